/*
 * Subscribes the same handler twice to one event type on each bus, publishes that type along with
 * others, and checks that the handler heard exactly one event. The stack A bus is this package's
 * EventDispatcher; the stack B bus is the one nested in W0vq4fg_shootball.
 */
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
        EventHandler handler = (type, data) -> heard.add(type + ":" + data);
        EventDispatcher bus = EventDispatcher.getInstance();
        bus.subscribe(handler, EventType.nIC5bfD_shootball);
        bus.subscribe(handler, EventType.nIC5bfD_shootball);
        bus.publish(EventType.nIC5bfD_shootball, "open");
        // A type this handler never subscribed to must not reach it.
        bus.publish(EventType.C2bAjK8_shootball, "closed");
        // A null payload on a type nobody listens to must be dropped without throwing.
        bus.publish(EventType.bkMLUBZ_shootball, null);
        // Exactly one entry of the form type:data; if the second subscription had added a copy,
        // there would be two.
        assertEquals(List.of("nIC5bfD_shootball:open"), heard);
    }

    @Test
    public void stackBBusDeliversOncePerSubscriberAndType() {
        List<Object> heard = new ArrayList<>();
        W0vq4fg_shootball.EventHandler listener = (type, data) -> heard.add(type + ":" + data);
        W0vq4fg_shootball.EventDispatcher bus = W0vq4fg_shootball.EventDispatcher.getInstance();
        bus.subscribe(listener, W0vq4fg_shootball.EventType.lz6gigl_shootball);
        bus.subscribe(listener, W0vq4fg_shootball.EventType.lz6gigl_shootball);
        bus.publish(W0vq4fg_shootball.EventType.lz6gigl_shootball, "closed");
        bus.publish(W0vq4fg_shootball.EventType.qsX19N9_shootball, "failed");
        // The failure event on another type stays unheard, and the double subscription still
        // yields one delivery.
        assertEquals(List.of("lz6gigl_shootball:closed"), heard);
    }
}
