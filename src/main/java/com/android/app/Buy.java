package com.android.app;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import com.android.d4.engine.bet.Bet;
import com.android.d4.engine.bet.Converter;
import com.android.d4.engine.bet.ObjectSerializer;
import com.android.d4.engine.bet.Session;
import com.android.d4.engine.bet.Ticket2;
import com.android.d4.engine.bet.TicketMode;
import com.android.d4.engine.ui.BetCell;
import com.android.d4.engine.ui.DialogHelper;
import com.android.d4.engine.ui.EditTextGroup;
import com.android.d4.engine.ui.SymbolKeyboard;
import com.android.d4.engine.ui.droEditText;
import com.android.d4.engine.ui.droSpinner;
import com.android.win1222.R;

/**
 * Bet entry: an account, a remark and 50 bet lines typed with the symbol keyboard. Position 0 of
 * inputs is the remark, positions 1 to 50 are the lines.
 */
public class Buy extends Activity {

	Bet bet = new Bet();
	EditTextGroup inputs = new EditTextGroup();

	SymbolKeyboard keyboard;
	droEditText activeField;
	droEditText remarkEdit;
	droSpinner accountSpinner;

	TextView[] fieldValues = new TextView[50], fieldHints = new TextView[50];

	String currency = "";
	TicketMode mode = TicketMode.NORMAL;
	String[] keyArray;
	String specialKey = "", prefix = "";

