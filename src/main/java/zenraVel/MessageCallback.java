/*
 * Receives JSON messages from the SDK helper, registered in initActivity.
 */
package zenraVel;

public interface MessageCallback {
    void onMessage(String json);
}
