/*
 * Holds one shared instance, created when the class loads; its callback is LoggingListener's, so
 * each answer is only logged.
 */
package cn.uc.gamesdk.jni;

/** Hears that the screen opened by enterUI closed. */
public class EnterUIListener extends LoggingListener {
	private static final EnterUIListener _instance = new EnterUIListener();

	public static EnterUIListener getInstance() {
		return _instance;
	}
}
