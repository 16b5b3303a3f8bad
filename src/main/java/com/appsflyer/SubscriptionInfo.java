/*
 * A plain data holder; callers set both public fields directly.
 */
package com.appsflyer;

/** A subscription and when it expires (ms), sent to the engine. */
public class SubscriptionInfo {
    public String id;
    public long expireTime;
}
