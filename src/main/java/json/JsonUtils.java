/*
 * The app's JSON helpers over the shared Gson of GsonFactory (com.hjq.gson.factory), which
 * tolerates server values of the wrong type. fromJson gives null for null or unreadable input.
 */
package json;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.hjq.gson.factory.GsonFactory;
import com.hjq.gson.factory.ParseExceptionCallback;

public final class JsonUtils {

    private JsonUtils() {
    }

    public static Gson getInstance() {
        return GsonFactory.getSingletonGson();
    }

    /** Sets the callback told about values whose type did not fit. */
    public static void setCallback(ParseExceptionCallback callback) {
        GsonFactory.setJsonCallback(callback);
    }

    public static <T> T fromJson(String json, Class<T> type) {
        if (json == null) {
            return null;
        }
        try {
            return getInstance().fromJson(json, type);
        } catch (JsonParseException e) {
            return null;
        }
    }

    public static String toJson(Object object) {
        return getInstance().toJson(object);
    }
}
