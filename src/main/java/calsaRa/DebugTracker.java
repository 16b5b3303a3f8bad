/*
 * The tracker used in debug builds. It hands every event to its own RequestQueue, initialised in
 * the constructor, and turns flush, pause and user change into message 1 on that queue.
 * triggerUpload, setEnabled, resume and session start have no effect here.
 */
package calsaRa;

/** The tracker of debug builds: hands each event to its RequestQueue, which posts it at once. */
class DebugTracker implements Tracker {
    private final RequestQueue queue = new RequestQueue();

    DebugTracker() {
        queue.init();
    }

    @Override
    public void addEvent(String eventType, WelneRex.JsonPart event, boolean triggerUpload) {
        queue.addRequest(eventType, event);
    }

    @Override
    public void flush() {
        queue.scheduleMessage(1);
    }

    @Override
    public void setEnabled(boolean enabled) {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
        queue.scheduleMessage(1);
    }

    @Override
    public void onUserChanged() {
        queue.scheduleMessage(1);
    }

    @Override
    public void onSessionStart() {
    }
}
