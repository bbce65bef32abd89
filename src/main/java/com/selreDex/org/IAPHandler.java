/*
 * Handles payment messages posted by IAPListener. A BUY_ORDER message carries a pay code and is
 * turned into GamePay.sendOrder, so the SDK launch runs on this handler's thread rather than on
 * the caller's. BUY_OK, BUY_FAIL and PAY_FAIL show fixed toasts, and UP_LOAD and ZBS_AWARD parse a
 * number from obj and log it. QUERY_FINISH and UNSUB_FINISH have no case and pass through with no
 * action.
 */
package com.selreDex.org;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.DraroVex.org.CandyCrash;
import com.DraroVex.org.R;

public class IAPHandler extends Handler {
    // 初始化显示
	public static final int INIT_FINISH = 10000;
    // 计费显示
	public static final int BILL_FINISH = 10001;
    // 查询显示
	public static final int QUERY_FINISH = 10002;
	// 退订显示
	public static final int UNSUB_FINISH = 10003;
	// 订购
	public static final int BUY_ORDER = 10004;
	// 购买失败
	public static final int BUY_FAIL = 10005;
	// 支付失败
	public static final int PAY_FAIL = 10006;
	// 上传分数
	public static final int UP_LOAD = 10007;
	// 没网络
	public static final int NONE_NET = 10008;
	// 准备送则礼包
	public static final int ZBS_AWARD = 10009;
	// 购买成功
	public static final int BUY_OK = 10010;
	
	private CandyCrash context;

	public IAPHandler(Activity context) {
		// The cast means the activity must be a CandyCrash.
		this.context = (CandyCrash)context;
	}
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		case INIT_FINISH:
			initShow((String) msg.obj);
			break;
		case BUY_ORDER:
			// obj is the pay code that IAPListener.order took from QH_PAYCODES.
			GamePay.sendOrder((String) msg.obj);
			break;
		case UP_LOAD :
			// obj must be a decimal string such as "120"; any other text makes parseInt throw out
			// of handleMessage, and so does a null obj.
			int score = Integer.parseInt((String) msg.obj);
			Log.d("cocos2d-x debug info", "int score....................."+score);
			break;
		case ZBS_AWARD:
			int award = Integer.parseInt((String) msg.obj);
			Log.d("cocos2d-x debug info", "int award....................."+award);
			break;
		case BUY_OK:
			// The pay callback posts BUY_OK and BUY_FAIL without an obj, so msg is null here; the
			// toast text is fixed either way.
			buyOk((String)msg.obj);
			break;
		case BUY_FAIL:
			buyFail((String)msg.obj);
			break;
		case NONE_NET: 
			noneNet();
			break;
		case PAY_FAIL:
			payFail((String)msg.obj);
			break;
		}
	}
	
	private void initShow(String msg){
		
	}
	
	private void buyOk(String msg){
		Toast.makeText(context, "购买成功", Toast.LENGTH_LONG).show();
	}
	
	private void buyFail(String msg){
		Toast.makeText(context, "购买失败", Toast.LENGTH_LONG).show();
	}
	
	private void payFail(String msg){
		Toast.makeText(context, "付费失败", Toast.LENGTH_LONG).show();
	}
	
	private void noneNet(){
		
	}
	/**
	 * Shows a one-button dialog whose OK button only dismisses it; a null msg falls back to a
	 * fixed message.
	 */
	public void showDialog(String title, String msg) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(title);
		builder.setIcon(context.getResources().getDrawable(R.drawable.icon));
		if (msg == null)
			builder.setMessage("Undefined error");
		else
			builder.setMessage(msg);
		builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int whichButton) {
				dialog.dismiss();
			}
		});
		builder.create().show();
	}
}
