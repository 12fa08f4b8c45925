// Stand-in for the sync server the app sends its queue to: a small HTTP server on 127.0.0.1 that
// stores each JSON body POSTed to /<table> and answers GET /<table> with the stored bodies as a JSON array.
package app.core;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class SyncServer {
    private final Map<String, List<String>> tables = new HashMap<>();
    private final HttpServer server;

    private SyncServer(HttpServer server) {
        this.server = server;
    }

    /** Starts a server on the port (0 = any free port). */
    public static SyncServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        SyncServer sync = new SyncServer(http);
        http.createContext("/", sync::handle);
        http.start();
        return sync;
    }

    /** The address the app's "server" setting takes, http://127.0.0.1:PORT. */
    public String address() {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String table = exchange.getRequestURI().getPath().substring(1);
        int code;
        String answer;
        synchronized (tables) {
            List<String> rows = tables.computeIfAbsent(table, name -> new ArrayList<>());
            if (exchange.getRequestMethod().equals("POST")) {
                rows.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                code = 201;
                answer = "{\"ok\":true}";
            } else if (exchange.getRequestMethod().equals("GET")) {
                code = 200;
                answer = "[" + String.join(",", rows) + "]";
            } else {
                code = 405;
                answer = "{\"error\":\"method\"}";
            }
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Starts a server on the port given as argument (0 = any free port) and prints its address. */
    public static void main(String[] args) throws IOException {
        SyncServer sync = start(Integer.parseInt(args[0]));
        System.out.println(sync.address());
    }
}
