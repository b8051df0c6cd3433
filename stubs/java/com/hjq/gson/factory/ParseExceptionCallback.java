/*
 * Stand-in for the GsonFactory library's parse-error callback (com.hjq.gson.factory), written
 * from the app's implementation: told where the server's JSON did not fit the expected type.
 */
package com.hjq.gson.factory;

import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonToken;

public interface ParseExceptionCallback {

    /** A value at key (a JSON path such as $.data.age) did not fit its field's type. */
    void onTypeMismatch(TypeToken<?> typeToken, String key, JsonToken jsonToken);

    /** An element of the array at key did not fit the element type. */
    void onItemMismatch(TypeToken<?> typeToken, String key, JsonToken jsonToken);

    /** The value stored under key in a map did not fit the map's value type. */
    void onMapValueMismatch(TypeToken<?> typeToken, String key, String value, JsonToken jsonToken);
}
