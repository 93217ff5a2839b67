/*
 * Exposes the game SDK through static methods that take plain ints, floats, booleans and strings,
 * turn them into the SDK's enums and parameter objects, and forward them to
 * UCGameSDK.defaultSDK(). All of them share one stored Activity, which setCurrentActivity must
 * supply before any call that uses it. initSDK builds the game parameters and posts the real
 * initialisation to the main looper, while login, the float-button calls, uPointCharge and exitSDK
 * hop onto the UI thread through that Activity. Results arrive later through singleton listener
 * objects rather than return values; getSid is the only method that returns anything, and most
 * failures are only logged.
 */
package cn.uc.gamesdk.jni;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import cn.uc.gamesdk.UCCallbackListenerNullException;
import cn.uc.gamesdk.UCFloatButtonCreateException;
import cn.uc.gamesdk.UCGameSDK;
import cn.uc.gamesdk.UCLogLevel;
import cn.uc.gamesdk.UCLoginFaceType;
import cn.uc.gamesdk.UCOrientation;
import cn.uc.gamesdk.info.ExInfo;
import cn.uc.gamesdk.info.FeatureSwitch;
import cn.uc.gamesdk.info.GameParamInfo;
import cn.uc.gamesdk.info.PaymentInfo;

import org.json.JSONObject;

/**
 * UC游戏接口。<br>
 * 
 * 
 */
public class UCGameSdk {
	/** 布局类型，竖屏布局 */
	public final static int ORIENTATION_PORTRAIT = 0;

	/** 横屏布局 */
	public final static int ORIENTATION_LANDSCAPE = 1;

	/** 错误日志 */
	public final static int LOGLEVEL_ERROR = 0;

	/** 警告日志 */
	public final static int LOGLEVEL_WARN = 1;

	/** 调试日志 */
	public final static int LOGLEVEL_DEBUG = 2;

	/** 使用易用性优先的登陆界面 */
	public final static int LOGINFACETYPE_USE_WIDGET = 0;

	/** 使用标准界面的登陆 */
	public final static int LOGINFACETYPE_USE_STANDARD = 1;

	/**
	 * Shared by every method and read at the moment each call or posted Runnable runs, so a later
	 * setCurrentActivity call changes which Activity those pending tasks use. While it is still
	 * null, a dereference inside a try (pay, enterUserCenter, enterUI) is caught and logged, but
	 * in login, createFloatButton, showFloatButton, uPointCharge and exitSDK the
	 * NullPointerException reaches the caller.
	 */
	private static Activity _gameActivity = null;

	private static final String TAG = "JNI_UCGameSdk";

	public static void setCurrentActivity(Activity gameActivity) {
		Log.d(TAG, "setCurrentActivity calling...");
		_gameActivity = gameActivity;
	}

	/**
	 * Maps 0 to ERROR and 1 to WARN; any other value, such as 2 or an out-of-range 7, falls
	 * through to DEBUG. Every branch overwrites the initial assignment.
	 */
	public static void setLogLevel(int loglevel) {
		Log.d(TAG, "setLogLevel calling...");
		UCLogLevel ucloglevel = UCLogLevel.DEBUG;

		if (loglevel == LOGLEVEL_ERROR) {
			ucloglevel = UCLogLevel.ERROR;
		} else if (loglevel == LOGLEVEL_WARN) {
			ucloglevel = UCLogLevel.WARN;
		} else {
			ucloglevel = UCLogLevel.DEBUG;
		}

		UCGameSDK.defaultSDK().setLogLevel(ucloglevel);
	}

	/**
	 * Only 1 selects landscape; 0, a negative value or 5 all keep portrait.
	 */
	public static void setOrientation(int orientation) {
		Log.d(TAG, "setOrientation calling...");
		UCOrientation ucOrientation = UCOrientation.PORTRAIT; // default PORTRAIT
		if (orientation == ORIENTATION_LANDSCAPE) {
			ucOrientation = UCOrientation.LANDSCAPE;
		}
		UCGameSDK.defaultSDK().setOrientation(ucOrientation);
	}

	/**
	 * Only 1 selects the standard screen; every other value keeps the widget screen.
	 */
	public static void setLoginUISwitch(int loginFaceType) {
		Log.d(TAG, "setLoginUISwitch calling...");

		UCLoginFaceType ucloginFaceType = UCLoginFaceType.USE_WIDGET;
		if (loginFaceType == LOGINFACETYPE_USE_STANDARD) {
			ucloginFaceType = UCLoginFaceType.USE_STANDARD;
		}

		UCGameSDK.defaultSDK().setLoginUISwitch(ucloginFaceType);
	}

