package com.android.app;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import com.android.win1222.R;

import standin.StandInServer;

/** What the job tests share: the stand-in server, the app's start, sign-in, and waiting for replies. */
@RunWith(RobolectricTestRunner.class)
abstract class AppRun {

	/**
	 * Runs once per test class, before any activity is built, so that sign-in and other requests
	 * have a server to reach.
	 */
	@BeforeClass
	public static void server() {
		StandInServer.start();
	}

	static <T extends Activity> T open(Class<T> c, Intent intent) {
		return Robolectric.buildActivity(c, intent).setup().get();
	}

	/** Runs the main looper until the condition holds (replies come back from a worker thread). */
	static void await(BooleanSupplier condition) {
		// Waits at most 30 seconds, then the test fails instead of hanging.
		long end = System.currentTimeMillis() + 30000;
		while (System.currentTimeMillis() < end) {
			// Idling comes before the check, so callbacks already posted run first and a reply
			// that is already queued is seen on the first pass.
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean()) {
				return;
			}
			try {
				// The short sleep gives the worker thread time to post its reply.
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new IllegalStateException(e);
			}
		}
		fail("timed out");
	}

	/** The next Activity the given one starts, created from its intent. */
	@SuppressWarnings("unchecked")
	static <T extends Activity> T next(Activity from, Class<T> c) {
		// peek leaves the intent queued. getNextStartedActivity then removes it, so a later next()
		// sees only newer starts.
		await(() -> shadowOf(from).peekNextStartedActivity() != null);
		Intent intent = shadowOf(from).getNextStartedActivity();
		// If a different screen was started, the test fails instead of building the wrong
		// activity.
		if (!intent.getComponent().getClassName().equals(c.getName())) {
			fail("started " + intent.getComponent().getClassName());
		}
		return open(c, intent);
	}

	/** The message of the latest dialog, after any pending reply has arrived. */
	static String dialogText() {
		// Skips progress dialogs and dialogs without a message view, so the text read is the reply
		// and not a loading message.
		await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
				&& !(ShadowDialog.getLatestDialog() instanceof ProgressDialog)
				&& ShadowDialog.getLatestDialog().findViewById(android.R.id.message) != null);
		Dialog d = ShadowDialog.getLatestDialog();
		return ((TextView) d.findViewById(android.R.id.message)).getText().toString();
	}

	static void click(Activity a, int id) {
		a.findViewById(id).performClick();
	}

	static void type(Activity a, int id, String text) {
		((TextView) a.findViewById(id)).setText(text);
	}

	/** From the app's start: Main, its sign-in button, the server name setting, user and password. */
	static SignIn signInScreen() {
		Main main = open(Main.class, new Intent());
		click(main, R.id.button_signin);
		SignIn signIn = next(main, SignIn.class);
		// Sets the server name to "demo" before every sign-in.
		View server = signIn.findViewById(R.id.txt_login_pin);
		((TextView) server).setText("demo");
		return signIn;
	}

	static Menu signIn(String user, String password) {
		SignIn signIn = signInScreen();
		type(signIn, R.id.txt_login_name, user);
		type(signIn, R.id.txt_login_password, password);
		click(signIn, R.id.btn_login);
		return next(signIn, Menu.class);
	}
}
