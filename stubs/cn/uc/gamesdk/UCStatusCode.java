/*
 * Stand-in, not the SDK: a plain replacement for the sign-in and billing service that no registry
 * serves, with only what UCGameSdk and its listeners use. See README.md.
 */
package cn.uc.gamesdk;

/** The stand-in's own status codes. */
public final class UCStatusCode {
	public static final int SUCCESS = 0;
	public static final int NOT_PAID = 1;
	public static final int CLOSED = 2;
	public static final int EXIT = 3;

	private UCStatusCode() {
	}
}
