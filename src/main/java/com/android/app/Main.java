/*
 * Launch screen that creates the shared Session state other screens read: screen size, locale
 * settings, an empty ticket, a user, a downline list, a note store and device info. It then
 * applies the chosen locale and labels the language button from the locale flag. The language,
 * sign-in and utility buttons are wired to listener classes built with this activity.
 * onCreateDialog builds the progress dialog for id 0. onActivityResult either closes this screen
 * or restarts it, depending on the request code.
 */
package com.android.app;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Display;
import android.widget.Button;

import com.android.d4.engine.bet.BetRecord;
import com.android.d4.engine.bet.DeviceInfo;
import com.android.d4.engine.bet.ItemList;
import com.android.d4.engine.bet.LocaleSettings;
import com.android.d4.engine.bet.Note;
import com.android.d4.engine.bet.NoteList;
import com.android.d4.engine.bet.Session;
import com.android.d4.engine.bet.Ticket;
import com.android.d4.engine.bet.TrialLicense;
import com.android.d4.engine.bet.User;
import com.android.win1222.R;

public class Main extends Activity {    
    static String downloadUrl = "https://dl.example/update.apk";
    ProgressDialog progressDialog;
    
    private Button signInButton;
    private Button loadButton;    
    private Button languageButton;
            
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data){        
        // Request 1 with RESULT_OK and extras closes this screen. Request 0 finishes and
        // relaunches the same intent, so onCreate runs again and rebuilds Session and the locale.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK && data.getExtras() != null) {                
                finish();
            }                
        } else if (requestCode == 0) {                
            final Intent intent = getIntent();
            finish();
            startActivity(intent);     
        }
    }
        
    @Override
    public void onCreate(Bundle savedInstanceState)
    { 
        Display display = getWindowManager().getDefaultDisplay();
        // Screen size is stored in Session for other screens to use.
        Session.screenWidth = display.getWidth();
        Session.screenHeight = display.getHeight();        
        
        // These Session fields are replaced on every onCreate, so a relaunch resets the ticket,
        // user and lists. LocaleSettings must be created before the locale is read just below.
        Session.settings = new LocaleSettings(this);
        Session.betSlip = new Ticket();
        Session.user = new User();
        Session.downlines = new ItemList(new BetRecord());
        Session.store = new NoteList(new Note());
        Session.device = new DeviceInfo(this);
 
        Configuration c = new Configuration();
        c.locale = Session.settings.getLocale();
        getBaseContext().getResources().updateConfiguration(c, null);
        
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);                

        languageButton = (Button) findViewById(R.id.button_language);
        
        // Flag 0 shows R.string.eng on the button; any other value shows R.string.chinese.
        if (Session.settings.getLocaleFlag() == 0) {
            languageButton.setText(getResources().getText(R.string.eng));
        } else {
            languageButton.setText(getResources().getText(R.string.chinese));
        }
        
        languageButton.setOnClickListener(new LanguageToggleListener(this));

        signInButton = (Button) findViewById(R.id.button_signin);

        signInButton.setOnClickListener(new OpenSignInClickListener(this));        
        
        loadButton = (Button) findViewById(R.id.button_utility);        
        loadButton.setOnClickListener(new LoadTaskClickListener(this));
       
        TrialLicense trialLicense = new TrialLicense(this);
        trialLicense.isWithinTrial();
    }
    
    @Override
    protected Dialog onCreateDialog(int id) {
        switch(id) {
        case 0:
            // Dialog id 0 is a horizontal bar with a maximum of 100, so progress values act as
            // percentages. setCancelable lets the user dismiss it, and any other id yields no
            // dialog.
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Downloading file. Please wait...");
            progressDialog.setIndeterminate(false);
            progressDialog.setMax(100);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.setCancelable(true);
            progressDialog.show();
            return progressDialog;
        default:
            return null;
        }
    }
    
    @Override
    protected void onPause()
    {
        super.onPause();
    }
}
