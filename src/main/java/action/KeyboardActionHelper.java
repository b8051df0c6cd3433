/*
 * Bodies of the KeyboardAction defaults, static with the host first. Each one does nothing for a
 * null view; the InputMethodManager comes from the view's context.
 */
package action;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class KeyboardActionHelper {

    private KeyboardActionHelper() {
    }

    /**
     * Fetched again on every call from the view's own context; a null manager makes the caller do
     * nothing.
     */
    private static InputMethodManager manager(View view) {
        return (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /**
     * SHOW_IMPLICIT makes this an implicit request rather than a forced one.
     */
    public static void showKeyboard(KeyboardAction self, View view) {
        if (view == null) {
            return;
        }
        InputMethodManager manager = manager(view);
        if (manager != null) {
            manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void hideKeyboard(KeyboardAction self, View view) {
        if (view == null) {
            return;
        }
        InputMethodManager manager = manager(view);
        if (manager != null) {
            // Hiding goes by the view's window token, not by the view, with no extra flags.
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void toggleSoftInput(KeyboardAction self, View view) {
        if (view == null) {
            return;
        }
        InputMethodManager manager = manager(view);
        if (manager != null) {
            // Flips the keyboard's current state without flags; the view is only the way to reach
            // the manager.
            manager.toggleSoftInput(0, 0);
        }
    }
}
