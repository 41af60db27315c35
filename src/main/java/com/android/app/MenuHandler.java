/*
 * Turns WebClient replies for the Menu screen into the next screen. Each success code checks the
 * parsed status first, and only on success does it package the message and start an activity. Code
 * 0 passes the message as a one-item list under "ContentCollection" to Content, with request code
 * 1. Codes 1, 2 and 3 parse the message into an ItemList and nest it under
 * "droDownline.Collection" in a "MENU" bundle, for Transfer, AccountManager or BetCustomize. Code
 * -1 shows the error text.
 */
package com.android.app;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.android.d4.engine.bet.BetRecord;
import com.android.d4.engine.bet.ItemList;
import com.android.d4.engine.bet.ObjectSerializer;
import com.android.d4.engine.bet.ResultParser;
import com.android.d4.engine.bet.WebClient;
import com.android.d4.engine.ui.DialogHelper;
import com.android.d4.engine.ui.ProgressDialogs;

import java.util.ArrayList;

final class MenuHandler extends Handler {
	final Menu owner;
	
	MenuHandler(Menu menu) {
		owner = menu;
	}
	
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		case -1: {
			DialogHelper.showError(this.owner, msg.getData().getString("error_-1"));
			break;
		}
		case 0: {
			// The reply arrives as a serialized WebClient under "droWeb", and its content is the
			// raw response that the status check reads.
			WebClient dro = (WebClient) msg.getData().getSerializable("droWeb");
			ResultParser parser = new ResultParser(dro, this.owner);
			if (parser.parseStatus(dro.content)) {
				Intent intent = new Intent(owner, com.android.app.Content.class);
				Bundle bundle = new Bundle();
				ArrayList<String> collection = new ArrayList<String>();
				collection.add(parser.getMessage());
				// Content takes a list even for one message, and it travels serialized to bytes
				// because the Bundle carries it as a byte array.
				bundle.putByteArray("ContentCollection", ObjectSerializer.serialize(collection));
				intent.putExtras(bundle);
				owner.startActivityForResult(intent, 1);
			}
			break;
		}
		case 1: {
			WebClient dro = (WebClient) msg.getData().getSerializable("droWeb");
			ResultParser parser = new ResultParser(dro, this.owner);
			if (parser.parseStatus(dro.content)) {
				Intent intent = new Intent(owner, com.android.app.Transfer.class);
				Bundle bundle = new Bundle();
				Bundle menuBundle = new Bundle();
				ItemList collection = new ItemList(new BetRecord());
				// Codes 1 to 3 each use a different ItemList parse method on the message before
				// serializing the same list type.
				collection.parseSpaceList(parser.getMessage());
				// Transfer reads exactly this key path, MENU then droDownline.Collection, in
				// onCreate, so both names must stay in step with it.
				menuBundle.putByteArray("droDownline.Collection", ObjectSerializer.serialize(collection));
				bundle.putBundle("MENU", menuBundle);
				intent.putExtras(bundle);
				owner.startActivity(intent);
			}
			break;
		}
		case 2: {
			WebClient dro = (WebClient) msg.getData().getSerializable("droWeb");
			ResultParser parser = new ResultParser(dro, this.owner);
			if (parser.parseStatus(dro.content)) {
				Intent intent = new Intent(owner, com.android.app.AccountManager.class);
				Bundle bundle = new Bundle();
				Bundle menuBundle = new Bundle();
				ItemList collection = new ItemList(new BetRecord());
				collection.parseDashList(parser.getMessage());
				menuBundle.putByteArray("droDownline.Collection", ObjectSerializer.serialize(collection));
				bundle.putBundle("MENU", menuBundle);
				intent.putExtras(bundle);
				owner.startActivity(intent);
			}
			break;
		}
		case 3: {
			WebClient dro = (WebClient) msg.getData().getSerializable("droWeb");
			ResultParser parser = new ResultParser(dro, this.owner);
			if (parser.parseStatus(dro.content)) {
				Intent intent = new Intent(owner, com.android.app.BetCustomize.class);
				Bundle bundle = new Bundle();
				Bundle menuBundle = new Bundle();
				ItemList collection = new ItemList(new BetRecord());
				collection.parseAtList(parser.getMessage());
				menuBundle.putByteArray("droDownline.Collection", ObjectSerializer.serialize(collection));
				bundle.putBundle("MENU", menuBundle);
				intent.putExtras(bundle);
				owner.startActivity(intent);
			}
			break;
		}
		}
		// Runs after every case, including unknown codes, so the progress dialog is dismissed
		// whatever the reply was.
		ProgressDialogs.dismiss();
	}
}
