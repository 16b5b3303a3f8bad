/*
 * Shows a toast from a string resource and reads it back through Robolectric's ShadowToast,
 * checking its text, its top-centre gravity and the ToastUtil.TOAST_TOP vertical offset.
 */
package com.velredex.shootball.utils;

import static org.junit.Assert.assertEquals;

import android.view.Gravity;
import android.widget.Toast;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ToastUtilTest {

    @Test
    public void showToastByResourceShowsTopCentreToast() {
        ToastUtil.showToast(android.R.string.ok);

        // The expected text is resolved from the same resource, so the check holds in any locale.
        String expected = RuntimeEnvironment.getApplication().getString(android.R.string.ok);
        assertEquals(expected, ShadowToast.getTextOfLatestToast());
        Toast toast = ShadowToast.getLatestToast();
        assertEquals(Gravity.TOP | Gravity.CENTER_HORIZONTAL, toast.getGravity());
        assertEquals(ToastUtil.TOAST_TOP, toast.getYOffset());
    }
}
