package com.mhm.arbstandard;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/** Stand-in for the maker's ArbStandard library: the store page. */
public class ArbInternet {

	/** Opens this app's page in the store, to rate it. */
	public static void reatingApp(Activity activity) {
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
	}
}
