/*
 * The @Before method starts a fresh Main past its splash and opens its menu dialog before every
 * test. choose taps an entry by its position in the dialog's list. Each test then checks the
 * effect of that entry: the started intent, a dialog, Main finishing, or the speech rate that a
 * later Main uses.
 */
package net.bridanor.conversationenar;

import static net.bridanor.conversationenar.App.next;
import static net.bridanor.conversationenar.App.startMain;
import static net.bridanor.conversationenar.App.tap;
import static net.bridanor.conversationenar.App.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.util.ReflectionHelpers;

/** The menu of the main screen and each of its entries. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {
	private Main main;
	private Dialog menu;

	@Before
	public void openMenu() {
		main = startMain();
		menu = App.openMenu(main);
	}

	private void choose(int position) {
		// Positions follow the order that menuListsFiveEntries asserts: 0 Setting, 1 More App, 2
		// Rating App, 3 About, 4 Exit.
		tap(menu.findViewById(R.id.listArbSearch), position);
	}

	@Test
	public void menuListsFiveEntries() {
		assertTrue(menu.isShowing());
		assertEquals("Setting\nMore App\nRating App\nAbout\nExit\n", App.entries(menu));
		// The options-menu callback opens the same menu as a new dialog, rather than showing the
		// first one again.
		main.onCreateOptionsMenu(null);
		assertNotSame(menu, ShadowDialog.getLatestDialog());
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void settingKeepsTheSpeechRateThatSpeakingUses() throws Exception {
		choose(0);
		Activity setting = next(main);
		View screen = setting.getWindow().getDecorView();
		assertTrue(texts(screen).startsWith("Setting\n"));
		ArrayList<View> fast = new ArrayList<>();
		// Matches by displayed text, so this finds the "Fast" rate button; get(0) throws if the
		// label changed.
		screen.findViewsWithText(fast, "Fast", View.FIND_VIEWS_WITH_TEXT);
		fast.get(0).performClick();

		// A second Main speaks after the choice, so the rate must have been kept by the setting
		// screen, not held by the first Main.
		startMain().speakOut("Hello");
		Bundle params = ReflectionHelpers.getField(ShadowTextToSpeech.getLastTextToSpeechInstance(), "mParams");
		// TextToSpeech stores the rate in mParams as an int percentage under "rate": Fast is 1.5,
		// and 1.5 × 100 gives 150.
		assertEquals(150, params.getInt("rate"));
	}

	@Test
	public void moreAppOpensTheMakersApps() {
		choose(1);
		assertEquals("market://search?q=pub:Bridanor", shadowOf(main).getNextStartedActivity().getDataString());
		// Choosing an entry also dismisses the menu.
		assertFalse(menu.isShowing());
	}

	@Test
	public void ratingAppOpensThisAppsPage() {
		choose(2);
		assertEquals("market://details?id=net.bridanor.conversationenar",
				shadowOf(main).getNextStartedActivity().getDataString());
	}

	@Test
	public void aboutShowsNameAndVersion() {
		choose(3);
		ShadowAlertDialog about = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
		// The title is the app's label, and the message is built from the package's versionName.
		assertEquals("English Conversations", about.getTitle().toString());
		assertEquals("Version 1.0", about.getMessage().toString());
	}

	@Test
	public void exitClosesTheApp() {
		choose(4);
		assertTrue(main.isFinishing());
	}
}
