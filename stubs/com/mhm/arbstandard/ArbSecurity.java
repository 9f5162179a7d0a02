package com.mhm.arbstandard;

import android.app.Activity;
import android.content.pm.ApplicationInfo;

/** Stand-in for the maker's ArbStandard library: developer builds. */
public class ArbSecurity {

	/** True when the app is built debuggable. */
	public static boolean isDeveloper(Activity activity) {
		return (activity.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
	}
}
