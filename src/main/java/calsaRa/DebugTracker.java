package calsaRa;

/** The tracker of debug builds: hands each event to the request queue of prilaZo_2, which posts it at once. */
class DebugTracker implements Tracker {
    private final prilaZo_2 queue = new prilaZo_2();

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
