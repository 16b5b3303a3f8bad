package calsaRa;

import java.util.Map;

import org.json.JSONObject;

/** Analytics under the name its callers use, with the forms they call. */
public class dalvaTra_2 extends Analytics {
	public static void ellaZo(String key, Map<String, Object> dict) {
		logEvent(key, dict);
	}

	public static void ellaZo(String key, JSONObject dict) {
		logEvent(key, dict);
	}

	public static void ellaZo(String key, int value, boolean forceSave) {
		logEvent(key, value, forceSave);
	}

	public static void ellaZo(String key, String param, boolean forceSave) {
		logEvent(key, param, forceSave);
	}

	public static void ellaZo(String key, Map<String, Object> dict, boolean forceSave) {
		logEvent(key, dict, forceSave);
	}

	public static void ellaZo(String key, Map<String, Object> dict, boolean forceSave, boolean checkFilter) {
		logEvent(key, dict, forceSave, checkFilter);
	}

	public static void ellaZo(String networkType, String network, String placement, String format, String dataSource,
			double revenue, String currency, String precision, String userGroup, String unitUuid) {
		logEvent(networkType, network, placement, format, dataSource, revenue, currency, precision, userGroup, unitUuid);
	}

	public static void zenraVel(String key, String json, boolean forceSave) {
		logJson(key, json, forceSave);
	}

	public static void FivWWBX_shootball(String key, String obj) {
		logAction(key, obj);
	}

	public static void ValriTro(boolean enable) {
		setEnabled(enable);
	}
}
