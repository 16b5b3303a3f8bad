/*
 * Static pass-through accessors that give the ad code the application context, a new-day flag and
 * a Handler, each read straight from AppHolder.
 */
package zenraVel;

import android.app.Application;
import android.os.Handler;

import com.appsflyer.AppHolder;

/**
 * 广告模块与 SDK 模块的桥接类
 */
public class AdSdkBridge {

    public static Application getContext() {
        return AppHolder.getContext();
    }

    public static boolean getIsNewDay() {
        return AppHolder.getIsNewDay();
    }

    public static Handler getHandler() {
        return AppHolder.getHandler();
    }
}
