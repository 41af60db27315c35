/*
 * Sets up the report search form: a from and to date, a currency spinner, and nine check boxes,
 * each paired with a clickable table row. onCreate applies the session locale before inflating the
 * layout, fills the spinner from the bet slip currencies, and adds a prompt entry when there is
 * more than one. Each row and the search button get their own listener object built with this
 * activity. Those listeners reach the dates, check boxes and spinner through the package-visible
 * fields. handler is a ReportHandler made with the activity when the object is constructed.
 */
package com.android.app;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TableRow;

import com.android.d4.engine.ui.droDateText;
import com.android.d4.engine.ui.droSpinner;
import com.android.win1222.R;

public class Report extends Activity
{
	private Button searchButton;
	/**
	 * Package-visible so the submit listener and handler in this package can read the chosen date
	 * range.
	 */
	droDateText fromDate,toDate;
	/**
	 * option1 to option9 pair by number with table rows 1 to 9 and their ToggleDrawType listeners.
	 */
	CheckBox option1, option2, option3, option4, option5, option6, option7, option8, option9;
	droSpinner currencySpinner;
	private TableRow magnumRow, daMaCaiRow, totoRow, singaporeRow, sabahRow, sandakanRow, sarawakRow, grandDragonRow, nineLottoRow;

    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
    	Configuration config = new Configuration();
        config.locale = com.android.d4.engine.bet.Session.settings.getLocale();
        getBaseContext().getResources().updateConfiguration(config, null); 
        
        super.onCreate(savedInstanceState);
        setContentView(R.layout.report);
        setTitle(getResources().getString(R.string.menu_report));
        
        fromDate = (droDateText) findViewById(R.id.dateText);
        toDate = (droDateText) findViewById(R.id.dateText2);
        
        currencySpinner =(com.android.d4.engine.ui.droSpinner) findViewById(2131362007);
        // Items come straight from Session.betSlip.currencies, so the spinner has one entry per
        // currency before the optional prompt.
        currencySpinner.setItems(com.android.d4.engine.bet.Session.betSlip.currencies);
        
        // With one currency the spinner lists only that currency; with two or more, for example
        // two, the prompt item is added, giving three entries.
        if (com.android.d4.engine.bet.Session.betSlip.currencies.length > 1)
        	currencySpinner.insertItem(getResources().getString(R.string.prompt_report_draw));
        
        currencySpinner.setOnItemSelectedListener(new ReportSpinnerListener(this));
        
        option1 = (CheckBox) findViewById(R.id.checkbox1);
        option2 = (CheckBox) findViewById(R.id.checkbox2);
        option3 = (CheckBox) findViewById(R.id.checkbox3);
        option4 = (CheckBox) findViewById(R.id.checkbox4);
        option5 = (CheckBox) findViewById(R.id.checkbox5);
        option6 = (CheckBox) findViewById(R.id.checkbox6);
        option7 = (CheckBox) findViewById(R.id.checkbox7);
        option8 = (CheckBox) findViewById(R.id.checkbox8);
        option9 = (CheckBox) findViewById(R.id.checkbox9);

        // Each row gets its own numbered listener, so a click on row n is handled by
        // ToggleDrawTypenListener.
        magnumRow = (TableRow) findViewById(R.id.table_row_report_1);
        magnumRow.setOnClickListener(new ToggleDrawType1Listener(this));
        daMaCaiRow = (TableRow) findViewById(R.id.table_row_report_2);
        daMaCaiRow.setOnClickListener(new ToggleDrawType2Listener(this));
        totoRow = (TableRow) findViewById(R.id.table_row_report_3);
        totoRow.setOnClickListener(new ToggleDrawType3Listener(this));
        singaporeRow = (TableRow) findViewById(R.id.table_row_report_4);
        singaporeRow.setOnClickListener(new ToggleDrawType4Listener(this));
        sabahRow = (TableRow) findViewById(R.id.table_row_report_5);
        sabahRow.setOnClickListener(new ToggleDrawType5Listener(this));
        sandakanRow = (TableRow) findViewById(R.id.table_row_report_6);
        sandakanRow.setOnClickListener(new ToggleDrawType6Listener(this));
        sarawakRow = (TableRow) findViewById(R.id.table_row_report_7);
        sarawakRow.setOnClickListener(new ToggleDrawType7Listener(this));
        grandDragonRow = (TableRow) findViewById(R.id.table_row_report_8);
        grandDragonRow.setOnClickListener(new ToggleDrawType8Listener(this));
        nineLottoRow = (TableRow) findViewById(R.id.table_row_report_9);
        nineLottoRow.setOnClickListener(new ToggleDrawType9Listener(this));
        
        searchButton = (Button) findViewById(R.id.SubmitButton);
        // Submitting is left entirely to ReportSubmitListener, which receives this activity to
        // read the form fields.
        searchButton.setOnClickListener(new ReportSubmitListener(this));
     }
    
	/**
	 * Created at construction, before onCreate, and package-visible so the listeners built in
	 * onCreate can pass it on.
	 */
	Handler handler = new ReportHandler(this);

	@Override
	protected void onPause() 
	{ 
		super.onPause(); 
	}
}
