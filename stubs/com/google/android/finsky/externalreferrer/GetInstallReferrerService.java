// Stand-in for the Play Store's install referrer service, which the install referrer client binds.
package com.google.android.finsky.externalreferrer;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;

/**
 * Answers the client with the referrer the run gives in the system property shootball.referrer
 * (none: an empty answer), the click and install-begin times being the time of the question.
 */
public class GetInstallReferrerService extends Service {
    private final IBinder binder = new IGetInstallReferrerService.Stub() {
        @Override
        public Bundle c(Bundle request) {
            String referrer = System.getProperty("shootball.referrer", "");
            long now = TextUtils.isEmpty(referrer) ? 0L : System.currentTimeMillis() / 1000L;
            Bundle answer = new Bundle();
            answer.putString("install_referrer", referrer);
            answer.putLong("referrer_click_timestamp_seconds", now);
            answer.putLong("install_begin_timestamp_seconds", now);
            answer.putBoolean("google_play_instant", false);
            return answer;
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
