/*
 * Static key-value storage on MMKV's default instance. Every static method uses kv, which only the
 * constructor assigns, so getInstance must run, after MMKV itself is initialized, before any get
 * or put. putValue picks the encode overload from the value's runtime type and stores anything
 * else as JSON text, which getObject reads back. Typed getters return 0, false, an empty string or
 * an empty set for a missing key, while getRawString, getObject and getParcelable return null.
 */
package app.util;

import android.os.Parcelable;

import com.tencent.mmkv.MMKV;

import java.util.Collections;
import java.util.Set;

import json.JsonUtils;

public class PrefsUtils {

    public static MMKV kv;

    public static PrefsUtils instance;

    public PrefsUtils() {
        kv = MMKV.defaultMMKV();
    }

    public static PrefsUtils getInstance() {
        if (instance == null) {
            synchronized (PrefsUtils.class) {
                if (instance == null) {
                    instance = new PrefsUtils();
                }
            }
        }
        return instance;
    }

    public static void putValue(String key, Object value){
        if(value instanceof String){
            kv.encode(key, (String) value);
        }else if(value instanceof Integer) {
            // Casting to the wrapper lets overload resolution unbox it into the matching primitive
            // encode.
            Integer v=(Integer)value;
            kv.encode(key, v);
        }else if(value instanceof  Boolean){
            kv.encode(key, (Boolean) value);
        }else if(value instanceof Float){
            kv.encode(key, (Float) value);
        }else if(value instanceof Long){
            Long v=(Long)value;
            kv.encode(key, v);
        }else if(value instanceof Double){
            Double v=(Double)value;
            kv.encode(key,v);
        }else if(value instanceof byte[]){
            kv.encode(key,(byte[]) value);
        }else {
            // Other types, sets and Parcelables included, become a JSON string, so read them back
            // with getObject or getRawString, not with a typed getter.
            String json= JsonUtils.getInstance().toJson(value);
            kv.encode(key,json);
        }
    }

    public static byte[] getBytes(String key) {
        return kv.decodeBytes(key);
    }

    public static Float getFloat(String key) {
        return kv.decodeFloat(key,0f);
    }

    public static Double getDouble(String key) {
        return kv.decodeDouble(key,0.0);
    }

    public static String getString(String key) {
        return kv.decodeString(key,"");
    }

    public static String getRawString(String key) {
        return kv.decodeString(key);
    }

    public static void putString(String key, String value) {
        kv.encode(key, value);
    }



    public static Integer getInt(String key) {
        return kv.decodeInt(key,0);
    }

    public static Long getLong(String key) {
        return kv.decodeLong(key,0l);
    }

    public static Boolean getBoolean(String key) {
        return kv.decodeBool(key,false);
    }

    public static <T> T getObject(String key, Class<T> tClass) {
        String value= kv.decodeString(key);
        // A missing key returns null without calling the JSON parser.
        if(value==null)
            return null;
        return JsonUtils.getInstance().fromJson(value,tClass);
    }

    public static void putObject(String key, Object value) {
        String json= JsonUtils.getInstance().toJson(value);
        kv.encode(key,json);
    }

    public static Set<String> getStringSet(String key) {
        return kv.decodeStringSet(key, Collections.emptySet());
    }

    public static Parcelable getParcelable(String key) {
        return kv.decodeParcelable(key,null);
    }

    public static void putParcelable(String key, Parcelable value) {
        kv.encode(key, value);
    }
    public static void putStringSet(String key, Set<String> set) {
        kv.encode(key, set);
    }

    public static void remove(String key) {
        kv.removeValueForKey(key);
    }

    public static void clear() {
        // Wipes every key in the default instance, including the coordinates that
        // SystemUtils.requestLocation stores.
        kv.clearAll();
    }
}
