// Backend stand-in: a small working replacement of the rider app's server, for tests and tries (state in memory and every API answer computed from it).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The stand-in's state (seeded from seed.json) and the answer of every endpoint, computed from state and request. */
final class Store {
    static final String[] STATUS = {"待接单", "待确认", "待送货", "配送中", "已完成", "已取消"};
    static final int HALL = 0, TO_CONFIRM = 1, TO_PICK = 2, DELIVERING = 3, DONE = 4, CANCELLED = 5;
    static final java.util.Set<String> TOKEN_CALLS = new java.util.HashSet<>(java.util.Arrays.asList(("complete_info complete_two update_place orderhall"
            + " take_order orderlist order_info tongyi refuse start_peisong finish_deliver chat_list info chat_msg jubao_init jubao deliver_index ticket_log"
            + " deliver_ticket_log ticket_log_info my_account withdraw update_zfbaccount edit_info edit_pass logoff my_invite find_shop_list findlist"
            + " find_shop_info check_shop find_shop shop_ll feedback_type").split(" ")));
    static final String[] MSG_PREVIEW = {"", "", "[语音]", "[图片]", "[视频]", "", "", "[位置]"};

    static class Rider {
        int id, step, status, type, refused;
        String phone, password, token, username = "", headimg = "", invite_code, inviter_code = "", refuse_reason = "";
        String name = "", id_no = "", zfbaccount = "", idcard_main = "", idcard_back = "";
        String shop_title = "", shop_name = "", shop_phone = "", shop_img = "", latitude, longitude;
        float score = 5f;
        double balance;
    }

    static class Party { int id; String name, phone, address, headimg; double lat, lng; }

    static class Order {
        int id, type = 1, shop_id, user_id, during, speed = 1, rider_id, status;
        String sn, remark = "", create_time, end_time, start_address;
        Double start_lat, start_lng;
        double postage;
        List<Map<String, Object>> product_list = new ArrayList<>();
    }

    static class Record {
        int id, rider_id, status, type, tx_status, refer_id;
        String typemsg, create_time, settle_time, reason = "";
        double amount;
    }

    static class Chat { int id, rider_id, identity, peer_id, unread; long stick_time; String create_time; }

    static class Msg { long id; int chat_id, type = 1; boolean mine; String content, create_time; }

    static class Found {
        int id, rider_id, status, claimed;
        String title, cover, address, detail, contact_tel, category, latitude, longitude, province, city, county, reason = "", create_time;
    }

    static class Report { int id, rider_id, chat_id; String type_id, content, create_time; List<String> pic_addr; }

    static class Seed {
        List<Rider> riders = new ArrayList<>();
        List<Party> shops = new ArrayList<>(), customers = new ArrayList<>();
        List<Order> orders = new ArrayList<>();
        List<Record> records = new ArrayList<>();
        List<Chat> chats = new ArrayList<>();
        List<Msg> messages = new ArrayList<>();
        List<Found> found_shops = new ArrayList<>();
        List<Map<String, Object>> report_types = new ArrayList<>(), settle_intro = new ArrayList<>();
        List<String> feedback_types = new ArrayList<>();
        Map<String, String> version = new HashMap<>(), files = new LinkedHashMap<>();
        String app_contact = "";
    }

    private final Backend backend;
    private final SecureRandom random = new SecureRandom();
    private Seed s;
    private final List<Report> reports = new ArrayList<>();
    private final Map<String, String[]> sms = new HashMap<>();          // phone#type -> {code, expiry ms}
    private final Map<String, String> lastSms = new HashMap<>();        // phone -> code
    private final Map<String, Long> withdrawVerified = new HashMap<>(); // phone -> until ms
    private int nextId = 1000;

    Store(Backend backend) { this.backend = backend; }

    synchronized void load(String seedJson) {
        s = Backend.GSON.fromJson(seedJson, Seed.class);
        for (Order o : s.orders) { o.create_time = rel(o.create_time); o.end_time = rel(o.end_time); }
        for (Record r : s.records) { r.create_time = rel(r.create_time); r.settle_time = rel(r.settle_time); }
        for (Msg m : s.messages) m.create_time = rel(m.create_time);
        for (Chat c : s.chats) c.create_time = rel(c.create_time);
        for (Found f : s.found_shops) f.create_time = rel(f.create_time);
        for (Map.Entry<String, String> f : s.files.entrySet()) backend.seedFile(f.getKey(), f.getValue());
    }

    // ---------------------------------------------------------------- helpers

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static Map<String, Object> fail(int code, String msg) { return map("code", code, "msg", msg, "data", null); }

    static Map<String, Object> ok(String msg, Object data) { return map("code", 200, "msg", msg, "data", data); }

    static String str(JsonObject q, String k) {
        JsonElement e = q.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int num(JsonObject q, String k, int def) {
        String v = str(q, k).trim();
        try { return v.isEmpty() ? def : (int) Double.parseDouble(v); } catch (NumberFormatException e) { return def; }
    }

    static Double dbl(String v) {
        try { return v == null || v.trim().isEmpty() ? null : Double.valueOf(v.trim()); } catch (NumberFormatException e) { return null; }
    }

    static String money(double v) { return String.format(Locale.US, "%.2f", v); }

    static String fmt(long ms) { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(ms)); }

    static String now() { return fmt(System.currentTimeMillis()); }

    static String day(long ms) { return new SimpleDateFormat("yyyy-MM-dd").format(new Date(ms)); }

    static long ms(String time) {
        try { return time == null ? 0 : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime(); } catch (ParseException e) { return 0; }
    }

