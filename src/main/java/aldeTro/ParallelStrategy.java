/*
 * Connects to every target at once and scores each by the order in which it opened. The first call
 * to open wins and is passed to the Selector. After every open, close or failure, tryResolve
 * checks whether it can score the targets, cancel the losing calls and save the weights.
 */
package aldeTro;

import androidx.annotation.Nullable;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

public class ParallelStrategy extends Strategy {
    @Override
    String getName() {
        return ellaZo.ellaZo_2.ValriTro(new byte[]{}, "");
    }

    ParallelStrategy(Selector selector) {
        super(selector);
    }

    private boolean resolved;

    private int completedCount;
    private int finishCounter = 0;

    WebSocketListener listener = new WebSocketListener() {

        @Override
        public void onOpen(WebSocket call, Response response) {
            // 1. see the call belong to me!
            for (int i = 0; i < targets.length; i++) {
                Target t = targets[i];
                if ((null != t) && (null != t.request)
                        && (t.request == call)) {

                    // Counts every open, including late ones; the weight formula below subtracts
                    // this count.
                    completedCount++;
                    // finishOrder is 1-based; 0 means the target's call never opened.
                    t.finishOrder = ++finishCounter;

                    // 2. check the finished state
                    if (!finished) {
                        finished = true;
                        winner = t;
                        selector.onStrategySuccess(ParallelStrategy.this, (WebSocketCall) call, response);
                    }
                }
            }

            tryResolve();
        }

        @Override
        public void onClosed(WebSocket call, int i, String msg) {
            tryResolve();
            checkAllFailed();
        }

        @Override
        public void onFailure(WebSocket call, Throwable t, @Nullable Response response) {
            tryResolve();
            checkAllFailed();
        }
    };

    private void tryResolve() {
        if (resolved)
            return;

        int runningCount = 0;
        for (Target t : targets) {
            if (t.request.getState() == WebSocketCall.State.uOP4Lap_shootball)
                runningCount++;
        }

        // 没有仍在执行的请求，或已有成功且最多一个仍在执行时，开始调整权重
        if ((!finished || (runningCount > 1)) && (runningCount != 0))
            return;

        // Set before scoring so that later events cannot score the targets again.
        resolved = true;

        for (Target t : targets) {
            if ((t.finishOrder != 0) && (t.finishOrder != targets.length)) {
                // With 3 targets and 2 opened, the first gets 6-1-2-1=2 and the second 6-2-2-1=1.
                // Targets that never opened, or finished last of all, keep their new record's 0.
                t.weightRecord.setWeight(targets.length * 2 - t.finishOrder - completedCount - 1);
            }

            if (t == winner)
                continue;

            // Every call except the winner's is cancelled, whether or not it already ended.
            t.request.cancel();
        }

        selector.save();
    }

    @Override
    public void start() {
        // super.start() builds and sorts targets, so it must run before the calls are created.
        super.start();

        for (Target t : targets) {
            t.request = new WebSocketCall(t.url, listener);
        }
    }
}
