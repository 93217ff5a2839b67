/*
 * Stand-in, not the SDK: a plain replacement for the sign-in and billing service that no registry
 * serves, with only what UCGameSdk and its listeners use. See README.md.
 * It has no screens: it keeps what it is handed, so that a test can read it back, and answers each
 * listener at once. Pay and U-point charge always answer not paid.
 */
package cn.uc.gamesdk;

import android.app.Activity;
import android.content.Context;

import cn.uc.gamesdk.info.GameParamInfo;
import cn.uc.gamesdk.info.PaymentInfo;

import java.util.UUID;

import org.json.JSONObject;

public class UCGameSDK {
	private static final UCGameSDK _instance = new UCGameSDK();

	private UCLogLevel _logLevel;
	private UCOrientation _orientation;
	private UCLoginFaceType _loginFaceType;
	private UCCallbackListener<String> _logoutListener;
	private Activity _activity;
	private boolean _debugMode;
	private GameParamInfo _gameParamInfo;
	private GameUserLogin _gameUserLogin;
	private String _gameAccountTitle;
	private String _sid;
	private UCCallbackListener<String> _floatMenuListener;
	private float _floatX;
	private float _floatY;
	private boolean _floatVisible;
	private String _zoneName;
	private String _roleId;
	private String _roleName;
	private PaymentInfo _paymentInfo;
	private String _business;
	private String _extendDataType;
	private JSONObject _extendData;

	public static UCGameSDK defaultSDK() {
		return _instance;
	}

	private static <T> UCCallbackListener<T> require(UCCallbackListener<T> listener)
			throws UCCallbackListenerNullException {
		if (listener == null) {
			throw new UCCallbackListenerNullException("the listener is null");
		}
		return listener;
	}

	public void setLogLevel(UCLogLevel logLevel) {
		_logLevel = logLevel;
	}

	public UCLogLevel getLogLevel() {
		return _logLevel;
	}

	public void setOrientation(UCOrientation orientation) {
		_orientation = orientation;
	}

	public UCOrientation getOrientation() {
		return _orientation;
	}

	public void setLoginUISwitch(UCLoginFaceType loginFaceType) {
		_loginFaceType = loginFaceType;
	}

	public UCLoginFaceType getLoginUISwitch() {
		return _loginFaceType;
	}

	public void setLogoutNotifyListener(UCCallbackListener<String> listener)
			throws UCCallbackListenerNullException {
		_logoutListener = require(listener);
	}

	public UCCallbackListener<String> getLogoutNotifyListener() {
		return _logoutListener;
	}

	public void initSDK(Activity activity, UCLogLevel logLevel, boolean debugMode,
			GameParamInfo gameParamInfo, UCCallbackListener<String> listener)
			throws UCCallbackListenerNullException {
		require(listener);
		_activity = activity;
		_logLevel = logLevel;
		_debugMode = debugMode;
		_gameParamInfo = gameParamInfo;
		listener.callback(UCStatusCode.SUCCESS, "initialised");
	}

	public Activity getActivity() {
		return _activity;
	}

	public boolean isDebugMode() {
		return _debugMode;
	}

	public GameParamInfo getGameParamInfo() {
		return _gameParamInfo;
	}

	public void login(Activity activity, UCCallbackListener<String> listener)
			throws UCCallbackListenerNullException {
		login(activity, listener, null, null);
	}

	/** A new session each time; the game account and its title are kept only when handed. */
	public void login(Activity activity, UCCallbackListener<String> listener,
			GameUserLogin gameUserLogin, String gameAccountTitle)
			throws UCCallbackListenerNullException {
		require(listener);
		_gameUserLogin = gameUserLogin;
		_gameAccountTitle = gameAccountTitle;
		_sid = UUID.randomUUID().toString();
		listener.callback(UCStatusCode.SUCCESS, _sid);
	}

	public GameUserLogin getGameUserLogin() {
		return _gameUserLogin;
	}

	public String getGameAccountTitle() {
		return _gameAccountTitle;
	}

	public String getSid() {
		return _sid;
	}

	/** Ends the session and tells the logout listener which one ended. */
	public void logout() throws UCCallbackListenerNullException {
		String sid = _sid;
		_sid = null;
		require(_logoutListener).callback(UCStatusCode.SUCCESS, sid);
	}

	public void createFloatButton(Activity activity, UCCallbackListener<String> listener)
			throws UCCallbackListenerNullException, UCFloatButtonCreateException {
		_floatMenuListener = require(listener);
	}

	/** Throws while there is no button, since no menu listener is held then. */
	public void showFloatButton(Activity activity, float x, float y, boolean visible)
			throws UCCallbackListenerNullException {
		if (_floatMenuListener == null) {
			throw new UCCallbackListenerNullException("no float button: create it first");
		}
		_floatX = x;
		_floatY = y;
		_floatVisible = visible;
	}

	public void destoryFloatButton(Activity activity) {
		_floatMenuListener = null;
	}

	/** The menu listener of the button that is there, or null when there is none. */
	public UCCallbackListener<String> getFloatMenuListener() {
		return _floatMenuListener;
	}

	public float getFloatX() {
		return _floatX;
	}

	public float getFloatY() {
		return _floatY;
	}

	public boolean isFloatVisible() {
		return _floatVisible;
	}

	public void notifyZone(String zoneName, String roleId, String roleName) {
		_zoneName = zoneName;
		_roleId = roleId;
		_roleName = roleName;
	}

	public String getZoneName() {
		return _zoneName;
	}

	public String getRoleId() {
		return _roleId;
	}

	public String getRoleName() {
		return _roleName;
	}

	public void pay(Context context, PaymentInfo paymentInfo, UCCallbackListener<String> listener)
			throws UCCallbackListenerNullException {
		require(listener);
		_paymentInfo = paymentInfo;
		listener.callback(UCStatusCode.NOT_PAID, "not paid");
	}

	public PaymentInfo getPaymentInfo() {
		return _paymentInfo;
	}

	public void uPointCharge(Activity activity, int serverId, UCCallbackListener<String> listener)
			throws UCCallbackListenerNullException {
		require(listener).callback(UCStatusCode.NOT_PAID, "not paid");
	}

	public void enterUserCenter(Context context, UCCallbackListener<String> listener)
			throws UCCallbackListenerNullException {
		require(listener).callback(UCStatusCode.CLOSED, "user centre closed");
	}

	public void enterUI(Context context, String business, UCCallbackListener<String> listener)
			throws UCCallbackListenerNullException {
		require(listener);
		_business = business;
		listener.callback(UCStatusCode.CLOSED, business + " closed");
	}

	public String getBusiness() {
		return _business;
	}

	public void submitExtendData(String dataType, JSONObject data) {
		_extendDataType = dataType;
		_extendData = data;
	}

	public String getExtendDataType() {
		return _extendDataType;
	}

	public JSONObject getExtendData() {
		return _extendData;
	}

	/**
	 * This stub always answers EXIT, so ExitListener always ends the process; the real SDK first
	 * shows an exit screen and can answer that the game goes on.
	 */
	public void exitSDK(Activity activity, UCCallbackListener<String> listener)
			throws UCCallbackListenerNullException {
		require(listener).callback(UCStatusCode.EXIT, "exit");
	}
}
