/*
 * An interface only; implementations decide how events are queued and uploaded, and they receive
 * the enable switch, resume and pause, user changes and session starts.
 */
package calsaRa;

/** An event tracker: Analytics hands every event to one. */
public interface Tracker {
    // queue an event; triggerUpload sends it at once
    void addEvent(String eventType, WelneRex.JsonPart event, boolean triggerUpload);

    // send what is queued
    void flush();

    void setEnabled(boolean enabled);

    void onResume();

    void onPause();

    // the user changed (login)
    void onUserChanged();

    // a session started
    void onSessionStart();
}
