package com.mhm.arbspeech;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.speech.tts.TextToSpeech;
import android.widget.Toast;

import com.mhm.arblanguage.ArbLangActivity;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Stand-in for the maker's ArbSpeech library: a screen that shows a splash, then speaks English
 * lines through Android's TextToSpeech.
 */
public class ArbSpeechActivity extends ArbLangActivity implements TextToSpeech.OnInitListener {
	public static final int SPLASH_MILLIS = 2000;
	private static final int DOUBLE_CLOSE_MILLIS = 2000;

	/** While true, the back key closes only when pressed twice within two seconds. */
	public boolean IsDoubleClose = false;
	private TextToSpeech textToSpeech;
	private long lastBackMillis = 0;

	/** After the splash: startSetting, reloadLanguage, showProgram, in that order. */
	public void startTimer() {
		new Handler(Looper.getMainLooper()).postDelayed(() -> {
			startSetting();
			reloadLanguage();
			showProgram();
		}, SPLASH_MILLIS);
	}

	/** Creates the speech engine. */
	public void startSetting() {
		textToSpeech = new TextToSpeech(this, this);
	}

	@Override
	public void onInit(int status) {
		if (status == TextToSpeech.SUCCESS) textToSpeech.setLanguage(Locale.ENGLISH);
	}

	/** Hook: the app loads its interface language here. */
	public void reloadLanguage() {
	}

	/** Hook: the app shows its main screen here. */
	public void showProgram() {
	}

	/** Speaks the text at the rate chosen in ArbSpeechSetting. */
	public void speakOut(String text) {
		textToSpeech.setSpeechRate(ArbSpeechSetting.SpeechRate);
		textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, null);
	}

	/** Finishes every open screen of the app. */
	public void closeAll() {
		for (Activity activity : new ArrayList<>(openActivities)) activity.finish();
	}

	@Override
	public void onBackPressed() {
		long now = SystemClock.uptimeMillis();
		if (IsDoubleClose && (lastBackMillis == 0 || now - lastBackMillis > DOUBLE_CLOSE_MILLIS)) {
			lastBackMillis = now;
			Toast.makeText(this, "Press back again to close", Toast.LENGTH_SHORT).show();
		}
		else super.onBackPressed();
	}

	@Override
	protected void onDestroy() {
		if (textToSpeech != null) textToSpeech.shutdown();
		super.onDestroy();
	}
}
