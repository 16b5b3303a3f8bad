package com.appsflyer;

/** A product with its store price, sent to the engine. */
public class QEXn0m9_shootball_2 {
    public String id;
    // price text
    public String uvEMRQH_shootball;
    // price in micros
    public long ElnoVo;
    public String type;
}
