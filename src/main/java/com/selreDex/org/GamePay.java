/*
 * Holds the payment listener and the activity used to launch payment and the browser. setContext
 * builds an IAPHandler and an IAPListener around the activity and stores the listener in
 * mListener. GameJni.order and sendOrder both depend on that listener, so setContext must run
 * first.
 */
package com.selreDex.org;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.DraroVex.org.CandyCrash;

public class GamePay {
	private static final String APPID = "YOUR_APP_ID";
	private static final String APPKEY = "YOUR_APP_KEY";

	private static CandyCrash context;

	public static IAPListener mListener;

	public static void setContext(CandyCrash context) {
		Log.d("", "GamePay ============setContext = ");
        GamePay.context = context;
        IAPHandler iapHandler = new IAPHandler(context);
        mListener = new IAPListener(context,iapHandler);
    	Log.d("", "GamePay ============setContext ======ok ");
    }
	
	public static void sendOrder(String payCode){
		 Log.d("", "GamePay sendOrder payCode = " + payCode);
		 // The listener chooses the pay path from CandyCrash.payType.
		 mListener.sendOrder(payCode);
	}
	
	public static void CallDefaultBrowser(String url){
		Log.d(DialogMessage.TAG, "call browser ... ");
		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_VIEW);
		// Opens url in whichever app handles ACTION_VIEW for it; startActivity throws
		// ActivityNotFoundException if no app does.
		intent.setData(Uri.parse(url));
		context.startActivity(intent);
	}
	
}
