/*
 * Picks the ad unit ids, and whether levels go through Parts, from the installed package name;
 * Main calls it once from onCreate.
 */
package net.bridanor.conversationenar;

import android.app.Activity;

import com.mhm.arbstandard.ArbSecurity;

public class TypeApp {
	public static String adsID		  			= "";
	public static String adsInterstitialID 		= "";
	/**
	 * Defaults to true. Only the advanced package sets it false, and nothing here sets it back.
	 */
	public static boolean isParts				= true;

	
	
	public static void StartTypeApp(Activity activity) {
		String packageName = activity.getPackageName();
		
		// An unknown package name leaves both ids empty and isParts true, unless the developer
		// check below applies.
		if (packageName.equals("net.bridanor.conversationenar")) {
			adsID					= "YOUR_ADMOB_BANNER_ID";
			adsInterstitialID 		= "YOUR_ADMOB_INTERSTITIAL_ID";
		}
		
		if (packageName.equals("net.bridanor.conversationadvancedenar")) {
			adsID					= "YOUR_ADVANCED_ADMOB_BANNER_ID";
			adsInterstitialID 		= "YOUR_ADVANCED_ADMOB_INTERSTITIAL_ID";
			isParts					= false;
		}
		
		// Test ad units on developer devices
		if (ArbSecurity.isDeveloper(activity)) {
			// Runs last, so it overrides either package's ids while leaving isParts unchanged.
			adsID					= "ca-app-pub-3940256099942544/6300978111";
			adsInterstitialID 		= "ca-app-pub-3940256099942544/1033173712";
		}		
	}

	
}
