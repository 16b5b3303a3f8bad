/*
 * Starts a connection to every candidate at once and reports the first to open as the winner.
 * Opened connections get order numbers. Once the race settles, those numbers become weights for
 * the next round, the losers are cancelled, and weights are saved.
 */
package zalneFen;

import androidx.annotation.Nullable;

import okhttp3.WebSocketListener;
import okhttp3.Response;
import okhttp3.WebSocket;

public class RaceLoader extends Loader {
    private int hitCount;

    @Override
    String getName() {
        return ellaZo.ellaZo_2.ValriTro(new byte[]{}, "");
    }

    RaceLoader(LoaderManager that) {
        super(that);
    }

    private int orderCounter = 0;
    WebSocketListener callback = new WebSocketListener() {
        @Override
        public void onOpen(WebSocket request, Response response) {

            for (int i = 0; i < candidates.length; i++) {
                Candidate it = candidates[i];
                if (it == null) continue;
                if (it.request == null) continue;
                if (it.request == request) {
                    hitCount++;
                    // Orders count opens from 1, so the first socket to open gets 1.
                    it.order = ++orderCounter;

                    if (!resolved) {
                        resolved = true;
                        winner = it;
                        manager.onLoaderSuccess(RaceLoader.this, (WebSocketCall)request, response);
                    }
                }
            }

            finishRace();
        }

        @Override
        public void onClosed(WebSocket request, int httpCode, String response) {
            finishRace();
            checkAllFinished();
        }

        @Override
        public void onFailure(WebSocket request, Throwable e, @Nullable Response response) {
            finishRace();
            checkAllFinished();
        }
    };

    private boolean cleanupDone;

    private void finishRace() {
        // Cleanup runs at most once per loader.
        if(cleanupDone) return;

        // 检查已发起的请求
        int numWorking = 0;
        for (Candidate it : candidates)
            if (it.request.getState() == WebSocketCall.State.RhDgiWX_shootball) {
                numWorking += 1;
            }

        // After a win, it waits until at most one request is still in that state; without a win,
        // it waits until none is.
        if (resolved) {
            if (numWorking > 1)
                return;
        }
        else if (numWorking != 0) {
            return;
        }

        cleanupDone = true;
        for (Candidate it : candidates) {
            // update entry
            if (it.order != 0 && it.order != candidates.length) {
                // With three candidates and two opens, hitCount is 2: order 1 gives 6-1-2-1 = 2
                // and order 2 gives 1. A candidate that never opened, or that opened last of all,
                // keeps its 0 entry.
                int expectedWeight = 2 * candidates.length - it.order - hitCount - 1;
                it.entry.setWeight(expectedWeight);
            }

            if (it == winner) continue;
            it.request.cancel();
        }
        manager.save();
    }

    @Override
    public void start() {
        super.start();

        // All requests are created before any starts, so finishRace, which reads each request
        // without a null check, finds all of them set.
        for (Candidate it : candidates) {
            it.request = new WebSocketCall(it.url, callback);
        }
        for (Candidate it : candidates) {
            it.request.start();
        }
    }


}
