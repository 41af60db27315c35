// Stand-in for the betting server (test use only, not the real server): the pages the app calls
// and their work on the stored data. The replies follow what the app's callers of WebClient read.
package standin;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import standin.Store.Account;
import standin.Store.Line;
import standin.Store.Result;
import standin.Store.Ticket;
import standin.Store.Transfer;

final class Pages {
	static Store db;
	static final int PAGE = 2;

	static final class Bad extends RuntimeException {
		private static final long serialVersionUID = 1L;

		Bad(String message) {
			super(message.replace(";", ","));
		}
	}

	static synchronized String answer(String page, Map<String, String> f) {
		try {
			page = page.toLowerCase(Locale.ROOT).replace(".aspx", "");
			Account me = auth(f);
			switch (page) {
			case "login22": return login(me);
			case "help": return "1;" + help(me);
			case "member": return "1".equals(f.get("bet")) ? settings(me) : members(me);
			case "transfermember": return balances(me);
			case "transfer": return transfer(me, member(me, f.get("id"), false), f.get("transfer"), clock());
			case "transferhistory": return history(me, f);
			case "updatemember": return updateMember(me, f);
			case "updateprofile": return updateProfile(me, f);
			case "password": return password(me, f);
			case "mean": return mean(dec2(f.get("number")));
			case "bet": return bet(me, f);
			case "void": return voidTicket(me, f);
			case "sms": return sms(me, f);
			case "find3": return find(me, f);
			case "voidhistory2": return voidHistory(me, f);
			case "lastticket2": return lastTickets(me, f);
			case "searchnumber2": return searchNumber(me, f);
			case "result6": return result(date(f.get("drawDate")));
			case "winning": return winning(me, f);
			case "betstatistics": return statistics(me, f);
			case "report": return report(me, f);
			default: throw new Bad("Unknown page " + page);
			}
		} catch (Bad e) {
			return "0;" + e.getMessage();
		}
	}

	// ---- helpers

	static String get(Map<String, String> f, String key) {
		String v = f.get(key);
		return v == null ? "" : v.trim();
	}

	/** Second decoding of the fields the app percent-encodes before sending (user, pass, mean's number, typed texts). */
	static String dec2(String s) {
		if (s == null)
			return "";
		try {
			return URLDecoder.decode(s, StandardCharsets.UTF_8);
		} catch (IllegalArgumentException e) {
			return s;
		}
	}

	static Account auth(Map<String, String> f) {
		Account a = db.acc(dec2(f.get("user")));
		if (a == null || !a.pass.equals(dec2(f.get("pass"))))
			throw new Bad("Wrong user ID or password");
		if (a.status == 3)
			throw new Bad("Account " + a.id + " is inactive");
		return a;
	}

	/** The account named by an id field ("ID" or a spinner label "ID - Name"): the caller (if allowed) or a downline. */
	static Account member(Account me, String field, boolean selfOk) {
		String id = field == null ? "" : field;
		if (id.contains(" - "))
			id = id.substring(0, id.indexOf(" - "));
		Account a = db.acc(id);
		if (a != null && ((selfOk && a == me) || a.upline.equalsIgnoreCase(me.id)))
			return a;
		throw new Bad("No such member " + id.trim());
	}

	static boolean mine(Account me, Ticket t) {
		Account a = db.acc(t.account);
		return a == me || a.upline.equalsIgnoreCase(me.id);
	}

	static String date(String s) {
		s = s == null ? "" : s.trim();
		try {
			return LocalDate.parse(s).toString();
		} catch (RuntimeException e) {
			throw new Bad("Bad date " + s + ", use yyyy-MM-dd");
		}
	}

	static String clock() {
		return db.businessDate + " " + LocalTime.now().format(DateTimeFormatter.ofPattern("HH:mm"));
	}

	static double number(String s, String what) {
		try {
			double v = Double.parseDouble(s.trim());
			if (!Double.isNaN(v) && !Double.isInfinite(v))
				return Math.round(v * 100) / 100.0;
		} catch (RuntimeException e) {
		}
		throw new Bad("Bad " + what);
	}

	static String money(double v) {
		return String.format(Locale.ROOT, "%.2f", v + 0.0);
	}

