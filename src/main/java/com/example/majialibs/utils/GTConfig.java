package com.example.majialibs.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Small key-value store (preferences file "gt_config"). Each call looks the preferences up from
 * the given context, so nothing is kept across contexts.
 */
public class GTConfig {

    private static final String SP_NAME = "gt_config";

    private final Context context;

    private GTConfig(Context context) {
        Context app = context.getApplicationContext();
        this.context = app != null ? app : context;
    }

    public static GTConfig instance(Context context) {
        return new GTConfig(context);
    }

    private SharedPreferences preferences() {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    /**
     * False when the key was never set.
     */
    public boolean getBooleanValue(String key) {
        return preferences().getBoolean(key, false);
    }

    public void setBooleanValue(String key, boolean value) {
        preferences().edit().putBoolean(key, value).apply();
    }

    /**
     * "" when the key was never set.
     */
    public String getStringValue(String key) {
        return preferences().getString(key, "");
    }

    public void setStringValue(String key, String value) {
        preferences().edit().putString(key, value).apply();
    }
}