	Handler handler = new BuyHandler(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {

		// The locale is set before super.onCreate and setContentView, so the inflated layout and
		// title use the session locale.
		Configuration c = new Configuration();
		c.locale = Session.settings.getLocale();
		getBaseContext().getResources().updateConfiguration(c, null);

		super.onCreate(savedInstanceState);
		setContentView(R.layout.buy);
		setTitle(getString(R.string.val_buy));

		// Opened from the menu with a currency, or from a receipt to buy its lines again.
		String uid = null, betString = null, phoneNo = null;
		Bundle extras = getIntent().getExtras();
		// MENU is checked first, so it wins when both bundles are present. Only a RECEIPT bundle
		// changes mode from NORMAL.
		if (extras != null && extras.getBundle("MENU") != null) {
			currency = extras.getBundle("MENU").getString("CURRENCY");
		} else if (extras != null && extras.getBundle("RECEIPT") != null) {
			Bundle bundle = extras.getBundle("RECEIPT");
			mode = (TicketMode) ObjectSerializer.deserialize(bundle.getByteArray("BET_MODE"));
			currency = bundle.getString("CURRENCY");
			uid = bundle.getString("UID");
			betString = bundle.getString("BetString");
			phoneNo = bundle.getString("PhoneNo");
		}

		// Starts with the own account's codes, special key and prefix. BuyAccountSelectListener
		// replaces them when another account is chosen.
		keyArray = Session.user.getCodes();
		specialKey = Session.betSlip.id;
		prefix = Session.betSlip.prefix;

		findViewById(R.id.btnOption).setOnClickListener(new OptionsMenuClickListener(this));

		remarkEdit = (droEditText) findViewById(R.id.txt_buy_remark);
		remarkEdit.index = 0;
		remarkEdit.setOnFocusChangeListener(new InputFocusListener(this));
		remarkEdit.setOnClickListener(new ShowKeyboardClickListener(this));
		inputs.addEditText(remarkEdit);

		// Field i has the id "txt_entry_" + i and labels "lbl_entry_" + i + "_0" and "_1". The
		// label arrays are zero-based, so field 1 uses index 0 and field 50 uses index 49.
		for (int i = 1; i <= 50; i++) {
			droEditText tbox = (droEditText) findViewById(Converter.getIdResource("txt_entry_" + i));
			tbox.index = i;
			tbox.setOnFocusChangeListener(new FieldFocusListener(this, tbox));
			tbox.setOnKeyListener(new PinKeyListener(this, tbox));
			tbox.setOnTouchListener(new SoftInputTouchListener(this, tbox));
			tbox.setOnClickListener(new ResetClickListener(this));
			tbox.addTextChangedListener(new BuyTextWatcher(this));
			inputs.addEditText(tbox);
			fieldValues[i - 1] = (TextView) findViewById(Converter.getIdResource("lbl_entry_" + i + "_0"));
			fieldHints[i - 1] = (TextView) findViewById(Converter.getIdResource("lbl_entry_" + i + "_1"));
		}

		// The focus listeners use the keyboard, so it exists before any field takes focus.
		activeField = inputs.getEditText(1);
		updateDisplay();

		// Own account first (position 0, the own settings), then the downlines.
		accountSpinner = (droSpinner) findViewById(R.id.cbb_user);
		accountSpinner.setItems(Session.downlines.getCodes());
		accountSpinner.insertItem(Session.user.username);
		// The receipt's account is selected if it is in the list. If nothing matches, the spinner
		// keeps its default selection.
		for (int i = 0; uid != null && i < accountSpinner.getItemCount(); i++) {
			if (uid.equals(accountSpinner.getItemAtPosition(i))) accountSpinner.setSelection(i);
		}
		accountSpinner.setOnItemSelectedListener(new BuyAccountSelectListener(this));

		// A receipt's bet string refills the lines. Otherwise every line is cleared and relabelled
		// for the special key.
		if (betString != null) inputs.fillBetLines(betString, specialKey);
		else inputs.clearAndSetLabels(specialKey);
		if (phoneNo != null) remarkEdit.setText(phoneNo);
		keyboard.show();
	}

	/**
	 * A new keyboard with every cell off, for the current labels and buy format.
	 */
	void updateDisplay() {
		keyboard = new SymbolKeyboard(this, keyArray, specialKey);
		keyboard.setActive(true);
	}

	/**
	 * Focuses field i and puts the cursor after its last character.
	 */
	void updateField(int i) {
		droEditText tbox = inputs.getEditText(i);
		tbox.requestFocus();
		tbox.setSelection(tbox.getText().length());
	}

	void onEntryChanged() {
	}

	// Adds text to the running amount and writes it into the slots whose cells are on.
	void appendInput(String text, droEditText tbox) {
		// bet.text keeps growing across calls until applyKey resets it.
		bet.text = bet.text + text;
		Ticket2 formatter = new Ticket2(bet);
		formatter.parse(tbox.getText().toString());
		tbox.setText(formatter.format(bet.text, keyboard));
		tbox.setSelection(tbox.getText().length());
	}

	// As Shortcut.applyKey: the cell just switched off clears its slot, switched on starts a new amount.
	void applyKey(droEditText tbox, int index) {
		BetCell cell = keyboard.keyHandlers[index];
		// A cell in state -1 is ignored and the field is left untouched.
		if (cell.getState() == -1) return;
		Ticket2 formatter = new Ticket2(bet);
		formatter.parse(tbox.getText().toString());
		if (cell.getState() == 0) {
			setSlot(formatter, cell, index, "");
			if (!keyboard.hasActiveKey()) bet.text = "";
			else setSlot(formatter, cell, index, "_");
		} else {
			// A pending amount is closed by building a fresh keyboard with only this cell on, so
			// the new amount is not written into the earlier cells.
			if (!"".equals(bet.text)) {
				updateDisplay();
				keyboard.keyHandlers[index].activate();
				bet.text = "";
			}
			bet.text = "_";
		}
		tbox.setText(formatter.format(bet.text, keyboard));
		tbox.setSelection(tbox.getText().length());
		// "_" is only a placeholder for the format call and is not kept as the running amount.
		if (bet.text.equals("_")) bet.text = "";
	}

	// Three-digit lines use only the A/C cells (first and second amount); others cell i = amount i.
	private static void setSlot(Ticket2 formatter, BetCell cell, int index, String s) {
		// Example: on a three-digit line, a type 3 cell with code 1 fills second. Cells of any
		// other type, or an index above 4, change nothing.
		if (formatter.count == 3) {
			if (cell.getType() == 3) {
				if (cell.getCode() == 0) formatter.first = s;
				else if (cell.getCode() == 1) formatter.second = s;
			}
		} else if (index == 0) formatter.first = s;
		else if (index == 1) formatter.second = s;
		else if (index == 2) formatter.third = s;
		else if (index == 3) formatter.fourth = s;
		else if (index == 4) formatter.fifth = s;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Item ids 1 and 2 are matched in onOptionsItemSelected. Id 2 is also the request code
		// read back in onActivityResult.
		menu.add(0, 1, 0, getText(R.string.title_shortcut));
		menu.add(0, 2, 1, getText(R.string.title_select_shortcut));
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == 1) {
			startActivity(new Intent(this, Shortcut.class));
			return true;
		}
		if (item.getItemId() == 2) {
			startActivityForResult(new Intent(this, ShortcutList.class), 2);
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * 1: receipt of a bet, clear for the next one. 3: receipt of a rebuy, back to the old receipt.
	 * 2: the chosen shortcut is added to the active line.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A cancelled or failed result leaves the screen as it is.
		if (resultCode != RESULT_OK) return;
		if (requestCode == 1) {
			inputs.clearAndSetLabels(specialKey);
			keyboard.show();
		} else if (requestCode == 3) {
			setResult(RESULT_OK, new Intent());
			finish();
		} else if (requestCode == 2) {
			// The shortcut is appended to whichever field was active last. The refresh is posted,
			// so it runs after this callback returns.
			String code = data.getExtras().getBundle("SHORTCUT").getString("CODE");
			activeField.setText(activeField.getText().toString() + code);
			handler.post(new RefreshRunnable(this));
		}
	}

	// Reached only when PinKeyListener did not take BACK, i.e. the keyboard is already hidden.
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first BACK event asks for confirmation. Repeats from a held key go to the
		// default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			DialogHelper.showConfirm(this, getString(R.string.val_data_loss), new BuyFinishRunnable(this));
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
