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
                    Session.user.login = this.signIn.userEdit.getText().toString();
                    Session.user.password = this.signIn.passwordEdit.getText().toString();
                    Session.user.accountId = Integer.parseInt(result.getTicket().accountId);
                    Session.user.setDisplayName(result.getTicket().displayName);
                    Session.user.accountName = result.getTicket().accountName;
                    Session.server.setUrl(result.getTicket().serverUrl);
                    Session.language = result.getTicket().language;
                    Session.betSlip.id = result.getTicket().betSlipId;
                    Session.betSlip.limit = result.getTicket().limit;
                    Session.betSlip.maxBet = result.getTicket().maxBet;
                    Session.betSlip.betTypes = StringUtils.split(result.getTicket().betTypes, ",");
                    Session.betSlip.rate = result.getTicket().rate;
                    Session.betSlip.drawType = result.getTicket().drawType;
                    Session.betSlip.minStake = result.getTicket().minStake;
                    Session.betSlip.currencies = StringUtils.split(result.getTicket().currencies, ",");
                    Session.betSlip.flag = result.getTicket().flag;
                    Session.token = result.getTicket().token;

                    if (Session.betSlip.currencies.length > 0) {
                        Session.user.currency = Session.betSlip.currencies[0];
                    }

                    Intent intent = new Intent(this.signIn, Menu.class);
                    signIn.startActivity(intent);
                    signIn.passwordEdit.setText("");
                }
                break;
            case -1:
                DialogHelper.showError(this.signIn, msg.getData().getString("error_-1"));
        }
        ProgressDialogs.dismiss();
    }
}
