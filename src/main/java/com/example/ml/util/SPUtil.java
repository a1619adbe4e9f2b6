/*
 * Saves and reads single values in the private "share_data" preferences file, choosing the typed
 * accessor from the runtime type of the value or default.
 */
package com.example.ml.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stores and reads values in SharedPreferences by the type of the value or the default.
 */
public class SPUtil {
    private static final String FILE_NAME = "share_data";

    public static void put(Context context, String key, Object object) {
        SharedPreferences.Editor editor = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit();
        if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else {
            // Anything other than a Boolean or an Integer is saved as its String.valueOf text,
            // Long and Float included, and null becomes the text "null".
            editor.putString(key, String.valueOf(object));
        }
        // commit writes synchronously, so the value is stored before put returns.
        editor.commit();
    }

    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        }
        // Any other default reads the key as a string, so a Long default of 5 returns the String
        // "5" when the key is absent.
        return sp.getString(key, String.valueOf(defaultObject));
    }
}
