/*
 * A single shared GameUserLogin with an empty body; the game-account login hands this exact
 * instance to the SDK, as the test checks with assertSame.
 */
package cn.uc.gamesdk.jni;

import cn.uc.gamesdk.GameUserLogin;

/** The game's own account login, handed to the SDK by login(true, title). */
public class GameUserLoginOperation implements GameUserLogin {
	private static final GameUserLoginOperation _instance = new GameUserLoginOperation();

	public static GameUserLoginOperation getInstance() {
		return _instance;
	}
}
