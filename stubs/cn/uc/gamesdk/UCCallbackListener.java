/*
 * Stand-in, not the SDK: a plain replacement for the sign-in and billing service that no registry
 * serves, with only what UCGameSdk and its listeners use. See README.md.
 */
package cn.uc.gamesdk;

/** The one callback type: the SDK answers each call with a status code of UCStatusCode and data. */
public interface UCCallbackListener<T> {
	void callback(int statuscode, T data);
}
