/*
 * The SDK's one client of the licence server: the background executor that licence requests
 * (AuthTask) run on, one at a time, and their timeouts. MtSDK reads the shared instance under the
 * class lock.
 */
package license;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class LicenseClient {

    public static LicenseClient instance = new LicenseClient();

    /**
     * One daemon thread, so requests are answered in order and never keep the process alive.
     */
    public final Executor executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "zenrovo-license");
        thread.setDaemon(true);
        return thread;
    });
    public int connectTimeoutMillis = 10_000;
    public int readTimeoutMillis = 15_000;

    /**
     * Receives the HTTP status and the body of the server's answer (see AuthTask).
     */
    public interface AuthCallback {
        void onAuthResult(int code, String body);
    }
}
