/*
 * Sends analytics events through MobclickAgent with the activity from AppState, either with one
 * label or with a map of attributes, and logs each event sent. initUmeng is empty.
 */
package com.velredex.shootball.utils;

import android.content.Context;

import BrisaLix.AppState;

import com.umeng.analytics.MobclickAgent;

import java.util.Map;

import org.json.JSONObject;

public class UmengUtil {

    //友盟事件id
    public static final String banner_show = "AD_Banner_show";
    /**
     * Empty ids such as the apply ones make the event methods return without sending anything.
     */
    public static final String banner_apply = "";
    public static final String banner_click = "AD_Banner_click";

    public static final String inter_show = "AD_Inters_show";
    public static final String inter_fail= "AD_Inters_fail";
    public static final String inter_apply = "";
    public static final String inter_click = "AD_Inters_click";

    public static final String video_show = "AD_Video_show";
    public static final String video_fail = "AD_Video_fail";
    public static final String video_apply = "";
    public static final String video_click = "AD_Video_click";
    public static final String video_suc = "AD_Video_over";

    /**
     * Not read by the shown methods; UmengOnEvent's parameter of the same name shadows it.
     */
    public static String ad_position_type;


    public static void initUmeng(Context context, String channel){}

    public static void UmengOnEvent(String event_id , String ad_position_type)
    {
        if(event_id == null || event_id.length() == 0)
            return;

        // A non-empty label goes with the event; a null or empty label sends the bare id.
        if(ad_position_type != null && !ad_position_type.isEmpty())
            MobclickAgent.onEvent(AppState.getActivity(), event_id , ad_position_type);
        else
            MobclickAgent.onEvent(AppState.getActivity(), event_id);

        // No separator is used: "AD_Video_show" with "home" logs "AD_Video_showhome", and a null
        // label logs as "null".
        MyLog.i("UmengOnEvent" , event_id + ad_position_type);
    }

    public static void UmengOnEventObject(String event_id , Map<String, Object> map)
    {
        if(event_id == null || event_id.length() == 0)
            return;

        // A null map falls back to a plain event.
        if(map != null)
            MobclickAgent.onEventObject(AppState.getActivity(), event_id , map);
        else
            MobclickAgent.onEvent(AppState.getActivity(), event_id);

        MyLog.i("UmengOnEvent" , event_id + map);
    }

    /**
     * Returns an empty string for a null object or name, a missing key or any read error.
     */
    private static String safeGetString(JSONObject jsonObj, String name) {
        if (jsonObj == null || name == null)
            return "";
        try {
            return jsonObj.getString(name);
        } catch (Exception e) {
            MyLog.e("JSON", "" + e.getStackTrace());
            return "";
        }
    }

}
