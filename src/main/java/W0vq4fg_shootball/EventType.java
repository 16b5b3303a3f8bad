/*
 * Event keys of the stack B bus; SessionManager listens to CONNECTED and the two socket-loss types
 * and publishes connection state changes.
 */
package W0vq4fg_shootball;

/** Event types of the stack B bus. */
public enum EventType {
    VzWccR0_shootball,  // app resumed
    wK2T5BH_shootball,  // app paused
    oV5NQv8_shootball,  // network changed
    xG0FeTU_shootball,  // connection state changed
    DCwnDrC_shootball,  // server push
    V0alfCC_shootball,  // server notify
    CMLoxvb_shootball,  // server response
    lz6gigl_shootball,  // socket closed
    qsX19N9_shootball,  // socket failure
    CONNECTED,          // game protocol handshake done
    MESSAGE             // server push on a route nobody listens to
}
