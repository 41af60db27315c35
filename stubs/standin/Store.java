// Stand-in for the betting server (test use only, not the real server): the data it keeps in
// memory and the seed it starts with. See StandInServer for the seeded accounts.
package standin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;

final class Store {
	static final class Account {
		String id, pass, name, role, upline = "";
		int level, status = 1;
		String[] labels, currencies;
		String buyFmt, betMethod, betFormat, ibox, dateFmt;
		double balance, credit;
	}

	static final class Line {
		String text, digits, type;
		int count;
		List<String> covered = new ArrayList<>();
		Map<String, Double> amounts = new LinkedHashMap<>();
		double cost;
	}

	static final class Ticket {
		String order, account, currency, betTime, betDate, drawDate, games, bet, receipt, phone = "";
		int page, status = 1;
		List<Line> lines = new ArrayList<>();
		double sum, total;
	}

	static final class Transfer {
		String time, from, to;
		double amount, fromAfter, toAfter;
	}

	/** One game's result of one draw date: 23 prizes (1st-3rd, 10 starters, 10 consolations) and extra sections. */
	static final class Result {
		String[] prizes = new String[23];
		List<String> extra = new ArrayList<>();
	}

	/** Games 1-9 in the app's order M, P, T, S, B, K, W, H, E, with their result titles. */
	static final String LETTERS = "MPTSBKWHE";
	static final String[] TITLES = { "MAGNUM", "PMP", "TOTO", "SINGAPORE", "SABAH", "SANDAKAN", "SARAWAK", "GD", "9 LOTTO" };
	static final String[] PRIZES = { "1st", "2nd", "3rd", "starter", "consolation" };

	final Map<String, Account> accounts = new LinkedHashMap<>();
	final List<Ticket> tickets = new ArrayList<>();
	final List<Transfer> transfers = new ArrayList<>();
	final Map<String, Map<Integer, Result>> results = new TreeMap<>();
	final Map<String, double[]> odds = new HashMap<>();
	final Map<String, String> meanings = new TreeMap<>();
	String businessDate = "2024-06-01";
	String[] tags = { "T1", "T2" };
	String help = "Help<br/>Account {id} ({role}), keys {labels}<br/>"
			+ "Line 1: {line1}<br/>Line 2: {line2} then the games 1 to 9 (M P T S B K W H E)<br/>"
			+ "Then one line per number: the number, then the amounts in key order, each after a hash sign<br/>"
			+ "Ibox key writes {ibox} before the number<br/>Currencies {currencies}";
	int nextOrder = 1000001;

	Account acc(String id) {
		return accounts.get(id.trim().toUpperCase(Locale.ROOT));
	}

	List<Account> downlines(Account a) {
		List<Account> list = new ArrayList<>();
		for (Account d : accounts.values())
			if (d.upline.equalsIgnoreCase(a.id))
				list.add(d);
		return list;
	}

	private Account add(String id, String pass, String name, String role, int level, String upline, String labels,
			String settings, String currencies, double balance, double credit) {
		Account a = new Account();
		a.id = id;
		a.pass = pass;
		a.name = name;
		a.role = role;
		a.level = level;
		a.upline = upline;
		a.labels = labels.split("-");
		String[] s = settings.split(" ");
		a.buyFmt = s[0];
		a.betMethod = s[1];
		a.betFormat = s[2];
		a.ibox = s[3];
		a.dateFmt = s[4];
		a.currencies = currencies.split(",");
		a.balance = balance;
		a.credit = credit;
		accounts.put(id, a);
		return a;
	}

