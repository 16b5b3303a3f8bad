/*
 * A plain holder; both public fields are set by callers.
 */
package com.appsflyer;

/** A product and the order that bought it, sent to the engine. */
public class PurchaseInfo {
    public String id;
    public String orderId;
}
