package com.DraroVex.org;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.selreDex.org.GameJni;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class CandyCrashTest {

	/** Starts the app from its launcher intent, with the given SIM operator ("" for none). */
	public static CandyCrash launch(String simOperator) throws ClassNotFoundException {
		Context app = RuntimeEnvironment.getApplication();
		shadowOf(app.getSystemService(TelephonyManager.class)).setSimOperator(simOperator);
		Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Class<? extends Activity> start = Class.forName(launcher.getComponent().getClassName())
				.asSubclass(Activity.class);
		return (CandyCrash) Robolectric.buildActivity(start, launcher).setup().get();
	}

	/** Runs what was posted to the main thread. */
	public static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Runs what was posted to the main thread, then gives what was logged under the tag. */
	public static List<String> logged(String tag) {
		idle();
		List<String> messages = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag))
			messages.add(item.msg);
		return messages;
	}

	@Test
	public void startsWithAppInfoForTheGame() throws Exception {
		CandyCrash activity = launch("46001");
		assertEquals(activity, CandyCrash.candycrash);
		assertEquals("1.0", GameJni.getVerName());
		assertEquals("360", GameJni.getCurChannel());
		assertEquals(2, GameJni.getPayType());

		launch("");
		assertEquals(0, GameJni.getPayType());
	}
}
