/*
 * Null-tolerant getters that read one typed value from a JSONObject and fall back to a
 * caller-given default. A missing key, a value that cannot be converted, or a null object (whose
 * has call throws inside the try) all return the default. For example, getInt on {"n":"x"} returns
 * defaultValue, while org.json coerces {"n":"12"} to 12.
 */
package EvroNo;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsonUtils {
	public static int getInt(JSONObject object, String key, int defaultValue) {
    	int temp = defaultValue;
		try {
			// The has check keeps an absent key from raising JSONException; the catch still covers
			// present values of the wrong type.
			if (object.has(key))
			temp = object.getInt(key);
		} catch (Exception e) {
		}
    	return temp;
      }
      
      public static long getLong(JSONObject object, String key, long defaultValue) {
    	long temp = defaultValue;
      try {
      	if (object.has(key))
      	temp = object.getLong(key);
      } catch (Exception e) {
      }
      return temp;
      }
      
      public static double getDouble(JSONObject object, String key, double defaultValue) {
      	double temp = defaultValue;
      try {
      	if (object.has(key))
      	temp = object.getDouble(key);
      } catch (Exception e) {
      }
      return temp;
      }
      
      public static boolean getBoolean(JSONObject object, String key, boolean defaultValue) {
      	boolean temp = defaultValue;
      try {
      	if (object.has(key))
      	temp = object.getBoolean(key);
      } catch (Exception e) {
      }
      return temp;
      }
      
      public static String getString(JSONObject object, String key, String defaultValue) {
      	String temp = defaultValue;
      try {
      	if (object.has(key))
      	temp = object.getString(key);
      } catch (Exception e) {
      }
      return temp;
      }
      
      /**
       * A present value that is not an array, such as a string or an object, falls through to the
       * default.
       */
      public static JSONArray getJSONArray(JSONObject object, String key, JSONArray defaultValue) {
      	JSONArray temp = defaultValue;
      try {
      	if (object.has(key))
      	temp = object.getJSONArray(key);
      } catch (Exception e) {
      }
      return temp;
      }
      
      public static JSONObject getJSONObject(JSONObject object, String key, JSONObject defaultValue) {
      	JSONObject temp = defaultValue;
      try {
      	// An explicit JSON null or a non-object value also returns the default.
      	if (object.has(key))
      	temp = object.getJSONObject(key);
      } catch (Exception e) {
      }
      return temp;
      }
      
}
