/*
 * Fixed release channel, "360", returned by getCurChannel.
 */
package com.selreDex.org;

public class GameConst {
	// 发布渠道: 360 (QH) 支付
	public static final String CUR_CHANNEL = "360";

	public static String getCurChannel() {
		return CUR_CHANNEL;
	}
}
