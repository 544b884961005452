/* Stand-in for the app's backend (api.php): every endpoint the app posts to, computed from the request and the in-memory state. */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import zykj.com.jinqingliao.Const.Const;

import static server.Store.d;
import static server.Store.i;
import static server.Store.l;
import static server.Store.money;
import static server.Store.s;

class Api {

    /** a refusal: answered as {"code":code,"message":message,"datas":null} */
    static class Refuse extends RuntimeException {
        final int code;

        Refuse(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    static class Upload {
        String name, filename, type;
        byte[] data;
    }

    /** one request: the decrypted args, the uploaded files, and what the answer says besides datas */
    static class Call {
        String base = "";
        JsonObject args = new JsonObject();
        Map<String, Upload> files = new LinkedHashMap<>();
        int code = 200;
        int recordCount = -1;
        String message = "操作成功";

        String str(String k) {
            return s(args, k).trim();
        }

        boolean has(String k) {
            return !str(k).isEmpty();
        }

        int integer(String k, int def) {
            String v = str(k);
            if (v.isEmpty()) return def;
            try {
                return (int) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                throw new Refuse(400, "参数错误: " + k);
            }
        }

        double number(String k) {
            String v = str(k);
            try {
                return v.isEmpty() ? 0 : Double.parseDouble(v);
            } catch (NumberFormatException e) {
                throw new Refuse(400, "参数错误: " + k);
            }
        }
    }

    interface Endpoint {
        JsonElement run(Call c);
    }

    final Store st;
    final Map<String, Endpoint> endpoints = new HashMap<>();

    Api(Store st) {
        this.st = st;
        endpoints.put("login", this::login);
        endpoints.put("register", this::register);
        endpoints.put("save_userinfo", this::saveUserinfo);
        endpoints.put("forget_pwd", this::forgetPwd);
        endpoints.put("address_frist", this::provinces);
        endpoints.put("address_level", this::cities);
        endpoints.put("home_night", this::homeNight);
        endpoints.put("search_sex_city", this::searchSexCity);
        endpoints.put("invite_make_money", this::invite);
        endpoints.put("renew", this::renew);
        endpoints.put("system", this::system);
        endpoints.put("member_images", this::memberImages);
        endpoints.put("uploads_many", this::upload);
        endpoints.put("sel_userinfo", this::selUserinfo);
        endpoints.put("orders_xi", this::accountDetail);
        endpoints.put("fen_state", this::fenState);
        endpoints.put("sign_in", this::signIn);
        endpoints.put("give_gift_all", this::giftsOf);
        endpoints.put("give_gift", this::giveGift);
        endpoints.put("gift", this::giftCatalogue);
        endpoints.put("see_me", this::seeMe);
        endpoints.put("chat_ago", this::chatAgo);
        endpoints.put("my_friends", this::myFriends);
        endpoints.put("get_recharge", this::recharge);
        endpoints.put("bind_alipay", this::bindAlipay);
        endpoints.put("withdraw_cash", this::withdraw);
        endpoints.put("money_list", this::withdrawals);
        endpoints.put("ranking_list", this::ranking);
        endpoints.put("pay_order", this::payOrder);
        endpoints.put("share", this::share);
        endpoints.put("anchor_submit", this::anchorSubmit);
        endpoints.put("hide_show_user", this::hideShow);
        endpoints.put("other_userinfo", this::otherUserinfo);
        endpoints.put("save_is_kong", this::saveIsKong);
        endpoints.put("user_out_time", this::outTime);
        endpoints.put("vip_price", this::vipPrice);
        endpoints.put("save_self_price", this::savePrice);
        endpoints.put("sel_chat_topic", this::topics);
        endpoints.put("chat_user_name", this::myTopics);
        endpoints.put("save_user_chat", this::saveTopics);
        endpoints.put("getBlacklist", this::blacklist);
        endpoints.put("setBlacklist", this::addBlack);
        endpoints.put("del_Blacklist", this::removeBlack);
        endpoints.put("zhi_top", this::top);
        endpoints.put("ping_chat", this::keywords);
        endpoints.put("text_chat", this::textChat);
        endpoints.put("user_album", this::album);
        endpoints.put("save_user_album", this::saveAlbum);
        endpoints.put("del_album", this::deletePhoto);
        endpoints.put("del_user_photo", this::deleteAlbum);
        endpoints.put("join_friends", this::addFriend);
        endpoints.put("del_friends", this::deleteFriend);
        endpoints.put("save_lat", this::saveLat);
        endpoints.put("search_list", this::search);
        endpoints.put("Voice_Record", this::callRecords);
        endpoints.put("del_user_video_history", this::clearCalls);
        endpoints.put("get_token", this::token);
        endpoints.put("push_my_count", c -> unread(c, "my"));
        endpoints.put("push_system_count", c -> unread(c, "sys"));
        endpoints.put("news", c -> notices(c, "sys"));
        endpoints.put("tui_self", c -> notices(c, "my"));
        endpoints.put("del_push_my", c -> markRead(c, "my"));
        endpoints.put("del_push_system", c -> markRead(c, "sys"));
        endpoints.put("del_push_one", this::deleteNotice);
        endpoints.put("say_hello", this::sayHello);
        endpoints.put("report", this::report);
    }

    synchronized JsonObject dispatch(String name, Call c) {
        JsonObject res = new JsonObject();
        Endpoint e = endpoints.get(name);
        JsonElement datas = JsonNull.INSTANCE;
        try {
            if (e == null) throw new Refuse(404, "接口不存在: " + name);
            JsonElement out = e.run(c);
            if (out != null) datas = out;
        } catch (Refuse r) {
            c.code = r.code;
            c.message = r.getMessage();
            c.recordCount = 0;
        }
        res.addProperty("code", c.code);
        res.addProperty("message", c.message);
        res.add("datas", datas);
        res.addProperty("recordCount", c.recordCount >= 0 ? c.recordCount : datas.isJsonArray() ? datas.getAsJsonArray().size() : 0);
        return res;
    }

    // ---- helpers ----

    static int idOf(String v) {
        try {
            return (int) Double.parseDouble(v.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    JsonObject me(Call c) {
        JsonObject u = st.user(c.integer("userid", 0));
        if (u == null) throw new Refuse(400, "用户不存在，请重新登录");
        return u;
    }

    JsonObject other(Call c, String key) {
        JsonObject u = st.user(idOf(c.str(key)));
        if (u == null) throw new Refuse(400, "该用户不存在或已注销");
        return u;
    }

    static JsonArray empty() {
        return new JsonArray();
    }

    JsonArray page(Call c, List<JsonObject> all) {
        c.recordCount = all.size();
        int page = Math.max(1, c.integer("page", 1));
        int size = c.integer("size", 10);
        if (size <= 0) size = 10;
        JsonArray out = new JsonArray();
        for (int k = (page - 1) * size; k < Math.min(all.size(), page * size); k++) out.add(all.get(k));
        return out;
    }

    static boolean isMobile(String m) {
        return m.matches("^1[3-9]\\d{9}$");
    }

    static void checkPassword(String p) {
        if (p.isEmpty()) throw new Refuse(400, "密码不能为空");
        if (!p.matches("^[A-Za-z0-9]{6,20}$")) throw new Refuse(400, "密码为长度6-20位的字母或数字组合");
    }

    boolean blocked(int owner, int other) {
        return st.black(owner, other) != null;
    }

    boolean vip(JsonObject u) {
        return !"0".equals(s(u, "isvip_type")) && !s(u, "isvip_type").isEmpty();
    }

    String store(Upload f) {
        String name = f.filename == null ? "" : f.filename.toLowerCase();
        String ext = name.endsWith(".png") ? ".png" : name.endsWith(".gif") ? ".gif" : ".jpg";
        String path = "Uploads/" + st.today().replace("-", "") + "/" + Long.toHexString(st.now()) + "_" + (st.nextRowId++) + ext;
        st.files.put(path, f.data);
        return path;
    }

    JsonArray adverts(Call c) {
        JsonArray out = new JsonArray();
        for (JsonElement e : st.seed.getAsJsonArray("adverts")) {
            JsonObject a = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("id", i(a, "id"));
            o.addProperty("img", s(a, "img"));
            o.addProperty("url", Store.abs(c.base, s(a, "url")));
            o.addProperty("title", s(a, "title"));
            out.add(o);
        }
        return out;
    }

    /** people a list may show to viewer: not the viewer, not disabled, no blacklist either way */
    List<JsonObject> visible(JsonObject viewer, String sex) {
        List<JsonObject> out = new ArrayList<>();
        int vid = viewer == null ? 0 : i(viewer, "id");
        for (JsonObject u : st.users.values()) {
            if (i(u, "id") == vid || "1".equals(s(u, "disable"))) continue;
            if (sex != null && !sex.equals(s(u, "sex"))) continue;
            if (blocked(vid, i(u, "id")) || blocked(i(u, "id"), vid)) continue;
            out.add(u);
        }
        return out;
    }

    // ---- account ----

    JsonObject createUser(Call c, String mobile, String password) {
        String sex = c.str("sex");
        if (!"男".equals(sex) && !"女".equals(sex)) throw new Refuse(400, "请选择性别");
        if (!c.has("username")) throw new Refuse(400, "昵称不能为空");
        if (!c.has("birthday")) throw new Refuse(400, "生日不能为空");
        JsonObject inviter = null;
        if (c.has("ma")) {
            inviter = st.userByMa(c.str("ma"));
            if (inviter == null) throw new Refuse(400, "邀请码无效");
        }
        JsonObject u = st.newUser(st.nextUserId++, mobile, password, sex, st.now());
        u.addProperty("username", c.str("username"));
        u.addProperty("birthday", c.str("birthday"));
        u.addProperty("city_id", c.integer("city_id", 0));
        u.addProperty("tape_num", st.rule("register_tape"));
        Upload avatar = c.files.get("avatar");
        if (avatar != null) u.addProperty("avatar", store(avatar));
        else if (c.str("avatar").startsWith("http")) u.addProperty("avatar", c.str("avatar"));
        st.users.put(i(u, "id"), u);
        st.welcome(u);
        if (inviter != null) {
            u.addProperty("invited_by", i(inviter, "id"));
            JsonObject n = new JsonObject();
            n.addProperty("tui_type", "11");
            n.addProperty("title", "邀请成功");
            n.addProperty("content", s(u, "username") + " 通过你的邀请码注册了尽情聊");
            n.addProperty("username", s(u, "username"));
            n.addProperty("other_id", String.valueOf(i(u, "id")));
            JsonObject zi = new JsonObject();
            JsonObject scaling = st.seed.getAsJsonObject("scaling");
            zi.addProperty("title", "邀请成功");
            zi.addProperty("username", s(u, "username"));
            zi.addProperty("sex", sex);
            zi.addProperty("boy_scaling", s(scaling, "boy_scaling"));
            zi.addProperty("girl_scaling", s(scaling, "girl_scaling"));
            zi.addProperty("content", "对方的消费或收益将按比例计入你的收益聊币");
            n.add("other_zi2", zi);
            st.notice(i(inviter, "id"), "my", n);
        }
        return u;
    }

    JsonElement login(Call c) {
        JsonObject u;
        int type = c.integer("type", 3);
        if (type == 3 || c.has("mobile")) {
            String mobile = c.str("mobile");
            String password = c.has("password") ? c.str("password") : c.str("pwd");
            if (mobile.isEmpty()) throw new Refuse(400, "请输入手机号");
            if (password.isEmpty()) throw new Refuse(400, "请输入密码");
            u = st.userByMobile(mobile);
            if (u == null) throw new Refuse(400, "该手机号未注册");
            if (!s(u, "password").equals(password)) throw new Refuse(400, "密码错误");
        } else {
            String openid = c.str("openid");
            if (openid.isEmpty()) throw new Refuse(400, "第三方登录信息无效");
            u = null;
            for (JsonObject x : st.users.values()) if (openid.equals(s(x, "openid_" + type))) u = x;
            if (u == null) {
                if (!c.has("sex")) throw new Refuse(400, "请先完善资料");
                u = createUser(c, "", "");
                u.addProperty("openid_" + type, openid);
                c.message = "注册成功";
            }
        }
        if ("1".equals(s(u, "disable"))) throw new Refuse(400, "该账号已被禁用");
        u.addProperty("is_xian", "1");
        if (c.message.equals("操作成功")) c.message = "登录成功";
        return st.loginInfo(u, c.base);
    }

    JsonElement register(Call c) {
        String mobile = c.str("mobile");
        if (mobile.isEmpty()) throw new Refuse(400, "手机号不能为空");
        if (!isMobile(mobile)) throw new Refuse(400, "手机号格式无效");
        String password = c.str("password");
        checkPassword(password);
        if (st.userByMobile(mobile) != null) throw new Refuse(400, "该手机号已注册");
        JsonObject u = createUser(c, mobile, password);
        c.message = "注册成功";
        return st.loginInfo(u, c.base);
    }

    JsonElement saveUserinfo(Call c) {
        JsonObject u = me(c);
        if (c.args.has("username")) {
            if (!c.has("username")) throw new Refuse(400, "昵称不能为空");
            u.addProperty("username", c.str("username"));
        }
        if (c.has("birthday")) u.addProperty("birthday", c.str("birthday"));
        if (c.integer("city_id", 0) > 0) u.addProperty("city_id", c.integer("city_id", 0));
        if (c.args.has("chat_type")) u.addProperty("chat_type", c.str("chat_type"));
        Upload avatar = c.files.get("avatar");
        if (avatar != null) u.addProperty("avatar", store(avatar));
        c.message = "修改成功";
        return empty();
    }

    JsonElement forgetPwd(Call c) {
        String mobile = c.str("mobile");
        if (!isMobile(mobile)) throw new Refuse(400, "手机号格式无效");
        String password = c.str("password");
        checkPassword(password);
        JsonObject u = st.userByMobile(mobile);
        if (u == null) throw new Refuse(400, "该手机号未注册");
        u.addProperty("password", password);
        c.message = "密码修改成功";
        return empty();
    }

    JsonElement provinces(Call c) {
        JsonArray out = new JsonArray();
        for (JsonObject p : st.provinces) {
            JsonObject o = new JsonObject();
            o.addProperty("name", s(p, "name"));
            o.addProperty("city_id", i(p, "id"));
            out.add(o);
        }
        return out;
    }

    JsonElement cities(Call c) {
        int pid = c.integer("city_id", 0);
        for (JsonObject p : st.provinces) {
            if (i(p, "id") != pid) continue;
            JsonArray out = new JsonArray();
            List<String> names = Store.list(p.getAsJsonArray("cities"));
            for (int k = 0; k < names.size(); k++) {
                JsonObject o = new JsonObject();
                o.addProperty("name", names.get(k));
                o.addProperty("city_id", pid * 100 + k + 1);
                out.add(o);
            }
            return out;
        }
        throw new Refuse(400, "地区不存在");
    }

    JsonElement selUserinfo(Call c) {
        return st.userInfo(me(c), c.base, true);
    }

    JsonElement otherUserinfo(Call c) {
        JsonObject viewer = st.user(c.integer("userid", 0));
        JsonObject u = other(c, "other_id");
        if (viewer != null && i(viewer, "id") != i(u, "id")) st.sawMe(i(u, "id"), i(viewer, "id"));
        return st.otherInfo(u, viewer, c.base);
    }

    JsonElement token(Call c) {
        JsonObject o = new JsonObject();
        o.addProperty("token", s(me(c), "token"));
        return o;
    }

    JsonElement saveLat(Call c) {
        JsonObject u = me(c);
        u.addProperty("lat", c.number("lat"));
        u.addProperty("lng", c.number("lng"));
        return empty();
    }

    JsonElement outTime(Call c) {
        JsonObject u = me(c);
        long t = c.has("out_time") ? (long) c.number("out_time") * 1000 : st.now();
        u.addProperty("out_time", t);
        u.addProperty("is_xian", "0");
        return empty();
    }

    JsonElement saveIsKong(Call c) {
        JsonObject u = me(c);
        int type = c.integer("type", 0);
        int state = c.integer("state", -1);
        if (state != 0 && state != 1) throw new Refuse(400, "状态错误");
        if (type == 1) u.addProperty("is_kong_voice", String.valueOf(state));
        else if (type == 2) u.addProperty("is_kong_video", String.valueOf(state));
        else throw new Refuse(400, "类型错误");
        c.message = "设置成功";
        return empty();
    }

    JsonElement hideShow(Call c) {
        JsonObject u = me(c);
        if (!"2".equals(s(u, "isvip_type"))) throw new Refuse(400, "开通超级VIP后才能使用隐身功能");
        String[] keys = {"is_song_gift_hide", "is_shou_gift_hide", "is_tu_hao_hide", "is_pai_hide"};
        int type = c.integer("type", 0);
        if (type < 1 || type > 8) throw new Refuse(400, "类型错误");
        u.addProperty(keys[(type - 1) / 2], type % 2 == 1 ? "2" : "1");
        c.message = "设置成功";
        return empty();
    }

    JsonElement savePrice(Call c) {
        JsonObject u = me(c);
        if (!"2".equals(s(u, "state"))) throw new Refuse(400, "认证成为主播之后才能设置价格");
        int price = c.integer("price", -1);
        if (price < st.rule("min_price")) throw new Refuse(400, "当前价格不能低于" + st.rule("min_price") + " 聊币/分钟");
        if (price > st.rule("max_price")) throw new Refuse(400, "当前设置价格暂不能超过 " + st.rule("max_price") + " 聊币/分钟");
        int type = c.integer("type", 0);
        if (type == 1) u.addProperty("voice_price", price);
        else if (type == 2) u.addProperty("video_price", price);
        else throw new Refuse(400, "类型错误");
        c.message = "设置成功";
        return empty();
    }

    JsonElement anchorSubmit(Call c) {
        JsonObject u = me(c);
        if (!"女".equals(s(u, "sex"))) throw new Refuse(400, "仅女性用户可申请主播认证");
        if ("1".equals(s(u, "state"))) throw new Refuse(400, "认证审核中，请耐心等待");
        if ("2".equals(s(u, "state"))) throw new Refuse(400, "您已通过主播认证");
        Upload selfie = c.files.get("selfie");
        if (selfie == null) throw new Refuse(400, "请上传自拍认证照片");
        for (String p : c.str("photo_img").split(",")) {
            String path = Store.relative(p);
            if (!path.isEmpty() && !st.albumPaths(u).contains(path)) st.addPhoto(u, path);
        }
        if (u.getAsJsonArray("album").size() == 0) throw new Refuse(400, "请先上传相册照片");
        if (c.has("title")) u.addProperty("chat_type", c.str("title"));
        if (s(u, "chat_type").isEmpty()) throw new Refuse(400, "请先选择聊天话题");
        u.addProperty("selfie", store(selfie));
        u.addProperty("state", "1");
        JsonObject app = new JsonObject();
        app.addProperty("userid", i(u, "id"));
        app.addProperty("selfie", s(u, "selfie"));
        app.addProperty("chat_type", s(u, "chat_type"));
        app.addProperty("addtime", Store.fmt(st.now()));
        st.anchorApplications.add(app);
        JsonObject n = new JsonObject();
        n.addProperty("tui_type", "5");
        n.addProperty("title", "主播认证");
        n.addProperty("content", "您的主播认证申请已提交，请耐心等待审核");
        st.notice(i(u, "id"), "my", n);
        c.message = "认证已提交";
        return empty();
    }

    // ---- lists of people ----

    JsonElement homeNight(Call c) {
        final JsonObject viewer = me(c);
        int type = c.integer("type", 1);
        final double lat = c.has("lat") ? c.number("lat") : d(viewer, "lat");
        final double lng = c.has("lng") ? c.number("lng") : d(viewer, "lng");
        List<JsonObject> women = visible(viewer, "女");
        if (type == 2) {
            Collections.sort(women, new Comparator<JsonObject>() {
                public int compare(JsonObject a, JsonObject b) {
                    return Long.compare(l(b, "added"), l(a, "added"));
                }
            });
        } else if (type == 3) {
            Collections.sort(women, new Comparator<JsonObject>() {
                public int compare(JsonObject a, JsonObject b) {
                    return Double.compare(Store.distanceKm(a, lat, lng), Store.distanceKm(b, lat, lng));
                }
            });
        } else {
            Collections.sort(women, new Comparator<JsonObject>() {
                public int compare(JsonObject a, JsonObject b) {
                    int t = Long.compare(l(b, "top_time"), l(a, "top_time"));
                    if (t != 0) return t;
                    int state = Boolean.compare("2".equals(s(b, "state")), "2".equals(s(a, "state")));
                    if (state != 0) return state;
                    return Double.compare(d(b, "total"), d(a, "total"));
                }
            });
        }
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject u : women) {
            JsonObject o = st.brief(u, c.base);
            List<String> album = st.albumPaths(u);
            o.addProperty("title", s(u, "username"));
            o.addProperty("type", s(u, "state"));
            o.addProperty("video_marked_price", money(d(u, "video_price")));
            o.addProperty("selfie", s(u, "selfie"));
            o.add("photo_img", Store.strings(album));
            o.addProperty("img", album.isEmpty() ? s(u, "avatar") : album.get(0));
            o.addProperty("beizhu", s(u, "chat_type"));
            o.addProperty("url", "");
            o.addProperty("addtime", s(u, "addtime"));
            o.addProperty("juli", String.format(java.util.Locale.US, "%.2fkm", Store.distanceKm(u, lat, lng)));
            items.add(o);
        }
        JsonObject out = new JsonObject();
        out.add("list", page(c, items));
        out.add("adv", adverts(c));
        return out;
    }

    JsonElement searchSexCity(Call c) {
        final JsonObject viewer = me(c);
        int type = c.integer("type", 1);
        final double lat = c.has("lat") ? c.number("lat") : d(viewer, "lat");
        final double lng = c.has("lng") ? c.number("lng") : d(viewer, "lng");
        List<JsonObject> men = visible(viewer, "男");
        if (type == 3) {
            List<JsonObject> same = new ArrayList<>();
            for (JsonObject u : men) if (i(u, "city_id") == i(viewer, "city_id")) same.add(u);
            men = same;
            Collections.sort(men, new Comparator<JsonObject>() {
                public int compare(JsonObject a, JsonObject b) {
                    return Double.compare(Store.distanceKm(a, lat, lng), Store.distanceKm(b, lat, lng));
                }
            });
        } else {
            Collections.sort(men, new Comparator<JsonObject>() {
                public int compare(JsonObject a, JsonObject b) {
                    return Double.compare(d(b, "total"), d(a, "total"));
                }
            });
        }
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject u : men) {
            JsonObject o = st.brief(u, c.base);
            o.addProperty("title", s(u, "username"));
            o.addProperty("total_talk_money", money(d(u, "total")));
            o.addProperty("juli", String.format(java.util.Locale.US, "%.2fkm", Store.distanceKm(u, lat, lng)));
            o.addProperty("out_time2", st.lastSeen(u));
            o.addProperty("huo_time", Store.fmt(l(u, "out_time")));
            o.addProperty("addtime", s(u, "addtime"));
            o.add("photo_img", Store.strings(st.albumPaths(u)));
            o.addProperty("video_marked_price", money(d(u, "video_price")));
            items.add(o);
        }
        JsonObject out = new JsonObject();
        out.add("list", page(c, items));
        out.add("adv", adverts(c));
        return out;
    }

    JsonElement memberImages(Call c) {
        JsonObject out = new JsonObject();
        out.add("list", empty());
        out.add("adv", adverts(c));
        return out;
    }

    JsonElement search(Call c) {
        String key = c.str("keywords");
        if (key.isEmpty()) throw new Refuse(400, "请输入搜索内容");
        JsonObject viewer = st.user(c.integer("userid", 0));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject u : visible(viewer, null)) {
            if (key.equals(s(u, "ma")) || key.equals(String.valueOf(i(u, "id"))) || s(u, "username").contains(key)) {
                found.add(st.userInfo(u, c.base, false));
            }
        }
        return page(c, found);
    }

    JsonElement seeMe(Call c) {
        JsonObject u = me(c);
        if (!vip(u)) throw new Refuse(400, "开通VIP后才能查看谁看过我");
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject v : st.seeMe) {
            if (i(v, "userid") != i(u, "id")) continue;
            JsonObject viewer = st.user(i(v, "viewer"));
            if (viewer == null) continue;
            JsonObject o = st.brief(viewer, c.base);
            o.add("photo_img", Store.strings(st.albumPaths(viewer)));
            o.addProperty("addtime", Store.fmt(l(v, "time")));
            items.add(o);
        }
        return page(c, items);
    }

