/*
 * Holds one shared remote configuration object and answers typed lookups from it. applyResponse
 * installs the config carried by a server response, then forwards parts of it to AppsFlyer custom
 * data and to AdManager (SDK priority and icon-ad settings). When no response has supplied a
 * config, getConfig lazily loads one from a local file that saveConfigFromJson writes. The
 * boolean, number and string getters all read the sB44h2S_shootball map and fall back to the
 * caller's default when the key or the value is unusable.
 */
package briveTro;

import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.GsonHolder;
import com.appsflyer.AppHolder;

import teldaVel.ConfigData.Holder;

import obneRia.AppConfig;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ConfigManager {
    private static String TAG;
    private static final ConfigManager INSTANCE;

    /**
     * Null until a response supplies a config or a valid file is loaded; getConfig keeps retrying
     * the file while it stays null.
     */
    private Holder config;
    private String jsonCache;

    public ConfigManager() {
        this.config = null;
        this.jsonCache = "";
    }

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    public void applyResponse(AppConfig response) {
        
        if (response.data == null) {
            return;
        }
        
        // A response without this field leaves the previous or file-loaded config in place instead
        // of clearing it.
        if (response.data.qt3xlS8_shootball != null) {
            this.config = response.data.qt3xlS8_shootball;
        }

        // Called for its side effect: if nothing is set yet, this falls back to the saved file so
        // the forwarding below still runs.
        getConfig();

        // 取出每个配置项中的参数并统一传入
        if (this.config != null && this.config.version != null) {
            try {
                // A null outer map or a null inner map throws inside the try and is swallowed, so
                // no custom data is sent at all in that case.
                Map<String, Map<String, String>> afConfigs = this.config.kTs5RyN_shootball;
                Map<String, String> firstLevelParams = new HashMap<>();
                for (Map.Entry<String, Map<String, String>> entry : afConfigs.entrySet()) {
                    Map<String, String> valuesMap = entry.getValue();
                    // Flattens two levels into one: each outer key keeps only the inner value
                    // stored under one fixed key, or null if that inner key is absent.
                    firstLevelParams.put(entry.getKey(), valuesMap.get(ellaZo.ellaZo_2.ValriTro(new byte[]{}, "")));
                }
                if (!firstLevelParams.isEmpty()) {
                    com.appsflyer.AppsFlyerTracker.setCustomData(firstLevelParams);
                }
            } catch (Exception e) {
            }
        }

        if (this.config != null && this.config.version != null) {
            // The first field is preferred; the second is used only when the first is null or
            // empty, and neither call happens if both are empty.
            if (this.config.VVltSMB_shootball != null && !this.config.VVltSMB_shootball.isEmpty()) {
                zenraVel.AdManager.getInstance().setSdkPriority(this.config.VVltSMB_shootball);
            } else if (this.config.SeI6dyE_shootball != null && !this.config.SeI6dyE_shootball.isEmpty()) {
                zenraVel.AdManager.getInstance().setSdkPriority(this.config.SeI6dyE_shootball);
            }
            
            if (this.config.ufhpGur_shootball != null && !this.config.ufhpGur_shootball.isEmpty()) {
                // The icon-ad settings are handed over as a JSON string made with the shared Gson
                // instance.
                zenraVel.AdManager.getInstance().applyIconAdConfig(GsonHolder.getGson().toJson(this.config.ufhpGur_shootball));
            } else {
                Log.v(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
            }
        } else {
            Log.v(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
        }
        
    }

    public void saveConfigFromJson(String str) {
        try {
            // Malformed JSON or a missing top-level object throws here and is only printed by the
            // outer catch, so nothing is saved.
            JSONObject rootObj = new JSONObject(str)
                    .getJSONObject(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
            
            try {
                if (rootObj.has(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""))) {
                    JSONObject configObj = rootObj.getJSONObject(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
                    if (configObj.has(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""))) {
                        if (!TextUtils.isEmpty(configObj.getString(ellaZo.ellaZo_2.ValriTro(new byte[]{}, "")))) {
                            // Only the nested object is written, not the whole response, and only
                            // when it holds a non-empty value for the checked field;
                            // loadConfigFromFile reads this file back.
                            String jsonStr = configObj.toString();
                            if (!TextUtils.isEmpty(jsonStr)) {
                                EvroNo.AppUtils.saveFile(AppHolder.getContext(), ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), jsonStr, true);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Lazy: a stored config wins; otherwise the file is tried, and a missing or invalid file
     * leaves the result null.
     */
    public Holder getConfig() {
        if (this.config == null) {
            this.config = loadConfigFromFile();
        }
        return this.config;
    }

    /**
     * Reads the field directly rather than through getConfig, so it returns 0.0 until a config has
     * been set or loaded by another call.
     */
    public float getFloatConfig() {
        try {
            if (this.config != null && this.config.ga7hkEu_shootball != null) {
                return this.config.ga7hkEu_shootball.xXrsehN_shootball;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0.0f;
    }

    /**
     * Gson parse errors are not caught here and reach the caller of getConfig.
     */
    private Holder loadConfigFromFile() {
        String configStr = EvroNo.AppUtils.loadFile(AppHolder.getContext(), ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), true);
        
        if (!TextUtils.isEmpty(configStr)) {
            Holder parsedConfig = GsonHolder.getGson().fromJson(configStr, teldaVel.ConfigData.Holder.class);
            // A parsed object without a version counts as no config.
            if (parsedConfig != null && parsedConfig.version != null) {
                return parsedConfig;
            }
        }
        return null;
    }

    public boolean getEnableFunc(String key) {
        return getBooleanValue(key, false);
    }

    /**
     * Examples traced: "true" or "TRUE" gives true, "false" gives false, "1" or "1.0" parse to 1.0
     * and give true, "2" gives false, and "yes" or a null value (read as "null") fail both parses
     * and leave the default.
     */
    public boolean getBooleanValue(String key, boolean defaultValue) {
        Map<String, Object> configMap = null;
        boolean result = defaultValue;
        
        Holder config = getConfig();
        if (config != null && config.sB44h2S_shootball != null) {
            configMap = config.sB44h2S_shootball;
        }
        
        if (configMap != null && configMap.containsKey(key)) {
            // Values may be strings, numbers or booleans in the map, so everything is compared as
            // text.
            String value = String.valueOf(configMap.get(key));
            try {
                // numeric text: 1 means on
                result = "true".equalsIgnoreCase(value) || (!"false".equalsIgnoreCase(value) && Double.parseDouble(value) == 1.0);
            } catch (Exception e) {
                e.printStackTrace();
                try {
                    if (Double.parseDouble(value) == 1.0) {
                        result = true;
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
        } else {
            Log.v(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + key);
        }
        
        return result;
    }

    public float getNumberValue(String key, float defaultValue) {
        Map<String, Object> configMap = null;
        float result = defaultValue;
        
        Holder config = getConfig();
        if (config != null && config.sB44h2S_shootball != null) {
            configMap = config.sB44h2S_shootball;
        }
        
        // For example "2.5" returns 2.5f, while "abc" is printed as an error and the default is
        // returned.
        if (configMap != null && configMap.containsKey(key)) {
            String value = String.valueOf(configMap.get(key));
            try {
                result = Float.parseFloat(value);
                return result;
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Log.v(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + key);
        }
        
        return result;
    }

    public String getStringValue(String key, String defaultValue) {
        Map<String, Object> configMap = null;
        String result = defaultValue;
        
        Holder config = getConfig();
        if (config != null && config.sB44h2S_shootball != null) {
            configMap = config.sB44h2S_shootball;
        }
        
        if (configMap != null && configMap.containsKey(key)) {
            try {
                // A key mapped to null throws here and is caught, so the default is returned.
                String value = configMap.get(key).toString();
                result = value;
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Log.v(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + key);
        }
        
        return result;
    }

    /**
     * The first field is preferred over the second; null when neither is set or no config exists.
     * Each getConfig call here may retry the file load.
     */
    public Map<String, Object> getNetOptConfig() {
        Map<String, Object> result = null;
        
        if (getConfig() != null) {
            if (getConfig().cM7hm8z_shootball != null) {
                result = getConfig().cM7hm8z_shootball;
            } else if (getConfig().IuNC2so_shootball != null) {
                result = getConfig().IuNC2so_shootball;
            }
        }
        
        return result;
    }

    static {
        // TAG is assigned before the instance is built.
        TAG = ellaZo.ellaZo_2.ValriTro(new byte[]{}, "");
        INSTANCE = new ConfigManager();
    }
}
