package com.zenbenex.beeman.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * <p>SharedPreferences 存取工具类</p>
 * All values live in one preferences file, FILE_NAME. The type of the value (or of the default
 * value when reading) chooses how it is stored: String, Integer or Boolean.
 */
public class SPUtils {

    public static final String FILE_NAME = "share_data";

    /**
     * Stores value under key. Any other type is stored as its toString().
     */
    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit();
        if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            editor.putString(key, String.valueOf(value));
        }
        editor.apply();
    }

    /**
     * Reads key with the type of defaultObject, e.g. get(context, "login_token", "") returns a
     * String, get(context, "key_show_policy", false) a Boolean. Returns defaultObject when the key
     * is absent, and null for a default of any other type.
     */
    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        if (defaultObject instanceof String) {
            return sp.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        }
        return null;
    }

    public static void remove(Context context, String key) {
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit().remove(key).apply();
    }
}
