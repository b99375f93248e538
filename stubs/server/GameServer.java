/*
 * Stand-in for the game's server (a game server is not rebuilt here): a small HTTP program for
 * loopback, JDK only. It answers the app's form POSTs (parameter cmd) from a properties file:
 *   version, title, text, link.N.name, link.N.url   the newest release        (cmd=rv)
 *   record.<fish ordinal>=<uid>:<weight>          the big-fish records      (cmd=config)
 *   user.<uid>.avatar, device.<vendor id>=<uid>   the players               (cmd=config,
 *                                                  getUserInfo, setAvatar)
 * New players and avatar changes are written back to the file.
 * Start: java -cp target/classes server.GameServer <port> <data file>
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class GameServer {
    private final Properties data = new Properties();
    private final File file;
    private HttpServer http;

    public GameServer(File file) throws IOException {
        this.file = file;
        try (InputStream in = new FileInputStream(file)) {
            data.load(new InputStreamReader(in, StandardCharsets.UTF_8));
        }
    }

    public static void main(String[] args) throws IOException {
        GameServer server = new GameServer(new File(args[1]));
        server.start(Integer.parseInt(args[0]));
        System.out.println("Game server on http://127.0.0.1:" + server.getPort() + "/");
    }

    /** Listens on loopback; port 0 takes a free one. */
    public void start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> form = parseForm(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        byte[] body = answer(form).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    synchronized String answer(Map<String, String> form) throws IOException {
        String cmd = String.valueOf(form.get("cmd"));
        switch (cmd) {
            case "rv":
                return releaseVersion(form.get("gcode"));
            case "config":
                return "{\"user\":" + user(register(form.get("vid"))) + ",\"big_fish\":" + bigFish() + "}";
            case "getUserInfo":
                String uid = form.get("infoUID");
                return data.containsKey("user." + uid + ".avatar") ? "{\"user\":" + user(uid) + "}" : "{}";
            case "setAvatar":
                data.setProperty("user." + form.get("uid") + ".avatar", form.get("avatar"));
                save();
                return "{\"user\":" + user(form.get("uid")) + "}";
            default:
                return "{\"error\":\"unknown cmd " + json(cmd) + "\"}";
        }
    }

    /** Empty when the app's version code is already the newest. */
    private String releaseVersion(String appVersion) {
        int newest = Integer.parseInt(data.getProperty("version", "0"));
        if (appVersion == null || Integer.parseInt(appVersion) >= newest) {
            return "";
        }
        StringBuilder links = new StringBuilder();
        for (int i = 1; data.containsKey("link." + i + ".url"); i++) {
            if (links.length() > 0) links.append(',');
            links.append("{\"n\":\"").append(json(data.getProperty("link." + i + ".name", ""))).append("\",\"u\":\"")
                    .append(json(data.getProperty("link." + i + ".url"))).append("\"}");
        }
        return "{\"t\":\"" + json(data.getProperty("title", "")) + "\",\"d\":\"" + json(data.getProperty("text", ""))
                + "\",\"strs\":[" + links + "]}";
    }

    /** The uid of the device's player; a new device gets the next free uid. */
    private String register(String vendorId) throws IOException {
        String uid = data.getProperty("device." + vendorId);
        if (uid == null) {
            int next = 1;
            for (String key : data.stringPropertyNames()) {
                if (key.startsWith("user.") && key.endsWith(".avatar")) {
                    next = Math.max(next, Integer.parseInt(key.substring(5, key.length() - 7)) + 1);
                }
            }
            uid = String.valueOf(next);
            data.setProperty("device." + vendorId, uid);
            data.setProperty("user." + uid + ".avatar", "");
            save();
        }
        return uid;
    }

    private String user(String uid) {
        return "{\"uid\":\"" + json(uid) + "\",\"avatar\":\"" + json(data.getProperty("user." + uid + ".avatar", "")) + "\"}";
    }

    /** One entry per fish ordinal up to the highest record; fish without a record have uid and weight "0". */
    private String bigFish() {
        int last = -1;
        for (String key : data.stringPropertyNames()) {
            if (key.startsWith("record.")) last = Math.max(last, Integer.parseInt(key.substring(7)));
        }
        StringBuilder list = new StringBuilder("[");
        for (int i = 0; i <= last; i++) {
            String[] record = data.getProperty("record." + i, "0:0").split(":");
            if (i > 0) list.append(',');
            list.append("{\"u\":\"").append(json(record[0])).append("\",\"w\":\"").append(json(record[1])).append("\"}");
        }
        return list.append(']').toString();
    }

    private void save() throws IOException {
        try (OutputStream out = new FileOutputStream(file)) {
            data.store(new OutputStreamWriter(out, StandardCharsets.UTF_8), "game server data");
        }
    }

    private static Map<String, String> parseForm(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private static String json(String text) {
        StringBuilder out = new StringBuilder();
        for (char c : text.toCharArray()) {
            if (c == '"' || c == '\\') out.append('\\').append(c);
            else if (c < 0x20) out.append(String.format("\\u%04x", (int) c));
            else out.append(c);
        }
        return out.toString();
    }
}
