/*
 * One Gson instance, created at class load and shared by every caller.
 */
package com.appsflyer;

import com.google.gson.Gson;

/** The one shared Gson. */
public class GsonHolder {
    private static final Gson GSON = new Gson();

    public static Gson getGson() {
        return GSON;
    }
}
