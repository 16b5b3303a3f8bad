/*
 * Keeps the network-optimization switch and its settings in one eagerly built singleton.
 * applyRootConfig and applyConfig take the first config object they are given and merge later ones
 * into it. applyConfig then compares the switch flag N7wxJUH_shootball with lastEnabled. When the
 * flag changes it pushes either the serialized ConfigManager values or an empty config to
 * NetOptCtrl, logs the change, notifies EventDispatcher and saves the flag. Before any node config
 * arrives, isEnabled falls back to a stored preference.
 */
package calroTix;

import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.GsonHolder;
import com.appsflyer.AppHolder;
import com.appsflyer.netopt.netopt.NetOptCtrl;
import com.umeng.analytics.MobclickAgent;

import teldaVel.NetOptResponse;

import calsaRa.Analytics;

import org.json.JSONException;
import org.json.JSONObject;

import solroVik.LifecycleTracker;

public class NetOptManager {
    /**
     * Built in the static block after TAG is assigned, so getInstance never returns null.
     */
    private static final NetOptManager INSTANCE;
    private static String TAG = "";
    /**
     * Guards the one-time save of the switch in applyConfig; only set there and never reset.
     */
    private boolean keyStored = false;   //是否已写入本地存储
    private NetOptResponse.Root rootConfig = null; //根节点配置
    public NetOptResponse.NetConfig netConfig = null; //节点配置
    /**
     * The switch value as of the previous applyConfig. It starts false, so a first config with the
     * switch on counts as a change.
     */
    public boolean lastEnabled = false;     //缓存netopt上一次的配置
    public String userId;

    static {
        TAG = ellaZo.ellaZo_2.ValriTro(new byte[]{}
                ,
                ""
        );
        INSTANCE = new NetOptManager();
    }

    public static NetOptManager getInstance() {
        return INSTANCE;
    }

