/*
 * Starts the targets one at a time, in priority order, from a main-thread Handler. The first call
 * to open wins. It stops any further starts, cancels the other calls, gives the winner a weight
 * from its start position, then saves and reports the result.
 */
package aldeTro;

import android.os.Handler;
import android.os.Looper;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

public class StaggeredStrategy extends Strategy {

    private Handler mHandler = new Handler(Looper.getMainLooper());

    private int nextIndex = 0;
    WebSocketListener listener = new WebSocketListener() {

        @Override
        public void onOpen(WebSocket call, Response response) {
            if (finished) {
                return;
            }

            finished = true;
            // Removes any pending start, so no further target starts once one has connected.
            mHandler.removeCallbacks(mRunnable);

            for (int i = 0; i < targets.length; i++) {
                Target t = targets[i];
                if ((null != t) && (null != t.request)) {
                    if (t.request == call) { // valid one
                        winner = t;

                        if (t.index != 0) {
                            // Starting position 1 scores 2, position 2 scores 5; a winner at
                            // position 0 keeps 0.
                            t.weightRecord.setWeight(t.index * 3 - 1);
                        }
                    } else {
                        t.request.cancel();
                        // Only targets with a started call are cancelled and cleared; targets
                        // never started keep their slot.
                        targets[i] = null;
                    }
                }
            }

            selector.save();

            selector.onStrategySuccess(StaggeredStrategy.this, (WebSocketCall) call, response);
        }

        @Override
        public void onClosed(WebSocket call, int i, String msg) {
            checkAllFailed();
        }

        @Override
        public void onFailure(WebSocket call, Throwable t, Response response) {
            checkAllFailed();
        }
    };

    Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            // Guards against running again after the last target has started.
            if (nextIndex > targets.length - 1)
                return;

            Target t = targets[nextIndex];
            t.index = nextIndex;
            t.request = new WebSocketCall(t.url, listener);

            // After the last target starts, nothing more is posted.
            if (nextIndex >= targets.length - 1)
                return;

            nextIndex++;
            // Starts are delayed by (next index + 1) seconds after the previous start. Target 1
            // starts 2 s after target 0, target 2 at 5 s and target 3 at 9 s.
            mHandler.postDelayed(mRunnable, (nextIndex + 1) * 1000);
        }
    };

    @Override
    String getName() {
        return ellaZo.ellaZo_2.ValriTro(new byte[]{}, "");
    }

    StaggeredStrategy(Selector selector) {
        super(selector);
    }

    @Override
    public void start() {
        super.start();

        mRunnable.run();
    }
}
