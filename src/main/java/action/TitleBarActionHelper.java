/*
 * Bodies of the TitleBarAction defaults, static with the host first. Every setter does nothing
 * when the host has no title bar, and every getter then returns null (or "" for the texts). A
 * left-bar click on an activity host finishes that activity; right and title clicks do nothing.
 */
package action;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.hjq.bar.TitleBar;

public final class TitleBarActionHelper {

    private TitleBarActionHelper() {
    }

    /**
     * Finishes the host only when the host object itself is an Activity; any other host gets no
     * action.
     */
    public static void onLeftClick(TitleBarAction self, TitleBar titleBar) {
        if (self instanceof Activity) {
            ((Activity) self).finish();
        }
    }

    /**
     * Left empty: right-bar and title clicks do nothing for any host.
     */
    public static void onRightClick(TitleBarAction self, TitleBar titleBar) {
    }

    public static void onTitleClick(TitleBarAction self, TitleBar titleBar) {
    }

    /**
     * Resolves the string through the bar's context and hands it to the CharSequence overload,
     * which looks the bar up again; with no bar the string is never resolved.
     */
    public static void setTitle(TitleBarAction self, int id) {
        TitleBar bar = self.getTitleBar();
        if (bar != null) {
            setTitle(self, bar.getContext().getString(id));
        }
    }

    public static void setTitle(TitleBarAction self, CharSequence title) {
        TitleBar bar = self.getTitleBar();
        if (bar != null) {
            bar.setTitle(title);
        }
    }

    /**
     * Unlike setTitle, resolves the text itself and calls the bar directly.
     */
    public static void setLeftTitle(TitleBarAction self, int id) {
        TitleBar bar = self.getTitleBar();
        if (bar != null) {
            bar.setLeftTitle(bar.getContext().getString(id));
        }
    }

    public static void setLeftTitle(TitleBarAction self, CharSequence text) {
        TitleBar bar = self.getTitleBar();
        if (bar != null) {
            bar.setLeftTitle(text);
        }
    }

    /**
     * An empty string rather than null when there is no bar, so callers may use the result without
     * a null check.
     */
    public static CharSequence getLeftTitle(TitleBarAction self) {
        TitleBar bar = self.getTitleBar();
        return bar != null ? bar.getLeftTitle() : "";
    }

    public static void setRightTitle(TitleBarAction self, int id) {
        TitleBar bar = self.getTitleBar();
        if (bar != null) {
            bar.setRightTitle(bar.getContext().getString(id));
        }
    }

    public static void setRightTitle(TitleBarAction self, CharSequence title) {
        TitleBar bar = self.getTitleBar();
        if (bar != null) {
            bar.setRightTitle(title);
        }
    }

    /**
     * Same empty-string rule as getLeftTitle.
     */
    public static CharSequence getRightTitle(TitleBarAction self) {
        TitleBar bar = self.getTitleBar();
        return bar != null ? bar.getRightTitle() : "";
    }

    /**
     * ContextCompat.getDrawable loads the drawable through the bar's context, so it follows that
     * context's theme.
     */
    public static void setLeftIcon(TitleBarAction self, int id) {
        TitleBar bar = self.getTitleBar();
        if (bar != null) {
            bar.setLeftIcon(ContextCompat.getDrawable(bar.getContext(), id));
        }
    }

    public static void setLeftIcon(TitleBarAction self, Drawable icon) {
        TitleBar bar = self.getTitleBar();
        if (bar != null) {
            bar.setLeftIcon(icon);
        }
    }

    /**
     * Null when there is no bar.
     */
    public static Drawable getLeftIcon(TitleBarAction self) {
        TitleBar bar = self.getTitleBar();
        return bar != null ? bar.getLeftIcon() : null;
    }

    public static void setRightIcon(TitleBarAction self, int id) {
        TitleBar bar = self.getTitleBar();
        if (bar != null) {
            bar.setRightIcon(ContextCompat.getDrawable(bar.getContext(), id));
        }
    }

    public static void setRightIcon(TitleBarAction self, Drawable icon) {
        TitleBar bar = self.getTitleBar();
        if (bar != null) {
            bar.setRightIcon(icon);
        }
    }

    public static Drawable getRightIcon(TitleBarAction self) {
        TitleBar bar = self.getTitleBar();
        return bar != null ? bar.getRightIcon() : null;
    }

    /**
     * Depth first in child order: a TitleBar nested under an earlier child wins over a later
     * direct child, e.g. root[A containing TitleBar X, TitleBar Y] returns X.
     */
    public static TitleBar obtainTitleBar(TitleBarAction self, ViewGroup rootView) {
        if (rootView == null) {
            return null;
        }
        for (int i = 0; i < rootView.getChildCount(); i++) {
            View child = rootView.getChildAt(i);
            if (child instanceof TitleBar) {
                return (TitleBar) child;
            }
            if (child instanceof ViewGroup) {
                TitleBar found = obtainTitleBar(self, (ViewGroup) child);
                if (found != null) {
                    return found;
                }
            }
        }
        // Empty groups and trees without a TitleBar end here.
        return null;
    }
}
