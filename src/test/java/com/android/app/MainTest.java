/*
 * Tests Main's buttons. The language button toggles the saved locale between English and zh_CN and
 * restarts the screen. The utility button downloads an APK from Main.downloadUrl and hands it to
 * the package installer, or shows a connection error on failure, and the sign-in button opens
 * SignIn. A last test calls LocaleSettings directly to pin down which saved or device locales
 * count as Chinese.
 */
package com.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Button;

import java.io.File;
import java.nio.file.Files;
import java.util.Locale;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import com.android.d4.engine.bet.LocaleSettings;
import com.android.d4.engine.bet.PrefsStore;
import com.android.win1222.R;

public class MainTest extends AppRun {

	/**
	 * Reads the current language label from the language button's text.
	 */
	private static String language(Main main) {
		return ((Button) main.findViewById(R.id.button_language)).getText().toString();
	}

	@Test
	public void languageButtonSwitchesEnglishAndChinese() {
		Main main = open(Main.class, new Intent());
		assertEquals("Language: English", language(main));
		click(main, R.id.button_language);
		// Switching finishes this Main and saves the new locale under PREF_LOCALE, then a fresh
		// Main is started.
		assertTrue(main.isFinishing());
		assertEquals("zh_CN", PrefsStore.getPref(main, "PREF_LOCALE", "item_default_locale"));
		Main chinese = next(main, Main.class);
		assertEquals("Language: Chinese", language(chinese));
		// The restarted screen's resources use the Chinese configuration, so more than the label
		// has changed.
		assertEquals("zh", chinese.getResources().getConfiguration().locale.getLanguage());
		click(chinese, R.id.button_language);
		assertEquals("Language: English", language(next(chinese, Main.class)));
	}

	@Test
	public void updateDownloadsTheApkAndOpensTheInstaller() throws Exception {
		Main main = open(Main.class, new Intent());
		click(main, R.id.button_utility);
		assertTrue(main.progressDialog.isShowing());
		// The download runs in the background, and the installer intent appears only once it has
		// finished.
		await(() -> shadowOf(main).peekNextStartedActivity() != null);
		Intent install = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, install.getAction());
		assertEquals("application/vnd.android.package-archive", install.getType());
		File apk = new File(install.getData().getPath());
		assertEquals("win1222.apk", apk.getName());
		assertTrue(new String(Files.readAllBytes(apk.toPath())).startsWith("Stand-in update package"));
		// By the time the installer starts, progress has reached 100 and the dialog is closed.
		assertEquals(100, main.progressDialog.getProgress());
		assertFalse(main.progressDialog.isShowing());
	}

	@Test
	public void failedUpdateShowsAnErrorAndOpensNoInstaller() {
		String url = Main.downloadUrl;
		// Points the shared static URL at a file that fails to download; the finally block
		// restores it, because every later test reads downloadUrl.
		Main.downloadUrl = url.replace("update.apk", "missing.apk");
		try {
			Main main = open(Main.class, new Intent());
			click(main, R.id.button_utility);
			assertEquals(main.getString(R.string.val_error_connect), dialogText());
			assertNull(shadowOf(main).peekNextStartedActivity());
		} finally {
			Main.downloadUrl = url;
		}
	}

	@Test
	public void signInButtonOpensSignIn() {
		Main main = open(Main.class, new Intent());
		click(main, R.id.button_signin);
		assertEquals("Sign in (1.0)", next(main, SignIn.class).getTitle().toString());
	}

	/** Chinese only for exactly zh_CN or zh_TW; with nothing saved the device's locale decides. */
	@Test
	public void localeSettingsChooseChineseOnlyForZhCnOrZhTw() {
		// Keeps the JVM default locale so the finally block can restore it for later tests.
		Locale device = Locale.getDefault();
		Context c = RuntimeEnvironment.getApplication();
		try {
			// With Taiwan as the device locale, the result is Locale.CHINA, not TAIWAN.
			Locale.setDefault(Locale.TAIWAN);
			assertEquals(Locale.CHINA, new LocaleSettings(c).getLocale());
			LocaleSettings.saveLocale(c, "en");
			// A saved en gives flag 0.
			assertEquals(0, new LocaleSettings(c).getLocaleFlag());
			LocaleSettings.saveLocale(c, "zh");
			// A bare zh is neither zh_CN nor zh_TW, so English is chosen even on a Taiwan device.
			assertEquals(Locale.ENGLISH, new LocaleSettings(c).getLocale());
			LocaleSettings.saveLocale(c, "zh_TW");
			// A saved zh_TW gives flag 1.
			assertEquals(1, new LocaleSettings(c).getLocaleFlag());
		} finally {
			Locale.setDefault(device);
		}
	}
}
