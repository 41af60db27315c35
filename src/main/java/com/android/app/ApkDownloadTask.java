/*
 * Downloads a package file on a background thread, saves it as win1222.apk at the root of external
 * storage, then hands that file to the system package installer. onPreExecute shows the owner's
 * dialog 0. The download loop publishes a percentage that onProgressUpdate writes into the owner's
 * progressDialog. onPostExecute dismisses dialog 0, then either reports an error or starts the
 * install. The download returns the url or null, and that value is the only thing passed from the
 * background work to the UI step.
 */
package com.android.app;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;

import com.android.d4.engine.ui.DialogHelper;
import com.android.win1222.R;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

final class ApkDownloadTask extends AsyncTask {
	final Main owner;
	
	ApkDownloadTask(Main main) {
		owner = main;
	}
	
	/**
	 * Returns the url once the whole file is written, or null when the download fails.
	 */
	private String downloadApk(String ... apkUrls) {
		InputStream inputStream = null;
		OutputStream outputStream = null;
		try {
			URL url = new URL(apkUrls[0]);
			URLConnection connection = url.openConnection();
			connection.connect();
			
			// The server-reported size is the denominator of every progress percentage published
			// below.
			int contentLength = connection.getContentLength();
			inputStream = new BufferedInputStream(url.openStream(), 8192);
			String userHome = Environment.getExternalStorageDirectory().getPath();
			outputStream = new FileOutputStream(userHome + "/win1222.apk");
			
			byte data[] = new byte[1024];
			long total = 0;
			
			int count;
			while ((count = inputStream.read(data)) != -1) {
				total += count;
				// Multiplying before dividing keeps the percentage from truncating to zero, and
				// the long total keeps total*100 from overflowing an int; e.g. total 50000 of
				// 200000 gives 5000000/200000 = 25.
				publishProgress(new String[] {"" + (int) ((total * 100) / contentLength)});
				outputStream.write(data, 0, count);
			}
			
			outputStream.flush();
			outputStream.close();
			inputStream.close();
			return apkUrls[0];
		} catch (Exception e) {
			Log.e("Error: ", e.getMessage());
		} finally {
			// Also closed when the download fails part way.
			try {
				if (outputStream != null) {
					outputStream.close();
				}
				if (inputStream != null) {
					inputStream.close();
				}
			} catch (Exception e) {
			}
		}
		
		return null;
	}
	
	/**
	 * The cast needs execute to have been called with String arguments, and only the first one is
	 * used as the url.
	 */
	protected final Object doInBackground(Object[] array) {
		return this.downloadApk((String []) array);
	}

	protected final void onPostExecute(Object obj) {
		this.owner.dismissDialog(0);
		// A failed download is reported instead of handing a missing or partial file to the
		// installer.
		if (obj == null) {
			DialogHelper.showError(this.owner, this.owner.getResources().getString(R.string.val_error_connect));
			return;
		}
		// The same path the download wrote to is rebuilt here, because the result carries the url
		// and not the file.
		File file =  new File(Environment.getExternalStorageDirectory().getPath(), "win1222.apk");
		
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
		this.owner.startActivity(intent);
	}

	protected final void onPreExecute() {
		super.onPreExecute();
		this.owner.showDialog(0);
	}
	
	protected final void onProgressUpdate(Object[] array) {
		// The percentage arrives as the decimal string published in the download loop, so it is
		// parsed back to an int.
		String[] progress = (String[]) array;
		this.owner.progressDialog.setProgress(Integer.parseInt(progress[0]));
	}
}
