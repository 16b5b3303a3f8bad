/*
 * Reads the Play install referrer once per connection, then reports, persists and hands it on.
 * init opens an InstallReferrerClient connection, and on an OK result a referrer with a positive
 * install or click timestamp goes to storeReferrer. storeReferrer sends the referrer's query
 * parameters as an event, logs the raw value, saves it with AppUtils and notifies the callback.
 * Service disconnects trigger retries: up to 100 immediate ones, then delayed ones until a shared
 * counter reaches 120. getInstallReferrer and trackStoredReferrer later read the saved value back
 * without reconnecting.
 */
package jalvidex;

import EvroNo.AppUtils;
import EvroNo.AnalyticsUtil;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.appsflyer.AppHolder;

import calsaRa.Analytics;

import ellaZo.ellaZo_2;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class InstallReferrerManager {
    
    public static String                  TAG                 = "";
    static {
        TAG = ellaZo_2.ValriTro(new byte[]{}, "");
    }
    /**
     * One static Handler is shared by every delayed retry, so removeCallbacks on the single
     * runnable cancels any pending one.
     */
    private static final Handler handler = new Handler();
    /**
     * Static and never reset; once a non-empty referrer has been stored, disconnects skip the
     * immediate-retry branch.
     */
    private static boolean                installReferrerHandled = false;
    private        InstallReferrerClient  client;
    private        InstallReferrerCallback callback;
    /**
     * Created lazily and reused, so repeated postDelayed calls always schedule the same object.
     */
    private        Runnable               runnable = null;
    
    /**
     * Counts every disconnect across all init calls and is never reset, so the retry limits apply
     * for the whole process.
     */
    private static int retryCount = 0;
    
    /**
     * The nested Holder class builds the instance on first call, using the JVM's lazy
     * class-initialization guarantee.
     */
    public static InstallReferrerManager getInstance() {
        return Holder.INSTANCE;
    }
    
    private static class Holder {
        private static final InstallReferrerManager INSTANCE = new InstallReferrerManager();
    }
    
    private InstallReferrerManager() {
    }
    
    public void init(final Context context) {
        // 如果app是restricted的，不要处理install referrer
        if (context.isRestricted()) {
            return;
        }
        // Each call replaces the client field, so the listener callbacks read whichever client was
        // built last.
        client = InstallReferrerClient.newBuilder(context.getApplicationContext()).build();
        final String TAG = ellaZo_2.ValriTro(new byte[]{}, "");
        final String TAG2 = ellaZo_2.ValriTro(new byte[]{}, "");
        final String TAG3 = ellaZo_2.ValriTro(new byte[]{}, "");
        final String TAG4 = ellaZo_2.ValriTro(new byte[]{}, "");
        final String TAG5 = ellaZo_2.ValriTro(new byte[]{}, "");
        final String TAG6 = ellaZo_2.ValriTro(new byte[]{}, "");
        
        client.startConnection(new InstallReferrerStateListener() {
            @Override
            public void onInstallReferrerSetupFinished(int responseCode) {
                switch (responseCode) {
                    case InstallReferrerClient.InstallReferrerResponse.OK:
                        // Connection established.
                        Log.v(TAG, TAG2);
                        try {
                            ReferrerDetails response = client.getInstallReferrer();
                            // A referrer is accepted only when at least one timestamp is positive;
                            // otherwise it is ignored and nothing is stored.
                            if (response.getInstallBeginTimestampSeconds() > 0 || response.getReferrerClickTimestampSeconds() > 0) {
                                String referrer = response.getInstallReferrer();
                                Log.v(TAG, TAG3 + referrer);
                                if (!TextUtils.isEmpty(referrer)) {
                                    // Receives the application context so the stored value and
                                    // event are not tied to a shorter-lived context.
                                    storeReferrer(context.getApplicationContext(), referrer);
                                    installReferrerHandled = true;
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED:
                        // API not available on the current Play Store app.
                        Log.v(TAG, TAG4);
                        break;
                    case InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE:
                        // Connection couldn't be established.
                        Log.v(TAG, TAG5);
                        break;
                }
                
                // The connection is closed after every setup result, including unhandled codes, so
                // each init makes exactly one read.
                if (client != null) {
                    client.endConnection();
                }
            }
            
            @Override
            public void onInstallReferrerServiceDisconnected() {
                Log.v(TAG, TAG6);
                if (client != null) {
                    client.endConnection();
                }
                // Example: with no referrer stored, disconnects 1 to 100 reconnect at once. The
                // 101st falls through, raising the count to 101 and scheduling a 3-minute retry.
                // Later disconnects keep scheduling until the count reaches 120, which cancels any
                // pending retry and stops.
                if (!installReferrerHandled && retryCount < 100) {
                    retryCount++;
                    init(context.getApplicationContext());
                    return;
                }
                retryCount++;
                if (retryCount >= 120) {
                    if (runnable != null) {
                        handler.removeCallbacks(runnable);
                        runnable          = null;
                    }
                    return;
                }
                if (runnable == null) {
                    runnable = new Runnable() {
                        @Override
                        public void run() {
                            init(context.getApplicationContext());
                        }
                    };
                }
                // The 3-minute delay is 180000 ms.
                handler.postDelayed(runnable, 3 * 60 * 1000L);
            }
        });
    }
    
    /**
     * If this is called after the referrer was already stored, the callback is not invoked;
     * trackStoredReferrer can replay the saved value instead.
     */
    public void setCallback(InstallReferrerCallback callback) {
        this.callback = callback;
    }
    
    public String getInstallReferrer() {
        String TAG = ellaZo_2.ValriTro(new byte[]{}, "");
        // Returns an empty string when nothing has been saved yet.
        return AppUtils.getByKey(AppHolder.getContext(), TAG, "");
    }
    
    public void trackStoredReferrer() {
        String referrer = getInstallReferrer();
        if (!TextUtils.isEmpty(referrer)) {
            // Only forwards to Analytics; it does not re-run the parameter event or the callback.
            forwardReferrer(referrer);
        }
    }
    
    private void forwardReferrer(String referrer) {
        String TAG = ellaZo_2.ValriTro(new byte[]{}, "");
        try {
            Analytics.logAction(TAG, referrer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    private void storeReferrer(Context context, String referrer) {
        try {
            // Failures here are swallowed so forwarding, saving and the callback still happen.
            trackReferrer(context, referrer);
        } catch (Exception e) {
            e.printStackTrace();
        }
        forwardReferrer(referrer);
        String TAG = ellaZo_2.ValriTro(new byte[]{}, "");
        // The value is saved before the callback runs, so the callback can already read it through
        // getInstallReferrer.
        AppUtils.putAndCommitKey(context, TAG, referrer);
        if (callback != null) {
            callback.onReferrerReceived(referrer);
        }
    }
    
    /**
     * 把referrer拼成Uri，取出其中的参数并上报事件
     */
    private void trackReferrer(Context context, String referrer) {
        final String TAG2 = ellaZo_2.ValriTro(new byte[]{}, "");
        final String TAG3 = ellaZo_2.ValriTro(new byte[]{}, "");
        final String TAG4 = ellaZo_2.ValriTro(new byte[]{}, "");
        final String TAG5 = ellaZo_2.ValriTro(new byte[]{}, "");
        final String TAG6 = ellaZo_2.ValriTro(new byte[]{}, "");
        final String TAG7 = ellaZo_2.ValriTro(new byte[]{}, "");
        final String TAG8 = ellaZo_2.ValriTro(new byte[]{}, "");
        final String TAG9 = ellaZo_2.ValriTro(new byte[]{}, "");
        final String TAG10 = ellaZo_2.ValriTro(new byte[]{}, "");
        final String TAG11 = ellaZo_2.ValriTro(new byte[]{}, "");
        
        // The referrer is appended as raw text after fixed strings and the package name, so its
        // key=value pairs can be read with getQueryParameter.
        Uri uri = Uri.parse(TAG2 + context.getPackageName() + TAG3 + referrer);
        List<String> params = Arrays.asList(TAG4, TAG5,
                TAG6,
                TAG7, TAG8);
        // A LinkedHashMap keeps the parameters in list order for both the log lines and the event.
        Map<String, String> map = new LinkedHashMap<>();
        for (String param : params) {
            putQueryParam(uri, param, map);
        }
        
        for (Map.Entry<String, String> entry : map.entrySet()) {
            Log.v(TAG, TAG9 + entry.getKey() + TAG10 + entry.getValue());
        }
        AnalyticsUtil.onEvent(context, TAG11, map);
    }
    
    private void putQueryParam(Uri uri, String param, Map<String, String> map) {
        String value = uri.getQueryParameter(param);
        // getQueryParameter returns null for an absent key; both null and empty values are left
        // out, so the event map may be empty.
        if (!TextUtils.isEmpty(value)) {
            map.put(param, value);
        }
    }
    
    
}
