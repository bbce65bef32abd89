/*
 * Static entry points shared by Java and native game code. Calls from native either read settings
 * (pay type, version name, channel), start an order through GamePay.mListener, or post a message
 * to CandyCrash.dm so that DialogMessage shows the UI. Results from dialogs and payment go back
 * through the private native methods. GamePay.setContext must have run before order, and
 * CandyCrash.dm must be set before any dialog method.
 */
package com.selreDex.org;

import android.os.Message;
import android.util.Log;

import com.DraroVex.org.CandyCrash;

public class GameJni {
	public static int getPayType() {
		return CandyCrash.payType;
	}

	public static String getVerName() {
		return CandyCrash.VersionName;
	}

	public static String getCurChannel() {
		return GameConst.getCurChannel();
	}

	// 起订单
	public static void order(int payCode, int num) {
		Log.d("cocos2d-x debug info", "GameJni order payCode = " + payCode
				+ "  num= " + num);
		// mListener is created by GamePay.setContext. IAPListener.order uses payCode as an index
		// into QH_PAYCODES and ignores num.
		GamePay.mListener.order(payCode, num);
	}

	// 订单完成后的再到C++层
	public static void OderFinish(int payCode, int result) {
		Log.d("cocos2d-x debug info", "orderFinish code = " + payCode
				+ "  result= " + result);
		// IAPListener passes result 1 on a successful charge and 0 otherwise.
		nativeOderFinish(payCode, result);
	}

	public static void showCDKey() {
		// Posting to the handler, rather than building the dialog here, moves the UI work onto the
		// handler's thread; obj is the text to show.
		CandyCrash.dm.sendMessage(Message.obtain(CandyCrash.dm,
				DialogMessage.CDKEY, ""));
	}

	// 真实退出游戏
	public static void willExit() {
		CandyCrash.dm.sendMessage(Message.obtain(CandyCrash.dm,
				DialogMessage.EXITGAME, "是否退出游戏"));
	}

	public static void cdKeyError() {
		CandyCrash.dm.sendMessage(Message.obtain(CandyCrash.dm,
				DialogMessage.CDKEYERROR, "无效的兑换码"));
	}

	public static void cdKeyOK(int money) {
		CandyCrash.dm.sendMessage(Message.obtain(CandyCrash.dm,
				DialogMessage.CDKEYOK, "恭喜获得" + money + "金币"));
	}

	public static void NetError() {
		CandyCrash.dm.sendMessage(Message.obtain(CandyCrash.dm,
				DialogMessage.NETERROR, "网络连接错误"));
	}
	
	// 返回退出结果
	public static void exitCallBack(int result) {
		Log.d("cocos2d-x debug info", "GameJni   result= " + result);
		nativeExitCallBack(result);
	}

	// 返回试玩按钮回调
	public static void dialogCallBack(int result) {
		nativeDialogCallBack(result);
	}

	public static void buyGameCallBack(int result) {
		nativeBuyGameCallBack(result);
	}

	public static void buyChallengeCallBack(int result) {
		nativeBuyChallengeCallBack(result);
	}
	
	public static void dialogCDKeyCallBack(String result) {
		nativeDialogCDKeyCallBack(result);
	}
	
	public static void dialogCDKeyCanelCallBack() {
		// Cancelling the code dialog always reports a fixed 0.
		nativeDialogCDKeyCanelCallBack(0);
	}

	// 退出游戏
	public static void gameExit() {
		Log.d("cocos2d-x debug info", "gameExit called...");
		// Finishes the activity and then ends the process with status 0, so no code after this
		// call runs.
		CandyCrash.candycrash.finish();
		System.exit(0);
	}

	/**
	 * These bodies live in native code, which must be loaded before any wrapper above calls them,
	 * or Java throws UnsatisfiedLinkError.
	 */
	private static native void nativeExitCallBack(int result);

	private static native void nativeOderFinish(int code, int result);

	private static native void nativeDialogCallBack(int result);

	private static native void nativeBuyGameCallBack(int result);

	private static native void nativeBuyChallengeCallBack(int result);
	
	private static native void nativeDialogCDKeyCallBack(String result);
	
	private static native void nativeDialogCDKeyCanelCallBack(int result);
}
