/*
 * Stand-in for the shizhefei Indicator types (the library is not served here): the tab adapter an indicator view
 * shows, and the listener that styles a tab view by how selected it is.
 */
package com.shizhefei.view.indicator;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public interface Indicator {

    interface OnTransitionListener {
        /** selectPercent is 1 for the selected tab and 0 for the others. */
        void onTransition(View view, int position, float selectPercent);
    }

    abstract class IndicatorAdapter {
        private final List<Runnable> observers = new ArrayList<>();

        public abstract int getCount();

        public abstract View getView(int position, View convertView, ViewGroup parent);

        public void notifyDataSetChanged() {
            for (Runnable r : new ArrayList<>(observers)) {
                r.run();
            }
        }

        void registerObserver(Runnable observer) {
            observers.add(observer);
        }

        void unregisterObserver(Runnable observer) {
            observers.remove(observer);
        }
    }
}
