// Backend stand-in: a small working replacement of the rider app's server, for tests and tries (HTTP API in the RSA envelope, chat websocket, form upload, SMS log, admin entry).
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.Key;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.interfaces.RSAPrivateCrtKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Arrays;
import java.util.Base64;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.zip.CRC32;

/**
 * Starts the stand-in: HTTP on one loopback port (API under /api/, form upload on POST /, files under /<key>,
 * admin under /admin/) and the chat websocket on another. State lives in {@link Store}.
 */
public class Backend {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
    static final String ACCESS_KEY = "standin-ak", BUCKET = "beeman";
    private static final java.nio.charset.Charset UTF8 = StandardCharsets.UTF_8;

    private final RSAPrivateCrtKey priv;
    private final byte[] secret = new byte[20];
    private final Map<String, StoredFile> files = new ConcurrentHashMap<>();
    private final Map<String, Set<WebSocket>> sockets = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private HttpServer http;
    private ExecutorService pool;
    private Sock ws;
    final Store store;

    static final class StoredFile {
        final byte[] data; final String mime; final String hash;
        StoredFile(byte[] data, String mime, String hash) { this.data = data; this.mime = mime; this.hash = hash; }
    }

    private Backend() throws Exception {
        String pem = read("private_key.txt").replaceAll("-----[A-Z ]+-----", "").replaceAll("\\s", "");
        KeyFactory kf = KeyFactory.getInstance("RSA");
        priv = (RSAPrivateCrtKey) kf.generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(pem)));
        random.nextBytes(secret);
        store = new Store(this);
    }

    /** Starts both servers on 127.0.0.1; a port of 0 picks a free one. */
    public static Backend start(int httpPort, int wsPort) {
        Backend b = null;
        try {
            b = new Backend();
            b.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), httpPort), 50);
            b.pool = Executors.newCachedThreadPool();
            b.http.setExecutor(b.pool);
            b.http.createContext("/", b::handle);
            b.http.start();
            b.ws = b.new Sock(new InetSocketAddress(InetAddress.getLoopbackAddress(), wsPort));
            b.ws.setReuseAddr(true);
            b.ws.start();
            if (!b.ws.started.await(10, TimeUnit.SECONDS)) throw new IllegalStateException("websocket did not start");
            if (b.ws.failure != null) throw b.ws.failure;
            b.store.load(new String(readBytes("seed.json"), UTF8).replace("${files}", b.fileBase()));
            return b;
        } catch (Exception e) {
            if (b != null && b.http != null) b.stop();
            throw e instanceof RuntimeException ? (RuntimeException) e : new IllegalStateException("backend stand-in failed to start", e);
        }
    }

    public int httpPort() { return http.getAddress().getPort(); }

    public int wsPort() { return ws.getPort(); }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
        try { if (ws != null) ws.stop(1000); } catch (InterruptedException e) { Thread.currentThread().interrupt(); }
    }

    /** The last SMS code "sent" to this phone (any purpose), or null: what a tester would read in the log. */
    public String lastSmsCode(String phone) { return store.lastSmsCode(phone); }

    /** Whether the socket from this client port has named its rider with a known token: what a tester would see as its pushes. */
    public boolean named(int clientPort) {
        for (Set<WebSocket> set : sockets.values()) for (WebSocket s : set) if (s.getRemoteSocketAddress().getPort() == clientPort) return true;
        return false;
    }




    public static void main(String[] args) {
        int hp = args.length > 0 ? Integer.parseInt(args[0]) : 8080, wp = args.length > 1 ? Integer.parseInt(args[1]) : 7272;
        Backend b = start(hp, wp);
        System.out.println("backend stand-in: http://127.0.0.1:" + b.httpPort() + "/api/  ws://127.0.0.1:" + b.wsPort()
                + "  upload host http://127.0.0.1:" + b.httpPort() + "/  files http://127.0.0.1:" + b.httpPort() + "/<key>");
    }

    // ---------------------------------------------------------------- crypto

    private static byte[] rsa(int mode, Key key, byte[] in, int block) {
        try {
            Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            c.init(mode, key);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            for (int off = 0; off < in.length; off += block) out.write(c.doFinal(in, off, Math.min(block, in.length - off)));
            return out.toByteArray();
        } catch (Exception e) {
            throw new IllegalArgumentException("RSA failed: " + e.getMessage(), e);
        }
    }

    static String b64(byte[] b) { return Base64.getEncoder().encodeToString(b); }

    static byte[] unb64(String s) { return Base64.getDecoder().decode(s.replaceAll("\\s", "")); }

    /** Answer body / socket frame: Base64 of the JSON encrypted with the private key. */
    String seal(Object answer) { return b64(rsa(Cipher.ENCRYPT_MODE, priv, GSON.toJson(answer).getBytes(UTF8), 117)); }

    /** The inner JSON of an envelope {"version","rsa","data"}. */
    JsonObject open(String envelope) {
        JsonObject env = JsonParser.parseString(envelope).getAsJsonObject();
        if (env.has("rsa") && !"201805".equals(env.get("rsa").getAsString())) throw new IllegalArgumentException("rsa version");
        String inner = new String(rsa(Cipher.DECRYPT_MODE, priv, unb64(env.get("data").getAsString()), 128), UTF8).trim();
        return inner.isEmpty() ? new JsonObject() : JsonParser.parseString(inner).getAsJsonObject();
    }

    // ---------------------------------------------------------------- upload token and files

    private static String urlB64(byte[] b) { return Base64.getUrlEncoder().encodeToString(b); }

    private byte[] hmac(String s) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(secret, "HmacSHA1"));
            return mac.doFinal(s.getBytes(UTF8));
        } catch (Exception e) { throw new IllegalStateException(e); }
    }

    /** "<accessKey>:<urlsafe-b64 HMAC-SHA1(encodedPolicy)>:<urlsafe-b64 {"scope","deadline"}>", valid 24 h. */
    String newUploadToken() {
        String policy = "{\"scope\":\"" + BUCKET + "\",\"deadline\":" + (System.currentTimeMillis() / 1000 + 86400) + "}";
        String enc = urlB64(policy.getBytes(UTF8));
        return ACCESS_KEY + ":" + urlB64(hmac(enc)) + ":" + enc;
    }

    /** null when the token is good for this key, else the reason. */
    private String checkUploadToken(String token, String key) {
        String[] p = token == null ? new String[0] : token.split(":");
        if (p.length != 3 || !ACCESS_KEY.equals(p[0])) return "bad token";
        try {
            if (!MessageDigest.isEqual(Base64.getUrlDecoder().decode(p[1]), hmac(p[2]))) return "bad token";
            JsonObject pol = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(p[2]), UTF8)).getAsJsonObject();
            if (pol.get("deadline").getAsLong() < System.currentTimeMillis() / 1000) return "expired token";
            String scope = pol.get("scope").getAsString();
            if (!scope.equals(BUCKET) && !(scope.equals(BUCKET + ":" + key))) return "scope mismatch";
            return null;
        } catch (RuntimeException e) {
            return "bad token";
        }
    }

    /** The storage etag: urlsafe-b64(0x16 + sha1) up to 4 MB, else 0x96 + sha1 of the block sha1s. */
    static String etag(byte[] d) {
        try {
            int block = 4 << 20;
            if (d.length <= block) {
                byte[] h = MessageDigest.getInstance("SHA-1").digest(d);
                return urlB64(concat(new byte[]{0x16}, h));
            }
            ByteArrayOutputStream all = new ByteArrayOutputStream();
            for (int off = 0; off < d.length; off += block)
                all.write(MessageDigest.getInstance("SHA-1").digest(Arrays.copyOfRange(d, off, Math.min(d.length, off + block))));
            return urlB64(concat(new byte[]{(byte) 0x96}, MessageDigest.getInstance("SHA-1").digest(all.toByteArray())));
        } catch (Exception e) { throw new IllegalStateException(e); }
    }

    String fileBase() { return "http://127.0.0.1:" + httpPort(); }

    /** A stored key as a URL; URLs pass through; null or empty stays "". */
    String url(String key) {
        if (key == null || key.isEmpty()) return "";
        if (key.startsWith("http://") || key.startsWith("https://")) return key;
        try {
            return fileBase() + "/" + URLEncoder.encode(key, "UTF-8").replace("%2F", "/").replace("+", "%20");
        } catch (IOException e) { throw new IllegalStateException(e); }
    }

    /** Seed pictures: "#rrggbb" makes a 96x96 PNG of that colour; any other text is stored as is. */
    void seedFile(String key, String spec) {
        byte[] data;
        String mime = mimeOf(key, "application/octet-stream");
        if (spec.matches("#[0-9a-fA-F]{6}")) {
            BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
            int rgb = Integer.parseInt(spec.substring(1), 16);
            for (int y = 0; y < 96; y++) for (int x = 0; x < 96; x++) img.setRGB(x, y, (x / 12 + y / 12) % 2 == 0 ? rgb : new Color(rgb).brighter().getRGB());
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try { ImageIO.write(img, "png", out); } catch (IOException e) { throw new IllegalStateException(e); }
            data = out.toByteArray();
            mime = "image/png";
        } else {
            data = spec.getBytes(UTF8);
        }
        files.put(key, new StoredFile(data, mime, etag(data)));
    }

    private static String mimeOf(String name, String given) {
        String n = name.toLowerCase();
        if (given != null && !given.isEmpty() && !given.startsWith("application/octet-stream")) return given;
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        if (n.endsWith(".gif")) return "image/gif";
        if (n.endsWith(".webp")) return "image/webp";
        if (n.endsWith(".mp4")) return "video/mp4";
        if (n.endsWith(".amr")) return "audio/amr";
        if (n.endsWith(".mp3")) return "audio/mpeg";
        if (n.endsWith(".apk")) return "application/vnd.android.package-archive";
        return given == null || given.isEmpty() ? "application/octet-stream" : given;
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath(), method = ex.getRequestMethod();
            java.util.regex.Matcher api = java.util.regex.Pattern.compile("^(?:/index\\.php)?/api/(?:deliver/)?([A-Za-z_]+)/?$").matcher(path);
            if ("POST".equals(method) && api.matches()) {
                api(ex, api.group(1));
            } else if ("GET".equals(method) || "HEAD".equals(method)) {
                StoredFile f = files.get(path.substring(1));
                if (f == null) send(ex, 404, "text/plain; charset=utf-8", "no such file".getBytes(UTF8), null);
                else send(ex, 200, f.mime, "HEAD".equals(method) ? null : f.data, null);
            } else if ("POST".equals(method) && path.startsWith("/admin/")) {
                Map<String, Object> r;
                try {
                    String body = new String(readAll(ex.getRequestBody()), UTF8).trim();
                    r = store.admin(path.substring(7), body.isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject());
                } catch (RuntimeException e) {
                    r = Store.map("ok", false, "error", "bad request: " + e.getMessage());
                }
                send(ex, Boolean.TRUE.equals(r.get("ok")) ? 200 : 400, "application/json; charset=utf-8", GSON.toJson(r).getBytes(UTF8), null);
            } else if ("POST".equals(method) && "/".equals(path)) {
                upload(ex);
            } else {
                send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(UTF8), null);
            }
        } catch (Throwable t) {
            t.printStackTrace();
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(t).getBytes(UTF8), null);
        } finally {
            ex.close();
        }
    }

    private void api(HttpExchange ex, String name) throws IOException {
        Map<String, Object> result;
        String in = "?";
        try {
            JsonObject q = open(new String(readAll(ex.getRequestBody()), UTF8));
            in = q.toString();
            result = store.call(name, q);
        } catch (RuntimeException e) {
            result = Store.fail(400, "请求不合法");
        }
        System.out.println("[api] " + name + " " + in + " -> " + result.get("code") + " " + result.get("msg"));
        send(ex, 200, "text/plain; charset=utf-8", seal(result).getBytes(UTF8), null);
    }

    /** Form upload as the storage SDK sends it: multipart fields token, key?, crc32?, x:*, file. */
    private void upload(HttpExchange ex) throws IOException {
        String ct = ex.getRequestHeaders().getFirst("Content-Type");
        Map<String, Part> parts = ct == null ? null : multipart(readAll(ex.getRequestBody()), ct);
        String reqId = Long.toHexString(random.nextLong());
        int code;
        Map<String, Object> r;
        Part file = parts == null ? null : parts.get("file");
        if (file == null) {
            code = 400; r = Store.map("error", "file is missing");
        } else {
            String key = parts.containsKey("key") ? parts.get("key").text() : null;
            String bad = checkUploadToken(parts.containsKey("token") ? parts.get("token").text() : null, key);
            String hash = etag(file.data);
            CRC32 crc = new CRC32();
            crc.update(file.data);
            if (bad != null) { code = 401; r = Store.map("error", bad); }
            else if (parts.containsKey("crc32") && !parts.get("crc32").text().equals(String.valueOf(crc.getValue()))) {
                code = 406; r = Store.map("error", "crc32 not match");
            } else {
                if (key == null) key = hash;
                StoredFile old = files.get(key);
                // Here an existing key with different content always gives 614, whatever the
                // token's scope. Qiniu gives 614 only for a plain bucket scope, and a "bucket:key"
                // scope lets that key be overwritten.
                if (old != null && !old.hash.equals(hash)) { code = 614; r = Store.map("error", "file exists"); }
                else {
                    files.put(key, new StoredFile(file.data, mimeOf(file.filename == null ? key : file.filename + " " + key, file.type), hash));
                    code = 200; r = Store.map("key", key, "hash", hash);
                    System.out.println("[upload] " + key + " " + file.data.length + " bytes");
                }
            }
        }
        send(ex, code, "application/json", GSON.toJson(r).getBytes(UTF8), reqId);
    }

    static final class Part {
        String filename, type; byte[] data;
        String text() { return new String(data, UTF8); }
    }

    private static Map<String, Part> multipart(byte[] body, String contentType) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType);
        if (!contentType.toLowerCase().startsWith("multipart/form-data") || !m.find()) return null;
        byte[] all = concat("\r\n".getBytes(UTF8), body), delim = ("\r\n--" + m.group(1)).getBytes(UTF8);
        Map<String, Part> parts = new java.util.LinkedHashMap<>();
        int pos = indexOf(all, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < all.length && all[start] == '-' && all[start + 1] == '-') break;
            start += 2;
            int next = indexOf(all, delim, start), hdrEnd = indexOf(all, "\r\n\r\n".getBytes(UTF8), start);
            if (next < 0 || hdrEnd < 0 || hdrEnd > next) break;
            Part p = new Part();
            String name = null;
            for (String h : new String(all, start, hdrEnd - start, UTF8).split("\r\n")) {
                String lower = h.toLowerCase();
                if (lower.startsWith("content-disposition:")) {
                    java.util.regex.Matcher n = java.util.regex.Pattern.compile("[; ]name=\"([^\"]*)\"").matcher(h);
                    java.util.regex.Matcher f = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(h);
                    if (n.find()) name = n.group(1);
                    if (f.find()) p.filename = f.group(1);
                } else if (lower.startsWith("content-type:")) {
                    p.type = h.substring(13).trim();
                }
            }
            p.data = Arrays.copyOfRange(all, hdrEnd + 4, next);
            if (name != null) parts.put(name, p);
            pos = next;
        }
        return parts;
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(0, from); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static byte[] concat(byte[] a, byte[] b) {
        byte[] r = Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, r, a.length, b.length);
        return r;
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body, String reqId) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        if (reqId != null) ex.getResponseHeaders().set("X-Reqid", reqId);
        ex.sendResponseHeaders(code, body == null ? -1 : body.length);
        if (body != null) try (OutputStream o = ex.getResponseBody()) { o.write(body); }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static byte[] readBytes(String name) throws IOException {
        InputStream in = Backend.class.getResourceAsStream("/" + name);
        if (in != null) try (InputStream i = in) { return readAll(i); }
        File f = new File("stubs/backend/src/main/resources/" + name);
        if (!f.exists()) throw new IOException("resource " + name + " not found");
        return Files.readAllBytes(f.toPath());
    }

    private static String read(String name) throws IOException { return new String(readBytes(name), UTF8); }

    // ---------------------------------------------------------------- websocket

    /** Sends a MsgBean-shaped object to every open socket registered under this token; returns how many. */
    int push(String token, Object msgBean) {
        Set<WebSocket> set = token == null ? null : sockets.get(token);
        int n = 0;
        if (set != null) for (WebSocket s : set) if (s.isOpen()) { s.send(seal(msgBean)); n++; }
        return n;
    }

    private final class Sock extends WebSocketServer {
        final CountDownLatch started = new CountDownLatch(1);
        volatile RuntimeException failure;

        Sock(InetSocketAddress addr) { super(addr); }

        @Override public void onOpen(WebSocket conn, ClientHandshake handshake) { }

        @Override public void onClose(WebSocket conn, int code, String reason, boolean remote) { forget(conn); }

        @Override public void onMessage(WebSocket conn, String message) {
            try {
                JsonObject q = open(message);
                String token = q.has("token") && !q.get("token").isJsonNull() ? q.get("token").getAsString() : "";
                if (!store.knowsToken(token)) { System.out.println("[ws] unknown token, frame ignored"); return; }
                if (!token.equals(conn.getAttachment())) {
                    forget(conn);
                    conn.setAttachment(token);
                    sockets.computeIfAbsent(token, k -> ConcurrentHashMap.newKeySet()).add(conn);
                }
                if (q.has("chat_id")) System.out.println("[ws] message: " + store.riderMessage(token, q));
            } catch (RuntimeException e) {
                System.out.println("[ws] bad frame: " + e.getMessage());
            }
        }

        private void forget(WebSocket conn) {
            Object t = conn.getAttachment();
            if (t != null && sockets.containsKey(t)) sockets.get(t).remove(conn);
        }

        @Override public void onError(WebSocket conn, Exception ex) {
            if (conn == null) { failure = new IllegalStateException("websocket server failed", ex); started.countDown(); }
        }

        @Override public void onStart() { started.countDown(); }
    }
}
