/*
 * Checks that the interface follows the device configuration that @Config(qualifiers) sets for
 * each test: the locale picks the menu and layout texts, and the large screen size picks the row
 * text size. Row text size is compared with the platform's TextAppearance.Medium size, read
 * through the same activity's theme so both are in pixels at the same density.
 */
package net.bridanor.conversationenar;

import static net.bridanor.conversationenar.App.openMenu;
import static net.bridanor.conversationenar.App.startMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.res.TypedArray;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The interface language follows the phone's, and tablets get larger text. */
@RunWith(RobolectricTestRunner.class)
public class LanguageTest {

	@Test
	@Config(qualifiers = "ar")
	public void arabicPhoneShowsArabicMenu() {
		// entries ends each entry with a newline, the last one included.
		assertEquals("الإعدادات\nتطبيقات أخرى\nقيّم التطبيق\nحول التطبيق\nخروج\n", App.entries(openMenu(startMain())));
	}

	@Test
	@Config(qualifiers = "fr")
	public void frenchPhoneShowsFrenchMenu() {
		assertEquals("Paramètres\nPlus d'applications\nNoter l'application\nÀ propos\nQuitter\n",
				App.entries(openMenu(startMain())));
	}

	@Test
	@Config(qualifiers = "ar")
	public void setLayoutLangTranslatesTheMainLayout() {
		Main main = startMain();
		// SetLayoutLang rewrites the texts under include_main in place, so the first visible text
		// changes from the English word to the Arabic one.
		Global.SetLayoutLang(main, R.id.include_main);
		assertTrue(App.texts(main.findViewById(R.id.include_main)).startsWith("القائمة\n"));
	}

	private static float rowTextSize(Activity page) {
		ListView words = page.findViewById(R.id.listWords);
		return ((TextView) App.row(words, 0).findViewById(R.id.textLatinLeft)).getTextSize();
	}

	private static float mediumTextSize(Activity activity) {
		TypedArray medium = activity.obtainStyledAttributes(android.R.style.TextAppearance_Medium,
				new int[] {android.R.attr.textSize});
		// getDimension returns pixels scaled for the test density; the default 0 applies only if
		// the style lacks textSize.
		return medium.getDimension(0, 0);
	}

	@Test
	@Config(qualifiers = "large")
	public void tabletRowsUseMediumText() throws Exception {
		Activity page = App.openPart(0, 0);
		// The 0.01f tolerance absorbs float rounding between two pixel sizes.
		assertEquals(mediumTextSize(page), rowTextSize(page), 0.01f);
	}

	@Test
	public void phoneRowsKeepTheirText() throws Exception {
		Activity page = App.openPart(0, 0);
		// On the default phone configuration, rows keep the size from their layout, which differs
		// from the medium size.
		assertNotEquals(mediumTextSize(page), rowTextSize(page), 0.01f);
	}
}