	/** The seed: accounts, results, odds, meanings; Pages.seed adds the tickets and transfers. */
	static Store seeded() {
		Store s = new Store();
		// settings: buy format, bet method, bet format tag, ibox prefix, date format
		s.add("AG01", "123456", "Agent", "AG", 4, "", "B-S-A-C-4A", "D * T1 * #", "RM,SGD", 10000, 5000);
		s.add("PL01", "111111", "Alice", "PL", 5, "AG01", "B-S-A-C-4A", "D / T2 * ##", "RM,SGD", 500, 1000);
		s.add("PL02", "222222", "Bob", "PL", 5, "AG01", "B-S-4A-A-C", "# * T1 ** #", "RM,SGD", 200, 300);
		s.add("PL09", "999999", "Walk In", "PL", 5, "", "4A-B-S-C-A", "# * T2 * #", "RM", 1000, 0);
		s.odds.put("B", new double[] { 2500, 1000, 500, 180, 60 });
		s.odds.put("S", new double[] { 3500, 2000, 1000, 0, 0 });
		s.odds.put("4A", new double[] { 6000, 0, 0, 0, 0 });
		s.odds.put("A", new double[] { 660, 0, 0, 0, 0 });
		s.odds.put("C", new double[] { 220, 220, 220, 0, 0 });
		for (String d : new String[] { "2024-05-25", "2024-05-26", "2024-05-29" })
			for (int g = 1; g <= 9; g++)
				s.result(d, g);
		String[] first = s.results.get("2024-05-29").get(1).prizes;
		first[0] = "1234";
		first[1] = "8765";
		first[2] = "0429";
		String[] m = { "0000", "nothing", "1234", "car", "4321", "river", "1111", "chopsticks", "7777", "fortune",
				"8888", "prosperity", "0429", "birthday", "5678", "ladder", "2468", "steps", "9999", "long life" };
		for (int i = 0; i < m.length; i += 2)
			s.meanings.put(m[i], m[i + 1]);
		Pages.seed(s);
		return s;
	}

	private void result(String date, int game) {
		Random r = new Random((date + game).hashCode());
		Result res = new Result();
		List<String> used = new ArrayList<>();
		for (int i = 0; i < 23; i++) {
			String n;
			do {
				n = String.format(Locale.ROOT, "%04d", r.nextInt(10000));
			} while (used.contains(n));
			used.add(n);
			res.prizes[i] = n;
		}
		if (game == 3) {
			res.extra.add("TOTO 5D\n1: " + digits(r, 5) + "\n2: " + digits(r, 5) + "\n3: " + digits(r, 5) + "\n4: "
					+ digits(r, 4) + "\n5: " + digits(r, 3) + "\n6: " + digits(r, 2));
			res.extra.add(sixD("TOTO 6D", r));
		} else if (game == 8) {
			res.extra.add(sixD("GD 6D", r));
			res.extra.add("DRAGON JP 6+1D\n1: " + digits(r, 7) + "\n2: " + digits(r, 7));
		} else if (game == 9) {
			res.extra.add(sixD("9 LOTTO 6D", r));
			res.extra.add("NINE LOTTO 6+1D\n" + digits(r, 7));
		}
		results.computeIfAbsent(date, k -> new TreeMap<>()).put(game, res);
	}

	private static String digits(Random r, int n) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < n; i++)
			sb.append(r.nextInt(10));
		return sb.toString();
	}

	private static String sixD(String title, Random r) {
		String n = digits(r, 6);
		return title + "\n1: " + n + "\n2: " + n.substring(0, 5) + " or " + n.substring(1) + "\n3: " + n.substring(0, 4)
				+ " or " + n.substring(2) + "\n4: " + n.substring(0, 3) + " or " + n.substring(3) + "\n5: "
				+ n.substring(0, 2) + " or " + n.substring(4);
	}

	/** The result sections of one game: the 4D section, then its extra sections. */
	static String sections(int game, Result r) {
		StringBuilder sb = new StringBuilder(TITLES[game - 1]);
		sb.append("\n1: ").append(r.prizes[0]).append("\n2: ").append(r.prizes[1]).append("\n3: ").append(r.prizes[2]);
		sb.append("\nS:");
		for (int i = 3; i < 23; i++)
			sb.append(i == 13 ? "\nC:\n" : (i - 3) % 5 == 0 ? "\n" : " ").append(r.prizes[i]);
		for (String e : r.extra)
			sb.append("\n\n").append(e);
		return sb.toString();
	}
}
