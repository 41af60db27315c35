/*
 * Turns a draw-result reply into a fresh GameResultList and hands it to the result viewer. Error
 * replies show a dialog instead, and the progress dialog is dismissed for every message.
 */
package com.android.app;

import android.os.Handler;
import android.os.Message;

import com.android.d4.engine.bet.GameResult;
import com.android.d4.engine.bet.GameResultList;
import com.android.d4.engine.bet.ResultParser;
import com.android.d4.engine.bet.StringUtils;
import com.android.d4.engine.bet.WebClient;
import com.android.d4.engine.ui.DialogHelper;
import com.android.d4.engine.ui.ProgressDialogs;

final class ResultHandler extends Handler {

  final Result result;

  ResultHandler(Result result) {
    this.result = result;
  }

  @Override
  public final void handleMessage(Message message) {
    super.handleMessage(message);

    WebClient client;
    ResultParser p;

    switch (message.what) {
      case -1:
        DialogHelper.showError(this.result, message.getData().getString("error_-1"));
        break;

      case 0:
        client = (WebClient) message.getData().getSerializable("droWeb");
        p = new ResultParser(client, this.result);
        if (p.parseStatus(client.content)) {
          // Carriage returns are stripped so that replies using \r\n line breaks split the same
          // way as \n replies.
          String trimmedMessage = p.getMessage().replace("\r", "");
          // The results are replaced only when the reply splits into more than two lines; a
          // two-line reply leaves the previous results on screen.
          if (StringUtils.split(trimmedMessage, "\n").length > 2) {
            this.result.gameResult = new GameResult();
            this.result.resultCollection =
                new GameResultList(this.result.gameResult);
            // parseAll receives the unstripped message; the trimmed copy is used only for the line
            // count.
            this.result.resultCollection.parseAll(p.getMessage());
            this.result.resultViewer.setResults(this.result.resultCollection);
          }
        }
        break;
    }
    ProgressDialogs.dismiss();
  }
}
