// Stand-in for the news server, which is outside and unknown: GET /news?page=N answers page N (from 1) of
// news.txt, a JSON item a line and 2 a page, as {"messageHelper":{"list":[...]}}; past the end the list is empty.
// Run: java stubs/NewsServer.java [port]
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.nio.file.*;
import java.util.List;

public class NewsServer {
    public static void main(String[] args) throws Exception {
        List<String> items = Files.readAllLines(Path.of("stubs/news.txt"));
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/news", exchange -> {
            int from = Math.min(Integer.parseInt(exchange.getRequestURI().getQuery().substring(5)) * 2 - 2, items.size());
            String page = String.join(",", items.subList(from, Math.min(from + 2, items.size())));
            byte[] body = ("{\"messageHelper\":{\"list\":[" + page + "]}}").getBytes("UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }
}
