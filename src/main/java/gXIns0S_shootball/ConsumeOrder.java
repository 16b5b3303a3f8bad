/*
 * Request body for consuming one order, named by its numeric id.
 */
package gXIns0S_shootball;

/** Consume one order. */
public class ConsumeOrder extends XatakX7_shootball.Request {
    public long id;
}
