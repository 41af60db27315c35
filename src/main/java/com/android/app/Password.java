/*
 * Password-change form whose OK button is enabled only while the three fields pass updateOkButton.
 * Each field has its own watcher class built with this activity, and the button's click goes to
 * PasswordClickListener. updateOkButton is static and takes the activity as its argument.
 */
package com.android.app;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.EditText;

import com.android.d4.engine.bet.Session;
import com.android.win1222.R;

public class Password extends Activity
{    
    EditText currentPassword;
    EditText newPassword;
    EditText confirmPassword;
    Button okButton;
    
    Handler handler = new PasswordHandler(this);
    
    // Enables OK only when the current password matches and the new one is confirmed and at least 6 characters long
    static void updateOkButton(Password password) {
        // The checks are exact, case-sensitive string comparisons. For example, a current entry
        // equal to Session.user.password with new and confirm both "abc123" enables OK. A confirm
        // of "abc12", or a 5-character new password, disables it.
        if (password.currentPassword.getText().toString().equals(Session.user.password)
                && !"".equals(password.newPassword.getText().toString())
                && password.confirmPassword.getText().toString().equals(password.newPassword.getText().toString())
                && password.newPassword.getText().toString().length() >= 6) {
            password.okButton.setEnabled(true);
        } else {
            password.okButton.setEnabled(false);
        }
    }
            
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // The locale is set before super.onCreate so the layout and title use the session
        // language.
        Configuration c = new Configuration();
        c.locale = Session.settings.getLocale();
        getBaseContext().getResources().updateConfiguration(c, null);
        
        super.onCreate(savedInstanceState);
        setContentView(R.layout.password);
        setTitle(getResources().getString(R.string.password));

        currentPassword = (EditText)findViewById(R.id.current);
        currentPassword.addTextChangedListener(new CurrentPasswordWatcher(this));

        newPassword = (EditText)findViewById(R.id.new_password);
        newPassword.addTextChangedListener(new NewPasswordWatcher(this));

        confirmPassword = (EditText)findViewById(R.id.confirm);
        confirmPassword.addTextChangedListener(new ConfirmPasswordWatcher(this));

        okButton = (Button)findViewById(R.id.button_ok);
        okButton.setOnClickListener(new PasswordClickListener(this));
    }
       
    @Override
    protected void onPause()
    {
        super.onPause();
    }
}
