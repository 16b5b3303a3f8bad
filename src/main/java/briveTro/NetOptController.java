/*
 * Tracks whether a network-optimization feature is on and keeps the native controller, analytics
 * and downstream listeners in sync with it. updateConfig merges incoming settings, then acts on
 * TpXBqFz_shootball: on a change it pushes either ConfigManager's net-opt JSON or an empty string
 * to NetOptCtrl, notifies EventDispatcher and persists the flag. Before any config arrives,
 * isEnabled answers from a stored preference whose default depends on whether an AppsFlyer install
 * ID exists, and checkAndApply reports that state. The fields currentConfig, lastEnabled,
 * hasInitialized and enabledCached carry state between these calls.
 */
package briveTro;

import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.GsonHolder;
import com.appsflyer.AppHolder;
import com.appsflyer.netopt.netopt.NetOptCtrl;
import com.umeng.analytics.MobclickAgent;

import calsaRa.Analytics;

import obneRia.AppConfig;

import org.json.JSONObject;

import solroVik.LifecycleTracker;

public class NetOptController {
    private static String TAG;
    private static final NetOptController INSTANCE;
    public String userId;
    
    private boolean hasInitialized = false;
    public AppConfig.Settings currentConfig = null;
    /**
     * Starts false, so a first config that is already off never counts as a change.
     */
    public boolean lastEnabled = false;
    
    // 从本地读取到开启状态后置为true
    private boolean enabledCached = false;
    
    static {
        TAG = ellaZo.ellaZo_2.ValriTro(new byte[]{}, "");

        INSTANCE = new NetOptController();
    }

    public NetOptController() {}

    public static NetOptController getInstance() {
        return INSTANCE;
    }

    // 更新配置
    public void updateConfig(AppConfig.Settings userConfig, JSONObject rawData) {
        // 更新本地保存的currentConfig对象
        if (this.currentConfig == null) {
            // The first settings object is kept as is and later ones are merged into it; a null
            // first object leaves currentConfig null and the method returns below.
            this.currentConfig = userConfig;
        } else {
            // 把新配置合并到现有的配置对象
            this.currentConfig.update(userConfig, rawData);
        }
        
        if (currentConfig == null) {
            return;
        }
        
        // 上报当前状态
        Analytics.logEvent(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""),
                (currentConfig.TpXBqFz_shootball
                ? ellaZo.ellaZo_2.ValriTro(new byte[]{}, "")
                : ellaZo.ellaZo_2.ValriTro(new byte[]{}, "")), true);
        
