/*
 * Holds one shared instance, created when the class loads; the init answer is only logged.
 */
package cn.uc.gamesdk.jni;

/** Hears the answer to initSDK. */
public class InitResultListener extends LoggingListener {
	private static final InitResultListener _instance = new InitResultListener();

	public static InitResultListener getInstance() {
		return _instance;
	}
}