    /** Seed times: "yyyy-MM-dd HH:mm:ss" as is, or relative to now like "-1d2h", "+45m". */
    static String rel(String v) {
        Matcher m = Pattern.compile("([+-])(?:(\\d+)d)?(?:(\\d+)h)?(?:(\\d+)m)?").matcher(v == null ? "" : v);
        if (!m.matches()) return v;
        long min = 0;
        for (int g = 2; g <= 4; g++) if (m.group(g) != null) min += Long.parseLong(m.group(g)) * (g == 2 ? 1440 : g == 3 ? 60 : 1);
        return fmt(System.currentTimeMillis() + ("-".equals(m.group(1)) ? -min : min) * 60000L);
    }

    static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    static boolean phoneOk(String p) { return p.matches("1\\d{10}"); }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    private <T> List<T> page(List<T> all, int page, int size) {
        int from = (Math.max(page, 1) - 1) * size;
        return from >= all.size() ? new ArrayList<T>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    private Rider byToken(String token) {
        for (Rider r : s.riders) if (r.token != null && r.token.equals(token) && !token.isEmpty()) return r;
        return null;
    }

    private Rider byPhone(String phone) {
        for (Rider r : s.riders) if (r.phone.equals(phone)) return r;
        return null;
    }

    synchronized boolean knowsToken(String token) { return byToken(token) != null; }

    private Party party(int identity, int id) {
        for (Party p : identity == 1 ? s.shops : identity == 2 ? s.customers : new ArrayList<Party>()) if (p.id == id) return p;
        return null;
    }

    private Order order(int id) {
        for (Order o : s.orders) if (o.id == id) return o;
        return null;
    }

    private Chat chat(Rider r, int id) {
        for (Chat c : s.chats) if (c.id == id && c.rider_id == r.id) return c;
        return null;
    }

    private int newId() {
        int max = nextId;
        for (Rider x : s.riders) max = Math.max(max, x.id);
        for (Order x : s.orders) max = Math.max(max, x.id);
        for (Record x : s.records) max = Math.max(max, x.id);
        for (Chat x : s.chats) max = Math.max(max, x.id);
        for (Msg x : s.messages) max = Math.max(max, (int) x.id);
        for (Found x : s.found_shops) max = Math.max(max, x.id);
        return nextId = max + 1;
    }

    // ---------------------------------------------------------------- SMS

    synchronized String lastSmsCode(String phone) { return lastSms.get(phone); }

    private boolean checkSms(String phone, String type, String code) {
        String[] c = sms.get(phone + "#" + type);
        if (c == null || code == null || !c[0].equals(code.trim()) || Long.parseLong(c[1]) < System.currentTimeMillis()) return false;
        sms.remove(phone + "#" + type);
        return true;
    }

    // ---------------------------------------------------------------- API

    synchronized Map<String, Object> call(String name, JsonObject q) {
        switch (name) {
            case "uploadToken": return ok("成功", map("token", backend.newUploadToken()));
            case "get_version": return ok("成功", map("version", s.version.get("version"), "downloadurl", s.version.get("downloadurl"), "enforce", s.version.get("enforce")));
            case "setup_intro": return ok("成功", map("list", s.settle_intro));
            case "get_accesstoken": return ok("成功", map("access_token", "24." + hex(16) + "." + (System.currentTimeMillis() / 1000 + 2592000)));
            case "smscode": return smscode(q);
            case "check_phone": return checkPhone(q);
            case "login": return login(q);
            case "check_info": {
                Rider r = byPhone(str(q, "phone"));
                return ok("成功", r == null ? null : loginBean(r, false)); // the app reads data == null as "logged out"
            }
            case "findpassword": return findPassword(q);
            case "reg": return register(q);
            default:
                if (!TOKEN_CALLS.contains(name)) return fail(404, "接口不存在");
        }
        Rider me = byToken(str(q, "token"));
        if (me == null) return fail(401, "登录已失效，请重新登录");
        switch (name) {
            case "complete_info": return completeInfo(me, q);
            case "complete_two": {
                if (str(q, "shop_title").isEmpty() || str(q, "shop_name").isEmpty() || !phoneOk(str(q, "shop_phone"))) return fail(400, "请完整填写担保信息");
                me.shop_title = str(q, "shop_title"); me.shop_name = str(q, "shop_name"); me.shop_phone = str(q, "shop_phone"); me.shop_img = str(q, "shop_img");
                return ok("提交成功", map("token", me.token, "phone", me.phone));
            }
            case "update_place": {
                Double lat = dbl(str(q, "latitude")), lng = dbl(str(q, "longitude"));
                if (lat == null || lng == null || Math.abs(lat) > 90 || Math.abs(lng) > 180) return fail(400, "位置信息有误");
                me.latitude = str(q, "latitude").trim(); me.longitude = str(q, "longitude").trim();
                return ok("成功", null);
            }
            case "orderhall": return hall(me, q);
            case "take_order": return take(me, q);
            case "orderlist": return orderList(me, q);
            case "order_info": {
                Order o = order(num(q, "order_id", -1));
                if (o == null || (o.status != HALL && o.rider_id != me.id)) return fail(400, "订单不存在");
                return ok("成功", orderJson(o, me));
            }
            case "tongyi": return step(me, q, TO_CONFIRM, TO_PICK);
            case "refuse": return step(me, q, TO_CONFIRM, HALL);
            case "start_peisong": return step(me, q, TO_PICK, DELIVERING);
            case "finish_deliver": return step(me, q, DELIVERING, DONE);
            case "chat_list": return chatList(me);
            case "info": return chatInfo(me, q);
            case "chat_msg": {
                Chat c = chat(me, num(q, "chat_id", -1));
                if (c == null) return fail(400, "会话不存在");
                c.unread = 0;
                List<Object> list = new ArrayList<>();
                for (Msg m : messages(c)) list.add(msgJson(me, c, m));
                return ok("成功", map("list", list, "total", list.size()));
            }
            case "jubao_init": {
                List<Object> list = new ArrayList<>();
                for (Map<String, Object> t : s.report_types) list.add(map("id", String.valueOf(t.get("id")), "name", t.get("name"), "check", false));
                return ok("成功", map("list", list));
            }
            case "jubao": return report(me, q);
            case "deliver_index": return ok("成功", account(me));
            case "ticket_log": return ticketLog(me, q);
            case "deliver_ticket_log": return monthLog(me, q);
            case "ticket_log_info": return cashDetail(me, q);
            case "my_account": return ok("成功", map("name", me.name, "zfbaccount", me.zfbaccount, "ticket", money(me.balance)));
            case "withdraw": return withdraw(me, q);
            case "update_zfbaccount": {
                if (str(q, "name").trim().isEmpty() || str(q, "zfbaccount").trim().isEmpty()) return fail(400, "请填写姓名和支付宝账号");
                me.name = str(q, "name").trim(); me.zfbaccount = str(q, "zfbaccount").trim();
                return ok("修改成功", null);
            }
            case "edit_info": {
                String u = str(q, "username").trim(), h = str(q, "headimg").trim();
                if (u.isEmpty() && h.isEmpty()) return fail(400, "没有需要修改的内容");
                if (!u.isEmpty()) me.username = u;
                if (!h.isEmpty()) me.headimg = h;
                return ok("修改成功", null);
            }
            case "edit_pass": {
                if (!me.password.equals(str(q, "oldPassword"))) return fail(400, "原密码错误");
                String p = str(q, "password");
                if (p.length() < 6) return fail(400, "密码长度不能少于6位");
                if (!p.equals(str(q, "confirmPassword"))) return fail(400, "两次输入的密码不一致");
                me.password = p; me.token = hex(16);
                return ok("修改成功，请重新登录", null);
            }
            case "logoff": {
                for (Order o : s.orders) if (o.rider_id == me.id && o.status >= TO_CONFIRM && o.status <= DELIVERING) { o.rider_id = 0; o.status = HALL; }
                s.riders.remove(me);
                return ok("账号已注销", null);
            }
            case "my_invite": {
                List<Object> list = new ArrayList<>();
                for (Rider r : s.riders) if (me.invite_code.equalsIgnoreCase(r.inviter_code)) list.add(map("username", r.username, "phone", r.phone, "headimg", backend.url(r.headimg)));
                return ok("成功", map("list", page(list, num(q, "page", 1), 20), "total", list.size()));
            }
            case "find_shop_list": return findList(me, q, true);
            case "findlist": return findList(me, q, false);
            case "find_shop_info": {
                for (Found f : s.found_shops) if (f.id == num(q, "id", -1) && f.rider_id == me.id) return ok("成功", foundJson(f, true));
                return fail(400, "店铺不存在");
            }
            case "check_shop": {
                String p = str(q, "phone").trim();
                if (!phoneOk(p)) return fail(400, "手机号格式不正确");
                return shopPhoneTaken(p) ? fail(400, "店铺已存在") : ok("可以上传", null);
            }
            case "find_shop": return findShop(me, q);
            case "shop_ll": {
                List<Object> list = new ArrayList<>();
                for (Party p : s.shops) list.add(map("latitude", String.valueOf(p.lat), "longitude", String.valueOf(p.lng), "name", p.name));
                for (Found f : s.found_shops) if (dbl(f.latitude) != null && dbl(f.longitude) != null) list.add(map("latitude", f.latitude, "longitude", f.longitude, "name", f.title));
                return ok("成功", map("list", list));
            }
            case "feedback_type": {
                List<Object> list = new ArrayList<>();
                for (String t : s.feedback_types) list.add(map("name", t, "check", false));
                return ok("成功", map("list", list));
            }
            default: return fail(404, "接口不存在");
        }
    }

    private Map<String, Object> smscode(JsonObject q) {
        String phone = str(q, "phone").trim(), type = str(q, "type").trim();
        if (!phoneOk(phone)) return fail(400, "手机号格式不正确");
        if (!type.matches("[1236]")) return fail(400, "验证码类型有误");
        if ("1".equals(type) && byPhone(phone) != null) return fail(400, "该手机号已注册");
        if (!"1".equals(type) && byPhone(phone) == null) return fail(400, "该手机号未注册");
        String code = String.format("%04d", random.nextInt(10000));
        sms.put(phone + "#" + type, new String[]{code, String.valueOf(System.currentTimeMillis() + 10 * 60000L)});
        lastSms.put(phone, code);
        System.out.println("SMS to " + phone + ": " + code);
        return ok("验证码已发送", null);
    }

    private Map<String, Object> checkPhone(JsonObject q) {
        String phone = str(q, "phone").trim();
        if (byPhone(phone) == null) return fail(400, "该手机号未注册");
        if (!checkSms(phone, "6", str(q, "sms_code"))) return fail(400, "验证码错误");
        withdrawVerified.put(phone, System.currentTimeMillis() + 10 * 60000L);
        return ok("验证成功", null);
    }

    private Map<String, Object> loginBean(Rider r, boolean withToken) {
        return map("user_id", r.id, "token", withToken ? r.token : null, "phone", r.phone, "username", r.username, "headimg", backend.url(r.headimg),
                "step", r.step, "status", r.status, "refuse_reason", r.refuse_reason, "is_auth", isAuth(r), "invite_code", r.invite_code);
    }

    private static int isAuth(Rider r) { return r.step == 1 && r.status == 1 ? 1 : 0; }

    private Map<String, Object> login(JsonObject q) {
        String phone = str(q, "phone").trim(), pwd = str(q, "password"), code = str(q, "sms_code").trim();
        if (!phoneOk(phone)) return fail(400, "手机号格式不正确");
        Rider r = byPhone(phone);
        if (r == null) return fail(400, "该手机号未注册");
        if (!code.isEmpty()) {
            if (!checkSms(phone, "3", code)) return fail(400, "验证码错误");
        } else if (pwd.isEmpty()) {
            return fail(400, "请输入密码或验证码");
        } else if (!pwd.equals(r.password)) {
            return fail(400, "密码错误");
        }
        if (r.token == null || r.token.isEmpty()) r.token = hex(16);
        return ok("登录成功", loginBean(r, true));
    }

    private Map<String, Object> findPassword(JsonObject q) {
        String phone = str(q, "phone").trim(), p = str(q, "password");
        Rider r = byPhone(phone);
        if (r == null) return fail(400, "该手机号未注册");
        if (p.length() < 6) return fail(400, "密码长度不能少于6位");
        if (!p.equals(str(q, "confirmPassword")) && !p.equals(str(q, "confirm_password"))) return fail(400, "两次输入的密码不一致");
        if (!checkSms(phone, "2", str(q, "sms_code"))) return fail(400, "验证码错误");
        r.password = p; r.token = hex(16);
        return ok("修改密码成功", null);
    }

    private Map<String, Object> register(JsonObject q) {
        String phone = str(q, "phone").trim(), p = str(q, "password"), inviter = str(q, "inviter_code").trim(), name = str(q, "username").trim();
        if (name.isEmpty()) return fail(400, "请输入昵称");
        if (!phoneOk(phone)) return fail(400, "手机号格式不正确");
        if (byPhone(phone) != null) return fail(400, "该手机号已注册");
        if (p.length() < 6) return fail(400, "密码长度不能少于6位");
        if (!p.equals(str(q, "confirm_password"))) return fail(400, "两次输入的密码不一致");
        if (!inviter.isEmpty()) {
            boolean found = false;
            for (Rider x : s.riders) found |= inviter.equalsIgnoreCase(x.invite_code);
            if (!found) return fail(400, "邀请码不存在");
        }
        if (!checkSms(phone, "1", str(q, "sms_code"))) return fail(400, "验证码错误");
        Rider r = new Rider();
        r.id = newId(); r.phone = phone; r.password = p; r.username = name; r.headimg = str(q, "headimg"); r.inviter_code = inviter;
        r.token = hex(16); r.invite_code = String.format("BM%04d", r.id); r.score = 5f;
        s.riders.add(r);
        return ok("注册成功", map("token", r.token, "phone", r.phone));
    }

    private Map<String, Object> completeInfo(Rider me, JsonObject q) {
        int type = num(q, "type", 0);
        if (type != 1 && type != 2) return fail(400, "请选择认证类型");
        for (String k : new String[]{"name", "id_no", "zfbaccount", "idcard_main", "idcard_back"}) if (str(q, k).trim().isEmpty()) return fail(400, "请完整填写认证信息");
        if (!str(q, "id_no").trim().matches("\\d{17}[\\dXx]")) return fail(400, "身份证号格式不正确");
        if (type == 2 && (str(q, "shop_title").trim().isEmpty() || str(q, "shop_name").trim().isEmpty() || !phoneOk(str(q, "shop_phone").trim())))
            return fail(400, "请完整填写担保信息");
        if (me.step == 1 && me.status == 0) return fail(400, "资料审核中，请勿重复提交");
        if (me.step == 1 && me.status == 1) return fail(400, "您已通过认证");
        me.type = type; me.name = str(q, "name").trim(); me.id_no = str(q, "id_no").trim(); me.zfbaccount = str(q, "zfbaccount").trim();
        me.idcard_main = str(q, "idcard_main"); me.idcard_back = str(q, "idcard_back");
        me.shop_title = str(q, "shop_title"); me.shop_name = str(q, "shop_name"); me.shop_phone = str(q, "shop_phone");
        me.step = 1; me.status = 0; me.refuse_reason = "";
        return ok("提交成功，请等待审核", map("token", me.token, "phone", me.phone));
    }

    // ---------------------------------------------------------------- orders

    private double[] riderPos(Rider r, Order o) {
        Double lat = dbl(r.latitude), lng = dbl(r.longitude);
        return lat != null && lng != null ? new double[]{lat, lng} : sendPos(o);
    }

    private double[] sendPos(Order o) {
        Party sh = party(1, o.shop_id);
        return new double[]{o.start_lat != null ? o.start_lat : sh.lat, o.start_lng != null ? o.start_lng : sh.lng};
    }

    private double shopDistance(Rider r, Order o) {
        double[] a = riderPos(r, o), b = sendPos(o);
        return km(a[0], a[1], b[0], b[1]);
    }

    private Map<String, Object> orderJson(Order o, Rider r) {
        Party sh = party(1, o.shop_id), cu = party(2, o.user_id);
        double[] send = sendPos(o), me = riderPos(r, o);
        List<Object> products = new ArrayList<>();
        for (Map<String, Object> p : o.product_list) {
            Map<String, Object> c = new LinkedHashMap<>(p);
            c.put("image", backend.url((String) p.get("image")));
            products.add(c);
        }
        return map("id", o.id, "sn", o.sn, "type", o.type, "status", o.status, "status_msg", STATUS[o.status],
                "postage", money(o.postage), "during", String.valueOf(o.during), "speed", o.speed, "remark", o.remark,
                "create_time", o.create_time, "end_time", o.end_time,
                "shop_distance", String.format(Locale.US, "%.2f", shopDistance(r, o)),
                "distance", String.format(Locale.US, "%.2f", km(send[0], send[1], cu.lat, cu.lng)),
                "shop", map("id", sh.id, "name", sh.name, "phone", sh.phone, "address", o.start_address != null ? o.start_address : sh.address, "headimg", backend.url(sh.headimg)),
                "user", map("id", cu.id, "name", cu.name, "phone", cu.phone, "address", cu.address, "headimg", backend.url(cu.headimg)),
                "send_latitude", String.valueOf(send[0]), "send_longitude", String.valueOf(send[1]),
                "receive_latitude", String.valueOf(cu.lat), "receive_longitude", String.valueOf(cu.lng),
                "deliver_latitude", String.valueOf(me[0]), "deliver_longitude", String.valueOf(me[1]),
                "product_list", products);
    }

    /** order: 0 newest first, 1 price up, 2 price down, 3 distance up, 4 distance down, 5 end time soonest first. */
    private void sort(List<Order> list, String order, final Rider r) {
        Comparator<Order> c;
        switch (order.trim()) {
            case "1": c = Comparator.comparingDouble(o -> o.postage); break;
            case "2": c = Comparator.comparingDouble((Order o) -> o.postage).reversed(); break;
            case "3": c = Comparator.comparingDouble(o -> shopDistance(r, o)); break;
            case "4": c = Comparator.comparingDouble((Order o) -> shopDistance(r, o)).reversed(); break;
            case "5": c = Comparator.comparingLong(o -> o.end_time == null ? Long.MAX_VALUE : ms(o.end_time)); break;
            default: c = Comparator.comparingLong((Order o) -> ms(o.create_time)).reversed();
        }
        Collections.sort(list, c.thenComparingInt(o -> o.id));
    }

    private Map<String, Object> hall(Rider me, JsonObject q) {
        String speed = str(q, "speedmsg").trim();
        Double low = dbl(str(q, "low_price")), high = dbl(str(q, "high_price"));
        List<Order> list = new ArrayList<>();
        for (Order o : s.orders) {
            if (o.status != HALL) continue;
            if (!speed.isEmpty() && !speed.equals(String.valueOf(o.speed))) continue;
            if ((low != null && o.postage < low) || (high != null && o.postage > high)) continue;
            list.add(o);
        }
        sort(list, str(q, "order"), me);
        List<Object> out = new ArrayList<>();
        for (Order o : page(list, num(q, "page", 1), 10)) out.add(orderJson(o, me));
        return ok("成功", map("list", out, "total", list.size()));
    }

    private Map<String, Object> take(Rider me, JsonObject q) {
        if (isAuth(me) != 1) return fail(400, me.step == 1 && me.status == 0 ? "资料审核中，暂不能接单" : "请先完成实名认证");
        Order o = order(num(q, "order_id", -1));
        if (o == null) return fail(400, "订单不存在");
        if (o.status != HALL) return fail(400, "订单已被抢走");
        o.status = TO_PICK; o.rider_id = me.id;
        return ok("抢单成功", null);
    }

    private Map<String, Object> orderList(Rider me, JsonObject q) {
        int status = num(q, "status", -1);
        List<Order> list = new ArrayList<>();
        for (Order o : s.orders) if (o.rider_id == me.id && o.status != HALL && (status < 0 || o.status == status)) list.add(o);
        sort(list, str(q, "order"), me);
        List<Object> out = new ArrayList<>();
        for (Order o : page(list, num(q, "page", 1), 10)) out.add(orderJson(o, me));
        return ok("成功", map("list", out, "total", list.size()));
    }

    private Map<String, Object> step(Rider me, JsonObject q, int from, int to) {
        Order o = order(num(q, "order_id", -1));
        if (o == null || o.rider_id != me.id) return fail(400, "订单不存在");
        if (o.status != from) return fail(400, "订单当前状态为“" + STATUS[o.status] + "”，不能进行此操作");
        o.status = to;
        if (to == HALL) { o.rider_id = 0; me.refused++; }
        if (to == DONE) {
            me.balance += o.postage;
            Record r = new Record();
            r.id = newId(); r.rider_id = me.id; r.status = 1; r.type = 1; r.typemsg = "配送费"; r.amount = o.postage; r.create_time = now(); r.refer_id = o.id;
            s.records.add(r);
        }
        return ok("成功", null);
    }

    // ---------------------------------------------------------------- chats

    private List<Msg> messages(Chat c) {
        List<Msg> list = new ArrayList<>();
        for (Msg m : s.messages) if (m.chat_id == c.id) list.add(m);
        Collections.sort(list, Comparator.comparingLong((Msg m) -> ms(m.create_time)).thenComparingLong(m -> m.id));
        return list;
    }

    private Map<String, Object> msgJson(Rider me, Chat c, Msg m) {
        Party p = party(c.identity, c.peer_id);
        return map("id", m.id, "name", m.mine ? me.username : p.name, "headimg", backend.url(m.mine ? me.headimg : p.headimg),
                "content", m.content, "type", m.type, "create_time", m.create_time, "is_mine", m.mine ? 1 : 2);
    }

    private Map<String, Object> chatList(Rider me) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Chat c : s.chats) {
            if (c.rider_id != me.id) continue;
            Party p = party(c.identity, c.peer_id);
            List<Msg> ms = messages(c);
            Msg last = ms.isEmpty() ? null : ms.get(ms.size() - 1);
            String time = last == null ? c.create_time : last.create_time;
            list.add(map("id", c.id, "userid", c.peer_id, "title", p.name, "cover", backend.url(p.headimg),
                    "last_content", last == null ? "" : last.type == 1 ? last.content : last.type < MSG_PREVIEW.length ? MSG_PREVIEW[last.type] : "[消息]",
                    "last_time", time, "last_time_stamp", ms(time) / 1000, "unread", c.unread, "stick_time", c.stick_time,
                    "msg_type", 1, "identity", c.identity, "conversation_title_type", 1, "type", 1));
        }
        Collections.sort(list, (a, b) -> Long.compare((Long) b.get("last_time_stamp"), (Long) a.get("last_time_stamp")));
        return ok("成功", map("list", list, "total", list.size()));
    }

    private Chat findOrOpenChat(Rider r, int identity, int peer) {
        for (Chat c : s.chats) if (c.rider_id == r.id && c.identity == identity && c.peer_id == peer) return c;
        Chat c = new Chat();
        c.id = newId(); c.rider_id = r.id; c.identity = identity; c.peer_id = peer; c.create_time = now();
        s.chats.add(c);
        return c;
    }

    private Map<String, Object> chatInfo(Rider me, JsonObject q) {
        int identity = num(q, "identity", 0);
        Party p = party(identity, num(q, "user_id", -1));
        if (p == null) return fail(400, identity == 1 || identity == 2 ? "用户不存在" : "参数错误");
        Chat c = findOrOpenChat(me, identity, p.id);
        return ok("成功", map("chat", map("id", String.valueOf(c.id), "chat_username", p.name, "chat_headimg", backend.url(p.headimg))));
    }

    /** A frame {"token","chat_id","message","type"} from the rider's socket. */
    synchronized String riderMessage(String token, JsonObject q) {
        Rider me = byToken(token);
        Chat c = me == null ? null : chat(me, num(q, "chat_id", -1));
        if (c == null) return "refused: no such chat";
        int type = num(q, "type", 1);
        if (type != 1 && type != 2 && type != 3 && type != 4 && type != 7) return "refused: type " + type;
        Msg m = new Msg();
        m.id = newId(); m.chat_id = c.id; m.mine = true; m.type = type; m.content = str(q, "message"); m.create_time = now();
        s.messages.add(m);
        return "stored " + m.id + " in chat " + c.id;
    }

    private Map<String, Object> report(Rider me, JsonObject q) {
        Chat c = chat(me, num(q, "chat_id", -1));
        if (c == null) return fail(400, "会话不存在");
        String type = str(q, "type_id").trim();
        boolean known = false;
        for (Map<String, Object> t : s.report_types) known |= type.equals(String.valueOf(t.get("id")));
        if (!known) return fail(400, "请选择举报类型");
        List<String> pics = new ArrayList<>();
        JsonElement pa = q.get("pic_addr");
        if (pa != null && pa.isJsonArray()) for (JsonElement e : (JsonArray) pa) pics.add(e.getAsString());
        if (pics.size() > 3) return fail(400, "最多上传3张图片");
        Report r = new Report();
        r.id = reports.size() + 1; r.rider_id = me.id; r.chat_id = c.id; r.type_id = type; r.content = str(q, "content"); r.pic_addr = pics; r.create_time = now();
        reports.add(r);
        return ok("您的举报已提交", null);
    }

    // ---------------------------------------------------------------- money

    private double sum(Rider me, int status, String day) {
        double t = 0;
        for (Record r : s.records) if (r.rider_id == me.id && r.status == status && r.create_time.startsWith(day)) t += r.amount;
        return t;
    }

    private Map<String, Object> account(Rider me) {
        int done = 0, cancelled = 0, waiting = 0;
        for (Order o : s.orders) if (o.rider_id == me.id) {
            if (o.status == DONE) done++;
            if (o.status == CANCELLED) cancelled++;
            if (o.status == TO_CONFIRM) waiting++;
        }
        int all = done + cancelled + me.refused;
        return map("username", me.username, "headimg", backend.url(me.headimg), "is_auth", isAuth(me), "finish_num", done,
                "income", money(sum(me, 1, day(System.currentTimeMillis()))), "score", me.score, "invite_code", me.invite_code,
                "rate", all == 0 ? 100 : done * 100 / all, "app_contact", s.app_contact, "order_num", waiting);
    }

    private Map<String, Object> recordJson(Record r) {
        return map("id", r.id, "status", r.status, "type", r.type, "typemsg", r.typemsg, "ticket", (r.status == 1 ? "+" : "-") + money(r.amount),
                "create_time", r.create_time, "tx_status", r.tx_status, "refer_id", r.refer_id);
    }

    private List<Record> records(Rider me, int status) {
        List<Record> list = new ArrayList<>();
        for (Record r : s.records) if (r.rider_id == me.id && (status <= 0 || r.status == status)) list.add(r);
        Collections.sort(list, Comparator.comparingLong((Record r) -> ms(r.create_time)).thenComparingInt(r -> r.id).reversed());
        return list;
    }

    private Map<String, Object> ticketLog(Rider me, JsonObject q) {
        String yesterday = day(System.currentTimeMillis() - 86400000L);
        List<Object> out = new ArrayList<>();
        for (Record r : page(records(me, num(q, "status", 1)), num(q, "page", 1), Math.max(1, num(q, "size", 20)))) out.add(recordJson(r));
        return ok("成功", map("ticket", money(me.balance), "yesincome", money(sum(me, 1, yesterday)), "yescost", money(sum(me, 2, yesterday)), "list", out));
    }

    private Map<String, Object> monthLog(Rider me, JsonObject q) {
        String yesterday = day(System.currentTimeMillis() - 86400000L);
        Map<String, List<Object>> months = new LinkedHashMap<>();
        for (Record r : records(me, num(q, "status", 0))) months.computeIfAbsent(r.create_time.substring(0, 7), k -> new ArrayList<>()).add(recordJson(r));
        List<Object> list = new ArrayList<>();
        for (Map.Entry<String, List<Object>> e : months.entrySet()) list.add(map("month", e.getKey(), "children", e.getValue()));
        return ok("成功", map("ticket", money(me.balance), "yesincome", money(sum(me, 1, yesterday)), "yescost", money(sum(me, 2, yesterday)), "list", list));
    }

    private Record withdrawal(Rider me, int id) {
        for (Record r : s.records) if (r.id == id && r.type == 4 && (me == null || r.rider_id == me.id)) return r;
        return null;
    }

    private Map<String, Object> cashDetail(Rider me, JsonObject q) {
        Record r = withdrawal(me, num(q, "refer_id", -1));
        if (r == null) return fail(400, "提现记录不存在");
        Object now = r.tx_status == 0 ? map("title", "审核中", "reason", "", "create_time", r.create_time)
                : r.tx_status == 1 ? map("title", "提现成功", "reason", "", "create_time", r.settle_time)
                : map("title", "提现驳回", "reason", r.reason, "create_time", r.settle_time);
        return ok("成功", map("list", new Object[]{now, map("title", "提交申请", "reason", "", "create_time", r.create_time)}));
    }

    private Map<String, Object> withdraw(Rider me, JsonObject q) {
        Double amount = dbl(str(q, "ticket"));
        if (amount == null || amount <= 0) return fail(400, "提现金额有误");
        if (amount > me.balance + 1e-9) return fail(400, "提现金额超出可用余额");
        if (me.zfbaccount.isEmpty()) return fail(400, "请先设置收款账户");
        Long until = withdrawVerified.remove(me.phone);
        if (until == null || until < System.currentTimeMillis()) return fail(400, "请先完成短信验证");
        me.balance -= amount;
        Record r = new Record();
        r.id = newId(); r.rider_id = me.id; r.status = 2; r.type = 4; r.typemsg = "提现"; r.amount = amount; r.create_time = now(); r.refer_id = r.id;
        s.records.add(r);
        return ok("提现申请已提交", null);
    }

    // ---------------------------------------------------------------- found shops

    private static final String[] FOUND_MSG = {"待审核", "已通过", "已驳回"};

    private Map<String, Object> foundJson(Found f, boolean detail) {
        Map<String, Object> m = map("id", f.id, "title", f.title, "msg", FOUND_MSG[Math.min(2, f.status)], "userphone", f.contact_tel, "cover", backend.url(f.cover));
        if (detail) {
            m.putAll(map("status", f.status, "province", f.province, "city", f.city, "county", f.county, "address", f.address, "detail", f.detail,
                    "contact_tel", f.contact_tel, "category", f.category, "latitude", f.latitude, "longitude", f.longitude,
                    "reason", f.reason, "claimed", f.claimed, "create_time", f.create_time));
        }
        return m;
    }

    private Map<String, Object> findList(Rider me, JsonObject q, boolean byDate) {
        String date = str(q, "date").trim();
        if (byDate && !date.matches("\\d{4}-\\d{2}-\\d{2}")) date = day(System.currentTimeMillis());
        int total = 0, notUpdated = 0, updated = 0, upload = 0, pass = 0;
        List<Object> list = new ArrayList<>();
        List<Found> mine = new ArrayList<>();
        for (Found f : s.found_shops) if (f.rider_id == me.id) mine.add(f);
        Collections.sort(mine, Comparator.comparingLong((Found f) -> ms(f.create_time)).reversed());
        for (Found f : mine) {
            total++;
            if (f.claimed == 1) updated++; else notUpdated++;
            boolean that = f.create_time.startsWith(date);
            if (that) { upload++; if (f.status == 1) pass++; }
            if (!byDate || that) list.add(foundJson(f, false));
        }
        return ok("成功", map("findtotal", total, "notupdate", notUpdated, "hasupdate", updated, "uploadtotal", upload, "passtotal", pass,
                "list", page(list, num(q, "page", 1), 10)));
    }

    private boolean shopPhoneTaken(String phone) {
        for (Party p : s.shops) if (phone.equals(p.phone)) return true;
        for (Found f : s.found_shops) if (phone.equals(f.contact_tel) && f.status != 2) return true;
        return false;
    }

    private Map<String, Object> findShop(Rider me, JsonObject q) {
        for (String k : new String[]{"cover", "title", "address", "detail", "contact_tel", "category"}) if (str(q, k).trim().isEmpty()) return fail(400, "请完整填写店铺信息");
        String phone = str(q, "contact_tel").trim();
        if (!phoneOk(phone)) return fail(400, "手机号格式不正确");
        if (shopPhoneTaken(phone)) return fail(400, "店铺已存在");
        Found f = new Found();
        f.id = newId(); f.rider_id = me.id; f.cover = str(q, "cover"); f.title = str(q, "title").trim(); f.address = str(q, "address").trim();
        f.detail = str(q, "detail").trim(); f.contact_tel = phone; f.category = str(q, "category").trim(); f.latitude = str(q, "latitude").trim();
        f.longitude = str(q, "longitude").trim(); f.province = str(q, "province"); f.city = str(q, "city"); f.county = str(q, "county"); f.create_time = now();
        s.found_shops.add(f);
        return ok("成功", null);
    }

    // ---------------------------------------------------------------- admin (plain JSON)

    private Rider riderOf(JsonObject q) {
        if (q.has("phone")) return byPhone(str(q, "phone").trim());
        for (Rider r : s.riders) if (r.id == num(q, "rider_id", -1)) return r;
        return null;
    }

    synchronized Map<String, Object> admin(String action, JsonObject q) {
        switch (action) {
            case "chat": { // a shop or customer writes in a chat
                Chat c = null;
                Rider r;
                if (q.has("chat_id")) {
                    for (Chat x : s.chats) if (x.id == num(q, "chat_id", -1)) c = x;
                    if (c == null) return map("ok", false, "error", "no such chat");
                    r = null;
                    for (Rider x : s.riders) if (x.id == c.rider_id) r = x;
                    if (r == null) return map("ok", false, "error", "the chat's rider is gone");
                } else {
                    r = riderOf(q);
                    if (r == null) return map("ok", false, "error", "no such rider");
                    if (party(num(q, "identity", 0), num(q, "user_id", -1)) == null) return map("ok", false, "error", "no such shop (identity 1) or customer (identity 2)");
                    c = findOrOpenChat(r, num(q, "identity", 0), num(q, "user_id", -1));
                }
                int type = num(q, "type", 1);
                String content = str(q, "content");
                if (content.isEmpty()) return map("ok", false, "error", "content is empty");
                Msg m = new Msg();
                m.id = newId(); m.chat_id = c.id; m.type = type; m.content = content; m.create_time = now();
                s.messages.add(m);
                c.unread++;
                Party p = party(c.identity, c.peer_id);
                Map<String, Object> contents = map("id", (int) m.id, "chat_id", c.id, "from_user_id", p.id, "to_user_id", r.id, "user_id", p.id,
                        "shop_id", c.identity == 1 ? p.id : 0, "identity", c.identity, "type", m.type, "content", m.content, "create_time", m.create_time,
                        "timestamp", ms(m.create_time) / 1000, "last_time", m.create_time, "headimg", backend.url(p.headimg), "username", p.name,
                        "title", p.name, "cover", backend.url(p.headimg), "push_type", 1, "is_inapp", 1);
                int pushed = backend.push(r.token, map("data", map("msg_type", 1, "url", "", "contents", contents)));
                return map("ok", true, "chat_id", c.id, "message_id", m.id, "pushed", pushed);
            }
            case "dispatch": { // the platform assigns a hall order to a rider: status 待确认
                Rider r = riderOf(q);
                Order o = order(num(q, "order_id", -1));
                if (r == null || o == null) return map("ok", false, "error", r == null ? "no such rider" : "no such order");
                if (o.status != HALL) return map("ok", false, "error", "order is not in the hall (status " + STATUS[o.status] + ")");
                o.status = TO_CONFIRM; o.rider_id = r.id;
                return map("ok", true, "order_id", o.id, "rider_id", r.id, "status_msg", STATUS[o.status]);
            }
            case "review": { // verification result: pass true -> status 1, false -> status 2 with reason
                Rider r = riderOf(q);
                if (r == null) return map("ok", false, "error", "no such rider");
                if (r.step != 1 || r.status != 0) return map("ok", false, "error", "nothing to review (step " + r.step + ", status " + r.status + ")");
                boolean pass = q.has("pass") && q.get("pass").getAsBoolean();
                if (!pass && str(q, "reason").trim().isEmpty()) return map("ok", false, "error", "a refusal needs a reason");
                r.status = pass ? 1 : 2; r.refuse_reason = pass ? "" : str(q, "reason").trim();
                return map("ok", true, "rider_id", r.id, "step", r.step, "status", r.status, "refuse_reason", r.refuse_reason);
            }
            case "settle": { // a withdrawal: pass true -> tx_status 1, false -> 2 and the amount goes back to the balance
                Record w = withdrawal(null, num(q, "refer_id", -1));
                if (w == null) return map("ok", false, "error", "no such withdrawal");
                if (w.tx_status != 0) return map("ok", false, "error", "already settled (tx_status " + w.tx_status + ")");
                boolean pass = q.has("pass") && q.get("pass").getAsBoolean();
                if (!pass && str(q, "reason").trim().isEmpty()) return map("ok", false, "error", "a refusal needs a reason");
                w.tx_status = pass ? 1 : 2; w.settle_time = now(); w.reason = pass ? "" : str(q, "reason").trim();
                double balance = 0;
                for (Rider x : s.riders) if (x.id == w.rider_id) { if (!pass) x.balance += w.amount; balance = x.balance; }
                return map("ok", true, "refer_id", w.id, "tx_status", w.tx_status, "balance", money(balance));
            }
            default: return map("ok", false, "error", "unknown admin action; use chat, dispatch, review, settle");
        }
    }
}
