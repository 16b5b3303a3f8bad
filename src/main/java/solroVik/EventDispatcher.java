package solroVik;

import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.FivWWBX_shootball_2;
import com.appsflyer.QEXn0m9_shootball_2;
import com.appsflyer.tO3bxX9_shootball_2;

import calsaRa.Analytics;

import java.util.List;

public class EventDispatcher implements LogCallbacks {

    private final String TAG = ellaZo.ellaZo_2.ValriTro(new byte[]{}, "");

    public static class PendingCalls {
        boolean lastFlag;

        String lastValue;

        List<QEXn0m9_shootball_2> pendingList1 = null;

        List<tO3bxX9_shootball_2> pendingList2 = null;

        List<QEXn0m9_shootball_2> pendingList3 = null;
        List<FivWWBX_shootball_2> pendingList4 = null;

        String pendingString1 = null;
        String pendingString2 = null;
        String pendingString3 = null;

        String pendingString4 = null;

        String pendingString5 = null;

        String pendingString6 = null;
    }
    private final PendingCalls pendingCalls = new PendingCalls();

    // singleton
    private static EventDispatcher instance = new EventDispatcher();
    public static EventDispatcher getInstance() { return instance; }
    private EventDispatcher() {}

    // the real listener
    private LogCallbacks delegate = new LogCallbacksImpl();

    public void setDelegate(LogCallbacks listener) { delegate = listener; }

    // interface implementation
    public void KuTDNzk_shootball() { delegate.KuTDNzk_shootball(); }
    public void Bj6O95T_shootball(String msg) { delegate.Bj6O95T_shootball(msg); }

    public boolean dorreNo(boolean isLandscape) {
        pendingCalls.lastFlag = isLandscape;
        return delegate.dorreNo(isLandscape);
    }

    public boolean kTs5RyN_shootball(String userId) {
        pendingCalls.lastValue = userId;
        return delegate.kTs5RyN_shootball(userId);
    }

    public void Rj6cGGy_shootball(String what) {
        delegate.Rj6cGGy_shootball(what);
    }

    public void onRewardedVideoAdClosed(String a) {
        delegate.onRewardedVideoAdClosed(a);
    }

    public void sB44h2S_shootball(String a) {
        delegate.sB44h2S_shootball(a);
    }

    public void SeI6dyE_shootball(String msg) {
        delegate.SeI6dyE_shootball(msg);
    }

    public void onInterstitialAdClicked(String a) {
        delegate.onInterstitialAdClicked(a);
    }

    public void VVltSMB_shootball(String a) {
        delegate.VVltSMB_shootball(a);
    }

    public void ufhpGur_shootball(String a) {
        delegate.ufhpGur_shootball(a);
    }

    public void cM7hm8z_shootball(String a) {
        delegate.cM7hm8z_shootball(a);
    }

    public void IuNC2so_shootball(String a) {
        delegate.IuNC2so_shootball(a);
    }

    public void r2q0eo8_shootball(String a) {
        delegate.r2q0eo8_shootball(a);
    }

    public boolean obsaVan(List<QEXn0m9_shootball_2> list) {
        boolean result = delegate.obsaVan(list);

        if (!result) {
            pendingCalls.pendingList1 = list;
        }

        return result;
    }

    public boolean calsaRa(List<tO3bxX9_shootball_2> list) {
        boolean result = delegate.calsaRa(list);

        if (!result) {
            pendingCalls.pendingList2 = list;
        }

        return result;
    }

    public boolean JalsaLia(List<QEXn0m9_shootball_2> list) {
        boolean result = delegate.JalsaLia(list);

        if (!result) {
            pendingCalls.pendingList3 = list;
        }

        return result;
    }

    public boolean calbeNo(List<FivWWBX_shootball_2> list) {
        boolean result = delegate.calbeNo(list);

        if (!result) {
            pendingCalls.pendingList4 = list;
        }

        return result;
    }

