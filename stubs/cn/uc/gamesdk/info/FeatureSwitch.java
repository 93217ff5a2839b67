/*
 * Stand-in, not the SDK: a plain replacement for the sign-in and billing service that no registry
 * serves, with only what UCGameSdk and its listeners use. See README.md.
 */
package cn.uc.gamesdk.info;

public class FeatureSwitch {
	private final boolean _payHistoryEnabled;
	private final boolean _logoutEnabled;

	public FeatureSwitch(boolean payHistoryEnabled, boolean logoutEnabled) {
		_payHistoryEnabled = payHistoryEnabled;
		_logoutEnabled = logoutEnabled;
	}

	public boolean isPayHistoryEnabled() {
		return _payHistoryEnabled;
	}

	public boolean isLogoutEnabled() {
		return _logoutEnabled;
	}
}
