package com.mhm.arbspeech;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.mhm.arblanguage.ArbLang;
import com.mhm.arblanguage.ArbLangActivity;

/**
 * Stand-in for the maker's ArbSpeech library: the speech settings, kept in SharedPreferences, and
 * the screen that chooses the speech rate.
 */
public class ArbSpeechSetting extends ArbLangActivity {
	private static final String PREFERENCES = "ArbSpeechSetting";
	private static final String KEY_RATE = "SpeechRate";
	private static final String TAG = "ArbSpeech";
	private static final String[] RATE_NAMES = {"Slow", "Normal", "Fast"};
	private static final float[] RATES = {0.6f, 1.0f, 1.5f};

	public static ArbLang LangMain;
	public static int BackgroundTitleID = 0;
	public static boolean IsViewLanguage = true;
	/** The interface language: 0 English, 1 Arabic, 2 French. */
	public static int IndexLang = 0;
	public static float SpeechRate = 1.0f;

	/** Reads the saved speech rate, and the interface language from the phone's language. */
	public static void reload(Activity activity) {
		SpeechRate = preferences(activity).getFloat(KEY_RATE, 1.0f);
		String language = activity.getResources().getConfiguration().getLocales().get(0).getLanguage();
		if (language.equals("ar")) IndexLang = 1;
		else if (language.equals("fr")) IndexLang = 2;
		else IndexLang = 0;
	}

	public static void StartApp() {
		Log.i(TAG, "Start app");
	}

	public static void AddMes(String message) {
		Log.i(TAG, message);
	}

	private static SharedPreferences preferences(Context context) {
		return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);

		TextView title = new TextView(this);
		title.setText(LangMain.getLang("Setting"));
		title.setBackgroundResource(BackgroundTitleID);
		title.setTextColor(Color.WHITE);
		title.setPadding(16, 16, 16, 16);
		layout.addView(title);

		RadioGroup rates = new RadioGroup(this);
		for (int i = 0; i < RATES.length; i++) {
			RadioButton button = new RadioButton(this);
			button.setId(i + 1);
			button.setText(LangMain.getLang(RATE_NAMES[i]));
			button.setChecked(RATES[i] == SpeechRate);
			rates.addView(button);
		}
		// The choice is saved at once.
		rates.setOnCheckedChangeListener((group, id) -> {
			SpeechRate = RATES[id - 1];
			preferences(this).edit().putFloat(KEY_RATE, SpeechRate).apply();
		});
		layout.addView(rates);
		setContentView(layout);
	}
}
