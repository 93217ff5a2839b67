/*
 * Base of every listener here: callback writes the status code and data at debug level. Subclasses
 * that do more, such as ExitListener, call it first.
 */
package cn.uc.gamesdk.jni;

import android.util.Log;

import cn.uc.gamesdk.UCCallbackListener;

/**
 * What each listener of this package does with an answer from the SDK: logs it under the
 * listener's own tag, such as JNI_PayListener.
 */
abstract class LoggingListener implements UCCallbackListener<String> {
	/**
	 * getClass gives the subclass at run time, so this one field names each subclass's tag;
	 * renaming a listener class changes the tag the tests look up.
	 */
	protected final String TAG = "JNI_" + getClass().getSimpleName();

	@Override
	public void callback(int statuscode, String data) {
		Log.d(TAG, "callback: statuscode=" + statuscode + ", data=" + data);
	}
}
