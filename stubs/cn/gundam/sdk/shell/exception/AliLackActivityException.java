/*
 * Stand-in for the UC channel SDK's exception (not rebuilt here): thrown when a call that needs
 * an activity gets none.
 */
package cn.gundam.sdk.shell.exception;

public class AliLackActivityException extends Exception {
	private static final long serialVersionUID = 1L;

	public AliLackActivityException() {
		super("activity is null");
	}
}
