/*
 * Routes integer-keyed events to observers on the main thread, keeping one observer list per event
 * id. Observers added or removed while a dispatch is running are parked in pending maps and
 * applied when the outermost dispatch finishes, so these calls never change the list being
 * iterated. While enabled is true, events not named in syncEventIds are queued instead, and
 * setEnabled(false) replays that queue in order.
 */
package app.notify;

import android.util.SparseArray;

import com.pelvelix.hongyou.manage.nbase.YQApplication;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;

public class NotificationCenter {
    public static final int FIFTH_EVENT_CODE;
    public static final int FIRST_EVENT_CODE;
    public static final int FOURTH_EVENT_CODE;
    public static final int SECOND_EVENT_CODE;
    public static int SIXTH_EVENT_CODE;
    public static final int THIRD_EVENT_CODE;
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built instance to
     * other threads.
     */
    public static volatile NotificationCenter sInstance;
    /**
     * When true, dispatchNow queues events that are not forced instead of delivering them.
     */
    public boolean enabled;
    public final ArrayList<DeferredEvent> queuedEvents = new ArrayList<>(10);
    /**
     * Number of dispatchNow calls currently on the stack; a dispatch started from inside onEvent
     * raises it above one.
     */
    public int dispatchDepth = 0;
    public final SparseArray<ArrayList<Object>> observers = new SparseArray<>();
    public final SparseArray<ArrayList<Object>> pendingRemovals = new SparseArray<>();
    public final SparseArray<ArrayList<Object>> pendingAdditions = new SparseArray<>();
    /**
     * Event ids that dispatchEvent delivers immediately even while enabled is true; null means
     * none.
     */
    public int[] syncEventIds;

    public interface EventListener {
        void onEvent(int eventId, Object... args);
    }

    public static class DeferredEvent {
        public final Object[] args;
        public final int eventId;

        public DeferredEvent(int eventId2, Object[] args2) {
            this.eventId = eventId2;
            this.args = args2;
        }
    }

    static {
        // Codes are assigned in sequence: FIRST is 1, and SECOND through SIXTH take 2, 3, 4, 5 and
        // 6 as each boxed counter is incremented.
        Integer num = 1 + 1;
        Integer num2 = num + 1;
        SECOND_EVENT_CODE = num.intValue();
        Integer num3 = num2 + 1;
        THIRD_EVENT_CODE = num2.intValue();
        Integer num4 = num3 + 1;
        FOURTH_EVENT_CODE = num3.intValue();
        FIFTH_EVENT_CODE = num4.intValue();
        SIXTH_EVENT_CODE = num4 + 1;
        FIRST_EVENT_CODE = 1;
    }

    /**
     * Parses a minute-precision date-time in the default time zone and returns its epoch
     * milliseconds as a decimal string; text that does not match the pattern throws
     * ParseException.
     */
    public static String parseDateToMillis(String date) throws ParseException {
        return String.valueOf(new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(date).getTime());
    }

    public static NotificationCenter getInstance() {
        NotificationCenter localInstance = sInstance;
        if (localInstance == null) {
            synchronized (NotificationCenter.class) {
                localInstance = sInstance;
                if (localInstance == null) {
                    localInstance = new NotificationCenter();
                    sInstance = localInstance;
                }
            }
        }
        return localInstance;
    }

