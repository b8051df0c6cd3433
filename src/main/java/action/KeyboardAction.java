/*
 * Soft-keyboard mix-in: show, hide or toggle the input method for a view, through
 * KeyboardActionHelper.
 */
package action;

import android.view.View;

public interface KeyboardAction {

    default void showKeyboard(View view) {
        KeyboardActionHelper.showKeyboard(this, view);
    }

    default void hideKeyboard(View view) {
        KeyboardActionHelper.hideKeyboard(this, view);
    }

    default void toggleSoftInput(View view) {
        KeyboardActionHelper.toggleSoftInput(this, view);
    }
}
