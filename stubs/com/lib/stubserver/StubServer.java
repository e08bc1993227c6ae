package com.lib.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stands in for the app's backend (the server behind ApiPath, which can't be had): a local HTTP
 * server on 127.0.0.1 with in-memory state, answering the app's JSON envelope
 * {@code {"code":10000,"message":...,"data":...}} (plus page/limit/total on lists). A request
 * without a known {@code Authorization} token gets code 10001 on endpoints that need a user.
 * Handlers are kept in a map by ApiPath path so further endpoints can be added with {@link #handle}.
 * Start: {@link #start()} (port chosen at start), or {@code main} for a standalone run; point the
 * app at {@link #baseUrl()} (NetConfig.baseUrl / system property "net.baseUrl").
 */
public final class StubServer {

    public static final int SUCCESS = 10000;
    public static final int NOT_LOGGED_IN = 10001;
    public static final int FAILED = 10002;

    /** One request as a handler sees it. */
    public static final class Request {
        public final String method;
        public final String path;
        public final Map<String, String> query;
        public final JsonObject body;
        /** The logged-in user, or null. */
        public final JsonObject user;
        /** The caller's token (Authorization less "Bearer"), or null. */
        public final String token;

        Request(String method, String path, Map<String, String> query, JsonObject body, String token, JsonObject user) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
            this.token = token;
            this.user = user;
        }

        /** A parameter from the query string or the JSON body. */
        public String param(String name) {
            if (query.containsKey(name)) return query.get(name);
            JsonElement e = body.get(name);
            return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }
    }

    /** Business failure: answered with HTTP 200 and this code. */
    public static final class Failure extends RuntimeException {
        final int code;

        public Failure(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** A reply written as it is (status, body, content type), outside the envelope. */
    public static final class Raw {
        final int status;
        final byte[] body;
        final String type;

        public Raw(int status, String body) {
            this(status, body.getBytes(StandardCharsets.UTF_8), status == 200 ? "application/json; charset=utf-8" : "text/plain; charset=utf-8");
        }

        public Raw(int status, byte[] body, String type) {
            this.status = status;
            this.body = body;
            this.type = type;
        }
    }

    /** Answers one path: returns the envelope's data (a {@link Raw} is written as it is). */
    public interface Handler {
        Object handle(Request request);
    }

    /** An SMS the backend would have sent. */
    public static final class Sms {
        public final String tel;
        public final String code;

        Sms(String tel, String code) {
            this.tel = tel;
            this.code = code;
        }
    }

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Handler> handlers = new ConcurrentHashMap<>();
    private final Map<String, Boolean> needsUser = new ConcurrentHashMap<>();
    private HttpServer server;

    public final Map<String, JsonObject> usersByTel = new ConcurrentHashMap<>();
    public final Map<String, String> telByToken = new ConcurrentHashMap<>();
    public final List<Sms> outbox = Collections.synchronizedList(new ArrayList<>());
    public final List<JsonObject> callRecords = Collections.synchronizedList(new ArrayList<>());
    public final List<JsonObject> tracks = Collections.synchronizedList(new ArrayList<>());
    private long nextId = 1;

    public StubServer() {
        // login
        handle("app/getSmsCode", false, this::sendSms);
        handle("app/sendsms", false, this::sendSms);
        handle("app/applogin", false, this::login);
        // user
        handle("app/getUserInfo", true, this::userInfo);
        handle("app/userinfo", true, this::userInfo);
        handle("app/updateUserInfo", true, this::updateUser);
        handle("app/jiguang/updateAlias", true, r -> {
            r.user.addProperty("registration_id", required(r, "registration_id"));
            return null;
        });
        // dictionary
        handle("api/system/dict/keys", false, r -> Dict.keys());
        handle("api/system/dict/values/", false, r -> Dict.values(r.path.substring("api/system/dict/values/".length())));
        // calls and tracks
        handle("app/createCallRecord", true, this::createCallRecord);
        handle("app/track/submit", true, this::trackSubmit);
        handle("app/track/list", true, this::trackList);
        FileEndpoints.register(this);
        MineEndpoints.register(this);
        OrderEndpoints.register(this);
        OrderAfterEndpoints.register(this);
        ServicesEndpoints.register(this);
        ShipperEndpoints.register(this);
    }

    /** Adds or replaces the handler of a path (ApiPath form; a path ending in '/' takes any rest). */
    public void handle(String path, boolean userRequired, Handler handler) {
        String key = trim(path);
        handlers.put(key, handler);
        needsUser.put(key, userRequired);
    }

    public StubServer start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::serve);
        server.start();
        return this;
    }

    public void stop() {
        if (server != null) server.stop(0);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The last code texted to a phone, or null. */
    public String lastSmsCode(String tel) {
        synchronized (outbox) {
            for (int i = outbox.size() - 1; i >= 0; i--) {
                if (outbox.get(i).tel.equals(tel)) return outbox.get(i).code;
            }
        }
        return null;
    }

    private static String trim(String path) {
        return path.startsWith("/") ? path.substring(1) : path;
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = trim(exchange.getRequestURI().getPath());
        String key = path;
        // The longest handled prefix ending in '/' takes the rest.
        for (int slash = path.length(); !handlers.containsKey(key) && (slash = path.lastIndexOf('/', slash - 1)) >= 0; ) {
            key = path.substring(0, slash + 1);
        }
        Handler handler = handlers.get(key);
        Object reply;
        if (handler == null) {
            reply = new Raw(404, "Not Found");
        } else {
            try {
                String token = tokenOf(exchange);
                Request request = new Request(exchange.getRequestMethod(), path,
                        query(exchange.getRequestURI().getRawQuery()), body(exchange), token,
                        token == null || !telByToken.containsKey(token) ? null : usersByTel.get(telByToken.get(token)));
                if (needsUser.get(key) && request.user == null) {
                    throw new Failure(NOT_LOGGED_IN, "请先登录");
                }
                Object data;
                synchronized (this) {
                    data = handler.handle(request);
                }
                reply = data instanceof Raw ? data : envelope(SUCCESS, "success", data, request);
            } catch (Failure f) {
                reply = envelope(f.code, f.getMessage(), null, null);
            } catch (RuntimeException e) {
                reply = new Raw(500, String.valueOf(e));
            }
        }
        Raw raw = reply instanceof Raw ? (Raw) reply : new Raw(200, gson.toJson(reply));
        exchange.getResponseHeaders().set("Content-Type", raw.type);
        exchange.sendResponseHeaders(raw.status, raw.body.length == 0 ? -1 : raw.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(raw.body);
        }
    }

    private JsonObject envelope(int code, String message, Object data, Request request) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        JsonElement json = data == null ? JsonNull.INSTANCE : data instanceof JsonElement ? (JsonElement) data : gson.toJsonTree(data);
        if (json.isJsonArray() && request != null && request.param("page") != null) {
            // Lists are paged when the request asks for a page.
            JsonArray all = json.getAsJsonArray();
            int page = Math.max(1, Integer.parseInt(request.param("page")));
            int limit = request.param("limit") == null ? 10 : Math.max(1, Integer.parseInt(request.param("limit")));
            JsonArray slice = new JsonArray();
            for (int i = (page - 1) * limit; i < Math.min(all.size(), page * limit); i++) slice.add(all.get(i));
            o.addProperty("page", page);
            o.addProperty("limit", limit);
            o.addProperty("total", all.size());
            json = slice;
        }
        o.add("data", json);
        return o;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return map;
    }

    private static JsonObject body(HttpExchange exchange) throws IOException {
        String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) return new JsonObject();
        JsonElement e = JsonParser.parseString(text);
        // A JSON string body (a map the app turned into JSON text first) holds the object itself.
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) e = JsonParser.parseString(e.getAsString());
        if (!e.isJsonObject()) throw new Failure(FAILED, "请求体格式错误");
        return e.getAsJsonObject();
    }

    private static String tokenOf(HttpExchange exchange) {
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        if (auth == null) return null;
        return auth.startsWith("Bearer") ? auth.substring("Bearer".length()).trim() : auth.trim();
    }

    private static String required(Request r, String name) {
        String v = r.param(name);
        if (v == null || v.isEmpty()) throw new Failure(FAILED, name + "不能为空");
        return v;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private Object sendSms(Request r) {
        String tel = required(r, "tel");
        if (!tel.matches("1\\d{10}")) throw new Failure(FAILED, "手机号格式错误");
        outbox.add(new Sms(tel, String.format("%06d", random.nextInt(1_000_000))));
        return null;
    }

    private Object login(Request r) {
        String tel = required(r, "tel");
        String code = required(r, "code");
        if (!code.equals(lastSmsCode(tel))) throw new Failure(FAILED, "验证码错误");
        // The code is used up by a login.
        outbox.removeIf(s -> s.tel.equals(tel));
        JsonObject user = usersByTel.get(tel);
        if (user == null) {
            user = new JsonObject();
            user.addProperty("id", nextId++);
            user.addProperty("tel", tel);
            user.addProperty("nick_name", "用户" + tel.substring(7));
            user.addProperty("avatar", "");
            user.addProperty("created_at", now());
            user.addProperty("updated_at", now());
            user.addProperty("id_card_verified_status", 0);
            user.addProperty("points", "0");
            user.addProperty("order_total", "0");
            usersByTel.put(tel, user);
        }
        String roleType = r.param("role_type");
        if (roleType != null) user.addProperty("identity_role_type", Long.parseLong(roleType));
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) token.append(String.format("%02x", b));
        telByToken.put(token.toString(), tel);
        return withToken(user, token.toString());
    }

    /** The caller's user with its token: the app stores what user info returns as the signed-in user. */
    private Object userInfo(Request r) {
        return withToken(r.user, r.token);
    }

    private static JsonObject withToken(JsonObject user, String token) {
        JsonObject data = user.deepCopy();
        data.addProperty("access_token", token);
        data.addProperty("token_type", "Bearer ");
        data.addProperty("expires_in", "604800");
        return data;
    }

    private Object updateUser(Request r) {
        for (Map.Entry<String, JsonElement> e : r.body.entrySet()) {
            // id and phone are the account's own.
            if (!e.getKey().equals("id") && !e.getKey().equals("tel")) r.user.add(e.getKey(), e.getValue());
        }
        r.user.addProperty("updated_at", now());
        return null;
    }

    private Object createCallRecord(Request r) {
        JsonObject record = r.body.deepCopy();
        record.addProperty("id", nextId++);
        // The caller has its own key: user_id is the callee when the app sends it (user_* form).
        record.addProperty("caller_id", r.user.get("id").getAsLong());
        record.addProperty("created_at", now());
        record.addProperty("updated_at", now());
        callRecords.add(record);
        return null;
    }

    private Object trackSubmit(Request r) {
        long orderId = Long.parseLong(required(r, "order_id"));
        JsonElement points = r.body.get("data");
        if (points == null || !points.isJsonArray() || points.getAsJsonArray().isEmpty()) {
            throw new Failure(FAILED, "轨迹不能为空");
        }
        for (JsonElement point : points.getAsJsonArray()) {
            JsonObject track = new JsonObject();
            track.addProperty("id", nextId++);
            track.addProperty("order_id", orderId);
            track.addProperty("user_id", r.user.get("id").getAsLong());
            track.addProperty("created", System.currentTimeMillis() / 1000);
            track.addProperty("created_at", now());
            track.add("json_fields", point);
            tracks.add(track);
        }
        return null;
    }

    private Object trackList(Request r) {
        long orderId = Long.parseLong(required(r, "order_id"));
        JsonArray list = new JsonArray();
        for (JsonObject t : tracks) {
            if (t.get("order_id").getAsLong() == orderId) list.add(t);
        }
        return list;
    }

    public static void main(String[] args) throws Exception {
        StubServer server = new StubServer().start();
        System.out.println("stub server: " + server.baseUrl());
        Thread.currentThread().join();
    }
}
