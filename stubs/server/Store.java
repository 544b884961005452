/* Stand-in for the app's backend (api.php): the in-memory state, seeded from stubs/server/seed.json, and the JSON shapes the app's beans read. */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.TimeZone;

class Store {
    static final TimeZone ZONE = TimeZone.getTimeZone("Asia/Shanghai");
    static final long DAY = 24L * 3600 * 1000;

    JsonObject seed;
    JsonObject rules;
    long clockShift;
    final Random random = new Random();

    final Map<Integer, JsonObject> users = new LinkedHashMap<>();
    final List<JsonObject> gifts = new ArrayList<>();
    final List<JsonObject> recharge = new ArrayList<>();
    final List<JsonObject> vip = new ArrayList<>();
    final List<String> topics = new ArrayList<>();
    final List<String> keywords = new ArrayList<>();
    final List<JsonObject> provinces = new ArrayList<>();
    final Map<Integer, String> cityNames = new HashMap<>();
    /** owner id -> (friend id -> time added) */
    final Map<Integer, Map<Integer, Long>> friends = new HashMap<>();
    final List<JsonObject> blacks = new ArrayList<>();
    final List<JsonObject> reports = new ArrayList<>();
    final List<JsonObject> ledger = new ArrayList<>();
    final List<JsonObject> giftLog = new ArrayList<>();
    final List<JsonObject> withdrawals = new ArrayList<>();
    final List<JsonObject> orders = new ArrayList<>();
    final List<JsonObject> notices = new ArrayList<>();
    final List<JsonObject> seeMe = new ArrayList<>();
    final List<JsonObject> calls = new ArrayList<>();
    final List<JsonObject> hellos = new ArrayList<>();
    final List<JsonObject> anchorApplications = new ArrayList<>();
    /** uploaded and seed images: relative path -> bytes */
    final Map<String, byte[]> files = new HashMap<>();

    int nextUserId = 10001, nextPhotoId = 1, nextNoticeId = 1, nextRowId = 1, nextOrderNo = 1;

    // ---- small helpers ----

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        if (e == null || e.isJsonNull()) return "";
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double d(JsonObject o, String k) {
        String v = s(o, k).trim();
        if (v.isEmpty()) return 0;
        try {
            return Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static int i(JsonObject o, String k) {
        return (int) Math.round(d(o, k));
    }

    static long l(JsonObject o, String k) {
        return (long) d(o, k);
    }

    static String money(double v) {
        return String.format(Locale.US, "%.2f", v);
    }

    static JsonArray strings(List<String> list) {
        JsonArray a = new JsonArray();
        for (String s : list) a.add(new JsonPrimitive(s));
        return a;
    }

    static List<String> list(JsonArray a) {
        List<String> out = new ArrayList<>();
        if (a != null) for (JsonElement e : a) out.add(e.getAsString());
        return out;
    }

    long now() {
        return System.currentTimeMillis() + clockShift;
    }

    static String fmt(long t) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        f.setTimeZone(ZONE);
        return f.format(new java.util.Date(t));
    }

    static String day(long t) {
        return fmt(t).substring(0, 10);
    }

    String today() {
        return day(now());
    }

    /** start of the day / week (Monday) / month holding now, for the rankings */
    long periodStart(int typeP) {
        Calendar c = Calendar.getInstance(ZONE, Locale.US);
        c.setTimeInMillis(now());
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        if (typeP == 1) return c.getTimeInMillis();
        if (typeP == 2) {
            int back = (c.get(Calendar.DAY_OF_WEEK) + 5) % 7;
            return c.getTimeInMillis() - back * DAY;
        }
        if (typeP == 3) {
            c.set(Calendar.DAY_OF_MONTH, 1);
            return c.getTimeInMillis();
        }
        return 0;
    }

    static int age(String birthday) {
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            f.setTimeZone(ZONE);
            Calendar b = Calendar.getInstance(ZONE);
            b.setTime(f.parse(birthday));
            Calendar n = Calendar.getInstance(ZONE);
            int age = n.get(Calendar.YEAR) - b.get(Calendar.YEAR);
            if (n.get(Calendar.DAY_OF_YEAR) < b.get(Calendar.DAY_OF_YEAR)) age--;
            return Math.max(age, 0);
        } catch (ParseException | RuntimeException e) {
            return 0;
        }
    }

