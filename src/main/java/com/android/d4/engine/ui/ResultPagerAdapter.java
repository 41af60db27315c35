/*
 * Gives a ViewPager one results page per GameResult held by droResultViewer, or a single
 * placeholder page when there are none. instantiateItem inflates results_page, looks up every
 * label and table section, and fills them from the result at that position, replacing empty fields
 * with dash placeholders. Extra sections are made visible only for result codes "T", "H" and "E".
 * destroyItem and isViewFromObject treat the inflated page view itself as the page key, so
 * instantiateItem must return that same view.
 */
package com.android.d4.engine.ui;

import android.content.Context;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import com.android.d4.engine.bet.BallResources;
import com.android.d4.engine.bet.GameResult;
import com.android.win1222.R;

final class ResultPagerAdapter extends PagerAdapter {
	final droResultViewer viewer;

	ResultPagerAdapter(droResultViewer resultViewer) {
		viewer = resultViewer;
	}

	/**
	 * Removes the page view that instantiateItem added; object is that view itself.
	 */
	public final void destroyItem(View view, int arg1, Object object) {
		((ViewPager) view).removeView((View) object);
	}

	public final int getCount() {
		// Returns 1 for a null or empty list, so the no-result page still shows.
		return (viewer.results != null && viewer.results.size() > 0) ?viewer.results.size() : 1;
	}

