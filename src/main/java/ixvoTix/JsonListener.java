/*
 * Receives a parsed JSON object along with its Connection.
 */
package ixvoTix;

import org.json.JSONObject;

public interface JsonListener {

    void onJson(Connection connection, JSONObject response);

}
