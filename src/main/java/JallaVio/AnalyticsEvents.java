/*
 * Holds the string names of analytics events for app launch and for the start and success of the
 * socket connection, handshake and login stages. It also names the timings for the socket
 * connection and the first successful login.
 */
package JallaVio;

public class AnalyticsEvents {

    public static final String LAUNCHER_APP = "user_launcher_app";
    public static final String CONN_SOCKET_START = "user_conn_socket_start";
    public static final String CONN_SOCKET_CONNECTED = "user_conn_socket_connected";
    public static final String CONN_HANDSHAKE_START = "user_conn_handshake_start";
    public static final String CONN_HANDSHAKE_SUCCEED = "user_conn_handshake_succeed";
    public static final String CONN_LOGIN_START = "user_conn_login_start";
    public static final String CONN_LOGIN_SUCCEED = "user_conn_login_succeed";
    public static final String CONN_SOCKET_CONNECTED_TIME = "user_conn_socket_connected_time";
    public static final String CONN_FIRST_LOGIN_SUCCEED_TIME = "user_conn_first_login_succeed_time";

    /**
     * Each name is repeated here with a "new_" prefix, giving a parallel set for the same stages;
     * for example, "user_conn_login_start" becomes "new_user_conn_login_start".
     */
    public static final String NEW_LAUNCHER_APP = "new_user_launcher_app";
    public static final String NEW_CONN_SOCKET_START = "new_user_conn_socket_start";
    public static final String NEW_CONN_SOCKET_CONNECTED = "new_user_conn_socket_connected";
    public static final String NEW_CONN_HANDSHAKE_START = "new_user_conn_handshake_start";
    public static final String NEW_CONN_HANDSHAKE_SUCCEED = "new_user_conn_handshake_succeed";
    public static final String NEW_CONN_LOGIN_START = "new_user_conn_login_start";
    public static final String NEW_CONN_LOGIN_SUCCEED = "new_user_conn_login_succeed";
    public static final String NEW_CONN_SOCKET_CONNECTED_TIME = "new_user_conn_socket_connected_time";
    public static final String NEW_CONN_FIRST_LOGIN_SUCCEED_TIME = "new_user_conn_first_login_succeed_time";

    /**
     * Unlike the literals above, this value comes from a method call, so it is not a compile-time
     * constant; it is computed when the class initializes and is not inlined into callers.
     */
    public static final String EMPTY = ellaZo.ellaZo_2.ValriTro(new byte[]{}, "");
}
