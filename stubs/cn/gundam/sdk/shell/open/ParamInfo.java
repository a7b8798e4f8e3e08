/*
 * Stand-in for the UC channel SDK's game parameters (not rebuilt here).
 */
package cn.gundam.sdk.shell.open;

public class ParamInfo {
	private int gameId = 0;
	private boolean enablePayHistory = true;
	private boolean enableUserChange = true;
	private UCOrientation orientation = null;

	public int getGameId() {
		return gameId;
	}

	public void setGameId(int gameId) {
		this.gameId = gameId;
	}

	public void setEnablePayHistory(boolean enablePayHistory) {
		this.enablePayHistory = enablePayHistory;
	}

	public void setEnableUserChange(boolean enableUserChange) {
		this.enableUserChange = enableUserChange;
	}

	public void setOrientation(UCOrientation orientation) {
		this.orientation = orientation;
	}
}
