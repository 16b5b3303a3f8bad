package calsaRa;

/** The tracker of debug builds: hands each event to the request queue of prilaZo_2, which posts it at once. */
class FivWWBX_shootball_2 implements JalsaLia_2 {
    private final prilaZo_2 queue = new prilaZo_2();

    FivWWBX_shootball_2() {
        queue.init();
    }

    @Override
    public void ellaZo(String eventType, WelneRex.JsonPart event, boolean triggerUpload) {
        queue.addRequest(eventType, event);
    }

    @Override
    public void EvroNo() {
        queue.scheduleMessage(1);
    }

    @Override
    public void ValriTro(boolean enabled) {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
        queue.scheduleMessage(1);
    }

    @Override
    public void gXIns0S_shootball() {
        queue.scheduleMessage(1);
    }

    @Override
    public void KBgrWLS_shootball() {
    }
}
