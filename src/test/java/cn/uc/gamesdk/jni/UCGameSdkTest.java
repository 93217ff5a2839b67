/*
 * Robolectric tests that drive UCGameSdk's static calls and check each one in two ways. One is to
 * read back what the SDK singleton now holds. The other is to read the last log line a listener
 * wrote under its JNI_ tag. Because the SDK is one shared object, a test that needs a known
 * starting state, such as no float button, sets it up itself. initSDK registers the logout
 * listener at once but posts the init itself to the main looper, which must be idled before its
 * effects show.
 */
package cn.uc.gamesdk.jni;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.Process;
import android.util.Log;

import cn.uc.gamesdk.UCCallbackListenerNullException;
import cn.uc.gamesdk.UCGameSDK;
import cn.uc.gamesdk.UCLogLevel;
import cn.uc.gamesdk.UCLoginFaceType;
import cn.uc.gamesdk.UCOrientation;
import cn.uc.gamesdk.UCStatusCode;
import cn.uc.gamesdk.info.GameParamInfo;
import cn.uc.gamesdk.info.PaymentInfo;

import com.rentaZa.WLWG.uc.MainActivity;

import java.util.List;

import org.json.JSONException;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;

/** Each job as the game runs it: the launcher Activity first, then UCGameSdk's static calls. */
@RunWith(RobolectricTestRunner.class)
public class UCGameSdkTest {
	private final UCGameSDK _sdk = UCGameSDK.defaultSDK();
	private Activity _activity;

	@Before
	public void startTheGame() {
		// setup() runs onCreate, so MainActivity has registered itself with UCGameSdk before every
		// test; the init test later finds this same activity in the SDK.
		_activity = Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	/** The last thing the listener of this tag logged, or null when it heard nothing. */
	private static String heard(String tag) {
		List<ShadowLog.LogItem> items = ShadowLog.getLogsForTag(tag);
		// Lines come in logging order: with two answers logged, size is 2 and index 1, the later
		// answer, is returned.
		return items.isEmpty() ? null : items.get(items.size() - 1).msg;
	}

	private static String answer(int statuscode, String data) {
		// This must match LoggingListener's format exactly: answer(0, "x") gives "callback:
		// statuscode=0, data=x".
		return "callback: statuscode=" + statuscode + ", data=" + data;
	}

	/** Whether UCGameSdk logged an error caused by an exception of this type. */
	private static boolean loggedError(Class<? extends Exception> type) {
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("JNI_UCGameSdk")) {
			// Only error entries under UCGameSdk's tag count, and isInstance also accepts a
			// subclass of the given exception type.
			if (item.type == Log.ERROR && type.isInstance(item.throwable)) {
				return true;
			}
		}
		return false;
	}

	private static void initSDK(int logLevel) {
		// Read back by the init test, the arguments are, in order: debug mode, log level, cp id,
		// game id, server id, server name, then the pay-history and logout feature switches.
		UCGameSdk.initSDK(true, logLevel, 11, 22, 33, "server 33", true, false);
		// This runs the init that UCGameSdk posted, so the SDK's log level and the init answer are
		// set once the helper returns.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void settingsReachTheSdk() {
		// The named constants of UCGameSdk map to the matching SDK enums, checked by the getters
		// below.
		UCGameSdk.setLogLevel(UCGameSdk.LOGLEVEL_WARN);
		UCGameSdk.setOrientation(UCGameSdk.ORIENTATION_LANDSCAPE);
		UCGameSdk.setLoginUISwitch(UCGameSdk.LOGINFACETYPE_USE_STANDARD);

		assertEquals(UCLogLevel.WARN, _sdk.getLogLevel());
		assertEquals(UCOrientation.LANDSCAPE, _sdk.getOrientation());
		assertEquals(UCLoginFaceType.USE_STANDARD, _sdk.getLoginUISwitch());
	}

