/*
 * Drives the app under Robolectric the way a user would, for the tests to share. Main is built
 * from a launcher intent. The main looper's clock is then moved past the splash delay. A list row
 * is tapped by building it from the adapter and performing an item click on it. The intent that
 * the tapped screen recorded is read back, and the activity it names is built. The helpers chain:
 * openPart calls openLevel, which calls startMain, so each call works on a fresh Main. texts and
 * entries flatten view trees into newline-separated strings for tests to compare.
 */
package net.bridanor.conversationenar;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.mhm.arbspeech.ArbSpeechActivity;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Runs the app as a user does: launches Main, taps, and opens the screens that it starts. */
final class App {

	/** Main as the launcher starts it, still on its splash. */
	static Main launchMain() {
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
		// setup() runs the activity through create, start, resume and becoming visible, so its
		// views are laid out and any delayed posts from onCreate are queued on the main looper.
		return Robolectric.buildActivity(Main.class, launch).setup().get();
	}

	/** Main as the launcher starts it, with the splash passed. */
	static Main startMain() {
		Main main = launchMain();
		passSplash();
		return main;
	}

	static void passSplash() {
		// Advances the paused main looper's clock by SPLASH_MILLIS and runs every task posted with
		// a delay up to that much, so the main screen appears. Call it only after launchMain.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ArbSpeechActivity.SPLASH_MILLIS));
	}

	/** The screen that from started last, created and shown. */
	static Activity next(Activity from) throws ClassNotFoundException {
		// getNextStartedActivity removes the recorded intent as it returns it. A second next for
		// the same start gets null and fails on the line below.
		Intent intent = shadowOf(from).getNextStartedActivity();
		// The class is resolved by name, so whichever screen the app chose (Parts or Page) is
		// built. asSubclass throws ClassCastException if the class is not an Activity.
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/** The screen that the level at position on the main screen opens. */
	static Activity openLevel(int position) throws Exception {
		Main main = startMain();
		tap(main.findViewById(R.id.listParts), position);
		return next(main);
	}

	/** The page that a part of a level opens. */
	static Activity openPart(int level, int part) throws Exception {
		Activity parts = openLevel(level);
		tap(parts.findViewById(R.id.listParts), part);
		return next(parts);
	}

	static View row(ListView list, int position) {
		// A null convertView makes the adapter build a new row each call, so the row returned is
		// not one of the list's own children.
		return list.getAdapter().getView(position, null, list);
	}

	static void tap(ListView list, int position) {
		// The id passed is the position, which matches adapters whose getItemId returns the
		// position.
		list.performItemClick(row(list, position), position, position);
	}

	/** Taps the menu of the main screen and gives the dialog that it opens. */
	static Dialog openMenu(Main main) {
		main.findViewById(R.id.linearMenu).performClick();
		// The last dialog shown anywhere, not necessarily one opened by this click; null if none
		// was shown.
		return ShadowDialog.getLatestDialog();
	}

	/** The menu's entries, one a line. */
	static String entries(Dialog menu) {
		ListView list = menu.findViewById(R.id.listArbSearch);
		StringBuilder entries = new StringBuilder();
		// Each row adds one line per visible TextView in it, so a row holding a number and a name
		// gives two lines.
		for (int i = 0; i < list.getCount(); i++) entries.append(texts(row(list, i)));
		return entries.toString();
	}

	/** The texts of the visible TextViews under view, one a line. */
	static String texts(View view) {
		// A hidden view hides its whole subtree: a GONE layoutRight adds no text even if its
		// TextViews are visible themselves.
		if (view.getVisibility() != View.VISIBLE) return "";
		// Subclasses of TextView, such as Button and RadioButton, also end the walk here, with
		// their own label.
		if (view instanceof TextView) return ((TextView) view).getText() + "\n";
		StringBuilder texts = new StringBuilder();
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) texts.append(texts(group.getChildAt(i)));
		}
		return texts.toString();
	}
}
