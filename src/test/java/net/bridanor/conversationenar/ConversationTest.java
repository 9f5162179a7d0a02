/*
 * Follows the app from the level list to a page's conversation. Each test builds its own screens
 * through App, so the tests share no activity. The one shared state is the static TypeApp.isParts,
 * which one test changes and restores. The counts and lines asserted come from the app's raw text
 * resources. A change to those files breaks these tests, not the code.
 */
package net.bridanor.conversationenar;

import static net.bridanor.conversationenar.App.next;
import static net.bridanor.conversationenar.App.openLevel;
import static net.bridanor.conversationenar.App.openPart;
import static net.bridanor.conversationenar.App.row;
import static net.bridanor.conversationenar.App.startMain;
import static net.bridanor.conversationenar.App.tap;
import static net.bridanor.conversationenar.App.texts;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

/** From the level list to a page's conversation, speaking, page view and back. */
@RunWith(RobolectricTestRunner.class)
public class ConversationTest {

	/**
	 * Parts and Page both show the name of the tapped item in R.id.textTitle, which is how tests
	 * tell which entry was opened.
	 */
	private static String title(Activity activity) {
		return ((TextView) activity.findViewById(R.id.textTitle)).getText().toString();
	}

	@Test
	public void mainShowsLevelsAfterSplash() {
		Main main = App.launchMain();
		View program = main.findViewById(R.id.include_main);
		// Until the splash delay has run, the program layout stays GONE.
		assertEquals(View.GONE, program.getVisibility());

		App.passSplash();
		assertEquals(View.VISIBLE, program.getVisibility());
		assertEquals(View.GONE, main.findViewById(R.id.include_splash).getVisibility());
		ListView levels = main.findViewById(R.id.listParts);
		assertEquals(2, levels.getCount());
		assertTrue(texts(row(levels, 0)).contains("Everyday Conversations"));
		assertTrue(texts(row(levels, 1)).contains("Travel"));
	}

	@Test
	public void levelOpensItsParts() throws Exception {
		Activity parts = openLevel(0);
		assertTrue(parts instanceof Parts);
		assertEquals("Everyday Conversations", title(parts));
		ListView list = parts.findViewById(R.id.listParts);
		assertEquals(2, list.getCount());
		assertTrue(texts(row(list, 1)).contains("At the Restaurant"));
	}

	@Test
	public void partOpensItsPageWithTwoSides() throws Exception {
		// Level 0, part 1 is the second part of the first level, the restaurant conversation.
		Activity page = openPart(0, 1);
		assertEquals("At the Restaurant", title(page));
		ListView words = page.findViewById(R.id.listWords);
		assertEquals(6, words.getCount());

		View first = row(words, 0);
		// A row fills exactly one side: the left layout shows and the right is GONE, or the
		// reverse.
		assertEquals(View.VISIBLE, first.findViewById(R.id.layoutLeft).getVisibility());
		assertEquals(View.GONE, first.findViewById(R.id.layoutRight).getVisibility());
		TextView latin = first.findViewById(R.id.textLatinLeft);
		assertEquals("Waiter: Good evening. A table for two?", latin.getText().toString());
		Spanned spanned = (Spanned) latin.getText();
		// Spans over the first six characters, the speaker name "Waiter". colours[0] throws if the
		// name was not coloured.
		ForegroundColorSpan[] colours = spanned.getSpans(0, 6, ForegroundColorSpan.class);
		assertEquals(0xFF9E005D, colours[0].getForegroundColor());
		assertEquals("النادل: مساء الخير. طاولة لشخصين؟",
				((TextView) first.findViewById(R.id.textArabicLeft)).getText().toString());

		View second = row(words, 1);
		assertEquals(View.GONE, second.findViewById(R.id.layoutLeft).getVisibility());
		assertEquals(View.VISIBLE, second.findViewById(R.id.layoutRight).getVisibility());
		assertTrue(texts(second).startsWith("Omar: Yes, please."));
	}

