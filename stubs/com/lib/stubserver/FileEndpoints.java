package com.lib.stubserver;

import java.net.URLConnection;
import java.util.Base64;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stands in for the object store (OBS bucket) the app uploads pictures to: {@code obs/upload}
 * takes {@code {"key": objectKey, "content": base64 bytes}}, keeps the bytes in memory under the
 * key and answers the file's URL under the server's base URL, where a GET answers the stored bytes.
 */
final class FileEndpoints {

    private static final Map<StubServer, Map<String, byte[]>> FILES = new WeakHashMap<>();

    private FileEndpoints() {
    }

    static void register(StubServer s) {
        Map<String, byte[]> files = new ConcurrentHashMap<>();
        synchronized (FILES) {
            FILES.put(s, files);
        }
        s.handle("obs/upload", false, r -> {
            String key = r.param("key");
            String content = r.param("content");
            if (key == null || key.isEmpty() || content == null) {
                throw new StubServer.Failure(StubServer.FAILED, "文件不能为空");
            }
            files.put(key, Base64.getDecoder().decode(content));
            return s.baseUrl() + "obs/" + key;
        });
        s.handle("obs/", false, r -> {
            byte[] bytes = files.get(r.path.substring("obs/".length()));
            String type = URLConnection.guessContentTypeFromName(r.path);
            return bytes == null ? new StubServer.Raw(404, "Not Found") : new StubServer.Raw(200, bytes, type == null ? "application/octet-stream" : type);
        });
    }

    /** The bytes stored under a file URL this server answered, or null. */
    public static byte[] file(StubServer s, String url) {
        synchronized (FILES) {
            Map<String, byte[]> files = FILES.get(s);
            return files == null || !url.startsWith(s.baseUrl() + "obs/") ? null : files.get(url.substring((s.baseUrl() + "obs/").length()));
        }
    }
}
