/*
 * Holds the route and notification path strings that the networking classes pass to
 * Connection.request. Each value is produced once, when the class is first initialized, by calling
 * StringDecoder.decode with its own byte array and key string. ServerEvents.registerNotifications
 * subscribes to the four NOTIFY_UPDATE_USER_* values.
 */
package ralnetia;

import ellaZo.StringDecoder;

public class ShootballConstants {
    /**
     * These are static final but not compile-time constants, so they are not inlined into callers.
     * Each read goes through this class's initialization. An exception thrown by
     * StringDecoder.decode here would surface as an ExceptionInInitializerError on first use of
     * the class.
     */
    public static final String CONN_TEST_HANDLER = StringDecoder.decode(new byte[]{114, 74, -24, -63, -18, 47, 1, -12, -75, -39, -113, -59, -81, 54, 18, 24, -126, 84, 33, -94, -62, 23, 79, 64, 102, 67, 14, 26, 17, -97, 20, 58, -49, 108, -12, 66, 34, -96, 126, -27, 106, 18, 1, -80, 1, -101, 115, -115, -39, 36, 108,
            -26
    }, "zhZENr");
    public static final String CONN_LOGIN_HANDLER = StringDecoder.decode(new byte[]{37, 9, 93, -36, 5, 94, -11, 41, -118, -55, 70, 7, -31, 57, -37, -40, 15, 1, -9, 40, 3, -38, -105, 72, -4, -64, 41, -108, 94, -63, -15, 81, 28, -110, -20, -127, -128, 69, -115, 101, -109, -45, -69, 11, -73, 104, 73, -96, -54, 43, 76, 52
    }, "DhbQms");
    /**
     * Each handler string is paired with its own key argument; changing either the bytes or the
     * key changes the resulting route.
     */
    public static final String GOODS_LIST_HANDLER = StringDecoder.decode(new byte[]{99, 61, -51, 47, -101, 41, -48, 56, -51, 72, -19, -99, -53, 103, -1, 29, -51, -33, 117, -124, -1, -30, -16, 103, 47, -93, 109, 31, 71, -98, -116, -38, -102, 58, 15, 49, -18, -98, 54, -65, -12, -70, -4, 32, -7, -49, -36, 22, 22, -86, 101, -18,
            -82, 99, -11
    }, "n1R8Jr");
    public static final String EXCHANGE_ORDER_HANDLER = StringDecoder.decode(new byte[]{-80, -120, -29, 11, 92, -8, -25, 24, -54, 79, -20, 69, -90, -101, -70, 68, -54, 94, 59, -58, -68, -60, -17, 103, -73, 77, -98, -69, 120, 62, 103, 108, 107, 52, 123, -109, 103, -46, -53, -113, 104, -51, -42, -86, -29, 53, 27, 38, 83,
            -127, 16, -27, -9, -42, 62
    }, "eyvVSV");
    public static final String EXCHANGE_LIST_HANDLER = StringDecoder.decode(new byte[]{-10, 28, 12, 107, -27, -55, -116, -110, -39, -59, 15, 85, -55, -25, -115, 59, -75, -3, 60, 26, 52, 105, -21, -59, -43, 62, -47, -54, 82, 124, 32, 35, 113, -89, -123, 48, 112, 8, -122, -55, 74, 69, 10, 15, -52, 98, -27, -26, 49, 97,
            91, -54, -29, -67, 104, -94, 116
    }, "hoTzYy");
    /**
     * Order, callback and acknowledgement routes for purchases are kept as separate strings, one
     * per handler.
     */
    public static final String IAP_ORDER_HANDLER = StringDecoder.decode(new byte[]{30, 43, -56, 86, 79, -118, -115, -1, 22, -59, -14, -15, 47, -69, 50, 113, 91, -102, -47, 95, -64, -23, 58, 88, -67, -41, -127, -11, -31, 46, 22, 99
    }, "/XUwPf");
    public static final String IAP_CALLBACK_HANDLER = StringDecoder.decode(new byte[]{7, 47, -88, 100, 113, 64, 12, 103, 75, 54, 50, 100, -57, -57, -67, -43, -6, -27, 44, 46, -73, -15, -117, -115, -57, -26, 18,
            -52, -35, -61, -102, -53, -65, -12, -25, -92, -101
    }, "APSIQP");
    public static final String IAP_NOTIFY_ACK_HANDLER = StringDecoder.decode(new byte[]{-103, -15, 113, 104, 52, 64, 67, 97, 37, 98, 87, -110, -47, 35, 10, 58, 73, -37, -65, -107, 118, -27, 88, -25, -65, -45,
            -55, 108, 87
    }, "HHR});");
    /**
     * Subscription order and callback routes, built the same way as the handlers above.
     */
    public static final String SUBSCRIBE_ORDER_HANDLER = StringDecoder.decode(new byte[]{-100, -122, -1, -116, -3, -121, -93, 8, 12, 12, -105, -35, -45, 97, -72, -74, 116, -99, -7, -74, -126, 47, -61, 60, -49, -14,
            55, 77, 105, 120, -51, -104, -51
    }, "IJzPbQ");
    public static final String SUBSCRIBE_CALLBACK_HANDLER = StringDecoder.decode(new byte[]{-100, 101, 55, 88, -104, -56, -64, 120, 25, 120, -51, 18, 22, -84, 101, 89, -64, -66, -30, -112, -11, 63, -63, -80, -49, -9, 39, 65, 14, 112, -7, -34, 85, 73, -43, 74, 53, 103
    }, "ydqkIA");
    /**
     * Prefix strings kept next to the routes and computed the same way at class initialization.
     */
    public static final String NOTIFY_PREFIX = StringDecoder.decode(new byte[]{-5, -112, 107, 39, 6, -47, 85, 33, 55, 92
    }, "wl4lUu");
    public static final String RESPONSE_PREFIX = StringDecoder.decode(new byte[]{-66, 92, -47, -106, 102, 48, 55, 9,
            4, 57, 98, -49, -15
    }, "lNpsFS");
    /**
     * ServerEvents.listen copies the path into Payload.path on every reply, so subscribers to the
     * shared notification events tell these four apart by comparing against these values.
     */
    public static final String NOTIFY_UPDATE_USER_INFO = StringDecoder.decode(new byte[]{121, -31, 58, 34, -8, -37, 80, -34, -84, -92, -80, -87, -95, -29, 15, -14, 6, -1, -94, -69, -50, -43, -44
    }, "dbNHxx");
    public static final String NOTIFY_UPDATE_USER_EXCHANGE = StringDecoder.decode(new byte[]{21, 62, 91, 98, -78, 95, 15, 118, -36, 80, -68, -25, 19, 31, -14, -54, 104, 70, -95, 53, 68, 100, 14, -65, 97, -72,
            -59, 37, 5, 12, 73, 33, -43, 5
    }, "tKjZVf");
    public static final String NOTIFY_UPDATE_USER_IAP = StringDecoder.decode(new byte[]{51, -2, -15, -100, -47, -115, -1, 74, 78, -19, -36, -29, 10, -41, 92, 104, 112, -98, 53, -118, -48, -108, -87
    }, "aj6fHc");
    public static final String NOTIFY_UPDATE_USER_SUBSCRIBE = StringDecoder.decode(new byte[]{-25, -115, -114, 90, -45, -61, 32, -51, 1, 66, 10, -74, -38, -10, 98, -83, 94, -109, -60, -64, 27, 39, -86, -63, -38,
            -93, -108, 103, 5, -121, 76, 73, 71
    }, "PXIJaS");
}
