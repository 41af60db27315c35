/*
 * Starts the local server and builds Main through its full Robolectric lifecycle. It then draws
 * the window's decor view into a bitmap with native graphics and writes it as a PNG under
 * target/screens. Last, it prints the title and the text of each visible text view to standard
 * output.
 */
package com.android.app;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import standin.StandInServer;

/** The start command (mvn -q test -Dtest=Launch): the stand-in server, then Main as the launcher starts it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

	@Test
	public void start() throws Exception {
		StandInServer.start();
		Main main = Robolectric.buildActivity(Main.class).setup().get();
		View decor = main.getWindow().getDecorView();
		// The bitmap takes its size from the decor view, so it must be made after setup() has laid
		// the window out.
		Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
		decor.draw(new Canvas(bitmap));
		// Creates the folder if it is missing; the result is not checked.
		new File("target/screens").mkdirs();
		try (FileOutputStream out = new FileOutputStream("target/screens/main.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Main shows: " + main.getTitle());
		print(decor);
		System.out.println("Screen: target/screens/main.png");
	}

	/**
	 * Walks the view tree depth-first and prints visible TextViews, Buttons among them, in child
	 * order. A ViewGroup is descended into whether or not it is visible.
	 */
	private static void print(View v) {
		if (v instanceof TextView && v.getVisibility() == View.VISIBLE) {
			System.out.println("  [" + v.getClass().getSimpleName() + "] " + ((TextView) v).getText());
		}
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				print(((ViewGroup) v).getChildAt(i));
			}
		}
	}
}
