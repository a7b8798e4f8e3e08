/*
 * Stand-in for the UC channel SDK's game parameters (not rebuilt here).
 */
package cn.gundam.sdk.shell.open;

public class ParamInfo {
	private int gameId = 0;

	public int getGameId() {
		return gameId;
	}

	public void setGameId(int gameId) {
		this.gameId = gameId;
	}

	/** The pay history, user change and orientation settings change nothing here. */
	public void setEnablePayHistory(boolean enablePayHistory) {
	}

	public void setEnableUserChange(boolean enableUserChange) {
	}

	public void setOrientation(UCOrientation orientation) {
	}
}