	static String num(double v) {
		return v == Math.rint(v) ? Long.toString((long) v) : money(v);
	}

	static String clean(String s) {
		return s == null ? "" : s.replaceAll("[;,@\\r\\n]", "").trim();
	}

	static List<Ticket> tickets(Account a, String date, boolean byBetDate, String currency) {
		List<Ticket> list = new ArrayList<>();
		for (Ticket t : db.tickets)
			if (t.account.equals(a.id) && (byBetDate ? t.betDate : t.drawDate).equals(date)
					&& (currency.isEmpty() || t.currency.equalsIgnoreCase(currency)))
				list.add(t);
		return list;
	}

	static String record(Ticket t) {
		return t.order + "," + t.receipt + "," + t.bet + "," + (t.status == 3 ? "3" : "1") + "," + t.currency;
	}

	/** One page of a paged list (voidHistory2, lastTicket2, searchNumber2): TOTAL and the items of page index. */
	static String paged(List<String> items, String index) {
		int i = 0;
		try {
			i = Math.max(0, Integer.parseInt(index));
		} catch (NumberFormatException e) {
		}
		if (items.isEmpty() && i == 0)
			throw new Bad("Not found");
		int from = Math.min(items.size(), i * PAGE), to = Math.min(items.size(), from + PAGE);
		if (from == to)
			return "1;";
		return "1;" + items.size() + ";" + String.join("@", items.subList(from, to));
	}

	// ---- account pages

	static String login(Account me) {
		List<String> down = new ArrayList<>();
		for (Account d : db.downlines(me))
			down.add(d.id + "-" + d.name + "@" + String.join("-", d.labels) + "@" + d.ibox + "@" + d.buyFmt);
		String up = me.role.equals("PL") || me.role.equals("SP") ? "0" : "1";
		return String.join(";", "1", Integer.toString(me.level), me.role, String.join("-", me.labels),
				String.join(",", down), db.businessDate, me.buyFmt, me.ibox, "1", String.join(",", db.tags), up, up, up,
				String.join(",", me.currencies), "1", "Welcome " + me.id);
	}

	static String help(Account me) {
		boolean d = me.buyFmt.equals("D");
		return db.help.replace("{id}", me.id).replace("{role}", me.role).replace("{labels}", String.join("-", me.labels))
				.replace("{line1}", d ? "D" : "hash sign and the day of the month")
				.replace("{line2}", d ? "hash sign" : "plus sign").replace("{ibox}", me.ibox)
				.replace("{currencies}", String.join(", ", me.currencies));
	}

	static String settings(Account me) {
		List<String> list = new ArrayList<>();
		List<Account> all = db.downlines(me);
		all.add(0, me);
		for (Account a : all)
			list.add(String.join(",", a.id, a.buyFmt, a.betMethod, a.betFormat, a.ibox, a.dateFmt));
		return "1;" + String.join("@", list);
	}

	static String members(Account me) {
		List<String> list = new ArrayList<>();
		for (Account d : db.downlines(me))
			list.add(d.id + " - " + d.name + "*" + d.status + "*" + money(d.credit));
		if (list.isEmpty())
			throw new Bad("No members");
		return "1;" + String.join(",", list);
	}

	static String balances(Account me) {
		List<String> list = new ArrayList<>();
		for (Account d : db.downlines(me))
			list.add(d.id + "*" + money(d.balance));
		if (list.isEmpty())
			throw new Bad("No members");
		return "1;" + String.join("@", list);
	}

	static String transfer(Account me, Account to, String amount, String time) {
		double v = number(amount == null ? "" : amount, "amount");
		if (v <= 0)
			throw new Bad("Amount must be more than 0");
		if (v > me.balance + me.credit + 0.001)
			throw new Bad("Not enough balance, available " + money(me.balance + me.credit));
		double old = to.balance;
		me.balance -= v;
		to.balance += v;
		Transfer t = new Transfer();
		t.time = time;
		t.from = me.id;
		t.to = to.id;
		t.amount = v;
		t.fromAfter = me.balance;
		t.toAfter = to.balance;
		db.transfers.add(t);
		return "1;Transfer done<br/>\n" + to.id + " +" + money(v) + "<br/>\nBalance:" + money(old) + ":" + money(to.balance);
	}

