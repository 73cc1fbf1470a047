/*
 * Stand-in for the card reader pay plugin's screen (a billing service, not rebuilt): it takes no
 * money and returns at once, unpaid.
 */
package com.hxcr.umspay.activity;

import android.app.Activity;
import android.os.Bundle;

public class Initialize extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setResult(RESULT_CANCELED);
		finish();
	}

}
