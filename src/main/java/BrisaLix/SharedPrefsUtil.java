/*
 * Provides the same typed SharedPreferences access and package helpers as SharedPrefs, but keeps
 * its own cached instance. Its reads do not catch ClassCastException, so asking for a type other
 * than the stored one throws to the caller instead of returning the default. Writes commit
 * synchronously and are skipped for a null Context.
 */
package BrisaLix;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

@SuppressLint("ApplySharedPref")
public class SharedPrefsUtil {
    /**
     * Cached separately from SharedPrefs.prefs; it is set on the first call to getPrefs here and
     * reused after that.
     */
    private static SharedPreferences prefs;

    /**
     * Synchronized so that concurrent first calls open and store one instance.
     */
    private static synchronized SharedPreferences getPrefs(Context context) {
        if (prefs == null) {
            // Named from the package name plus the string returned by ellaZo.ellaZo_2.ValriTro,
            // and private to this app.
            prefs = context.getSharedPreferences(context.getPackageName() + ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), Context.MODE_PRIVATE);
        }
        return prefs;
    }

    /**
     * Does nothing for a null Context; commit() blocks until the write reaches disk, and its
     * result is ignored.
     */
    public static void putAndCommitKey(Context context, String key, int value) {
        if (context == null) {
            return;
        }
        getPrefs(context).edit().putInt(key, value).commit();
    }

    public static void putAndCommitKey(Context context, String key, float value) {
        if (context == null) {
            return;
        }
        getPrefs(context).edit().putFloat(key, value).commit();
    }

    public static void putAndCommitKey(Context context, String key, long value) {
        if (context == null) {
            return;
        }
        getPrefs(context).edit().putLong(key, value).commit();
    }

    public static void putAndCommitKey(Context context, String key, String value) {
        if (context == null) {
            return;
        }
        getPrefs(context).edit().putString(key, value).commit();
    }

    public static void putAndCommitKey(Context context, String key, boolean value) {
        if (context == null) {
            return;
        }
        getPrefs(context).edit().putBoolean(key, value).commit();
    }

    /**
     * Returns defaultValue for a null Context or a missing key. A value of another type, for
     * example a String stored under key, throws ClassCastException out of this method.
     */
    public static int getByKey(Context context, String key, int defaultValue) {
        if (context == null) {
            return defaultValue;
        }
        return getPrefs(context).getInt(key, defaultValue);
    }

    public static float getByKey(Context context, String key, float defaultValue) {
        if (context == null) {
            return defaultValue;
        }
        return getPrefs(context).getFloat(key, defaultValue);
    }

    public static long getByKey(Context context, String key, long defaultValue) {
        if (context == null) {
            return defaultValue;
        }
        return getPrefs(context).getLong(key, defaultValue);
    }

    public static String getByKey(Context context, String key, String defaultValue) {
        if (context == null) {
            return defaultValue;
        }
        return getPrefs(context).getString(key, defaultValue);
    }

    /**
     * The Boolean default is unboxed for getBoolean, so a null default throws NullPointerException
     * whenever the Context is non-null.
     */
    public static Boolean getByKey(Context context, String key, Boolean defaultValue) {
        if (context == null) {
            return defaultValue;
        }
        return getPrefs(context).getBoolean(key, defaultValue);
    }

    /**
     * True when the installed app carries FLAG_DEBUGGABLE; a null context throws.
     */
    public static boolean isDebug(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     * Converts the version code to int through its string form; on API 28+ a long code above
     * Integer.MAX_VALUE throws NumberFormatException, and a null PackageInfo throws
     * NullPointerException.
     */
    public static int getVerCode(Context context) {
        return (Build.VERSION.SDK_INT >= 28) ?
                Integer.parseInt(String.valueOf(getPackageInfo(context).getLongVersionCode())) :
                Integer.parseInt(String.valueOf(getPackageInfo(context).versionCode));
    }

    /**
     * Returns this app's PackageInfo, or null after printing NameNotFoundException.
     */
    public static PackageInfo getPackageInfo(Context context) {
        PackageManager pm = context.getPackageManager();
        PackageInfo pi = null;
        try {
            pi = pm.getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return pi;
    }

    /**
     * Returns the named manifest meta-data string; exceptions, such as a null meta-data bundle,
     * are printed and give "", while an absent key gives null.
     */
    public static String getMetaData(Context context, String name) {
        try {
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return appInfo.metaData.getString(name);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