    // ---- friends and blacklist ----

    JsonElement myFriends(Call c) {
        JsonObject u = me(c);
        List<Map.Entry<Integer, Long>> entries = new ArrayList<>(st.friendsOf(i(u, "id")).entrySet());
        Collections.reverse(entries);
        List<JsonObject> items = new ArrayList<>();
        for (Map.Entry<Integer, Long> e : entries) {
            JsonObject f = st.user(e.getKey());
            if (f == null) continue;
            JsonObject o = st.brief(f, c.base);
            o.addProperty("userid", String.valueOf(i(f, "id")));
            o.addProperty("name", s(f, "username"));
            o.addProperty("nickName", s(f, "username"));
            o.addProperty("addtime", Store.fmt(e.getValue()));
            o.addProperty("IsFriend", 1);
            items.add(o);
        }
        return page(c, items);
    }

    JsonElement addFriend(Call c) {
        JsonObject u = me(c);
        JsonObject f = other(c, "other_id");
        if (i(f, "id") == i(u, "id")) throw new Refuse(400, "不能加自己为好友");
        if (blocked(i(f, "id"), i(u, "id"))) throw new Refuse(400, "对方已将你拉黑");
        Map<Integer, Long> mine = st.friendsOf(i(u, "id"));
        if (mine.containsKey(i(f, "id"))) throw new Refuse(400, "对方已经是你的好友");
        mine.put(i(f, "id"), st.now());
        JsonObject n = new JsonObject();
        n.addProperty("tui_type", "1");
        n.addProperty("title", "新的关注");
        n.addProperty("content", s(u, "username") + " 加你为好友");
        n.addProperty("username", s(u, "username"));
        n.addProperty("other_id", String.valueOf(i(u, "id")));
        st.notice(i(f, "id"), "my", n);
        c.message = "好友已添加";
        return empty();
    }

