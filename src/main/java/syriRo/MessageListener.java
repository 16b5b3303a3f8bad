/*
 * Callback interface that delivers a message payload as a plain string.
 */
package syriRo;

public interface MessageListener {
    void onMessage(String payload);
}
