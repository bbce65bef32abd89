/*
 * Checks that both UMGame classes, in com.DraroVex.org and in com.selreDex.org, pass level starts
 * and events to the analytics agents in call order. It also checks that both read online
 * parameters.
 */
package com.selreDex.org;

import static com.DraroVex.org.CandyCrashTest.launch;
import static com.DraroVex.org.CandyCrashTest.logged;
import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.DraroVex.org.CandyCrash;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UMGameTest {

	@Test
	public void bothClassesReachTheAnalytics() throws Exception {
		CandyCrash activity = launch("46000");
		com.DraroVex.org.UMGame.clickAgentStartLevel("3");
		UMGame.clickAgentStartLevel("4");
		assertEquals(Arrays.asList("startLevel(3)", "startLevel(4)"), logged("UMGameAgent"));

		com.DraroVex.org.UMGame.clickAgentOnEvent("share", "level3");
		UMGame.clickAgentOnEvent("buy", "gift");
		assertEquals(Arrays.asList("onEvent(share, level3)", "onEvent(buy, gift)"),
				logged("MobclickAgent"));

		// A value written to the "umeng_online_config" preferences file is what getConfigParams
		// returns for that key.
		activity.getSharedPreferences("umeng_online_config", Context.MODE_PRIVATE).edit()
				.putString("gift_price", "6").commit();
		assertEquals("6", UMGame.getConfigParams("gift_price"));
		// A key that was never stored gives an empty string, not null.
		assertEquals("", com.DraroVex.org.UMGame.getConfigParams("none"));
	}
}
