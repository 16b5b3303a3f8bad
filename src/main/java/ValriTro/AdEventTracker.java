/*
 * Maps raw ad network names to fixed labels and sends each ad event to several analytics sinks.
 * report normalizes the network and logs a structured event to Analytics. It then calls sendEvent,
 * which builds a combined event name and passes it to AppsFlyer and to a static method found by
 * reflection. For one event type, report also hands a JSON revenue payload to AdSdkHelper. All
 * members are static, and the only shared state is the log tag.
 */
package ValriTro;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.appsflyer.AdSdkHelper;

import calsaRa.Analytics;

import ellaZo.ellaZo_2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.json.JSONObject;

public class AdEventTracker {
    /**
     * Tag for the error logged when a network name has no mapping.
     */
    private static String TAG = ellaZo_2.ValriTro(new byte[]{}, "");

    /**
     * Matches on hashCode first and confirms with equals, so two names that share a hash cannot be
     * confused. A match returns its fixed label; a null rawName throws NullPointerException at
     * hashCode.
     */
    public static String normalizeNetwork(String rawName) {
        switch (rawName.hashCode()) {
            case -2118473762:
                if (rawName.equals(ellaZo_2.ValriTro(new byte[]{}, ""))) return ellaZo_2.ValriTro(new byte[]{}, "");
                break;
            case -2101398755:
                if (rawName.equals(ellaZo_2.ValriTro(new byte[]{}, ""))) return ellaZo_2.ValriTro(new byte[]{}, "");
                break;
            case -2101048242:
                if (rawName.equals(ellaZo_2.ValriTro(new byte[]{}, ""))) return ellaZo_2.ValriTro(new byte[]{}, "");
                break;
            case -1911674237:
                if (rawName.equals(ellaZo_2.ValriTro(new byte[]{}, ""))) return ellaZo_2.ValriTro(new byte[]{}, "");
                break;
            case -1815097323:
                if (rawName.equals(ellaZo_2.ValriTro(new byte[]{}, ""))) return ellaZo_2.ValriTro(new byte[]{}, "");
                break;
            case -1797095055:
                if (rawName.equals(ellaZo_2.ValriTro(new byte[]{}, ""))) return ellaZo_2.ValriTro(new byte[]{}, "");
                break;
            case -1721428911:
                if (rawName.equals(ellaZo_2.ValriTro(new byte[]{}, ""))) return ellaZo_2.ValriTro(new byte[]{}, "");
                break;
            case -1654014959:
                if (rawName.equals(ellaZo_2.ValriTro(new byte[]{}, ""))) return ellaZo_2.ValriTro(new byte[]{}, "");
                break;
            case -1164953351:
                if (rawName.equals(ellaZo_2.ValriTro(new byte[]{}, ""))) return ellaZo_2.ValriTro(new byte[]{}, "");
                break;
            case -885611305:
                if (rawName.equals(ellaZo_2.ValriTro(new byte[]{}, ""))) return ellaZo_2.ValriTro(new byte[]{}, "");
                break;
            case -795510179:
                if (rawName.equals(ellaZo_2.ValriTro(new byte[]{}, ""))) return ellaZo_2.ValriTro(new byte[]{}, "");
                break;
            case -792031545:
                if (rawName.equals(ellaZo_2.ValriTro(new byte[]{}, ""))) return ellaZo_2.ValriTro(new byte[]{}, "");
                break;
            case -513187163:
                if (rawName.equals(ellaZo_2.ValriTro(new byte[]{}, ""))) return ellaZo_2.ValriTro(new byte[]{}, "");
                break;
            case 2336756:
                if (rawName.equals(ellaZo_2.ValriTro(new byte[]{}, ""))) return ellaZo_2.ValriTro(new byte[]{}, "");
                break;
            case 2390490:
                if (rawName.equals(ellaZo_2.ValriTro(new byte[]{}, ""))) return ellaZo_2.ValriTro(new byte[]{}, "");
                break;
            case 2424269:
                if (rawName.equals(ellaZo_2.ValriTro(new byte[]{}, ""))) return ellaZo_2.ValriTro(new byte[]{}, "");
                break;
            case 2581482:
                if (rawName.equals(ellaZo_2.ValriTro(new byte[]{}, ""))) return ellaZo_2.ValriTro(new byte[]{}, "");
                break;
            case 149942051:
                if (rawName.equals(ellaZo_2.ValriTro(new byte[]{}, ""))) return ellaZo_2.ValriTro(new byte[]{}, "");
                break;
            case 561774310:
                if (rawName.equals(ellaZo_2.ValriTro(new byte[]{}, ""))) return ellaZo_2.ValriTro(new byte[]{}, "");
                break;
            case 822154038:
                if (rawName.equals(ellaZo_2.ValriTro(new byte[]{}, ""))) return ellaZo_2.ValriTro(new byte[]{}, "");
                break;
            case 1214795319:
                if (rawName.equals(ellaZo_2.ValriTro(new byte[]{}, ""))) return ellaZo_2.ValriTro(new byte[]{}, "");
                break;
            case 1536087374:
                if (rawName.equals(ellaZo_2.ValriTro(new byte[]{}, ""))) return ellaZo_2.ValriTro(new byte[]{}, "");
                break;
            case 1553154373:
                if (rawName.equals(ellaZo_2.ValriTro(new byte[]{}, ""))) return ellaZo_2.ValriTro(new byte[]{}, "");
                break;
            case 2015979731:
                if (rawName.equals(ellaZo_2.ValriTro(new byte[]{}, ""))) return ellaZo_2.ValriTro(new byte[]{}, "");
                break;
            default:
                break;
        }
        // Reached when no case matches the hash, or when a hash matches but equals fails. For
        // example, a name whose hash is none of the cases goes straight to default, is logged, and
        // is returned unchanged.
        Log.e(TAG, ellaZo_2.ValriTro(new byte[]{}, "") + rawName);
        return rawName;
    }

