/*
 * Request body with a single long field that callers set directly.
 */
package gXIns0S_shootball;

/** Pre-order check for one product. */
public class PreOrderCheck extends XatakX7_shootball.Request {
    public long NLDaz9j_shootball;
}