    JsonElement deleteFriend(Call c) {
        JsonObject u = me(c);
        Map<Integer, Long> mine = st.friendsOf(i(u, "id"));
        for (String id : c.str("ids").split(",")) {
            if (mine.remove(idOf(id)) == null) throw new Refuse(400, "对方不是你的好友");
        }
        c.message = "好友已删除";
        return empty();
    }

    JsonElement blacklist(Call c) {
        JsonObject u = me(c);
        List<JsonObject> items = new ArrayList<>();
        for (int k = st.blacks.size() - 1; k >= 0; k--) {
            JsonObject b = st.blacks.get(k);
            if (i(b, "userid") != i(u, "id")) continue;
            JsonObject who = st.user(i(b, "blackuserid"));
            if (who == null) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", i(b, "id"));
            o.addProperty("userid", String.valueOf(i(b, "userid")));
            o.addProperty("blackuserid", String.valueOf(i(b, "blackuserid")));
            o.addProperty("addtime", s(b, "addtime"));
            JsonObject bu = new JsonObject();
            bu.addProperty("id", i(who, "id"));
            bu.addProperty("username", s(who, "username"));
            bu.addProperty("avatar", Store.abs(c.base, s(who, "avatar")));
            bu.addProperty("sex", s(who, "sex"));
            bu.addProperty("age", String.valueOf(Store.age(s(who, "birthday"))));
            o.add("blackuser", bu);
            items.add(o);
        }
        return page(c, items);
    }