	@Test
	public void settingsMapZeroAndAnyOtherValue() {
		// setLogLevel maps 0 to ERROR and -3 to DEBUG.
		UCGameSdk.setLogLevel(0);
		assertEquals(UCLogLevel.ERROR, _sdk.getLogLevel());
		UCGameSdk.setLogLevel(-3);
		assertEquals(UCLogLevel.DEBUG, _sdk.getLogLevel());

		// Both 0 and an unlisted 7 give PORTRAIT here, and below both give USE_WIDGET.
		UCGameSdk.setOrientation(1);
		UCGameSdk.setOrientation(0);
		assertEquals(UCOrientation.PORTRAIT, _sdk.getOrientation());
		UCGameSdk.setOrientation(1);
		UCGameSdk.setOrientation(7);
		assertEquals(UCOrientation.PORTRAIT, _sdk.getOrientation());

		UCGameSdk.setLoginUISwitch(1);
		UCGameSdk.setLoginUISwitch(0);
		assertEquals(UCLoginFaceType.USE_WIDGET, _sdk.getLoginUISwitch());
		UCGameSdk.setLoginUISwitch(1);
		UCGameSdk.setLoginUISwitch(7);
		assertEquals(UCLoginFaceType.USE_WIDGET, _sdk.getLoginUISwitch());

		// initSDK maps its level the same way: 0 gives ERROR, 1 gives WARN and 7 gives DEBUG; the
		// helper idles the looper so each level is set before its assert.
		initSDK(0);
		assertEquals(UCLogLevel.ERROR, _sdk.getLogLevel());
		initSDK(1);
		assertEquals(UCLogLevel.WARN, _sdk.getLogLevel());
		initSDK(7);
		assertEquals(UCLogLevel.DEBUG, _sdk.getLogLevel());
	}

	@Test
	public void initRegistersLogoutThenInitsOnTheMainLooper() {
		// This calls UCGameSdk directly rather than through the helper, so the state before the
		// looper runs can be checked.
		UCGameSdk.initSDK(true, 1, 11, 22, 33, "server 33", true, false);
		// The logout listener is already registered, while the init answer has not been heard yet.
		assertSame(LogoutListener.getInstance(), _sdk.getLogoutNotifyListener());
		assertNull(heard("JNI_InitResultListener"));

		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(answer(UCStatusCode.SUCCESS, "initialised"), heard("JNI_InitResultListener"));
		// The activity the SDK holds is the one MainActivity registered in onCreate.
		assertSame(_activity, _sdk.getActivity());
		assertEquals(UCLogLevel.WARN, _sdk.getLogLevel());
		assertTrue(_sdk.isDebugMode());
		GameParamInfo gp = _sdk.getGameParamInfo();
		assertEquals(11, gp.getCpId());
		assertEquals(22, gp.getGameId());
		assertEquals(33, gp.getServerId());
		assertEquals("server 33", gp.getServerName());
		assertTrue(gp.getFeatureSwitch().isPayHistoryEnabled());
		assertFalse(gp.getFeatureSwitch().isLogoutEnabled());
		// initSDK takes no argument for extra info, yet one is set; only that it is not null is
		// checked.
		assertNotNull(gp.getExInfo());
	}

	@Test
	public void loginGivesTheSessionToTheListenerAndGetSid() {
		// login needs no initSDK here. The SDK makes a new session and sends it to the listener,
		// and getSid returns that same value.
		UCGameSdk.login(false, null);

		String sid = UCGameSdk.getSid();
		assertNotNull(sid);
		assertEquals(answer(UCStatusCode.SUCCESS, sid), heard("JNI_LoginResultListener"));
	}

	@Test
	public void onlyTheGameAccountLoginHandsOverTheOperationAndTitle() {
		// With true, the operation and the title reach the SDK. With false both are cleared to
		// null even though a title is passed, because each login overwrites them.
		UCGameSdk.login(true, "my account");
		assertSame(GameUserLoginOperation.getInstance(), _sdk.getGameUserLogin());
		assertEquals("my account", _sdk.getGameAccountTitle());

		UCGameSdk.login(false, "my account");
		assertNull(_sdk.getGameUserLogin());
		assertNull(_sdk.getGameAccountTitle());
	}

	@Test
	public void logoutEndsTheSessionAndTellsTheLogoutListener() {
		// initSDK registers the logout listener first; the SDK's logout throws when no logout
		// listener is held.
		initSDK(2);
		UCGameSdk.login(false, null);
		String sid = UCGameSdk.getSid();

		// The listener gets the sid that just ended, which the SDK reads before clearing it.
		UCGameSdk.logout();
		assertNull(UCGameSdk.getSid());
		assertEquals(answer(UCStatusCode.SUCCESS, sid), heard("JNI_LogoutListener"));
	}