    // AppLovin Listener の MaxAd を受け取るための互換メソッド
        public static void report(String type, String format, Object adObj) {
            report(type, format, (MaxAd) adObj);
        }

    public static void report(String eventType, String format, MaxAd ad) {
        String network = normalizeNetwork(ad.getNetworkName());

        // Runs outside the try block, so an exception here reaches the caller and skips the later
        // steps. The ad unit ID is sent twice, and the normalized network is recorded rather than
        // the raw SDK name.
        Analytics.logEvent(
                ellaZo_2.ValriTro(new byte[]{}, ""),
                format,                          // 広告フォーマット
                ad.getAdUnitId(),                // 広告ID
                ellaZo_2.ValriTro(new byte[]{}, ""),
                eventType,                       // 広告イベント名
                ad.getRevenue(),                 // 売上
                ellaZo_2.ValriTro(new byte[]{}, ""),
                ad.getAdUnitId(),
                network,                    // ネットワーク名
                ad.getNetworkPlacement()    // 配置
        );

        sendEvent(format, eventType, network);

        try {
            // TextUtils.equals accepts a null eventType, which simply skips the revenue payload.
            if (TextUtils.equals(eventType, ellaZo_2.ValriTro(new byte[]{}, ""))) {
                // put throws JSONException for a NaN or infinite revenue. That exception, or one
                // from onAdRevenue, is swallowed below, so the hand-off is silently skipped.
                JSONObject json = new JSONObject();
                json.put(ellaZo_2.ValriTro(new byte[]{}, ""), format);
                json.put(ellaZo_2.ValriTro(new byte[]{}, ""), ad.getRevenue());
                AdSdkHelper.onAdRevenue(json.toString());
            }
        } catch (Exception e) {
            // 何もしない
        }
    }
        private static void recordEvent(String eventType, String format) {
        }
    /**
     * Each sink has its own try, so an AppsFlyer failure does not stop the reflective call. A null
     * format or eventType shows up as the text "null" in the concatenated name.
     */
    private static void sendEvent(String format, String eventType, String network) {
        recordEvent(eventType, format);

        String eventName = format + ellaZo_2.ValriTro(new byte[]{}, "") + eventType;

        try {
            com.appsflyer.AppsFlyerTracker.logEvent(eventName); // AppsFlyer
        } catch (Exception e) { e.printStackTrace(); }

        try {
            // The class and method are resolved by name at run time. If the class is absent,
            // ClassNotFoundException is printed and nothing else happens.
            Class<?> clazz = Class.forName(ellaZo_2.ValriTro(new byte[]{}, ""));
            Method method = clazz.getMethod(ellaZo_2.ValriTro(new byte[]{}, ""), Context.class, String.class, String.class);
            // Invoking with a null receiver works only for a static method taking Context, String,
            // String in that order. An instance method would throw NullPointerException, which the
            // final catch prints.
            method.invoke(null, BrisaLix.AppState.getContext(), eventName, network);
        } catch (ClassNotFoundException e) { e.printStackTrace();
        } catch (NoSuchMethodException e) { e.printStackTrace();
        } catch (IllegalAccessException e) { e.printStackTrace();
        } catch (InvocationTargetException e) { e.printStackTrace();
        } catch (Exception e) { e.printStackTrace();
        }
    }
}
