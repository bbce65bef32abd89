/*
 * Forwards game analytics calls to the Umeng SDK: custom events, level start, fail and finish,
 * payments, and item buys and uses, each logged first. setContext must run before
 * clickAgentOnEvent or getConfigParams, because those two pass the stored activity to
 * MobclickAgent; the level, pay, buy and use calls do not touch the context.
 */
package com.DraroVex.org;

import android.util.Log;

import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;

public class UMGame {

	/**
	 * Shared by every caller and null until setContext runs.
	 */
	private static CandyCrash context;

	public static void setContext(CandyCrash _context)
	{
		context = _context;
	}

	public static void clickAgentOnEvent(String event_id, String label) {
		Log.d("cocos2d-x debug info", "event_id=" + event_id + ", label="
				+ label);
		MobclickAgent.onEvent(context, event_id, label);
	}

	public static void clickAgentStartLevel(String _level) {
		Log.d("UMGameAgent.startLevel", ",level=" + _level);
		UMGameAgent.startLevel(_level);
	}

	public static void clickAgentFailLevel(String _level) {
		Log.d("UMGameAgent.failLevel", ",level=" + _level);
		UMGameAgent.failLevel(_level);
	}

	public static void clickAgentFinishLevel(String _level) {
		Log.d("UMGameAgent.finishLevel", ",level=" + _level);
		UMGameAgent.finishLevel(_level);
	}

	public static void clickAgentGamePay(double money, double coin, int source) {
		Log.d("UMGameAgent.GamePay=" + money, ",coin==" + coin + ",source=="
				+ source);
		UMGameAgent.pay(money, coin, source);
	}

	public static void clickAgentGamePay2(double money, int item, int number,
			double price, int source) {
		Log.d("UMGameAgent.GamePay=" + money, "," + "item==" + item + ","
				+ "number==" + number + "," + "source==" + source);
		// The item id is passed to this pay overload as text, so item 7 becomes "7".
		UMGameAgent.pay(money, item + "", number, price, source);
	}

	public static void clickAgentGameBuy(String itemname, int number,
			double price) {
		Log.d("UMGameAgent.GameBuy=" + itemname, ",bnum==" + number + ","
				+ "price==" + price);
		UMGameAgent.buy(itemname, number, price);
	}

	public static void clickAgentGameUse(String itemname, int number,
			double price) {
		// The log line uses the same "GameBuy" tag text as clickAgentGameBuy, so a filter on that
		// tag shows both buys and uses.
		Log.d("UMGameAgent.GameBuy=" + itemname, ",bnum==" + number + ","
				+ "price==" + price);
		UMGameAgent.use(itemname, number, price);
	}

	public static String getConfigParams(String key) {
		// Reads through the stored context, so setContext must have run before this is called.
		return MobclickAgent.getConfigParams(context, key);
	}

}
