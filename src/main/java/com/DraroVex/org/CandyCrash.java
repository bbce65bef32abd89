/*
 * Sets up the activity that the rest of the program reads through static fields. On creation it
 * stores itself, a new DialogMessage, the package's version name and a pay type taken from the
 * SIM. It then passes itself as context to GamePay and to both UMGame classes. Those statics stay
 * unset until onCreate has run.
 */
package com.DraroVex.org;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager.NameNotFoundException;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.selreDex.org.DialogMessage;
import com.selreDex.org.GamePay;

public class CandyCrash extends Activity {

	public static CandyCrash candycrash;
	public static DialogMessage dm;
	public static String VersionName;
	// 0 无卡, 1 移动, 2 联通, 3 电信
	public static int payType;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		candycrash = this;
		dm = new DialogMessage(this);
		try {
			// If the package lookup throws, the stack trace is printed, VersionName keeps its old
			// value (null on a first start), and start-up goes on.
			VersionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
		payType = getSimPayType();
		Log.d(DialogMessage.TAG, "VersionName = " + VersionName + ", payType = " + payType);
		GamePay.setContext(this);
		UMGame.setContext(this);
		com.selreDex.org.UMGame.setContext(this);
	}

	/**
	 * Maps the SIM operator string to a pay type, using the codes in the payType comment. Three
	 * codes give 1, "46001" gives 2 and "46003" gives 3. Anything else, including an empty
	 * operator when there is no SIM, gives 0.
	 */
	private int getSimPayType() {
		TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
		String operator = tm.getSimOperator();
		if ("46000".equals(operator) || "46002".equals(operator) || "46007".equals(operator))
			return 1;
		if ("46001".equals(operator))
			return 2;
		if ("46003".equals(operator))
			return 3;
		return 0;
	}
}
