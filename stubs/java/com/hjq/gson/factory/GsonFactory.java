/*
 * Stand-in for the GsonFactory library (com.hjq.gson.factory), written from the app's calls: one
 * shared Gson that tolerates server data of the wrong type. A value that does not fit its field
 * (an object where a number is expected, "abc" for an int ...) is left out (null or the field's
 * default) instead of failing the whole parse, and the callback is told where it was. Malformed
 * JSON still throws JsonSyntaxException.
 */
package com.hjq.gson.factory;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class GsonFactory {

    /** JSON path of the tree being read, while nested values are read from it (see read). */
    private static final ThreadLocal<String> BASE_PATH = new ThreadLocal<>();

    private static volatile Gson singletonGson;
    private static volatile ParseExceptionCallback jsonCallback;

    private GsonFactory() {
    }

    public static Gson getSingletonGson() {
        if (singletonGson == null) {
            synchronized (GsonFactory.class) {
                if (singletonGson == null) {
                    singletonGson = newGsonBuilder().create();
                }
            }
        }
        return singletonGson;
    }

    public static void setSingletonGson(Gson gson) {
        singletonGson = gson;
    }

    public static void setJsonCallback(ParseExceptionCallback callback) {
        jsonCallback = callback;
    }

    public static ParseExceptionCallback getJsonCallback() {
        return jsonCallback;
    }

    public static GsonBuilder newGsonBuilder() {
        return new GsonBuilder().registerTypeAdapterFactory(new TolerantFactory());
    }

    /** Wraps every adapter so that a value of the wrong type reads as null. */
    private static final class TolerantFactory implements TypeAdapterFactory {
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            if (JsonElement.class.isAssignableFrom(type.getRawType())) {
                return null;
            }
            TypeAdapter<T> delegate = gson.getDelegateAdapter(this, type);
            return new TypeAdapter<T>() {
                @Override
                public void write(JsonWriter out, T value) throws IOException {
                    delegate.write(out, value);
                }

                @Override
                public T read(JsonReader in) throws IOException {
                    JsonToken token = in.peek();
                    // A nested value is read from its parent's tree, whose reader counts the
                    // path from that tree: prefix the parent's path.
                    String base = BASE_PATH.get();
                    String path = base == null ? in.getPath() : base + in.getPath().substring(1);
                    JsonElement tree = JsonParser.parseReader(in);
                    BASE_PATH.set(path);
                    try {
                        return delegate.fromJsonTree(tree);
                    } catch (JsonParseException | IllegalStateException | NumberFormatException
                             | UnsupportedOperationException e) {
                        report(type, path, token);
                        return null;
                    } finally {
                        BASE_PATH.set(base);
                    }
                }
            };
        }

        private static void report(TypeToken<?> type, String path, JsonToken token) {
            ParseExceptionCallback callback = jsonCallback;
            if (callback == null) {
                return;
            }
            if (path.endsWith("]")) {
                callback.onItemMismatch(type, path, token);
            } else {
                callback.onTypeMismatch(type, path, token);
            }
        }
    }
}