	static String history(Account me, Map<String, String> f) {
		Account d = member(me, f.get("id"), false);
		StringBuilder sb = new StringBuilder(d.id);
		for (int i = db.transfers.size() - 1; i >= 0; i--) {
			Transfer t = db.transfers.get(i);
			if (t.to.equals(d.id))
				sb.append("<br/>").append(t.time).append(" +").append(money(t.amount)).append(" balance ").append(money(t.toAfter));
			else if (t.from.equals(d.id))
				sb.append("<br/>").append(t.time).append(" -").append(money(t.amount)).append(" balance ").append(money(t.fromAfter));
		}
		return "1;" + (sb.length() == d.id.length() ? sb.append("<br/>No transfers") : sb);
	}

	static String updateMember(Account me, Map<String, String> f) {
		Account d = member(me, f.get("id"), false);
		String status = get(f, "newStatus"), credit = dec2(get(f, "credit")), pass = dec2(f.get("newPass"));
		if (!Arrays.asList("1", "0", "3").contains(status))
			throw new Bad("Bad status " + status);
		double c = credit.isEmpty() ? d.credit : number(credit, "credit");
		if (c < 0)
			throw new Bad("Credit may not be negative");
		if (pass != null && !pass.isEmpty())
			d.pass = pass;
		d.status = Integer.parseInt(status);
		d.credit = c;
		return "1;Saved";
	}

	static String updateProfile(Account me, Map<String, String> f) {
		Account a = member(me, f.get("id"), true);
		String buy = get(f, "buyFormat"), method = get(f, "betMethod"), tag = get(f, "betFormat"), ibox = get(f, "ibox"),
				dateFmt = get(f, "dateFormat");
		if (!Arrays.asList("#", "D").contains(buy) || !Arrays.asList("*", "/").contains(method)
				|| !Arrays.asList(db.tags).contains(tag) || !Arrays.asList("*", "**").contains(ibox)
				|| !Arrays.asList("#", "##").contains(dateFmt))
			throw new Bad("Bad bet settings");
		a.buyFmt = buy;
		a.betMethod = method;
		a.betFormat = tag;
		a.ibox = ibox;
		a.dateFmt = dateFmt;
		return "1;Saved";
	}

	static String password(Account me, Map<String, String> f) {
		String p = dec2(f.get("newpass"));
		if (!get(f, "id").equalsIgnoreCase(me.id))
			throw new Bad("Only the own password can be changed");
		if (p.length() < 6)
			throw new Bad("The new password needs at least 6 characters");
		me.pass = p;
		return "1;Saved";
	}

	static String mean(String q) {
		q = q.trim();
		List<String> out = new ArrayList<>();
		char[] key = q.toCharArray();
		Arrays.sort(key);
		for (Map.Entry<String, String> e : db.meanings.entrySet()) {
			char[] k = e.getKey().toCharArray();
			Arrays.sort(k);
			boolean hit = q.matches("\\d+") ? Arrays.equals(k, key)
					: !q.isEmpty() && e.getValue().toLowerCase(Locale.ROOT).contains(q.toLowerCase(Locale.ROOT));
			if (hit && e.getKey().equals(q))
				out.add(0, e.getKey() + ": " + e.getValue());
			else if (hit)
				out.add(e.getKey() + ": " + e.getValue());
		}
		if (out.isEmpty())
			throw new Bad("Not found");
		return "1;" + String.join("\n", out);
	}

	// ---- betting

	static String bet(Account me, Map<String, String> f) {
		Account a = member(me, f.get("id"), true);
		Ticket t = book(a, get(f, "currency"), dec2(f.get("bet")), get(f, "buyFormat"), clean(dec2(f.get("remark"))), db.businessDate, clock());
		return "1;" + t.order + ";" + t.receipt + ";" + t.phone + ";" + t.page;
	}