    int rule(String name) {
        return i(rules, name);
    }

    static String abs(String base, String path) {
        if (path == null || path.isEmpty() || path.startsWith("http")) return path;
        return base + path;
    }

    /** a path sent back by the app may carry any base URL in front: keep the relative part */
    static String relative(String path) {
        String p = path.trim();
        if (p.startsWith("http://") || p.startsWith("https://")) {
            int slash = p.indexOf('/', p.indexOf("//") + 2);
            p = slash < 0 ? "" : p.substring(slash + 1);
        }
        while (p.startsWith("/")) p = p.substring(1);
        return p;
    }

    // ---- seed ----

    void load(File file) throws IOException {
        String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        seed = new JsonParser().parse(text).getAsJsonObject();
        rules = seed.getAsJsonObject("rules");
        for (JsonElement e : seed.getAsJsonArray("gifts")) {
            JsonObject g = e.getAsJsonObject();
            g.addProperty("addtime", fmt(now() - 200 * DAY));
            gifts.add(g);
            seedImage(s(g, "url"));
        }
        for (JsonElement e : seed.getAsJsonArray("recharge")) {
            JsonObject m = e.getAsJsonObject();
            m.addProperty("addtime", fmt(now() - 200 * DAY));
            recharge.add(m);
        }
        for (JsonElement e : seed.getAsJsonArray("vip")) vip.add(e.getAsJsonObject());
        topics.addAll(list(seed.getAsJsonArray("topics")));
        keywords.addAll(list(seed.getAsJsonArray("keywords")));
        for (JsonElement e : seed.getAsJsonArray("provinces")) {
            JsonObject p = e.getAsJsonObject();
            provinces.add(p);
            List<String> cities = list(p.getAsJsonArray("cities"));
            for (int k = 0; k < cities.size(); k++) cityNames.put(i(p, "id") * 100 + k + 1, cities.get(k));
        }
        for (JsonElement e : seed.getAsJsonArray("adverts")) seedImage(s(e.getAsJsonObject(), "img"));
        seedImage("Uploads/seed/default.png");

        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            long added = now() - l(u, "days_ago") * DAY;
            u.remove("days_ago");
            JsonArray albumPaths = u.has("album") ? u.getAsJsonArray("album") : new JsonArray();
            u.remove("album");
            JsonObject alipay = u.has("alipay") ? u.getAsJsonObject("alipay") : null;
            u.remove("alipay");
            if (!u.has("avatar")) u.addProperty("avatar", "Uploads/seed/u" + i(u, "id") + ".png");
            seedImage(s(u, "avatar"));
            JsonObject full = newUser(i(u, "id"), s(u, "mobile"), s(u, "password"), s(u, "sex"), added);
            for (Map.Entry<String, JsonElement> f : u.entrySet()) full.add(f.getKey(), f.getValue());
            for (String p : list(albumPaths)) {
                addPhoto(full, p);
                seedImage(p);
            }
            if (alipay != null) full.add("alipay", alipay);
            users.put(i(full, "id"), full);
            nextUserId = Math.max(nextUserId, i(full, "id") + 1);
        }
        for (JsonObject u : users.values()) welcome(u);
        for (JsonElement e : seed.getAsJsonArray("friends")) {
            JsonArray p = e.getAsJsonArray();
            friendsOf(p.get(0).getAsInt()).put(p.get(1).getAsInt(), now() - 5 * DAY);
        }
        for (JsonElement e : seed.getAsJsonArray("blacklist")) {
            JsonArray p = e.getAsJsonArray();
            addBlack(p.get(0).getAsInt(), p.get(1).getAsInt());
        }
        for (JsonElement e : seed.getAsJsonArray("see_me")) {
            JsonArray p = e.getAsJsonArray();
            sawMe(p.get(0).getAsInt(), p.get(1).getAsInt());
        }
        // history: the seed wallets already hold these amounts, so only the records are written
        for (JsonElement e : seed.getAsJsonArray("gift_log")) {
            JsonObject g = e.getAsJsonObject();
            JsonObject gift = gift(s(g, "gift"));
            long t = now() - l(g, "days_ago") * DAY - 3600 * 1000;
            double total = d(gift, "price") * i(g, "num");
            logGift(i(g, "from"), i(g, "to"), gift, i(g, "num"), t);
            ledgerAt(t, i(g, "from"), "4", "-", total, "赠送礼物 " + s(gift, "name") + "x" + i(g, "num"), i(g, "to"));
            ledgerAt(t, i(g, "to"), "4", "+", total, "收到礼物 " + s(gift, "name") + "x" + i(g, "num"), i(g, "from"));
        }
        for (JsonElement e : seed.getAsJsonArray("calls")) {
            JsonObject c = e.getAsJsonObject();
            long t = now() - l(c, "days_ago") * DAY;
            addCall(i(c, "userid"), i(c, "other"), i(c, "miao"), t);
        }
    }

    /** a seed image, served as a solid square in a colour of its own */
    void seedImage(String path) {
        files.put(path, MockServer.png(files.size()));
    }

    JsonObject newUser(int id, String mobile, String password, String sex, long added) {
        JsonObject u = new JsonObject();
        u.addProperty("id", id);
        u.addProperty("mobile", mobile);
        u.addProperty("password", password);
        u.addProperty("username", "");
        u.addProperty("avatar", "Uploads/seed/default.png");
        u.addProperty("sex", sex);
        u.addProperty("birthday", "");
        u.addProperty("city_id", 0);
        u.addProperty("ma", String.valueOf(id + 90000));
        u.addProperty("state", "0");
        u.addProperty("isvip_type", "0");
        u.addProperty("tape_num", 0);
        u.addProperty("buy", 0);
        u.addProperty("profit", 0);
        u.addProperty("total", 0);
        boolean girl = "女".equals(sex);
        u.addProperty("video_price", girl ? rule("default_video_price") : 0);
        u.addProperty("voice_price", girl ? rule("default_voice_price") : 0);
        u.addProperty("is_kong_video", "1");
        u.addProperty("is_kong_voice", "1");
        u.addProperty("is_xian", "1");
        u.addProperty("is_pai_hide", "1");
        u.addProperty("is_shou_gift_hide", "1");
        u.addProperty("is_song_gift_hide", "1");
        u.addProperty("is_tu_hao_hide", "1");
        u.addProperty("lat", 0);
        u.addProperty("lng", 0);
        u.addProperty("chat_type", "");
        u.add("album", new JsonArray());
        u.addProperty("invited_by", 0);
        u.addProperty("addtime", fmt(added));
        u.addProperty("added", added);
        u.addProperty("top_time", 0);
        u.addProperty("out_time", added);
        u.addProperty("sign_day", "");
        u.add("share_days", new JsonObject());
        u.addProperty("token", "rc-" + id + "-" + Long.toHexString(random.nextLong()));
        u.addProperty("disable", "0");
        return u;
    }

    void welcome(JsonObject u) {
        for (JsonElement e : seed.getAsJsonArray("notices")) {
            JsonObject n = e.getAsJsonObject();
            JsonObject copy = new JsonObject();
            for (Map.Entry<String, JsonElement> f : n.entrySet()) copy.add(f.getKey(), f.getValue());
            notice(i(u, "id"), "sys", copy);
        }
    }

    // ---- lookups ----

    JsonObject user(int id) {
        return users.get(id);
    }

    JsonObject userByMobile(String mobile) {
        for (JsonObject u : users.values()) if (s(u, "mobile").equals(mobile) && !mobile.isEmpty()) return u;
        return null;
    }

    JsonObject userByMa(String ma) {
        for (JsonObject u : users.values()) if (s(u, "ma").equals(ma) && !ma.isEmpty()) return u;
        return null;
    }

    JsonObject gift(String id) {
        for (JsonObject g : gifts) if (s(g, "id").equals(id)) return g;
        return null;
    }

    String cityName(int cityId) {
        String n = cityNames.get(cityId);
        return n == null ? "" : n;
    }

    Map<Integer, Long> friendsOf(int id) {
        Map<Integer, Long> m = friends.get(id);
        if (m == null) {
            m = new LinkedHashMap<>();
            friends.put(id, m);
        }
        return m;
    }

    JsonObject black(int owner, int other) {
        for (JsonObject b : blacks) if (i(b, "userid") == owner && i(b, "blackuserid") == other) return b;
        return null;
    }

    void addBlack(int owner, int other) {
        JsonObject b = new JsonObject();
        b.addProperty("id", nextRowId++);
        b.addProperty("userid", owner);
        b.addProperty("blackuserid", other);
        b.addProperty("addtime", fmt(now()));
        blacks.add(b);
    }

    void sawMe(int viewed, int viewer) {
        for (int k = seeMe.size() - 1; k >= 0; k--) {
            JsonObject v = seeMe.get(k);
            if (i(v, "userid") == viewed && i(v, "viewer") == viewer) seeMe.remove(k);
        }
        JsonObject v = new JsonObject();
        v.addProperty("userid", viewed);
        v.addProperty("viewer", viewer);
        v.addProperty("time", now());
        seeMe.add(0, v);
    }

    void addCall(int userid, int other, int miao, long t) {
        JsonObject c = new JsonObject();
        c.addProperty("id", nextRowId++);
        c.addProperty("userid", userid);
        c.addProperty("other", other);
        c.addProperty("miao", miao);
        c.addProperty("time", t);
        calls.add(c);
    }

    void addPhoto(JsonObject u, String path) {
        JsonObject p = new JsonObject();
        p.addProperty("id", String.valueOf(nextPhotoId++));
        p.addProperty("photo_img", path);
        u.getAsJsonArray("album").add(p);
    }

    List<String> albumPaths(JsonObject u) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : u.getAsJsonArray("album")) out.add(s(e.getAsJsonObject(), "photo_img"));
        return out;
    }

    // ---- money, records, notices ----

    void ledgerAt(long t, int userid, String type, String sign, double amount, String remark, int otherId) {
        JsonObject e = new JsonObject();
        e.addProperty("userid", userid);
        e.addProperty("type", type);
        e.addProperty("type_p", sign);
        e.addProperty("price", money(amount));
        e.addProperty("remark", remark);
        e.addProperty("other_id", String.valueOf(otherId));
        e.addProperty("time", t);
        e.addProperty("add_time", fmt(t));
        ledger.add(e);
    }

    void ledger(int userid, String type, String sign, double amount, String remark, int otherId) {
        ledgerAt(now(), userid, type, sign, amount, remark, otherId);
    }

    void logGift(int from, int to, JsonObject gift, int num, long t) {
        JsonObject g = new JsonObject();
        g.addProperty("from", from);
        g.addProperty("to", to);
        g.addProperty("gift", s(gift, "id"));
        g.addProperty("num", num);
        g.addProperty("price", d(gift, "price"));
        g.addProperty("time", t);
        giftLog.add(g);
    }

    JsonObject notice(int userid, String box, JsonObject fields) {
        fields.addProperty("id", nextNoticeId++);
        fields.addProperty("userid", String.valueOf(userid));
        fields.addProperty("box", box);
        fields.addProperty("read", false);
        if (!fields.has("addtime")) fields.addProperty("addtime", fmt(now()));
        notices.add(fields);
        return fields;
    }

    static JsonObject noticeView(JsonObject n) {
        JsonObject o = new JsonObject();
        for (Map.Entry<String, JsonElement> f : n.entrySet()) {
            if (!f.getKey().equals("box") && !f.getKey().equals("read")) o.add(f.getKey(), f.getValue());
        }
        return o;
    }

    /** money received by a user (chat, calls, gifts): credited to the profit wallet; the inviter gets a share */
    void earn(JsonObject u, double amount, String type, String remark, int from) {
        u.addProperty("profit", d(u, "profit") + amount);
        u.addProperty("total", d(u, "total") + amount);
        ledger(i(u, "id"), type, "+", amount, remark, from);
        commission(u, amount, "收益提成");
    }

    /** money spent from the bought wallet; the inviter gets a share */
    void spend(JsonObject u, double amount, String type, String remark, int to) {
        u.addProperty("buy", d(u, "buy") - amount);
        u.addProperty("total", d(u, "total") + amount);
        ledger(i(u, "id"), type, "-", amount, remark, to);
        commission(u, amount, "消费提成");
    }

    /** the inviter's share: boy_scaling % of what an invited man moves, girl_scaling % for a woman */
    void commission(JsonObject invitee, double amount, String what) {
        JsonObject inviter = user(i(invitee, "invited_by"));
        if (inviter == null) return;
        String key = "女".equals(s(invitee, "sex")) ? "girl_scaling" : "boy_scaling";
        double share = Math.floor(amount * d(seed.getAsJsonObject("scaling"), key)) / 100.0;
        if (share <= 0) return;
        inviter.addProperty("profit", d(inviter, "profit") + share);
        ledger(i(inviter, "id"), "7", "+", share, "邀请好友" + s(invitee, "username") + what, i(invitee, "id"));
    }

    // ---- shapes the beans read ----

    boolean signedToday(JsonObject u) {
        return today().equals(s(u, "sign_day"));
    }

    JsonObject wallet(JsonObject u) {
        JsonObject w = new JsonObject();
        w.addProperty("id", i(u, "id"));
        w.addProperty("userid", i(u, "id"));
        w.addProperty("buy_talk_money", money(d(u, "buy")));
        w.addProperty("profit_talk_money", money(d(u, "profit")));
        w.addProperty("total_talk_money", money(d(u, "total")));
        w.addProperty("money", money(d(u, "profit") / rule("money_per_yuan")));
        return w;
    }

    /** distinct gift pictures a user gave (given = true) or received, newest first */
    JsonArray giftPictures(int id, boolean given) {
        List<String> out = new ArrayList<>();
        for (int k = giftLog.size() - 1; k >= 0; k--) {
            JsonObject g = giftLog.get(k);
            if (i(g, given ? "from" : "to") != id) continue;
            String url = s(gift(s(g, "gift")), "url");
            if (!out.contains(url) && out.size() < 8) out.add(url);
        }
        return strings(out);
    }

    /** UserInfoBean (and the common part of OtherInfoBean / search results) */
    JsonObject userInfo(JsonObject u, String base, boolean self) {
        JsonObject o = new JsonObject();
        int id = i(u, "id");
        o.addProperty("id", id);
        o.addProperty("username", s(u, "username"));
        o.addProperty("avatar", abs(base, s(u, "avatar")));
        o.addProperty("sex", s(u, "sex"));
        o.addProperty("age", String.valueOf(age(s(u, "birthday"))));
        o.addProperty("birthday", s(u, "birthday"));
        o.addProperty("city_id", String.valueOf(i(u, "city_id")));
        o.addProperty("city_name", cityName(i(u, "city_id")));
        o.addProperty("ma", s(u, "ma"));
        o.addProperty("state", s(u, "state"));
        o.addProperty("tape_num", String.valueOf(i(u, "tape_num")));
        o.addProperty("chat_type", s(u, "chat_type"));
        o.addProperty("isvip_type", s(u, "isvip_type"));
        o.addProperty("is_xian", s(u, "is_xian"));
        o.addProperty("is_kong_video", s(u, "is_kong_video"));
        o.addProperty("is_kong_voice", s(u, "is_kong_voice"));
        o.addProperty("video_marked_price", money(d(u, "video_price")));
        o.addProperty("voice_marked_price", money(d(u, "voice_price")));
        o.addProperty("is_pai_hide", s(u, "is_pai_hide"));
        o.addProperty("is_shou_gift_hide", s(u, "is_shou_gift_hide"));
        o.addProperty("is_song_gift_hide", s(u, "is_song_gift_hide"));
        o.addProperty("is_tu_hao_hide", s(u, "is_tu_hao_hide"));
        o.addProperty("addtime", s(u, "addtime"));
        o.addProperty("lat", s(u, "lat"));
        o.addProperty("lng", s(u, "lng"));
        o.add("album", strings(albumPaths(u)));
        o.add("me_give", giftPictures(id, true));
        o.add("give_me", giftPictures(id, false));
        o.add("wallet", wallet(u));
        if (self) {
            o.addProperty("mobile", s(u, "mobile"));
            o.addProperty("sign_in", signedToday(u) ? "1" : "0");
            JsonObject alipay = u.has("alipay") ? u.getAsJsonObject("alipay") : null;
            o.addProperty("is_bind_alipay", alipay == null ? "0" : "1");
            o.addProperty("alipay_number", alipay == null ? "" : s(alipay, "number"));
            o.addProperty("selfie", s(u, "selfie"));
        }
        return o;
    }

    /** OtherInfoBean: another user's page, seen by viewer */
    JsonObject otherInfo(JsonObject u, JsonObject viewer, String base) {
        JsonObject o = userInfo(u, base, viewer != null && i(viewer, "id") == i(u, "id"));
        int vid = viewer == null ? 0 : i(viewer, "id");
        o.addProperty("is_black", black(vid, i(u, "id")) != null ? "1" : "0");
        o.addProperty("is_friend", friendsOf(vid).containsKey(i(u, "id")) ? "1" : "0");
        o.addProperty("disable", s(u, "disable"));
        o.addProperty("chat_time", "0");
        o.addProperty("selfie", s(u, "selfie"));
        return o;
    }

    /** LoginBean */
    JsonObject loginInfo(JsonObject u, String base) {
        JsonObject o = new JsonObject();
        o.addProperty("id", i(u, "id"));
        o.addProperty("mobile", s(u, "mobile"));
        o.addProperty("password", s(u, "password"));
        o.addProperty("username", s(u, "username"));
        o.addProperty("avatar", abs(base, s(u, "avatar")));
        o.addProperty("sex", s(u, "sex"));
        o.addProperty("birthday", s(u, "birthday"));
        o.addProperty("city_id", String.valueOf(i(u, "city_id")));
        o.addProperty("ma", s(u, "ma"));
        o.addProperty("token", s(u, "token"));
        o.addProperty("lat", s(u, "lat"));
        o.addProperty("lng", s(u, "lng"));
        o.addProperty("addtime", s(u, "addtime"));
        o.addProperty("is_xian", i(u, "is_xian"));
        o.addProperty("status", "1".equals(s(u, "disable")) ? 0 : 1);
        return o;
    }

    /** the few fields every list item shows */
    JsonObject brief(JsonObject u, String base) {
        JsonObject o = new JsonObject();
        o.addProperty("id", i(u, "id"));
        o.addProperty("username", s(u, "username"));
        o.addProperty("avatar", abs(base, s(u, "avatar")));
        o.addProperty("sex", s(u, "sex"));
        o.addProperty("age", String.valueOf(age(s(u, "birthday"))));
        o.addProperty("city_id", String.valueOf(i(u, "city_id")));
        o.addProperty("city_name", cityName(i(u, "city_id")));
        o.addProperty("is_vip", s(u, "isvip_type"));
        return o;
    }

    static double distanceKm(JsonObject a, double lat, double lng) {
        double la1 = Math.toRadians(d(a, "lat")), la2 = Math.toRadians(lat);
        double dla = la2 - la1, dlo = Math.toRadians(lng - d(a, "lng"));
        double h = Math.sin(dla / 2) * Math.sin(dla / 2) + Math.cos(la1) * Math.cos(la2) * Math.sin(dlo / 2) * Math.sin(dlo / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h));
    }

    String lastSeen(JsonObject u) {
        if ("1".equals(s(u, "is_xian"))) return "在线";
        long minutes = Math.max(1, (now() - l(u, "out_time")) / 60000);
        if (minutes < 60) return minutes + "分钟前";
        if (minutes < 24 * 60) return (minutes / 60) + "小时前";
        return (minutes / 60 / 24) + "天前";
    }
}