	@Test
	public void advancedEditionOpensPageFromLevel() throws Exception {
		// With isParts false, a level skips its parts list and opens a Page with the whole level's
		// text. The finally restores the static, so later tests do not inherit the change.
		TypeApp.isParts = false;
		try {
			Activity page = openLevel(0);
			assertTrue(page instanceof Page);
			assertEquals("Everyday Conversations", title(page));
			ListView words = page.findViewById(R.id.listWords);
			assertTrue(texts(row(words, 0)).startsWith("Nadia: Excuse me, is this seat free?"));
		} finally {
			TypeApp.isParts = true;
		}
	}

	@Test
	public void tappingRowSpeaksItsLine() throws Exception {
		Activity page = openPart(0, 1);
		// Tapping row 1 speaks that row's English line. The last TextToSpeech instance is the one
		// the page created.
		tap(page.findViewById(R.id.listWords), 1);
		assertEquals("Omar: Yes, please. Can we sit by the window?",
				shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());
	}

	@Test
	public void styleButtonSwitchesToPageAndBack() throws Exception {
		Activity page = openPart(0, 1);
		View list = page.findViewById(R.id.listWords);
		WebView web = page.findViewById(R.id.webView);
		// imageStyle toggles between the row list and a WebView of the whole page; a second click
		// switches back.
		page.findViewById(R.id.imageStyle).performClick();
		assertEquals(View.VISIBLE, web.getVisibility());
		assertEquals(View.GONE, list.getVisibility());
		// The HTML handed to loadDataWithBaseURL. The English line must come after some leading
		// markup (index above 0), and the Arabic line must come after it.
		String html = shadowOf(web).getLastLoadDataWithBaseURL().data;
		int english = html.indexOf("Waiter: Good evening. A table for two?<br>");
		int arabic = html.indexOf("النادل: جيد جدا.<br>");
		assertTrue(english > 0 && arabic > english);

		page.findViewById(R.id.imageStyle).performClick();
		assertEquals(View.VISIBLE, list.getVisibility());
		assertEquals(View.GONE, web.getVisibility());
	}

	@Test
	public void backClosesScreens() throws Exception {
		Activity parts = openLevel(0);
		// Parts has no double-close, so one back press finishes it.
		parts.onBackPressed();
		assertTrue(parts.isFinishing());
		parts = openLevel(0);
		// linearMenu acts as a close button on Parts and Page.
		parts.findViewById(R.id.linearMenu).performClick();
		assertTrue(parts.isFinishing());
		Activity page = openPart(0, 0);
		page.findViewById(R.id.linearMenu).performClick();
		assertTrue(page.isFinishing());

		Main main = startMain();
		// Main asks for a second press: the first shows a toast and stays open. No clock time
		// passes before the second press, so it falls inside the window and finishes Main.
		main.onBackPressed();
		assertFalse(main.isFinishing());
		assertEquals("Press back again to close", ShadowToast.getTextOfLatestToast());
		main.onBackPressed();
		assertTrue(main.isFinishing());
	}

	@Test
	public void firstSpeakerTakesLeftAndUnnamedLinesStayLeft() {
		Main main = startMain();
		// The adapter is built directly, without a Page, so only its isLeft rule is checked. Read
		// from the expected array, the rule is as follows: the first speaker goes left, the other
		// speaker goes right, and a line without a speaker name stays left.
		AdapterWords words = new AdapterWords(main, 50, new ListView(main));
		boolean[] left = new boolean[words.getCount()];
		for (int i = 0; i < left.length; i++) left[i] = words.Row[i].isLeft;
		assertArrayEquals(new boolean[] {true, false, true, true, false, true}, left);
	}

	@Test
	public void pageWithoutTextShowsEmptyList() throws Exception {
		Main main = startMain();
		// A page with no text resource must open with zero rows rather than fail.
		Page.showWords(main, 99, "None");
		Activity page = next(main);
		assertEquals(0, ((ListView) page.findViewById(R.id.listWords)).getCount());
	}
}