	/**
	 * Builds the parameters and registers the logout listener on the calling thread, then queues
	 * the SDK initialisation. The method returns before initialisation has happened, and the
	 * outcome is reported through InitResultListener. Anything thrown while the parameters are
	 * being built is caught and logged, so nothing is queued in that case.
	 */
	public static void initSDK(final boolean debugMode, int logLevel, int cpId,
			final int gameId, final int serverId, final String serverName, boolean enablePayHistory,
			boolean enableLogout) {
		Log.d(TAG, "initSDK calling...");

		try {
			Log.d(TAG, "initSDK parameters: debugMode=" + debugMode
					+ ", loglevel=" + logLevel + ", gameId=" + gameId + ", cpId="
					+ cpId + ", serverId=" + serverId + ", serverName=" + serverName + ", enablePayHistory=" + enablePayHistory + ", enableLogout=" + enableLogout);

			final GameParamInfo gp = new GameParamInfo();

			// The first constructor argument is the pay-history flag and the second is the logout
			// flag.
			gp.setFeatureSwitch(new FeatureSwitch(enablePayHistory, enableLogout));
			gp.setGameId(gameId);
			gp.setCpId(cpId);
			gp.setServerId(serverId);
			gp.setServerName(serverName);

			Log.d(TAG, "after gp values set");
			ExInfo ex = new ExInfo();
			
			gp.setExInfo(ex);// gp注入ExInfo

			Log.d(TAG, "after ex set into gp");

			// This final copy lets the anonymous Runnable capture the level, because mappedLevel is
			// reassigned and cannot be captured directly.
			final UCLogLevel ucloglevel;

			UCLogLevel mappedLevel = UCLogLevel.DEBUG;

			// Uses the same mapping as setLogLevel: 0 gives ERROR, 1 gives WARN, and anything else
			// stays DEBUG.
			if (logLevel == LOGLEVEL_ERROR)
				mappedLevel = UCLogLevel.ERROR;
			else if (logLevel == LOGLEVEL_WARN)
				mappedLevel = UCLogLevel.WARN;

			ucloglevel = mappedLevel;

			Log.d(TAG, "setLogoutNotifyListener...");
			// Registered before the initialisation is posted, so the listener is already in place
			// when the queued initSDK runs.
			UCGameSDK.defaultSDK().setLogoutNotifyListener(
					LogoutListener.getInstance());

			Log.d(TAG, "will init SDK...");

			// A main-looper Handler works from any calling thread and does not need the Activity
			// in order to schedule. The Activity is only read later, when the Runnable runs.
			new Handler(Looper.getMainLooper()).post(new Runnable() {
				@Override
				public void run() {
					try {
						UCGameSDK.defaultSDK().initSDK(_gameActivity,
								ucloglevel, debugMode, gp,
								InitResultListener.getInstance());
					} catch (UCCallbackListenerNullException e) {
						e.printStackTrace();
					}
				}
			});
			Log.d(TAG, "after init SDK invoked");
		} catch (Exception e) {
			e.printStackTrace();
			Log.e(TAG, e.getMessage(), e);
		}

	}

