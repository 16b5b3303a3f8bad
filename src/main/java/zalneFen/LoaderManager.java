/*
 * Keeps per-URL weight histories, stored as a JSON object that maps each URL to an array of ints,
 * and picks a loader for each request. request() stores the URLs and listener, then starts either
 * a race of all URLs or a staggered start ordered by summed weight. Loaders write weights into
 * entries from createEntry and call save(). Their result reaches the listener only through
 * onLoaderSuccess or onLoaderFailure, which ignore any loader that has since been replaced.
 */
package zalneFen;

import androidx.collection.ArrayMap;

import com.appsflyer.AppHolder;
import com.appsflyer.AppLog;

import okhttp3.Response;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LoaderManager {
    private static String TAG = "";
    private static LoaderManager instance;
    /**
     * Time of the last race; staggered rounds are used until RESET_INTERVAL_MS has passed since
     * then.
     */
    private long lastResetTime = 0;
    private static final int MAX_ENTRIES = 10;
    private static final long RESET_INTERVAL_MS = 5 * 60 * 1000; // 5 minutes
    private Listener listener;
    String[] urls;
    private Loader currentLoader;

    protected LoaderManager() {
        lastResetTime = System.currentTimeMillis();
        loadWeights();
    }

    private boolean firstLoad = true;

    public void init() {
    }

    public interface Listener {
        void onSuccess(WebSocketCall req, Response response);
        void onFailure();
    }

    public static class WeightedEntry {
        public int weight;

        public void setWeight(int val) {
            weight = val;
        }
    }

    /**
     * Maps each URL to its recent weight entries, oldest first; getWeight sums them, so priority
     * reflects up to the last ten rounds.
     */
    private final Map<String, List<WeightedEntry>> entries = new ArrayMap<>();

    static {
        TAG = ellaZo.ellaZo_2.ValriTro(new byte[]{}, "");
    }

    /**
     * Missing URLs, null lists and null entries add nothing, so an unknown URL scores 0.
     */
    public int getWeight(String source) {
        if (!entries.containsKey(source))
            return 0;
        List<WeightedEntry> list = entries.get(source);
        if (list==null) return 0;
        int sum = 0;
        for (WeightedEntry entry: list) {
            if (entry == null) continue;
            sum += entry.weight;
        }
        return sum;
    }

    /**
     * Creates the instance on the first call; the constructor loads stored weights at that point.
     */
    public static LoaderManager getInstance() {
        if (instance == null) {
            instance = new LoaderManager();
        }
        return instance;
    }

    private void loadWeights() {
        String json = EvroNo.AppUtils.getByKey(AppHolder.getContext(), ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), "");
        try {
            // If parsing throws, the trace is printed and the map stays empty, so every URL starts
            // at weight 0.
            JSONObject root = new JSONObject(json);
            Iterator<String> iterator = root.keys();
            while (iterator.hasNext()) {
                String source = iterator.next();
                List<WeightedEntry> list = new LinkedList<>();
                entries.put(source, list);
                JSONArray jsonArray = root.optJSONArray(source);
                if (jsonArray != null)
                    for (int i = 0; i < jsonArray.length(); i++) {
                        WeightedEntry entry = new WeightedEntry();
                        // Elements that are not numbers become weight 0.
                        entry.weight = jsonArray.optInt(i, 0);
                        list.add(entry);
                    }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void save() {
        try {
            JSONObject root = new JSONObject();
            for(Map.Entry<String, List<WeightedEntry>> entry : entries.entrySet()) {
                String key = entry.getKey();
                JSONArray list = new JSONArray();

                List<WeightedEntry> weightedList = entry.getValue();
                for (WeightedEntry item : weightedList) {
                    list.put(item.weight);
                }

                root.put(key, list);
            }

            // Replaces the whole stored object, so storage ends up holding exactly the URLs in
            // this map.
            EvroNo.AppUtils.putAndCommitKey(AppHolder.getContext(), ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), root.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    WeightedEntry createEntry(String source) {
        WeightedEntry entry = new WeightedEntry();
        List<WeightedEntry> list;

        if (!entries.containsKey(source)) {
            list = new LinkedList<>();
            entries.put(source, list);
        }
        else {
            list = entries.get(source);
        }


        // The newest entry goes at the end, so remove(0) drops the oldest: an eleventh entry
        // evicts the first.
        list.add(entry);

        if (list.size() > MAX_ENTRIES) {
            list.remove(0);
        }


        return entry;
    }

    public void request(String[] urls, Listener listener) {
        // Both are stored before the loader is built, because Loader.start reads manager.urls.
        this.listener = listener;
        this.urls = urls;

        // race all urls on the first load and once per reset interval, otherwise stagger them by weight
        if (firstLoad) {
            firstLoad = false;
            currentLoader = new RaceLoader(this);
        }
        else {
            long currentTime = System.currentTimeMillis();
            if (currentTime - lastResetTime > RESET_INTERVAL_MS) {
                currentLoader = new RaceLoader(this);
                lastResetTime = System.currentTimeMillis();
            }
            else {
                currentLoader = new zalneFen.StaggeredLoader(this);
            }
        }
        currentLoader.start();
    }

    public void onLoaderSuccess(Loader loader, WebSocketCall req, Response response) {
        // Results from a loader that a later request() replaced are dropped.
        if (currentLoader != loader) return;

        AppLog.d(TAG, loader.getName() + ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + loader.winner.url);
        if (listener != null) {
            listener.onSuccess(req, response);
        }
    }

    public void onLoaderFailure(Loader loader) {
        if (currentLoader != loader) return;
        if (listener != null) {
            listener.onFailure();
        }
    }
}
