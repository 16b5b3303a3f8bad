/*
 * Called synchronously by publish with the event type and whatever payload the publisher passed,
 * for example the new SessionManager.State.
 */
package W0vq4fg_shootball;

/** A stack B bus listener. */
public interface EventHandler {
    void onEvent(EventType type, Object data);
}
