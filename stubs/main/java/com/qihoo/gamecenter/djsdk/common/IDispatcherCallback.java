/* Stand-in for the pay SDK's callback type (the pay SDK can't be had here). */
package com.qihoo.gamecenter.djsdk.common;

public interface IDispatcherCallback {
	void onFinished(String data);
}
