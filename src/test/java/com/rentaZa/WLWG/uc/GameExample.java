/*
 * One Robolectric test plays every UCGameSdk call in game order and prints results instead of
 * asserting them. Because ShadowLog streams to standard output, each listener's debug line appears
 * between the println lines. The launcher is set up before any call so the SDK has an activity.
 * The main looper is idled after initSDK so init has run, and its logout listener is in place,
 * before the rest.
 */
package com.rentaZa.WLWG.uc;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import cn.uc.gamesdk.UCGameSDK;
import cn.uc.gamesdk.jni.UCGameSdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The game's part, as its native code would do it: start the launcher Activity, then call every
 * job of UCGameSdk in order. The log shows what each listener heard; where no listener answers,
 * the value that the SDK stand-in holds is printed. Run with: mvn -q test -Dtest=GameExample
 */
@RunWith(RobolectricTestRunner.class)
public class GameExample {
	@Test
	public void playTheGame() {
		// This is set before any call so no listener line is missed.
		ShadowLog.stream = System.out;
		UCGameSDK sdk = UCGameSDK.defaultSDK();
		Robolectric.buildActivity(MainActivity.class).setup();

		UCGameSdk.setLogLevel(UCGameSdk.LOGLEVEL_DEBUG);
		UCGameSdk.setOrientation(UCGameSdk.ORIENTATION_LANDSCAPE);
		UCGameSdk.setLoginUISwitch(UCGameSdk.LOGINFACETYPE_USE_STANDARD);
		System.out.println("SDK holds: " + sdk.getLogLevel() + ", " + sdk.getOrientation() + ", "
				+ sdk.getLoginUISwitch());

		// Debug mode off, log level debug, cp id, game id, server id and server name, then both
		// feature switches on.
		UCGameSdk.initSDK(false, UCGameSdk.LOGLEVEL_DEBUG, 20087, 119474, 1234, "server one", true, true);
		shadowOf(Looper.getMainLooper()).idle();

		UCGameSdk.login(false, null);
		System.out.println("getSid: " + UCGameSdk.getSid());

		UCGameSdk.createFloatButton();
		UCGameSdk.showFloatButton(100, 50, true);
		System.out.println("SDK holds a float button at " + sdk.getFloatX() + ", " + sdk.getFloatY()
				+ ", visible " + sdk.isFloatVisible());

		UCGameSdk.notifyZone("zone one", "role-7", "Hero");
		System.out.println("SDK holds the zone: " + sdk.getZoneName() + ", " + sdk.getRoleId() + ", "
				+ sdk.getRoleName());

		UCGameSdk.submitExtendData("loginGameRole", "{\"roleId\":\"role-7\",\"roleLevel\":3}");
		System.out.println("SDK holds extended data: " + sdk.getExtendDataType() + " " + sdk.getExtendData());

		// Continuous pay is not allowed here; the SDK answers not paid, which PayListener logs.
		UCGameSdk.pay(false, 6.0f, 1234, "role-7", "Hero", "3", "order-42", "", "");
		UCGameSdk.uPointCharge();
		UCGameSdk.enterUserCenter();
		UCGameSdk.enterUI("forum");

		UCGameSdk.destroyFloatButton();
		System.out.println("SDK holds a float button: " + (sdk.getFloatMenuListener() != null));

		// Logout works only because initSDK registered the logout listener above; getSid then
		// prints null.
		UCGameSdk.logout();
		System.out.println("getSid after logout: " + UCGameSdk.getSid());

		// This logs in again, this time handing the game's own account login and its title.
		UCGameSdk.login(true, "game account");
		System.out.println("SDK holds the game account login: " + sdk.getGameUserLogin() + ", "
				+ sdk.getGameAccountTitle());

		// Exit comes last: the EXIT answer makes ExitListener kill the process, so on a device
		// nothing after it would run.
		UCGameSdk.exitSDK();
	}
}
