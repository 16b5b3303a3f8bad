package com.velredex.shootball.utils;

import static org.junit.Assert.assertEquals;

import android.util.Log;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MyLogTest {

    @Test
    public void eachLevelGoesToTheLog() {
        MyLog.v("T", "v");
        MyLog.d("T", "d");
        MyLog.i("T", "i");
        MyLog.w("T", "w");
        MyLog.e("T", "e");

        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("T");
        int[] levels = {Log.VERBOSE, Log.DEBUG, Log.INFO, Log.WARN, Log.ERROR};
        String[] msgs = {"v", "d", "i", "w", "e"};
        assertEquals(5, logs.size());
        for (int i = 0; i < 5; i++) {
            assertEquals(levels[i], logs.get(i).type);
            assertEquals(msgs[i], logs.get(i).msg);
        }
    }
}
