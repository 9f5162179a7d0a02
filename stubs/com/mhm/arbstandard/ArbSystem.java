package com.mhm.arbstandard;

import android.app.Activity;
import android.content.res.Configuration;

/** Stand-in for the maker's ArbStandard library: the screen's size class. */
public class ArbSystem {

	/** True on a large or extra large screen. */
	public static boolean isTab(Activity activity) {
		int size = activity.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
		return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
	}
}
