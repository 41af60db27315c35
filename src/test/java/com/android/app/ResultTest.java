/*
 * Tests the draw-result screen and holds helpers that other tests use. row opens a screen from the
 * signed-in menu by its row code, pick sets a date through the date picker, and page flattens one
 * result page into fields separated by pipes. A date with no draw gives a single placeholder page.
 * A date with a draw gives nine pages in a fixed game order.
 */
package com.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import com.android.d4.engine.ui.MenuAdapter;
import com.android.win1222.R;

public class ResultTest extends AppRun {

	/** Clicks the menu row with the given code (A1 result, A2 strike, ...); the screen it starts. */
	static <T extends Activity> T row(Menu menu, String code, Class<T> c) {
		ListView list = menu.getListView();
		// Builds each row's view to read its code, because MenuAdapter.getValueOf reads from the
		// view. The first row that matches is clicked, and if none matches the method throws an
		// AssertionError.
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			View v = list.getAdapter().getView(i, null, list);
			if (MenuAdapter.getValueOf(v).equals(code)) {
				menu.onListItemClick(list, v, i, i);
				return next(menu, c);
			}
		}
		throw new AssertionError("no row " + code);
	}

	/** Picks a date in the droDateText's picker, as the user does. */
	static void pick(Activity a, int id, int y, int m, int d) {
		click(a, id);
		DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
		// DatePicker months count from zero, so a month given as 5 is passed on as 4.
		dialog.updateDate(y, m - 1, d);
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Idling the main looper runs the date-set callback before the caller reads the field.
		shadowOf(Looper.getMainLooper()).idle();
	}

	static String text(View v, int id) {
		return ((TextView) v.findViewById(id)).getText().toString();
	}

	/** Page i of the result pager: tab label, 1st prize, first starter, last consolation, 5D/6D row 1, jackpot. */
	static String page(Result result, int i) {
		// instantiateItem builds the page view on demand, so any page can be read without
		// scrolling to it.
		View p = (View) result.resultViewer.getAdapter().instantiateItem(result.resultViewer, i);
		return text(p, R.id.lblResultTab) + "|" + text(p, R.id.TextView01) + "|" + text(p, R.id.TextView04) + "|"
				+ text(p, R.id.TextView23) + "|" + text(p, R.id.TextView27) + "|" + text(p, R.id.TextView41) + "|"
				+ text(p, R.id.TextView47);
	}

	@Test
	public void resultShowsTheNinePagesOrPlaceholders() {
		Result result = row(signIn("AG01", "123456"), "A1", Result.class);
		pick(result, R.id.txt_statdate, 2024, 6, 1);
		click(result, R.id.btn_result_ok);
		// A date with no draw shows the reply in a dialog and leaves one page filled with dashes.
		assertEquals("No result for 2024-06-01", dialogText());
		assertEquals(1, result.resultViewer.getAdapter().getCount());
		assertEquals("No result yet|----|----|----|1: -----|1: ------|1: -------", page(result, 0));

		pick(result, R.id.txt_statdate, 2024, 5, 29);
		assertEquals("2024-05-29", text(result.getWindow().getDecorView(), R.id.txt_statdate));
		click(result, R.id.btn_result_ok);
		await(() -> result.resultViewer.getAdapter().getCount() == 9);
		String[] labels = { "Magnum", "Da Ma Cai", "Sports Toto", "Singapore", "Sabah", "Sandakan", "Sarawak",
				"Grand Dragon", "9 Lotto" };
		for (int i = 0; i < 9; i++) {
			// The limit of -1 keeps trailing empty fields, so p always has seven entries.
			String[] p = page(result, i).split("\\|", -1);
			assertEquals(labels[i], p[0]);
			assertTrue(page(result, i), p[1].matches("\\d{4}") && p[2].matches("\\d{4}") && p[3].matches("\\d{4}"));
			// Only page index 2 has a 5D row, and only indexes 7 and 8 have 6D and jackpot rows.
			assertEquals(i == 2, p[4].matches("1: \\d{5}")); // TOTO 5D
			assertEquals(i >= 7, p[5].matches("1: \\d{6}")); // GD 6D, 9 LOTTO 6D
			assertEquals(i >= 7, p[6].matches("(1: )?\\d{7}")); // DRAGON JP, NINE LOTTO
		}
		View m = (View) result.resultViewer.getAdapter().instantiateItem(result.resultViewer, 0);
		assertEquals("1234 8765 0429", text(m, R.id.TextView01) + " " + text(m, R.id.TextView02) + " " + text(m, R.id.TextView03));
	}
}
