/*
 * Starts an in-app purchase through the Qihoo pay SDK and reports the outcome to native code and
 * to the player. order maps a numeric product index to a code in QH_PAYCODES and posts it to the
 * IAPHandler. The handler calls back into sendOrder, which recomputes the index from the code,
 * then either opens the SDK pay activity or, for pay types other than 1, 2 and 3, reports failure
 * at once. mPayCallback parses the SDK's JSON reply, passes curPayIndex with 1 or 0 to
 * GameJni.OderFinish, and posts a toast message. context and iapHandler are static, so the latest
 * constructor call sets them for every instance.
 */
package com.selreDex.org;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;

import com.DraroVex.org.CandyCrash;
import com.qihoo.gamecenter.djsdk.common.IDispatcherCallback;
import com.qihoopay.insdk.activity.ContainerActivity;
import com.qihoopay.insdk.matrix.Matrix;

import org.json.JSONException;
import org.json.JSONObject;

public class IAPListener extends Activity {

	private final String TAG = "cocos2d-x debug info";

	private static final String APPID = "YOUR_APP_ID";

	private static final String APPKEY = "YOUR_APP_KEY";

	/**
	 * Index of the order in flight, read by mPayCallback when the SDK answers; a second order
	 * before that answer overwrites it.
	 */
	int curPayIndex;

	public static final String LT_PAYCODE_BUYGIFT1 = "001";
	public static final String LT_PAYCODE_BUYADDMOVE1 = "002";
	public static final String LT_PAYCODE_BUYMONEY200 = "003";
	public static final String LT_PAYCODE_BUYMONEY400 = "004";
	public static final String LT_PAYCODE_BUYMONEY900 = "005";
	public static final String LT_PAYCODE_BUYMONEY1500 = "006";
	public static final String LT_PAYCODE_BUYMONEY2900 = "007";

    public static final String MM_PAYCODE_BUYGIFT1 = "30000832893801";
	public static final String MM_PAYCODE_BUYADDMOVE1 = "30000832893802";
	public static final String MM_PAYCODE_BUYMONEY200 = "30000832893803";
	public static final String MM_PAYCODE_BUYMONEY400 = "30000832893804";
	public static final String MM_PAYCODE_BUYMONEY900 = "30000832893805";
	public static final String MM_PAYCODE_BUYMONEY1500 = "30000832893806";
	public static final String MM_PAYCODE_BUYMONEY2900 = "30000832893807";

	public static final String QH_PAYCODE_BUYGIFT1 = "202186161_6";
	public static final String QH_PAYCODE_BUYADDMOVE1 = "";
			public static final String QH_PAYCODE_BUYMONEY200 = "202186161_1";
			public static final String QH_PAYCODE_BUYMONEY400 = "202186161_2";
			public static final String QH_PAYCODE_BUYMONEY1000 = "202186161_3";
			public static final String QH_PAYCODE_BUYMONEY1500 = "202186161_4";
			public static final String QH_PAYCODE_BUYMONEY3000 = "202186161_5";

	/**
	 * All three tables share one slot order, which order and the index lookups rely on: 0 empty, 1
	 * to 5 coin packs, 6 gift, 7 add-moves.
	 */
	public static final String[] MM_PAYCODES = new String[] { "",
			MM_PAYCODE_BUYMONEY200, MM_PAYCODE_BUYMONEY400,
			MM_PAYCODE_BUYMONEY900, MM_PAYCODE_BUYMONEY1500,
			MM_PAYCODE_BUYMONEY2900, MM_PAYCODE_BUYGIFT1, MM_PAYCODE_BUYADDMOVE1};

	public static final String[] LT_PAYCODES = new String[] { "",
			LT_PAYCODE_BUYMONEY200, LT_PAYCODE_BUYMONEY400,
			LT_PAYCODE_BUYMONEY900, LT_PAYCODE_BUYMONEY1500,
			LT_PAYCODE_BUYMONEY2900, LT_PAYCODE_BUYGIFT1, LT_PAYCODE_BUYADDMOVE1};

	/**
	 * Slot 7 holds the empty QH_PAYCODE_BUYADDMOVE1, the same value as slot 0.
	 */
	public static final String[] QH_PAYCODES = new String[] { "",
			QH_PAYCODE_BUYMONEY200, QH_PAYCODE_BUYMONEY400,
			QH_PAYCODE_BUYMONEY1000, QH_PAYCODE_BUYMONEY1500,
			QH_PAYCODE_BUYMONEY3000, QH_PAYCODE_BUYGIFT1, QH_PAYCODE_BUYADDMOVE1};

	private SharedPreferences sp;

	boolean initResult;
	public static IAPHandler iapHandler;
	public static CandyCrash context;

	/**
	 * Linear scan that keeps the last matching slot. An unknown or null code yields 0, and
	 * "30000832893804" yields 2.
	 */
	public static int getMMPayCodeIndex(String payCode) {
		int payIndex = 0;
		for (int i = 0; i < MM_PAYCODES.length; i++) {
			if (MM_PAYCODES[i].equals(payCode))
				payIndex = i;
		}
		return payIndex;
	}

