/*
 * Tests GamePay's purchase path. GameJni.order starts the pay screen through
 * Matrix.invokeActivity, then reports the outcome to the game through nativeOderFinish and a
 * toast. Matrix.setPayResult chooses the error code that the pay callback gets. With no SIM, the
 * order fails before any screen starts. Browser opening and IAPHandler notices are also checked.
 */
package com.selreDex.org;

import static com.DraroVex.org.CandyCrashTest.idle;
import static com.DraroVex.org.CandyCrashTest.launch;
import static com.DraroVex.org.CandyCrashTest.logged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Message;

import com.DraroVex.org.CandyCrash;
import com.qihoopay.insdk.activity.ContainerActivity;
import com.qihoopay.insdk.matrix.Matrix;

import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GamePayTest {

	@After
	public void unpaid() {
		// The pay result is static and outlives a test, so it is put back to -1 (unpaid).
		// Otherwise a paid result would leak into the next test.
		Matrix.setPayResult(-1);
	}

	@Test
	public void purchaseGoesThroughThePayScreen() throws Exception {
		CandyCrash activity = launch("46000");
		GameJni.order(2, 1);
		// With the default code -1, order 2 finishes with result 0 and the "购买失败" toast.
		assertEquals(Collections.singletonList("nativeOderFinish(2, 0)"), logged("native"));
		assertEquals("购买失败", ShadowToast.getTextOfLatestToast());
		// The pay screen intent is only recorded by the shadow activity, so its target and extras
		// can be read here.
		Intent pay = shadowOf(activity).getNextStartedActivity();
		assertEquals(ContainerActivity.class.getName(), pay.getComponent().getClassName());
		assertEquals("202186161_2", pay.getStringExtra("productId"));
		assertTrue(pay.getStringExtra("cpDefine").startsWith("100"));

		// Error code 0 turns the same order into result 1 and the "购买成功" toast.
		Matrix.setPayResult(0);
		GameJni.order(2, 1);
		assertTrue(logged("native").contains("nativeOderFinish(2, 1)"));
		assertEquals("购买成功", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void purchaseWithoutSimFailsAtOnce() throws Exception {
		CandyCrash activity = launch("");
		// An empty operator gives pay type 0. The order then reports failure at once and never
		// starts the pay screen.
		GameJni.order(2, 1);
		assertEquals(Collections.singletonList("nativeOderFinish(2, 0)"), logged("native"));
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void browserOpensTheUrl() throws Exception {
		CandyCrash activity = launch("46000");
		GamePay.CallDefaultBrowser("http://localhost/more");
		Intent view = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals(Uri.parse("http://localhost/more"), view.getData());
	}

	@Test
	public void payNoticesAreShown() throws Exception {
		launch("46000");
		IAPHandler handler = IAPListener.iapHandler;
		// A PAY_FAIL message sent through the listener's handler shows the "付费失败" toast once the
		// main looper runs.
		handler.sendMessage(Message.obtain(handler, IAPHandler.PAY_FAIL));
		idle();
		assertEquals("付费失败", ShadowToast.getTextOfLatestToast());

		// With a null message argument, the dialog shows "Undefined error".
		handler.showDialog("t", null);
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertEquals("Undefined error", shadowOf(dialog).getMessage().toString());
	}
}