        // 状态真的变化了才调用
        if (currentConfig.TpXBqFz_shootball != lastEnabled) {
            // Only the NetOptCtrl call depends on this build flag; the events, dispatch and
            // persistence below run either way.
            if (com.appsflyer.BuildFlags.isNetOptEnabled()) {
                if (currentConfig.TpXBqFz_shootball && ConfigManager.getInstance().getNetOptConfig() != null) {
                    // Concatenating with an empty string turns a null user ID into the text
                    // "null".
                    NetOptCtrl.getInstance().setNetOptConfig(GsonHolder.getGson().toJson(ConfigManager.getInstance().getNetOptConfig()), AppInfoHolder.getInstance().getUserId() + "");
                } else {
                    // 关闭或没有配置时传入空配置
                    Log.v(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
                    NetOptCtrl.getInstance().setNetOptConfig("", AppInfoHolder.getInstance().getUserId() + "");
                }
            }
            
            Analytics.logEvent(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""),
                    (currentConfig.TpXBqFz_shootball
                    ? ellaZo.ellaZo_2.ValriTro(new byte[]{}, "")
                    : ellaZo.ellaZo_2.ValriTro(new byte[]{}, "")), true);
            
            // 同步状态
            solroVik.EventDispatcher.getInstance().onNetOptEnabled(currentConfig.TpXBqFz_shootball);
            
            // 保存到SharedPreferences
            EvroNo.AppUtils.putAndCommitKey(AppHolder.getContext(), ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), currentConfig.TpXBqFz_shootball);
        } else {
            // 首次收到关闭配置，且本地曾读取到开启状态时，同步关闭状态
            if (!currentConfig.TpXBqFz_shootball && !hasInitialized && enabledCached) {
                // Needed because lastEnabled starts false: when the stored state was on
                // (enabledCached) and the first config says off, the change check above misses it,
                // so downstream modules are told here.
                Analytics.logEvent(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""),
                        (currentConfig.TpXBqFz_shootball
                        ? ellaZo.ellaZo_2.ValriTro(new byte[]{}, "")
                        : ellaZo.ellaZo_2.ValriTro(new byte[]{}, "")), true);
                solroVik.EventDispatcher.getInstance().onNetOptEnabled(currentConfig.TpXBqFz_shootball);
            }
            
            // 即使状态没变化，关闭时也要确保通知本地模块
            if (!currentConfig.TpXBqFz_shootball && com.appsflyer.BuildFlags.isNetOptEnabled()) {
                Log.v(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
                NetOptCtrl.getInstance().setNetOptConfig("", AppInfoHolder.getInstance().getUserId() + "");
            }
        }
        
        // 记录当前状态供下次比较
        lastEnabled = currentConfig.TpXBqFz_shootball;
        
        // 第一次收到配置时保存状态
        if (!hasInitialized) {
            // Stored even when the state did not change, so the preference matches the first
            // server answer.
            EvroNo.AppUtils.putAndCommitKey(AppHolder.getContext(), ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), currentConfig.TpXBqFz_shootball);
            hasInitialized = true;
        }
        
        // With currentConfig set, isEnabled returns lastEnabled, so this fires only when the
        // feature is on.
        if(isEnabled()){
            MobclickAgent.onEvent(AppHolder.getContext(),
                    ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""),
                    ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
        }
    }

    // 设置用户ID
    public void setUserId(String id) {
        // Null or empty IDs are ignored and the previous ID is kept.
        if (!TextUtils.isEmpty(id)) {
            this.userId = id;
            Log.v(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + id);
            // 向下游模块传递用户ID
            solroVik.EventDispatcher.getInstance().onUserId(id);
        }
    }

    // 尚未收到配置时，按本地状态上报并同步
    public void checkAndApply() {
        // Runs only before any config and once LifecycleTracker reports its engine ready;
        // isEnabled may also set enabledCached here.
        if (currentConfig == null && LifecycleTracker.getInstance().engineReady) {
            boolean enabled = isEnabled();
            Analytics.logEvent(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""),
                    (enabled ? ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") : ellaZo.ellaZo_2.ValriTro(new byte[]{}, "")), true);
            solroVik.EventDispatcher.getInstance().onNetOptEnabled(enabled);
        }
    }

    private boolean hasAfId() {
        String afId = com.appsflyer.AppsFlyerTracker.getInstallId();
        Log.v(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + afId);
        // 检查AF id是否为空
        return !TextUtils.isEmpty(afId);
    }

    public boolean isEnabled() {
        // Once a config exists, the server state always wins over the stored preference.
        if (currentConfig != null) {
            return this.lastEnabled;
        }
        
        if (!obsaVan.ShootballConfig.getInstance().isFeatureOneEnabled()) {
            // With the feature off and no config yet, this is still false, because only
            // updateConfig changes lastEnabled.
            return this.lastEnabled;
        }
        
        // 读取本地保存的状态，默认值取决于是否有AF id
        boolean hasAfId = hasAfId();
        // With no stored value, a device with an install ID defaults to on and one without
        // defaults to off.
        boolean isEnabled = EvroNo.AppUtils.getByKey(AppHolder.getContext(),
                ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), hasAfId);
        
        // 更新缓存
        if (isEnabled) {
            enabledCached = true;
        }
        
        return isEnabled;
    }

    public String getUserId() {
        return userId;
    }
    
    
    public float getMaxValue() {
        // Fixed at 100 regardless of config.
        return 100.0f;
    }
}
