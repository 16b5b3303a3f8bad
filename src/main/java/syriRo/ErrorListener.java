/*
 * Callback interface that reports an error only as text, with no exception object.
 */
package syriRo;

public interface ErrorListener {
    void onError(String error);
}
