// Stand-in for the TV that the remote drives (a device, not available here): it listens on
// loopback for the TV's HTTP key presses, POST /keypress/KEY, answers 200 and records each KEY.
package tv;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class StandInTv {
    public final BlockingQueue<String> keys = new LinkedBlockingQueue<>();
    private final HttpServer server;

    /** Listens on a free loopback port. */
    public StandInTv() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/keypress/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                String key = exchange.getRequestURI().getPath().substring("/keypress/".length());
                boolean post = "POST".equals(exchange.getRequestMethod());
                if (post) {
                    // Keys are only recorded here and never carried out, unlike the TV, which acts
                    // on each press.
                    keys.add(key);
                }
                exchange.sendResponseHeaders(post ? 200 : 405, -1);
                exchange.close();
            }
        });
        server.start();
    }

    /** The address to store in the remote's Settings: host and port. */
    public String address() {
        return "127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }
}
