/*
 * Tracks a trial period in the PREF_LICENSE preferences. The constructor loads a licensed flag and
 * a saved start date. isWithinTrial compares that date with today, saving today as the start on
 * first use.
 */
package com.android.d4.engine.bet;

import android.app.Activity;

import java.io.Serializable;
import java.util.Calendar;

public final class TrialLicense implements Serializable {
	private Activity activity;
	private boolean licensed;
	private String startDate;

	public TrialLicense(Activity activity) {
		this.activity = activity;
		licensed = false;
		startDate = "";
		licensed = Converter.parseBoolean(PrefsStore.getPref(this.activity, "PREF_LICENSE",
						"item_status_01"));
		boolean bool = licensed;
		startDate = PrefsStore
				.getPref(this.activity, "PREF_LICENSE",
						"item_date_01");
		String str = startDate;
	}

	// The first call records today as the start date; unlicensed use is allowed for 7 days after it.
	public final boolean isWithinTrial() {
		boolean flag = true;

		if (startDate.equals("")) {
			startDate = DateUtils.today();
			PrefsStore.setPref(activity,
					"PREF_LICENSE", "item_date_01",
					Converter.toText(startDate));
		} else {
			if (licensed) {
				return false;
			}

			Calendar calendar1 = Calendar.getInstance();

			calendar1.set(Calendar.DATE, DateUtils.parseDay(startDate));
			calendar1.set(Calendar.MONTH, DateUtils.parseMonth(startDate));
			calendar1.set(Calendar.YEAR, DateUtils.parseYear(startDate));

			Calendar now = Calendar.getInstance();

			int DAY_MS = 24 * 60 * 60 * 1000;
			long diffMs = now.getTimeInMillis() - calendar1.getTimeInMillis();
			// The day count is truncated. The start calendar keeps today's time of day, so a start
			// date three days back gives 3.
			long diffDays = diffMs / DAY_MS;

			// Days 0 through 7 pass. A start date in the future, which gives a negative count, or
			// eight or more days back returns false.
			if (diffDays < 0 || diffDays > 7) {
				flag = false;
			}
		}

		return flag;
	}
}
