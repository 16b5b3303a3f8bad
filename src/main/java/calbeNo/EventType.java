/*
 * Event keys of the stack A bus: socket events first, then app lifecycle, network,
 * connection-state and cached-config events.
 */
package calbeNo;

/** Event types of the stack A bus. */
public enum EventType {
    nIC5bfD_shootball,  // socket opened
    hLdecuS_shootball,  // server message
    C2bAjK8_shootball,  // socket closed
    TTlE1JU_shootball,  // socket failure
    HvTkpGK_shootball,  // app resumed
    yxRQZHp_shootball,  // app paused
    jJxJglZ_shootball,  // network changed
    KoUjTTU_shootball,  // connection state changed
    bkMLUBZ_shootball   // cached config ready
}
