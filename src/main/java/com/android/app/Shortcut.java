package com.android.app;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.widget.TextView;

import com.android.d4.engine.bet.Bet;
import com.android.d4.engine.bet.Ticket2;
import com.android.d4.engine.bet.Session;
import com.android.d4.engine.bet.ShortcutItem;
import com.android.d4.engine.bet.ShortcutList;
import com.android.d4.engine.ui.EditTextGroup;
import com.android.d4.engine.ui.SymbolKeyboard;
import com.android.d4.engine.ui.BetCell;
import com.android.d4.engine.ui.droEditText;
import com.android.win1222.R;

/**
 * Editor for ten shortcut entries. Keypad presses are rendered into the focused entry box through
 * Ticket2.
 */
public class Shortcut extends Activity {

	/**
	 * Keypad presses are rendered into the focused entry through Ticket2. Holds the ten entry
	 * boxes in box order, so position i is box i+1.
	 */
	EditTextGroup entryBoxes = new EditTextGroup();
	
	/**
	 * Holds the pending input text that Ticket2 renders into a box; applyKey and appendInput both
	 * read and change it.
	 */
	Bet shortcutState = new Bet();	
	
	TextView[] labels = new TextView[10];
	TextView[] labelsAlt = new TextView[10];
	/**
	 * The keypad is built from the session user's codes and the bet slip id, and applyKey may
	 * replace it with a new one.
	 */
	SymbolKeyboard keypad;
	
	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		Configuration newConfig = new Configuration();
		newConfig.locale = Session.settings.getLocale();
		getBaseContext().getResources().updateConfiguration(newConfig, null);

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_shortcut);

		initViews();

	}

	private void initViews() {
		
		
		this.setTitle(getResources().getString(R.string.title_shortcut));
		
		keypad = new SymbolKeyboard(this, Session.user.getCodes(), Session.betSlip.id);
		
		keypad.setActive(true);
		keypad.show();
		
		for( int i = 1; i <= 10; i++ ){	
			int id = 0;
			try {
				// R.id fields are looked up by name, such as lbl_entry_3_0 and lbl_entry_3_1 for
				// entry 3; a failed lookup is ignored and leaves the remaining slots for that
				// entry null.
				id = R.id.class.getField("lbl_entry_" + i + "_0").getInt(0);
				labels[i-1] = (TextView) findViewById(id);						
				id = R.id.class.getField("lbl_entry_" + i + "_1").getInt(0);
				labelsAlt[i-1] = (TextView) findViewById(id);						
			} catch (Exception e) {			
			}		
		}	
		
		for( int i = 0; i < 10; i++ ){
			int id = 0;
			try {
				id = R.id.class.getField("txt_entry_" + (i+1)).getInt(0);		
			} catch (Exception e) {			
			}
			droEditText tbox =  (droEditText) findViewById(id);			
			// index and the add order keep entryBoxes positions aligned with the box numbers,
			// starting at 0.
			tbox.index = i;
			tbox.setOnClickListener(new ShortcutClickListener(this));
	        tbox.setOnFocusChangeListener(new ShortcutFocusChangeListener(this, tbox));
	        tbox.setOnKeyListener(new ShortcutKeyListener(this, tbox));
	        entryBoxes.addEditText(tbox);
		}
		ShortcutItem si = new ShortcutItem();		
		// The list is bound only after all ten boxes are in entryBoxes.
		ShortcutList sl = new ShortcutList(si, this);		
		sl.bindToView(entryBoxes);		
	}

	/**
	 * Highlighted entries get an 18sp label with white text on a coloured background. Otherwise
	 * the label drops to 10sp with grey text on white. Both labels share the same colours.
	 */
	static void setEntryHighlighted(TextView label, TextView labelAlt, boolean highlighted) {
		if (highlighted) {
			label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18.0F);
			label.setTextColor(Color.parseColor("#FFFFFF"));
			label.setBackgroundColor(Color.parseColor("#FF8000"));
			labelAlt.setTextColor(Color.parseColor("#FFFFFF"));
			labelAlt.setBackgroundColor(Color.parseColor("#FF8000"));
		} else {
			label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10.0F);
			label.setTextColor(Color.parseColor("#D8D8D8"));
			label.setBackgroundColor(Color.parseColor("#FFFFFF"));
			labelAlt.setTextColor(Color.parseColor("#D8D8D8"));
			labelAlt.setBackgroundColor(Color.parseColor("#FFFFFF"));
		}
	}

	// Clears or marks the part of the entry addressed by the pressed key, then re-renders the text box.
	static void applyKey(Shortcut shortcut, droEditText tbox, int index) {
		// A key state of -1 leaves the box untouched; state 0 takes the first branch and every
		// other state takes the second.
		if (shortcut.keypad.keyHandlers[index].getState() != -1) {
			Ticket2 formatter = new Ticket2(shortcut.shortcutState);
			formatter.parse(tbox.getText().toString());
			if (shortcut.keypad.keyHandlers[index].getState() == 0) {
				// With three parts, only type-3 keys with code 0 or 1 clear a part, the first or
				// the second. Otherwise index 0 to 4 picks the part to clear, and higher indexes
				// clear none.
				if (formatter.count == 3) {
					BetCell key = shortcut.keypad.keyHandlers[index];
					if (key.getType() == 3) {
						if (key.getCode() == 0) {
							formatter.first = "";
						} else if (key.getCode() == 1) {
							formatter.second = "";
						}
					}
				} else if (index == 0) {
					formatter.first = "";
				} else if (index == 1) {
					formatter.second = "";
				} else if (index == 2) {
					formatter.third = "";
				} else if (index == 3) {
					formatter.fourth = "";
				} else if (index == 4) {
					formatter.fifth = "";
				}
				// When no key stays active, the pending text is emptied; otherwise the cleared
				// part is refilled with "_" by the same rules as above.
				if (!shortcut.keypad.hasActiveKey()) {
					shortcut.shortcutState.text = "";
				} else if (formatter.count == 3) {
					BetCell key = shortcut.keypad.keyHandlers[index];
					if (key.getType() == 3) {
						if (key.getCode() == 0) {
							formatter.first = "_";
						} else if (key.getCode() == 1) {
							formatter.second = "_";
						}
					}
				} else if (index == 0) {
					formatter.first = "_";
				} else if (index == 1) {
					formatter.second = "_";
				} else if (index == 2) {
					formatter.third = "_";
				} else if (index == 3) {
					formatter.fourth = "_";
				} else if (index == 4) {
					formatter.fifth = "_";
				}
			} else {
				// Non-empty pending text means input was already under way, so the keypad is
				// rebuilt and this key is activated on the new one before the text is reset.
				if (!"".equals(shortcut.shortcutState.text)) {
					shortcut.keypad = new SymbolKeyboard(shortcut, Session.user.getCodes(), Session.betSlip.id);
					shortcut.keypad.setActive(true);
					shortcut.keypad.keyHandlers[index].activate();
					shortcut.shortcutState.text = "";
				}
				shortcut.shortcutState.text = "_";
			}
			tbox.setText(formatter.format(shortcut.shortcutState.text, shortcut.keypad));
			tbox.setSelection(tbox.getText().length());
			// The "_" placeholder is only for this render; emptying it keeps it out of the next
			// appendInput.
			if (shortcut.shortcutState.text.equals("_")) {
				shortcut.shortcutState.text = "";
			}
		}
	}

	/**
	 * Adds text to the pending input, then re-parses the box and renders it with the longer text;
	 * for example, pending "1" plus "2" renders with "12".
	 */
	static void appendInput(Shortcut shortcut, String text, droEditText tbox) {
		Bet state = shortcut.shortcutState;
		state.text = state.text + text;
		Ticket2 formatter = new Ticket2(shortcut.shortcutState);
		formatter.parse(tbox.getText().toString());
		tbox.setText(formatter.format(shortcut.shortcutState.text, shortcut.keypad));
		tbox.setSelection(tbox.getText().length());
	}

}
