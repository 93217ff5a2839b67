/*
 * Holds one shared instance, created when the class loads; the close report is only logged.
 */
package cn.uc.gamesdk.jni;

/** Hears that the user centre closed. */
public class UserCenterListener extends LoggingListener {
	private static final UserCenterListener _instance = new UserCenterListener();

	public static UserCenterListener getInstance() {
		return _instance;
	}
}
