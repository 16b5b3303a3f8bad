/*
 * Turns a parsed AssetResponse into in-memory configuration and pushes parts of it to AppsFlyer
 * and zenraVel.AdManager. Separately, saveConfigJson writes selected sections of the raw response
 * text to files that loadConfig and loadAppData read back later. handleResponse replaces config
 * and appData only when the response carries them, and then reads through getConfig so that a
 * Wrapper loaded from file is used when the response has none. The getters load lazily from file
 * while their field is null, so a null load is retried on every call. getBooleanValue,
 * getNumberValue and getStringValue all read the sB44h2S_shootball map and fall back to the
 * caller's default.
 */
package calroTix;

import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.GsonHolder;
import com.appsflyer.AppHolder;

import teldaVel.AssetResponse;
import teldaVel.ConfigData.Wrapper;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public class ConfigManager {
    private static String TAG = ellaZo.ellaZo_2.ValriTro(new byte[]{}, "");

    private static final ConfigManager instance = new ConfigManager();

    /**
     * Filled from the response or lazily from file, and null until one of them succeeds.
     */
    private Wrapper config = null;
    /**
     * Set only when both no4cBwp_shootball and pYYwMdn_shootball are non-empty, in handleResponse
     * and loadAppData alike.
     */
    private AssetResponse.Info appData = null;
    /**
     * Stays empty until a decode yields text, and a later empty decode keeps the previous value.
     */
    private String decodedKey = "";

    public static ConfigManager getInstance() {
        return instance;
    }

    public void handleResponse(AssetResponse response) {
        // A response without data is ignored and leaves the earlier config and appData in place.
        if (response.data == null) {
            return;
        }
        AssetResponse.Data data = response.data;
        // When rcDG8Dt_shootball is null the previous config is kept. Otherwise a new Wrapper
        // pairs it with FDfqxCj_shootball, which is stored as no4cBwp_shootball.
        if (data.rcDG8Dt_shootball != null) {
            config = new Wrapper();
            config.rcDG8Dt_shootball = data.rcDG8Dt_shootball;
            config.no4cBwp_shootball = data.FDfqxCj_shootball;
        }

        if (data.cgqcf99_shootball != null
                && !TextUtils.isEmpty(data.cgqcf99_shootball.no4cBwp_shootball)
                && !TextUtils.isEmpty(data.cgqcf99_shootball.pYYwMdn_shootball)) {
            appData = data.cgqcf99_shootball;
        }

        // Reads the field rather than data, so an appData kept from an earlier response is decoded
        // again even if this response had none.
        if (appData != null && !TextUtils.isEmpty(appData.pYYwMdn_shootball)) {
            String decoded = EvroNo.AppUtils.decodeBase64(appData.pYYwMdn_shootball);

            if (!TextUtils.isEmpty(decoded)) {
                decodedKey = decoded;
                if (EvroNo.AppInfo.isDebug(AppHolder.getContext())) {
                    Log.v(TAG, decodedKey);
                }
            }
        }

        // This local shadows the field and goes through getConfig, so a null field triggers
        // loadConfig from file at this point.
        Wrapper config = getConfig();
        if (config != null && config.rcDG8Dt_shootball != null
                && config.rcDG8Dt_shootball.kTs5RyN_shootball != null
                && !config.rcDG8Dt_shootball.kTs5RyN_shootball.isEmpty()) {
            try {
                Map<String, Map<String, String>> events = config.rcDG8Dt_shootball.kTs5RyN_shootball;
                Iterator<Map.Entry<String, Map<String, String>>> iterator = events.entrySet().iterator();
                // Each event name maps to the value its inner map holds under one fixed ValriTro
                // key. For example, events {a:{key:x}, b:{}} give {a:x, b:null}. A null inner map
                // throws, and the catch below then skips setCustomData entirely.
                Map<String, String> eventMap = new HashMap<>();
                while (iterator.hasNext()) {
                    Map.Entry<String, Map<String, String>> event = iterator.next();
                    eventMap.put(event.getKey(), event.getValue().get(ellaZo.ellaZo_2.ValriTro(new byte[]{}, "")));
                }

                if (!eventMap.isEmpty()) {
                    com.appsflyer.AppsFlyerTracker.setCustomData(eventMap);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (config != null && config.rcDG8Dt_shootball != null
                && config.rcDG8Dt_shootball.SeI6dyE_shootball != null
                && !config.rcDG8Dt_shootball.SeI6dyE_shootball.isEmpty()) {
            // The SeI6dyE_shootball collection is passed as is, and an absent or empty one only
            // logs.
            zenraVel.AdManager.getInstance().setSdkPriority(config.rcDG8Dt_shootball.SeI6dyE_shootball);
        } else {
            Log.v(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
        }

        if (config != null && config.rcDG8Dt_shootball != null
                && config.rcDG8Dt_shootball.ufhpGur_shootball != null
                && !config.rcDG8Dt_shootball.ufhpGur_shootball.isEmpty()) {
            // The icon-ad section is handed over as a JSON string produced by Gson, not as the
            // object.
            zenraVel.AdManager.getInstance().applyIconAdConfig(GsonHolder.getGson().toJson(config.rcDG8Dt_shootball.ufhpGur_shootball));
        } else {
            Log.v(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
        }
    }

    /**
     * Takes one named object from the root of responseStr and writes up to two files from it. Each
     * part has its own try, so a failure in the first does not stop the second. A root that fails
     * to parse, or lacks that object, skips both parts.
     */
    public void saveConfigJson(String responseStr) {
        try {
            JSONObject object = new JSONObject(responseStr).getJSONObject(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));

            try {
                // Both keys must exist, and the new object holding the nested object and the
                // string is saved only if the string is non-empty.
                if (object.has(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""))
                        && object.has(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""))) {
                    JSONObject nested = object.getJSONObject(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
                    String value = object.getString(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
                    if (!TextUtils.isEmpty(value)) {
                        JSONObject json = new JSONObject();
                        json.put(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), nested);
                        json.put(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), value);
                        String jsonString = json.toString();
                        if (!TextUtils.isEmpty(jsonString)) {
                            EvroNo.AppUtils.saveFile(AppHolder.getContext(), ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") , jsonString, true);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                // The section is saved unchanged when it has both required keys and one of them
                // holds a non-empty string.
                if (object.has(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""))) {
                    JSONObject section = object.getJSONObject(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
                    if (section.has(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""))
                            && section.has(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""))) {
                        String sectionValue = section.getString(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
                        if (!TextUtils.isEmpty(sectionValue)) {
                            String jsonString = section.toString();
                            if (!TextUtils.isEmpty(jsonString)) {
                                EvroNo.AppUtils.saveFile(AppHolder.getContext(), ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") , jsonString, true);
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

    public Wrapper getConfig() {
        // handleResponse may already have filled config, so the file is read only while the field
        // is still null.
        if (config == null) {
            config = loadConfig();
        }

        return config;
    }

    public AssetResponse.Info getAppData() {
        if (appData == null) {
            appData = loadAppData();
        }
        return appData;
    }

    public float getFloatSetting() {
        Wrapper config = getConfig();
        // Returns xXrsehN_shootball from the ga7hkEu_shootball block, or 0f when the config or
        // that block is missing.
        if (config != null && config.rcDG8Dt_shootball != null
                && config.rcDG8Dt_shootball.ga7hkEu_shootball != null) {
            return config.rcDG8Dt_shootball.ga7hkEu_shootball.xXrsehN_shootball;
        }
        return 0f;
    }

    private Wrapper loadConfig() {
        // Returns null for an empty file, a null Gson result or a Wrapper without
        // rcDG8Dt_shootball, so getConfig tries again on the next call. Malformed JSON makes
        // fromJson throw, and that exception is not caught here.
        String json = EvroNo.AppUtils.loadFile(AppHolder.getContext(), ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), true);
        if (!TextUtils.isEmpty(json)) {
            Wrapper result = GsonHolder.getGson().fromJson(json, Wrapper.class);
            if (result != null && result.rcDG8Dt_shootball != null) {
                return result;
            }
        }

        return null;
    }

    private AssetResponse.Info loadAppData() {
        String json = EvroNo.AppUtils.loadFile(AppHolder.getContext(), ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), true);
        if (!TextUtils.isEmpty(json)) {
            AssetResponse.Info result = GsonHolder.getGson().fromJson(json, AssetResponse.Info.class);
            // Applies the same rule as handleResponse, so both fields must be non-empty or the
            // result is null.
            if (result != null && !TextUtils.isEmpty(result.no4cBwp_shootball) && !TextUtils.isEmpty(result.pYYwMdn_shootball)) {
                return result;
            }
        }

        return null;
    }

    /**
     * 获取是否启用某个功能
     */
    public boolean getEnableFunc(String key) {
        return getBooleanValue(key, false);
    }

    public boolean getBooleanValue(String key, boolean defaultVal) {
        Wrapper config = getConfig();
        Map<String, Object> sb44h2S = null;
        if (config != null && config.rcDG8Dt_shootball != null && config.rcDG8Dt_shootball.sB44h2S_shootball != null) {
            sb44h2S = config.rcDG8Dt_shootball.sB44h2S_shootball;
        }

        if (sb44h2S != null && sb44h2S.containsKey(key)) {
            // String.valueOf turns Boolean true, the text TRUE and the number 1.0 all into true.
            // The text 0, the number 2, unparsable text and a stored null (which becomes the text
            // null) all return defaultVal, not false.
            String value = String.valueOf(sb44h2S.get(key));
            if ("true".equalsIgnoreCase(value) || "false".equalsIgnoreCase(value)) {
                return Boolean.parseBoolean(value);
            }
            // 非布尔文本时按数值处理，1 视为启用
            try {
                if (Double.parseDouble(value) == 1) {
                    return true;
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        } else {
            // A missing map or key only logs the key, and the method returns defaultVal.
            Log.v(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + key);
        }

        return defaultVal;
    }

    public float getNumberValue(String key, float defaultVal) {
        Wrapper config = getConfig();
        Map<String, Object> sb44h2S = null;
        if (config != null && config.rcDG8Dt_shootball != null && config.rcDG8Dt_shootball.sB44h2S_shootball != null) {
            sb44h2S = config.rcDG8Dt_shootball.sB44h2S_shootball;
        }

        if (sb44h2S != null && sb44h2S.containsKey(key)) {
            // Parses the text form, so Integer 3 gives 3.0 and the text 2.5 gives 2.5. A stored
            // null becomes the text null, fails to parse and yields defaultVal.
            String value = String.valueOf(sb44h2S.get(key));
            try {
                return Float.parseFloat(value);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Log.v(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + key);
        }

        return defaultVal;
    }

    public String getStringValue(String key, String defaultVal) {
        Wrapper config = getConfig();
        Map<String, Object> sb44h2S = null;
        if (config != null && config.rcDG8Dt_shootball != null && config.rcDG8Dt_shootball.sB44h2S_shootball != null) {
            sb44h2S = config.rcDG8Dt_shootball.sB44h2S_shootball;
        }

        if (sb44h2S != null && sb44h2S.containsKey(key)) {
            try {
                // A key present with a null value throws here, is caught, and the method returns
                // defaultVal.
                return sb44h2S.get(key).toString();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Log.v(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + key);
        }

        return defaultVal;
    }

    public Map<String, Object> getAllValues() {
        // cM7hm8z_shootball takes precedence over IuNC2so_shootball, and the config's own map is
        // returned. Null means neither map is set.
        if (getConfig() != null && getConfig().rcDG8Dt_shootball != null) {
            if (getConfig().rcDG8Dt_shootball.cM7hm8z_shootball != null) {
                return getConfig().rcDG8Dt_shootball.cM7hm8z_shootball;
            }

            if (getConfig().rcDG8Dt_shootball.IuNC2so_shootball != null) {
                return getConfig().rcDG8Dt_shootball.IuNC2so_shootball;
            }
        }

        return null;
    }
}
