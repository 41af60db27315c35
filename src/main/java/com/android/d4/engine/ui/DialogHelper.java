/*
 * Builds and shows alert dialogs and toasts through static helpers; most of them create a
 * single-use DialogHelper whose private constructor preconfigures an AlertDialog.Builder. A helper
 * then adds buttons to that builder and calls showDialog, which creates the dialog and stores it
 * in the dialog field. Button clicks go to small listener classes in this package, which run a
 * caller's Runnable, cancel the dialog or do nothing. The password dialog depends on the stored
 * dialog: PasswordMatchWatcher reads it to switch the confirm button, so showDialog has to run
 * before any text is typed.
 */
package com.android.d4.engine.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Resources;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.util.TypedValue;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.android.win1222.R;

import java.io.Serializable;

public final class DialogHelper implements Serializable {
	
	/**
	 * Set only by the private constructors; the public no-argument constructor leaves it null, so
	 * showDialog cannot be used on such an instance.
	 */
	private AlertDialog.Builder builder;
	/**
	 * Package-private so PasswordMatchWatcher can reach the positive button; it stays null until
	 * showDialog assigns it.
	 */
	AlertDialog dialog;
	private String title;
	private String message;
	private String positiveLabel;
	
	public DialogHelper() {
	}
	
	/**
	 * Bare non-cancelable builder with no title or buttons; the caller supplies the view and
	 * buttons, as showPasswordDialog does.
	 */
	private DialogHelper(Context context) {
		this.builder = new AlertDialog.Builder(context);
		this.builder.setCancelable(false);
	}
	
	private DialogHelper(Context context, String title, String message,
			int drawableResId) {
		this.title = title;
		this.message = message;
		this.builder = new AlertDialog.Builder(context);
		this.builder.setTitle(this.title);
        this.builder.setMessage(this.message);
        this.builder.setIcon(drawableResId);
        this.builder.setCancelable(false);		
	}

	/**
	 * Adds a single button wired to EmptyClickListener, whose click does nothing, so pressing it
	 * only closes the dialog.
	 */
	private DialogHelper(Context context, String title, String message,
			String positiveLabel, int drawableResId) {
		this.title = title;
		this.message = message;
		this.positiveLabel = positiveLabel;
		this.builder = new AlertDialog.Builder(context);
		this.builder.setTitle(this.title);
        this.builder.setMessage(this.message);
        this.builder.setPositiveButton(this.positiveLabel,
            new EmptyClickListener(this));
        this.builder.setIcon(drawableResId);		
	}
	
	/**
	 * Must run before getButton is used, because AlertDialog buttons exist only once the dialog is
	 * shown.
	 */
	private void showDialog() {
		this.dialog = this.builder.create();
		this.dialog.show();
	}
	
	/**
	 * Requires context to be an Activity because of the cast used for display metrics; input is
	 * numeric and masked, and confirm is enabled only while the typed text equals password.
	 */
	public static void showPasswordDialog(Context context,
			Runnable confirmAction, String password) {
		Resources res = context.getResources();
		DialogHelper dh = new DialogHelper(context);
		EditText etPswd = new EditText(context);
		etPswd.setInputType(InputType.TYPE_CLASS_NUMBER);
		etPswd.setTransformationMethod(PasswordTransformationMethod
				.getInstance());
		etPswd.setHint(res.getString(R.string.enter_password));
		etPswd.addTextChangedListener(new PasswordMatchWatcher(password, dh));
		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.VERTICAL);
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		// Ten density-independent pixels converted to pixels, for example 20 px at density 2.0,
		// and used as the margin on every side.
		int padding = (int) TypedValue
				.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f,
						((Activity) context).getResources().getDisplayMetrics());
		lp.setMargins(padding, padding, padding, padding);
		layout.addView(etPswd, lp);
		dh.builder.setView(layout);
		dh.builder.setPositiveButton(res.getString(R.string.confirm_button),
				new RunnableConfirmListener(confirmAction));
		dh.builder.setNegativeButton(res.getString(R.string.cancel_button),
				new DismissClickListener());
		dh.showDialog();
		// Disabled only after show because the button does not exist earlier; the watcher
		// re-enables it on an exact match.
		dh.dialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(false);
	}

	public static void showError(Context context, String message) {
		Resources res = context.getResources();
		(new DialogHelper(context, res.getString(R.string.error),
				message, res.getString(R.string.dialog_ok),
				android.R.drawable.ic_dialog_alert)).showDialog();
	}
	
	public static void showErrorAndRun(Context context,
			String message, Runnable okRunnable) {
		Resources res = context.getResources();
		DialogHelper dh = new DialogHelper(context,
				res.getString(R.string.error), message,
				android.R.drawable.ic_dialog_alert);
		dh.builder.setPositiveButton(res.getString(R.string.dialog_ok),
			new RunnableClickAction(okRunnable));
		dh.showDialog();
	}
	
	public static void showInfo(Context context, String message) {
		Resources res = context.getResources();
		(new DialogHelper(context, res.getString(R.string.info),
			message, res.getString(R.string.dialog_ok),
			android.R.drawable.ic_dialog_info)).showDialog();
	}
	
	/**
	 * Uses the error title and alert icon even though it asks for confirmation; confirm runs the
	 * Runnable and cancel only cancels.
	 */
	public static void showConfirm(Context context,
			String message, Runnable confirm) {
		Resources res = context.getResources();
		DialogHelper dh = new DialogHelper(context,
			res.getString(R.string.error), message,
			android.R.drawable.ic_dialog_alert);
		dh.builder.setPositiveButton(res.getString(R.string.confirm_button),
			new RunnableOkListener(confirm));
		dh.builder.setNegativeButton(res.getString(R.string.cancel_button),
			new CancelClickListener());
		dh.showDialog();
	}

	public static void showToast(Context context, String message) {
		Toast.makeText(context, message, Toast.LENGTH_LONG).show();
	}

	public static void showInfoAndRun(Context context, String info,
			Runnable toRun) {
		Resources res = context.getResources();
		DialogHelper dh = new DialogHelper(context,
				res.getString(R.string.info), info,
				android.R.drawable.ic_dialog_info);
		dh.builder.setPositiveButton(res.getString(R.string.dialog_ok),
            new RunnableCompleteListener(toRun));
		dh.showDialog();
	}
}
