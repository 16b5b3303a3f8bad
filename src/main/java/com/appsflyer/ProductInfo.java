/*
 * A plain holder with public fields and no behaviour; callers fill every field directly.
 */
package com.appsflyer;

/** A product with its store price, sent to the engine. */
public class ProductInfo {
    public String id;
    // price text
    public String uvEMRQH_shootball;
    // price in micros
    public long ElnoVo;
    public String type;
}
