/*
 * Gives stack B its server time through one eagerly created instance that only forwards to
 * ralbeLix.ConnectionManager's getServerTime and keeps no state of its own.
 */
package ValsaTec;

/** Server time of stack B: the device clock moved by the offset that the login reply gave (ralbeLix.ConnectionManager). */
public class ServerTime {
    private static final ServerTime instance = new ServerTime();

    public static ServerTime getInstance() {
        return instance;
    }

    // server time in ms
    public long getServerTimeMs() {
        return ralbeLix.ConnectionManager.getInstance().getServerTime();
    }
}
