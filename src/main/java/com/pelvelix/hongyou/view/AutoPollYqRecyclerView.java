/*
 * A RecyclerView that scrolls itself by scrollStep pixels on both axes every pollInterval
 * milliseconds while polling is on, and pauses while a finger is down. startPoll posts pollTask,
 * which posts itself again after each scroll as long as isPolling and pollRequested are both set.
 * stopPoll clears isPolling and removes the pending post. pollInterval is static, so changing it
 * affects every instance.
 */
package com.pelvelix.hongyou.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

public class AutoPollYqRecyclerView extends RecyclerView {

    public boolean isPolling;

    /**
     * Set by startPoll and never cleared in this class, so after the first start every touch
     * release restarts polling.
     */
    public boolean pollRequested;

    public int scrollStep = 1;

    public static long pollInterval = 16; //默认16毫秒

    public PollRunnable pollTask = new PollRunnable(this);

    public AutoPollYqRecyclerView(Context context) {
        super(context);
    }

    public AutoPollYqRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoPollYqRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     *  启动定时任务
     */
    public void startPoll() {
        if (isPolling) {
            // Removing the pending post first keeps a second start from leaving two self-reposting
            // tasks running.
            stopPoll();
        }
        pollRequested = true; // 设置请求轮询标志为 true
        isPolling = true;     // 设置轮询状态为 true
        postDelayed(pollTask, pollInterval); // 启动定时任务
    }

    /**
     *  取消定时任务
     */
    public void stopPoll() {
        isPolling = false; // 设置轮询状态为 false
        removeCallbacks(pollTask); // 移除定时任务
    }

    /**
     * 获取定时时间
     */
    public static long getPollInterval() {
        return pollInterval;
    }

    /**
     * 设置定时器时间
     */
    public static void setTimeAutoPoll(long time) {
        pollInterval = time;
    }

    public class PollRunnable implements Runnable{

        /**
         * run exits when this reference no longer yields a view.
         */
        public final WeakReference<AutoPollYqRecyclerView> recyclerRef;

        public PollRunnable(AutoPollYqRecyclerView recyclerView) {
            this.recyclerRef = new WeakReference<>(recyclerView); //对RecyclerView作弱引用
        }

        @Override
        public void run() {
            AutoPollYqRecyclerView recycler = recyclerRef.get();
            if (recycler != null && isPolling(recycler) && isPollRequested(recycler)) { //如果正在轮询且已请求轮询
                // The same step goes to x and y; RecyclerView only applies the axis its layout
                // manager can scroll.
                recycler.scrollBy(getScrollStep(AutoPollYqRecyclerView.this), getScrollStep(AutoPollYqRecyclerView.this));
                // The interval is read again on each tick, so setTimeAutoPoll takes effect on the
                // next post.
                recycler.postDelayed(recycler.pollTask, getPollInterval());//再次启动定时任务
            }
        }
    }

    public static boolean isPollRequested(AutoPollYqRecyclerView recycler) {
        return recycler.pollRequested;
    }

    public static boolean isPolling(AutoPollYqRecyclerView recycler) {
        return recycler.isPolling;
    }

    public static int getScrollStep(AutoPollYqRecyclerView recycler) {
        return recycler.scrollStep;
    }

    /**
     * 处理触摸事件
     * @param e MotionEvent 触摸事件
     */
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
               // Stops automatic scrolling so the user can drag by hand.
               if (isPolling){
                   stopPoll();
               }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
                // On lift, cancel or outside touch, polling resumes only if it was ever requested.
                if (pollRequested){
                    startPoll();
                }
                break;
        }
        return super.onTouchEvent(e);
    }

    public void setScrollNum(int num){
        scrollStep = num;
    }
}
