/*
 * Every method has an empty body, so these banner, interstitial, video and SDK-setup calls do
 * nothing. They have no required order, and any arguments are ignored.
 */
package com.velredex.shootball.utils;

import android.app.Application;

public class ToponUtil {

    public static void setBannerID(String id){}

    public static void setIntersID(String id){}

    public static void setVideoID(String id){}

    public static void initActivities(){}

    public static void initTopOnSdk(Application application, String bannerId, String intersId){}

    public static void closeBanner(){}

    public static void preloadBanner(){}

    public static void openBanner(){}

    public static void openBanner(String bannerId){}

    public static void loadInters(){}

    public static void loadInters(String intersId){}

    public static void preloadInters(){}

    public static void openInters(){}

    public static void preloadVideo(){}

    public static void preloadVideo(String placementId){}

    public static void openVideo(){}
}
