package com.appsflyer;

import com.google.gson.Gson;

/** The one shared Gson. */
public class ElVcu9b_shootball_2 {
    private static final Gson GSON = new Gson();

    public static Gson QEXn0m9_shootball() {
        return GSON;
    }
}
