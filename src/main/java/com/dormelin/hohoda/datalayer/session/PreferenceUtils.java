/*
 * Thin static wrappers over one SharedPreferences file for storing, reading and removing int,
 * long, String and boolean values. Each call looks the file up again by prefsName.
 */
package com.dormelin.hohoda.datalayer.session;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceUtils {

    /**
     * Public and mutable; changing it redirects every later read and write to a different
     * preferences file.
     */
    public static String prefsName = "food_searcher";

    public static boolean putInt(Context context, String prefKey, int v) {
        SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(prefKey, v);
        // commit writes synchronously and returns whether the write succeeded; the same holds for
        // each put method and remove.
        return editor.commit();
    }

    public static boolean putLong(Context context, String prefKey, long v) {
        SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(prefKey, v);
        return editor.commit();
    }

    public static boolean putString(Context context, String prefKey, String v) {
        SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(prefKey, v);
        return editor.commit();
    }

    public static boolean putBoolean(Context context, String prefKey, boolean v) {
        SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(prefKey, v);
        return editor.commit();
    }

    public static int getInt(Context context, String prefKey, int defaultValue) {
        SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        // SharedPreferences throws ClassCastException if the key holds a value of another type,
        // for example a String stored under this key.
        return prefs.getInt(prefKey, defaultValue);
    }

    public static long getLong(Context context, String prefKey, long defaultValue) {
        SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        return prefs.getLong(prefKey, defaultValue);
    }

    public static String getString(Context context, String prefKey) {
        // Defaults to null, so a missing key gives null rather than an empty string.
        return getStringOrDefault(context, prefKey, null);
    }

    public static String getStringOrDefault(Context context, String prefKey, String defaultValue) {
        SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        return prefs.getString(prefKey, defaultValue);
    }

    public static boolean getBoolean(Context context, String prefKey) {
        // Defaults to false, so a missing key and a stored false look the same.
        return getBoolean(context, prefKey, false);
    }

    public static boolean getBoolean(Context context, String prefKey, boolean defaultBol) {
        SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        return prefs.getBoolean(prefKey, defaultBol);
    }

    public static boolean remove(Context context, String prefKey) {
        SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        // Removing a key that is absent is not an error; commit still reports success.
        editor.remove(prefKey);
        return editor.commit();
    }

}
