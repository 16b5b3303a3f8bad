/*
 * A raw reply carrier; SessionManager parses json itself with both Gson and org.json.
 */
package XatakX7_shootball;

/** A reply or push from the stack B server: its JSON text and the route it came on. */
public class Payload {
    public String json;
    public String path;
}
