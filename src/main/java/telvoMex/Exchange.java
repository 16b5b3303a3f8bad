/*
 * Contract exposing an okio Sink, whose creation may throw IOException, and an abort call.
 */
package telvoMex;

import okio.Sink;

import java.io.IOException;

public interface Exchange {
    Sink sink() throws IOException;
    void abort();
}
