package com.bridanor.argstandard;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.PackageManager;

/** Stand-in for the maker's ArgStandard library: the About dialog. */
public class ArgAbout {

	/** Shows a dialog with the app's name and version. */
	public void Execute(Activity activity) {
		String version = "";
		try {
			version = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		new AlertDialog.Builder(activity)
				.setTitle(activity.getApplicationInfo().loadLabel(activity.getPackageManager()))
				.setMessage("Version " + version)
				.setPositiveButton(android.R.string.ok, null)
				.show();
	}
}