    /**
     * Main thread only; any other thread gets a RuntimeException. Outside a dispatch the observer
     * is appended unless already present. During a dispatch it goes to pendingAdditions unchecked,
     * and the duplicate check happens when the addition is replayed. The observer must implement
     * EventListener, since dispatchNow casts it.
     */
    public void addObserver(Object observer, int eventId) {
        if (Thread.currentThread() == YQApplication.getMainHandler().getLooper().getThread()) {
            if (this.dispatchDepth != 0) {
                ArrayList<Object> objects = this.pendingAdditions.get(eventId);
                if (objects == null) {
                    objects = new ArrayList<>();
                    this.pendingAdditions.put(eventId, objects);
                }
                objects.add(observer);
                return;
            }
            ArrayList<Object> objects2 = this.observers.get(eventId);
            if (objects2 == null) {
                objects2 = new ArrayList<>();
                this.observers.put(eventId, objects2);
            }
            if (!objects2.contains(observer)) {
                objects2.add(observer);
                return;
            }
            return;
        }
        throw new RuntimeException("addObserver allowed only from MAIN thread");
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public void dispatchEvent(int eventId, Object... args) {
        boolean sync = false;
        // A match with eventId forces immediate delivery whatever enabled is.
        int[] ids = this.syncEventIds;
        if (ids != null) {
            int length = ids.length;
            int a = 0;
            while (true) {
                if (a >= length) {
                    break;
                } else if (ids[a] == eventId) {
                    sync = true;
                    break;
                } else {
                    a++;
                }
            }
        }
        dispatchNow(eventId, sync, args);
    }

    public void dispatchNow(int eventId, boolean init, Object... args) {
        if (init || !this.enabled) {
            this.dispatchDepth++;
            ArrayList<Object> objects = this.observers.get(eventId);
            if (objects != null && !objects.isEmpty()) {
                // Because add and remove calls are deferred while dispatchDepth is above zero,
                // they do not change the list's size during this loop.
                for (int r = 0; r < objects.size(); r++) {
                    ((EventListener) objects.get(r)).onEvent(eventId, args);
                }
            }
            this.dispatchDepth--;
            // Observer changes requested during dispatch are applied once the outermost dispatch ends
            if (this.dispatchDepth == 0) {
                // Removals are replayed before additions, so an observer both removed and re-added
                // during one dispatch ends up registered.
                if (this.pendingRemovals.size() != 0) {
                    for (int a = 0; a < this.pendingRemovals.size(); a++) {
                        int key = this.pendingRemovals.keyAt(a);
                        ArrayList<Object> objects2 = this.pendingRemovals.get(key);
                        for (int r2 = 0; r2 < objects2.size(); r2++) {
                            removeObserver(objects2.get(r2), key);
                        }
                    }
                    this.pendingRemovals.clear();
                }
                if (this.pendingAdditions.size() != 0) {
                    for (int a2 = 0; a2 < this.pendingAdditions.size(); a2++) {
                        int key2 = this.pendingAdditions.keyAt(a2);
                        ArrayList<Object> objects3 = this.pendingAdditions.get(key2);
                        for (int r2 = 0; r2 < objects3.size(); r2++) {
                            addObserver(objects3.get(r2), key2);
                        }
                    }
                    this.pendingAdditions.clear();
                    return;
                }
                return;
            }
            return;
        }
        // Reached only when enabled is true and the event was not forced; the args array itself is
        // stored.
        this.queuedEvents.add(new DeferredEvent(eventId, args));
    }

    /**
     * Main thread only. During a dispatch the removal is deferred to pendingRemovals. Otherwise
     * the observer is dropped from its list, and an unknown event id or observer is ignored.
     */
    public void removeObserver(Object observer, int eventId) {
        if (Thread.currentThread() == YQApplication.getMainHandler().getLooper().getThread()) {
            if (this.dispatchDepth != 0) {
                ArrayList<Object> objects = this.pendingRemovals.get(eventId);
                if (objects == null) {
                    objects = new ArrayList<>();
                    this.pendingRemovals.put(eventId, objects);
                }
                objects.add(observer);
                return;
            }
            ArrayList<Object> objects2 = this.observers.get(eventId);
            if (objects2 != null) {
                objects2.remove(observer);
                return;
            }
            return;
        }
        throw new RuntimeException("removeObserver allowed only from MAIN thread");
    }

    public void setSyncEventIds(int[] exchangeEvents) {
        this.syncEventIds = exchangeEvents;
    }

    public void setEnabled(boolean enabled2) {
        this.enabled = enabled2;
        // Turning the flag off flushes the backlog: each queued event is delivered with init true
        // in queue order, then the queue is emptied. Turning it on only starts queuing.
        if (!enabled2 && !this.queuedEvents.isEmpty()) {
            Iterator<DeferredEvent> it = this.queuedEvents.iterator();
            while (it.hasNext()) {
                DeferredEvent event = it.next();
                dispatchNow(event.eventId, true, event.args);
            }
            this.queuedEvents.clear();
        }
    }
}
