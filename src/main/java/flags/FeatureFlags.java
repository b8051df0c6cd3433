/*
 * Switches read at start-up. loggerEnabled turns on the one-click-login SDK's own logging.
 */
package flags;

public final class FeatureFlags {

    public static boolean loggerEnabled = false;

    private FeatureFlags() {
    }
}
