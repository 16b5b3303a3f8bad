/*
 * Callback interface that receives an integer code and a text reason when something closes.
 */
package syriRo;

public interface CloseListener {
    void onClose(int code, String reason);
}
