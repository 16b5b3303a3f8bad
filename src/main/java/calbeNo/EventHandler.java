/*
 * Callback that EventDispatcher.publish invokes with each event's type and payload.
 */
package calbeNo;

public interface EventHandler {
    public void onEvent(EventType type, Object data);
}
