package com.lorbedor.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's server, which is not to be had (README). A small HTTP server on the
 * loopback address that answers the endpoints the repositories call from the JSON data it is
 * given, applies the writes it receives to that data, and keeps nothing else. Answers are plain
 * JSON; an unknown path or record answers 404, a refused write 409, a bad request 400.
 * Run: StandInServer PORT DATA_FILE.
 */
public class StandInServer {

    /**
     * One section of the API. Answers the paths it knows from and into data, and null for others.
     */
    public interface Endpoints {
        Object answer(String path, Map<String, String> query, JsonObject body, JsonObject data);
    }

    /**
     * Ends a request with an HTTP error status.
     */
    public static class Failure extends RuntimeException {
        final int mStatus;

        public Failure(int status, String message) {
            super(message);
            mStatus = status;
        }
    }

    public final JsonObject mData;

    private final List<Endpoints> mEndpoints = Arrays.<Endpoints>asList(new WorkflowEndpoints(), new WorksheetEndpoints(), new CollectionEndpoints());

    private final HttpServer mServer;

    /**
     * Starts at once on the given port of the loopback address; port 0 takes a free one.
     */
    public StandInServer(JsonObject data, int port) throws IOException {
        mData = data;
        mServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        mServer.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                respond(exchange);
            }
        });
        mServer.start();
    }

    public String url() {
        return "http://127.0.0.1:" + mServer.getAddress().getPort() + "/";
    }

    public void stop() {
        mServer.stop(0);
    }

    /**
     * The array named name in data, added empty when the data has none.
     */
    public static JsonArray section(JsonObject data, String name) {
        if (!data.has(name)) {
            data.add(name, new JsonArray());
        }
        return data.getAsJsonArray(name);
    }

    /**
     * The text of a member, "" when it is missing or null.
     */
    public static String string(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    // The server's executor is its one dispatch thread, so requests are applied one at a time.
    private void respond(HttpExchange exchange) throws IOException {
        int status = 200;
        Object answer = null;
        try {
            String path = exchange.getRequestURI().getPath().substring(1);
            String text = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
            JsonObject body = text.trim().isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            for (Endpoints endpoints : mEndpoints) {
                answer = endpoints.answer(path, query, body, mData);
                if (answer != null) {
                    break;
                }
            }
            if (answer == null) {
                throw new Failure(404, "no endpoint " + path);
            }
        } catch (Failure failure) {
            status = failure.mStatus;
            answer = error(failure);
        } catch (RuntimeException e) {
            status = 400;
            answer = error(e);
        }
        byte[] out = (answer instanceof JsonElement ? answer.toString() : new Gson().toJson(answer)).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream stream = exchange.getResponseBody()) {
            stream.write(out);
        }
    }

    private static JsonObject error(RuntimeException e) {
        JsonObject error = new JsonObject();
        error.addProperty("error", String.valueOf(e.getMessage()));
        return error;
    }

    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> query = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                query.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return query;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    public static void main(String[] args) throws IOException {
        if (args.length != 2) {
            System.err.println("usage: StandInServer PORT DATA_FILE");
            System.exit(2);
        }
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(args[1])), StandardCharsets.UTF_8)).getAsJsonObject();
        System.out.println("stand-in server at " + new StandInServer(data, Integer.parseInt(args[0])).url());
    }
}
