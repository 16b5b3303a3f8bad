/*
 * Makes three analytics calls through UmengUtil and inspects MobclickAgent's recorded list: an
 * event with a label keeps the label, an empty label sends the id alone with null data, and an
 * empty id sends nothing at all.
 */
package com.velredex.shootball.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.umeng.analytics.MobclickAgent;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UmengUtilTest {

    @Test
    public void onEventSendsIdWithLabelOnlyWhenGivenAndSkipsEmptyId() {
        // The record list outlives a single test in this JVM, so it is cleared first; otherwise
        // the size check of 2 would also count older events.
        MobclickAgent.clearRecords();

        UmengUtil.UmengOnEvent(UmengUtil.video_show, "reward_double");
        UmengUtil.UmengOnEvent(UmengUtil.inter_show, "");
        UmengUtil.UmengOnEvent("", "reward_double");

        List<MobclickAgent.Record> records = MobclickAgent.getRecords();
        assertEquals(2, records.size());
        assertEquals(UmengUtil.video_show, records.get(0).id);
        assertEquals("reward_double", records.get(0).data);
        assertEquals(UmengUtil.inter_show, records.get(1).id);
        assertNull(records.get(1).data);
    }
}
