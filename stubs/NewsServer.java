// Stand-in news server: GET /news?page=N answers page N (from 1, 2 a page) of news.txt, a JSON
// item a line, as {"messageHelper":{"list":[...]}}.
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.nio.file.*;

public class NewsServer {
    public static void main(String[] args) throws Exception {
        var items = Files.readAllLines(Path.of("stubs/news.txt"));
        var server = HttpServer.create(new InetSocketAddress("localhost", 8080), 0);
        server.createContext("/news", exchange -> {
            int from = Math.min(Integer.parseInt(exchange.getRequestURI().getQuery().substring(5)) * 2 - 2, items.size());
            var body = ("{\"messageHelper\":{\"list\":[" + String.join(",", items.subList(from, Math.min(from + 2, items.size())))
                    + "]}}").getBytes("UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }
}
