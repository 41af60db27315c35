/*
 * Holds an ordered list of BetRecord items keyed by title and fills it from several delimiter
 * formats. Each parse method first resets the list and splits the input into records. It then
 * fills a new BetRecord from the fields present and passes it to addOrReplace when its title is
 * non-empty. A repeated title replaces the earlier record in its original position, so the list
 * never holds two records with the same title. getCodes and getLabels read the titles back in list
 * order.
 */
package com.android.d4.engine.bet;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class ItemList implements Serializable {
	private List items;
	final BetRecord head;

	public ItemList(BetRecord head) {
		this.head = head;

		reset();
	}

	/**
	 * The first pass only detects whether the title exists, and the second replaces the first
	 * match. For input titles A, B, A the result is [second A, B].
	 */
	private void addOrReplace(BetRecord r) {
		boolean exist = false;
		String id = r.title;

		for (int i = 0; i < size(); i++) {
			if (((BetRecord) items.get(i)).title.equals(id)) {
				exist = true;
				break;
			}
		}

		if (exist) {
			id = r.title;
			for (int i = 0; i < size(); i++) {
				if (getItem(i).title.equals(id)) {
					items.set(i, r);
					break;
				}
			}
		} else {
			items.add(r);
		}
	}

	private void reset() {
		items = new ArrayList();
	}

	public final int size() {
		return items.size();
	}

	/**
	 * Returns null rather than throwing for an out-of-range index.
	 */
	public final BetRecord getItem(int index) {
		if ((index >= 0) && (index < size())) {
			return (BetRecord) items.get(index);
		} else {
			return null;
		}
	}

	/**
	 * Records are comma-separated, and each splits on "@" into a "title - subtitle" part, numbers,
	 * selection prefix and selection id. "A1 - X@123@P@7" gives title "A1", subtitle "X", numbers
	 * "123", prefix "P" and id "7".
	 */
	public final void parseCommaList(String txt) {
		reset();

		String list[] = StringUtils.split(txt, ",");

		for (int i = 0; i < list.length; i++) {
			BetRecord r = new BetRecord();
			String[] s1 = StringUtils.split(list[i], "@");
			String[] s2 = null;

			if (s1.length > 0) {
				s2 = StringUtils.split(s1[0], "-");
			}

			if (s1.length > 1) {
				r.numbers = s1[1];
			}

			if (s1.length > 2) {
				r.selection.prefix = s1[2];
			}

			if (s1.length > 3) {
				r.selection.id = s1[3];
			}

			if (s2.length > 0) {
				r.title = s2[0].trim();
			}

			if (s2.length > 1) {
				r.subtitle = s2[1].trim();
			}

			if (!"".equals(r.title)) {
				addOrReplace(r);
			}
		}
	}

	/**
	 * Records are separated by "@". Every space is removed before splitting on "*", so "AB 12*5"
	 * gives title "AB12" and amount "5".
	 */
	public final void parseSpaceList(String txt) {
		reset();

		String list0[] = StringUtils.split(txt, "@");

		for (int i = 0; i < list0.length; i++) {
			String line = list0[i];
			StringBuffer sb = new StringBuffer();
			int pos = line.indexOf(" ");

			while (pos != -1) {
				sb.append(line.substring(0, pos));
				line = line.substring(pos + " ".length());
				pos = line.indexOf(" ");
			}

			String list1[] = StringUtils.split(sb.append(line).toString(), "*");

			BetRecord r = new BetRecord();

			if (list1.length > 0) {
				r.title = list1[0];
			}

			if (list1.length > 1) {
				r.amount = list1[1];
			}

			if (!"".equals(r.title)) {
				addOrReplace(r);
			}
		}
	}

	public final boolean isEmpty() {
		return items.isEmpty();
	}

	/**
	 * For "A1 - X*3*9" the title is "A1" with spaces removed, and the part after "-" splits into "
	 * X", "3" and "9". substring(1) drops the leading character to give subtitle "X", count
	 * becomes 3 through Converter.parseInt, and total is "9".
	 */
	public final void parseDashList(String txt) {
		reset();

		String list[] = StringUtils.split(txt, ",");

		for (int i = 0; i < list.length; i++) {
			String s1[] = StringUtils.split(list[i], "-");
			String s2[] = null;

			if (s1.length > 1) {
				s2 = StringUtils.split(s1[1], "*");
			}

			BetRecord r = new BetRecord();

			if (s1.length > 0) {
				r.title = s1[0].replace(" ", "");
			}

			if (s2 != null) {
				if (s2.length > 0) {
					r.subtitle = s2[0].substring(1);
				}

				if (s2.length > 1) {
					r.count = Converter.parseInt(s2[1]);
				}

				if (s2.length > 2) {
					r.total = s2[2];
				}
			}

			if (!"".equals(r.title)) {
				addOrReplace(r);
			}
		}
	}

	public final String[] getCodes() {
		List list0 = new ArrayList();

		for (int i = 0; i < items.size(); i++) {
			list0.add(((BetRecord) items.get(i)).title);
		}

		return (String[]) list0.toArray(new String[list0.size()]);
	}

	/**
	 * The fields after the title fill the selection in a fixed order: id, star, digit, prefix,
	 * tail sign; missing trailing fields are left unset.
	 */
	public final void parseAtList(String txt) {
		reset();

		String list0[] = StringUtils.split(txt, "@");

		for (int i = 0; i < list0.length; i++) {
			String line = list0[i];
			String list1[] = StringUtils.split(line, ",");

			BetRecord r = new BetRecord();

			if (list1.length > 0) {
				r.title = list1[0];
			}

			if (list1.length > 1) {
				r.selection.id = list1[1];
			}

			if (list1.length > 2) {
				r.selection.star = list1[2];
			}

			if (list1.length > 3) {
				r.selection.digit = list1[3];
			}

			if (list1.length > 4) {
				r.selection.prefix = list1[4];
			}

			if (list1.length > 5) {
				r.selection.tailSign = list1[5];
			}

			if (!"".equals(r.title)) {
				addOrReplace(r);
			}
		}
	}

	/**
	 * Each label is the title and the subtitle joined by " - ".
	 */
	public final String[] getLabels() {
		List list = new ArrayList();

		for (int i = 0; i < items.size(); i++) {
			list.add(new StringBuilder(String
					.valueOf(((BetRecord) items.get(i)).title)).append(" - ")
					.append(((BetRecord) items.get(i)).subtitle).toString());
		}

		return (String[]) list.toArray(new String[list.size()]);
	}
}
