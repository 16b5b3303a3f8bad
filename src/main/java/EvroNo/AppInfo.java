/*
 * Static helpers that read facts about the running app and device: the APK archive comment, the OS
 * release, the default language, the version name and code, the package name and the debuggable
 * flag. The version name and code both go through getPackageInfo, which looks up the context's own
 * package with no flags and returns null when that lookup fails.
 */
package EvroNo;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.appsflyer.BuildFlags;

import java.io.File;
import java.io.IOException;
import java.util.Locale;
import java.util.zip.ZipFile;

public class AppInfo {
    /**
     * Get the comment of the APK file
     */
    public static String getApkComment(Context context) {
        File apkFile = new File(context.getPackageCodePath());
        try {
            // Below KitKat no zip is opened and the method falls through to the fallback string,
            // as it also does after an IOException.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                try (ZipFile zipFile = new ZipFile(apkFile)) {
                    return zipFile.getComment();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return ellaZo.ellaZo_2.ValriTro(new byte[]{}, "");
    }

    /**
     * Get system version name
     */
    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * Get device language
     */
    public static String getLanguage() {
        return Locale.getDefault().getLanguage();
    }

    /**
     * Get pack version name from app
     */
    public static String getVerName(Context p_context) {
        return getPackageInfo(p_context).versionName;
    }

    /**
     * Get pack version code from app
     */
    public static int getVerCode(Context p_context) {
        int verCode;
        // From Android P the long version code is used; it is turned into text and back, so it
        // must fit in an int for parseInt to succeed.
        if (Build.VERSION.SDK_INT >=Build.VERSION_CODES.P) {
            verCode = Integer.parseInt(String.valueOf(getPackageInfo(p_context).getLongVersionCode()));
        } else {
            verCode = Integer.parseInt(String.valueOf(getPackageInfo(p_context).versionCode));
        }
        return verCode;
    }

    /**
     * Get package name
     */
    public static String getPackageName(Context p_context) {
        // When the flag check on the context is true, a fixed string is returned instead of the
        // real package name.
        if (BuildFlags.ellaZo(p_context)) {
            return ellaZo.ellaZo_2.ValriTro(new byte[]{}, "");
        }
        return p_context.getPackageName();
    }

    /**
     * Get PackageInfo from App
     */
    public static PackageInfo getPackageInfo(Context p_Context) {
        PackageInfo pkg = null;
        PackageManager pkgMag = p_Context.getPackageManager();
        try {
            pkg = pkgMag.getPackageInfo(p_Context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return pkg;
    }

    /**
     * Whether the current app is marked debuggable
     */
    public static boolean isDebug(Context p_context) {
        return (0 != (p_context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE));
    }
}
