/*
 * Bodies of the ClickAction defaults, static with the host first. Ids are looked up through the
 * host's findViewById; missing views are skipped. The default onClick does nothing.
 */
package common;

import android.view.View;

public final class ClickActionHelper {

    private ClickActionHelper() {
    }

    public static void setOnClickListener(ClickAction self, int... ids) {
        setOnClickListener(self, self, ids);
    }

    public static void setOnClickListener(ClickAction self, View... views) {
        setOnClickListener(self, self, views);
    }

    public static void setOnClickListener(ClickAction self, View.OnClickListener listener, int... ids) {
        for (int id : ids) {
            View view = self.findViewById(id);
            if (view != null) {
                view.setOnClickListener(listener);
            }
        }
    }

    public static void setOnClickListener(ClickAction self, View.OnClickListener listener, View... views) {
        for (View view : views) {
            if (view != null) {
                view.setOnClickListener(listener);
            }
        }
    }

    public static void onClick(ClickAction self, View view) {
    }
}
