/*
 * Stand-in for the game's order server (not rebuilt here): a tiny HTTP server on 127.0.0.1.
 * A request whose query has an orderid and a positive money is answered "0|<orderid>"; any
 * other is answered "1|" and the reason.
 * Run on its own: java -cp target/classes com.raldetia.server.OrderServer [port]
 */
package com.raldetia.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

public class OrderServer implements HttpHandler {
	private final HttpServer server;

	/** Port 0 takes any free port. */
	public OrderServer(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", this);
		server.start();
	}

	public int getPort() {
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	@Override
	public void handle(HttpExchange exchange) throws IOException {
		byte[] body = answer(parseQuery(exchange.getRequestURI().getRawQuery())).getBytes("UTF-8");
		exchange.sendResponseHeaders(200, body.length);
		OutputStream os = exchange.getResponseBody();
		os.write(body);
		os.close();
	}

	static String answer(Map<String, String> query) {
		String orderid = query.get("orderid");
		if (orderid == null || orderid.length() == 0) {
			return "1|orderid is missing";
		}
		double money;
		try {
			money = Double.parseDouble(query.get("money"));
		} catch (RuntimeException e) {
			return "1|money is not a number";
		}
		if (money <= 0) {
			return "1|money must be positive";
		}
		return "0|" + orderid;
	}

	private static Map<String, String> parseQuery(String rawQuery) throws UnsupportedEncodingException {
		Map<String, String> query = new HashMap<String, String>();
		if (rawQuery == null) {
			return query;
		}
		for (String pair : rawQuery.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				query.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
						URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
			}
		}
		return query;
	}

	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
		OrderServer orderServer = new OrderServer(port);
		System.out.println("order server on http://127.0.0.1:" + orderServer.getPort() + "/");
	}
}
