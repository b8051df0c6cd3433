/*
 * Keeps a weak reference to the screen that hosts the chat sessions (the main screen, set in
 * init). No caller in the tree reads it back yet.
 */
package session;

import android.app.Activity;

import java.lang.ref.WeakReference;

public final class ChatSessionManager {

    public static WeakReference<Activity> host = new WeakReference<>(null);

    private ChatSessionManager() {
    }

    public static void init(Activity activity) {
        host = new WeakReference<>(activity);
    }
}
