// Stand-in for the analytics server the event uploader (calsaRa.ReleaseTracker) talks to: a MockWebServer on 127.0.0.1.
package standin;

import java.io.IOException;
import java.net.InetAddress;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONObject;

/**
 * Answers each request 200 with an empty JSON object; a posted batch must be a JSON object, else it is answered 400.
 */
public class AnalyticsServer {
    private final MockWebServer server = new MockWebServer();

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

    private MockResponse answer(RecordedRequest request) {
        if ("POST".equals(request.getMethod())) {
            String body = request.getBody().readUtf8();
            try {
                new JSONObject(body);
            } catch (Exception e) {
                return new MockResponse().setResponseCode(400);
            }
        }
        return new MockResponse().setBody("{}");
    }

    // the host to give onLoginSuccess
    public String url() {
        return server.url("/").toString();
    }

    public void shutdown() throws IOException {
        server.shutdown();
    }
}
