/*
 * Collects a user name, password and server URL for sign-in, and remembers the last typed user
 * name. onCreate restores the saved name from PREF_LOGIN and moves focus to the password, and
 * onPause writes the name back. The login button's listener and SignInHandler both receive this
 * activity.
 */
package com.android.app;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.android.d4.engine.bet.PrefsStore;
import com.android.d4.engine.bet.Session;
import com.android.win1222.R;

public class SignIn extends Activity {

	EditText userEdit;
	EditText passwordEdit;
	private EditText urlEdit;
	private Button loginButton;

	Handler handler = new SignInHandler(this);

	@Override
    protected void onPause() {
        super.onPause();
        
        // keep tentative uid between 
        // application launches
        
        PrefsStore.setPref(this, 
        		"PREF_LOGIN", 
        		"item_uid", 
        		userEdit.getText().toString() );
        
    }
	
	@Override
	public void onCreate(Bundle savedInstanceState) {

		Configuration newConfig = new Configuration();
		newConfig.locale = Session.settings.getLocale();
		getBaseContext().getResources().updateConfiguration(newConfig, null);

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_signin);
		setTitle(getResources().getString(R.string.title_signin) + " (" + getResources().getString(R.string.irc_version) + ")");

		userEdit = (EditText) findViewById(R.id.txt_login_name);
		passwordEdit = (EditText) findViewById(R.id.txt_login_password);
		passwordEdit.setOnLongClickListener( new PasswordModeListener(this) );
		urlEdit = (EditText) findViewById(R.id.txt_login_pin);
		urlEdit.addTextChangedListener(new UrlTextWatcher(this));
		// The watcher is attached before setText, so filling in the loaded URL also passes through
		// it.
		String url = Session.loadUrl(this);
		// urlEdit is revealed only through menu item 1.
		urlEdit.setText(url);
		loginButton = (Button) findViewById(R.id.btn_login);
		loginButton.setOnClickListener(new SignInClickListener(this));
		
		String uid = PrefsStore.getPref(this,
        		"PREF_LOGIN",
        		"item_uid" );		
		
		// An empty saved name leaves the box as laid out and the focus unchanged.
		if( !"".equals(uid) ){
			userEdit.setText(uid);
			passwordEdit.requestFocus();
		}
		
		// Pass mode "1" switches the password box to hidden letter input and tags the hint with
		// (ABC). Any other value keeps the layout's input type and tags it with (123). The hint is
		// read from the freshly inflated layout on each creation, so the tags don't stack.
		if( "1".equals(PrefsStore.getPref(this,
        		"PREF_LOGIN",
        		"item_pass_mode" )) ) {
			
			passwordEdit.setHint( passwordEdit.getHint().toString() + " (ABC)" ) ;
			passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);			
			
		}else{
			passwordEdit.setHint( passwordEdit.getHint().toString() + " (123)" ) ;
		}
		

	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		menu.clear();
		menu.add(0, 1, 0, getResources().getText(R.string.title_change_url)).setIcon(null);
		return super.onPrepareOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean processed = false;
		switch (item.getItemId()) {
		case 1:
			// Only reveals the URL box; no menu item hides it again.
			urlEdit.setVisibility(View.VISIBLE);
			processed = true;
			break;
		default:
			processed = super.onOptionsItemSelected(item);
		}
		return processed;

	}

}
