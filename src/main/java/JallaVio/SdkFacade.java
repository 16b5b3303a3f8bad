/*
 * Routes the app's SDK calls to one of two implementation stacks. Every method asks
 * BuildFlags.isStackA() afresh and forwards to the matching package, so the two sides must keep
 * the same behaviour. Activity lifecycle calls fan out to event dispatch, analytics, ads and
 * billing. Milestone methods send analytics events, and send each one again when the process began
 * on a first launch. The instance keeps launch, connect and login timing between calls, and init
 * must run first because later calls read the context from AppHolder.
 */
package JallaVio;

import EvroNo.AnalyticsUtil;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.appsflyer.UmengReporter;
import com.appsflyer.AdSdkHelper;
import com.appsflyer.AppHolder;
import com.appsflyer.BuildFlags;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import synoNor.Billing;

import obsaVan.ShootballManager;

/**
 * 对外 API 聚合入口，提供 SDK 初始化、各渠道服务访问、数据上报、配置查询、计费等统一门面方法。
 */
public class SdkFacade {

    /**
     * Created eagerly with the class, so getInstance never returns null.
     */
    private static final SdkFacade INSTANCE = new SdkFacade();
    
    /**
     * Cached per process: null until the first read, then fixed for the life of the process.
     */
    private static Boolean firstLaunch = null;
    /**
     * Start of the login timing; set at construction and reset by each onAppLaunch.
     */
    private long startTime = System.currentTimeMillis();
    /**
     * Start of the connect timing; set at construction and reset by each onSocketConnecting.
     */
    private long connectStartTime = System.currentTimeMillis();
    /**
     * Counts successful logins in this process; only the first one reports a duration.
     */
    private int loginCount = 0;

    public static SdkFacade getInstance() {
        return INSTANCE;
    }

    private SdkFacade() {
    }

    /**
     * AppHolder goes first because isFirstLaunch and the other calls read its context. Reading the
     * first-launch flag here caches it at start-up, so every later event sees the same answer.
     */
    public void init(Application application) {
        AppHolder.init(application);
        isFirstLaunch();
        jalvidex.InstallReferrerManager.getInstance().init(application);
    }

    /**
     * Not cached here: each facade call asks BuildFlags again.
     */
    public boolean isStackA() {
        return BuildFlags.isStackA();
    }

