/*
 * Callback interface that passes both the ixvoTix.Connection and its JSONObject response to the
 * implementer.
 */
package syriRo;

import org.json.JSONObject;

public interface ResponseListener {
    void onResponse(ixvoTix.Connection connection, JSONObject response);
}
