/*
 * Holds one shared instance, created when the class loads; the ended session is only logged.
 */
package cn.uc.gamesdk.jni;

/** Hears the session that ended when the user logged out. */
public class LogoutListener extends LoggingListener {
	private static final LogoutListener _instance = new LogoutListener();

	public static LogoutListener getInstance() {
		return _instance;
	}
}