	/** Checks and stores a ticket of account a and charges its total. */
	static Ticket book(Account a, String currency, String bet, String buyFormat, String remark, String date, String time) {
		if (a.status == 3)
			throw new Bad("Account " + a.id + " is inactive");
		String cur = currency.toUpperCase(Locale.ROOT);
		if (!Arrays.asList(a.currencies).contains(cur))
			throw new Bad("Currency " + cur + " is not open for " + a.id);
		List<String> lines = new ArrayList<>();
		for (String s : (bet == null ? "" : bet).split("\n"))
			if (!s.replace("\r", "").trim().isEmpty())
				lines.add(s.replace("\r", "").trim());
		if (lines.size() < 3)
			throw new Bad("Enter a draw line, the games and at least one number");
		String l1 = lines.get(0), l2 = lines.get(1);
		if (!l1.matches("D[^;,@]*") && !l1.matches("#\\d\\d"))
			throw new Bad("Line 1: bad draw " + l1);
		if (!buyFormat.isEmpty() && buyFormat.equals("D") != l1.startsWith("D"))
			throw new Bad("Line 1 does not match buy format " + buyFormat);
		Set<Character> games = new LinkedHashSet<>();
		for (char c : l2.substring(1).toCharArray())
			games.add(c);
		if (!l2.matches("[#+][1-9]+") || games.size() != l2.length() - 1)
			throw new Bad("Line 2: bad games " + l2);
		Ticket t = new Ticket();
		for (int i = 2; i < lines.size(); i++)
			t.lines.add(line(lines.get(i), i + 1, a.labels));
		for (Line l : t.lines)
			t.sum += l.cost;
		t.total = Math.round(t.sum * games.size() * 100) / 100.0;
		if (t.total > a.balance + a.credit + 0.001)
			throw new Bad("Total " + money(t.total) + " is more than the available " + money(a.balance + a.credit));
		a.balance -= t.total;
		t.order = "A" + db.nextOrder++;
		t.account = a.id;
		t.currency = cur;
		t.betTime = time;
		t.betDate = time.substring(0, 10);
		t.drawDate = date;
		t.games = l2.substring(1);
		t.bet = String.join("\n", lines);
		t.phone = remark;
		for (Ticket o : db.tickets)
			if (o.account.equals(a.id) && o.betDate.equals(t.betDate))
				t.page++;
		t.page++;
		StringBuilder r = new StringBuilder(a.id + " " + time + " P" + t.page + " " + cur + "\n" + l1 + "\n" + l2);
		for (Line l : t.lines)
			r.append("\n").append(l.text).append(" =").append(num(l.cost));
		r.append("\nTotal ").append(games.size()).append("x").append(num(t.sum)).append(" = ").append(money(t.total));
		t.receipt = r.toString();
		db.tickets.add(t);
		return t;
	}

	/** One bet line HEAD#A1#..#A5, typed as Ticket2.parse does. */
	static Line line(String text, int no, String[] labels) {
		String[] parts = text.split("#", -1);
		String head = parts[0];
		if (!head.matches("[0-9*]+"))
			throw new Bad("Line " + no + ": bad number");
		Line l = new Line();
		l.text = text;
		l.digits = head.replace("*", "");
		int stars = head.length() - l.digits.length(), at = head.indexOf('*'), n = l.digits.length();
		l.type = "NONE";
		if (stars == 0) {
			l.type = "NORMAL";
			l.count = n;
		} else if (stars == 1 && at == 0) {
			l.type = "IBOX";
			l.count = n;
		} else if (stars == 1 && (at == 3 || at == 4)) {
			l.type = at < head.length() - 1 ? "CAN" : "FLIP";
			l.count = at < head.length() - 1 ? at : n;
		} else if (stars == 2 && head.startsWith("**")) {
			l.type = "BOX";
			l.count = n;
		} else if (stars == 2 && (at == 3 || at == 4)) {
			String[] sp = head.split("\\*", -1);
			if (!sp[2].isEmpty()) {
				l.type = "PCAN";
				l.count = sp[0].length();
			} else if (at == 3) {
				l.type = "PBOX";
				l.count = n;
			}
		} else if (stars == 2) {
			l.type = "PBOX";
			l.count = n;
		} else if (stars == 3 && head.startsWith("**")) {
			l.type = "BAO";
			l.count = n + 1;
		}
		if (l.type.equals("NONE") || l.count < 3 || l.count > 6 || n == 0)
			throw new Bad("Line " + no + ": bad number");
		int last = parts.length - 1;
		while (last > 0 && parts[last].isEmpty())
			last--;
		if (last == 0)
			throw new Bad("Line " + no + ": no amount");
		if (last > (l.count == 3 ? 2 : 5))
			throw new Bad("Line " + no + ": too many amounts");
		List<String> keys = new ArrayList<>();
		for (String k : labels)
			if (l.count != 3 || k.equals("A") || k.equals("C"))
				keys.add(k);
		for (int i = 1; i <= last; i++) {
			if (parts[i].isEmpty())
				continue;
			if (!parts[i].matches("\\d+(\\.\\d+)?") || Double.parseDouble(parts[i]) <= 0)
				throw new Bad("Line " + no + ": bad amount " + parts[i]);
			String key = keys.get(i - 1);
			if ((key.equals("A") || key.equals("C")) && l.count > 4)
				throw new Bad("Line " + no + ": " + key + " needs a 3 or 4 digit number");
			l.amounts.put(key, Double.parseDouble(parts[i]));
		}
		if (l.type.equals("IBOX") || l.type.equals("BOX"))
			permute("", l.digits, l.covered);
		else
			l.covered.add(l.digits);
		for (double v : l.amounts.values())
			l.cost += v * (l.type.equals("BOX") ? l.covered.size() : 1);
		return l;
	}

