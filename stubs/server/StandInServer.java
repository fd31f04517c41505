// Stands in for the app's server (and for the weather service it asks), which cannot be had here:
// a small working server on the JDK's HTTP server and Gson, with in-memory state.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Answers every path that app.api.MoguControl posts to under "service/", from state kept in
 * memory, with the MoguData / MoguPageData envelopes the app's callbacks parse. Uploaded pictures
 * and released packages are served under "files/", and the weather reading under
 * "data/2.5/weather". What only the operator creates (ads, events, packages, messages, devices)
 * is loaded from the class path resource /server/data.json at start.
 */
public class StandInServer {

    /** One path's answer; the request's envelope comes in, the reply's envelope goes out. */
    interface Handler {
        JsonObject handle(Call call);
    }

    private final HttpServer http;
    private final Store store;
    private final Map<String, Handler> routes = new HashMap<>();

    private StandInServer(HttpServer http) {
        this.http = http;
        int port = http.getAddress().getPort();
        this.store = new Store("http://127.0.0.1:" + port + "/");
        store.load(readData());
        AccountPaths.register(routes, store);
        RidePaths.register(routes, store);
        DevicePaths.register(routes, store);
        CommunityPaths.register(routes, store);
        ClubPaths.register(routes, store);
        http.createContext("/service/", this::service);
        http.createContext("/files/", this::file);
        http.createContext("/data/2.5/weather", this::weather);
    }

    /** Starts the server on 127.0.0.1; port 0 takes a free port. */
    public static StandInServer start(int port) {
        HttpServer http;
        try {
            http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        StandInServer server = new StandInServer(http);
        http.start();
        return server;
    }

    /** The value for AppConfig.serverUrl. */
    public String serviceUrl() {
        return store.baseUrl + "service/";
    }

    /** The value for AppConfig.weatherUrl: the weather path "data/2.5/weather" hangs under it. */
    public String weatherUrl() {
        return store.baseUrl;
    }

    /** The last code that sendsms/send.json made for this phone, or null. */
    public String smsCode(String phone) {
        synchronized (store) {
            return store.smsCodes.get(phone);
        }
    }

    /**
     * A fix from the GPS device with this deviceId (the string the device is bound with): its
     * position and battery level (the "soc" the device screens read). It marks the device as
     * linked, extends a device ride in progress, and, when the device is armed and the fix lies
     * outside the safe range, opens a trace and makes the alarm push for each bound user.
     */
    public void reportDeviceFix(String deviceId, double lat, double lng, int battery) {
        synchronized (store) {
            DevicePaths.reportFix(store, deviceId, lat, lng, battery);
        }
    }

    /**
     * The last push message made for this user (the JSON the app's push receiver parses in
     * onMessage), or null. Nothing is sent: a test hands it to the push stand-in.
     */
    public String lastPush(int userId) {
        synchronized (store) {
            return store.pushes.get(userId);
        }
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 9090;
        StandInServer server = start(port);
        System.out.println("service: " + server.serviceUrl());
        System.out.println("weather: " + server.weatherUrl());
    }

    private static JsonObject readData() {
        try (InputStream in = StandInServer.class.getResourceAsStream("/server/data.json")) {
            if (in == null) {
                throw new IllegalStateException("/server/data.json is not on the class path");
            }
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private void service(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring("/service/".length()).replaceAll("/+", "/");
        Handler handler = routes.get(path);
        if (handler == null) {
            send(exchange, 404, "text/plain", ("no such path: " + path).getBytes(StandardCharsets.UTF_8));
            return;
        }
        JsonObject reply;
        try {
            // The app sends the envelope as ISO-8859-1 text; its free text is URL-encoded ASCII.
            String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1);
            synchronized (store) {
                reply = handler.handle(new Call(store, JsonParser.parseString(text).getAsJsonObject()));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = Call.envelope(Call.FAILED, "服务器错误: " + e.getMessage());
        }
        send(exchange, 200, "application/json;charset=UTF-8", reply.toString().getBytes(StandardCharsets.UTF_8));
    }

    private void file(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/files/".length());
        byte[] bytes;
        synchronized (store) {
            bytes = store.files.get(name);
        }
        if (bytes == null) {
            send(exchange, 404, "text/plain", ("no such file: " + name).getBytes(StandardCharsets.UTF_8));
            return;
        }
        String type = name.endsWith(".png") ? "image/png" : name.endsWith(".gif") ? "image/gif"
                : name.endsWith(".apk") ? "application/vnd.android.package-archive" : "image/jpeg";
        send(exchange, 200, type, bytes);
    }

    /**
     * A plain reading with what the app's WeatherCallback reads: temperature in kelvin falling with
     * distance from the equator, and a sky icon picked from the position.
     */
    private void weather(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        for (String pair : exchange.getRequestURI().getQuery().split("&")) {
            String[] kv = pair.split("=", 2);
            query.put(kv[0], kv[1]);
        }
        double lat = Double.parseDouble(query.get("lat"));
        double lon = Double.parseDouble(query.get("lon"));
        String[] icons = {"01d", "02d", "03d", "04d", "09d", "10d", "11d", "13d"};
        double temp = Math.round((303.15 - 0.5 * Math.abs(lat)) * 100) / 100.0;
        JsonObject main = new JsonObject();
        main.addProperty("temp", temp);
        main.addProperty("temp_max", temp + 3);
        JsonObject sky = new JsonObject();
        sky.addProperty("icon", icons[(int) (Math.abs(lat) + Math.abs(lon)) % icons.length]);
        JsonArray weather = new JsonArray();
        weather.add(sky);
        JsonObject reply = new JsonObject();
        reply.add("sys", new JsonObject());
        reply.add("main", main);
        reply.add("weather", weather);
        send(exchange, 200, "application/json;charset=UTF-8", reply.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
