/* Stand-in for the pay SDK's pay screen (the pay SDK can't be had here): an empty activity. */
package com.qihoopay.insdk.activity;

import android.app.Activity;

public class ContainerActivity extends Activity {
}
