/*
 * Stand-in for the app's server (not reachable from here): a small HTTP server on this machine.
 * Run: java stubs/server/Server.java [port] [settings file]   (defaults: 18080, settings.properties
 * beside this file). It answers, under /m/:
 *   POST api/queryAdIdByPackage  the ad config: every "ad.<field>" of the settings file, as JSON;
 *   POST api/getPolicyInfo       for a known "umengid" form value ("policy.<umengid>" in the
 *                                settings) code 200 and its pageUrl, else code 404;
 *   GET  img/<name>              a wallpaper picture, the file <name> in the "pictures" folder;
 *   GET  <pageUrl>               a plain page holding the two functions the app calls after a load.
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class Server {

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
        Path file = args.length > 1 ? Path.of(args[1]) : Path.of("stubs/server/settings.properties");
        Properties settings = new Properties();
        try (InputStreamReader in = new InputStreamReader(new FileInputStream(file.toFile()), StandardCharsets.UTF_8)) {
            settings.load(in);
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/m/api/queryAdIdByPackage", ex -> send(ex, "application/json", adConfig(settings)));
        server.createContext("/m/api/getPolicyInfo", ex -> {
            String pageUrl = settings.getProperty("policy." + form(ex).get("umengid"));
            send(ex, "application/json", pageUrl == null ? "{\"code\":404,\"msg\":\"unknown umengid\"}"
                    : "{\"code\":200,\"obj\":{\"pageUrl\":\"" + pageUrl + "\"}}");
        });
        Path pictures = Path.of(settings.getProperty("pictures"));
        server.createContext("/m/img/", ex -> {
            Path picture = pictures.resolve(ex.getRequestURI().getPath().substring("/m/img/".length()));
            if (Files.isRegularFile(picture)) {
                send(ex, "image/png", Files.readAllBytes(picture));
            } else {
                ex.sendResponseHeaders(404, -1);
                ex.close();
            }
        });
        server.createContext("/m/", ex -> send(ex, "text/html; charset=utf-8", "<html><body><h3>"
                + ex.getRequestURI().getPath() + "</h3><p id=\"c\"></p><p id=\"a\"></p><script>"
                + "function setCompany(s){document.getElementById('c').innerText=s;}"
                + "function textModify(s){document.getElementById('a').innerText=s;}</script></body></html>"));
        server.start();
        System.out.println("server stand-in on http://127.0.0.1:" + port + "/m/");
    }

    private static String adConfig(Properties settings) {
        StringBuilder json = new StringBuilder("{");
        for (String key : settings.stringPropertyNames()) {
            if (key.startsWith("ad.")) {
                String value = settings.getProperty(key);
                json.append(json.length() > 1 ? "," : "").append('"').append(key.substring(3)).append("\":")
                        .append(value.matches("-?\\d+") ? value : "\"" + value + "\"");
            }
        }
        return json.append('}').toString();
    }

    private static Map<String, String> form(HttpExchange ex) throws IOException {
        Map<String, String> form = new HashMap<>();
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) {
                form.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private static void send(HttpExchange ex, String type, String text) throws IOException {
        send(ex, type, text.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
