/*
 * Backend stand-in: the app's one backend cannot be had, so this plain in-memory server answers
 * every request the app makes: the shop API /mobile/index.php (act/op),
 * the market, wallet and membership paths /Api/..., the /Home/Extension pages and placeholder
 * images. State starts from seed.json beside this class and lives in memory.
 * Run: java -Djy.port=8765 server.BackendServer; tests: BackendServer.start(0).
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;
import java.util.function.Predicate;
import javax.imageio.ImageIO;

/**
 * Answers the app's HTTP requests from one JSON tree that is read from seed.json at start and kept
 * only in memory, so every change is lost when the process ends. No shop, SMS or payment service
 * is contacted. The constructor registers each handler under its lower-cased path before the
 * server starts. For the shop API the key is act/op instead of the path. handle merges the query
 * and form fields into one Req, then runs route while holding the server's monitor, so two
 * handlers never touch the shared tree at the same time. A result is wrapped as code 200, and a
 * Fail or any other runtime error becomes code 400, both sent with HTTP status 200. Login tokens,
 * captcha texts, SMS codes and finished validations live in maps beside the tree, not in it. Each
 * validation is used up by one registration or password change.
 */
public class BackendServer {

    interface Op { Object run(Req r) throws IOException; }

    /** A refusal: answered as {"code":400,"datas":{"error":message}}. */
    static class Fail extends RuntimeException {
        Fail(String message) { super(message); }
    }

    /** A body sent as is (images, pages, payment charges). */
    static class Raw {
        final String type; final byte[] body;
        Raw(String type, byte[] body) { this.type = type; this.body = body; }
    }

    /** One request: its parameters (query and form body; empty or bare fields are absent). */
    static class Req {
        String method, base;
        final Map<String, String> p = new HashMap<>();
        String get(String k) { return p.get(k); }
        String or(String k, String def) { return p.containsKey(k) ? p.get(k) : def; }
        String need(String k, String error) {
            if (!p.containsKey(k)) throw new Fail(error);
            return p.get(k);
        }
        double positive(String k, String error) {
            try {
                double v = Double.parseDouble(need(k, error));
                if (v > 0) return v;
            } catch (NumberFormatException e) { /* refused below */ }
            throw new Fail(error);
        }
        int page(int def) {
            try { return Integer.parseInt(or("page", "" + def)); } catch (NumberFormatException e) { return def; }
        }
        String img(String name) { return base + "/data/upload/shop/" + name; }
    }

