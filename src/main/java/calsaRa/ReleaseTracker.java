/*
 * Buffers analytics events in memory and uploads them in numbered batches from a background
 * HandlerThread. addEvent queues an event and asks for a flush on every tenth add or on request,
 * and a main-thread task asks again every minute. Every request becomes message 1, which runs
 * flushEvents on the worker. Before the first upload the tracker registers with the server to
 * learn the highest sequence number it already holds. Each batch then continues numbering from
 * maxSequence, and the reply can raise that number and send events back for resending.
 */
package calsaRa;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.AppHolder;
import com.appsflyer.AppLog;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ReleaseTracker implements Tracker {

    /**
     * Guarded by its own monitor. addEvent appends, flushEvents drains everything, and events sent
     * back go in at the head so their original order is kept.
     */
    private final List<QueuedEvent> pendingEvents = new LinkedList<>();

    /**
     * While false, flushEvents skips uploading, but addEvent keeps queueing.
     */
    private boolean enabled = true;

    private final Map<String, List<QueuedEvent>> eventsByType = new HashMap<>();

    private final Context mContext;

    private final static String TAG = ellaZo.ellaZo_2.ValriTro(new byte[]{}, "");

    /**
     * Counts adds since the last threshold flush, so the 10th add schedules one and starts the
     * count again at 0.
     */
    private int pendingCount = 0;
    /**
     * Held across the whole drain, send and requeue step of flushEvents.
     */
    private final Object uploadLock = new Object();

    /**
     * Set only by a successful register; until then every flush tries to register instead of
     * uploading.
     */
    private boolean registered = false;

    private HandlerThread workThread;

    private Handler workHandler;

    /**
     * Runs on AppHolder's handler; each run requests a flush and then reposts itself, keeping one
     * chain of ticks alive.
     */
    private final Runnable periodicTask = new Runnable() {
        @Override
        public void run() {
            scheduleFlush();
            schedulePeriodic(); // 下一次一分钟后
        }
    };

    private boolean debug = false;

    long lastReportTime = 0L;

    int retryCount = 0;

    /**
     * Starts at the creation time in ms; sendBatch raises it by one per batch and never lets it
     * fall below the current time.
     */
    private long id = System.currentTimeMillis();

    /**
     * The highest sequence number seen, from the server or from local numbering; updateMaxSequence
     * only ever raises it.
     */
    private long maxSequence = 0L;

    /**
     * The constructor starts the worker and the minute timer. When a token is stored it registers
     * at once on the constructing thread, so that thread waits on the fetchBody request.
     */
    ReleaseTracker() {
        mContext = AppHolder.getContext();
        this.debug = EvroNo.AppInfo.isDebug(mContext);
        initWorker();
        schedulePeriodic();

        long userId = LoginRecord.getUserId();
        String tcId = LoginRecord.getToken();
        if (userId >= 0 && !TextUtils.isEmpty(tcId)) {
            register();
        }
    }

    @Override
    public void addEvent(String event_type, WelneRex.JsonPart event, boolean triggerUpload) {
        // Example: adds 1 to 9 only queue; the 10th resets the count and schedules a flush, and
        // triggerUpload schedules one at any count.
        pendingCount++;
        synchronized (pendingEvents) {
            pendingEvents.add(new QueuedEvent(event_type, event));
        }
        AppLog.v(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + event_type);

        if (pendingCount >= 10 || triggerUpload) {
            pendingCount = 0;
            scheduleFlush();
        }
    }

    public void scheduleMessage(int what) {
        // Removing a pending message before sending merges several requests made before the worker
        // runs into one flush.
        workHandler.removeMessages(what);
        workHandler.sendEmptyMessage(what);
    }

    public void scheduleFlush() {
        scheduleMessage(1);
    }

    @Override
    public void flush() {
        retryCount = 0;
        scheduleFlush();
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Turning uploads back on flushes what built up while they were off.
        this.enabled = enabled;
        if (this.enabled) {
            scheduleFlush();
        }
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
        scheduleFlush();
    }

    @Override
    public void onUserChanged() {
        scheduleFlush();
    }

    private void schedulePeriodic() {
        try {
            // Removing the pending tick first keeps one periodic chain. Exceptions are swallowed,
            // and a failed post ends the chain until the next onSessionStart.
            AppHolder.getHandler().removeCallbacks(periodicTask);
        } catch (Exception e) {
        }
        try {
            AppHolder.getHandler().postDelayed(periodicTask, 1 * 60 * 1000L);
        } catch (Exception e) {
        }
    }

    private void cancelPeriodic() {
        try {
            AppHolder.getHandler().removeCallbacks(periodicTask);
        } catch (Exception e) {
        }
    }

    /**
     * Restarts the one-minute countdown from now.
     */
    @Override
    public void onSessionStart() {
        schedulePeriodic();
    }

    private void initWorker() {
        workThread = new HandlerThread(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
        workThread.start();
        // The handler is bound to the worker's looper, so flushEvents and its HTTP calls never run
        // on the thread that asked for them.
        workHandler = new Handler(workThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 1) {
                    flushEvents();
                }
            }
        };
    }

    private void flushEvents() {
        // Without a network, a token or a positive user id, it returns and leaves the queue
        // intact, so a later request tries again.
        if (!EvroNo.DeviceInfo.isNetworkConnected(mContext)
                || TextUtils.isEmpty(LoginRecord.getToken())
                || LoginRecord.getUserId() <= 0) {
            AppLog.v(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
            return;
        }

        // The first flush that passes these checks registers instead of uploading; a successful
        // register schedules the next flush itself.
        if (!registered) {
            register();
            return;
        }

        synchronized (uploadLock) {
            if (enabled) {
                List<QueuedEvent> toUpload = null;
                synchronized (pendingEvents) {
                    if (pendingEvents.size() == 0) {
                        return;
                    }
                    // Snapshots and clears under the lock, so addEvent can keep appending during
                    // the HTTP call.
                    toUpload = new LinkedList<>();
                    for (QueuedEvent tmp : pendingEvents) {
                        toUpload.add(tmp);
                    }
                    pendingEvents.clear();
                }

                if (!toUpload.isEmpty()) {
                    // On failure the copies return ahead of events added meanwhile, and the order
                    // is kept. For example, A and B fail while C is added, giving A, B, C.
                    // Sequence and attempts are reset, so the next send numbers them afresh.
                    List<QueuedEvent> backup = new LinkedList<>(toUpload);

                    boolean result = sendBatch(toUpload);

                    if (!result) {
                        for (QueuedEvent event : backup) {
                            event.setSequence(0L);
                            event.setAttempts(0);
                        }
                        synchronized (pendingEvents) {
                            pendingEvents.addAll(0, backup);
                        }
                        toUpload.clear();
                    }
                }

            } else {
                Log.v(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
            }
        }
    }

    private boolean sendBatch(List<QueuedEvent> batches) {
        long tc_user_id = LoginRecord.getUserId();
        String versionName = EvroNo.AppInfo.getVerName(AppHolder.getContext());
        int verCode = EvroNo.AppInfo.getVerCode(AppHolder.getContext());
        int now = AnalyticsPrefs.getCurrentTime();

        JSONArray jsonArray = new JSONArray();
        JSONObject userJson = new JSONObject();

        try {
            // Numbering goes on from maxSequence and is committed before the send. With max 100,
            // three new events get 101 to 103. If that send fails, they are reset and next get 104
            // to 106.
            long localSequence = getMaxSequence();
            long lastSequence = localSequence;
            for (QueuedEvent event : batches) {
                event.setAttempts(event.getAttempts() + 1);
                if (event.getSequence() == 0L) {
                    localSequence++;
                    updateMaxSequence(localSequence);

                    event.setSequence(localSequence);
                }
                // Ends as the sequence of the last event in the batch, which goes into the header
                // next to the user fields.
                lastSequence = event.getSequence();

                JSONObject eventJson = new JSONObject();
                eventJson.put(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), event.getSequence());
                eventJson.put(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), event.getType());
                eventJson.put(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), event.getCreatedAt());
                eventJson.put(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), event.getEvent().toJSONObject());
                jsonArray.put(eventJson);
            }

            userJson.put(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), tc_user_id);
            userJson.put(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), LoginRecord.getToken());
            userJson.put(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), lastSequence);
            userJson.put(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), now);
            userJson.put(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), versionName);
            userJson.put(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), verCode);
            userJson.put(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), jsonArray.toString());
            // Example: with id at 5000 and the clock at 4000 the id becomes 5001; with the clock
            // at 9000 it jumps to 9000.
            id++;

            long currentTime = System.currentTimeMillis();
            if (id < currentTime)
                id = currentTime;
            userJson.put(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), id);
            Log.d(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + lastSequence + ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + id);

            String postJson = userJson.toString();

            if (AppLog.getDebug()) {
                AppLog.v(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + postJson);
            }

            // The post target is built from a stored prefs value plus a fixed suffix.
            String key = loadCachedValueAlt();

            final String result = elreTix.HttpHelper.postEncrypted(key, postJson);

            if (AppLog.getDebug()) {
                AppLog.v(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + result);
            }

            // A null reply or a non-zero code returns false, so the batch is queued again. A reply
            // that cannot be read returns true, and the batch is dropped.
            if (result != null) {
                try {
                    JSONObject jsonResult = new JSONObject(result);
                    long error = jsonResult.getLong(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
                    if (error != 0) {
                        return false;
                    }

                    JSONObject data = jsonResult.getJSONObject(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
                    handleResponse(data, batches);
                    return true;
                } catch (Exception e) {
                    // an unreadable reply still counts the batch as sent
                    e.printStackTrace();
                    return true;
                }
            } else {
                try {
                    MobclickAgent.reportError(AppHolder.getContext(), ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + key);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                return false;
            }

        } catch (JSONException e1) {
            // A failure while building the JSON also returns false, so the batch is queued again.
            e1.printStackTrace();
        }
        return false;
    }

    /**
     * Reads the server's highest sequence and the result for each event. A result of -1 means
     * rejected. A rejected event on its first attempt is renumbered and put back at the head; one
     * already on its second attempt is dropped.
     */
    private void handleResponse(JSONObject data, List<QueuedEvent> batches) {
        try {
            long maxSequence = data.getLong(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
            String tcId = data.getString(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
            JSONArray array = data.getJSONArray(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));

            List<QueuedEvent> resendList = new LinkedList<>();
            if (array != null && array.length() > 0 && batches != null && batches.size() > 0) {
                for (int i = 0; i < array.length(); i++) {
                    JSONObject jsonObject = array.getJSONObject(i);
                    long sequence = jsonObject.getLong(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
                    int resp = jsonObject.getInt(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));

                    // Since a failed send resets attempts but a rejection does not, a resent event
                    // is sent with attempts 2, and a second rejection drops it for good.
                    if (resp == -1) {
                        Log.d(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + sequence);
                        for (QueuedEvent event : batches) {
                            if (event.getSequence() == sequence) {
                                Log.d(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + sequence + ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + event.getAttempts());

                                // rejected events are queued again only after their first attempt
                                if (event.getAttempts() == 1) {
                                    event.setSequence(0L);

                                    resendList.add(event);
                                }
                            }
                        }
                    }
                }
            }

            // Only raises maxSequence. If any field read above throws, the method exits without
            // the update and without resending.
            updateMaxSequence(maxSequence);

            if (!resendList.isEmpty()) {
                synchronized (pendingEvents) {
                    pendingEvents.addAll(0, resendList);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes events numbered at or below maxSequence and keeps unnumbered ones. With max 103,
     * sequence 101 goes, while 104 and 0 stay.
     */
    private void removeExpired(List<QueuedEvent> batches, int maxSequence) {
        Iterator<QueuedEvent> it = batches.iterator();
        while (it.hasNext()) {
            QueuedEvent event = it.next();
            if (event.getSequence() != 0 && maxSequence >= event.getSequence()) {
                Log.d(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + event.getSequence());
                it.remove();
            }
        }
    }

    /**
     * Applies removeExpired to each list and drops entries whose list ends up empty; a null map is
     * a no-op.
     */
    private void removeExpiredFromMap(Map<Long, List<QueuedEvent>> eventsMap, int maxSequence) {
        if(null == eventsMap) {
            return;
        }
        Iterator<Map.Entry<Long, List<QueuedEvent>>> iterator = eventsMap.entrySet().iterator();
        while(iterator.hasNext()) {
            Map.Entry<Long, List<QueuedEvent>> entry = iterator.next();
            List<QueuedEvent> batches = entry.getValue();
            removeExpired(batches, maxSequence);
            if(batches.isEmpty()) {
                iterator.remove();
            }
        }
    }

    /**
     * A stored prefs value plus a fixed suffix; register appends the user id, the token and the
     * current ms to it to form the URL for fetchBody.
     */
    private String loadCachedValue() {
        String userId = AnalyticsPrefs.getByKey(AppHolder.getContext(), ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), "");
        return userId + ellaZo.ellaZo_2.ValriTro(new byte[]{}, "");
    }

    private String loadCachedValueAlt() {
        String userId = AnalyticsPrefs.getByKey(AppHolder.getContext(), ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), "");
        return userId + ellaZo.ellaZo_2.ValriTro(new byte[]{}, "");
    }

    /**
     * On code 0 it takes the server's highest sequence, marks the tracker registered and schedules
     * a flush. A non-zero code or a null reply is reported through MobclickAgent. A failure or
     * exception leaves registered false, so the next flush tries again.
     */
    private void register() {
        if (registered) {
            return;
        }
        try {
            String key = loadCachedValue() + ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + LoginRecord.getUserId() + ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + LoginRecord.getToken() + ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + System.currentTimeMillis();
            String result = elreTix.HttpHelper.fetchBody(key);
            if (result != null) {
                JSONObject jsonResult = new JSONObject(result);
                long error = jsonResult.getLong(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
                if (error == 0) {
                    JSONObject data = jsonResult.getJSONObject(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
                    long maxSequence = data.getLong(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
                    updateMaxSequence(maxSequence);
                    registered = true;
                    scheduleFlush();
                    Log.v(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + maxSequence);
                } else {
                    try {
                        MobclickAgent.reportError(AppHolder.getContext(), ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + error);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            } else {
                try {
                    MobclickAgent.reportError(AppHolder.getContext(), ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + key);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateMaxSequence(long maxSequence) {
        // Keeps the maximum: after 100, a value of 90 leaves it at 100 and 120 raises it.
        if (this.maxSequence < maxSequence) {
            this.maxSequence = maxSequence;
        } else {
            Log.d(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
        }
    }

    private long getMaxSequence() {
        return maxSequence;
    }

}
