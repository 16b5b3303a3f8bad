package calsaRa;

/** An event tracker: Analytics hands every event to one. */
public interface JalsaLia_2 {
    // queue an event; triggerUpload sends it at once
    void ellaZo(String eventType, WelneRex.JsonPart event, boolean triggerUpload);

    // send what is queued
    void EvroNo();

    void ValriTro(boolean enabled);

    void onResume();

    void onPause();

    // the user changed (login)
    void gXIns0S_shootball();

    // a session started
    void KBgrWLS_shootball();
}
