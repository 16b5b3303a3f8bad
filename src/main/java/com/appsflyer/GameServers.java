/*
 * The list is parsed once, at class load, from the setting; an empty or blank setting gives no
 * URLs.
 */
package com.appsflyer;

/**
 * The game server base URLs. The shipped list is hidden, so it is a setting: the system property
 * shootball.servers, comma separated (a run or test points it at its own server on 127.0.0.1).
 */
public class GameServers {
    public static String[] urls = urls(System.getProperty("shootball.servers", ""));

    static String[] urls(String setting) {
        // Splits on commas and the spaces around them, so "a , b" gives a and b.
        return setting.trim().isEmpty() ? new String[0] : setting.trim().split("\\s*,\\s*");
    }
}
