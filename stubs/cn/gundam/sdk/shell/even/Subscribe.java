/*
 * Stand-in for the UC channel SDK's event annotation (not rebuilt here): marks the method of an
 * SDKEventReceiver that UCGameSdk calls for one event number.
 */
package cn.gundam.sdk.shell.even;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Subscribe {
	int event();
}
