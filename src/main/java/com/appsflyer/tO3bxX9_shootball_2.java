package com.appsflyer;

/** A product and the order that bought it, sent to the engine. */
public class tO3bxX9_shootball_2 {
    public String id;
    public String orderId;
}
