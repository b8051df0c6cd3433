/*
 * The server every request is sent to unless its request class names its own host: the API base
 * URL of AppConfig.
 */
package endpoint;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestServer;

import app.config.AppConfig;

public class ApiEndpoint implements IRequestServer {

    @NonNull
    @Override
    public String getHost() {
        return AppConfig.getApiBaseUrl();
    }
}
