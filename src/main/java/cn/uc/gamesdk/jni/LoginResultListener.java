/*
 * Holds one shared instance, created when the class loads; the login answer, including the session
 * id, is only logged.
 */
package cn.uc.gamesdk.jni;

/** Hears the answer to login: on success, the session id. */
public class LoginResultListener extends LoggingListener {
	private static final LoginResultListener _instance = new LoginResultListener();

	public static LoginResultListener getInstance() {
		return _instance;
	}
}
