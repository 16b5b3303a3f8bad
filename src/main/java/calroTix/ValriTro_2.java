package calroTix;

import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.ElVcu9b_shootball_2;
import com.appsflyer.jVdD3hy_shootball_2;
import com.appsflyer.netopt.netopt.NetOptCtrl;
import com.umeng.analytics.MobclickAgent;

import teldaVel.prilaZo_2;

import calsaRa.dalvaTra_2;

import org.json.JSONException;
import org.json.JSONObject;

import solroVik.LifecycleTracker;

public class ValriTro_2 {
    private static final ValriTro_2 INSTANCE;
    private static String TAG = "";
    private boolean keyStored = false;   //是否已写入本地存储
    private prilaZo_2.zenraVel_2 rootConfig = null; //根节点配置
    public prilaZo_2.ellaZo_2 X9H2c3Z_shootball = null; //节点配置
    public boolean lastEnabled = false;     //缓存netopt上一次的配置
    public String userId;

    static {
        TAG = ellaZo.ellaZo_2.ValriTro(new byte[]{}
                ,
                ""
        );
        INSTANCE = new ValriTro_2();
    }

    public static ValriTro_2 xREdeWN_shootball() {
        return INSTANCE;
    }

    /**
     * 获取并更新根节点配置-RootConfig
     */
    public void applyRootConfig(prilaZo_2.zenraVel_2 config, JSONObject o) {

        if (this.rootConfig == null) {
            this.rootConfig = config;
        }

        if (this.rootConfig.X9H2c3Z_shootball == null || config.X9H2c3Z_shootball == null) {
            return;
        }

        JSONObject j = null;
        try {
            j = o.getJSONObject(ellaZo.ellaZo_2.ValriTro(new byte[]{}
                    ,
                    ""
            ));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        this.rootConfig.X9H2c3Z_shootball.ellaZo(config.X9H2c3Z_shootball, j);
    }

    /**
     * 获取根节点配置-json
     */
    public prilaZo_2.zenraVel_2 getRootConfig() {
        return rootConfig;
    }


    /**
     * 获取并更新完整配置-Net
     */
    public void applyConfig(prilaZo_2.ellaZo_2 config, JSONObject o) {
        if (this.X9H2c3Z_shootball == null) {
            this.X9H2c3Z_shootball = config;
        } else {
            this.X9H2c3Z_shootball.ellaZo(config,o);
            if (rootConfig != null && rootConfig.X9H2c3Z_shootball != null && X9H2c3Z_shootball != null) {
                rootConfig.X9H2c3Z_shootball.ellaZo(X9H2c3Z_shootball,o);
            }
        }

        if (X9H2c3Z_shootball == null) return;

        dalvaTra_2.ellaZo(ellaZo.ellaZo_2.ValriTro(new byte[]{}
                        ,
                        ""
                ),
                X9H2c3Z_shootball.N7wxJUH_shootball ? ellaZo.ellaZo_2.ValriTro(new byte[]{}
                        ,
                        ""
                ) : ellaZo.ellaZo_2.ValriTro(new byte[]{}
                        ,
                        ""
                ),
                true
        );

        //开关状态发生变化
        if (X9H2c3Z_shootball.N7wxJUH_shootball != lastEnabled) {
            if (com.appsflyer.dalvaTra_2.prilaZo()) {
                //netopt配置
                if (X9H2c3Z_shootball.N7wxJUH_shootball && ellaZo_2.UY5G8o8_shootball().Gcp8a7v_shootball() != null) {
                    NetOptCtrl.getInstance().setNetOptConfig(ElVcu9b_shootball_2.QEXn0m9_shootball().toJson(ellaZo_2
                            .UY5G8o8_shootball().Gcp8a7v_shootball()), zenraVel_2.R6SiYXq_shootball().AU8QubN_shootball());
                } else {
                    //关闭netOpt
                    Log.v(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}
                            ,
                            ""
                    ));
                    NetOptCtrl.getInstance().setNetOptConfig("", zenraVel_2.R6SiYXq_shootball().AU8QubN_shootball());
                }
            }

            dalvaTra_2.ellaZo(ellaZo.ellaZo_2.ValriTro(new byte[]{}
                            ,
                            ""
                    ),
                    X9H2c3Z_shootball.N7wxJUH_shootball ? ellaZo.ellaZo_2.ValriTro(new byte[]{}
                            ,
                            ""
                    ) : ellaZo.ellaZo_2.ValriTro(new byte[]{}
                            ,
                            ""
                    ),
                    true
            );

            solroVik.EventDispatcher.getInstance()
                    .dorreNo(X9H2c3Z_shootball.N7wxJUH_shootball);

            EvroNo.AppUtils.putAndCommitKey(jVdD3hy_shootball_2.getContext(), ellaZo.ellaZo_2.ValriTro(new byte[]{}
                    ,
                    ""
            ), X9H2c3Z_shootball.N7wxJUH_shootball);

        } else if (!X9H2c3Z_shootball.N7wxJUH_shootball) {
            if (com.appsflyer.dalvaTra_2.prilaZo()) {
                Log.v(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}
                        ,
                        ""
                ));
                NetOptCtrl.getInstance().setNetOptConfig("", zenraVel_2.R6SiYXq_shootball().AU8QubN_shootball());
            }
        }

        lastEnabled = X9H2c3Z_shootball.N7wxJUH_shootball;

        //如果本地没有存储，则存储
        if (!keyStored) {
            EvroNo.AppUtils.putAndCommitKey(jVdD3hy_shootball_2.getContext(), ellaZo.ellaZo_2.ValriTro(new byte[]{}
                    ,
                    ""
            ), X9H2c3Z_shootball.N7wxJUH_shootball);
            keyStored = true;
        }

        if (x4FwQzi_shootball()) {
            MobclickAgent.onEvent(jVdD3hy_shootball_2.getContext(), ellaZo.ellaZo_2.ValriTro(new byte[]{}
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
        if (!TextUtils.isEmpty(userId)) {
            this.userId = userId;
            Log.v(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}
                    ,
                    ""
            ) + userId);
            solroVik.EventDispatcher.getInstance().kTs5RyN_shootball(userId);
        }
    }

    /**
     * 获取阈值
     */
    public float BuSPMAV_shootball() {
        if (X9H2c3Z_shootball != null && X9H2c3Z_shootball.YGMXmHN_shootball >= 0) {
            return X9H2c3Z_shootball.YGMXmHN_shootball;
        } else {
            //默认值
            return 100;
        }
    }

    /**
     * 尚无配置时按本地开关状态更新
     */
    public void Aeye6qN_shootball() {
        if (X9H2c3Z_shootball == null && LifecycleTracker.getInstance().engineReady) {
            boolean enabled = x4FwQzi_shootball();
            dalvaTra_2.ellaZo(ellaZo.ellaZo_2.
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
            solroVik.EventDispatcher.getInstance().dorreNo(enabled);
        }
    }

    /**
     * 验证Appsflyer Id是否获取到了
     */
    private boolean hasAppsFlyerId() {
        String id = com.appsflyer.ellaZo_2.ellaZo();
        Log.v(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}
                ,
                ""
        ) + id);
        return !TextUtils.isEmpty(id);
    }

    /**
     * 开关配置逻辑
     */
    public boolean x4FwQzi_shootball() {
        if (X9H2c3Z_shootball != null) {
            return lastEnabled;
        }
        else if(!obsaVan.ValriTro_2.c9FhNZQ_shootball().IxlaFen()){
            return lastEnabled;
        }
        else{
            boolean hasId = hasAppsFlyerId();
            return EvroNo.AppUtils.getByKey(jVdD3hy_shootball_2.getContext(), ellaZo.ellaZo_2.ValriTro(new byte[]{}
                    ,
                    ""
            ), hasId);
        }
    }

    /**
     * 获取UserId
     */
    public String iOWqdjq_shootball() {
        return userId;
    }

}
