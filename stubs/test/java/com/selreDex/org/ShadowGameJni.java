/*
 * Stand-in for the native game library (the engine is not rebuilt here):
 * a Robolectric shadow that serves GameJni's native methods, logging each
 * call with its values under the tag "native", as nativeOderFinish(2, 0).
 */
package com.selreDex.org;

import android.util.Log;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(GameJni.class)
public class ShadowGameJni {

	private static final String TAG = "native";

	@Implementation
	protected static void nativeExitCallBack(int result) {
		Log.i(TAG, "nativeExitCallBack(" + result + ")");
	}

	@Implementation
	protected static void nativeOderFinish(int code, int result) {
		Log.i(TAG, "nativeOderFinish(" + code + ", " + result + ")");
	}

	@Implementation
	protected static void nativeDialogCallBack(int result) {
		Log.i(TAG, "nativeDialogCallBack(" + result + ")");
	}

	@Implementation
	protected static void nativeBuyGameCallBack(int result) {
		Log.i(TAG, "nativeBuyGameCallBack(" + result + ")");
	}

	@Implementation
	protected static void nativeBuyChallengeCallBack(int result) {
		Log.i(TAG, "nativeBuyChallengeCallBack(" + result + ")");
	}

	@Implementation
	protected static void nativeDialogCDKeyCallBack(String result) {
		Log.i(TAG, "nativeDialogCDKeyCallBack(" + result + ")");
	}

	@Implementation
	protected static void nativeDialogCDKeyCanelCallBack(int result) {
		Log.i(TAG, "nativeDialogCDKeyCanelCallBack(" + result + ")");
	}
}
