/*
 * Shows game results for a chosen date and hands them on to ResultSms. The OK button's listener
 * and ResultHandler both receive this activity. The viewer is bound to resultCollection during
 * creation. The options menu packs the date text and the current resultCollection into the Intent
 * extras that ResultSms.onCreate reads.
 */
package com.android.app;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;

import com.android.d4.engine.bet.GameResult;
import com.android.d4.engine.bet.GameResultList;
import com.android.d4.engine.bet.ObjectSerializer;
import com.android.d4.engine.bet.Session;
import com.android.d4.engine.ui.droDateText;
import com.android.d4.engine.ui.droResultViewer;
import com.android.win1222.R;

public class Result extends Activity {
	private Button showButton;
	private Button menuButton;

	droDateText dateText;
	GameResultList resultCollection = new GameResultList(new GameResult());
	GameResult gameResult;
    droResultViewer resultViewer;

	Handler handler = new ResultHandler(this);

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The session locale is applied to the base resources before super.onCreate and
		// setContentView, so the layout and title strings below resolve in that language.
		Configuration newConfig = new Configuration();
		newConfig.locale = Session.settings.getLocale();
		getBaseContext().getResources().updateConfiguration(newConfig, null);

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_result);
		setTitle(getResources().getString(R.string.menu_result));

		dateText = (droDateText) findViewById(R.id.txt_statdate);
		showButton = (Button) findViewById(R.id.btn_result_ok);
		showButton.setOnClickListener(new ResultFetchClickListener(this));

		menuButton = (Button) findViewById(R.id.btn_result_close);
		menuButton.setOnClickListener(new ResultMenuClickListener(this));

        resultViewer = (droResultViewer) findViewById(R.id.rec_container);
        // The viewer starts with the empty list; ResultHandler replaces it once results arrive.
        resultViewer.setResults(resultCollection);
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		menu.clear();
		menu.add(0, 1, 0, getResources().getText(2131165380))
				.setIcon(null);
		return super.onPrepareOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case 1:			
			Intent i = new Intent(this, ResultSms.class);
			Bundle bundle = new Bundle();
			// These two keys must match the ones ResultSms reads. The list travels as serialized
			// bytes, so the new screen works on its own deserialized copy.
			bundle.putString("DATE", dateText.getText().toString());
			bundle.putByteArray("mResultCollection", ObjectSerializer.serialize(resultCollection));
			i.putExtras(bundle);
			startActivity(i);
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
