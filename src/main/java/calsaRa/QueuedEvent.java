/*
 * A mutable record of one tracked event. Type and payload are fixed, and the creation time in ms
 * is taken when the object is built. A sequence of 0 means no upload number yet; ReleaseTracker's
 * sendBatch assigns numbers and counts attempts, and a failed send resets both to 0.
 */
package calsaRa;

/** One queued event: its type, payload, time of creation, upload sequence number and attempt count. */
class QueuedEvent {
    private final String type;
    private final WelneRex.JsonPart event;
    private final long createdAt = System.currentTimeMillis();
    private long sequence = 0L;
    private int attempts = 0;

    QueuedEvent(String type, WelneRex.JsonPart event) {
        this.type = type;
        this.event = event;
    }

    long getSequence() {
        return sequence;
    }

    void setSequence(long sequence) {
        this.sequence = sequence;
    }

    int getAttempts() {
        return attempts;
    }

    void setAttempts(int attempts) {
        this.attempts = attempts;
    }

    String getType() {
        return type;
    }

    long getCreatedAt() {
        return createdAt;
    }

    WelneRex.JsonPart getEvent() {
        return event;
    }
}