    /**
     * 获取并更新根节点配置-RootConfig
     */
    public void applyRootConfig(NetOptResponse.Root config, JSONObject o) {

        // The first call keeps the argument object itself; later calls merge into that held
        // instance.
        if (this.rootConfig == null) {
            this.rootConfig = config;
        }

        // If either side lacks the nested section, nothing is merged.
        if (this.rootConfig.X9H2c3Z_shootball == null || config.X9H2c3Z_shootball == null) {
            return;
        }

        JSONObject j = null;
        // A failed lookup only prints the stack trace; update is still called, with j left null.
        try {
            j = o.getJSONObject(ellaZo.ellaZo_2.ValriTro(new byte[]{}
                    ,
                    ""
            ));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        this.rootConfig.X9H2c3Z_shootball.update(config.X9H2c3Z_shootball, j);
    }

    /**
     * 获取根节点配置-json
     */
    public NetOptResponse.Root getRootConfig() {
        return rootConfig;
    }


    /**
     * 获取并更新完整配置-Net
     */
    public void applyConfig(NetOptResponse.NetConfig config, JSONObject o) {
        // The first config is stored as given. Later ones are merged into it, and the merged
        // result is also pushed into the root's nested section.
        if (this.netConfig == null) {
            this.netConfig = config;
        } else {
            this.netConfig.update(config,o);
            if (rootConfig != null && rootConfig.X9H2c3Z_shootball != null && netConfig != null) {
                rootConfig.X9H2c3Z_shootball.update(netConfig,o);
            }
        }

        // This is null only when the first call passes a null config.
        if (netConfig == null) return;

        // Logged on every call with the current switch state, whether or not it changed.
        Analytics.logEvent(ellaZo.ellaZo_2.ValriTro(new byte[]{}
                        ,
                        ""
                ),
                netConfig.N7wxJUH_shootball ? ellaZo.ellaZo_2.ValriTro(new byte[]{}
                        ,
                        ""
                ) : ellaZo.ellaZo_2.ValriTro(new byte[]{}
                        ,
                        ""
                ),
                true
        );

        //开关状态发生变化
        if (netConfig.N7wxJUH_shootball != lastEnabled) {
            // Runs only when the switch differs from the last applied value; NetOptCtrl is touched
            // only if the build flag allows it. For example, lastEnabled false and a new config
            // with the switch on pushes the full values JSON.
            if (com.appsflyer.BuildFlags.isNetOptEnabled()) {
                //netopt配置
                if (netConfig.N7wxJUH_shootball && ConfigManager.getInstance().getAllValues() != null) {
                    // If ConfigManager has no values, the else branch disables NetOpt even though
                    // the switch is on.
                    NetOptCtrl.getInstance().setNetOptConfig(GsonHolder.getGson().toJson(ConfigManager
                            .getInstance().getAllValues()), AppInfoHolder.getInstance().getAppIdOrEmpty());
                } else {
                    //关闭netOpt
                    Log.v(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}
                            ,
                            ""
                    ));
                    // An empty config string together with the app id is what turns NetOpt off
                    // here.
                    NetOptCtrl.getInstance().setNetOptConfig("", AppInfoHolder.getInstance().getAppIdOrEmpty());
                }
            }

            Analytics.logEvent(ellaZo.ellaZo_2.ValriTro(new byte[]{}
                            ,
                            ""
                    ),
                    netConfig.N7wxJUH_shootball ? ellaZo.ellaZo_2.ValriTro(new byte[]{}
                            ,
                            ""
                    ) : ellaZo.ellaZo_2.ValriTro(new byte[]{}
                            ,
                            ""
                    ),
                    true
            );

            // Listeners hear about the switch only when its value changes.
            solroVik.EventDispatcher.getInstance()
                    .onNetOptEnabled(netConfig.N7wxJUH_shootball);

            EvroNo.AppUtils.putAndCommitKey(AppHolder.getContext(), ellaZo.ellaZo_2.ValriTro(new byte[]{}
                    ,
                    ""
            ), netConfig.N7wxJUH_shootball);

        } else if (!netConfig.N7wxJUH_shootball) {
            // When the switch stays off, the disable call is issued again on every applyConfig.
            if (com.appsflyer.BuildFlags.isNetOptEnabled()) {
                Log.v(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}
                        ,
                        ""
                ));
                NetOptCtrl.getInstance().setNetOptConfig("", AppInfoHolder.getInstance().getAppIdOrEmpty());
            }
        }

        // Recorded after the comparison so that the next call can detect a change.
        lastEnabled = netConfig.N7wxJUH_shootball;

        //如果本地没有存储，则存储
        if (!keyStored) {
            // The first applyConfig saves the switch even if it did not change; later changes are
            // saved by the branch above.
            EvroNo.AppUtils.putAndCommitKey(AppHolder.getContext(), ellaZo.ellaZo_2.ValriTro(new byte[]{}
                    ,
                    ""
            ), netConfig.N7wxJUH_shootball);
            keyStored = true;
        }

        // netConfig is non-null here, so isEnabled returns lastEnabled.
        if (isEnabled()) {
            MobclickAgent.onEvent(AppHolder.getContext(), ellaZo.ellaZo_2.ValriTro(new byte[]{}
                    ,
                    ""
            ), ellaZo.ellaZo_2.ValriTro(new byte[]{}
                    ,
                    ""
            ));
        }
    }

    /**
     * 设置用户Id
     */
    public void setUserId(String userId) {
        // Null or empty ids are ignored and the previous userId is kept; listeners are told only
        // about non-empty ids.
        if (!TextUtils.isEmpty(userId)) {
            this.userId = userId;
            Log.v(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}
                    ,
                    ""
            ) + userId);
            solroVik.EventDispatcher.getInstance().onUserId(userId);
        }
    }

    /**
     * 获取阈值
     */
    public float getThreshold() {
        // Falls back to 100 when there is no config or the value is negative. For example, -1
        // gives 100 and 0 gives 0.
        if (netConfig != null && netConfig.YGMXmHN_shootball >= 0) {
            return netConfig.YGMXmHN_shootball;
        } else {
            //默认值
            return 100;
        }
    }

    /**
     * 尚无配置时按本地开关状态更新
     */
    public void refreshIfUnset() {
        // Acts only before any node config exists and once the lifecycle engine is ready,
        // reporting the fallback switch state to analytics and listeners.
        if (netConfig == null && LifecycleTracker.getInstance().engineReady) {
            boolean enabled = isEnabled();
            Analytics.logEvent(ellaZo.ellaZo_2.
                            ValriTro(new byte[]{}
                                    ,
                                    ""
                            ),
                    enabled ? ellaZo.ellaZo_2.ValriTro(new byte[]{}
                            ,
                            ""
                    ) :
                            ellaZo.ellaZo_2.ValriTro(new byte[]{}
                                    ,
                                    ""
                            ),
                    true
            );
            solroVik.EventDispatcher.getInstance().onNetOptEnabled(enabled);
        }
    }

    /**
     * 验证Appsflyer Id是否获取到了
     */
    private boolean hasAppsFlyerId() {
        String id = com.appsflyer.AppsFlyerTracker.getInstallId();
        Log.v(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}
                ,
                ""
        ) + id);
        // A null or empty install id counts as not yet available.
        return !TextUtils.isEmpty(id);
    }

    /**
     * 开关配置逻辑
     */
    public boolean isEnabled() {
        // Order of sources: a received config uses lastEnabled; with the feature off, lastEnabled
        // is also used; otherwise the stored preference is read, defaulting to whether the
        // AppsFlyer install id is present.
        if (netConfig != null) {
            return lastEnabled;
        }
        else if(!obsaVan.ShootballConfig.getInstance().isFeatureOneEnabled()){
            return lastEnabled;
        }
        else{
            boolean hasId = hasAppsFlyerId();
            return EvroNo.AppUtils.getByKey(AppHolder.getContext(), ellaZo.ellaZo_2.ValriTro(new byte[]{}
                    ,
                    ""
            ), hasId);
        }
    }

    /**
     * 获取UserId
     */
    public String getUserId() {
        return userId;
    }

}
