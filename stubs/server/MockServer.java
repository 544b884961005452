/* Stand-in for the app's backend: a local HTTP server (JDK com.sun.net.httpserver) on 127.0.0.1 answering api.php/... with the app's AES-encrypted args, plus images and H5 pages. */
package server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

import zykj.com.jinqingliao.Const.Const;

public class MockServer {
    /** the seed images, encoded once: every reset of the store serves the same ones */
    private static final Map<Integer, byte[]> PNGS = new ConcurrentHashMap<>();

    /** a solid square PNG in the n-th of a row of distinct colours, served for the seed's n-th image */
    static byte[] png(int n) {
        return PNGS.computeIfAbsent(n, k -> {
            BufferedImage img = new BufferedImage(120, 120, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            g.setColor(Color.getHSBColor(k * 0.618f % 1, 0.45f, 0.95f));
            g.fillRect(0, 0, 120, 120);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                ImageIO.write(img, "png", out);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            return out.toByteArray();
        });
    }

    private final HttpServer http;
    private final ExecutorService pool;
    volatile Store store = new Store();
    volatile Api api = new Api(store);

    private MockServer(int port) throws IOException {
        store.load(seedFile());
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        pool = Executors.newCachedThreadPool(new ThreadFactory() {
            public Thread newThread(Runnable r) {
                Thread t = new Thread(r, "mock-server");
                t.setDaemon(true);
                return t;
            }
        });
        http.setExecutor(pool);
        http.createContext("/", new HttpHandler() {
            public void handle(HttpExchange ex) throws IOException {
                serve(ex);
            }
        });
        http.start();
    }

    /** Starts the server on 127.0.0.1:port (0 = a free port), its state freshly seeded. */
    public static MockServer start(int port) {
        try {
            return new MockServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Back to the freshly seeded state, e.g. before each test. */
    public void reset() {
        Store fresh = new Store();
        try {
            fresh.load(seedFile());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        synchronized (api) {
            store = fresh;
            api = new Api(fresh);
        }
    }

    /** Moves the server's clock (for daily rules such as sign-in), e.g. shiftClock(24 * 3600 * 1000L). */
    public void shiftClock(long millis) {
        synchronized (api) {
            store.clockShift += millis;
        }
    }

    /** The operator's review of an anchor application (no screen of the app does it): certifies the user. */
    public void approveAnchor(int userId) {
        synchronized (api) {
            JsonObject u = store.user(userId);
            if (u == null) return;
            u.addProperty("state", "2");
            JsonObject n = new JsonObject();
            n.addProperty("tui_type", "5");
            n.addProperty("title", "主播认证");
            n.addProperty("content", "恭喜，您的主播认证已通过审核");
            store.notice(userId, "my", n);
        }
    }

    /** WeChat's notice to the backend that a user paid (no screen of the app sends it): talk money bought. */
    public void credit(int userId, double talkMoney) {
        synchronized (api) {
            JsonObject u = store.user(userId);
            u.addProperty("buy", Store.d(u, "buy") + talkMoney);
        }
    }

    /** The operator's notice to a user's system box (no screen of the app sends one). */
    public void systemNotice(int userId, String title, String content) {
        synchronized (api) {
            JsonObject n = new JsonObject();
            n.addProperty("tui_type", "1");
            n.addProperty("title", title);
            n.addProperty("content", content);
            store.notice(userId, "sys", n);
        }
    }

    /** A copy of a user's stored record (for checks), or null. */
    public JsonObject user(int userId) {
        synchronized (api) {
            JsonObject u = store.user(userId);
            return u == null ? null : new JsonParser().parse(u.toString()).getAsJsonObject();
        }
    }

    public static void main(String[] args) throws IOException {
        if (args.length == 2 && "--encrypt".equals(args[0])) {
            System.out.println(encrypt(args[1]));
            return;
        }
        MockServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(s.baseUrl());
    }

    static File seedFile() {
        String prop = System.getProperty("jinqingliao.seed");
        if (prop != null) return new File(prop);
        File dir = new File("").getAbsoluteFile();
        for (int k = 0; k < 4 && dir != null; k++, dir = dir.getParentFile()) {
            File f = new File(dir, "stubs/server/seed.json");
            if (f.isFile()) return f;
        }
        throw new IllegalStateException("seed not found: stubs/server/seed.json (set -Djinqingliao.seed=<path>)");
    }

    // ---- AES as the app's AESCrypt does it ----

    static Cipher cipher(int mode) throws Exception {
        Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
        c.init(mode, new SecretKeySpec(Const.AES_KEY.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(Const.AES_IV.getBytes(StandardCharsets.UTF_8)));
        return c;
    }

    static String decrypt(String base64) throws Exception {
        byte[] raw = Base64.getDecoder().decode(base64.trim().replace(' ', '+'));
        return new String(cipher(Cipher.DECRYPT_MODE).doFinal(raw), StandardCharsets.UTF_8);
    }

    public static String encrypt(String json) {
        try {
            return Base64.getEncoder().encodeToString(cipher(Cipher.ENCRYPT_MODE).doFinal(json.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- HTTP ----

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            while (path.startsWith("/")) path = path.substring(1);
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host == null ? "127.0.0.1:" + port() : host) + "/";
            byte[] body = readAll(ex.getRequestBody());
            if (path.startsWith("api.php/H5/")) {
                send(ex, 200, "text/html; charset=utf-8", page(path.substring("api.php/H5/".length()), ex.getRequestURI().getRawQuery()));
            } else if (path.startsWith("api.php/") || path.endsWith("Member/images")) {
                send(ex, 200, "application/json; charset=utf-8", call(path, base, ex, body).toString().getBytes(StandardCharsets.UTF_8));
            } else {
                byte[] file;
                synchronized (api) {
                    file = store.files.get(path);
                }
                if (file == null) {
                    send(ex, 404, "text/plain; charset=utf-8", ("not found: " + path).getBytes(StandardCharsets.UTF_8));
                } else {
                    String type = path.endsWith(".png") ? "image/png" : path.endsWith(".gif") ? "image/gif" : "image/jpeg";
                    send(ex, 200, type, file);
                }
            }
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private JsonObject call(String path, String base, HttpExchange ex, byte[] body) {
        String name;
        if (path.endsWith("Member/images")) name = "member_images";
        else if (path.startsWith("api.php/user/")) name = path.substring("api.php/user/".length());
        else name = path;
        Api.Call c = new Api.Call();
        c.base = base;
        Map<String, String> fields = new LinkedHashMap<>();
        parseForm(ex.getRequestURI().getRawQuery(), fields);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.toLowerCase().startsWith("multipart/form-data")) {
            parseMultipart(body, type, fields, c.files);
        } else {
            parseForm(new String(body, StandardCharsets.UTF_8), fields);
        }
        String args = fields.get("args");
        if (args != null && !args.trim().isEmpty()) {
            try {
                c.args = new JsonParser().parse(decrypt(args)).getAsJsonObject();
            } catch (Exception e) {
                JsonObject res = new JsonObject();
                res.addProperty("code", 400);
                res.addProperty("message", "参数解密失败");
                res.add("datas", null);
                res.addProperty("recordCount", 0);
                return res;
            }
        }
        return api.dispatch(name, c);
    }

    private byte[] page(String name, String rawQuery) {
        String title, content;
        synchronized (api) {
            JsonObject h5 = store.seed.getAsJsonObject("h5");
            if (name.equals("share")) {
                Map<String, String> q = new LinkedHashMap<>();
                parseForm(rawQuery, q);
                JsonObject inviter = store.user(Api.idOf(q.containsKey("userid") ? q.get("userid") : "0"));
                String ma = inviter != null ? Store.s(inviter, "ma") : q.containsKey("ma") ? q.get("ma") : "";
                title = "尽情聊-各路小仙女陪你说心事！";
                content = "<p>" + escape(inviter != null ? Store.s(inviter, "username") : "好友") + " 邀请你加入尽情聊，陌生人一对一视频聊天交友。</p>"
                        + "<p>注册时填写邀请码：<b>" + escape(ma) + "</b></p>";
            } else if (h5.has(name)) {
                title = Store.s(h5.getAsJsonObject(name), "title");
                content = Store.s(h5.getAsJsonObject(name), "content");
            } else {
                title = "页面不存在";
                content = "<p>页面不存在</p>";
            }
        }
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\"><title>" + escape(title) + "</title></head>"
                + "<body><h2>" + escape(title) + "</h2>" + content + "</body></html>";
        return html.getBytes(StandardCharsets.UTF_8);
    }

    static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static void send(HttpExchange ex, int status, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
        OutputStream out = ex.getResponseBody();
        out.write(data);
        out.close();
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }

    static void parseForm(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            try {
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                into.put(k, v);
            } catch (IOException | IllegalArgumentException e) {
                // a malformed pair is skipped
            }
        }
    }

    private static final Pattern NAME = Pattern.compile("(?<![A-Za-z])name=\"([^\"]*)\"");
    private static final Pattern FILENAME = Pattern.compile("filename=\"([^\"]*)\"");
    private static final Pattern PART_TYPE = Pattern.compile("(?im)^content-type:\\s*(.+)$");

    /** form-data parts: text parts go to fields, parts with a filename to files (keyed by the part name) */
    static void parseMultipart(byte[] body, String contentType, Map<String, String> fields, Map<String, Api.Upload> files) {
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType);
        if (!b.find()) return;
        byte[] delim = ("--" + b.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            if (start + 1 < body.length && body[start] == '\r' && body[start + 1] == '\n') start += 2;
            int headerEnd = indexOf(body, blank, start);
            if (headerEnd < 0) break;
            int next = indexOf(body, delim, headerEnd + 4);
            if (next < 0) break;
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            byte[] data = Arrays.copyOfRange(body, headerEnd + 4, Math.max(headerEnd + 4, next - 2));
            Matcher n = NAME.matcher(headers);
            Matcher f = FILENAME.matcher(headers);
            if (n.find()) {
                String name = n.group(1).replaceAll("%22.*$", "");
                if (f.find()) {
                    Api.Upload u = new Api.Upload();
                    u.name = name;
                    u.filename = f.group(1);
                    Matcher t = PART_TYPE.matcher(headers);
                    u.type = t.find() ? t.group(1).trim() : "";
                    u.data = data;
                    files.put(u.name, u);
                } else {
                    fields.put(name, new String(data, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int k = Math.max(0, from); k <= hay.length - needle.length; k++) {
            for (int j = 0; j < needle.length; j++) if (hay[k + j] != needle[j]) continue outer;
            return k;
        }
        return -1;
    }
}
