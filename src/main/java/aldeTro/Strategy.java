/*
 * Base for the connection strategies. start turns the Selector's URLs into targets, each with its
 * summed weight as priority and a fresh weight record, sorted highest first. Subclasses share
 * finished, winner and targets. checkAllFailed reports to the Selector when every target's call is
 * in one of two tested states.
 */
package aldeTro;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public abstract class Strategy{

    abstract String getName();

    /**
     * index is set only by the staggered strategy and finishOrder only by the parallel one.
     */
    class Target {
        String url;
        WebSocketCall request;
        public int index;
        public int finishOrder;
        public Selector.Weight weightRecord;
        public int priority;
    }

    protected final Selector selector;
    protected Target[] targets;
    protected boolean finished = false;
    Target winner;

    Strategy(Selector selector) {
        this.selector = selector;
    }

    public void start() {
        String[] urls = this.selector.urls;
        List<Target> l = new ArrayList<>();

        for (String url : urls) {
            Target t = new Target();
            t.url = url;
            t.priority = this.selector.getTotalWeight(url);
            // addWeight also adds this run's record to the Selector's history, before any call is
            // made.
            t.weightRecord = this.selector.addWeight(url);
            l.add(t);
        }

        // higher priority first
        Collections.sort(l, new Comparator<Target>() {
            @Override
            public int compare(Target o1, Target o2) {
                if (o1.priority - o2.priority > 0)
                    return -1;
                else if (o1.priority - o2.priority < 0)
                    return 1;
                else
                    return 0;
            }
        });

        targets = new Target[urls.length];
        l.toArray(targets);
    }

    protected void checkAllFailed() {
        int count = 0;

        for (int i = 0; i < targets.length; i++) {
            Target target = targets[i];
            if ((null != target) && (null != target.request)) {
                if ((target.request.getState() == WebSocketCall.State.HFqI4uC_shootball)
                        || (target.request.getState() == WebSocketCall.State.rnBJIe5_shootball)) {
                    count++;
                }
            }
        }

        // A target with no call, or one cleared to null, is never counted, so nothing is reported
        // until every target's call has started.
        if (count == targets.length) {
            selector.onAllFailed(this);
        }
    }
}
