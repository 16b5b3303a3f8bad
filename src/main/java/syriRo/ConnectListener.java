/*
 * Callback interface with one no-argument method, so implementers receive no event data.
 */
package syriRo;

public interface ConnectListener {
    void onConnect();
}
