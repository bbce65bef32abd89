/*
 * Turns messages posted by GameJni into UI: an exit confirmation dialog, a redeem-code input
 * dialog, and long toasts for code errors, code success and network errors. Each message's what
 * selects the view, and obj carries the text, cast to String. Dialog buttons report the player's
 * choice through GameJni, which hands it to native code. Messages are handled on the looper of the
 * thread that built this handler, so that is where the dialogs appear.
 */
package com.selreDex.org;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.widget.EditText;
import android.widget.Toast;

import com.DraroVex.org.CandyCrash;
import com.DraroVex.org.R;

public class DialogMessage extends Handler {
	// 显示退出框
	public static final int EXITGAME = 10000;

	public static final String TAG = "cocos2d-x debug info";

	public static final int CDKEYERROR = 10002;
	public static final int NETERROR = 10004;
	public static final int CDKEY = 10005;
	public static final int CDKEYOK = 10006;

	private CandyCrash context;

	public DialogMessage(Activity context) {
		// The cast means the activity passed in must be a CandyCrash, or construction throws
		// ClassCastException.
		this.context = (CandyCrash) context;
	}

	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		// What values not listed here, such as 10001 or 10003, are ignored.
		switch (msg.what) {
		case CDKEYERROR:
			showCDKeyError((String) msg.obj);
			break;
		case CDKEYOK:
			showCDKeyOK((String) msg.obj);
			break;	
		case NETERROR:
			showNetError((String) msg.obj);
			break;
		case EXITGAME:
			showExitDialog((String) msg.obj);
			break;
		case CDKEY:
			showCdkeyDialog((String) msg.obj);
			break;
		default:
			break;
		}
	}

	public void showExitDialog(String msg) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle("");
		builder.setIcon(context.getResources().getDrawable(R.drawable.icon));
		// A null obj falls back to a fixed message instead of an empty dialog.
		if (msg == null)
			builder.setMessage("Undefined error");
		else
			builder.setMessage(msg);
		builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int whichButton) {
				// The positive button reports 1 through exitCallBack and the negative button
				// reports 0, so native code learns whether the player chose to exit.
				GameJni.exitCallBack(1);
				dialog.dismiss();
			}
		});
		builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				GameJni.exitCallBack(0);
				dialog.dismiss();
			}
		});
		builder.create().show();
	}
	
	public void showCdkeyDialog(String msg) {
		final EditText cdKeyInput = new EditText(context);
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		cdKeyInput.setFocusable(true);
		builder.setMessage("请输入您的兑换码：");
		builder.setView(cdKeyInput);
		builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int whichButton) {
				String str = cdKeyInput.getText().toString();
				// Empty input sends nothing to native code and only closes the dialog. Other input
				// is lowercased first, so "AB12" reaches native as "ab12".
				if (!str.equals(""))
					GameJni.dialogCDKeyCallBack(str.toLowerCase());
				dialog.dismiss();
			}
		});
		builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Cancel always reports to native code, with a fixed 0.
				GameJni.dialogCDKeyCanelCallBack();
				dialog.dismiss();
			}
		});
		builder.create().show();
	}
	
	/**
	 * The three toast methods show msg as given; GameJni supplies the text.
	 */
	public void showCDKeyError(String msg){
		Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
	}
	
	public void showCDKeyOK(String msg){
		Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
	}
	
	public void showNetError(String msg){
		Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
	}
}
