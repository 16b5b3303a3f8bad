/*
 * Singleton that keeps, for each URL, a list of up to ten weight records, persisted as a JSON
 * object in the app's key-value store. The sum of a URL's weights is its priority. select starts a
 * ParallelStrategy on the first run and whenever more than five minutes have passed since the last
 * reset, and a StaggeredStrategy otherwise. Results reach the callback only from the strategy that
 * is current.
 */
package aldeTro;

import android.text.TextUtils;

import androidx.collection.ArrayMap;

import com.appsflyer.AppHolder;
import com.appsflyer.AppLog;

import EvroNo.AppUtils;
import okhttp3.Response;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class Selector {
    private final static String TAG;

    static {
        TAG = ellaZo.ellaZo_2.ValriTro(new byte[]{}, (""));
    }

    String[] urls;
    private long lastResetTime = 0;
    private boolean firstRun = true;

    private static Selector instance;

    private Strategy current;
    /**
     * 5 * 60 * 1000 = 300000 ms.
     */
    private final static long REUSE_WINDOW_MS = 5 * 60 * 1000;// 宽度 5 分钟

    private final static int MAX_WEIGHT_HISTORY = 10;

    public static class Weight {

        public int weight;

        public void setWeight(int weight) {
            this.weight = weight;
        }
    }

    /**
     * Maps each URL to its weight records, oldest first; this whole map is what save writes.
     */
    private final Map<String, List<Weight>> weightsByUrl = new ArrayMap<>();

    protected Selector() {
        lastResetTime = System.currentTimeMillis();
        load();
    }

    public void init() {
    }

    /**
     * A URL with stored weights [3,2,1,0] gets priority 6; an unknown URL gets 0.
     */
    public int getTotalWeight(String url) {
        if (!weightsByUrl.containsKey(url))
            return 0;

        int total = 0;
        List<Weight> weightList = weightsByUrl.get(url);
        if (weightList == null)
            return total;

        for (Weight w : weightList) {
            if (w == null) continue;
            total += w.weight;
        }

        return total;
    }

    public static Selector getInstance() {
        // The instance is created on first use, and its constructor loads the saved weights.
        if (instance == null) {
            instance = new Selector();
        }

        return instance;
    }

    /**
     * 我们给每个链接维护一个权重的数组
     * {
     * "aaa": [3,2,1,0]
     * }
     */
    private void load() {
        // Reads a JSON object of URL to int array. Entries that are not numbers become 0. A parse
        // error is printed, and any URLs already read stay loaded.
        String last = AppUtils.getByKey(AppHolder.getContext(), ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), "");
        try {
            if (TextUtils.isEmpty(last)) {
                return;
            }
            JSONObject mapObject = new JSONObject(last);
            for (Iterator<String> iter = mapObject.keys(); iter.hasNext(); ) {
                String url = iter.next();
                List<Weight> weightList = new LinkedList<>();
                weightsByUrl.put(url, weightList);

                JSONArray weightArray = mapObject.optJSONArray(url);
                if (weightArray != null) {
                    for (int i = 0; i < weightArray.length(); i++) {
                        Weight weightItem = new Weight();
                        weightItem.weight = weightArray.optInt(i, 0);
                        weightList.add(weightItem);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void save() {
        try {
            JSONObject mapObject = new JSONObject();
            // Serialises the current in-memory weights, including the records that strategies
            // updated through setWeight.
            for (Map.Entry<String, List<Weight>> entry : weightsByUrl.entrySet()) {
                String url = entry.getKey();
                JSONArray weightArr = new JSONArray();
                for (Weight weight : entry.getValue()) {
                    weightArr.put(weight.weight);
                }
                mapObject.put(url, weightArr);
            }

            AppUtils.putAndCommitKey(AppHolder.getContext(), ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), mapObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends a record with weight 0 and returns it. The caller keeps the reference and sets its
     * weight later, which changes what the next save writes.
     */
    Weight addWeight(String url) {
        Weight w = new Weight();

        List<Weight> weightList;
        if (!weightsByUrl.containsKey(url)) {
            weightList = new LinkedList<>();
            weightsByUrl.put(url, weightList);
        } else {
            weightList = weightsByUrl.get(url);
        }

        weightList.add(w);

        // An eleventh record pushes the oldest out, so the sum covers at most the last ten runs.
        if (weightList.size() > MAX_WEIGHT_HISTORY) {
            weightList.remove(0);
        }

        return w;
    }

    private Callback callback;

    public interface Callback {
        void onSuccess(WebSocketCall request, Response response);

        void onAllFailed();
    }


    public void select(String[] urls, Callback callback) {
        // Replacing the callback and the current strategy makes any earlier strategy's later
        // results be ignored by the checks below.
        this.callback = callback;
        this.urls = urls;

        if (firstRun) {
            firstRun = false;
            current = new ParallelStrategy(this);
        } else if (System.currentTimeMillis() - lastResetTime > REUSE_WINDOW_MS) {
            current = new ParallelStrategy(this);
            lastResetTime = System.currentTimeMillis();
        } else {
            current = new StaggeredStrategy(this);
        }

        current.start();
    }

    public void onStrategySuccess(Strategy strategy, WebSocketCall request,
                                  Response response) {
        // ignore results from a strategy that is no longer current
        if (current != strategy) return;

        // Logs the winning target's URL.
        AppLog.d(TAG, strategy.getName() + ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + strategy.winner.url);

        if (this.callback != null) {
            this.callback.onSuccess(request, response);
        }
    }

    public void onAllFailed(Strategy strategy) {
        // ignore results from a strategy that is no longer current
        if (current != strategy) return;

        if (this.callback != null) {
            this.callback.onAllFailed();
        }
    }
}