    public boolean ZvCLkRV_shootball(String adId) {
        boolean result = delegate.ZvCLkRV_shootball(adId);

        if (!result) {
            pendingCalls.pendingString1 = adId;
        }

        return result;
    }

    public boolean U5IVOkz_shootball(String adId) {
        boolean result = delegate.U5IVOkz_shootball(adId);

        if (!result) {
            pendingCalls.pendingString6 = adId;
        }

        return result;
    }

    public boolean k3BDoPv_shootball(String adId) {
        boolean result = delegate.k3BDoPv_shootball(adId);

        if (!result) {
            pendingCalls.pendingString2 = adId;
        }

        return result;
    }

    public boolean dwozD0f_shootball(String adId) {
        boolean result = delegate.dwozD0f_shootball(adId);

        if (!result) {
            pendingCalls.pendingString3 = adId;
        }

        return result;
    }

    public boolean rcDG8Dt_shootball(String key) {
        boolean result = delegate.rcDG8Dt_shootball(key);

        if (!result) {
            pendingCalls.pendingString4 = key;
        }

        return result;
    }

    public boolean bQXdfUu_shootball(String uid) {
        boolean result = delegate.bQXdfUu_shootball(uid);

        if (!result) {
            pendingCalls.pendingString5 = uid;
        }

        return result;
    }

    public void flushPendingCalls() {
        if (LifecycleTracker.getInstance().started) {
            Log.v(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));

            JallaVio.SdkFacade.getInstance().onEngineReady();

            EventDispatcher.getInstance().KuTDNzk_shootball();

            boolean isLandscape = JallaVio.SdkFacade.getInstance().isNetOptEnabled();
            Analytics.logEvent(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), isLandscape ? ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") : ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), true);
            EventDispatcher.getInstance().dorreNo(isLandscape);

            if (! TextUtils.isEmpty(JallaVio.SdkFacade.getInstance().getUserId()))
                EventDispatcher.getInstance().kTs5RyN_shootball(JallaVio.SdkFacade.getInstance().getUserId());

            if (pendingCalls.pendingList1 != null && EventDispatcher.getInstance().obsaVan(pendingCalls.pendingList1))
                pendingCalls.pendingList1 = null;

            if (pendingCalls.pendingList2 != null) {
                Log.v(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
                if (EventDispatcher.getInstance().calsaRa(pendingCalls.pendingList2))
                    pendingCalls.pendingList2 = null;
            }

            if (pendingCalls.pendingList3 != null && EventDispatcher.getInstance().JalsaLia(pendingCalls.pendingList3))
                pendingCalls.pendingList3 = null;

            if (pendingCalls.pendingList4 != null && EventDispatcher.getInstance().calbeNo(pendingCalls.pendingList4))
                pendingCalls.pendingList4 = null;

            if (pendingCalls.pendingString1 != null && EventDispatcher.getInstance().ZvCLkRV_shootball(pendingCalls.pendingString1))
                pendingCalls.pendingString1 = null;

            if (pendingCalls.pendingString2 != null && EventDispatcher.getInstance().k3BDoPv_shootball(pendingCalls.pendingString2))
                pendingCalls.pendingString2 = null;

            if (pendingCalls.pendingString3 != null && EventDispatcher.getInstance().dwozD0f_shootball(pendingCalls.pendingString3))
                pendingCalls.pendingString3 = null;

            if (pendingCalls.pendingString4 != null && EventDispatcher.getInstance().rcDG8Dt_shootball(pendingCalls.pendingString4))
                pendingCalls.pendingString4 = null;

            if (pendingCalls.pendingString5 != null && EventDispatcher.getInstance().bQXdfUu_shootball(pendingCalls.pendingString5))
                pendingCalls.pendingString5 = null;

            if (pendingCalls.pendingString6 != null && EventDispatcher.getInstance().U5IVOkz_shootball(pendingCalls.pendingString6))
                pendingCalls.pendingString6 = null;
        } else {
            EventDispatcher.getInstance().Bj6O95T_shootball(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
        }
    }
}
