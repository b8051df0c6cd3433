package com.pelvelix.hongyou;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app as a new user's first launch under Robolectric and prints each screen it reaches:
 * {@code mvn -q -B test -Dtest=AppLauncher} (not matched by surefire's default includes, so `mvn test` skips it).
 * It starts the backend stand-in, takes the manifest's MAIN/LAUNCHER activity, runs the main looper a second at a
 * time, prints every dialog and toast as it shows and each screen's views as they are when it leaves or settles, and
 * follows each activity the current one starts. A dialog with an agree button (id "yes") is agreed to, as a new user
 * does; a screen that waits for typed input ends the run.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
    private static final int QUIET_SECONDS = 8;
    private static final int MAX_SCREENS = 8;

    private final Application app = RuntimeEnvironment.getApplication();
    private final List<Dialog> seenDialogs = new ArrayList<>();
    private int seenToasts;

    @Test
    public void launch() throws Exception {
        AppTestSupport.startBackend();
        try {
            Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            for (int screen = 0; intent != null && screen < MAX_SCREENS; screen++) {
                Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
                System.out.println("\n=== " + cls.getName());
                intent = runScreen(activity);
            }
        } finally {
            AppTestSupport.stopBackend();
        }
    }

    /** Runs the screen until it starts another activity (returned) or stays quiet for QUIET_SECONDS (null). */
    private Intent runScreen(Activity activity) throws InterruptedException {
        for (int quiet = 0; quiet < QUIET_SECONDS; quiet++) {
            step();
            printToasts();
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing() && !seenDialogs.contains(dialog)) {
                seenDialogs.add(dialog);
                System.out.println("  --- dialog");
                printTree(dialog.getWindow().getDecorView(), 2);
                View yes = dialog.findViewById(app.getResources().getIdentifier("yes", "id", app.getPackageName()));
                if (yes != null) {
                    System.out.println("  (tap yes)");
                    yes.performClick();
                    quiet = -1;
                }
            }
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                step();
                printToasts();
                printTree(activity.getWindow().getDecorView(), 1);
                System.out.println("  -> " + next.getComponent().getClassName() + (activity.isFinishing() ? " (finished " + activity.getClass().getSimpleName() + ")" : ""));
                return next;
            }
        }
        printTree(activity.getWindow().getDecorView(), 1);
        System.out.println("  (no new screen after " + QUIET_SECONDS + " s)");
        return null;
    }

    /** One second of app time; the backend stand-in answers on other threads, so real time passes too. */
    private static void step() throws InterruptedException {
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(60);
        }
    }

    private void printToasts() {
        if (ShadowToast.shownToastCount() > seenToasts) {
            seenToasts = ShadowToast.shownToastCount();
            System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
        }
    }

    /** Visible views with an id or text: class, id name, text (hint for an empty field); containers indent. */
    private void printTree(View view, int depth) {
        if (view.getVisibility() != View.VISIBLE) return;
        String id = "";
        if (view.getId() != View.NO_ID) {
            try {
                id = " #" + view.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException e) {
                id = "";
            }
        }
        String text = "";
        if (view instanceof TextView) {
            CharSequence t = ((TextView) view).getText();
            if (t.length() == 0 && view instanceof EditText && ((EditText) view).getHint() != null) {
                text = " hint=\"" + ((EditText) view).getHint() + "\"";
            } else if (t.length() > 0) {
                text = " \"" + compact(t) + "\"";
            }
        }
        boolean show = !id.isEmpty() || !text.isEmpty();
        if (show) System.out.println("  ".repeat(depth) + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printTree(group.getChildAt(i), show ? depth + 1 : depth);
        }
    }

    private static String compact(CharSequence text) {
        String s = text.toString().replaceAll("\\s+", " ").trim();
        return s.length() > 60 ? s.substring(0, 60) + "…" : s;
    }
}
