/*
 * Drives the report screen reached from the menu. It picks a date range, ticks games by box or by
 * row, submits, and checks both the request URL the app logged and the text the Content screen
 * shows. The same Report activity is used for a second submit, so the ticks and dates from the
 * first pass carry into the second.
 */
package com.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.android.win1222.R;

public class ReportTest extends AppRun {

	/**
	 * Submits the form and returns the text of the Content screen that the submit starts. Each
	 * submit must be followed by reading that new screen, so the next submit's screen is not mixed
	 * up with this one.
	 */
	private static String submit(Report report) {
		click(report, R.id.SubmitButton);
		return next(report, Content.class).viewPager.currentText;
	}

	@Test
	public void reportShowsTheTotalsOfTheCheckedGames() {
		Report report = ResultTest.row(signIn("AG01", "123456"), "A3", Report.class);
		assertEquals("All currencies", report.currencySpinner.getSelectedItem());
		ResultTest.pick(report, R.id.dateText, 2024, 5, 25);
		ResultTest.pick(report, R.id.dateText2, 2024, 5, 31); // before the business date, where other tests bet
		click(report, R.id.checkbox9); // 9 Lotto, by its box
		click(report, R.id.table_row_report_2); // Da Ma Cai, by its row
		click(report, R.id.table_row_report_8); // Grand Dragon
		// A click on a row ticks the same box a click on the box does, so all three games are
		// ticked here.
		assertTrue(report.option2.isChecked() && report.option8.isChecked() && report.option9.isChecked());
		String all = submit(report);
		// With boxes 9, 2 and 8 clicked in that order, drawType reads 0892, so it does not follow
		// the click order. All currencies is sent as an empty currency.
		assertTrue(StrikeTest.sent(), StrikeTest.sent().contains("report.aspx?drawType=0892&startDate=2024-05-25&endDate=2024-05-31&currency=&"));
		assertEquals("Report 2024-05-25 to 2024-05-31 all<br/>AG01 tickets 1 sales 1.00 void 1.00 win 0.00 net 0.00"
				+ "<br/>PL01 tickets 0 sales 0.00 void 0.00 win 0.00 net 0.00"
				+ "<br/>PL02 tickets 0 sales 0.00 void 0.00 win 0.00 net 0.00<br/>Total net 0.00", all);

		// Clicking box 2 a second time unticks it, so this pass sends games 1, 8 and 9 as 0891,
		// and RM is sent by name.
		click(report, R.id.checkbox2);
		click(report, R.id.table_row_report_1); // MAGNUM
		report.currencySpinner.setSelection(1); // RM
		String rm = submit(report);
		assertTrue(StrikeTest.sent(), StrikeTest.sent().contains("report.aspx?drawType=0891&startDate=2024-05-25&endDate=2024-05-31&currency=RM&"));
		assertEquals("Report 2024-05-25 to 2024-05-31 RM<br/>AG01 tickets 1 sales 7.00 void 0.00 win 8583.33 net -8576.33"
				+ "<br/>PL01 tickets 1 sales 24.00 void 0.00 win 1000.00 net -976.00"
				+ "<br/>PL02 tickets 1 sales 2.00 void 0.00 win 880.00 net -878.00<br/>Total net -10430.33", rm);
	}
}
