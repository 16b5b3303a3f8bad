package zenraVel;

import android.app.Application;
import android.os.Handler;

import com.appsflyer.jVdD3hy_shootball_2;

/**
 * 广告模块与 SDK 模块的桥接类
 */
public class AdSdkBridge {

    public static Application getContext() {
        return jVdD3hy_shootball_2.getContext();
    }

    public static boolean getIsNewDay() {
        return jVdD3hy_shootball_2.getIsNewDay();
    }

    public static Handler getHandler() {
        return jVdD3hy_shootball_2.getHandler();
    }
}