	/**
	 * Builds the page for pageNo, adds it to the pager and returns it as the page key.
	 */
	public final Object instantiateItem(View container, int pageNo) {
		LayoutInflater inflater = (LayoutInflater) container
				.getContext().getSystemService(
						Context.LAYOUT_INFLATER_SERVICE);
		// Inflated without a parent; the view is attached to the container only after all labels
		// are filled.
		View layout = inflater.inflate(R.layout.results_page, null);	
		
		TextView lblResultTab = (TextView) layout.findViewById(R.id.lblResultTab);
		ImageView imgResultTab = (ImageView) layout.findViewById(R.id.imgResultTab);
		
		// Three prize labels, followed by four groups of five labels (header, body, footer, info)
		// that all use the same empty-to-"----" rule.
		TextView lblFirstPrize = (TextView) layout.findViewById(R.id.TextView01);
		TextView lblSecondPrize = (TextView) layout.findViewById(R.id.TextView02);
		TextView lblThirdPrize = (TextView) layout.findViewById(R.id.TextView03);
		
		TextView lblHeaderA = (TextView) layout.findViewById(R.id.TextView04);
		TextView lblHeaderB = (TextView) layout.findViewById(R.id.TextView05);
		TextView lblHeaderC = (TextView) layout.findViewById(R.id.TextView06);
		TextView lblHeaderD = (TextView) layout.findViewById(R.id.TextView07);
		TextView lblHeaderE = (TextView) layout.findViewById(R.id.TextView08);
		
		TextView lblBodyA = (TextView) layout.findViewById(R.id.TextView09);
		TextView lblBodyB = (TextView) layout.findViewById(R.id.TextView10);
		TextView lblBodyC = (TextView) layout.findViewById(R.id.TextView11);
		TextView lblBodyD = (TextView) layout.findViewById(R.id.TextView12);
		TextView lblBodyE = (TextView) layout.findViewById(R.id.TextView13);
		
		TextView lblFooterA = (TextView) layout.findViewById(R.id.TextView14);
		TextView lblFooterB = (TextView) layout.findViewById(R.id.TextView15);
		TextView lblFooterC = (TextView) layout.findViewById(R.id.TextView16);
		TextView lblFooterD = (TextView) layout.findViewById(R.id.TextView17);
		TextView lblFooterE = (TextView) layout.findViewById(R.id.TextView18);
		TextView lblInfoA = (TextView) layout.findViewById(R.id.TextView19);
		TextView lblInfoB = (TextView) layout.findViewById(R.id.TextView20);
		TextView lblInfoC = (TextView) layout.findViewById(R.id.TextView21);
		TextView lblInfoD = (TextView) layout.findViewById(R.id.TextView22);
		TextView lblInfoE = (TextView) layout.findViewById(R.id.TextView23);
		
		// Six numbered labels in the section shown by table_row_7a; their placeholder dash counts
		// shrink from five to two.
		TextView lblBox7AA = (TextView) layout.findViewById(R.id.TextView27);
		TextView lblBox7AB = (TextView) layout.findViewById(R.id.TextView28);
		TextView lblBox7AC = (TextView) layout.findViewById(R.id.TextView29);
		TextView lblBox7AD = (TextView) layout.findViewById(R.id.TextView30);
		TextView lblBox7AE = (TextView) layout.findViewById(R.id.TextView31);
		TextView lblBox7AF = (TextView) layout.findViewById(R.id.TextView32);
		
		// Five numbered labels in the section shown by table_row_s.
		TextView lblStraightA = (TextView) layout.findViewById(R.id.TextView35);
		TextView lblStraightB = (TextView) layout.findViewById(R.id.TextView36);
		TextView lblStraightC = (TextView) layout.findViewById(R.id.TextView37);
		TextView lblStraightD = (TextView) layout.findViewById(R.id.TextView38);
		TextView lblStraightE = (TextView) layout.findViewById(R.id.TextView39);
		
		// These sections are only ever switched to VISIBLE and never hidden here; because every
		// page is freshly inflated, a section shown for one code does not carry over to another
		// page.
		TableLayout tableRowContainer7A = (TableLayout) layout.findViewById(R.id.table_row_7a);
		TableLayout tableRowContainerS = (TableLayout) layout.findViewById(R.id.table_row_s);
		
		TextView lblSamePairSetTitle = (TextView) layout.findViewById(R.id.TextView40);
		TextView lblSamePairSetA = (TextView) layout.findViewById(R.id.TextView41);
		TextView lblSamePairSetB = (TextView) layout.findViewById(R.id.TextView42);
		TextView lblSamePairSetC = (TextView) layout.findViewById(R.id.TextView43);
		TextView lblSamePairSetD = (TextView) layout.findViewById(R.id.TextView44);
		TextView lblSamePairSetE = (TextView) layout.findViewById(R.id.TextView45);
		
		TableLayout tableRowContainerJack = (TableLayout) layout.findViewById(R.id.table_row_jack);
		
		TextView lblDragonJackpotTitle = (TextView) layout.findViewById(R.id.TextView46);
		TextView lblDragonJackpotA = (TextView) layout.findViewById(R.id.TextView47);
		TextView lblDragonJackpotB = (TextView) layout.findViewById(R.id.TextView48);
		
		TableLayout tableRowContainer = (TableLayout) layout.findViewById(R.id.table_row);		
	
		// results may be null, and a null result from getItem leads to the placeholder branch.
		GameResult result = null;
		
		if (viewer.results != null) {
			result = viewer.results.getItem(pageNo);
		}
		
		if (result != null) {
			// extra blocks for Grand Dragon and 9 Lotto
			
			if (result.code.equals("T")) {
				// Code "T" reveals the two numbered-block sections.
				tableRowContainerS.setVisibility(View.VISIBLE); 	
				tableRowContainer7A.setVisibility(View.VISIBLE); 	
			}
			
			// Code "H" retitles the third block and shows the jackpot section with two numbered
			// lines, each falling back to a dash placeholder when empty.
			if (result.code.equals("H")) {
				tableRowContainer.setVisibility(View.VISIBLE);				
				lblSamePairSetTitle.setText("Grand Dragon 6D");
				tableRowContainerJack.setVisibility(View.VISIBLE);				
				lblDragonJackpotTitle.setText("DRAGON JACKPOT 6+1D");				
								
				String fStr = "-------";
				String gStr = "X------";
				if (result.fourthBlockA.equals("")) {
					lblDragonJackpotA.setText("1: " + fStr);
				} else {
					lblDragonJackpotA.setText("1: " + result.fourthBlockA);
				}
				if (result.fourthBlockB.equals("")) {
					lblDragonJackpotB.setText("2: " + gStr);
				} else {
					lblDragonJackpotB.setText("2: " + result.fourthBlockB);
				}
			}
			
			// Code "E" uses the same sections but fills only one unprefixed jackpot line;
			// lblDragonJackpotB keeps whatever the layout gives it.
			if (result.code.equals("E")) {
				tableRowContainer.setVisibility(View.VISIBLE);				
				lblSamePairSetTitle.setText("9 Lotto 6D");
				tableRowContainerJack.setVisibility(View.VISIBLE);				
				lblDragonJackpotTitle.setText("NINE LOTTO 6+1D");				
								
				String fStr = "-------";
				if (result.fourthBlockA.equals("")) {
					lblDragonJackpotA.setText(fStr);
				} else {
					lblDragonJackpotA.setText(result.fourthBlockA);
				}
			}
								
			// Tab label and image are looked up in BallResources by result code.
			lblResultTab.setText(viewer.getResources().getString(BallResources.getBallLabel(result.code)));			
			imgResultTab.setImageResource(BallResources.getBallImage(result.code));

			// Every field must be non-null because each is checked with equals(""); an empty field
			// shows as "----".
			lblFirstPrize.setText((result.firstPrize.equals("")) ? "----" : result.firstPrize);
			lblSecondPrize.setText((result.secondPrize.equals("")) ? "----" : result.secondPrize);
			lblThirdPrize.setText((result.thirdPrize.equals("")) ? "----" : result.thirdPrize);
			
			lblHeaderA.setText((result.headerA.equals("")) ? "----" : result.headerA);			
			lblHeaderB.setText((result.headerB.equals("")) ? "----" : result.headerB);			
			lblHeaderC.setText((result.headerC.equals("")) ? "----" : result.headerC);
			lblHeaderD.setText((result.headerD.equals("")) ? "----" : result.headerD);
			lblHeaderE.setText((result.headerE.equals("")) ? "----" : result.headerE);
			
			lblBodyA.setText((result.bodyA.equals("")) ? "----" : result.bodyA);
			lblBodyB.setText((result.bodyB.equals("")) ? "----" : result.bodyB);
			lblBodyC.setText((result.bodyC.equals("")) ? "----" : result.bodyC);
			lblBodyD.setText((result.bodyD.equals("")) ? "----" : result.bodyD);
			lblBodyE.setText((result.bodyE.equals("")) ? "----" : result.bodyE);
			
			lblFooterA.setText((result.footerA.equals("")) ? "----" : result.footerA);
			lblFooterB.setText((result.footerB.equals("")) ? "----" : result.footerB);
			lblFooterC.setText((result.footerC.equals("")) ? "----" : result.footerC);
			lblFooterD.setText((result.footerD.equals("")) ? "----" : result.footerD);
			lblFooterE.setText((result.footerE.equals("")) ? "----" : result.footerE);
			
			lblInfoA.setText((result.extraA.equals("")) ? "----" : result.extraA);			
			lblInfoB.setText((result.extraB.equals("")) ? "----" : result.extraB);			
			lblInfoC.setText((result.extraC.equals("")) ? "----" : result.extraC);
			lblInfoD.setText((result.extraD.equals("")) ? "----" : result.extraD);
			lblInfoE.setText((result.extraE.equals("")) ? "----" : result.extraE);
			
			// The placeholder shortens as the line number grows; for example an empty fourth field
			// shows "4: ----".
			String aStr = "-----";
			String bStr = "-----";
			String cStr = "-----";
			String dStr = "----";
			String eStr = "---";
			String fStr = "--";
			
			if (result.firstBlockA.equals("")) {
				lblBox7AA.setText("1: " + aStr);
			} else {
				lblBox7AA.setText("1: " + result.firstBlockA);
			}
			
			if (result.firstBlockB.equals("")) {
				lblBox7AB.setText("2: " + bStr);
			} else {
				lblBox7AB.setText("2: " + result.firstBlockB);
			}
			
			if (result.firstBlockC.equals("")) {
				lblBox7AC.setText("3: " + cStr);
			} else {
				lblBox7AC.setText("3: " + result.firstBlockC);
			}
			
			if (result.firstBlockD.equals("")) {
				lblBox7AD.setText("4: " + dStr);
			} else {
				lblBox7AD.setText("4: " + result.firstBlockD);
			}
			
			if (result.firstBlockE.equals("")) {
				lblBox7AE.setText("5: " + eStr);
			} else {
				lblBox7AE.setText("5: " + result.firstBlockE);
			}
			
			if (result.firstBlockF.equals("")) {
				lblBox7AF.setText("6: " + fStr);
			} else {
				lblBox7AF.setText("6: " + result.firstBlockF);
			}

			aStr = "------";
			bStr = "----- or -----";
			cStr = "---- or ----";
			dStr = "--- or ---";
			eStr = "-- or --";
			
			if (result.secondBlockA.equals("")) {
				lblStraightA.setText("1: " + aStr);
			} else {
				lblStraightA.setText("1: " + result.secondBlockA);
			}
			
			if (result.secondBlockB.equals("")) {
				lblStraightB.setText("2: " + bStr);
			} else {
				lblStraightB.setText("2: " + result.secondBlockB);
			}
			
			if (result.secondBlockC.equals("")) {
				lblStraightC.setText("3: " + cStr);
			} else {
				lblStraightC.setText("3: " + result.secondBlockC);
			}
			
			if (result.secondBlockD.equals("")) {
				lblStraightD.setText("4: " + dStr);
			} else {
				lblStraightD.setText("4: " + result.secondBlockD);
			}
			
			if (result.secondBlockE.equals("")) {
				lblStraightE.setText("5: " + eStr);
			} else {
				lblStraightE.setText("5: " + result.secondBlockE);
			}

			// The same placeholder set is reset and reused for the third block.
			aStr = "------";
			bStr = "----- or -----";
			cStr = "---- or ----";
			dStr = "--- or ---";
			eStr = "-- or --";
			
			if (result.thirdBlockA.equals("")) {
				lblSamePairSetA.setText("1: " + aStr);
			} else {
				lblSamePairSetA.setText("1: " + result.thirdBlockA);
			}
			
			if (result.thirdBlockB.equals("")) {
				lblSamePairSetB.setText("2: " + bStr);
			} else {
				lblSamePairSetB.setText("2: " + result.thirdBlockB);
			}
			
			if (result.thirdBlockC.equals("")) {
				lblSamePairSetC.setText("3: " + cStr);
			} else {
				lblSamePairSetC.setText("3: " + result.thirdBlockC);
			}
			
			if (result.thirdBlockD.equals("")) {
				lblSamePairSetD.setText("4: " + dStr);
			} else {
				lblSamePairSetD.setText("4: " + result.thirdBlockD);
			}
			
			if (result.thirdBlockE.equals("")) {
				lblSamePairSetE.setText("5: " + eStr);
			} else {
				lblSamePairSetE.setText("5: " + result.thirdBlockE);
			}
		} else {			
			lblResultTab.setText(viewer.getResources().getString(
					R.string.results_lbl_noresultyet));			
			imgResultTab.setImageResource(R.drawable.result_noresultyet_icon);

			lblFirstPrize.setText("----");			
			lblSecondPrize.setText("----");
			lblThirdPrize.setText("----");
			
			lblHeaderA.setText("----");			
			lblHeaderB.setText("----");			
			lblHeaderC.setText("----");			
			lblHeaderD.setText("----");			
			lblHeaderE.setText("----");
			
			lblBodyA.setText("----");			
			lblBodyB.setText("----");			
			lblBodyC.setText("----");			
			lblBodyD.setText("----");			
			lblBodyE.setText("----");
			
			lblFooterA.setText("----");
			lblFooterB.setText("----");
			lblFooterC.setText("----");
			lblFooterD.setText("----");
			lblFooterE.setText("----");
			
			lblInfoA.setText("----");
			lblInfoB.setText("----");
			lblInfoC.setText("----");
			lblInfoD.setText("----");
			lblInfoE.setText("----");

			lblBox7AA.setText("1: -----");
			lblBox7AB.setText("2: -----");
			lblBox7AC.setText("3: -----");
			lblBox7AD.setText("4: ----");
			lblBox7AE.setText("5: ---");
			lblBox7AF.setText("6: --");

			lblStraightA.setText("1: ------");
			lblStraightB.setText("2: ----- or -----");
			lblStraightC.setText("3: ---- or ----");
			lblStraightD.setText("4: --- or ---");
			lblStraightE.setText("5: -- or --");

			lblSamePairSetA.setText("1: ------");
			lblSamePairSetB.setText("2: ----- or -----");
			lblSamePairSetC.setText("3: ---- or ----");
			lblSamePairSetD.setText("4: --- or ---");
			lblSamePairSetE.setText("5: -- or --");
			
			lblDragonJackpotA.setText("1: -------");
			lblDragonJackpotB.setText("2: X------");
			
		}
		((ViewPager) container).addView(layout, 0);
		return layout;
	}

	/**
	 * Matches a child view to the key from instantiateItem by identity.
	 */
	public final boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	/**
	 * Returns null, so the adapter adds nothing to saved state.
	 */
	public final Parcelable saveState() {
		return null;
	}

	/**
	 * Empty override, so a change of primary page has no effect here.
	 */
	public final void setPrimaryItem(ViewGroup container, int position, Object object) {
	}
}
