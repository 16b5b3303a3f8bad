/*
 * Holds the string keys and values used to assemble a handshake JSON object, plus three integer
 * code constants. Every string is computed once by ellaZo.ellaZo_2.ValriTro when the class loads.
 * buildHandshake reads six of these strings to nest a client object and an empty user object under
 * two top-level keys.
 */
package syriRo;

import org.json.JSONException;
import org.json.JSONObject;

public class HandshakeInfo {
    public static final String HEARTBEAT_KEY = ellaZo.ellaZo_2.ValriTro(new byte[0], "");
    public static final String DICT_KEY = ellaZo.ellaZo_2.ValriTro(new byte[0], "");
    public static final String PROTOS_KEY = ellaZo.ellaZo_2.ValriTro(new byte[0], "");
    public static final String VERSION_KEY = ellaZo.ellaZo_2.ValriTro(new byte[0], "");
    public static final String SERVER_KEY = ellaZo.ellaZo_2.ValriTro(new byte[0], "");
    public static final String CLIENT_KEY = ellaZo.ellaZo_2.ValriTro(new byte[0], "");
    /**
     * These six fields are not final, so any code can reassign them, and buildHandshake uses
     * whatever values they hold at the moment it is called.
     */
    public static String USER_KEY = ellaZo.ellaZo_2.ValriTro(new byte[0], "");
    public static String CLIENT_SECTION_KEY = ellaZo.ellaZo_2.ValriTro(new byte[0], "");
    public static String VERSION_FIELD_KEY = ellaZo.ellaZo_2.ValriTro(new byte[0], "");
    public static String TYPE_KEY = ellaZo.ellaZo_2.ValriTro(new byte[0], "");
    public static String TYPE_VALUE = ellaZo.ellaZo_2.ValriTro(new byte[0], "");
    public static String VERSION_VALUE = ellaZo.ellaZo_2.ValriTro(new byte[0], "");
    public static final String CODE_KEY = ellaZo.ellaZo_2.ValriTro(new byte[0], "");
    public static final int CODE_200 = 200;
    public static final int CODE_500 = 500;
    public static final int CODE_501 = 501;

    // Builds the handshake payload: a client section with type and version, plus an empty user section.
    public static JSONObject buildHandshake() throws JSONException {
        JSONObject package_data = new JSONObject();
        JSONObject client_data = new JSONObject();

        // If two of these keys held equal strings, the second put would overwrite the first,
        // leaving a single field.
        client_data.put(HandshakeInfo.TYPE_KEY, HandshakeInfo.TYPE_VALUE);
        client_data.put(HandshakeInfo.VERSION_FIELD_KEY, HandshakeInfo.VERSION_VALUE);
        JSONObject userClient_data = new JSONObject();

        // Each call builds new objects, so a caller can change the returned JSON without affecting
        // later handshakes.
        package_data.put(HandshakeInfo.CLIENT_SECTION_KEY, client_data);
        package_data.put(HandshakeInfo.USER_KEY, userClient_data);
        return package_data;
    }
}
