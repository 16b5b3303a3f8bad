// Stand-in for the analytics server the event uploader (calsaRa.QEXn0m9_shootball_2) talks to: a MockWebServer on 127.0.0.1.
package standin;

import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONObject;

/**
 * Records the register GETs and the posted batches. A posted batch must be a JSON object, else it is answered 400.
 * failNext(n) answers the next n requests with 500 (a failed upload); otherwise the answer is 200 with the set reply.
 */
public class AnalyticsServer {
    private final MockWebServer server = new MockWebServer();
    private final List<String> registers = new ArrayList<>();
    private final List<String> batches = new ArrayList<>();
    private String reply = "{}";
    private int failures = 0;

    public AnalyticsServer start() throws IOException {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return answer(request);
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        return this;
    }

    private synchronized MockResponse answer(RecordedRequest request) {
        if (failures > 0) {
            failures--;
            return new MockResponse().setResponseCode(500);
        }
        if ("POST".equals(request.getMethod())) {
            String body = request.getBody().readUtf8();
            try {
                new JSONObject(body);
            } catch (Exception e) {
                return new MockResponse().setResponseCode(400);
            }
            batches.add(body);
        } else {
            registers.add(request.getPath());
        }
        return new MockResponse().setBody(reply);
    }

    // the host to give onLoginSuccess
    public String url() {
        return server.url("/").toString();
    }

    public synchronized void setReply(String body) {
        reply = body;
    }

    public synchronized void failNext(int count) {
        failures = count;
    }

    public synchronized List<String> registers() {
        return new ArrayList<>(registers);
    }

    public synchronized List<String> batches() {
        return new ArrayList<>(batches);
    }

    public void shutdown() throws IOException {
        server.shutdown();
    }
}
