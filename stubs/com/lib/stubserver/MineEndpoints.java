package com.lib.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stands in for the backend's 我的 endpoints (account deletion, courses, certificates) on
 * {@link StubServer}, with in-memory state: certificates per user and type (status 1 = 待认证 on
 * submit, 2 = 已拒绝 / 3 = 已认证 once reviewed), and courses. OCR is a recognition service and is
 * not rebuilt: app/cert/ocr answers the fields declared with {@link #declareOcr} for a file the
 * storage stand-in holds, and none otherwise.
 */
public final class MineEndpoints {

    private static final Map<StubServer, MineEndpoints> BY_SERVER = Collections.synchronizedMap(new WeakHashMap<>());

    private final StubServer server;
    /** user id → certificate type → certificate ({type, status, reason, json_fields}). */
    private final Map<Long, Map<Integer, JsonObject>> certificates = new LinkedHashMap<>();
    private final Map<String, JsonObject> ocrByFile = new LinkedHashMap<>();
    private final List<JsonObject> courses = new ArrayList<>();

    private MineEndpoints(StubServer server) {
        this.server = server;
    }

    static void register(StubServer s) {
        MineEndpoints m = new MineEndpoints(s);
        BY_SERVER.put(s, m);
        s.handle("app/appcancel", true, m::appCancel);
        s.handle("app/getCourseDetail/", false, m::courseDetail);
        s.handle("app/getIdCardList", true, m::idCardList);
        s.handle("app/submitIdCardInfo", true, m::submitIdCardInfo);
        s.handle("app/cert/ocr", true, m::certOcr);
    }

    /** The endpoints' state of a server. */
    public static MineEndpoints of(StubServer s) {
        return BY_SERVER.get(s);
    }

    /** What OCR reads off the uploaded file whose name is fileName (the last part of its url). */
    public synchronized void declareOcr(String fileName, Map<String, String> fields) {
        JsonObject o = new JsonObject();
        fields.forEach(o::addProperty);
        ocrByFile.put(fileName, o);
    }

    /** A reviewer's decision on a user's certificate: 3 = 已认证, 2 = 已拒绝 with a reason. */
    public synchronized void review(String tel, int type, int status, String reason) {
        JsonObject cert = certificatesOf(userId(tel)).get(type);
        if (cert == null) throw new IllegalStateException("no certificate " + type + " for " + tel);
        cert.addProperty("status", status);
        cert.addProperty("reason", reason == null ? "" : reason);
    }

    /** A user's certificate of a type, or null. */
    public synchronized JsonObject certificate(String tel, int type) {
        return certificatesOf(userId(tel)).get(type);
    }

    /** Adds a course; returns its id. */
    public synchronized String addCourse(String name, String content) {
        JsonObject c = new JsonObject();
        String id = String.valueOf(courses.size() + 1);
        c.addProperty("id", id);
        c.addProperty("name", name);
        c.addProperty("content", content);
        c.addProperty("people_number", 0);
        courses.add(c);
        return id;
    }

    private long userId(String tel) {
        JsonObject user = server.usersByTel.get(tel);
        if (user == null) throw new IllegalStateException("no user " + tel);
        return user.get("id").getAsLong();
    }

    private Map<Integer, JsonObject> certificatesOf(long userId) {
        return certificates.computeIfAbsent(userId, k -> new LinkedHashMap<>());
    }

    private synchronized Object appCancel(StubServer.Request r) {
        // The account and its sessions are gone; the phone number can register again.
        String tel = r.user.get("tel").getAsString();
        server.usersByTel.remove(tel);
        server.telByToken.values().removeIf(tel::equals);
        certificates.remove(r.user.get("id").getAsLong());
        return null;
    }

    private synchronized Object courseDetail(StubServer.Request r) {
        String id = r.path.substring("app/getCourseDetail/".length());
        for (JsonObject c : courses) {
            if (c.get("id").getAsString().equals(id)) {
                c.addProperty("people_number", c.get("people_number").getAsInt() + 1);
                return c;
            }
        }
        throw new StubServer.Failure(StubServer.FAILED, "课程不存在");
    }

    private synchronized Object idCardList(StubServer.Request r) {
        JsonArray list = new JsonArray();
        certificatesOf(r.user.get("id").getAsLong()).values().forEach(list::add);
        return list;
    }

    private synchronized Object submitIdCardInfo(StubServer.Request r) {
        int type = certType(r);
        JsonElement fields = r.body.get("json_fields");
        if (fields == null || !fields.isJsonObject() || fields.getAsJsonObject().size() == 0) {
            throw new StubServer.Failure(StubServer.FAILED, "认证信息不能为空");
        }
        // A new submission replaces the last one and waits for review again.
        JsonObject cert = new JsonObject();
        cert.addProperty("type", type);
        cert.addProperty("status", 1);
        cert.addProperty("reason", "");
        cert.add("json_fields", fields.deepCopy());
        certificatesOf(r.user.get("id").getAsLong()).put(type, cert);
        return null;
    }

    private synchronized Object certOcr(StubServer.Request r) {
        certType(r);
        String url = r.param("url");
        String side = r.param("side");
        if (url == null || url.isEmpty() || side == null || side.isEmpty()) {
            throw new StubServer.Failure(StubServer.FAILED, "图片不能为空");
        }
        // Only a file the storage stand-in holds can be read.
        JsonObject fields = FileEndpoints.file(server, url) == null ? null : ocrByFile.get(url.substring(url.lastIndexOf('/') + 1));
        JsonObject data = new JsonObject();
        data.add("result", fields == null ? new JsonObject() : fields.deepCopy());
        return data;
    }

    private static int certType(StubServer.Request r) {
        String type = r.param("type");
        if (type == null || !type.matches("[123]")) throw new StubServer.Failure(StubServer.FAILED, "认证类型错误");
        return Integer.parseInt(type);
    }
}