    JsonElement addBlack(Call c) {
        JsonObject u = me(c);
        for (String id : c.str("ids").split(",")) {
            JsonObject who = st.user(idOf(id));
            if (who == null) throw new Refuse(400, "该用户不存在或已注销");
            if (i(who, "id") == i(u, "id")) throw new Refuse(400, "不能把自己加入黑名单");
            if (blocked(i(u, "id"), i(who, "id"))) throw new Refuse(400, "该用户已在黑名单中");
            st.addBlack(i(u, "id"), i(who, "id"));
        }
        c.message = "已加入黑名单";
        return empty();
    }

    JsonElement removeBlack(Call c) {
        JsonObject u = me(c);
        for (String id : c.str("ids").split(",")) {
            JsonObject b = st.black(i(u, "id"), idOf(id));
            if (b == null) throw new Refuse(400, "该用户不在黑名单中");
            st.blacks.remove(b);
        }
        c.message = "已移出黑名单";
        return empty();
    }

    JsonElement report(Call c) {
        JsonObject u = me(c);
        JsonObject who = other(c, "otherid");
        if (i(who, "id") == i(u, "id")) throw new Refuse(400, "不能举报自己");
        if (!c.has("title")) throw new Refuse(400, "请选择举报原因");
        JsonObject r = new JsonObject();
        r.addProperty("userid", i(u, "id"));
        r.addProperty("otherid", i(who, "id"));
        r.addProperty("title", c.str("title"));
        r.addProperty("addtime", Store.fmt(st.now()));
        st.reports.add(r);
        JsonObject n = new JsonObject();
        n.addProperty("tui_type", "9");
        n.addProperty("title", "举报反馈");
        n.addProperty("content", "我们已收到您对 " + s(who, "username") + " 的举报，将尽快核实处理");
        n.addProperty("other_zi", c.str("title"));
        n.addProperty("other_id", String.valueOf(i(who, "id")));
        st.notice(i(u, "id"), "my", n);
        c.message = "举报成功";
        return empty();
    }