	static void permute(String done, String rest, List<String> out) {
		if (rest.isEmpty() && !out.contains(done))
			out.add(done);
		for (int i = 0; i < rest.length(); i++)
			permute(done + rest.charAt(i), rest.substring(0, i) + rest.substring(i + 1), out);
	}

	static Ticket ticket(Account me, String order) {
		for (Ticket t : db.tickets)
			if (t.order.equalsIgnoreCase(order == null ? "" : order.trim()) && mine(me, t))
				return t;
		throw new Bad("Ticket " + order + " not found");
	}

	static String voidTicket(Account me, Map<String, String> f) {
		Ticket t = ticket(me, f.get("orderId"));
		if (t.status == 3)
			throw new Bad("Ticket " + t.order + " is already void");
		if (db.results.containsKey(t.drawDate))
			throw new Bad("Draw " + t.drawDate + " has results, ticket " + t.order + " cannot be void");
		t.status = 3;
		db.acc(t.account).balance += t.total;
		t.receipt = "VOID " + t.order + "\n" + t.receipt;
		return "1;" + t.receipt;
	}

	static String sms(Account me, Map<String, String> f) {
		Ticket t = ticket(me, f.get("orderId"));
		String phone = clean(dec2(f.get("smsno")));
		if (phone.isEmpty())
			throw new Bad("No phone number");
		t.phone = phone;
		return "1;OK";
	}

	// ---- reprint

	static String find(Account me, Map<String, String> f) {
		Account a = member(me, f.get("id"), true);
		String page = get(f, "pageNo"), number = get(f, "number");
		List<String> out = new ArrayList<>();
		for (Ticket t : tickets(a, date(f.get("drawDate")), "0".equals(get(f, "dateType")), get(f, "currency"))) {
			boolean holds = number.isEmpty();
			for (Line l : t.lines)
				holds |= l.digits.equals(number) || l.covered.contains(number);
			if (holds && (page.isEmpty() || page.equals(Integer.toString(t.page))))
				out.add(record(t));
		}
		if (out.isEmpty())
			throw new Bad("Not found");
		return "1;" + String.join("@", out);
	}

	static String voidHistory(Account me, Map<String, String> f) {
		Account a = member(me, f.get("id"), true);
		List<String> out = new ArrayList<>();
		for (Ticket t : tickets(a, date(f.get("drawDate")), "0".equals(get(f, "dateType")), get(f, "currency")))
			if (t.status == 3)
				out.add(0, record(t));
		return paged(out, get(f, "index"));
	}

	static String lastTickets(Account me, Map<String, String> f) {
		Account a = member(me, f.get("id"), true);
		List<Ticket> list = tickets(a, date(f.get("drawDate")), "0".equals(get(f, "dateType")), get(f, "currency"));
		list.sort((x, y) -> y.page - x.page);
		List<String> out = new ArrayList<>();
		for (Ticket t : list)
			out.add(record(t));
		return paged(out, get(f, "index"));
	}

