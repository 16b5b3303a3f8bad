/*
 * Turns the manager's URL list into candidates sorted by stored weight, highest first, and gives
 * subclasses a shared check for total failure. start() must run before a subclass starts any
 * request, because it fills the candidates array that the callbacks scan. Each run also appends a
 * fresh weight entry per URL, which subclasses may set.
 */
package zalneFen;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public abstract class Loader {
    protected final LoaderManager manager;
    protected boolean resolved = false;
    Loader(LoaderManager that) {
        manager = that;
    }

    public void start() {
        final String[] urls = manager.urls;
        List<Candidate> list = new ArrayList<>();
        for (String url : urls) {
            Candidate it = new Candidate();
            it.url = url;
            it.priority = manager.getWeight(url);
            // Runs after getWeight, so the priority sums the history as it was before this call
            // appended an entry and possibly dropped the oldest one.
            it.entry = manager.createEntry(url);
            list.add(it);
        }

        // sort it
        java.util.Collections.sort(list, new Comparator<Candidate>() {
            public int compare(Candidate a, Candidate b) {
                // Gives descending order: with priorities 5 and 2, temp is 3 and a sorts first.
                int temp = a.priority - b.priority;
                if (temp > 0) {
                    return -1;
                } else if (temp < 0) {
                    return 1;
                } else {
                    return 0;
                }
            }
        });

        candidates = new Candidate[urls.length];
        list.toArray(candidates);
    }

    abstract String getName();

    class Candidate {
        String url;
        WebSocketCall request;
        public int priority;
        public int index;
        public LoaderManager.WeightedEntry entry;
        public int order;
    }

    protected Candidate[] candidates;

    Candidate winner;

    protected void checkAllFinished() {
        int hitCount = 0;
        for (int i = 0; i < candidates.length; i++) {
            Candidate candidate = candidates[i];
            if (candidate == null) continue;
            if (candidate.request == null) continue;
            if(candidate.request.getState() == WebSocketCall.State.dElG6eC_shootball
                    || candidate.request.getState() == WebSocketCall.State.cpSvztR_shootball) {
                hitCount++;
            }
        }

        // Null slots and candidates with no request are never counted, so failure is reported only
        // when every slot holds a request in one of those two states.
        if (hitCount == candidates.length) {
            manager.onLoaderFailure(this);
        }
    }
}