    // ---- topics, texts, keywords ----

    JsonElement topics(Call c) {
        return Store.strings(st.topics);
    }

    static List<String> split(String csv) {
        List<String> out = new ArrayList<>();
        for (String t : csv.split(",")) if (!t.trim().isEmpty() && !out.contains(t.trim())) out.add(t.trim());
        return out;
    }

    JsonElement myTopics(Call c) {
        return Store.strings(split(s(me(c), "chat_type")));
    }

    JsonElement saveTopics(Call c) {
        JsonObject u = me(c);
        List<String> chosen = split(c.str("chat_type"));
        for (String t : chosen) if (!st.topics.contains(t)) throw new Refuse(400, "话题不存在: " + t);
        StringBuilder sb = new StringBuilder();
        for (String t : chosen) sb.append(sb.length() == 0 ? "" : ",").append(t);
        u.addProperty("chat_type", sb.toString());
        c.message = "保存成功";
        return empty();
    }

    JsonElement keywords(Call c) {
        return Store.strings(st.keywords);
    }

    JsonElement system(Call c) {
        JsonObject texts = st.seed.getAsJsonObject("texts");
        String type = String.valueOf(c.integer("type", 0));
        if (!texts.has(type)) throw new Refuse(400, "内容不存在");
        JsonObject t = texts.getAsJsonObject(type);
        JsonObject o = new JsonObject();
        o.addProperty("id", type);
        o.addProperty("title", s(t, "title"));
        o.addProperty("content", s(t, "content"));
        o.addProperty("addtime", Store.fmt(st.now() - 30 * Store.DAY));
        return o;
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int k = 0; k < Math.max(x.length, y.length); k++) {
            int p = k < x.length ? idOf(x[k]) : 0, q = k < y.length ? idOf(y[k]) : 0;
            if (p != q) return p < q ? -1 : 1;
        }
        return 0;
    }

    JsonElement renew(Call c) {
        JsonObject v = st.seed.getAsJsonObject("version");
        if (c.has("oldversion") && compareVersions(c.str("oldversion"), s(v, "newversion")) < 0) {
            c.code = 400;
            c.message = "发现新版本 V" + s(v, "newversion");
            JsonObject o = new JsonObject();
            o.addProperty("newversion", s(v, "newversion"));
            o.addProperty("downloadurl", Store.abs(c.base, s(v, "downloadurl")));
            o.addProperty("content", s(v, "content"));
            return o;
        }
        c.message = "已是最新版本";
        return empty();
    }

    // ---- love letters (情书): sign-in and shares ----

    JsonObject tapes(JsonObject u) {
        JsonObject o = new JsonObject();
        o.addProperty("tape_num", String.valueOf(i(u, "tape_num")));
        return o;
    }

    JsonElement signIn(Call c) {
        JsonObject u = me(c);
        if (st.signedToday(u)) throw new Refuse(400, "今日已签到");
        u.addProperty("sign_day", st.today());
        u.addProperty("tape_num", i(u, "tape_num") + st.rule("sign_tape"));
        c.message = "签到成功，获得" + st.rule("sign_tape") + "个情书";
        return tapes(u);
    }

    JsonElement fenState(Call c) {
        JsonObject u = me(c);
        int type = c.integer("type", 1);
        if (type == 1) {
            if (st.signedToday(u)) throw new Refuse(400, "今日已签到");
        } else if (st.today().equals(s(u.getAsJsonObject("share_days"), String.valueOf(type)))) {
            throw new Refuse(400, "今日已领取");
        }
        c.message = "可以领取";
        return tapes(u);
    }

    JsonElement share(Call c) {
        JsonObject u = me(c);
        int type = c.integer("type", 0);
        if (type != 2 && type != 3) throw new Refuse(400, "分享类型错误");
        JsonObject days = u.getAsJsonObject("share_days");
        if (st.today().equals(s(days, String.valueOf(type)))) throw new Refuse(400, "今日已领取");
        days.addProperty(String.valueOf(type), st.today());
        u.addProperty("tape_num", i(u, "tape_num") + st.rule("share_tape"));
        c.message = "分享成功，获得" + st.rule("share_tape") + "个情书";
        return tapes(u);
    }

    JsonElement top(Call c) {
        JsonObject u = me(c);
        if ("1".equals(s(u, "state"))) throw new Refuse(400, "主播认证中，请耐心等待审核通过后再试！");
        if (!"2".equals(s(u, "state"))) throw new Refuse(400, "认证成为主播后才能靠前");
        long now = st.now();
        if (vip(u)) {
            long wait = l(u, "top_time") + st.rule("top_vip_minutes") * 60000L - now;
            if (wait > 0) throw new Refuse(400, "VIP用户1小时只能靠前一次，请" + (wait / 60000 + 1) + "分钟后再试");
        } else {
            int need = st.rule("top_tape");
            if (i(u, "tape_num") < need) throw new Refuse(400, "情书不足" + need + "个，无法靠前");
            u.addProperty("tape_num", i(u, "tape_num") - need);
        }
        u.addProperty("top_time", now);
        c.message = "靠前成功";
        return empty();
    }

    // ---- money ----

    JsonElement chatAgo(Call c) {
        JsonObject u = me(c);
        if (c.has("other_id")) {
            JsonObject o = st.user(idOf(c.str("other_id")));
            if (o != null && blocked(i(o, "id"), i(u, "id"))) throw new Refuse(400, "对方已将你拉黑，无法聊天");
        }
        JsonObject out = new JsonObject();
        out.addProperty("total_talk_money", money(d(u, "buy")));
        out.addProperty("tape_num", String.valueOf(i(u, "tape_num")));
        return out;
    }

