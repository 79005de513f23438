/*
 * Static wrapper over one SharedPreferences instance: init stores it, the save methods write one
 * key each with apply, and getString reads a key back.
 */
package com.gallerel.network;

import android.content.SharedPreferences;

/** The app's SharedPreferences, set up by HuiSouCation.onCreate. */
public class SharedUtil {
    /**
     * Null until init runs; each method dereferences it, so a call before HuiSouCation.onCreate
     * throws NullPointerException.
     */
    private static SharedPreferences preferences;

    /**
     * Package-private, so only classes in com.gallerel.network can set it.
     */
    static void init(SharedPreferences sharedPreferences) {
        preferences = sharedPreferences;
    }

    /**
     * apply() updates memory at once and writes the file in the background, so a getString right
     * after sees the new value.
     */
    public static void saveString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public static void saveInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public static void saveBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public static String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }
}
