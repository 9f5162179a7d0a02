/*
 * Launches Main as the launcher does, lets the splash pass, prints every visible text of its
 * window and saves the window as a PNG. NATIVE graphics mode makes Canvas drawing real, so the
 * bitmap holds actual pixels.
 */
package net.bridanor.conversationenar;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: launches Main as the phone does, lets the splash pass, prints the texts that the
 * main screen shows and saves a picture of it to target/main.png. Run by mvn -q test -Dtest=Start.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

	@Test
	public void start() throws Exception {
		View screen = App.startMain().getWindow().getDecorView();
		System.out.print(App.texts(screen));
		// createBitmap throws if the width or height is 0, so the decor view must already be laid
		// out, as setup() does.
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		// The path is relative to the working directory, and FileOutputStream throws
		// FileNotFoundException if target does not exist there.
		try (FileOutputStream out = new FileOutputStream("target/main.png")) {
			// PNG is lossless, so the quality value of 100 has no effect.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
