/*
 * Holds one shared instance, created when the class loads; only logs.
 */
package cn.uc.gamesdk.jni;

/** Hears the answer to pay. */
public class PayListener extends LoggingListener {
	private static final PayListener _instance = new PayListener();

	public static PayListener getInstance() {
		return _instance;
	}
}
