/*
 * A bare holder; json is transient, so Java serialization leaves it out.
 */
package FivWWBX_shootball;

/**
 * A message as it comes in: its type, and the raw JSON the handlers read again in their own shape.
 */
public class IncomingMessage {
    public String type;
    public transient String json;
}