	static String searchNumber(Account me, Map<String, String> f) {
		Account a = member(me, f.get("id"), true);
		Map<String, StringBuilder> texts = new TreeMap<>();
		Map<String, Map<String, Double>> sums = new TreeMap<>();
		for (Ticket t : tickets(a, date(f.get("drawDate")), "0".equals(get(f, "dateType")), get(f, "currency"))) {
			if (t.status == 3)
				continue;
			for (Line l : t.lines) {
				StringBuilder sb = texts.computeIfAbsent(l.digits, k -> new StringBuilder(k));
				sb.append("\n").append(t.order).append(" P").append(t.page).append(l.type.equals("NORMAL") ? "" : " " + l.type);
				Map<String, Double> sum = sums.computeIfAbsent(l.digits, k -> new TreeMap<>());
				for (Map.Entry<String, Double> e : l.amounts.entrySet()) {
					sb.append(" ").append(e.getKey()).append(num(e.getValue()));
					sum.merge(e.getKey(), e.getValue(), Double::sum);
				}
			}
		}
		List<String> out = new ArrayList<>();
		for (Map.Entry<String, StringBuilder> e : texts.entrySet()) {
			StringBuilder sb = e.getValue().append("\nTotal");
			sums.get(e.getKey()).forEach((k, v) -> sb.append(" ").append(k).append(num(v)));
			out.add(sb.toString());
		}
		return paged(out, get(f, "index"));
	}

	// ---- results and figures

	static String result(String date) {
		Map<Integer, Result> r = db.results.get(date);
		if (r == null)
			throw new Bad("No result for " + date);
		List<String> sections = new ArrayList<>();
		r.forEach((game, res) -> sections.add(Store.sections(game, res)));
		return "1;" + date + "\n" + String.join("\n\n", sections);
	}

	/** Winnings of a valid ticket on the given games; each winning line is added to out. */
	static double win(Ticket t, String games, List<String> out) {
		Map<Integer, Result> rs = db.results.get(t.drawDate);
		double total = 0;
		if (t.status == 3 || rs == null)
			return 0;
		for (char g : t.games.toCharArray()) {
			Result r = rs.get(g - '0');
			if (r == null || games.indexOf(g) < 0)
				continue;
			for (Line l : t.lines)
				for (String n : l.covered)
					for (Map.Entry<String, Double> e : l.amounts.entrySet()) {
						String label = e.getKey();
						boolean four = n.length() == 4, ac = label.equals("A") || label.equals("C");
						int to = label.equals("B") ? 23 : label.equals("S") || label.equals("C") ? 3 : 1;
						for (int i = 0; i < to; i++) {
							String p = r.prizes[i];
							if (ac ? n.length() < 3 || n.length() > 4 || !n.endsWith(p.substring(1)) : !four || !n.equals(p))
								continue;
							int cat = Math.min(i, 3) + (i >= 13 ? 1 : 0);
							double odds = db.odds.get(label)[cat];
							double stake = l.type.equals("IBOX") ? e.getValue() / l.covered.size() : e.getValue();
							total += stake * odds;
							if (out != null)
								out.add(t.order + " " + Store.LETTERS.charAt(g - '1') + " " + n + " " + label + " " + num(e.getValue())
										+ (l.type.equals("IBOX") ? "/" + l.covered.size() : "") + " x " + num(odds) + " = "
										+ money(stake * odds) + " (" + Store.PRIZES[cat] + ")");
						}
					}
		}
		return total;
	}

	static String winning(Account me, Map<String, String> f) {
		Account a = member(me, f.get("id"), true);
		String date = date(f.get("drawDate")), cur = get(f, "currency");
		StringBuilder sb = new StringBuilder("Strike " + date + " " + a.id + (cur.isEmpty() ? "" : " " + cur));
		if (!db.results.containsKey(date))
			return "1;" + sb + "<br/>No result for " + date;
		List<String> out = new ArrayList<>();
		double total = 0;
		for (Ticket t : tickets(a, date, false, cur))
			total += win(t, "123456789", out);
		if (out.isEmpty())
			return "1;" + sb + "<br/>No strike";
		for (String s : out)
			sb.append("<br/>").append(s);
		return "1;" + sb + "<br/>Total " + money(total);
	}

