// Replacement for the region look-up server that UnityPlayerActivity.getAddress() asks (GET /getIp),
// which can't be had here. It answers for the caller's address from a table file, one line each:
// address,province,city. An address that the table lacks gets an empty province and city.
// Start: java -cp target/classes ipapi.RegionServer PORT TABLE_FILE
package ipapi;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class RegionServer {
    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]), Paths.get(args[1]));
        System.out.println("region look-up on http://127.0.0.1:" + server.getAddress().getPort() + "/getIp");
    }

    public static HttpServer start(int port, Path table) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/getIp", exchange -> answer(exchange, table));
        server.start();
        return server;
    }

    private static void answer(HttpExchange exchange, Path table) throws IOException {
        String ip = exchange.getRemoteAddress().getAddress().getHostAddress();
        String[] region = {ip, "", ""};
        // The table is read at each request, so that edits take effect at once.
        for (String line : Files.readAllLines(table, StandardCharsets.UTF_8)) {
            String[] fields = line.split(",", -1);
            if (fields.length == 3 && fields[0].trim().equals(ip)) {
                region = fields;
            }
        }
        byte[] body = String.format("{\"data\":{\"ip\":\"%s\",\"province\":\"%s\",\"city\":\"%s\"}}",
                ip, quoted(region[1]), quoted(region[2])).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static String quoted(String value) {
        return value.trim().replace("\\", "\\\\").replace("\"", "\\\"");
    }
}
