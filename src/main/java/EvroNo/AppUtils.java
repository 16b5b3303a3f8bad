/*
 * Static helpers for the app. It inherits the stored-settings calls from SharedPrefs, turns a flat
 * JSON object into a string map and reads and writes UTF-8 text files in the app's files or cache
 * folder. It also reports the network kind, draws percentage chances and opens a store link.
 * loadFile and saveFile share one path rule, so the same name and inner flag address the same
 * file.
 */
package EvroNo;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;

import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;

import BrisaLix.SharedPrefs;

/** App helpers: the stored settings (SharedPrefs), JSON to map, app files, chance and the store page. */
public class AppUtils extends SharedPrefs {
    /**
     * One generator is shared by every chance draw in the process.
     */
    private static final Random RANDOM = new Random();

    /**
     * Null or empty text returns an empty map. Values go through optString, so {"a":1,"b":{"c":2}}
     * gives "1" and the nested object's JSON text. On malformed JSON the constructor throws, the
     * error is printed and the map comes back empty.
     */
    public static Map<String, String> parseJsonStrToMap(String json) {
        Map<String, String> map = new HashMap<>();
        if (TextUtils.isEmpty(json)) {
            return map;
        }
        try {
            JSONObject object = new JSONObject(json);
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, object.optString(key));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return map;
    }

    // the text without its non-ASCII characters
    public static String removeNotAnsii(String text) {
        return text == null ? "" : text.replaceAll("[^\\x00-\\x7F]", "");
    }

    // the active network's kind: wifi, mobile, other or none
    public static String getNetString(Context context) {
        // A negative type from DeviceInfo is reported as "none"; any other type that is neither
        // wifi nor mobile is reported as "other".
        int type = DeviceInfo.getNetworkType(context);
        if (type == ConnectivityManager.TYPE_WIFI) {
            return "wifi";
        }
        if (type == ConnectivityManager.TYPE_MOBILE) {
            return "mobile";
        }
        return type < 0 ? "none" : "other";
    }

    // inner: the app's own files folder, else its cache folder
    private static File file(Context context, String name, boolean inner) {
        return new File(inner ? context.getFilesDir() : context.getCacheDir(), name);
    }

    /**
     * Returns null when the path is missing or is not a regular file, or on a read error. The
     * buffer is sized from the file length and the loop stops at end of stream, so a file that
     * shrank during the read yields only the bytes actually read.
     */
    public static String loadFile(Context context, String name, boolean inner) {
        File file = file(context, name, inner);
        if (!file.isFile()) {
            return null;
        }
        try (FileInputStream in = new FileInputStream(file)) {
            byte[] data = new byte[(int) file.length()];
            int read = 0;
            while (read < data.length) {
                int n = in.read(data, read, data.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            return new String(data, 0, read, StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Overwrites any earlier content under that name; returns false instead of throwing on an I/O
     * error.
     */
    public static boolean saveFile(Context context, String name, String content, boolean inner) {
        try (FileOutputStream out = new FileOutputStream(file(context, name, inner))) {
            out.write(content.getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    // a base64 text from the server, as plain text ("" when it is not base64)
    public static String decodeBase64(String base64) {
        try {
            return new String(Base64.decode(base64, Base64.DEFAULT), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return "";
        }
    }

    // true with the given chance in percent
    public static boolean isHitProbability(float percent) {
        // nextFloat lies in [0, 1), so the draw lies in [0, 100). A percent of 0 never hits, 100
        // or more always hits, and 25 hits about one call in four.
        return RANDOM.nextFloat() * 100f < percent;
    }

    // opens the store page of a package (or a store/web link as it is); the user id tags the referrer
    public static void openStorePage(Activity activity, String packageOrUrl, String userId) {
        if (activity == null || TextUtils.isEmpty(packageOrUrl)) {
            return;
        }
        String link = packageOrUrl.contains("://") ? packageOrUrl : "market://details?id=" + packageOrUrl;
        if (!TextUtils.isEmpty(userId) && !packageOrUrl.contains("://")) {
            link += "&referrer=" + Uri.encode(userId);
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageOrUrl)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