    // Reads the stored first-launch flag once and clears it in storage.
    public boolean isFirstLaunch() {
        // The stored flag defaults to true, so the first run of a fresh install sees true. Storage
        // is then set to false, but this process keeps returning the cached true; only the next
        // process reads false.
        if (firstLaunch == null) {
            firstLaunch = EvroNo.AppUtils.getByKey(
                AppHolder.getContext(), 
                ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), 
                Boolean.valueOf(true)
            );
            // Only a true value is written back, so later processes skip the write.
            if (firstLaunch) {
                EvroNo.AppUtils.putAndCommitKey(
                    AppHolder.getContext(), 
                    ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), 
                    false
                );
            }
        }
        return firstLaunch;
    }

    /**
     * Stack A attaches the activity to its billing manager; stack B initializes its own billing
     * manager with it.
     */
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
        if (isStackA()) {
            obsaVan.BillingManager.getInstance().attach(activity);
        } else {
            ValsaTec.BillingManager.getInstance().initialize(activity);
        }
    }

    /**
     * Both stacks publish a resume event and resume the Umeng reporter, the tracker, the ad helper
     * and their billing manager. Stack A alone also resumes the static Billing helper.
     */
    public void onActivityResumed(@NonNull Activity activity) {
        if (isStackA()) {
            calbeNo.EventDispatcher.getInstance()
                .publish(calbeNo.EventType.HvTkpGK_shootball, null);
            UmengReporter.onResume(activity);
            com.appsflyer.AppsFlyerTracker.onResume();
            Billing.onResume(activity);
            AdSdkHelper.onResume(activity);
            obsaVan.BillingManager.getInstance().onResume(activity);
        } else {
            W0vq4fg_shootball.EventDispatcher.getInstance()
                .publish(W0vq4fg_shootball.EventType.VzWccR0_shootball, null);
            UmengReporter.onResume(activity);
            com.appsflyer.AppsFlyerTracker.onResume();
            AdSdkHelper.onResume(activity);
            ValsaTec.BillingManager.getInstance().onResume(activity);
        }
    }

    /**
     * Mirrors onActivityResumed with pause calls, except that the static Billing helper gets no
     * pause call on either stack.
     */
    public void onActivityPaused(@NonNull Activity activity) {
        if (isStackA()) {
            calbeNo.EventDispatcher.getInstance()
                .publish(calbeNo.EventType.yxRQZHp_shootball, null);
            UmengReporter.onPause(activity);
            com.appsflyer.AppsFlyerTracker.onPause();
            AdSdkHelper.onPause(activity);
            obsaVan.BillingManager.getInstance().onPause(activity);
        } else {
            W0vq4fg_shootball.EventDispatcher.getInstance()
                .publish(W0vq4fg_shootball.EventType.wK2T5BH_shootball, null);
            UmengReporter.onPause(activity);
            com.appsflyer.AppsFlyerTracker.onPause();
            AdSdkHelper.onPause(activity);
            ValsaTec.BillingManager.getInstance().onPause(activity);
        }
    }

    /**
     * Both branches make the same call, so the stack makes no difference on destroy.
     */
    public void onActivityDestroyed(@NonNull Activity activity) {
        if (isStackA()) {
            Billing.destroy(activity);
        } else {
            Billing.destroy(activity);
        }
    }

    /**
     * Stack B passes one extra string argument to Analytics.init; stack A uses the one-argument
     * form.
     */
    public void initAnalytics(Application application) {
        if (isStackA()) {
            calsaRa.Analytics.init(application);
        } else {
            calsaRa.Analytics.init(
                application, 
                ellaZo.ellaZo_2.ValriTro(new byte[]{}, "")
            );
        }
    }

    /**
     * Publishes the connectivity state as read at the moment of the call, boxed as a Boolean event
     * payload.
     */
    public void onNetworkChanged() {
        if (isStackA()) {
            calbeNo.EventDispatcher.getInstance()
                .publish(calbeNo.EventType.jJxJglZ_shootball, 
                    Boolean.valueOf(EvroNo.DeviceInfo.isNetworkConnected(AppHolder.getContext())));
        } else {
            W0vq4fg_shootball.EventDispatcher.getInstance()
                .publish(W0vq4fg_shootball.EventType.oV5NQv8_shootball, 
                    Boolean.valueOf(EvroNo.DeviceInfo.isNetworkConnected(AppHolder.getContext())));
        }
    }

    public void refreshNetOpt() {
        if (isStackA()) {
            calroTix.NetOptManager.getInstance().refreshIfUnset();
        } else {
            briveTro.NetOptController.getInstance().checkAndApply();
        }
    }

    public boolean isNetOptEnabled() {
        if (isStackA()) {
            return calroTix.NetOptManager.getInstance().isEnabled();
        }
        return briveTro.NetOptController.getInstance().isEnabled();
    }

    public String getUserId() {
        if (isStackA()) {
            return calroTix.NetOptManager.getInstance().getUserId();
        }
        return briveTro.NetOptController.getInstance().getUserId();
    }

    /**
     * On stack B the value comes from getMaxValue rather than a threshold getter.
     */
    public float getThreshold() {
        if (isStackA()) {
            return calroTix.NetOptManager.getInstance().getThreshold();
        }
        return briveTro.NetOptController.getInstance().getMaxValue();
    }

    public float getFloatSetting() {
        if (isStackA()) {
            return calroTix.ConfigManager.getInstance().getFloatSetting();
        }
        return briveTro.ConfigManager.getInstance().getFloatConfig();
    }

    public String getIpCountryCode() {
        if (isStackA()) {
            return calroTix.AppInfoHolder.getInstance().getIpCountryCode();
        }
        return briveTro.AppInfoHolder.getInstance().getIpCountryCode();
    }

    /**
     * Milliseconds as each stack's time sync reports them; no local clock is consulted here.
     */
    public long getServerTimeMillis() {
        if (isStackA()) {
            return obsaVan.ServerTimeSync.getInstance().getServerTimeMs();
        }
        return ValsaTec.ServerTime.getInstance().getServerTimeMs();
    }

    public void pMaxGetConfig(List<Integer> list) {
        if (isStackA()) {
            ShootballManager.getInstance().requestItems(list);
        } else {
            ValsaTec.GameDataManager.getInstance().requestData(list);
        }
    }

    /**
     * Both branches build the same map under keys from ValriTro: value is always added, and extra
     * only when it is neither null nor empty. The overload then checks the stack again, so the
     * branch taken here does not decide the target.
     */
    public void pMaxCreate(int type, String value, String extra) {
        if (isStackA()) {
            Map<String, String> map = new HashMap<>();
            map.put(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), value);
            if (!TextUtils.isEmpty(extra)) {
                map.put(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), extra);
            }
            pMaxCreate(type, map);
        } else {
            Map<String, String> map2 = new HashMap<>();
            map2.put(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), value);
            if (!TextUtils.isEmpty(extra)) {
                map2.put(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), extra);
            }
            pMaxCreate(type, map2);
        }
    }

    /**
     * Stack A sends the map as an event; stack B sends it as a request with parameters.
     */
    public void pMaxCreate(int type, Map<String, String> map) {
        if (isStackA()) {
            ShootballManager.getInstance().sendEvent(type, map);
        } else {
            ValsaTec.GameDataManager.getInstance().requestWithParams(type, map);
        }
    }

    public void stuffCreate(int type, String value) {
        if (isStackA()) {
            ShootballManager.getInstance().sendTextEvent(type, value);
        } else {
            ValsaTec.GameDataManager.getInstance().requestWithValue(type, value);
        }
    }

    /**
     * Both stacks re-request everything from their game data manager; no billing manager is
     * involved.
     */
    public void restorePurchases() {
        if (isStackA()) {
            ShootballManager.getInstance().requestAll();
        } else {
            ValsaTec.GameDataManager.getInstance().requestAll();
        }
    }

    public void orderHistory(String id) {
        if (isStackA()) {
            ShootballManager.getInstance().onListJson(id);
        } else {
            ValsaTec.GameDataManager.getInstance().onRefresh(id);
        }
    }

    public void updateOrderState(String channel) {
        if (isStackA()) {
            ShootballManager.getInstance().onItemJson(channel);
        } else {
            ValsaTec.GameDataManager.getInstance().onResult(channel);
        }
    }

    /**
     * Resets startTime, so the later login duration counts from the latest launch. The second
     * event is sent only while the cached first-launch flag is true.
     */
    public void onAppLaunch() {
        startTime = System.currentTimeMillis();
        MobclickAgent.onEvent(
            AppHolder.getContext(), 
            ellaZo.ellaZo_2.ValriTro(new byte[]{}, "")
        );
        if (isFirstLaunch()) {
            MobclickAgent.onEvent(
                AppHolder.getContext(), 
                ellaZo.ellaZo_2.ValriTro(new byte[]{}, "")
            );
        }
    }

    /**
     * Marks the start for onSocketConnected's duration; without this call, the duration counts
     * from when the instance was created.
     */
    public void onSocketConnecting() {
        connectStartTime = System.currentTimeMillis();
        MobclickAgent.onEvent(
            AppHolder.getContext(), 
            ellaZo.ellaZo_2.ValriTro(new byte[]{}, "")
        );
        if (isFirstLaunch()) {
            MobclickAgent.onEvent(
                AppHolder.getContext(), 
                ellaZo.ellaZo_2.ValriTro(new byte[]{}, "")
            );
        }
    }

    public void onSocketConnected() {
        // If connecting began at 1000 ms and this runs at 4500 ms, duration is 3500. It goes out
        // with 60000 as the range argument, and the long is cast to int.
        long duration = System.currentTimeMillis() - connectStartTime;
        AnalyticsUtil.onEventValueInRange(
            AppHolder.getContext(), 
            ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), 
            null, (int) duration, 60000
        );
        MobclickAgent.onEvent(
            AppHolder.getContext(), 
            ellaZo.ellaZo_2.ValriTro(new byte[]{}, "")
        );
        if (isFirstLaunch()) {
            MobclickAgent.onEvent(
                AppHolder.getContext(), 
                ellaZo.ellaZo_2.ValriTro(new byte[]{}, "")
            );
            AnalyticsUtil.onEventValueInRange(
                AppHolder.getContext(), 
                ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), 
                null, (int) duration, 60000
            );
        }
    }

    /**
     * Same pattern as the other milestones: one event always, and a second only on a first launch.
     */
    public void onHandshakeStart() {
        MobclickAgent.onEvent(
            AppHolder.getContext(), 
            ellaZo.ellaZo_2.ValriTro(new byte[]{}, "")
        );
        if (isFirstLaunch()) {
            MobclickAgent.onEvent(
                AppHolder.getContext(), 
                ellaZo.ellaZo_2.ValriTro(new byte[]{}, "")
            );
        }
    }

    public void onHandshakeSucceed() {
        MobclickAgent.onEvent(
            AppHolder.getContext(), 
            ellaZo.ellaZo_2.ValriTro(new byte[]{}, "")
        );
        if (isFirstLaunch()) {
            MobclickAgent.onEvent(
                AppHolder.getContext(), 
                ellaZo.ellaZo_2.ValriTro(new byte[]{}, "")
            );
        }
    }

    public void onLoginStart() {
        MobclickAgent.onEvent(
            AppHolder.getContext(), 
            ellaZo.ellaZo_2.ValriTro(new byte[]{}, "")
        );
        if (isFirstLaunch()) {
            MobclickAgent.onEvent(
                AppHolder.getContext(), 
                ellaZo.ellaZo_2.ValriTro(new byte[]{}, "")
            );
        }
    }

    /**
     * loginCount rises on every success, but the duration goes out only on the first, measured
     * from startTime. A launch at 10000 ms and a first login at 25000 ms give 15000. A relogin
     * later in the process sends only the plain events.
     */
    public void onLoginSucceed() {
        loginCount++;
        long duration = System.currentTimeMillis() - startTime;
        MobclickAgent.onEvent(
            AppHolder.getContext(), 
            ellaZo.ellaZo_2.ValriTro(new byte[]{}, "")
        );
        if (loginCount == 1) {
            AnalyticsUtil.onEventValueInRange(
                AppHolder.getContext(), 
                ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), 
                null, (int) duration, 60000
            );
        }
        if (isFirstLaunch()) {
            MobclickAgent.onEvent(
                AppHolder.getContext(), 
                ellaZo.ellaZo_2.ValriTro(new byte[]{}, "")
            );
            if (loginCount == 1) {
                AnalyticsUtil.onEventValueInRange(
                    AppHolder.getContext(), 
                    ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), 
                    null, (int) duration, 60000
                );
            }
        }
    }

    /**
     * Passes straight through to AlertHelper, whichever stack is active.
     */
    public void showAlert(String notifyMessage, boolean isCannotClose, String marketUrl, String notifyUrl) {
        AlertHelper.getInstance().showAlert(notifyMessage, isCannotClose, marketUrl, notifyUrl);
    }

    /**
     * Each stack's session manager is told the engine is ready; nothing else is done here.
     */
    public void onEngineReady() {
        if (isStackA()) {
            selteMex.SessionManager.getInstance().onEngineReady();
        } else {
            SolteLor.SessionManager.getInstance().onEngineReady();
        }
    }

    /**
     * Config reads go to the active stack's ConfigManager, with keys and defaults passed through
     * unchanged.
     */
    public boolean getEnableFunc(String key) {
        if (isStackA()) {
            return calroTix.ConfigManager.getInstance().getEnableFunc(key);
        }
        return briveTro.ConfigManager.getInstance().getEnableFunc(key);
    }

    public boolean getBooleanValue(String key, boolean defaultValue) {
        if (isStackA()) {
            return calroTix.ConfigManager.getInstance().getBooleanValue(key, defaultValue);
        }
        return briveTro.ConfigManager.getInstance().getBooleanValue(key, defaultValue);
    }

    public float getNumberValue(String key, float defaultValue) {
        if (isStackA()) {
            return calroTix.ConfigManager.getInstance().getNumberValue(key, defaultValue);
        }
        return briveTro.ConfigManager.getInstance().getNumberValue(key, defaultValue);
    }

    public String getStringValue(String key, String defaultValue) {
        if (isStackA()) {
            return calroTix.ConfigManager.getInstance().getStringValue(key, defaultValue);
        }
        return briveTro.ConfigManager.getInstance().getStringValue(key, defaultValue);
    }

    /**
     * Reports only the active stack's billing state; the other stack's manager is not consulted.
     */
    public boolean isBillingInitSuccess() {
        if (isStackA()) {
            return obsaVan.BillingManager.getInstance().isBillingInitSuccess();
        }
        return ValsaTec.BillingManager.getInstance().isBillingInitSuccess();
    }

    /**
     * Stack A starts the flow through the static Billing helper, not through its BillingManager.
     * Consumption below goes through BillingManager on both stacks.
     */
    public void launchBillingFlow(String productId) {
        if (isStackA()) {
            Billing.launchBillingFlow(productId);
        } else {
            ValsaTec.BillingManager.getInstance().launchBillingFlow(productId);
        }
    }

    public void consumeBillingIapPurchase(String token) {
        if (isStackA()) {
            obsaVan.BillingManager.getInstance().consumeBillingIapPurchase(token);
        } else {
            ValsaTec.BillingManager.getInstance().consumeBillingIapPurchase(token);
        }
    }
}
