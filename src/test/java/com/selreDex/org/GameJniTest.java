/*
 * Robolectric tests that drive GameJni's dialog, toast and callback entry points on a launched
 * CandyCrash. Each check reads what reached the game's native methods from messages logged under
 * the tag "native". Every test first launches the activity with operator "46000". The helpers run
 * pending main-thread work before looking, so dialogs and toasts are already shown when inspected.
 */
package com.selreDex.org;

import static com.DraroVex.org.CandyCrashTest.idle;
import static com.DraroVex.org.CandyCrashTest.launch;
import static com.DraroVex.org.CandyCrashTest.logged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GameJniTest {

	@Before
	public void start() throws Exception {
		launch("46000");
	}

	/**
	 * Runs queued main-thread work first, so a dialog shown from posted work is the latest one.
	 */
	private static AlertDialog shownDialog() {
		idle();
		return (AlertDialog) ShadowAlertDialog.getLatestDialog();
	}

	@Test
	public void exitQuestionAnswersTheGame() {
		GameJni.willExit();
		AlertDialog dialog = shownDialog();
		assertEquals("是否退出游戏", shadowOf(dialog).getMessage().toString());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

		GameJni.willExit();
		shownDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// The positive button answers 1 and the negative button answers 0, logged in click order.
		assertEquals(Arrays.asList("nativeExitCallBack(1)", "nativeExitCallBack(0)"), logged("native"));
	}

	@Test
	public void redeemCodeSendsLowerCaseTextOrCancel() {
		GameJni.showCDKey();
		AlertDialog dialog = shownDialog();
		((EditText) shadowOf(dialog).getView()).setText("AbC123");
		// The text is sent lowercased, so "AbC123" arrives as "abc123".
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		assertEquals(Collections.singletonList("nativeDialogCDKeyCallBack(abc123)"), logged("native"));

		GameJni.showCDKey();
		// With the field left empty, the positive button makes no native call. The log still holds
		// only the first message, because logged returns everything logged under the tag during
		// this test.
		shownDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		assertEquals(1, logged("native").size());

		GameJni.showCDKey();
		shownDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// Cancelling calls the cancel callback with 0 rather than sending any text.
		assertTrue(logged("native").contains("nativeDialogCDKeyCanelCallBack(0)"));
	}

	@Test
	public void noticesAreToasted() {
		// The amount passed in is placed in the toast text: 100 gives "恭喜获得100金币".
		GameJni.cdKeyOK(100);
		idle();
		assertEquals("恭喜获得100金币", ShadowToast.getTextOfLatestToast());
		GameJni.cdKeyError();
		idle();
		assertEquals("无效的兑换码", ShadowToast.getTextOfLatestToast());
		GameJni.NetError();
		idle();
		assertEquals("网络连接错误", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void otherAnswersReachTheGame() {
		// Each callback passes its int unchanged to the matching native method.
		GameJni.dialogCallBack(1);
		GameJni.buyGameCallBack(0);
		GameJni.buyChallengeCallBack(1);
		assertEquals(Arrays.asList("nativeDialogCallBack(1)", "nativeBuyGameCallBack(0)",
				"nativeBuyChallengeCallBack(1)"), logged("native"));
	}
}
