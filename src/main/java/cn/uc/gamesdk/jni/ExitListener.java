/*
 * Logs each SDK answer the way every listener in this package does, then checks the status. Only
 * UCStatusCode.EXIT kills the current process, found by its own pid; any other status is only
 * logged.
 */
package cn.uc.gamesdk.jni;

import android.util.Log;

import cn.uc.gamesdk.UCStatusCode;

/** Hears the answer to exitSDK; on the exit answer the game's process ends. */
public class ExitListener extends LoggingListener {
	private static final ExitListener _instance = new ExitListener();

	public static ExitListener getInstance() {
		return _instance;
	}

	@Override
	public void callback(int statuscode, String data) {
		// Logging comes first so the answer is already in the log when the process is killed; the
		// exit test reads that line.
		super.callback(statuscode, data);
		if (statuscode == UCStatusCode.EXIT) {
			Log.d(TAG, "killing the game's process...");
			android.os.Process.killProcess(android.os.Process.myPid());
		}
	}
}
