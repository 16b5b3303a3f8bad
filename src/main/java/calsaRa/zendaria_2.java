package calsaRa;

/** One queued event: its type, payload, time of creation, upload sequence number and attempt count. */
class zendaria_2 {
    private final String type;
    private final WelneRex.JsonPart event;
    private final long createdAt = System.currentTimeMillis();
    private long sequence = 0L;
    private int attempts = 0;

    zendaria_2(String type, WelneRex.JsonPart event) {
        this.type = type;
        this.event = event;
    }

    long GalmeRia() {
        return sequence;
    }

    void ellaZo(long sequence) {
        this.sequence = sequence;
    }

    int sqVMhSx_shootball() {
        return attempts;
    }

    void prilaZo(int attempts) {
        this.attempts = attempts;
    }

    String ZExSzaY_shootball() {
        return type;
    }

    long bxqZyL5_shootball() {
        return createdAt;
    }

    WelneRex.JsonPart solroVik() {
        return event;
    }
}
