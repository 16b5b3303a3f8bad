package com.appsflyer;

/** A subscription and when it expires (ms), sent to the engine. */
public class FivWWBX_shootball_2 {
    public String id;
    public long expireTime;
}
