package calbeNo;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** Both buses: a listener subscribed twice hears once, only its own types, and an event nobody hears is dropped. */
public class EventBusTest {

    @Test
    public void stackABusDeliversOncePerSubscriberAndType() {
        List<Object> heard = new ArrayList<>();
        zenraVel_2 handler = (type, data) -> heard.add(type + ":" + data);
        ellaZo_2 bus = ellaZo_2.cX8f02o_shootball();
        bus.ellaZo(handler, ValriTro_2.nIC5bfD_shootball);
        bus.ellaZo(handler, ValriTro_2.nIC5bfD_shootball);
        bus.ellaZo(ValriTro_2.nIC5bfD_shootball, "open");
        bus.ellaZo(ValriTro_2.C2bAjK8_shootball, "closed");
        bus.ellaZo(ValriTro_2.bkMLUBZ_shootball, null);
        assertEquals(List.of("nIC5bfD_shootball:open"), heard);
    }

    @Test
    public void stackBBusDeliversOncePerSubscriberAndType() {
        List<Object> heard = new ArrayList<>();
        W0vq4fg_shootball.zenraVel_2 listener = (type, data) -> heard.add(type + ":" + data);
        W0vq4fg_shootball.ellaZo_2 bus = W0vq4fg_shootball.ellaZo_2.vVVOLbn_shootball();
        bus.ellaZo(listener, W0vq4fg_shootball.ValriTro_2.lz6gigl_shootball);
        bus.ellaZo(listener, W0vq4fg_shootball.ValriTro_2.lz6gigl_shootball);
        bus.ellaZo(W0vq4fg_shootball.ValriTro_2.lz6gigl_shootball, "closed");
        bus.ellaZo(W0vq4fg_shootball.ValriTro_2.qsX19N9_shootball, "failed");
        assertEquals(List.of("lz6gigl_shootball:closed"), heard);
    }
}
