/*
 * A launcher Activity whose only work is registering itself in onCreate.
 */
package com.rentaZa.WLWG.uc;

import android.app.Activity;
import android.os.Bundle;

import cn.uc.gamesdk.jni.UCGameSdk;

/** The game's launcher: hands itself to UCGameSdk, which every later call uses. */
public class MainActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This must run before any UCGameSdk call that needs an activity; the tests start this
		// Activity first for that reason.
		UCGameSdk.setCurrentActivity(this);
	}
}
