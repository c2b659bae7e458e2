/*
 * Keeps strings and longs under keys in the private preferences file local_data; init must run
 * first, as every other method uses the preferences it sets.
 */
package com.velsavex.Local;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Values the game keeps between launches, in SharedPreferences.
 */
public class LocalTools {

    private static SharedPreferences preferences;

    public static void init(Context context) {
        preferences = context.getSharedPreferences("local_data", Context.MODE_PRIVATE);
    }

    /**
     * @return the stored value, or "" when none is stored
     */
    public static String getLocalDataStr(String key) {
        return preferences.getString(key, "");
    }

    public static void setLocalDataStr(String key, String value) {
        // apply updates memory at once and the disk later, so a get right after already sees the
        // new value.
        preferences.edit().putString(key, value).apply();
    }

    public static long getLocalDataLong(String key) {
        return preferences.getLong(key, 0);
    }

    public static void setLocalDataLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }
}
