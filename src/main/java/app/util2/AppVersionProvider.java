/*
 * Exposes, through one shared instance, the int returned by c_2.w, read again on each call.
 */
package app.util2;

import S.c_2;

public final class AppVersionProvider {
	public static final AppVersionProvider INSTANCE = new AppVersionProvider();

	public final int getVersion() {
		return c_2.w();
	}
}
