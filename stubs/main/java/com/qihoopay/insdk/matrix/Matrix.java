/*
 * Stand-in for the pay SDK's entry point (billing is not rebuilt here):
 * invokeActivity starts the pay screen, then answers the callback with
 * {"error_code": N, "error_msg": "..."}. N is -1, unpaid, unless a test's
 * own call to setPayResult set another code; nothing else calls it.
 */
package com.qihoopay.insdk.matrix;

import android.content.Context;
import android.content.Intent;

import com.qihoo.gamecenter.djsdk.common.IDispatcherCallback;

public class Matrix {

	private static int payResult = -1;

	public static void setPayResult(int errorCode) {
		payResult = errorCode;
	}

	public static void invokeActivity(Context context, Intent intent, IDispatcherCallback callback) {
		context.startActivity(intent);
		String msg = payResult == 0 ? "paid" : "unpaid";
		callback.onFinished("{\"error_code\": " + payResult + ", \"error_msg\": \"" + msg + "\"}");
	}
}
