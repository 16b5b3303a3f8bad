package telvoMex;

import a5oPkBR_shootball.Sink;

import java.io.IOException;

public interface Exchange {
    Sink sink() throws IOException;
    void abort();
}
