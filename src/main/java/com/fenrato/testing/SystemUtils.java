/*
 * Gives the API level of the platform the code runs on.
 */
package com.fenrato.testing;

import android.os.Build;

public class SystemUtils {

	public int getAPILevel() {
		return Build.VERSION.SDK_INT;
	}
}