    private final HttpServer http;
    private final JsonObject db;
    private final Map<String, Op> ops = new HashMap<>();
    private final Map<String, JsonObject> tokens = new HashMap<>();
    private final Map<String, String> captchas = new HashMap<>(), smsCodes = new HashMap<>();
    private final Set<String> validated = new HashSet<>();
    private final Map<String, byte[]> images = new HashMap<>();
    private final AtomicInteger ids = new AtomicInteger(1000);
    private final Random random = new Random();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port);
    }

    public static void main(String[] args) throws IOException {
        BackendServer server = start(Integer.getInteger("jy.port", 8765));
        System.out.println("Backend stand-in at http://127.0.0.1:" + server.port() + " (set -Djy.server to this)");
    }

    private BackendServer(int port) throws IOException {
        // Headless mode lets the AWT drawing in png run on a machine with no display.
        System.setProperty("java.awt.headless", "true");
        try (Reader in = new InputStreamReader(BackendServer.class.getResourceAsStream("/server/seed.json"), StandardCharsets.UTF_8)) {
            db = new JsonParser().parse(in).getAsJsonObject();
        }
        account();
        catalogue();
        cartAndOrders();
        afterSales();
        market();
        http = HttpServer.create(new InetSocketAddress(port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public int port() { return http.getAddress().getPort(); }

    public void stop() { http.stop(0); }

    private void on(String key, Op op) { ops.put(key.toLowerCase(Locale.ROOT), op); }

    // ---------------------------------------------------------------- transport

    private void handle(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod();
        String host = ex.getRequestHeaders().getFirst("Host");
        r.base = "http://" + (host != null ? host : "127.0.0.1:" + port());
        form(ex.getRequestURI().getRawQuery(), r.p);
        form(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8), r.p);
        String path = ex.getRequestURI().getPath();
        Raw out;
        synchronized (this) {
            try {
                Object o = route(path, r);
                out = o instanceof Raw ? (Raw) o : json(o("code", 200, "datas", o));
            } catch (Fail f) {
                out = json(o("code", 400, "datas", o("error", f.getMessage()), "error", f.getMessage()));
            } catch (RuntimeException e) {
                e.printStackTrace();
                out = json(o("code", 400, "datas", o("error", "参数错误"), "error", "参数错误"));
            }
        }
        ex.getResponseHeaders().set("Content-Type", out.type);
        ex.sendResponseHeaders(200, out.body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out.body);
        }
    }

    private Object route(String path, Req r) throws IOException {
        String key = path;
        if (path.equals("/mobile/index.php")) {
            key = r.or("act", "") + "/" + r.or("op", "");
        } else if (path.startsWith("/data/upload/") || path.startsWith("/shop/resource/image/")) {
            return image(path);
        } else if (path.equals("/") || path.startsWith("/Home/Extension/")) {
            return page(path.substring(path.lastIndexOf('/') + 1), r);
        }
        Op op = ops.get(key.replaceAll("/+$", "").toLowerCase(Locale.ROOT));
        if (op == null) throw new Fail("未知请求");
        return op.run(r);
    }

    private static void form(String raw, Map<String, String> into) throws IOException {
        if (raw == null) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq <= 0 || eq == pair.length() - 1) continue;
            into.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private Raw json(JsonElement e) {
        return new Raw("application/json; charset=utf-8", gson.toJson(e).getBytes(StandardCharsets.UTF_8));
    }

    // ---------------------------------------------------------------- JSON and state helpers

    static String s(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static double d(JsonObject o, String k) {
        String v = s(o, k);
        return v.isEmpty() ? 0 : Double.parseDouble(v);
    }

    static JsonArray a(JsonObject o, String k) {
        if (!o.has(k)) o.add(k, new JsonArray());
        return o.getAsJsonArray(k);
    }

    static List<JsonObject> objs(JsonArray arr) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : arr) l.add(e.getAsJsonObject());
        return l;
    }

    static JsonObject find(JsonArray arr, String k, String v) {
        for (JsonElement e : arr) if (s(e.getAsJsonObject(), k).equals(v)) return e.getAsJsonObject();
        return null;
    }

    static boolean remove(JsonArray arr, String k, String v) {
        for (Iterator<JsonElement> it = arr.iterator(); it.hasNext(); ) {
            if (s(it.next().getAsJsonObject(), k).equals(v)) { it.remove(); return true; }
        }
        return false;
    }

    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v instanceof JsonElement ? (JsonElement) v : v instanceof Number ? new JsonPrimitive((Number) v)
                    : v instanceof Boolean ? new JsonPrimitive((Boolean) v) : new JsonPrimitive(String.valueOf(v)));
        }
        return o;
    }

    static JsonArray arr(Object... items) {
        JsonArray a = new JsonArray();
        for (Object i : items) a.add(i instanceof JsonElement ? (JsonElement) i : new JsonPrimitive(String.valueOf(i)));
        return a;
    }

    /** A new object holding the given keys of src as strings. */
    static JsonObject copy(JsonObject src, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) o.addProperty(k, s(src, k));
        return o;
    }

    static <T> JsonArray map(List<T> l, Function<T, JsonElement> f) {
        JsonArray out = new JsonArray();
        for (T t : l) out.add(f.apply(t));
        return out;
    }

    /** Page p (0-based) of size items. */
    static <T> List<T> page(List<T> l, int p, int size) {
        return p < 0 || p * size >= l.size() ? Collections.<T>emptyList() : l.subList(p * size, Math.min(l.size(), (p + 1) * size));
    }

    static <T> List<T> filter(List<T> l, Predicate<T> keep) {
        List<T> out = new ArrayList<>();
        for (T t : l) if (keep.test(t)) out.add(t);
        return out;
    }

    static String money(double v) { return String.format(Locale.ROOT, "%.2f", v); }

    static String num(double v) { return BigDecimal.valueOf(v).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString(); }

    static String now() { return String.valueOf(System.currentTimeMillis() / 1000); }

    static String time(String pattern) { return new SimpleDateFormat(pattern, Locale.ROOT).format(new Date()); }

    private String id() { return String.valueOf(ids.incrementAndGet()); }

    private String sn(String prefix) { return prefix + String.format(Locale.ROOT, "%015d", ids.incrementAndGet()); }

    private JsonObject member(String k, String v) { return v == null ? null : find(a(db, "members"), k, v); }

    /** The member of the request's token, else of its shopuid. */
    private JsonObject me(Req r) {
        JsonObject m = r.get("token") == null ? null : tokens.get(r.get("token"));
        if (m == null) m = member("member_id", r.get("shopuid"));
        if (m == null) throw new Fail("请登录");
        return m;
    }

    private JsonObject goods(String id) {
        JsonObject g = find(a(db, "goods"), "goods_id", id == null ? "" : id);
        if (g == null) throw new Fail("商品不存在");
        return g;
    }

    private List<JsonObject> listedGoods() {
        return filter(objs(a(db, "goods")), g -> !s(g, "list").equals("0"));
    }

    private String goodsImage(Req r, JsonObject g) { return r.img(a(g, "pics").get(0).getAsString()); }

    private JsonObject brief(Req r, JsonObject g) {
        JsonObject o = copy(g, "goods_id", "goods_name", "goods_promotion_price", "goods_price", "goods_salenum");
        o.addProperty("goods_image", goodsImage(r, g));
        return o;
    }

    private JsonObject store() { return db.getAsJsonObject("store"); }

    private void reward(JsonObject m, String type, String title, double n) {
        a(m, "rewards").add(o("type", type, "title", title, "num", num(n), "time", time("yyyy-MM-dd HH:mm")));
        m.addProperty("wosnum", num(d(m, "wosnum") + n));
    }

    private static JsonObject success(String text) { return o("success", text); }

    // ---------------------------------------------------------------- account and profile

    private void account() {
        on("seccode/makecode", r -> {
            String k = r.need("k", "缺少参数k"), text = "";
            for (int i = 0; i < 4; i++) text += "ABCDEFGHJKMNPQRSTUVWXYZ23456789".charAt(random.nextInt(31));
            captchas.put(k, text);
            // The captcha text is printed to standard output as well as drawn, so it can be read
            // from the console when the picture is not seen.
            System.out.println("captcha k=" + k + ": " + text);
            return png(100, 40, new Color(0xEEEEEE), text);
        });
        on("login/send_sms", r -> {
            String mobile = r.need("mobile", "请输入手机号"), type = r.or("type", "1");
            String want = captchas.remove(r.or("nchash", ""));
            // The app shows the captcha through Fresco, which loads no picture on the phone stand-in:
            // for a k never drawn any typed text passes.
            if (want == null ? r.or("captcha", "").isEmpty() : !want.equalsIgnoreCase(r.or("captcha", ""))) throw new Fail("图片验证码错误");
            boolean known = member("member_mobile", mobile) != null;
            if (type.equals("1") && known) throw new Fail("该手机号已注册");
            if (!type.equals("1") && !known) throw new Fail("该手机号未注册");
            String code = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
            smsCodes.put(mobile + "/" + type, code);
            // No text message is sent. The code is printed and also returned in the answer as
            // vcode, so it can be typed in from either place.
            System.out.println("sms " + mobile + " type " + type + ": " + code);
            return o("success", "验证码已发送", "vcode", code);
        });
        on("login/validate_code", r -> {
            String key = r.need("mobile", "请输入手机号") + "/" + r.or("type", "1");
            if (smsCodes.get(key) == null || !smsCodes.get(key).equals(r.get("code"))) throw new Fail("短信验证码错误");
            smsCodes.remove(key);
            validated.add(key);
            return success("验证成功");
        });
        on("login/get_name", r -> {
            if (member("member_name", r.need("name", "请输入昵称")) != null) throw new Fail("该昵称已被使用");
            return success("昵称可用");
        });
        on("login/reg", r -> {
            String mobile = r.need("mobile", "请输入手机号"), name = r.need("name", "请输入昵称"), passwd = r.need("passwd", "请输入密码");
            if (member("member_mobile", mobile) != null) throw new Fail("该手机号已注册");
            if (member("member_name", name) != null) throw new Fail("该昵称已被使用");
            if (!validated.remove(mobile + "/1")) throw new Fail("请先验证手机号");
            JsonObject inviter = member("member_id", r.get("phone"));
            if (inviter == null) inviter = member("member_mobile", r.get("phone"));
            a(db, "members").add(o("member_id", id(), "member_name", name, "member_truename", "", "member_idcard", "",
                    "member_avatar", "avatar/" + mobile + ".png", "member_sex", "0", "member_birthday", "", "member_mobile", mobile,
                    "inviter_id", inviter == null ? "0" : s(inviter, "member_id"), "status", "1", "member_provinceid", "",
                    "member_cityid", "", "member_areaid", "", "areainfo", "", "password", passwd, "paypwd", "",
                    "member_time", time("yyyy-MM-dd"), "wosnum", "10", "rmbnum", "0.00", "tongbao", "0", "signed", ""));
            if (inviter != null) reward(inviter, "3", "推荐奖励", 10);
            return success("注册成功");
        });
        on("login/login", r -> {
            JsonObject m = member("member_mobile", r.or("username", "").replace(" ", ""));
            if (m == null || !s(m, "password").equals(r.get("password"))) throw new Fail("账号或密码错误");
            String token = Long.toHexString(random.nextLong()) + Long.toHexString(System.nanoTime());
            tokens.put(token, m);
            JsonObject out = copy(m, "member_id", "member_name", "member_truename", "member_sex", "member_birthday", "member_mobile",
                    "inviter_id", "status", "member_areaid", "member_cityid", "member_provinceid", "member_idcard");
            out.addProperty("member_avatar", s(m, "member_avatar").isEmpty() ? "" : r.img(s(m, "member_avatar")));
            out.addProperty("member_paypwd", s(m, "paypwd").isEmpty() ? "0" : "1");
            out.addProperty("token", token);
            return out;
        });
        on("login/edit_passwd", r -> setPassword(r, "password"));
        on("login/edit_pwdtrade", r -> setPassword(r, "paypwd"));
        on("login/signOut", r -> {
            if (tokens.remove(r.or("token", "")) == null) throw new Fail("未登录");
            return success("退出成功");
        });
        on("mobile_refounds/member_info", r -> {
            JsonObject m = me(r);
            JsonObject other = member("member_name", r.get("name"));
            if (other != null && other != m) throw new Fail("该昵称已被使用");
            String[][] fields = {{"name", "member_name"}, {"sex", "member_sex"}, {"province_id", "member_provinceid"},
                    {"city_id", "member_cityid"}, {"area_id", "member_areaid"}, {"birthday", "member_birthday"}};
            for (String[] f : fields) if (r.get(f[0]) != null) m.addProperty(f[1], r.get(f[0]));
            return o("member_name", s(m, "member_name"));
        });
        on("Interface/realName", r -> {
            JsonObject m = me(r);
            m.addProperty("member_truename", r.need("username", "请输入真实姓名"));
            m.addProperty("member_idcard", r.need("idcard", "请输入身份证号"));
            m.addProperty("member_sex", r.or("sex", s(m, "member_sex")));
            m.addProperty("member_birthday", r.or("birthday", s(m, "member_birthday")));
            m.addProperty("areainfo", r.or("areainfo", s(m, "areainfo")));
            return success("认证成功");
        });
    }

    /** edit_passwd / edit_pwdtrade: needs an earlier validate_code for mobile+type. */
    private JsonObject setPassword(Req r, String field) {
        String mobile = r.need("mobile", "请输入手机号"), passwd = r.need("passwd", "请输入密码");
        JsonObject m = member("member_mobile", mobile);
        if (m == null) throw new Fail("该手机号未注册");
        if (!validated.remove(mobile + "/" + r.or("type", ""))) throw new Fail("请先验证手机号");
        m.addProperty(field, passwd);
        return success("修改成功");
    }

    // ---------------------------------------------------------------- home, categories, goods, favorites, history

    private void catalogue() {
        on("Interface/index", r -> {
            JsonArray head = new JsonArray(), types = new JsonArray();
            for (JsonElement b : a(db, "banners")) head.add(o("image", r.img(b.getAsString())));
            for (JsonObject sec : objs(a(db, "sections"))) {
                JsonArray items = new JsonArray();
                for (JsonElement id : a(sec, "goods")) items.add(brief(r, goods(id.getAsString())));
                types.add(o("image", r.img(s(sec, "image")), "data", o("item", items)));
            }
            return o("head", head, "types", types);
        });
        on("Interface/recommend", r -> {
            List<JsonObject> gs = listedGoods();
            gs.sort(Comparator.comparingDouble((JsonObject g) -> d(g, "goods_click")).reversed());
            return map(page(gs, r.page(1) - 1, 6), g -> brief(r, g));
        });
        on("Interface/goodsClass", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject c : objs(a(db, "categories"))) {
                JsonObject top = copy(c, "gc_id", "gc_name");
                top.addProperty("image", r.img(s(c, "image")));
                top.add("child", map(objs(a(c, "child")), ch -> o("gc_id", s(ch, "gc_id"), "gc_name", s(ch, "gc_name"), "image", r.img(s(ch, "image")))));
                out.add(top);
            }
            return out;
        });
        on("commod/index", r -> {
            String gc = r.get("gc_id"), kw = r.or("keyword", ""), type = r.or("type", "0");
            List<JsonObject> gs = filter(listedGoods(), g -> (gc == null || inCategory(g, gc)) && s(g, "goods_name").contains(kw));
            String key = type.equals("1") ? "goods_salenum" : type.equals("2") ? "goods_click" : "goods_promotion_price";
            if (!type.equals("0")) gs.sort(Comparator.comparingDouble((JsonObject g) -> d(g, key)));
            if (!type.equals("0") && !type.equals("4")) Collections.reverse(gs);
            int p = r.page(0);
            JsonArray out = map(page(gs, p, 6), g -> brief(r, g));
            if (out.size() == 0) throw new Fail(p == 0 ? "没有找到相关商品" : "没有更多商品了");
            return out;
        });
        on("mobile_goods/goods_detail", r -> detail(r));
        on("commod/favorites_add", r -> {
            JsonObject m = me(r), g = goods(r.get("goods_id"));
            if (find(a(m, "favorites"), "goods_id", s(g, "goods_id")) != null) throw new Fail("您已收藏过该商品");
            a(m, "favorites").add(o("goods_id", s(g, "goods_id"), "fav_time", time("yyyy-MM-dd HH:mm")));
            return success("收藏成功");
        });
        on("commod/favorites_del", r -> {
            if (!remove(a(me(r), "favorites"), "goods_id", r.or("goods_id", ""))) throw new Fail("未收藏该商品");
            return success("已取消收藏");
        });
        on("commod/favorites_list", r -> {
            List<JsonObject> favs = objs(a(me(r), "favorites"));
            Collections.reverse(favs);
            return map(page(favs, r.page(0), 100), f -> {
                JsonObject g = goods(s(f, "goods_id"));
                return o("fav_id", s(g, "goods_id"), "store_name", s(store(), "store_name"), "goods_id", s(g, "goods_id"),
                        "goods_name", s(g, "goods_name"), "goods_price", s(g, "goods_promotion_price"),
                        "goods_image_url", goodsImage(r, g), "fav_time", s(f, "fav_time"));
            });
        });
        on("commod/addbrowse", r -> {
            JsonObject m = me(r), g = goods(r.get("goods_id"));
            remove(a(m, "history"), "goods_id", s(g, "goods_id"));
            a(m, "history").add(o("goods_id", s(g, "goods_id"), "browsetime", time("yyyy-MM-dd HH:mm")));
            return success("已记录");
        });
        on("commod/browselist", r -> {
            List<JsonObject> rows = objs(a(me(r), "history"));
            Collections.reverse(rows);
            return map(page(rows, r.page(0), 100), h -> {
                JsonObject g = goods(s(h, "goods_id")), o = copy(g, "goods_id", "goods_name", "goods_promotion_price", "goods_marketprice");
                o.addProperty("goods_image", goodsImage(r, g));
                o.addProperty("browsetime", s(h, "browsetime"));
                return o;
            });
        });
        on("commod/delbrowse", r -> {
            if (!remove(a(me(r), "history"), "goods_id", r.or("goods_id", ""))) throw new Fail("记录不存在");
            return success("删除成功");
        });
    }

    private boolean inCategory(JsonObject g, String gc) {
        if (s(g, "gc_id").equals(gc)) return true;
        JsonObject top = find(a(db, "categories"), "gc_id", gc);
        return top != null && find(a(top, "child"), "gc_id", s(g, "gc_id")) != null;
    }

    private JsonObject detail(Req r) {
        JsonObject g = goods(r.get("goods_id"));
        String id = s(g, "goods_id");
        JsonObject m = r.get("token") == null ? null : tokens.get(r.get("token"));
        List<JsonObject> reviews = filter(objs(a(db, "reviews")), v -> s(v, "goods_id").equals(id));
        JsonArray evals = map(reviews, v -> {
            JsonObject e = copy(v, "geval_frommembername", "geval_addtime", "geval_content", "geval_explain", "geval_scores");
            e.addProperty("geval_goodsname", s(g, "goods_name"));
            e.addProperty("geval_goodsimage", goodsImage(r, g));
            e.addProperty("geval_image", goodsImage(r, g));
            return e;
        });
        double stars = 0;
        for (JsonObject v : reviews) stars += d(v, "geval_scores");
        JsonObject info = copy(g, "goods_name", "goods_marketprice", "goods_price", "goods_promotion_price", "goods_freight",
                "goods_jingle", "goods_storage");
        info.addProperty("goods_url", r.base + "/Home/Extension/goods?goods_id=" + id);
        info.addProperty("evaluation_count", reviews.size());
        info.addProperty("goods_promotion_type", "0");
        info.add("groupbuy_info", o("is_groupBuy", "0", "upper_limit", "0", "title", ""));
        JsonArray goodsSpec = new JsonArray(), specImage = new JsonArray(), specList = new JsonArray();
        if (g.has("spec")) {
            JsonObject spec = db.getAsJsonObject("specs").getAsJsonObject(s(g, "spec"));
            goodsSpec.add(g.get("spec_id"));
            for (int i = 0; i < a(spec, "goods").size(); i++) {
                String vid = a(spec, "goods").get(i).getAsString(), url = goodsImage(r, goods(vid));
                specImage.add(arr(url, url));
                specList.add(arr(a(spec, "values").get(i).getAsString(), vid));
            }
            info.add("spec_data", arr(o("spec_name", s(spec, "spec_name"), "spec_value", a(spec, "values"), "spec_id", a(spec, "ids"))));
        }
        info.add("goods_spec", goodsSpec);
        StringBuilder pics = new StringBuilder();
        for (JsonElement p : a(g, "pics")) pics.append(pics.length() > 0 ? "," : "").append(r.img(p.getAsString()));
        return o("isHaveBuy", "0", "cart_num", m == null ? 0 : cartCount(m),
                "is_favorites", m != null && find(a(m, "favorites"), "goods_id", id) != null ? 1 : 0,
                "goods_carousel_image", pics.toString(), "goods_share_url", r.base + "/Home/Extension/goods?goods_id=" + id,
                "goods_evaluate_info", o("good_star", reviews.isEmpty() ? 5 : (int) Math.round(stars / reviews.size())),
                "goods_eval_list", evals.size() == 0 ? arr(new JsonPrimitive(0)) : evals,
                "spec_image", specImage, "spec_list", specList, "goods_info", info);
    }

    // ---------------------------------------------------------------- cart, checkout, addresses, orders

    private int cartCount(JsonObject m) {
        int n = 0;
        for (JsonObject l : objs(a(m, "cart"))) n += Integer.parseInt(s(l, "goods_num"));
        return n;
    }

    /** The cart lines named by cart_id "id|qty,id|qty", with the quantities sent. */
    private List<JsonObject> checkoutLines(JsonObject m, Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (String part : r.need("cart_id", "请选择商品").split(",")) {
            String[] f = part.split("\\|");
            JsonObject line = find(a(m, "cart"), "cart_id", f[0]);
            if (line == null) throw new Fail("购物车中没有该商品");
            out.add(o("cart_id", f[0], "goods_id", s(line, "goods_id"), "goods_num", f.length > 1 ? f[1] : s(line, "goods_num")));
        }
        return out;
    }

    private double freight(List<JsonObject> lines) {
        double f = 0;
        for (JsonObject l : lines) f = Math.max(f, d(goods(s(l, "goods_id")), "goods_freight"));
        return f;
    }

    private double lineTotal(JsonObject l, String priceKey) {
        return d(l.has(priceKey) ? l : goods(s(l, "goods_id")), priceKey) * d(l, "goods_num");
    }

    private JsonObject address(JsonObject m, JsonObject ad) {
        JsonObject o = copy(ad, "address_id", "true_name", "area_id", "city_id", "area_info", "address", "tel_phone", "mob_phone", "is_default");
        o.addProperty("member_id", s(m, "member_id"));
        o.addProperty("dlyp_id", "0");
        return o;
    }

    private JsonObject findAddress(JsonObject m, Req r) {
        JsonObject ad = find(a(m, "addresses"), "address_id", r.or("address_id", ""));
        if (ad == null) throw new Fail("收货地址不存在");
        return ad;
    }

    private void setDefault(JsonObject m, JsonObject ad) {
        for (JsonObject x : objs(a(m, "addresses"))) x.addProperty("is_default", x == ad ? "1" : "0");
    }

    private JsonObject fillAddress(JsonObject ad, Req r) {
        for (String k : new String[]{"true_name", "area_info", "address", "tel_phone", "mob_phone", "area_id", "city_id"}) {
            if (r.get(k) != null) ad.addProperty(k, r.get(k));
        }
        return ad;
    }

    private List<JsonObject> orders(JsonObject m) {
        return filter(objs(a(m, "orders")), x -> !s(x, "deleted").equals("1"));
    }

    private JsonObject order(JsonObject m, String id) {
        for (JsonObject x : orders(m)) if (s(x, "order_id").equals(id)) return x;
        throw new Fail("订单不存在");
    }

    private double goodsAmount(JsonObject order) {
        double t = 0;
        for (JsonObject l : objs(a(order, "goods"))) t += lineTotal(l, "goods_price");
        return t;
    }

    private double orderAmount(JsonObject order) { return goodsAmount(order) + d(order, "shipping_fee"); }

    private static boolean locked(JsonObject order) { return Integer.parseInt(s(order, "lock_state")) > 0; }

    private static String stateText(String st) {
        return st.equals("10") ? "待付款" : st.equals("20") ? "待发货" : st.equals("30") ? "待收货" : st.equals("40") ? "交易完成" : "已取消";
    }

    private JsonArray orderGoods(Req r, JsonObject order) {
        String st = s(order, "order_state");
        boolean refundable = (st.equals("30") || st.equals("40")) && !locked(order);
        return map(objs(a(order, "goods")), l -> {
            JsonObject g = goods(s(l, "goods_id"));
            return o("rec_id", s(l, "rec_id"), "order_id", s(order, "order_id"), "goods_id", s(g, "goods_id"), "goods_name", s(g, "goods_name"),
                    "goods_price", s(l, "goods_price"), "goods_num", s(l, "goods_num"), "goods_pay_price", money(lineTotal(l, "goods_price")),
                    "store_id", s(store(), "store_id"), "goods_image_url", goodsImage(r, g), "image_url", goodsImage(r, g),
                    "refund", refundable ? "1" : "0");
        });
    }

    private JsonObject orderBase(JsonObject order) {
        JsonObject o = copy(order, "order_id", "order_sn", "pay_sn", "order_state", "lock_state", "shipping_fee", "add_time", "pay_time", "delay_time");
        o.addProperty("store_id", s(store(), "store_id"));
        o.addProperty("store_name", s(store(), "store_name"));
        o.addProperty("goods_amount", money(goodsAmount(order)));
        o.addProperty("order_amount", money(orderAmount(order)));
        o.addProperty("payment_code", "online");
        o.addProperty("state_desc", stateText(s(order, "order_state")));
        return o;
    }

    private JsonObject charge(String channel, double amount, String orderNo) {
        return o("id", "ch_" + sn(""), "object", "charge", "created", System.currentTimeMillis() / 1000, "livemode", false,
                "paid", false, "app", "app_jy", "channel", channel, "order_no", orderNo, "client_ip", "127.0.0.1",
                "amount", Math.round(amount * 100), "currency", "cny", "subject", "小康商城", "body", orderNo,
                "credential", o("object", "credential", channel, o("orderInfo", orderNo)));
    }

    private void cartAndOrders() {
        on("commod/cart_add", r -> {
            JsonObject m = me(r), g = goods(r.get("goods_id"));
            int q;
            try { q = Integer.parseInt(r.or("quantity", "1")); } catch (NumberFormatException e) { q = 0; }
            if (q < 1) throw new Fail("数量有误");
            JsonObject line = find(a(m, "cart"), "goods_id", s(g, "goods_id"));
            if (line == null) a(m, "cart").add(o("cart_id", id(), "goods_id", s(g, "goods_id"), "goods_num", "" + q));
            else line.addProperty("goods_num", "" + (Integer.parseInt(s(line, "goods_num")) + q));
            return o("success", "添加成功", "cart_num", "" + cartCount(m));
        });
        on("commod/cart_list", r -> {
            JsonObject m = me(r);
            double sum = 0;
            JsonArray goods = new JsonArray();
            for (JsonObject l : objs(a(m, "cart"))) {
                JsonObject g = goods(s(l, "goods_id"));
                sum += lineTotal(l, "goods_promotion_price");
                goods.add(o("cart_id", s(l, "cart_id"), "goods_id", s(g, "goods_id"), "goods_name", s(g, "goods_name"),
                        "goods_price", s(g, "goods_promotion_price"), "goods_num", s(l, "goods_num"), "goods_image_url", goodsImage(r, g)));
            }
            JsonObject st = copy(store(), "store_id", "store_name");
            st.add("goods", goods);
            return o("cart_list", goods.size() == 0 ? new JsonArray() : arr(st), "sum", money(sum));
        });
        on("commod/cart_update", r -> {
            JsonObject line = find(a(me(r), "cart"), "cart_id", r.or("cart_id", ""));
            if (line == null) throw new Fail("购物车中没有该商品");
            line.addProperty("goods_num", "" + (int) r.positive("quantity", "数量有误"));
            return success("修改成功");
        });
        on("commod/cart_del", r -> {
            if (!remove(a(me(r), "cart"), "cart_id", r.or("cart_id", ""))) throw new Fail("购物车中没有该商品");
            return success("删除成功");
        });
        on("trade/index", r -> {
            JsonObject m = me(r);
            List<JsonObject> lines = checkoutLines(m, r);
            JsonObject ad = find(a(m, "addresses"), "is_default", "1");
            if (ad == null && a(m, "addresses").size() > 0) ad = a(m, "addresses").get(0).getAsJsonObject();
            if (ad == null) throw new Fail("请先添加收货地址");
            String sid = s(store(), "store_id"), sname = s(store(), "store_name");
            double total = 0;
            JsonArray list = new JsonArray();
            for (JsonObject l : lines) {
                JsonObject g = goods(s(l, "goods_id"));
                total += lineTotal(l, "goods_promotion_price");
                list.add(o("cart_id", s(l, "cart_id"), "goods_id", s(g, "goods_id"), "goods_name", s(g, "goods_name"),
                        "goods_price", s(g, "goods_promotion_price"), "goods_num", s(l, "goods_num"), "goods_image_url", goodsImage(r, g),
                        "return_fin", "0", "store_id", sid, "store_name", sname, "state", true, "storage_state", true,
                        "goods_freight", s(g, "goods_freight"), "goods_storage", s(g, "goods_storage"),
                        "goods_total", money(lineTotal(l, "goods_promotion_price"))));
            }
            double fr = freight(lines);
            return o("address_info", address(m, ad),
                    "store_cart_list", arr(o("store_id", sid, "store_name", sname, "store_goods_total", money(total), "goods_list", list)),
                    "store_final_total_list", arr(o("store_id", sid, "store_total", money(total + fr))),
                    "address_api", o("state", "success", "allow_offpay", "0", "offpay_hash", "offpay", "offpay_hash_batch", "offpay_batch",
                            "content", arr(o("freight", money(fr))), "allow_offpay_batch", arr(o("is_allow", false, "store_id", sid))),
                    "freight_hash", "freight", "vat_hash", "vat", "order_amount", money(total + fr));
        });
        on("trade/change_addr", r -> {
            me(r);
            return success("运费已更新");
        });
        on("trade/create_order", r -> {
            JsonObject m = me(r), ad = findAddress(m, r);
            List<JsonObject> lines = checkoutLines(m, r);
            String paySn = sn("7"), message = r.or("pay_message", "0").split("\\|")[0];
            JsonArray goods = new JsonArray();
            for (JsonObject l : lines) {
                goods.add(o("rec_id", id(), "goods_id", s(l, "goods_id"), "goods_num", s(l, "goods_num"),
                        "goods_price", s(goods(s(l, "goods_id")), "goods_promotion_price")));
                remove(a(m, "cart"), "cart_id", s(l, "cart_id"));
            }
            a(m, "orders").add(o("order_id", id(), "order_sn", sn("8"), "pay_sn", paySn, "order_state", "10", "add_time", now(),
                    "pay_time", "0", "delay_time", "0", "shipping_fee", money(freight(lines)), "lock_state", "0",
                    "message", message.isEmpty() ? "0" : message, "address", ad.deepCopy(), "goods", goods));
            return o("msg", "下单成功", "pay_sn", paySn);
        });
        on("trade/pay", r -> {
            JsonObject m = me(r);
            String paySn = r.or("pay_sn", "");
            List<JsonObject> os = filter(orders(m), x -> s(x, "pay_sn").equals(paySn));
            if (os.isEmpty()) throw new Fail("订单不存在");
            double due = 0;
            for (JsonObject x : os) if (s(x, "order_state").equals("10")) due += orderAmount(x);
            return o("order_list", map(os, x -> {
                        JsonObject o = copy(orderBase(x), "order_id", "order_sn", "pay_sn", "order_state", "payment_code", "order_amount");
                        o.addProperty("rcb_amount", "0.00");
                        o.addProperty("pd_amount", "0.00");
                        o.addProperty("payment_state", s(x, "order_state").equals("10") ? "未支付" : "已支付");
                        return o;
                    }), "pay_amount_online", money(due), "order_remind", "请在24小时内完成支付", "pd_amount", "0.00",
                    "pay_info", o("pay_id", s(os.get(0), "order_id"), "pay_sn", paySn, "buyer_id", s(m, "member_id"), "api_pay_state", due > 0 ? "0" : "1"));
        });
        on("trade/real_pay", r -> {
            JsonObject m = me(r);
            String paySn = r.or("ordersn", "");
            double due = 0;
            for (JsonObject x : orders(m)) if (s(x, "pay_sn").equals(paySn) && s(x, "order_state").equals("10")) due += orderAmount(x);
            if (due == 0) throw new Fail("订单不存在或已支付");
            return json(charge(r.or("type", "ali").equals("wx") ? "wx" : "alipay", due, paySn));
        });
        on("trade/list_addr", r -> {
            JsonObject m = me(r);
            return map(objs(a(m, "addresses")), ad -> address(m, ad));
        });
        on("trade/add_addr", r -> {
            JsonObject m = me(r);
            r.need("true_name", "请输入收货人");
            r.need("mob_phone", "请输入手机号");
            JsonObject ad = fillAddress(o("address_id", id(), "true_name", "", "area_id", "", "city_id", "", "area_info", "",
                    "address", "", "tel_phone", "0", "mob_phone", "", "is_default", "0"), r);
            a(m, "addresses").add(ad);
            if (r.or("is_default", "0").equals("1") || a(m, "addresses").size() == 1) setDefault(m, ad);
            return o("msg", "添加成功");
        });
        on("trade/update_addr", r -> {
            JsonObject m = me(r), ad = fillAddress(findAddress(m, r), r);
            if (r.or("is_default", "0").equals("1")) setDefault(m, ad);
            return success("修改成功");
        });
        on("trade/find_addr", r -> {
            JsonObject m = me(r);
            return address(m, findAddress(m, r));
        });
        on("trade/update_default", r -> {
            JsonObject m = me(r);
            setDefault(m, findAddress(m, r));
            return success("设置成功");
        });
        on("trade/del_addr", r -> {
            JsonObject m = me(r), ad = findAddress(m, r);
            a(m, "addresses").remove(ad);
            if (s(ad, "is_default").equals("1") && a(m, "addresses").size() > 0) setDefault(m, a(m, "addresses").get(0).getAsJsonObject());
            return success("删除成功");
        });
        on("trade/order_list", r -> {
            String type = r.or("type", "0");
            String st = type.equals("1") ? "10" : type.equals("2") ? "20" : type.equals("3") ? "30" : type.equals("5") ? "40" : type.equals("6") ? "0" : null;
            List<JsonObject> os = filter(orders(me(r)), x -> st == null || s(x, "order_state").equals(st));
            os.sort(Comparator.comparingLong((JsonObject x) -> Long.parseLong(s(x, "add_time"))).reversed());
            return o("order_group_list", map(page(os, r.page(0), 10), x -> {
                JsonObject row = orderBase(x);
                String state = s(x, "order_state");
                row.add("extend_order_goods", orderGoods(r, x));
                for (Object[] f : new Object[][]{{"if_cancel", state.equals("10")}, {"if_receive", state.equals("30")},
                        {"if_lock", locked(x)}, {"if_deliver", x.has("logistics")}, {"if_evaluation", false},
                        {"if_evaluation_again", false}, {"if_delete", state.equals("0") || state.equals("40")},
                        {"ownshop", true}, {"zengpin_list", false}}) row.addProperty((String) f[0], (Boolean) f[1]);
                return o("pay_sn", s(x, "pay_sn"), "add_time", s(x, "add_time"), "pay_amount", money(orderAmount(x)), "order_list", arr(row));
            }));
        });
        on("trade/order_info", r -> {
            JsonObject m = me(r), x = order(m, r.get("order_id")), info = orderBase(x);
            String st = s(x, "order_state");
            boolean lock = locked(x);
            JsonObject ad = x.has("address") ? x.getAsJsonObject("address") : find(a(m, "addresses"), "address_id", s(x, "address_id"));
            if (ad == null) ad = new JsonObject();
            info.addProperty("if_lock", lock);
            info.addProperty("if_buyer_cancel", !lock && st.equals("10"));
            info.addProperty("if_refund_cancel", !lock && st.equals("20"));
            info.addProperty("if_receive", !lock && st.equals("30"));
            info.addProperty("if_deliver", false);
            info.addProperty("order_message", s(x, "message"));
            info.add("extend_order_common", o("reciver_name", s(ad, "true_name"), "order_message", s(x, "message"),
                    "reciver_info", o("mob_phone", s(ad, "mob_phone"), "phone", s(ad, "mob_phone"), "tel_phone", s(ad, "tel_phone"),
                            "address", s(ad, "area_info") + " " + s(ad, "address"), "area", s(ad, "area_info"), "street", s(ad, "address"))));
            info.add("goods_list", orderGoods(r, x));
            return o("order_info", info);
        });
        on("trade/order_cancel", r -> moveOrder(r, "10", "0", "该订单不能取消"));
        on("trade/order_receive", r -> moveOrder(r, "30", "40", "该订单不能确认收货"));
        on("trade/order_del", r -> {
            JsonObject x = order(me(r), r.get("order_id"));
            if (!s(x, "order_state").equals("0") && !s(x, "order_state").equals("40")) throw new Fail("该订单不能删除");
            x.addProperty("deleted", "1");
            return success("删除成功");
        });
        on("trade/order_logistics", r -> {
            JsonObject x = order(me(r), r.get("order_id"));
            if (!x.has("logistics")) throw new Fail("暂无物流信息");
            return x.get("logistics").deepCopy();
        });
    }

    private JsonObject moveOrder(Req r, String from, String to, String error) {
        JsonObject x = order(me(r), r.get("order_id"));
        if (!s(x, "order_state").equals(from)) throw new Fail(error);
        x.addProperty("order_state", to);
        if (to.equals("40")) x.addProperty("delay_time", now());
        return success("操作成功");
    }

    // ---------------------------------------------------------------- after-sales and feedback

    private void afterSales() {
        on("mobile_refounds/refound_list", r -> {
            JsonObject m = me(r);
            return map(refunds(m, "1"), f -> {
                JsonObject o = refundBase(m, f);
                o.add("goods_list", map(refundLines(m, f), l -> {
                    JsonObject g = goods(s(l, "goods_id"));
                    return o("goods_id", s(g, "goods_id"), "goods_name", s(g, "goods_name"), "goods_image_url", r.img(a(g, "pics").get(0).getAsString()));
                }));
                return o;
            });
        });
        on("mobile_refounds/return_list", r -> {
            JsonObject m = me(r);
            return map(refunds(m, "2"), f -> {
                JsonObject o = refundBase(m, f), g = goods(s(refundLines(m, f).get(0), "goods_id"));
                int n = 0;
                for (JsonObject l : refundLines(m, f)) n += Integer.parseInt(s(l, "goods_num"));
                o.addProperty("goods_id", s(g, "goods_id"));
                o.addProperty("goods_name", s(g, "goods_name"));
                o.addProperty("goods_num", "" + n);
                o.addProperty("goods_image_url", goodsImage(r, g));
                o.addProperty("ship_state", s(f, "ship_state"));
                o.addProperty("goods_state_v", s(f, "ship_state").equals("1") ? "待发货" : "已发货");
                o.addProperty("delay_state", "0");
                return o;
            });
        });
        on("mobile_refounds/refund_info", r -> {
            JsonObject m = me(r), f = find(a(m, "refunds"), "refund_id", r.or("refund_id", ""));
            if (f == null) throw new Fail("退款记录不存在");
            JsonObject o = refundBase(m, f), g = goods(s(refundLines(m, f).get(0), "goods_id"));
            o.addProperty("goods_id", s(g, "goods_id"));
            o.addProperty("goods_name", s(g, "goods_name"));
            for (String k : new String[]{"seller_state", "admin_state", "reason_info", "buyer_message", "seller_message", "admin_message"}) {
                o.addProperty(k, s(f, k));
            }
            return o("refund", o, "pic_list", new JsonArray());
        });
        on("mobile_refounds/ship_list", r -> {
            JsonObject f = find(a(me(r), "refunds"), "refund_id", r.or("return_id", ""));
            if (f == null || !s(f, "refund_type").equals("2")) throw new Fail("退货记录不存在");
            return o("return_id", s(f, "refund_id"), "return_delay", "7", "return_confirm", "7", "express_list", a(db, "express"));
        });
        on("mobile_refounds/ship_return", r -> {
            JsonObject f = find(a(me(r), "refunds"), "refund_id", r.or("refund_id", ""));
            if (f == null || !s(f, "ship_state").equals("1")) throw new Fail("该退货不能发货");
            if (find(a(db, "express"), "express_id", r.or("express_id", "")) == null) throw new Fail("请选择物流公司");
            f.addProperty("invoice_no", r.need("invoice_no", "请输入运单号"));
            f.addProperty("express_id", r.get("express_id"));
            f.addProperty("ship_state", "2");
            return success("发货成功");
        });
        on("mobile_refounds/refund_apply", r -> {
            JsonObject m = me(r), x = order(m, r.get("order_id"));
            String st = s(x, "order_state"), rec = r.get("rec_id");
            if (locked(x)) throw new Fail("该订单已在退款中");
            if (!st.equals("20") && !st.equals("30") && !st.equals("40")) throw new Fail("该订单不能退款");
            if (rec != null && find(a(x, "goods"), "rec_id", rec) == null) throw new Fail("订单商品不存在");
            String type = r.or("refund_type", "1").equals("2") ? "2" : "1";
            a(m, "refunds").add(o("refund_id", id(), "refund_type", type, "order_id", s(x, "order_id"), "rec_id", rec == null ? "" : rec,
                    "refund_sn", sn("9"), "add_time", time("yyyy-MM-dd HH:mm"), "seller_state", "待审核", "admin_state", "无",
                    "reason_info", r.need("reason_info", "请填写退款原因"), "buyer_message", r.or("buyer_message", ""),
                    "seller_message", "", "admin_message", "", "ship_state", type.equals("2") ? "1" : "0"));
            x.addProperty("lock_state", "1");
            return success("申请已提交");
        });
        on("mobile_refounds/feed_back", r -> {
            a(me(r), "feedback").add(o("feedback", r.need("feedback", "请输入反馈内容"), "time", time("yyyy-MM-dd HH:mm")));
            return success("感谢您的反馈");
        });
    }

    private List<JsonObject> refunds(JsonObject m, String type) {
        List<JsonObject> l = filter(objs(a(m, "refunds")), f -> s(f, "refund_type").equals(type));
        Collections.reverse(l);
        return l;
    }

    /** The order lines a refund record covers: its rec_id, or the whole order. */
    private List<JsonObject> refundLines(JsonObject m, JsonObject f) {
        JsonObject x = find(a(m, "orders"), "order_id", s(f, "order_id"));
        return filter(objs(a(x, "goods")), l -> s(f, "rec_id").isEmpty() || s(l, "rec_id").equals(s(f, "rec_id")));
    }

    private JsonObject refundBase(JsonObject m, JsonObject f) {
        JsonObject x = find(a(m, "orders"), "order_id", s(f, "order_id"));
        double amount = 0;
        for (JsonObject l : refundLines(m, f)) amount += lineTotal(l, "goods_price");
        if (s(f, "rec_id").isEmpty()) amount = orderAmount(x);
        JsonObject o = copy(f, "refund_id", "order_id", "refund_sn", "add_time");
        o.addProperty("order_sn", s(x, "order_sn"));
        o.addProperty("refund_amount", money(amount));
        o.addProperty("store_id", s(store(), "store_id"));
        o.addProperty("store_name", s(store(), "store_name"));
        return o;
    }

    // ---------------------------------------------------------------- seed market, wallet, rewards, membership

    private static double remaining(JsonObject e) { return d(e, "num") - d(e, "trade_num"); }

    private JsonObject wallet(JsonObject m) {
        double wosFrozen = 0, rmbFrozen = 0, rewards = 0;
        for (JsonObject e : objs(a(m, "entrusts"))) {
            if (s(e, "type").equals("sell")) wosFrozen += remaining(e);
            else rmbFrozen += remaining(e) * d(e, "price");
        }
        for (JsonObject w : objs(a(m, "rewards"))) rewards += d(w, "num");
        return o("wosnum", num(d(m, "wosnum")), "wosforzen_num", num(wosFrozen), "wossum", num(d(m, "wosnum") + wosFrozen),
                "rmbnum", money(d(m, "rmbnum")), "rmbforzen_num", money(rmbFrozen), "rmbsum", money(d(m, "rmbnum") + rmbFrozen),
                "wosreward", num(rewards), "tongbao", s(m, "tongbao"));
    }

    private static JsonObject entrust(JsonObject e) {
        JsonObject o = copy(e, "orders_id", "price", "num", "trade_num", "type", "add_time");
        o.addProperty("money", money(d(e, "price") * d(e, "num")));
        return o;
    }

    private static JsonObject deal(JsonObject t) {
        JsonObject o = copy(t, "trade_no", "price", "num", "type", "add_time");
        o.addProperty("money", money(d(t, "price") * d(t, "num")));
        return o;
    }

    private static <T> List<T> newestFirst(List<T> l) {
        Collections.reverse(l);
        return l;
    }

    private JsonObject checkTradePassword(Req r) {
        JsonObject m = me(r);
        if (s(m, "paypwd").isEmpty()) throw new Fail("请先设置交易密码");
        if (!s(m, "paypwd").equals(r.get("pwdtrade"))) throw new Fail("交易密码错误");
        return m;
    }

    private JsonObject addEntrust(JsonObject m, String type, double n, double price) {
        JsonObject e = o("orders_id", id(), "type", type, "price", money(price), "num", num(n), "trade_num", "0", "add_time", time("yyyy-MM-dd HH:mm"));
        a(m, "entrusts").add(e);
        return o("orders", entrust(e));
    }

    private void market() {
        JsonObject mk = db.getAsJsonObject("market");
        on("/Api/Market/getWosRmb", r -> {
            JsonObject m = me(r);
            return o("member", wallet(m), "orders", map(newestFirst(objs(a(m, "entrusts"))), BackendServer::entrust),
                    "trade", map(newestFirst(objs(a(m, "deals"))), BackendServer::deal));
        });
        on("/Api/Market/max", r -> {
            JsonObject m = me(r);
            double price = d(mk, "trade_price");
            double max = r.or("type", "buy").equals("sell") ? d(m, "wosnum") : Math.floor(d(m, "rmbnum") / price);
            return o("trade_price", s(mk, "trade_price"), "max_num", num(max), "currency_fee", s(mk, "currency_fee"));
        });
        on("/Api/Market/buyWosnum", r -> {
            JsonObject m = checkTradePassword(r);
            double n = r.positive("buynum", "请输入买入数量"), price = d(mk, "trade_price");
            try { price = Double.parseDouble(r.or("buyprice", "")); } catch (NumberFormatException e) { /* market price */ }
            if (n * price > d(m, "rmbnum")) throw new Fail("可用余额不足");
            m.addProperty("rmbnum", money(d(m, "rmbnum") - n * price));
            return addEntrust(m, "buy", n, price);
        });
        on("/Api/Market/sellWos", r -> {
            JsonObject m = checkTradePassword(r);
            double n = r.positive("sellnum", "请输入卖出数量");
            if (n > d(m, "wosnum")) throw new Fail("可用种子不足");
            m.addProperty("wosnum", num(d(m, "wosnum") - n));
            return addEntrust(m, "sell", n, d(mk, "trade_price"));
        });
        on("/Api/Market/getEntrust", r -> map(newestFirst(objs(a(me(r), "entrusts"))), BackendServer::entrust));
        on("/Api/Market/getDeal", r -> map(newestFirst(objs(a(me(r), "deals"))), BackendServer::deal));
        on("/Api/Market/cancelEntrust", r -> {
            JsonObject m = checkTradePassword(r), e = find(a(m, "entrusts"), "orders_id", r.or("orders_id", ""));
            if (e == null) throw new Fail("委托不存在");
            if (s(e, "type").equals("sell")) m.addProperty("wosnum", num(d(m, "wosnum") + remaining(e)));
            else m.addProperty("rmbnum", money(d(m, "rmbnum") + remaining(e) * d(e, "price")));
            a(m, "entrusts").remove(e);
            return success("撤销成功");
        });
        on("/Api/Market/Sign_reward", r -> {
            JsonObject m = me(r);
            String today = time("yyyy-MM-dd");
            if (s(m, "signed").equals(today)) throw new Fail("今天已签到");
            if (r.method.equals("GET")) return success("今天还未签到");
            m.addProperty("signed", today);
            reward(m, "1", "签到奖励", d(mk, "sign_num"));
            return o("num", s(mk, "sign_num"));
        });
        on("/Api/Market/recharge", r -> map(newestFirst(objs(a(me(r), "recharge"))), x -> x));
        on("/Api/Market/pay", r -> {
            JsonObject m = me(r);
            double amount = r.positive("number", "请输入充值金额");
            String no = sn("R");
            a(m, "recharge").add(o("add_time", time("yyyy-MM-dd HH:mm"), "money", money(amount), "status", "待支付", "msg", "账户充值", "order_no", no));
            return json(charge(r.or("type", "").equals("wei") ? "wx" : "alipay", amount, no));
        });
        on("/Api/Market/Withdrawals", r -> {
            JsonObject m = checkTradePassword(r);
            if (find(a(m, "cards"), "id", r.or("bank_id", "")) == null) throw new Fail("请选择银行卡");
            double amount = r.positive("all_money", "请输入提现金额");
            if (amount > d(m, "rmbnum")) throw new Fail("可用余额不足");
            m.addProperty("rmbnum", money(d(m, "rmbnum") - amount));
            a(m, "recharge").add(o("add_time", time("yyyy-MM-dd HH:mm"), "money", money(amount), "status", "处理中", "msg", "账户提现"));
            return success("提现成功");
        });
        on("/Api/Market/bankcradList", r -> map(objs(a(me(r), "cards")), c -> copy(c, "id", "bankname", "cardname", "cardnum")));
        on("/Api/Market/bindBankcard", r -> {
            JsonObject m = me(r);
            String cardnum = r.need("cardnum", "请输入卡号");
            if (cardnum.length() < 4) throw new Fail("卡号有误");
            if (find(a(m, "cards"), "cardnum", cardnum) != null) throw new Fail("该银行卡已绑定");
            a(m, "cards").add(o("id", id(), "bankname", r.need("bankname", "请选择银行"), "cardname", r.need("cardname", "请输入持卡人"),
                    "cardnum", cardnum, "address", r.or("address", ""), "bank_branch", r.or("bank_branch", "")));
            return success("绑定成功");
        });
        on("/Api/Market/canelBankcard", r -> {
            if (!remove(a(me(r), "cards"), "id", r.or("bank_id", ""))) throw new Fail("银行卡不存在");
            return success("解绑成功");
        });
        on("/Api/Market/myTeam", r -> {
            JsonObject m = me(r);
            return map(filter(objs(a(db, "members")), x -> s(x, "inviter_id").equals(s(m, "member_id"))),
                    x -> o("member_avatar", r.img(s(x, "member_avatar")), "member_name", s(x, "member_name"),
                            "status", s(x, "status"), "member_time", s(x, "member_time")));
        });
        on("/api/Market/getVersion", r -> {
            JsonObject v = db.getAsJsonObject("version").deepCopy();
            v.addProperty("Android_download", r.base + "/download/jy.apk");
            return v;
        });
        on("/Api/Upgrade/index", r -> {
            JsonObject m = me(r), level = db.getAsJsonObject("levels").getAsJsonObject(r.or("level", ""));
            if (level == null) throw new Fail("会员等级有误");
            if (Integer.parseInt(r.get("level")) <= Integer.parseInt(s(m, "status")))
                throw new Fail(s(m, "status").equals("2") ? "您已经是小康会员请升级消费商或金牌消费商" : "您已是该等级或更高等级会员");
            String key = r.or("type", "2").equals("1") ? "rmbnum" : "wosnum";
            double price = d(level, "price");
            if (d(m, key) < price) throw new Fail(key.equals("rmbnum") ? "您的账号余额不足，请及时充值" : "可用种子不足");
            m.addProperty(key, key.equals("rmbnum") ? money(d(m, key) - price) : num(d(m, key) - price));
            m.addProperty("status", r.get("level"));
            return success("升级成功");
        });
        on("/Api/Upgrade/seedReward", r -> {
            String type = r.or("type", "1");
            List<JsonObject> l = newestFirst(filter(objs(a(me(r), "rewards")), w -> s(w, "type").equals(type)));
            double total = 0;
            for (JsonObject w : l) total += d(w, "num");
            return o("count", num(total), "data", map(page(l, r.page(1) - 1, 10), w -> copy(w, "title", "num", "time")));
        });
        on("/api/Version/Agreement", r -> {
            JsonObject level = db.getAsJsonObject("levels").getAsJsonObject(r.or("grade", ""));
            if (level == null) throw new Fail("会员等级有误");
            return o("content", o("condition", a(level, "condition"), "enjoy", a(level, "enjoy")));
        });
    }

    // ---------------------------------------------------------------- pages and images

    private Raw page(String name, Req r) {
        String title, body;
        JsonArray text = db.getAsJsonObject("pages").getAsJsonArray(name);
        if (name.isEmpty() || name.equals("goods")) {
            List<JsonObject> gs = name.isEmpty() ? listedGoods() : Collections.singletonList(goods(r.get("goods_id")));
            title = name.isEmpty() ? s(store(), "store_name") : s(gs.get(0), "goods_name");
            StringBuilder b = new StringBuilder();
            for (JsonObject g : gs) {
                b.append("<div><img src='").append(goodsImage(r, g)).append("' width='120'><p><a href='/Home/Extension/goods?goods_id=")
                        .append(s(g, "goods_id")).append("'>").append(s(g, "goods_name")).append("</a> ￥")
                        .append(s(g, "goods_promotion_price")).append("</p><p>").append(s(g, "goods_jingle")).append("</p></div>");
            }
            body = b.toString();
        } else if (name.equals("index")) {
            title = "邀请注册";
            body = "<p>好友（会员号 " + r.or("uid", "") + "）邀请您注册小康商城，注册时填写邀请人即可获得种子奖励。</p>";
        } else if (text != null) {
            title = text.get(0).getAsString();
            body = "<p>" + text.get(1).getAsString() + "</p>";
        } else {
            throw new Fail("页面不存在");
        }
        String html = "<!DOCTYPE html><html><head><meta charset='utf-8'><meta name='viewport' content='width=device-width'><title>"
                + title + "</title></head><body><h3>" + title + "</h3>" + body + "</body></html>";
        return new Raw("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    /** A solid placeholder picture, its colour taken from the path so that pictures tell apart. */
    private Raw image(String path) throws IOException {
        byte[] png = images.get(path);
        if (png == null) {
            // Only the low 16 bits of the path's hash are used, which gives a hue from 0 up to
            // just under 1. The bytes are cached per path, so a repeated request gets the same
            // picture without drawing it again.
            float hue = (path.hashCode() & 0xffff) / 65536f;
            png = png(160, 160, Color.getHSBColor(hue, 0.45f, 0.85f), null).body;
            images.put(path, png);
        }
        return new Raw("image/png", png);
    }

    private static Raw png(int w, int h, Color fill, String text) throws IOException {
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(fill);
        g.fillRect(0, 0, w, h);
        if (text != null) {
            g.setColor(new Color(0x2255AA));
            g.setFont(new Font(Font.MONOSPACED, Font.BOLD, 26));
            g.drawString(text, 14, 30);
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return new Raw("image/png", out.toByteArray());
    }
}