	/**
	 * When enableGameAccount is true, the four-argument login passes GameUserLoginOperation and
	 * the title. Otherwise the two-argument form is used and the title is ignored.
	 */
	public static void login(final boolean enableGameAccount,
			final String gameAccountTitle) {
		Log.d(TAG, "login calling...");
		_gameActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				try {
					if (enableGameAccount == true) {// 使用老账号

						UCGameSDK.defaultSDK().login(
								_gameActivity,
								LoginResultListener.getInstance(),
								GameUserLoginOperation.getInstance(),
								gameAccountTitle);
						System.out.println("登陆的使用老账号");
					} else {
						System.out.println("登陆的使用新账号");

						UCGameSDK.defaultSDK().login(_gameActivity,
								LoginResultListener.getInstance());
					}
				} catch (Exception e) {
					e.printStackTrace();
					Log.e(TAG, e.getMessage(), e);
				}
			}
		});

	}

	/**
	 * Runs synchronously on the calling thread and returns whatever the SDK currently holds.
	 */
	public static String getSid() {
		Log.d(TAG, "getSid calling...");
		return UCGameSDK.defaultSDK().getSid();
	}

	/**
	 * Unlike login, this calls the SDK directly on the caller's thread.
	 */
	public static void logout() {
		Log.d(TAG, "logout calling...");
		try {
			UCGameSDK.defaultSDK().logout();
		} catch (Exception e) {
			e.printStackTrace();
			Log.e(TAG, e.getMessage(), e);
		}
	}

	/**
	 * Both checked SDK exceptions are logged without a stack-trace print, and no result is
	 * reported back to the caller.
	 */
	public static void createFloatButton() {
		Log.d(TAG, "createFloatButton calling...");
		_gameActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				try {
					UCGameSDK.defaultSDK().createFloatButton(_gameActivity,
							FloatMenuListener.getInstance());
				} catch (UCCallbackListenerNullException e) {
					Log.e(TAG, e.getMessage(), e);
				} catch (UCFloatButtonCreateException e) {
					Log.e(TAG, e.getMessage(), e);
				}

			}
		});
	}

	/**
	 * The coordinates and the visible flag are forwarded unchanged, and the extra debug line is
	 * written only when visible is true.
	 */
	public static void showFloatButton(final float x, final float y,
			final boolean visible) {
		Log.d(TAG, "showFloatButton calling...");

		_gameActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				try {
					if (visible) {
						Log.d(TAG, "showFloatButtonisvisible");
					}
					UCGameSDK.defaultSDK().showFloatButton(_gameActivity, x, y,
							visible);
				} catch (UCCallbackListenerNullException e) {
					e.printStackTrace();
					Log.e(TAG, e.getMessage(), e);
				}
			}
		});
	}

	public static void destroyFloatButton() {
		Log.d(TAG, "destroyFloatButton calling...");
		try {
			// The try covers only the scheduling of the Runnable, so an exception thrown later
			// inside run() is not caught here.
			_gameActivity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					UCGameSDK.defaultSDK()
							.destoryFloatButton(_gameActivity);
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
			Log.e(TAG, e.getMessage(), e);
		}
	}

	public static void notifyZone(String zoneName, String roleId,
			String roleName) {
		Log.d(TAG, "notifyZone calling...");
		try {

		UCGameSDK.defaultSDK().notifyZone(zoneName, roleId, roleName);

		} catch (Exception e) {
			e.printStackTrace();
			Log.e(TAG, e.getMessage(), e);
		}
	}

	public static void pay(boolean allowContinuousPay, float amount,
			int serverId, String roleId, String roleName, String grade,
			String customInfo, String notifyUrl, String transactionNum) {
		Log.d(TAG, "pay calling...");
		try {


			// The request is sent with the application context rather than the Activity, and its
			// outcome arrives through PayListener. The inner try logs SDK failures, so the outer
			// catch only sees errors raised while the PaymentInfo is being built.
			PaymentInfo payInfo = new PaymentInfo();
			payInfo.setAllowContinuousPay(allowContinuousPay);
			payInfo.setAmount(amount);

			payInfo.setRoleId(roleId);
			payInfo.setRoleName(roleName);
			payInfo.setCustomInfo(customInfo);

			System.out.println("customInfo...................");
			System.out.println(customInfo);
			System.out.println("/customInfo...................");

			try {
				UCGameSDK.defaultSDK().pay(_gameActivity.getApplicationContext(),
						payInfo, PayListener.getInstance());

			}
			catch (Exception e) {
				e.printStackTrace();
				Log.e(TAG, e.getMessage(), e);
			}

		} catch (Exception e) {
			e.printStackTrace();
			Log.e(TAG, e.getMessage(), e);
		}

	}

	/**
	 * Runs on the UI thread and passes the literal 0 unchanged as the second argument. Results
	 * arrive through UPointChargeListener.
	 */
	public static void uPointCharge() {
		Log.d(TAG, "uPointCharge calling...");
		_gameActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				try {
					UCGameSDK.defaultSDK().uPointCharge(_gameActivity, 0,
							UPointChargeListener.getInstance());
				} catch (UCCallbackListenerNullException e) {
					e.printStackTrace();
					Log.e(TAG, e.getMessage(), e);
				}

			}
		});
	}

	/**
	 * Runs on the calling thread and passes the application context rather than the Activity.
	 */
	public static void enterUserCenter() {
		Log.d(TAG, "enterUserCenter calling...");
		try {
			UCGameSDK.defaultSDK().enterUserCenter(
					_gameActivity.getApplicationContext(),
					UserCenterListener.getInstance());
		} catch (Exception e) {
			e.printStackTrace();
			Log.e(TAG, e.getMessage(), e);
		}
	}
	/**
	 * Forwards the business string unchanged, with the application context, to EnterUIListener's
	 * call.
	 */
	public static void enterUI(String business) {
		Log.d(TAG, "enterUI calling...");
		try {
			UCGameSDK.defaultSDK().enterUI(
					_gameActivity.getApplicationContext(),
					business,EnterUIListener.getInstance());
		} catch (Exception e) {
			e.printStackTrace();
			Log.e(TAG, e.getMessage(), e);
		}
	}

	public static void submitExtendData(String dataType, String dataStr) {
		Log.d(TAG, "submitExtendData calling...");
		try {
			Log.d(TAG, dataStr);
			// The text must be a JSON object. Input such as "abc" or an array like "[1]" throws
			// JSONException, which is caught and logged, so nothing is submitted and the success
			// log is skipped.
			JSONObject data = new JSONObject(dataStr);
			UCGameSDK.defaultSDK().submitExtendData(dataType, data);
			Log.d(TAG, "submitExtendDataSucees12");
		} catch (Exception e) {
			e.printStackTrace();
			Log.e(TAG, e.getMessage(), e);
		}
	}

	/**
	 * Runs on the UI thread, and every exception from the SDK call is caught and logged there. The
	 * exit outcome is reported through ExitListener.
	 */
	public static void exitSDK() {
		Log.d(TAG, "exitSDK calling...");

		_gameActivity.runOnUiThread( new Runnable(){
			@Override
			public void run() {
				try{
					UCGameSDK.defaultSDK().exitSDK(_gameActivity, ExitListener.getInstance());
				}catch( Exception e ) {
					e.printStackTrace();
					Log.e(TAG, e.getMessage(), e);
				}
			}
		});
	}

}