	@Test
	public void floatButtonIsCreatedShownAndDestroyed() {
		UCGameSdk.createFloatButton();
		// Holding this menu listener is what lets showFloatButton work.
		assertSame(FloatMenuListener.getInstance(), _sdk.getFloatMenuListener());

		UCGameSdk.showFloatButton(10, 20, true);
		// A delta of 0 is enough because 10 and 20 are exact as floats.
		assertEquals(10, _sdk.getFloatX(), 0);
		assertEquals(20, _sdk.getFloatY(), 0);
		assertTrue(_sdk.isFloatVisible());

		UCGameSdk.destroyFloatButton();
		// With the listener dropped, a later showFloatButton throws again.
		assertNull(_sdk.getFloatMenuListener());
	}

	@Test
	public void showingTheFloatButtonBeforeCreatingItIsLoggedNotThrown() {
		// Destroying first makes sure no button is left over from an earlier call.
		UCGameSdk.destroyFloatButton();

		UCGameSdk.showFloatButton(1, 2, false);
		// showFloatButton returns normally; the SDK's exception shows up only in UCGameSdk's error
		// log.
		assertTrue(loggedError(UCCallbackListenerNullException.class));
	}

	@Test
	public void notifyZoneReachesTheSdk() {
		UCGameSdk.notifyZone("zone 5", "role 9", "Hero");

		assertEquals("zone 5", _sdk.getZoneName());
		assertEquals("role 9", _sdk.getRoleId());
		assertEquals("Hero", _sdk.getRoleName());
	}

	@Test
	public void payHandsThePaymentAndHearsNotPaid() {
		// Read back below are continuous pay, amount, role id, role name and custom info "order
		// 42"; the 33, the "3" and the two empty strings are not checked.
		UCGameSdk.pay(true, 6.5f, 33, "role 9", "Hero", "3", "order 42", "", "");

		PaymentInfo info = _sdk.getPaymentInfo();
		assertTrue(info.isAllowContinuousPay());
		// 6.5 is exact in binary, so a delta of 0 holds.
		assertEquals(6.5f, info.getAmount(), 0);
		assertEquals("role 9", info.getRoleId());
		assertEquals("Hero", info.getRoleName());
		assertEquals("order 42", info.getCustomInfo());
		// The SDK answers every pay with NOT_PAID, so that answer is the listener's last line.
		assertEquals(answer(UCStatusCode.NOT_PAID, "not paid"), heard("JNI_PayListener"));
	}

	@Test
	public void uPointChargeHearsNotPaid() {
		UCGameSdk.uPointCharge();

		assertEquals(answer(UCStatusCode.NOT_PAID, "not paid"), heard("JNI_UPointChargeListener"));
	}

	@Test
	public void userCenterHearsItClosed() {
		UCGameSdk.enterUserCenter();

		assertEquals(answer(UCStatusCode.CLOSED, "user centre closed"), heard("JNI_UserCenterListener"));
	}

	@Test
	public void enterUIHandsTheBusinessAndHearsItClosed() {
		UCGameSdk.enterUI("forum");

		assertEquals("forum", _sdk.getBusiness());
		// The SDK builds its data from the business name, so "forum" gives "forum closed".
		assertEquals(answer(UCStatusCode.CLOSED, "forum closed"), heard("JNI_EnterUIListener"));
	}

	@Test
	public void extendDataReachesTheSdkAsJson() throws JSONException {
		// The JSON text is parsed into a JSONObject before it reaches the SDK, so roleLevel reads
		// back as the int 3.
		UCGameSdk.submitExtendData("loginGameRole", "{\"roleLevel\":3}");

		assertEquals("loginGameRole", _sdk.getExtendDataType());
		assertEquals(3, _sdk.getExtendData().getInt("roleLevel"));
	}

	@Test
	public void malformedExtendDataIsLoggedAndNothingIsSubmitted() {
		// A valid first submit sets a known type, so the assert below can show that the malformed
		// one changed nothing.
		UCGameSdk.submitExtendData("first", "{}");

		// The unfinished object makes parsing throw JSONException, which is logged, and nothing is
		// handed to the SDK.
		UCGameSdk.submitExtendData("second", "{roleLevel:");
		assertTrue(loggedError(JSONException.class));
		assertEquals("first", _sdk.getExtendDataType());
	}

	@Test
	public void exitEndsTheGamesProcess() {
		// The SDK answers EXIT and ExitListener kills the process; Robolectric only records the
		// kill, so the test carries on and checks it.
		UCGameSdk.exitSDK();

		assertEquals(answer(UCStatusCode.EXIT, "exit"),
				ShadowLog.getLogsForTag("JNI_ExitListener").get(0).msg);
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}
}
