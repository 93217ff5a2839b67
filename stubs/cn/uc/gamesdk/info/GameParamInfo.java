/*
 * Stand-in, not the SDK: a plain replacement for the sign-in and billing service that no registry
 * serves, with only what UCGameSdk and its listeners use. See README.md.
 */
package cn.uc.gamesdk.info;

public class GameParamInfo {
	private FeatureSwitch _featureSwitch;
	private int _gameId;
	private int _cpId;
	private int _serverId;
	private String _serverName;
	private ExInfo _exInfo;

	public void setFeatureSwitch(FeatureSwitch featureSwitch) {
		_featureSwitch = featureSwitch;
	}

	public FeatureSwitch getFeatureSwitch() {
		return _featureSwitch;
	}

	public void setGameId(int gameId) {
		_gameId = gameId;
	}

	public int getGameId() {
		return _gameId;
	}

	public void setCpId(int cpId) {
		_cpId = cpId;
	}

	public int getCpId() {
		return _cpId;
	}

	public void setServerId(int serverId) {
		_serverId = serverId;
	}

	public int getServerId() {
		return _serverId;
	}

	public void setServerName(String serverName) {
		_serverName = serverName;
	}

	public String getServerName() {
		return _serverName;
	}

	public void setExInfo(ExInfo exInfo) {
		_exInfo = exInfo;
	}

	public ExInfo getExInfo() {
		return _exInfo;
	}
}