	static String statistics(Account me, Map<String, String> f) {
		Account a = member(me, f.get("id"), true);
		String date = date(f.get("drawDate")), cur = get(f, "currency");
		Map<String, Map<String, Double>> sums = new TreeMap<>();
		double total = 0;
		for (Ticket t : tickets(a, date, "0".equals(get(f, "dateType")), cur)) {
			if (t.status == 3)
				continue;
			for (Line l : t.lines)
				for (Map.Entry<String, Double> e : l.amounts.entrySet()) {
					double v = e.getValue() * (l.type.equals("BOX") ? l.covered.size() : 1) * t.games.length();
					sums.computeIfAbsent(l.digits + (l.type.equals("NORMAL") ? "" : " " + l.type), k -> new TreeMap<>())
							.merge(e.getKey(), v, Double::sum);
					total += v;
				}
		}
		StringBuilder sb = new StringBuilder("Draw " + date + " " + a.id + (cur.isEmpty() ? "" : " " + cur));
		sums.forEach((k, m) -> {
			sb.append("<br/>").append(k);
			m.forEach((label, v) -> sb.append(" ").append(label).append(" ").append(money(v)));
		});
		return "1;" + sb + (sums.isEmpty() ? "<br/>No bets" : "<br/>Total " + money(total));
	}

	static String report(Account me, Map<String, String> f) {
		String from = date(f.get("startDate")), to = date(f.get("endDate")), cur = get(f, "currency");
		String games = get(f, "drawType").replaceAll("[^1-9]", "");
		if (games.isEmpty())
			games = "123456789";
		StringBuilder sb = new StringBuilder("Report " + from + " to " + to + " " + (cur.isEmpty() ? "all" : cur));
		List<Account> all = db.downlines(me);
		all.add(0, me);
		double net = 0;
		for (Account a : all) {
			int count = 0;
			double sales = 0, voided = 0, won = 0;
			for (Ticket t : db.tickets) {
				int n = 0;
				for (char g : t.games.toCharArray())
					n += games.indexOf(g) >= 0 ? 1 : 0;
				if (!t.account.equals(a.id) || n == 0 || t.drawDate.compareTo(from) < 0 || t.drawDate.compareTo(to) > 0
						|| !(cur.isEmpty() || t.currency.equalsIgnoreCase(cur)))
					continue;
				count++;
				sales += t.sum * n;
				voided += t.status == 3 ? t.sum * n : 0;
				won += win(t, games, null);
			}
			sb.append("\n").append(a.id).append(" tickets ").append(count).append(" sales ").append(money(sales))
					.append(" void ").append(money(voided)).append(" win ").append(money(won)).append(" net ")
					.append(money(sales - voided - won));
			net += sales - voided - won;
		}
		return "1;" + sb + "\nTotal net " + money(net);
	}

	// ---- seed

	/** Seeded tickets and a transfer; the draw of 2024-05-29 has results (AG01, PL01 and PL02 strike). */
	static void seed(Store s) {
		db = s;
		transfer(s.acc("AG01"), s.acc("PL01"), "100", "2024-05-29 09:30");
		book(s.acc("AG01"), "RM", "D\n#1\n1234#2#1\n*0429#4", "D", "", "2024-05-29", "2024-05-29 10:00");
		Ticket v = book(s.acc("AG01"), "SGD", "D\n#12\n5555#1", "D", "", "2024-05-29", "2024-05-29 10:05");
		v.status = 3;
		s.acc("AG01").balance += v.total;
		v.receipt = "VOID " + v.order + "\n" + v.receipt;
		book(s.acc("PL01"), "RM", "D\n#1\n**5678#1", "D", "", "2024-05-29", "2024-05-29 11:00");
		book(s.acc("PL02"), "RM", "#29\n+1\n234#1#1", "#", "", "2024-05-29", "2024-05-29 12:00");
		book(s.acc("PL09"), "RM", "#29\n+14\n9999#1#1", "#", "", "2024-05-29", "2024-05-29 13:00");
		book(s.acc("PL01"), "RM", "D\n#12\n4321#1#1", "D", "", s.businessDate, s.businessDate + " 08:00");
	}
}
