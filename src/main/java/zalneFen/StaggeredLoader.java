/*
 * Opens candidate connections one at a time in weight order and stops at the first one to open.
 * The winner's start position sets its weight for the next round. The other started requests are
 * cancelled, and weights are saved before the manager is told of success.
 */
package zalneFen;

import android.os.Handler;
import android.os.Looper;

import okhttp3.WebSocketListener;
import okhttp3.Response;
import okhttp3.WebSocket;

public class StaggeredLoader extends Loader {
    private Handler mHandler = new Handler(Looper.getMainLooper());
    private int nextIndex = 0;

    StaggeredLoader(LoaderManager that) {
        super(that);
    }

    @Override
    String getName() {
        return ellaZo.ellaZo_2.ValriTro(new byte[]{}, "");
    }

    @Override
    public void start() {
        super.start();

        mRunnable.run();
    }

    WebSocketListener callback = new WebSocketListener() {
        @Override
        public void onOpen(WebSocket request, Response response) {
            // Only the first open counts; removing mRunnable keeps any not-yet-started candidate
            // from starting.
            if (resolved) return;
            resolved = true;
            mHandler.removeCallbacks(mRunnable);
            for (int i = 0; i < candidates.length; i++) {
                Candidate it = candidates[i];
                if (it != null && it.request != null) {
                    if (it.request == request) {
                        winner = it;
                        // later-started winners get a higher weight for the next round
                        if (it.index != 0) {
                            // Index 1 gives 2 and index 2 gives 5; a winner at index 0 keeps its 0
                            // entry.
                            int expectedWeight = it.index*3 - 1;
                            it.entry.setWeight(expectedWeight);
                        }
                    } else {
                        it.request.cancel();
                        // Losers are nulled so later scans skip them; candidates that were never
                        // started have no request and are left alone.
                        candidates[i] = null;
                    }
                }
            }

            manager.save();

            manager.onLoaderSuccess(StaggeredLoader.this, (WebSocketCall)request, response);
        }

        @Override
        public void onClosed(WebSocket request, int httpCode, String response) {
            checkAllFinished();
        }

        @Override
        public void onFailure(WebSocket request, Throwable e, Response response) {
            checkAllFinished();
        }
    };

    // starts one request per tick, each with a longer delay than the previous one
    Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            if (nextIndex > candidates.length - 1)
                return;
            Candidate it = candidates[nextIndex];
            it.index = nextIndex;
            it.request = new WebSocketCall(it.url, callback);
            it.request.start();

            if (nextIndex >= candidates.length - 1)
                return;
            nextIndex++;
            // The first run happens directly in start(); later runs are posted to the main looper.
            // Index 1 starts after 2 s, index 2 after 3 s more (at 5 s), and index 3 at 9 s.
            mHandler.postDelayed(mRunnable, (1 + nextIndex) * 1000);
        }
    };
}
