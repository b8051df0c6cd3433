/*
 * A plain "done" callback without arguments (run, for example, just before the app exits).
 */
package app.callback;

public interface Callback {
    void callback();
}
