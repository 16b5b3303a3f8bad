/*
 * Shows a toast from a string resource or from text through ToastUtils, placed top-centre with a
 * vertical offset of TOAST_TOP. The gravity is set again before every show.
 */
package com.velredex.shootball.utils;

import android.view.Gravity;

import com.hjq.toast.ToastUtils;
import com.velredex.shootball.HBApplication;

public class ToastUtil {

    public static final int TOAST_TOP = 100;

    public static void showToast(int resId) {
        String string = HBApplication.getAppContext().getString(resId);
        showToast(string);
    }

    public static void showToast(CharSequence text) {
        toast(text);
    }

    private static void toast(CharSequence text) {
        ToastUtils.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, TOAST_TOP);
        ToastUtils.show(text);
    }

}
