/*
 * Handles the login reply. When what is 0, it parses the WebClient stored under droWeb with
 * ResultParser.parseTicket. If parsing succeeds, it copies the form's credentials and the ticket's
 * fields into the shared Session, starts Menu and clears the password box. When what is -1, it
 * shows the error_-1 text. Every message ends by dismissing the progress dialog.
 */
package com.android.app;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.android.d4.engine.bet.ResultParser;
import com.android.d4.engine.bet.Session;
import com.android.d4.engine.bet.StringUtils;
import com.android.d4.engine.bet.WebClient;
import com.android.d4.engine.ui.DialogHelper;
import com.android.d4.engine.ui.ProgressDialogs;

final class SignInHandler extends Handler {
    final SignIn signIn;

    SignInHandler(SignIn signIn) {
        super();
        this.signIn = signIn;
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 0:
                WebClient web = (WebClient) msg.getData().getSerializable("droWeb");
                ResultParser result = new ResultParser(web, this.signIn);
                if (result.parseTicket(web.content)) {
                    // The user name and password come from the form fields, not from the reply.
                    // Session.user.password is what the password dialogs on other screens are
                    // given.
                    Session.user.username = this.signIn.userEdit.getText().toString();
                    Session.user.password = this.signIn.passwordEdit.getText().toString();
                    // parseInt throws NumberFormatException unless level is a decimal integer; for
                    // example, "3" gives 3.
                    Session.user.level = Integer.parseInt(result.getTicket().level);
                    Session.user.setRole(result.getTicket().role);
                    Session.user.codes = result.getTicket().codes;
                    Session.downlines.parseCommaList(result.getTicket().downlines);
                    Session.businessDate = result.getTicket().businessDate;
                    Session.betSlip.id = result.getTicket().buyFormat;
                    Session.betSlip.prefix = result.getTicket().iboxPrefix;
                    Session.betSlip.menuCodesFlag = result.getTicket().menuCodesFlag;
                    // Tags and currencies arrive as text and are split on commas into arrays.
                    Session.betSlip.tags = StringUtils.split(result.getTicket().tags, ",");
                    Session.betSlip.menuItem7Flag = result.getTicket().menuItem7Flag;
                    Session.betSlip.menuItem8Flag = result.getTicket().menuItem8Flag;
                    Session.betSlip.menuItem9Flag = result.getTicket().menuItem9Flag;
                    Session.betSlip.currencies = StringUtils.split(result.getTicket().currencies, ",");
                    Session.betSlip.rebuyEnabled = result.getTicket().rebuyEnabled;
                    Session.token = result.getTicket().token;

                    // The first currency becomes the user's extra value. With no currencies, extra
                    // keeps its earlier value.
                    if (Session.betSlip.currencies.length > 0) {
                        Session.user.extra = Session.betSlip.currencies[0];
                    }

                    Intent intent = new Intent(this.signIn, Menu.class);
                    signIn.startActivity(intent);
                    // The password box is cleared after Menu starts, so coming back to this screen
                    // shows it empty.
                    signIn.passwordEdit.setText("");
                }
                break;
            case -1:
                // Case -1 is the last case, so it needs no break before the dismiss.
                DialogHelper.showError(this.signIn, msg.getData().getString("error_-1"));
        }
        ProgressDialogs.dismiss();
    }
}
