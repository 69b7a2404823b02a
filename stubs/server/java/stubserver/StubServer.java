// Stand-in for the app's server (SaveSetting.ServerURL), which can't be had here: a small HTTP
// server on loopback over stubs/server/data.json. POST getX pages list X by last_id, searchX
// filters it by query, getSingleNews and getImages look a news item up by id, and any path under
// storage/ serves the file of that name from stubs/server/storage.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

public class StubServer {
    public static final int PAGE_SIZE = 5;

    /**
     * The list behind each getX/searchX action: its JSON key and the id field it pages by.
     */
    private static final Map<String, String[]> LISTS = Map.of(
            "Magazine", new String[] {"magazine", "mag_id"},
            "Library", new String[] {"library", "lib_id"},
            "Jobs", new String[] {"jobs", "job_id"},
            "Tutorial", new String[] {"tutorial", "tut_id"},
            "Medicines", new String[] {"medicines", "med_id"},
            "News", new String[] {"news", "new_id"});

    private final Path dir;
    private final Map<String, List<Map<String, String>>> data;
    private final HttpServer server;
    private final List<String> requests = new CopyOnWriteArrayList<>();

    public StubServer(Path dir) throws IOException {
        this.dir = dir;
        data = new Gson().fromJson(Files.readString(dir.resolve("data.json")),
                new TypeToken<Map<String, List<Map<String, String>>>>() {}.getType());
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /**
     * The address the app's ServerURL takes, ending in a slash as the actions are appended to it.
     */
    public String url() {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort() + "/api/v0/";
    }

    /**
     * Each action received with its form parameters, such as "getMagazine {last_id=5}".
     */
    public List<String> requests() {
        return requests;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        int storage = path.indexOf("/storage/");
        if (storage >= 0) {
            Path file = dir.resolve(path.substring(storage + 1));
            if (Files.isRegularFile(file)) {
                send(exchange, 200, path.endsWith(".pdf") ? "application/pdf" : "image/png", Files.readAllBytes(file));
            } else {
                send(exchange, 404, "text/plain", new byte[0]);
            }
            return;
        }
        String action = path.substring(path.lastIndexOf('/') + 1);
        Map<String, String> params = form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        requests.add(action + " " + params);

        String key;
        List<Map<String, String>> items;
        if (action.startsWith("get") && LISTS.containsKey(action.substring(3))) {
            String[] list = LISTS.get(action.substring(3));
            key = list[0];
            long lastId = Long.parseLong(params.getOrDefault("last_id", "0"));
            items = data.get(key).stream()
                    .filter(item -> Long.parseLong(item.get(list[1])) > lastId)
                    .limit(PAGE_SIZE)
                    .collect(Collectors.toList());
        } else if (action.startsWith("search") && LISTS.containsKey(action.substring(6))) {
            key = LISTS.get(action.substring(6))[0];
            String query = params.getOrDefault("query", "").toLowerCase(Locale.ROOT);
            items = data.get(key).stream()
                    .filter(item -> item.values().stream().anyMatch(value -> value.toLowerCase(Locale.ROOT).contains(query)))
                    .collect(Collectors.toList());
        } else if (action.equals("getSingleNews") || action.equals("getImages")) {
            key = action.equals("getSingleNews") ? "news" : "news_images";
            items = data.get(key).stream()
                    .filter(item -> item.get("new_id").equals(params.get("id")))
                    .collect(Collectors.toList());
        } else {
            send(exchange, 404, "text/plain", new byte[0]);
            return;
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("status_code", 200);
        body.put(key, new ArrayList<>(items));
        send(exchange, 200, "application/json", new Gson().toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Parses an application/x-www-form-urlencoded body; Volley ends it with a stray '&'.
     */
    private static Map<String, String> form(String body) {
        Map<String, String> params = new HashMap<>();
        for (String pair : body.split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                params.put(URLDecoder.decode(pair.substring(0, equals), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
            }
        }
        return params;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