    /** a text message sent: free for women, VIPs and certified anchors; else one love letter, else the text price */
    JsonElement textChat(Call c) {
        JsonObject u = me(c);
        JsonObject to = st.user(idOf(c.has("belong_id") ? c.str("belong_id") : c.str("other_id")));
        if (to == null) throw new Refuse(400, "该用户不存在或已注销");
        if (i(to, "id") == i(u, "id")) throw new Refuse(400, "不能给自己发消息");
        if (blocked(i(to, "id"), i(u, "id"))) throw new Refuse(400, "对方已将你拉黑");
        double price = 0;
        int letters = 0;
        if ("男".equals(s(u, "sex")) && !vip(u) && !"2".equals(s(u, "state"))) {
            if (i(u, "tape_num") > 0) {
                letters = 1;
                u.addProperty("tape_num", i(u, "tape_num") - 1);
            } else {
                price = st.rule("text_chat_price");
                if (d(u, "buy") < price) throw new Refuse(400, "情书或聊币不足，请及时充值");
                st.spend(u, price, "1", "文字聊天 " + s(to, "username"), i(to, "id"));
                st.earn(to, price, "1", "文字聊天收益 " + s(u, "username"), i(u, "id"));
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("price", money(price));
        out.addProperty("strips_zhi", String.valueOf(letters));
        c.message = "发送成功";
        return out;
    }

    JsonElement giftCatalogue(Call c) {
        List<JsonObject> list = new ArrayList<>(st.gifts);
        Collections.sort(list, new Comparator<JsonObject>() {
            public int compare(JsonObject a, JsonObject b) {
                return Integer.compare(i(a, "sort"), i(b, "sort"));
            }
        });
        JsonArray out = new JsonArray();
        for (JsonObject g : list) out.add(g);
        return out;
    }

    /** other_id = the receiver, belong_id = the gift (as the presenters name them) */
    JsonElement giveGift(Call c) {
        JsonObject from = me(c);
        JsonObject gift = st.gift(c.str("belong_id"));
        JsonObject to = st.user(idOf(c.str("other_id")));
        if (gift == null) throw new Refuse(400, "礼物不存在");
        if (to == null) throw new Refuse(400, "该用户不存在或已注销");
        if (i(to, "id") == i(from, "id")) throw new Refuse(400, "不能给自己送礼物");
        if (s(to, "sex").equals(s(from, "sex"))) throw new Refuse(400, "暂不支持同性别用户打赏");
        if (blocked(i(to, "id"), i(from, "id"))) throw new Refuse(400, "对方已将你拉黑");
        int num = Math.max(1, c.integer("num", 1));
        double total = d(gift, "price") * num;
        if (d(from, "buy") < total) throw new Refuse(400, "聊币余额不足，请充值");
        String what = s(gift, "name") + "x" + num;
        st.spend(from, total, "4", "赠送礼物 " + what, i(to, "id"));
        st.earn(to, total, "4", "收到礼物 " + what, i(from, "id"));
        st.logGift(i(from, "id"), i(to, "id"), gift, num, st.now());
        JsonObject n = new JsonObject();
        n.addProperty("tui_type", "1");
        n.addProperty("title", "收到礼物");
        n.addProperty("content", s(from, "username") + " 送给你 " + what);
        n.addProperty("username", s(from, "username"));
        n.addProperty("other_id", String.valueOf(i(from, "id")));
        n.addProperty("price", money(total));
        st.notice(i(to, "id"), "my", n);
        c.message = "赠送成功";
        return new JsonPrimitive(money(d(from, "buy")));
    }

    /** gifts a user gave (type 1) or received (type 2), with the top senders/receivers */
    JsonElement giftsOf(Call c) {
        JsonObject u = me(c);
        final boolean given = c.integer("type", 2) == 1;
        int id = i(u, "id");
        final Map<String, Integer> counts = new LinkedHashMap<>();
        final Map<Integer, Double> people = new HashMap<>();
        double value = 0;
        for (JsonObject g : st.giftLog) {
            if (i(g, given ? "from" : "to") != id) continue;
            Integer n = counts.get(s(g, "gift"));
            counts.put(s(g, "gift"), (n == null ? 0 : n) + i(g, "num"));
            int peer = i(g, given ? "to" : "from");
            Double p = people.get(peer);
            double worth = d(g, "price") * i(g, "num");
            people.put(peer, (p == null ? 0 : p) + worth);
            value += worth;
        }
        List<JsonObject> giftList = new ArrayList<>();
        for (Map.Entry<String, Integer> e : counts.entrySet()) {
            JsonObject gift = st.gift(e.getKey());
            JsonObject o = new JsonObject();
            o.addProperty("id", s(gift, "id"));
            o.addProperty("name", s(gift, "name"));
            o.addProperty("price", s(gift, "price"));
            o.addProperty("url", s(gift, "url"));
            o.addProperty("sum", String.valueOf(e.getValue()));
            o.addProperty("total", money(d(gift, "price") * e.getValue()));
            giftList.add(o);
        }
        Collections.sort(giftList, new Comparator<JsonObject>() {
            public int compare(JsonObject a, JsonObject b) {
                return Double.compare(d(b, "price"), d(a, "price"));
            }
        });
        List<Map.Entry<Integer, Double>> ranked = new ArrayList<>(people.entrySet());
        Collections.sort(ranked, new Comparator<Map.Entry<Integer, Double>>() {
            public int compare(Map.Entry<Integer, Double> a, Map.Entry<Integer, Double> b) {
                return Double.compare(b.getValue(), a.getValue());
            }
        });
        JsonArray top = new JsonArray();
        for (Map.Entry<Integer, Double> e : ranked) {
            JsonObject p = st.user(e.getKey());
            if (p == null || top.size() >= 10) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", String.valueOf(i(p, "id")));
            o.addProperty("other_id", String.valueOf(i(p, "id")));
            o.addProperty("avatar", Store.abs(c.base, s(p, "avatar")));
            o.addProperty("username", s(p, "username"));
            o.addProperty("total", money(e.getValue()));
            top.add(o);
        }
        JsonObject self = new JsonObject();
        self.addProperty("id", String.valueOf(id));
        self.addProperty("avatar", Store.abs(c.base, s(u, "avatar")));
        self.addProperty("username", s(u, "username"));
        self.addProperty("profit_talk_money", money(value));
        JsonObject out = new JsonObject();
        JsonArray list = new JsonArray();
        for (JsonObject o : giftList) list.add(o);
        out.add("gift_list", list);
        out.add("top_pai", top);
        out.add("self_user", self);
        return out;
    }

    JsonElement accountDetail(Call c) {
        JsonObject u = me(c);
        String type = c.has("type") ? c.str("type") : "0";
        List<JsonObject> items = new ArrayList<>();
        for (int k = st.ledger.size() - 1; k >= 0; k--) {
            JsonObject e = st.ledger.get(k);
            if (i(e, "userid") != i(u, "id")) continue;
            if (!"0".equals(type) && !type.equals(s(e, "type"))) continue;
            JsonObject o = new JsonObject();
            for (String key : new String[]{"add_time", "other_id", "price", "remark", "type", "type_p"}) o.add(key, e.get(key));
            items.add(o);
        }
        Collections.sort(items, new Comparator<JsonObject>() {
            public int compare(JsonObject a, JsonObject b) {
                return s(b, "add_time").compareTo(s(a, "add_time"));
            }
        });
        return page(c, items);
    }

    JsonElement recharge(Call c) {
        JsonArray out = new JsonArray();
        for (JsonObject m : st.recharge) out.add(m);
        return out;
    }

    JsonElement vipPrice(Call c) {
        String type = c.str("type");
        JsonArray out = new JsonArray();
        for (JsonObject v : st.vip) if (type.isEmpty() || type.equals(s(v, "type"))) out.add(v);
        return out;
    }

    /** an order is created and handed to the payment SDK; nothing pays it here, so it stays unpaid */
    JsonElement payOrder(Call c) {
        JsonObject u = me(c);
        int type = c.integer("type", 0);
        String pkgId = c.str("other_id");
        JsonObject pkg = null;
        double amount;
        String subject;
        if (type == 5) {
            for (JsonObject m : st.recharge) if (s(m, "id").equals(pkgId)) pkg = m;
            if (pkg == null) throw new Refuse(400, "充值套餐不存在");
            amount = d(pkg, "money");
            subject = "充值" + s(pkg, "talk_money") + "聊币";
        } else if (type == 6) {
            for (JsonObject v : st.vip) if (s(v, "id").equals(pkgId)) pkg = v;
            if (pkg == null) throw new Refuse(400, "VIP套餐不存在");
            amount = d(pkg, "zui_price") > 0 ? d(pkg, "zui_price") : d(pkg, "price");
            subject = s(pkg, "name");
        } else {
            throw new Refuse(400, "订单类型错误");
        }
        String payment = c.str("payment");
        if (!"1".equals(payment) && !"2".equals(payment)) throw new Refuse(400, "请选择支付方式");
        String no = "JQL" + st.today().replace("-", "") + String.format(java.util.Locale.US, "%06d", st.nextOrderNo++);
        JsonObject order = new JsonObject();
        order.addProperty("out_trade_no", no);
        order.addProperty("userid", i(u, "id"));
        order.addProperty("type", String.valueOf(type));
        order.addProperty("package_id", pkgId);
        order.addProperty("amount", money(amount));
        order.addProperty("payment", payment);
        order.addProperty("subject", subject);
        order.addProperty("state", "unpaid");
        order.addProperty("addtime", Store.fmt(st.now()));
        st.orders.add(order);
        c.message = "下单成功";
        if ("1".equals(payment)) {
            // Unlike an Alipay app order string, this one has no sign or sign_type parameter and
            // its app_id is a placeholder. Alipay checks both, so the Alipay SDK cannot complete a
            // payment with it, and the order stays unpaid.
            return new JsonPrimitive("app_id=stand-in&method=alipay.trade.app.pay&charset=utf-8&out_trade_no=" + no
                    + "&total_amount=" + money(amount) + "&subject=" + subject + "&state=unpaid");
        }
        JsonObject wx = new JsonObject();
        wx.addProperty("appid", Const.WX_APP_ID);
        wx.addProperty("partnerid", "stand-in");
        // WeChat Pay issues prepay ids itself from its unified-order call. Here the prepay id is
        // only this stub's own order number, which WeChat has never seen.
        wx.addProperty("prepayid", no);
        wx.addProperty("packages", "Sign=WXPay");
        wx.addProperty("noncestr", Long.toHexString(st.random.nextLong()));
        wx.addProperty("timestamp", st.now() / 1000);
        // This sign is the hex String.hashCode of the order number plus the amount, not the
        // signature WeChat Pay verifies. Together with the placeholder partnerid, WeChat will not
        // accept this as a real payment request.
        wx.addProperty("sign", Integer.toHexString((no + amount).hashCode()));
        return wx;
    }

    JsonElement bindAlipay(Call c) {
        JsonObject u = me(c);
        if (!c.has("realname")) throw new Refuse(400, "真实姓名不能为空");
        if (!c.has("number")) throw new Refuse(400, "支付宝账户不能为空");
        if (!isMobile(c.str("mobile"))) throw new Refuse(400, "电话号码格式错误");
        JsonObject a = new JsonObject();
        a.addProperty("realname", c.str("realname"));
        a.addProperty("number", c.str("number"));
        a.addProperty("mobile", c.str("mobile"));
        u.add("alipay", a);
        c.message = "绑定成功";
        return empty();
    }

    JsonElement withdraw(Call c) {
        JsonObject u = me(c);
        if (!u.has("alipay")) throw new Refuse(400, "绑定支付宝账号后方可提现");
        int amount = c.integer("talk_money", 0);
        if (amount < st.rule("min_withdraw")) throw new Refuse(400, "最低提现为" + st.rule("min_withdraw") + "聊币");
        if (amount % st.rule("withdraw_step") != 0) throw new Refuse(400, "提现数量须为" + st.rule("withdraw_step") + "的整数倍");
        if (d(u, "profit") < amount) throw new Refuse(400, "可提现聊币不足");
        u.addProperty("profit", d(u, "profit") - amount);
        double yuan = (double) amount / st.rule("money_per_yuan");
        String remark = "提现" + money(yuan) + "元到支付宝 " + s(u.getAsJsonObject("alipay"), "number");
        st.ledger(i(u, "id"), "100", "-", amount, remark, 0);
        JsonObject w = new JsonObject();
        w.addProperty("userid", i(u, "id"));
        w.addProperty("talk_moneys", String.valueOf(amount));
        w.addProperty("applytime", Store.fmt(st.now()));
        w.addProperty("remark", remark);
        w.addProperty("isagree", "0");
        st.withdrawals.add(w);
        c.message = "申请提现成功，请等待审核";
        return empty();
    }

    JsonElement withdrawals(Call c) {
        JsonObject u = me(c);
        List<JsonObject> items = new ArrayList<>();
        for (int k = st.withdrawals.size() - 1; k >= 0; k--) {
            JsonObject w = st.withdrawals.get(k);
            if (i(w, "userid") != i(u, "id")) continue;
            JsonObject o = new JsonObject();
            for (String key : new String[]{"talk_moneys", "applytime", "remark", "isagree"}) o.add(key, w.get(key));
            JsonObject info = new JsonObject();
            info.addProperty("id", i(u, "id"));
            info.addProperty("username", s(u, "username"));
            info.addProperty("avatar", s(u, "avatar"));
            o.add("userinfo", info);
            items.add(o);
        }
        return page(c, items);
    }

    /** charm (type 1: money received), rich (type 2: money spent), invite (type 3: people invited); type_p 1 day, 2 week, 3 month, 4 all */
    JsonElement ranking(Call c) {
        int type = c.integer("type", 1);
        long start = st.periodStart(c.integer("type_p", 4));
        final Map<Integer, Double> sums = new HashMap<>();
        if (type == 3) {
            for (JsonObject u : st.users.values()) {
                if (i(u, "invited_by") == 0 || l(u, "added") < start) continue;
                Double v = sums.get(i(u, "invited_by"));
                sums.put(i(u, "invited_by"), (v == null ? 0 : v) + 1);
            }
        } else {
            String sign = type == 2 ? "-" : "+";
            for (JsonObject e : st.ledger) {
                if (l(e, "time") < start || !sign.equals(s(e, "type_p")) || !"1234".contains(s(e, "type"))) continue;
                Double v = sums.get(i(e, "userid"));
                sums.put(i(e, "userid"), (v == null ? 0 : v) + d(e, "price"));
            }
        }
        List<Integer> ids = new ArrayList<>(sums.keySet());
        Collections.sort(ids, new Comparator<Integer>() {
            public int compare(Integer a, Integer b) {
                int t = Double.compare(sums.get(b), sums.get(a));
                return t != 0 ? t : Integer.compare(a, b);
            }
        });
        JsonArray out = new JsonArray();
        for (Integer id : ids) {
            JsonObject u = st.user(id);
            if (u == null || "2".equals(s(u, "is_pai_hide")) || out.size() >= 50) continue;
            JsonObject o = st.brief(u, c.base);
            double v = sums.get(id);
            o.addProperty("id", String.valueOf(id));
            o.addProperty("num", type == 3 ? String.valueOf((int) v) : money(v));
            o.addProperty("price", type == 3 ? String.valueOf((int) v) : money(v));
            out.add(o);
        }
        return out;
    }

    /** type 1: ranking by invite rewards; type 2: by people invited; type 3: the people I invited */
    JsonElement invite(Call c) {
        JsonObject me = me(c);
        int type = c.integer("type", 1);
        final Map<Integer, Double> reward = new HashMap<>();
        for (JsonObject e : st.ledger) {
            if (!"7".equals(s(e, "type"))) continue;
            Double v = reward.get(i(e, "userid"));
            reward.put(i(e, "userid"), (v == null ? 0 : v) + d(e, "price"));
        }
        final Map<Integer, Double> people = new HashMap<>();
        int boys = 0, girls = 0;
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject u : st.users.values()) {
            int by = i(u, "invited_by");
            if (by == 0) continue;
            Double v = people.get(by);
            people.put(by, (v == null ? 0 : v) + 1);
            if (by == i(me, "id")) {
                mine.add(0, u);
                if ("女".equals(s(u, "sex"))) girls++;
                else boys++;
            }
        }
        final Map<Integer, Double> by = type == 2 ? people : reward;
        List<Integer> ranked = new ArrayList<>(by.keySet());
        Collections.sort(ranked, new Comparator<Integer>() {
            public int compare(Integer a, Integer b) {
                int t = Double.compare(by.get(b), by.get(a));
                return t != 0 ? t : Integer.compare(a, b);
            }
        });
        JsonObject scaling = st.seed.getAsJsonObject("scaling");
        List<JsonObject> items = new ArrayList<>();
        if (type == 3) {
            for (JsonObject u : mine) {
                JsonObject o = inviteItem(st.brief(u, c.base));
                JsonObject sc = new JsonObject();
                sc.addProperty("boy_scaling", s(scaling, "boy_scaling"));
                sc.addProperty("girl_scaling", s(scaling, "girl_scaling"));
                o.add("scaling2", sc);
                items.add(o);
            }
        } else {
            for (Integer id : ranked) {
                JsonObject u = st.user(id);
                if (u == null) continue;
                JsonObject o = inviteItem(st.brief(u, c.base));
                if (type == 2) o.addProperty("num", String.valueOf(by.get(id).intValue()));
                else o.addProperty("total_talk_s", money(by.get(id)));
                items.add(o);
            }
        }
        JsonObject out = new JsonObject();
        out.add("other", page(c, items));
        out.add("dictionary", st.seed.getAsJsonArray("dictionary"));
        JsonObject sc = new JsonObject();
        sc.addProperty("boy_num", String.valueOf(boys));
        sc.addProperty("girl_num", String.valueOf(girls));
        sc.addProperty("boy_scaling", s(scaling, "boy_scaling"));
        sc.addProperty("girl_scaling", s(scaling, "girl_scaling"));
        out.add("scaling", sc);
        JsonObject self = inviteItem(st.brief(me, c.base));
        Double got = reward.get(i(me, "id"));
        self.addProperty("talk_money", money(got == null ? 0 : got));
        self.addProperty("num", String.valueOf(boys + girls));
        self.addProperty("count_num_top", ranked.indexOf(i(me, "id")) + 1);
        out.add("my_self", self);
        return out;
    }

    static JsonObject inviteItem(JsonObject brief) {
        brief.addProperty("id", String.valueOf(i(brief, "id")));
        brief.addProperty("userid", s(brief, "id"));
        return brief;
    }

    // ---- album and uploads ----

    JsonElement upload(Call c) {
        if (c.files.isEmpty()) throw new Refuse(400, "请选择图片");
        c.message = "上传成功";
        return new JsonPrimitive(store(c.files.values().iterator().next()));
    }

    JsonArray albumOf(JsonObject u) {
        JsonArray out = new JsonArray();
        for (JsonElement e : u.getAsJsonArray("album")) out.add(e);
        return out;
    }

    JsonElement album(Call c) {
        return albumOf(me(c));
    }

    JsonElement saveAlbum(Call c) {
        JsonObject u = me(c);
        List<String> paths = new ArrayList<>();
        for (String p : c.str("photo_img").split(",")) if (!Store.relative(p).isEmpty()) paths.add(Store.relative(p));
        if (paths.isEmpty()) throw new Refuse(400, "请选择图片");
        if (u.getAsJsonArray("album").size() + paths.size() > st.rule("max_album")) {
            throw new Refuse(400, "最多只能上传" + st.rule("max_album") + "张照片");
        }
        for (String p : paths) st.addPhoto(u, p);
        c.message = "保存成功";
        return empty();
    }

    JsonElement deletePhoto(Call c) {
        String id = String.valueOf(c.integer("id", 0));
        for (JsonObject u : st.users.values()) {
            JsonArray album = u.getAsJsonArray("album");
            for (int k = 0; k < album.size(); k++) {
                if (!id.equals(s(album.get(k).getAsJsonObject(), "id"))) continue;
                album.remove(k);
                c.message = "删除成功";
                return albumOf(u);
            }
        }
        throw new Refuse(400, "照片不存在");
    }

    JsonElement deleteAlbum(Call c) {
        JsonObject u = me(c);
        u.add("album", new JsonArray());
        c.message = "删除成功";
        return empty();
    }

    // ---- calls, notices, greetings ----

    JsonElement callRecords(Call c) {
        JsonObject u = me(c);
        int id = i(u, "id");
        List<JsonObject> items = new ArrayList<>();
        for (int k = st.calls.size() - 1; k >= 0; k--) {
            JsonObject r = st.calls.get(k);
            if (r.has("cleared_" + id)) continue;
            int peer = i(r, "userid") == id ? i(r, "other") : i(r, "other") == id ? i(r, "userid") : 0;
            JsonObject p = st.user(peer);
            if (p == null) continue;
            JsonObject o = new JsonObject();
            o.addProperty("avatar", Store.abs(c.base, s(p, "avatar")));
            o.addProperty("username", s(p, "username"));
            o.addProperty("userid", String.valueOf(peer));
            o.addProperty("belong_id", String.valueOf(peer));
            o.addProperty("miao", i(r, "miao"));
            o.addProperty("addtime", Store.fmt(l(r, "time")));
            o.addProperty("is_vip", s(p, "isvip_type"));
            items.add(o);
        }
        return page(c, items);
    }

    JsonElement clearCalls(Call c) {
        int id = i(me(c), "id");
        for (JsonObject r : st.calls) if (i(r, "userid") == id || i(r, "other") == id) r.addProperty("cleared_" + id, true);
        c.message = "通话记录已清空";
        return new JsonPrimitive("");
    }

    List<JsonObject> noticesOf(int id, String box) {
        List<JsonObject> out = new ArrayList<>();
        for (int k = st.notices.size() - 1; k >= 0; k--) {
            JsonObject n = st.notices.get(k);
            if (i(n, "userid") == id && box.equals(s(n, "box"))) out.add(n);
        }
        return out;
    }

    JsonElement unread(Call c, String box) {
        int count = 0;
        for (JsonObject n : noticesOf(i(me(c), "id"), box)) if (!n.get("read").getAsBoolean()) count++;
        return new JsonPrimitive(String.valueOf(count));
    }

    JsonElement notices(Call c, String box) {
        JsonArray out = new JsonArray();
        for (JsonObject n : noticesOf(i(me(c), "id"), box)) out.add(Store.noticeView(n));
        return out;
    }

    JsonElement markRead(Call c, String box) {
        for (JsonObject n : noticesOf(i(me(c), "id"), box)) n.addProperty("read", true);
        return new JsonPrimitive("");
    }

    JsonElement deleteNotice(Call c) {
        int id = c.integer("id", 0);
        for (JsonObject n : st.notices) {
            if (i(n, "id") != id) continue;
            st.notices.remove(n);
            c.message = "已删除";
            return new JsonPrimitive("");
        }
        throw new Refuse(400, "消息不存在");
    }

    /** a VIP's greeting goes to the people of the other sex as a reminder */
    JsonElement sayHello(Call c) {
        JsonObject u = me(c);
        if (!vip(u)) throw new Refuse(400, "开通VIP后才能一键打招呼");
        String text = c.str("title");
        if (text.isEmpty()) throw new Refuse(400, "打招呼内容不能为空");
        String sex = "男".equals(s(u, "sex")) ? "女" : "男";
        int sent = 0;
        for (JsonObject to : visible(u, sex)) {
            if (sent >= st.rule("hello_receivers")) break;
            JsonObject n = new JsonObject();
            n.addProperty("tui_type", "1");
            n.addProperty("title", s(u, "username") + " 向你打招呼");
            n.addProperty("content", text);
            n.addProperty("username", s(u, "username"));
            n.addProperty("other_id", String.valueOf(i(u, "id")));
            st.notice(i(to, "id"), "my", n);
            sent++;
        }
        JsonObject h = new JsonObject();
        h.addProperty("userid", i(u, "id"));
        h.addProperty("title", text);
        h.addProperty("sent", sent);
        h.addProperty("addtime", Store.fmt(st.now()));
        st.hellos.add(h);
        c.message = "发送成功，已向" + sent + "人打招呼";
        return empty();
    }
}
