package net.bridanor.conversationenar;

import static net.bridanor.conversationenar.App.row;
import static net.bridanor.conversationenar.App.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Jobs 1 to 7: from the level list to a page's conversation, speaking, page view and back. */
@RunWith(RobolectricTestRunner.class)
public class ConversationTest {

	@Test
	public void mainShowsLevelsAfterSplash() {
		Main main = Robolectric.buildActivity(Main.class).setup().get();
		View program = main.findViewById(R.id.include_main);
		assertEquals(View.GONE, program.getVisibility());

		App.passSplash();
		assertEquals(View.VISIBLE, program.getVisibility());
		assertEquals(View.GONE, main.findViewById(R.id.include_splash).getVisibility());
		ListView levels = main.findViewById(R.id.listParts);
		assertEquals(2, levels.getCount());
		assertTrue(texts(row(levels, 0)).contains("Everyday Conversations"));
		assertTrue(texts(row(levels, 1)).contains("Travel"));
	}
}
