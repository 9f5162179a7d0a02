package com.bridanor.arglearn;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/** Stand-in for the maker's ArgLearn library: only the member this app calls. */
public class ArgLearnGlobal {

	/** Opens the store's list of the maker's apps. */
	public static void showMoreApp(Activity activity) {
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Bridanor")));
	}
}
