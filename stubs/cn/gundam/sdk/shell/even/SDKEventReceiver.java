/*
 * Stand-in for the UC channel SDK's event receiver (not rebuilt here): a receiver's
 * @Subscribe methods are called by UCGameSdk for the events they name.
 */
package cn.gundam.sdk.shell.even;

public abstract class SDKEventReceiver {
}
