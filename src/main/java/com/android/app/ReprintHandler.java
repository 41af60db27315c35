/*
 * Handles replies from the reprint screen's web requests on the UI thread. Code -1 shows the error
 * text. Codes 0 to 3 parse a successful reply into a receipt list, then open the Receipt screen.
 * That list is serialized with a reprint mode and filter values into a bundle nested under
 * "REPRINT". The four codes differ only in mode, parser and which filter extras they add. The
 * progress dialog is dismissed after every message, so the sender is expected to have shown one
 * before the request.
 */
package com.android.app;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.android.d4.engine.bet.Converter;
import com.android.d4.engine.bet.ObjectSerializer;
import com.android.d4.engine.bet.OperationType;
import com.android.d4.engine.bet.ReceiptItem;
import com.android.d4.engine.bet.ReceiptItemList;
import com.android.d4.engine.bet.ResultParser;
import com.android.d4.engine.bet.WebClient;
import com.android.d4.engine.ui.DialogHelper;
import com.android.d4.engine.ui.ProgressDialogs;

final class ReprintHandler extends Handler {

  /**
   * Screen whose account spinner, date field, date-type group and currency supply the extras, and
   * which launches the receipt screen.
   */
  final Reprint _d;

  ReprintHandler(Reprint d) {
    this._d = d;
  }

  @Override
  public final void handleMessage(Message message) {
    super.handleMessage(message);

    // Declared once and reused by every case; each case assigns all of them before use, so no
    // value leaks between branches.
    Intent intent;
    Bundle b;
    Bundle submitBundle;
    WebClient client;
    ResultParser p;
    ReceiptItemList receiptCollection;

    // what is -1 for a failed request, or the code the request was sent with; any other code does
    // nothing except dismiss the dialog below.
    switch (message.what) {
      case -1:
        DialogHelper.showError(this._d, message.getData().getString("error_-1"));
        break;
      // Plain reprint, which passes only the collection, the mode and the account id.
      case 0:
        client = (WebClient) message.getData().getSerializable("droWeb");
        p = new ResultParser(client, this._d);
        // When parseStatus returns false, no screen opens, but the dialog is still dismissed after
        // the switch.
        if (p.parseStatus(client.content)) {

          intent = new Intent(this._d, Receipt.class);
          b = new Bundle();
          submitBundle = new Bundle();
          receiptCollection = new ReceiptItemList(new ReceiptItem());
          // Records are built from the reply's message text into a list seeded with an empty
          // ReceiptItem.
          receiptCollection.parseRecords(p.getMessage());

          // The collection and mode travel as byte arrays, so the Receipt screen must read them
          // back with the same ObjectSerializer.
          submitBundle.putByteArray("droResit.Collection", ObjectSerializer.serialize(receiptCollection));
          submitBundle.putByteArray("RESIT_MODE", ObjectSerializer.serialize(OperationType.REPRINT));
          // The account id is read from the spinner when the reply arrives, not when the request
          // was sent.
          submitBundle.putString("UID", _d.accountSpinner.getSelectedItem().toString());

          // The extras sit inside a nested bundle, so the receiver must look them up under the
          // "REPRINT" key.
          b.putBundle("REPRINT", submitBundle);
          intent.putExtras(b);
          // Request code 1 is the same for all four modes, so the result callback cannot tell them
          // apart by code.
          _d.startActivityForResult(intent, 1);
        }
        break;
      // Void history adds the page count and the date filter that were used for the search.
      case 1:
        client = (WebClient) message.getData().getSerializable("droWeb");
        p = new ResultParser(client, this._d);
        if (p.parseStatus(client.content)) {

          intent = new Intent(this._d, Receipt.class);
          b = new Bundle();
          submitBundle = new Bundle();
          receiptCollection = new ReceiptItemList(new ReceiptItem());
          receiptCollection.parseRecords(p.getMessage());

          submitBundle.putByteArray("droResit.Collection", ObjectSerializer.serialize(receiptCollection));
          submitBundle.putByteArray("RESIT_MODE",
              ObjectSerializer.serialize(OperationType.REPRINT_VOID_HISTORY));
          submitBundle.putString("UID", _d.accountSpinner.getSelectedItem().toString());
          // The page count comes from the reply's selection field, converted by
          // Converter.parseInt.
          submitBundle.putInt("MAX_PAGE", Converter.parseInt(p.getSelection()));
          submitBundle.putString("DATE", _d.dateText.getText().toString());
          // The date type is sent as the checked index in text form, e.g. index 1 becomes "1".
          submitBundle.putString("DATE_TYPE",
              Integer.toString(this._d.dateTypeGroup.getCheckedIndex()));

          b.putBundle("REPRINT", submitBundle);
          intent.putExtras(b);
          _d.startActivityForResult(intent, 1);
        }
        break;
      // Page history carries the same extras as void history, plus the screen's currency.
      case 2:
        client = (WebClient) message.getData().getSerializable("droWeb");
        p = new ResultParser(client, this._d);
        if (p.parseStatus(client.content)) {

          intent = new Intent(this._d, Receipt.class);
          b = new Bundle();
          submitBundle = new Bundle();
          receiptCollection = new ReceiptItemList(new ReceiptItem());
          receiptCollection.parseRecords(p.getMessage());

          submitBundle.putByteArray("droResit.Collection", ObjectSerializer.serialize(receiptCollection));
          submitBundle.putByteArray("RESIT_MODE",
              ObjectSerializer.serialize(OperationType.REPRINT_PAGE_HISTORY));
          submitBundle.putString("UID", _d.accountSpinner.getSelectedItem().toString());
          submitBundle.putInt("MAX_PAGE", Converter.parseInt(p.getSelection()));
          submitBundle.putString("DATE", _d.dateText.getText().toString());
          submitBundle.putString("DATE_TYPE",
              Integer.toString(this._d.dateTypeGroup.getCheckedIndex()));
          submitBundle.putString("CURRENCY", this._d.currency);

          b.putBundle("REPRINT", submitBundle);
          intent.putExtras(b);
          _d.startActivityForResult(intent, 1);
        }
        break;
      // Number history carries the same extras as page history, but its reply is parsed
      // differently.
      case 3:
        client = (WebClient) message.getData().getSerializable("droWeb");
        p = new ResultParser(client, this._d);

        if (p.parseStatus(client.content)) {

          intent = new Intent(this._d, Receipt.class);
          b = new Bundle();
          submitBundle = new Bundle();
          receiptCollection = new ReceiptItemList(new ReceiptItem());
          // This uses parseAmounts instead of parseRecords, so the reply is read as amounts.
          receiptCollection.parseAmounts(p.getMessage());

          submitBundle.putByteArray("droResit.Collection", ObjectSerializer.serialize(receiptCollection));
          submitBundle.putByteArray("RESIT_MODE",
              ObjectSerializer.serialize(OperationType.REPRINT_NUMBER_HISTORY));
          submitBundle.putString("UID", _d.accountSpinner.getSelectedItem().toString());
          submitBundle.putInt("MAX_PAGE", Converter.parseInt(p.getSelection()));
          submitBundle.putString("DATE", _d.dateText.getText().toString());
          submitBundle.putString("DATE_TYPE",
              Integer.toString(this._d.dateTypeGroup.getCheckedIndex()));
          submitBundle.putString("CURRENCY", this._d.currency);

          b.putBundle("REPRINT", submitBundle);
          intent.putExtras(b);

          _d.startActivityForResult(intent, 1);
        }
        break;
    }
    // Runs for every message, including errors, failed statuses and unknown codes.
    ProgressDialogs.dismiss();
  }

}