	public static int getLTPayCodeIndex(String payCode) {
		int payIndex = 0;
		for (int i = 0; i < LT_PAYCODES.length; i++) {
			if (LT_PAYCODES[i].equals(payCode))
				payIndex = i;
		}
		return payIndex;
	}

	/**
	 * Because "" sits in slots 0 and 7, an empty code returns 7, the last match. "202186161_2"
	 * returns 2.
	 */
	public static int getQHPayCodeIndex(String payCode) {
		int payIndex = 0;
		for (int i = 0; i < QH_PAYCODES.length; i++) {
			if (QH_PAYCODES[i].equals(payCode))
				payIndex = i;
		}
		return payIndex;
	}

	public IAPListener(Context context,IAPHandler iapHandler) {
		IAPListener.context = (CandyCrash) context;
		IAPListener.iapHandler = iapHandler;
		sp = context.getSharedPreferences("SP", MODE_PRIVATE);
		Log.d(TAG, "IAPListener =========== ");
	}

	// 起订单
	public void order(int payCode, int num) {
		// A payCode outside 0 to 7 throws ArrayIndexOutOfBoundsException here; num is not used.
		curPayIndex = payCode;
		iapHandler.sendMessage(Message.obtain(iapHandler,
				IAPHandler.BUY_ORDER, QH_PAYCODES[payCode]));
	}

	public void sendOrder(String payCode) {
		Log.d(TAG, "context.payType = " + CandyCrash.payType);
		Log.d(TAG, "payCode = " + payCode);
		// Recomputed from the code, so it matches the slot order even when the call did not come
		// through order.
		curPayIndex = getQHPayCodeIndex(payCode);
		Log.d(TAG, "curPayIndex = " + curPayIndex);
		// Pay types 1, 2 and 3 all take the same SDK path. Any other value, such as 0, reports
		// result 0 to native code without charging.
		if (CandyCrash.payType == 1) {
			doSdkPay(payCode);
		} else if (CandyCrash.payType == 3) {
			doSdkPay(payCode);
		} else if (CandyCrash.payType == 2) {
			doSdkPay(payCode);
		} else {
			GameJni.OderFinish(curPayIndex, 0);
		}
	}

	protected void doSdkPay(String payCode) {
		// dispatcher params

		Bundle bundle = new Bundle();

		bundle.putBoolean("screen_orientation", false);
		
		bundle.putString("productId", payCode);

		// "100" followed by the current millisecond count, so a count of 123456 gives "100123456";
		// it gives each order its own tag.
		String cpDefine = "100"+String.valueOf(System.currentTimeMillis());
		Log.d(TAG,"cpDefine........"+cpDefine);
		
		Log.d(TAG,"cpDefine.length......."+cpDefine.length());

		bundle.putString("cpDefine", cpDefine);
		// dispatch pay activity

		Intent intent = new Intent(context, ContainerActivity.class);

		intent.putExtras(bundle);

		// The result arrives later, through mPayCallback.
		Matrix.invokeActivity(context, intent, mPayCallback);
	}

	/*
	 * 扣费的回调
	 */
	protected IDispatcherCallback mPayCallback = new IDispatcherCallback() {

		@Override
		public void onFinished(String data) {
			Log.d(TAG, "mPayCallback, data is " + data);

			JSONObject jsonRes;
			try {
				jsonRes = new JSONObject(data);
				// getInt throws JSONException if error_code is missing or not a number. The catch
				// below only prints the stack trace, so in that case neither native code nor the
				// player hears anything.
				int errorCode = jsonRes.getInt("error_code");
			
				Log.d(TAG, "curPayIndex is " + curPayIndex);
				// The value is discarded, but a missing error_msg still throws into the catch
				// before any result is reported.
				jsonRes.getString("error_msg");
				// Only error code 0 counts as success. Codes 1, -1 and any other code all report 0
				// to native code and post BUY_FAIL.
				switch (errorCode) {
				case 0:
					// 支出成功后，回调函数
					GameJni.OderFinish(curPayIndex, 1);
					
					iapHandler.sendMessage(Message.obtain(iapHandler,
							IAPHandler.BUY_OK));
					break;
				case 1:
					GameJni.OderFinish(curPayIndex, 0);
					
					iapHandler.sendMessage(Message.obtain(iapHandler,
							IAPHandler.BUY_FAIL));
					break;
				case -1:
					GameJni.OderFinish(curPayIndex, 0);
					iapHandler.sendMessage(Message.obtain(iapHandler,
							IAPHandler.BUY_FAIL));
					break;
				default:
					GameJni.OderFinish(curPayIndex, 0);
					iapHandler.sendMessage(Message.obtain(iapHandler,
							IAPHandler.BUY_FAIL));
					break;
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	};
}
