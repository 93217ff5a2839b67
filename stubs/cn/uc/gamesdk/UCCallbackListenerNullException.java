/*
 * Stand-in, not the SDK: a plain replacement for the sign-in and billing service that no registry
 * serves, with only what UCGameSdk and its listeners use. See README.md.
 */
package cn.uc.gamesdk;

/** Thrown where a call is handed no listener, or finds none to answer. */
public class UCCallbackListenerNullException extends Exception {
	public UCCallbackListenerNullException(String message) {
		super(message);
	}
}
