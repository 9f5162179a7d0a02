package com.mhm.arblanguage;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the maker's ArbLanguage library: the base of the app's screens. Its ad members
 * serve an ad network and do nothing here.
 */
public class ArbLangActivity extends Activity {
	/** The app's screens that are open, for closing them all. */
	protected static final List<Activity> openActivities = new ArrayList<>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		openActivities.add(this);
	}

	@Override
	protected void onDestroy() {
		openActivities.remove(this);
		super.onDestroy();
	}

	/** Sets each TextView under the layout to its text in the language of lang. */
	public void setLayoutLang(ArbLang lang, LinearLayout layout) {
		setGroupLang(lang, layout);
	}

	private static void setGroupLang(ArbLang lang, ViewGroup group) {
		for (int i = 0; i < group.getChildCount(); i++) {
			View view = group.getChildAt(i);
			if (view instanceof TextView) ((TextView) view).setText(lang.getLang(((TextView) view).getText().toString()));
			else if (view instanceof ViewGroup) setGroupLang(lang, (ViewGroup) view);
		}
	}

	/** Ad stand-in: shows no banner. */
	public void startAdmob(String adsID, int layoutID, boolean isTop) {
	}

	/** Ad stand-in: loads no interstitial ad. */
	public void startAdmobInterstitial(String adsID, boolean isShow) {
	}

	/** Ad stand-in: shows no ad. */
	public void showAdmobDialog() {
	}
}
