/*
 * Holds one shared instance, created when the class loads; each charge answer is only logged.
 */
package cn.uc.gamesdk.jni;

/** Hears the answer to uPointCharge. */
public class UPointChargeListener extends LoggingListener {
	private static final UPointChargeListener _instance = new UPointChargeListener();

	public static UPointChargeListener getInstance() {
		return _instance;
	}
}
