/*
 * Stand-in, not the SDK: a plain replacement for the sign-in and billing service that no registry
 * serves, with only what UCGameSdk and its listeners use. See README.md.
 */
package cn.uc.gamesdk.info;

public class PaymentInfo {
	private boolean _allowContinuousPay;
	private float _amount;
	private String _roleId;
	private String _roleName;
	private String _customInfo;

	public void setAllowContinuousPay(boolean allowContinuousPay) {
		_allowContinuousPay = allowContinuousPay;
	}

	public boolean isAllowContinuousPay() {
		return _allowContinuousPay;
	}

	public void setAmount(float amount) {
		_amount = amount;
	}

	public float getAmount() {
		return _amount;
	}

	public void setRoleId(String roleId) {
		_roleId = roleId;
	}

	public String getRoleId() {
		return _roleId;
	}

	public void setRoleName(String roleName) {
		_roleName = roleName;
	}

	public String getRoleName() {
		return _roleName;
	}

	public void setCustomInfo(String customInfo) {
		_customInfo = customInfo;
	}

	public String getCustomInfo() {
		return _customInfo;
	}
}
