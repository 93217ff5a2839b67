/*
 * Holds one shared instance, created when the class loads; each menu report is only logged through
 * LoggingListener.
 */
package cn.uc.gamesdk.jni;

/** Hears what the float button's menu reports. */
public class FloatMenuListener extends LoggingListener {
	private static final FloatMenuListener _instance = new FloatMenuListener();

	public static FloatMenuListener getInstance() {
		return _instance;
	}
}
