// Stand-in for the betting server (test use only, not the real server): a small working
// replacement written from the app's callers, answering the pages they ask for from data it
// keeps in memory; the replies follow what the app's callers of WebClient read.
//
// Transport: HTTPS on 127.0.0.1:443 (https://demo.apiserver.example/mobile/<page>, so the app's
// server name setting is "demo", and https://dl.example/update.apk) with key store
// stubs/server.p12 (password "standin"). stubs/hosts maps both names to 127.0.0.1; the test JVM
// gets -Djdk.net.hosts.file=stubs/hosts
// -Djavax.net.ssl.trustStore=stubs/server.p12 -Djavax.net.ssl.trustStorePassword=standin.
//
// Seeded accounts (id / password, role, keyboard labels, buy format, ibox prefix, currencies):
//   AG01 / 123456  agent AG   B-S-A-C-4A  D  *   RM,SGD  downlines PL01, PL02 (menu rows A7-A9 on)
//   PL01 / 111111  player PL  B-S-A-C-4A  D  *   RM,SGD  under AG01, name Alice
//   PL02 / 222222  player PL  B-S-4A-A-C  #  **  RM,SGD  under AG01, name Bob
//   PL09 / 999999  player PL  4A-B-S-C-A  #  *   RM      no upline (menu rows A7-A9 off)
// Business date (login field 5, draw date of new bets): 2024-06-01, no results yet (bets can be
// voided). Results are stored for 2024-05-25, 2024-05-26 and 2024-05-29; tickets are stored for
// 2024-05-29 (MAGNUM 1st 1234, 2nd 8765, 3rd 0429: AG01, PL01 and PL02 strike) and one PL01
// ticket for 2024-06-01. Bet-format tags T1,T2.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class StandInServer {
	static final String KEY_STORE = "stubs/server.p12";
	static final char[] PASSWORD = "standin".toCharArray();
	static final byte[] UPDATE = "Stand-in update package of the stand-in betting server.\n".getBytes(StandardCharsets.US_ASCII);
	private static boolean started;

	private StandInServer() {
	}

	/** Seeds the store and starts the server on daemon threads; once per JVM, later calls return at once. */
	public static synchronized void start() {
		if (started)
			return;
		HttpsServer https = null;
		try {
			KeyStore ks = KeyStore.getInstance("PKCS12");
			try (InputStream in = new FileInputStream(KEY_STORE)) {
				ks.load(in, PASSWORD);
			}
			KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
			kmf.init(ks, PASSWORD);
			SSLContext ssl = SSLContext.getInstance("TLS");
			ssl.init(kmf.getKeyManagers(), null, null);
			Pages.db = Store.seeded();
			ExecutorService pool = Executors.newCachedThreadPool(r -> {
				Thread t = new Thread(r, "stand-in");
				t.setDaemon(true);
				return t;
			});
			https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
			https.setHttpsConfigurator(new HttpsConfigurator(ssl));
			https.createContext("/mobile/", StandInServer::mobile);
			https.createContext("/", StandInServer::download);
			https.setExecutor(pool);
			// The server's dispatcher thread takes the daemon flag of the thread that starts it.
			HttpsServer s = https;
			Thread starter = new Thread(() -> s.start());
			starter.setDaemon(true);
			starter.start();
			starter.join();
			started = true;
		} catch (Exception e) {
			if (https != null)
				https.stop(0);
			throw new IllegalStateException("stand-in server could not start", e);
		}
	}

	static void mobile(HttpExchange x) throws IOException {
		String reply;
		try {
			Map<String, String> f = new HashMap<>();
			form(x.getRequestURI().getRawQuery(), f);
			form(new String(x.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1), f);
			reply = Pages.answer(x.getRequestURI().getPath().substring("/mobile/".length()), f);
		} catch (RuntimeException e) {
			reply = "0;Server error";
		}
		send(x, 200, reply.getBytes(StandardCharsets.UTF_8), "text/plain; charset=UTF-8");
	}

	/** Form decoding (the app sends ISO-8859-1 form bodies); a later field of the same name wins. */
	static void form(String text, Map<String, String> f) {
		if (text == null || text.isEmpty())
			return;
		for (String piece : text.split("&")) {
			int eq = piece.indexOf('=');
			String k = eq < 0 ? piece : piece.substring(0, eq), v = eq < 0 ? "" : piece.substring(eq + 1);
			try {
				f.put(URLDecoder.decode(k, StandardCharsets.ISO_8859_1), URLDecoder.decode(v, StandardCharsets.ISO_8859_1));
			} catch (IllegalArgumentException e) {
				f.put(k, v);
			}
		}
	}

	static void download(HttpExchange x) throws IOException {
		if (x.getRequestURI().getPath().equals("/update.apk"))
			send(x, 200, UPDATE, "application/vnd.android.package-archive");
		else
			send(x, 404, "Not found".getBytes(StandardCharsets.US_ASCII), "text/plain");
	}

	static void send(HttpExchange x, int code, byte[] body, String type) throws IOException {
		x.getResponseHeaders().set("Content-Type", type);
		boolean head = x.getRequestMethod().equals("HEAD");
		if (head)
			x.getResponseHeaders().set("Content-Length", Integer.toString(body.length));
		x.sendResponseHeaders(code, head ? -1 : body.length);
		try (OutputStream out = x.getResponseBody()) {
			if (!head)
				out.write(body);
		}
	}
}
