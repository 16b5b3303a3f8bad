/*
 * Batches analytics events and uploads them from one background HandlerThread. addRequest appends
 * to mPendingRequests under its lock and posts message 1. The handler thread then runs
 * processQueue, which checks the network and LoginRecord.getServerHost(), takes the whole queue
 * out in one locked step and passes it to sendBatch. sendBatch numbers the events through
 * buildRequestBody, whose sequence counter is kept in AnalyticsPrefs, posts the JSON, and puts
 * events back at the front of the queue when building, sending or parsing fails. init must run
 * before addRequest or scheduleMessage, because mHandler is only created there.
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

import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 上报管理的帮助类
 */
class RequestQueue {

    private static String TAG = ellaZo.ellaZo_2.ValriTro(new byte[0], "");
    /**
     * Events waiting to be sent, oldest first; the list is also the lock for every queue access,
     * since addRequest runs on the caller's thread while processQueue and sendBatch run on the
     * handler thread.
     */
    private final List<QueuedEvent> mPendingRequests;
    private HandlerThread mHandlerThread;
    /**
     * Null until init runs, so scheduleMessage and addRequest fail on a null handler if called
     * before init.
     */
    private Handler mHandler;
    private Context mContext;


    RequestQueue() {
        mPendingRequests = new LinkedList<>();
        // 配置数据的Context
        mContext = AppHolder.getContext();
    }

