/*
 * Follows a shortcut from creation to use. The Buy screen's option menu opens the Shortcut editor,
 * and a line is typed there with the on-screen keys. The first back press hides the keyboard, and
 * the second saves the line to preferences and closes the editor. The shortcut list then shows ten
 * rows, and picking one hands its text back to Buy, which writes it into the line that had focus.
 */
package com.android.app;

import static com.android.app.BuyTest.hardKey;
import static com.android.app.BuyTest.line;
import static com.android.app.BuyTest.press;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;

import com.android.d4.engine.bet.PrefsStore;
import com.android.d4.engine.ui.droEditText;
import com.android.win1222.R;

public class ShortcutTest extends AppRun {

	/**
	 * Title and subtitle are compared as a set, so the check does not depend on which text view
	 * holds which text.
	 */
	static HashSet<String> rowTexts(View row) {
		return new HashSet<>(Arrays.asList(((TextView) row.findViewById(R.id.shortcut_item_title)).getText().toString(),
				((TextView) row.findViewById(R.id.shortcut_item_subtitle)).getText().toString()));
	}

	@Test
	public void shortcutsAreEditedSavedListedAndPickedIntoTheActiveLine() {
		Buy buy = BuyTest.openBuy("AG01", "123456", 0);
		click(buy, R.id.btnOption);
		shadowOf(buy).clickMenuItem(1);
		Shortcut shortcut = next(buy, Shortcut.class);
		droEditText second = (droEditText) shortcut.findViewById(R.id.txt_entry_2);
		second.requestFocus();
		press(shortcut, 8, 9, 10, 11, 0, 12, 1, 13); // 1234, B 5, S 6
		// The hard 6 key types as well, turning the S value 6 into 66.
		hardKey(shortcut, KeyEvent.KEYCODE_6);
		assertEquals("1234#5#66", second.getText().toString());
		hardKey(shortcut, KeyEvent.KEYCODE_BACK); // hides the keyboard
		assertTrue(!shortcut.isFinishing() && shortcut.findViewById(R.id.keyboard).getVisibility() == View.GONE);
		hardKey(shortcut, KeyEvent.KEYCODE_BACK); // saves and leaves
		// The second field is saved under item_shortcut_1 and listed as Shortcut 2, so keys count
		// from zero while row titles count from one.
		assertEquals("1234#5#66", PrefsStore.getPref(buy, "PREF_SHORTCUT", "item_shortcut_1"));
		assertTrue(shortcut.isFinishing());

		shadowOf(buy).clickMenuItem(2);
		ShortcutList list = next(buy, ShortcutList.class);
		ListView lv = list.getListView();
		assertEquals(10, lv.getAdapter().getCount());
		assertEquals(new HashSet<>(Arrays.asList("Shortcut 1", "-")), rowTexts(lv.getAdapter().getView(0, null, lv)));
		View row = lv.getAdapter().getView(1, null, lv);
		assertEquals(new HashSet<>(Arrays.asList("Shortcut 2", "1234#5#66")), rowTexts(row));
		buy.inputs.getEditText(3).requestFocus();
		list.onListItemClick(lv, row, 1, 1);
		shadowOf(buy).receiveResult(list.getIntent(), Activity.RESULT_OK, shadowOf(list).getResultIntent());
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("1234#5#66", line(buy, 3));
		assertEquals(3, BuyTest.focused(buy));
	}
}
