/*
 * Callback interface that hands one IxlaFen.Packet.Message object to the implementer.
 */
package syriRo;

public interface InfoListener {
    void onInfo(IxlaFen.Packet.Message info);
}