    /**
     * 初始化
     */
    public void init() {
        // All uploads run on this single thread, so batches never overlap and the blocking
        // postHttp calls stay off the caller's thread.
        mHandlerThread = new HandlerThread(ellaZo.ellaZo_2.ValriTro(new byte[0], ""));
        mHandlerThread.start();
        mHandler = new Handler(mHandlerThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Only message 1 triggers an upload run; any other what value is ignored.
                if (msg.what == 1) {
                    processQueue();
                }
            }
        };
    }

    void close() {
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(mHandler);
        }
        if (mHandlerThread != null) {
            // quit drops looper messages that have not run yet; events still in mPendingRequests
            // stay in memory and are not sent.
            mHandlerThread.quit();
        }
    }

    /**
     * 上报事件
     *
     * @param actionName action名称
     * @param data       数据
     */
    void addRequest(String actionName, WelneRex.JsonPart data) {
        synchronized (mPendingRequests) {
            mPendingRequests.add(new QueuedEvent(actionName, data));
        }
        AppLog.v(TAG, ellaZo.ellaZo_2.ValriTro(new byte[0], ""));
        // The event is queued before the message is posted, so the run this message triggers
        // always sees it.
        scheduleMessage(1);
    }

    void scheduleMessage(int msgId) {
        // Removing an unprocessed earlier message first collapses a burst of addRequest calls into
        // one processQueue run, which still sends every event because it takes the whole list.
        mHandler.removeMessages(msgId);
        mHandler.sendEmptyMessage(msgId);
    }

    private void processQueue() {
        // 1.判断可用
        if (!EvroNo.DeviceInfo.isNetworkConnected(mContext) || TextUtils.isEmpty(LoginRecord.getServerHost())) {
            AppLog.v(TAG, ellaZo.ellaZo_2.ValriTro(new byte[0], ""));
            // The events stay queued untouched and go out on the next run started by a later
            // addRequest or scheduleMessage call.
            return;
        }

        // 2.取出队列，原子操作
        List<QueuedEvent> mUploadRequest;
        synchronized (mPendingRequests) {
            if (mPendingRequests.size() == 0) {
                return;
            }
            // Copying and clearing under one lock gives this run each event exactly once; events
            // added meanwhile land in the emptied list and wait for the next run.
            mUploadRequest = new LinkedList<>(mPendingRequests);
            mPendingRequests.clear();
        }
        // 3.开始上报
        sendBatch(mUploadRequest);
    }

    private void sendBatch(List<QueuedEvent> request) {
        List<QueuedEvent> uploadRequests = new LinkedList<>();
        // Events still at sequence 0 have not been numbered by an earlier buildRequestBody, so
        // they are the ones first numbered in this batch and the only ones re-queued when the
        // server answers -1.
        for (QueuedEvent actionRequest : request) {
            if (actionRequest.getSequence() == 0) {
                uploadRequests.add(actionRequest);
            }
        }

        // 请求结果如果是-1，则这些Action在本地索引从0开始
        JSONObject requestObj = buildRequestBody(request);
        if (requestObj == null) {
            AppLog.e(TAG, ellaZo.ellaZo_2.ValriTro(new byte[0], ""));
            // 索引生成失败，构建请求失败, 归还队列
            synchronized (mPendingRequests) {
                // addAll at index 0 puts the batch ahead of events queued meanwhile, keeping the
                // original order; nothing is rescheduled here, so the events wait for the next
                // scheduleMessage.
                mPendingRequests.addAll(0, request);
            }
            return;
        }

        String content = requestObj.toString();
        AppLog.v(TAG, ellaZo.ellaZo_2.ValriTro(new byte[0], "") + content);
        String result =
                AnalyticsPrefs.postHttp(buildUrl(ellaZo.ellaZo_2.ValriTro(new byte[0], "")), content);
        // A null result counts as a failed send: the whole batch, now carrying its sequence
        // numbers, goes back to the front of the queue and keeps those numbers on the retry.
        if (result == null) {
            AppLog.v(TAG, ellaZo.ellaZo_2.ValriTro(new byte[0], "") + content);
            // 上报request缓存, 归还队列
            synchronized (mPendingRequests) {
                mPendingRequests.addAll(0, request);
            }
        } else {
            try {
                // getInt throws JSONException when the code key is missing or not numeric, which
                // lands in the catch below and re-queues the whole batch.
                JSONObject resultObj = new JSONObject(result);
                int errorCode = resultObj.getInt(ellaZo.ellaZo_2.ValriTro(new byte[0], ""));
                AppLog.v(TAG, ellaZo.ellaZo_2.ValriTro(new byte[0], "") + result);
                if (errorCode != 0) {
                    Log.e(TAG, ellaZo.ellaZo_2.ValriTro(new byte[0], "") + result);
                }

                // 上报失败，重置索引后把新请求归还队列
                if (errorCode == -1) {
                    // Resetting the stored counter to 0 makes the next buildRequestBody fetch a
                    // fresh index from the server; the events first numbered in this batch are set
                    // back to 0 so they get new numbers from that index.
                    saveStoredIndex(0);
                    for (QueuedEvent uploadRequest : uploadRequests) {
                        uploadRequest.setSequence(0);
                    }

                    // 归还队列
                    synchronized (mPendingRequests) {
                        mPendingRequests.addAll(0, uploadRequests);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                // 结果无法解析, 归还队列
                synchronized (mPendingRequests) {
                    mPendingRequests.addAll(0, request);
                }
            }
        }
    }

    /**
     * Builds the upload body and assigns sequence numbers as a side effect. The stored counter
     * holds the last sequence used, and 0 means unknown, so it first asks the server for one and
     * returns null on no reply or a non-zero code. Each event still at 0 gets the next number,
     * numbered events keep theirs, and the new counter is saved. Example: stored 41 and three new
     * events give a batch field of 42, events 42, 43 and 44, and 44 saved.
     */
    private JSONObject buildRequestBody(List<QueuedEvent> messages) {
        // 公共参数
        String accessToken = LoginRecord.getServerHost();
        int now = AnalyticsPrefs.getCurrentTime();

        JSONArray actionArray = new JSONArray();
        JSONObject result = new JSONObject();
        try {
            long storedIndex = getStoredIndex();
            // 索引不合法，需要获取最新的索引
            if (storedIndex == 0) {
                JSONObject request = new JSONObject();
                request.put(ellaZo.ellaZo_2.ValriTro(new byte[0], ""), accessToken);
                AppLog.v(TAG, ellaZo.ellaZo_2.ValriTro(new byte[0], ""));
                String resultIndex =
                        AnalyticsPrefs.postHttp(buildUrl(ellaZo.ellaZo_2.ValriTro(new byte[0], "")), request.toString());
                if (resultIndex == null) {
                    AppLog.e(TAG, ellaZo.ellaZo_2.ValriTro(new byte[0], ""));
                    return null;
                }

                JSONObject resultToken = new JSONObject(resultIndex);
                // optInt yields 0 when the key is missing, so a reply without a code is taken as
                // success.
                int errorCode = resultToken.optInt(ellaZo.ellaZo_2.ValriTro(new byte[0], ""));
                if (errorCode != 0) {
                    AppLog.e(TAG, ellaZo.ellaZo_2.ValriTro(new byte[0], "") + errorCode);
                    return null;
                }

                // 服务器返回的Index
                storedIndex = resultToken.optLong(ellaZo.ellaZo_2.ValriTro(new byte[0], ""));
            }

            // The first number this batch can hand out, computed before the loop raises
            // storedIndex.
            long nextIndex = storedIndex + 1;
            result.put(ellaZo.ellaZo_2.ValriTro(new byte[0], ""), nextIndex);
            AppLog.v(TAG, ellaZo.ellaZo_2.ValriTro(new byte[0], "") + nextIndex
                    + ellaZo.ellaZo_2.ValriTro(new byte[0], "") + messages.size());

            for (QueuedEvent request : messages) {
                if (request.getSequence() == 0) {
                    // Pre-increment: with storedIndex 41 the first unnumbered event gets 42, and
                    // storedIndex ends at the last number handed out.
                    request.setSequence(++storedIndex);
                }
                JSONObject requestData = new JSONObject();
                requestData.put(ellaZo.ellaZo_2.ValriTro(new byte[0], ""), request.getSequence());
                requestData.put(ellaZo.ellaZo_2.ValriTro(new byte[0], ""), request.getType());
                requestData.put(ellaZo.ellaZo_2.ValriTro(new byte[0], ""), request.getCreatedAt());
                requestData.put(ellaZo.ellaZo_2.ValriTro(new byte[0], ""), request.getEvent().toJSONObject());
                actionArray.put(requestData);
            }
            // Saved before the upload is tried; a re-queued batch keeps these numbers, so a retry
            // does not take them again from the counter.
            saveStoredIndex(storedIndex);
            result.put(ellaZo.ellaZo_2.ValriTro(new byte[0], ""), now);
            result.put(ellaZo.ellaZo_2.ValriTro(new byte[0], ""), accessToken);
            result.put(ellaZo.ellaZo_2.ValriTro(new byte[0], ""), actionArray);
        } catch (JSONException e) {
            e.printStackTrace();
            // A null result makes sendBatch put the whole batch back at the front of the queue.
            return null;
        }

        return result;
    }

    private long getStoredIndex() {
        // Defaults to 0 when nothing is stored, which buildRequestBody treats as an unknown index
        // and fetches from the server.
        return AnalyticsPrefs.getByKey(mContext, ellaZo.ellaZo_2.ValriTro(new byte[0], ""), 0L);
    }

    private void saveStoredIndex(long currentIndex) {
        AnalyticsPrefs.putAndCommitKey(mContext, ellaZo.ellaZo_2.ValriTro(new byte[0], ""), currentIndex);
    }

    private String buildUrl(String path) {
        // The stored base URL, defaulting to empty, with path appended as given and no separator
        // added.
        return AnalyticsPrefs.getByKey(mContext, ellaZo.ellaZo_2.ValriTro(new byte[0], ""), "") + path;
    }
}
