// Stand-in for the app's backend server (which can't be had here): the endpoints of http.ApiService over
// com.sun.net.httpserver on 127.0.0.1, with state kept in memory and seeded from seed.json beside this file.
// It also stores and serves uploaded objects (the OSS client's PUT/GET) and serves placeholder images.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

@SuppressWarnings("unchecked")
public class BackendServer {
    /** IM tokens issued by any instance in this process, for the RongIM stand-in. */
    private static final Map<String, String> TOKENS = new ConcurrentHashMap<>();

    private final HttpServer http;
    private final String base;
    private final Random random = new Random();
    public final Map<String, Object> settings;
    public final Map<String, Map<String, Object>> users = new LinkedHashMap<>();
    public final List<Map<String, Object>> videos;
    public final List<Map<String, Object>> banners;
    public final List<Map<String, Object>> gifts;
    public final List<Map<String, Object>> tasks;
    public final Map<String, String> smsCodes = new HashMap<>();
    public final Set<String> follows = new LinkedHashSet<>();
    public final Set<String> likes = new LinkedHashSet<>();
    public final Set<String> blacks = new LinkedHashSet<>();
    public final List<Map<String, Object>> photos = new ArrayList<>();
    public final List<Map<String, Object>> media = new ArrayList<>();
    public final List<Map<String, Object>> myVideos = new ArrayList<>();
    public final List<Map<String, Object>> orders = new ArrayList<>();
    public final List<Map<String, Object>> records = new ArrayList<>();
    public final List<Map<String, Object>> reports = new ArrayList<>();
    public final List<Map<String, Object>> feedback = new ArrayList<>();
    public final List<Map<String, Object>> applies = new ArrayList<>();
    public final List<Map<String, Object>> news = new ArrayList<>();
    public final List<Map<String, Object>> replies = new ArrayList<>();
    public final Map<String, byte[]> objects = new ConcurrentHashMap<>();
    private int nextId = 1000;

    public BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        InputStream in = BackendServer.class.getResourceAsStream("seed.json");
        if (in == null) in = new java.io.FileInputStream(new java.io.File("stubs/backend/seed.json"));
        Map<String, Object> seed = (Map<String, Object>) Json.parse(new String(readAll(in), StandardCharsets.UTF_8).replace("${base}", base));
        settings = (Map<String, Object>) seed.get("settings");
        for (Object o : (List<Object>) seed.get("users")) {
            Map<String, Object> u = (Map<String, Object>) o;
            users.put(str(u.get("userId")), u);
        }
        videos = (List<Map<String, Object>>) seed.get("videos");
        banners = (List<Map<String, Object>>) seed.get("banners");
        gifts = (List<Map<String, Object>>) seed.get("gifts");
        tasks = (List<Map<String, Object>>) seed.get("tasks");
        photos.addAll((List<Map<String, Object>>) seed.get("photos"));
        http.createContext("/", this::handle);
    }

    public static BackendServer start(int port) throws IOException {
        BackendServer s = new BackendServer(port);
        s.http.start();
        return s;
    }

    public static void main(String[] args) throws IOException {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("backend stand-in at " + s.url());
    }

    public String url() {
        return base;
    }

    public void stop() {
        http.stop(0);
    }

    public static String userOfToken(String token) {
        return token == null ? null : TOKENS.get(token);
    }

    public synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** The billing service's notice that an order was paid (tests only): a top-up credits 10 diamonds a yuan, VIP sets the level. */
    public synchronized void paid(String orderNo) {
        Map<String, Object> o = findOrder(orderNo);
        Map<String, Object> u = user(o.get("callerId"));
        o.put("paid", "1");
        if ("wallet/doVip".equals(o.get("event"))) {
            u.put("vipLevel", str(o.get("vipLevel")));
        } else {
            u.put("balance", num(u.get("balance")) + num(o.get("amount")) * 10);
            record(u, "+" + num(o.get("amount")) * 10, "充值", "10");
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] b = new byte[8192];
        int n;
        while ((n = in.read(b)) > 0) out.write(b, 0, n);
        in.close();
        return out.toByteArray();
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(1);
        byte[] body = readAll(ex.getRequestBody());
        byte[] out;
        String type = "application/json; charset=utf-8";
        int code = 200;
        if (ex.getRequestMethod().equals("PUT")) {
            // to an IP endpoint the OSS client sends "//<objectKey>" (no bucket); objects are served under oss/
            String key = ex.getRequestURI().toString().replaceFirst("^/+", "");
            objects.put(key.startsWith("oss/") ? key : "oss/" + key, body);
            out = new byte[0];
        } else if (path.endsWith(".html")) {
            Map<String, Object> req = (Map<String, Object>) Json.parse(new String(body, StandardCharsets.UTF_8));
            Map<String, Object> res;
            synchronized (this) {
                res = api(path.substring(0, path.length() - 5), req);
            }
            out = Json.write(res).getBytes(StandardCharsets.UTF_8);
        } else if (path.equals("app.apk")) {
            out = apk();
            type = "application/vnd.android.package-archive";
        } else if (objects.containsKey(path)) {
            out = objects.get(path);
            type = "application/octet-stream";
        } else if (path.endsWith(".png") || path.endsWith(".jpg")) {
            out = png(path.hashCode(), path.endsWith("share.png") ? 400 : 64); // the share poster's background is poster-sized
            type = "image/png";
        } else {
            out = "not found".getBytes(StandardCharsets.UTF_8);
            code = 404;
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, out.length == 0 ? -1 : out.length);
        OutputStream os = ex.getResponseBody();
        os.write(out);
        os.close();
    }

    /** The update package offered by main/index: a zip naming the version in settings. */
    public byte[] apk() throws IOException {
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream z = new java.util.zip.ZipOutputStream(o)) {
            java.util.zip.ZipEntry entry = new java.util.zip.ZipEntry("version.txt");
            entry.setTime(0); // the same bytes for the same version, whenever it is built
            z.putNextEntry(entry);
            z.write(str(settings.get("version")).getBytes(StandardCharsets.UTF_8));
        }
        return o.toByteArray();
    }

    /** A solid-colour PNG w pixels square, the colour taken from the name. */
    static byte[] png(int seed, int w) throws IOException {
        byte[] raw = new byte[w * (w * 3 + 1)];
        for (int y = 0; y < w; y++) {
            for (int x = 0; x < w; x++) {
                int p = y * (w * 3 + 1) + 1 + x * 3;
                raw[p] = (byte) (seed >> 16);
                raw[p + 1] = (byte) (seed >> 8);
                raw[p + 2] = (byte) seed;
            }
        }
        Deflater d = new Deflater();
        d.setInput(raw);
        d.finish();
        byte[] z = new byte[raw.length + 64];
        int zl = d.deflate(z);
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        o.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        chunk(o, "IHDR", new byte[]{0, 0, (byte) (w >> 8), (byte) w, 0, 0, (byte) (w >> 8), (byte) w, 8, 2, 0, 0, 0});
        chunk(o, "IDAT", java.util.Arrays.copyOf(z, zl));
        chunk(o, "IEND", new byte[0]);
        return o.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream o, String t, byte[] d) throws IOException {
        o.write(new byte[]{(byte) (d.length >> 24), (byte) (d.length >> 16), (byte) (d.length >> 8), (byte) d.length});
        byte[] td = (t + new String(d, StandardCharsets.ISO_8859_1)).getBytes(StandardCharsets.ISO_8859_1);
        o.write(td);
        CRC32 c = new CRC32();
        c.update(td);
        long v = c.getValue();
        o.write(new byte[]{(byte) (v >> 24), (byte) (v >> 16), (byte) (v >> 8), (byte) v});
    }

    // ---- helpers ----

    static String str(Object o) {
        if (o == null) return "";
        if (o instanceof Double && ((Double) o) == Math.floor((Double) o)) return String.valueOf(((Double) o).longValue());
        return o.toString();
    }

    static int num(Object o) {
        String s = str(o);
        if (s.isEmpty()) return 0;
        return (int) Double.parseDouble(s);
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private String newId() {
        return String.valueOf(nextId++);
    }

    private Map<String, Object> user(Object id) {
        return users.get(str(id));
    }

    private Map<String, Object> byField(String field, String value) {
        if (value == null || value.isEmpty()) return null;
        for (Map<String, Object> u : users.values()) if (value.equals(str(u.get(field)))) return u;
        return null;
    }

    private Map<String, Object> ok(Map<String, Object> me, Object data) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("state", 200);
        r.put("msg", "");
        r.put("data", data);
        r.put("timestamp", System.currentTimeMillis() / 1000);
        r.put("identity", me == null ? "1" : str(me.get("identity")));
        r.put("verify", me == null ? "0" : str(me.get("verify")));
        r.put("sex", me == null ? "1" : str(me.get("sex")));
        r.put("_hide", str(settings.get("_hide")));
        r.put("vipLevel", me == null ? "0" : str(me.get("vipLevel")));
        r.put("level", me == null ? "1" : str(me.get("level")));
        return r;
    }

    private Map<String, Object> fail(Map<String, Object> me, int state, String msg) {
        Map<String, Object> r = ok(me, map("ok", "0"));
        r.put("state", state);
        r.put("msg", msg);
        return r;
    }

    private boolean codeOk(String phone, Object code) {
        return !str(code).isEmpty() && str(code).equals(smsCodes.get(phone));
    }

    private static List<Object> page(List<?> all, Map<String, Object> req) {
        int page = Math.max(1, num(req.get("page")));
        int size = req.containsKey("pageSize") ? num(req.get("pageSize")) : 10;
        List<Object> out = new ArrayList<>();
        for (int i = (page - 1) * size; i < all.size() && i < page * size; i++) out.add(all.get(i));
        return out;
    }

    private List<Map<String, Object>> anchors() {
        List<Map<String, Object>> l = new ArrayList<>();
        for (Map<String, Object> u : users.values()) if ("2".equals(str(u.get("identity")))) l.add(u);
        return l;
    }

    private Map<String, Object> card(Map<String, Object> u, Map<String, Object> me) {
        String uid = str(u.get("userId"));
        return map("oppositeId", uid, "userId", uid, "sellerId", uid, "avatar", u.get("avatar"), "nickName", u.get("nickName"),
                "brief", u.get("brief"), "tags", u.get("tags"), "orderNum", str(u.get("orderNum")), "price", str(u.get("price")),
                "audioPrice", str(u.get("audioPrice")), "status", str(u.get("status")), "age", str(u.get("age")), "sex", str(u.get("sex")),
                "level", str(u.get("level")), "praise", str(u.get("praise")), "identity", str(u.get("identity")),
                "cityName", u.get("cityName"), "career", u.get("career"), "newest", str(u.get("created")), "distance", distance(me, u),
                "followed", followed(me, uid), "follow", followed(me, uid), "imagePath", u.get("avatar"), "selected", "1");
    }

    /** Kilometres between the two users' last locations ("lng,lat"), one decimal; "" when one is unknown. */
    private static String distance(Map<String, Object> a, Map<String, Object> b) {
        String[] p = str(a == null ? "" : a.get("location")).split(","), r = str(b.get("location")).split(",");
        if (p.length < 2 || r.length < 2) return "";
        double la = Math.toRadians(Double.parseDouble(p[1])), lb = Math.toRadians(Double.parseDouble(r[1]));
        double h = Math.pow(Math.sin((lb - la) / 2), 2)
                + Math.cos(la) * Math.cos(lb) * Math.pow(Math.sin(Math.toRadians(Double.parseDouble(r[0]) - Double.parseDouble(p[0])) / 2), 2);
        return String.format("%.1f", 12742 * Math.asin(Math.sqrt(h)));
    }

    /** Whether the id is one of the comma-separated ids. */
    private static boolean listed(Object ids, Object id) {
        return ("," + str(ids) + ",").contains("," + str(id) + ",");
    }

    /** What the user's album of this type ("photo" or "video") lists: her media of that type, and for photos her photo list too. */
    private List<Object> album(String userId, String type) {
        List<Object> l = new ArrayList<>();
        for (Map<String, Object> m : media) if (userId.equals(m.get("userId")) && type.equals(num(m.get("type")) == 2 ? "video" : "photo")) l.add(m);
        if (type.equals("photo")) for (Map<String, Object> p : photos) if (userId.equals(p.get("userId"))) l.add(p);
        return l;
    }

    private String followed(Map<String, Object> me, String other) {
        return me != null && follows.contains(str(me.get("userId")) + ">" + other) ? "1" : "0";
    }

    private List<Object> cards(List<Map<String, Object>> us, Map<String, Object> me) {
        List<Object> l = new ArrayList<>();
        for (Map<String, Object> u : us) l.add(card(u, me));
        return l;
    }

    private void charge(Map<String, Object> me, Map<String, Object> anchor, int amount, String title) {
        me.put("balance", num(me.get("balance")) - amount);
        record(me, "-" + amount, title, "30");
        if (anchor != null) {
            anchor.put("income", num(anchor.get("income")) + amount);
            record(anchor, "+" + amount, title, "50");
        }
    }

    private void record(Map<String, Object> u, String amount, String title, String type) {
        records.add(map("userId", str(u.get("userId")), "title", title, "amount", amount, "type", type,
                "time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()), "date", new SimpleDateFormat("yyyy-MM").format(new Date())));
    }

    private List<Object> split(Object s) {
        List<Object> l = new ArrayList<>();
        for (String p : str(s).split(",")) if (!p.isEmpty()) l.add(p);
        return l;
    }

    // ---- the API ----

    Map<String, Object> api(String path, Map<String, Object> q) {
        Map<String, Object> me = user(q.get("userId"));
        Map<String, Object> other = user(q.get("oppositeId"));
        String myId = me == null ? "" : str(me.get("userId"));
        if (me != null && !str(q.get("location")).isEmpty()) me.put("location", str(q.get("location")));
        switch (path) {
            case "user/login": {
                String bindType = str(q.get("bindType"));
                Map<String, Object> u = bindType.equals("m") ? byField("phone", str(q.get("bindValue"))) : byField("bind" + bindType, str(q.get("bindValue")));
                if (u == null) return bindType.equals("m") ? fail(null, 500, "账号不存在") : fail(null, 404, "请绑定手机号");
                if (bindType.equals("m") && !str(u.get("passWord")).equals(str(q.get("passWord")))) return fail(null, 500, "密码错误");
                return ok(u, map("userId", u.get("userId"), "sourceId", "", "noPhone", str(u.get("phone")).isEmpty() ? "1" : "0"));
            }
            case "mine/getImToken": {
                if (me == null) return fail(null, 500, "请先登录");
                String token = "rc-" + UUID.randomUUID();
                TOKENS.put(token, myId);
                return ok(me, map("token", token, "nickName", me.get("nickName"), "avatar", me.get("avatar"), "sex", str(me.get("sex"))));
            }
            case "sys/sendSms": {
                String phone = str(q.get("sendType")).equals("bindAccount") && me != null ? str(me.get("phone")) : str(q.get("phone"));
                if (phone.isEmpty()) return fail(me, 500, "请输入手机号");
                String code = String.valueOf(100000 + random.nextInt(900000));
                smsCodes.put(phone, code);
                System.err.println("backend stand-in: SMS code for " + phone + " is " + code);
                Map<String, Object> u = byField("phone", phone);
                return ok(me, map("existId", u == null ? "" : u.get("userId"), "ok", "1"));
            }
            case "user/regist": {
                String phone = str(q.get("phone"));
                if (!codeOk(phone, q.get("codes"))) return fail(null, 500, "验证码错误");
                if (byField("phone", phone) != null) return fail(null, 500, "该手机号已注册");
                Map<String, Object> u = map("userId", newId(), "phone", phone, "passWord", str(q.get("passWord")), "nickName", "",
                        "avatar", "", "sex", "1", "age", "18", "identity", "1", "verify", "0", "status", "1", "balance", 0, "income", 0,
                        "level", "1", "vipLevel", "0", "freeMsg", "3", "brief", "", "tags", "", "cityName", "",
                        "created", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
                if (!str(q.get("bindValue")).isEmpty()) u.put("bind" + str(q.get("bindType")), str(q.get("bindValue")));
                users.put(str(u.get("userId")), u);
                smsCodes.remove(phone);
                return ok(u, map("userId", u.get("userId"), "sourceId", ""));
            }
            case "account/reverseBind": {
                String phone = str(q.get("phone"));
                if (!codeOk(phone, q.get("codes"))) return fail(me, 500, "验证码错误");
                Map<String, Object> u = me != null ? me : byField("phone", phone);
                if (u == null) return fail(null, 500, "账号不存在");
                if (!str(q.get("bindValue")).isEmpty()) u.put("bind" + str(q.get("bindType")), str(q.get("bindValue")));
                u.put("phone", phone);
                return ok(u, map("userId", u.get("userId")));
            }
            case "account/bindPhone": {
                String phone = str(q.get("phone"));
                if (me == null) return fail(null, 500, "请先登录");
                if (!codeOk(phone, q.get("codes"))) return fail(me, 500, "验证码错误");
                me.put("phone", phone);
                if (!str(q.get("passWord")).isEmpty()) me.put("passWord", q.get("passWord"));
                return ok(me, map("userId", myId));
            }
            case "account/setPwd": {
                if (q.containsKey("codes")) {
                    String phone = str(q.get("phone"));
                    if (!codeOk(phone, q.get("codes"))) return fail(me, 500, "验证码错误");
                    Map<String, Object> u = byField("phone", phone);
                    if (u == null) return fail(null, 500, "账号不存在");
                    u.put("passWord", str(q.get("passWord")));
                    smsCodes.remove(phone);
                    return ok(u, map("ok", "1"));
                }
                if (me == null) return fail(null, 500, "请先登录");
                if (!str(me.get("passWord")).equals(str(q.get("oldPwd")))) return fail(me, 500, "原密码错误");
                me.put("passWord", str(q.get("passWord")));
                return ok(me, map("ok", "1"));
            }
            case "account/logout":
                TOKENS.values().removeAll(Collections.singleton(myId));
                return ok(me, map("ok", "1"));
            case "account/info": {
                if (me == null) return fail(null, 500, "请先登录");
                if ("verify".equals(str(q.get("from")))) {
                    Map<String, Object> a = lastApply(myId);
                    return ok(me, map("cardVerify", str(me.getOrDefault("cardVerify", "0")), "channel", a == null ? "" : str(a.get("cname")),
                            "videoPath", a == null ? "" : str(a.get("videoPath")), "imagePath", a == null ? "" : str(a.get("imagePath"))));
                }
                Map<String, Object> d = new LinkedHashMap<>(me);
                d.remove("passWord");
                d.put("followNum", str(countFollows(myId + ">")));
                d.put("fansNum", str(countFollows(">" + myId)));
                d.put("bindStr", me.containsKey("bindw") ? "w" : "");
                d.put("recharge", str(me.get("balance")));
                d.put("income", str(me.get("income")));
                d.put("contact", str(settings.get("contact")));
                d.put("ok", "1");
                return ok(me, d);
            }
            case "account/edit": {
                if (me == null) return fail(null, 500, "请先登录");
                for (Map.Entry<String, Object> e : q.entrySet()) {
                    String k = e.getKey(), v = str(e.getValue());
                    // an empty field is one the screen left as it was
                    if (v.isEmpty() || k.matches("version|userId|deviceId|location|pid|channelId|passWord|identity|balance|income")) continue;
                    if (k.equals("cityId")) me.put("cityName", str(((Map<String, Object>) settings.get("cities")).get(v)));
                    if (k.equals("birthDay")) me.put("age", v);
                    me.put(k, k.equals("avatar") || k.equals("audio") ? objectUrl(v) : e.getValue());
                }
                return ok(me, map("ok", "1"));
            }
            case "account/level": {
                if (me == null) return fail(null, 500, "请先登录");
                // one point per diamond spent (a user) or received (an anchor); a level per 1000 points
                boolean anchor = "2".equals(str(me.get("identity")));
                int spent = 0;
                for (Map<String, Object> r : records) {
                    String a = str(r.get("amount"));
                    if (myId.equals(r.get("userId")) && !a.equals("0") && a.startsWith("-") != anchor) spent += Math.abs(num(a));
                }
                me.put("level", str(spent / 1000 + 1));
                return ok(me, map("avatar", me.get("avatar"), "tips", (anchor ? "再收到" : "再消费") + (1000 - spent % 1000) + "钻石升级", "integral", spent + "/" + 1000 * (spent / 1000 + 1)));
            }
            case "account/score": {
                if (me == null) return fail(null, 500, "请先登录");
                int total = 0, n = 0;
                int[] stars = new int[5];
                for (Map<String, Object> o : orders) {
                    if (myId.equals(o.get("anchorId")) && o.containsKey("star")) {
                        int s = num(o.get("star"));
                        total += s;
                        n++;
                        stars[Math.max(0, Math.min(4, s - 1))]++;
                    }
                }
                List<Object> comment = new ArrayList<>();
                for (int s : stars) comment.add(map("num", str(s)));
                // the overall score is out of 100 (a whole number); the service score is the average star out of 5
                double avg = n == 0 ? 0 : total / (double) n;
                Map<String, Object> service = map("name", "服务评分", "score", String.format("%.1f", avg), "total", "5", "status", avg >= 4 ? "1" : "0");
                return ok(me, map("score", str(Math.round(avg * 20)), "tips", "根据用户的通话评价计算", "date",
                        new SimpleDateFormat("yyyy-MM-dd").format(new Date()), "list", java.util.Arrays.asList(map("type", "服务质量", "more", java.util.Arrays.asList(service))), "comment", comment));
            }
            case "apply/power":
                if (me == null) return fail(null, 500, "请先登录");
                me.put("status", num(q.get("status")) == -1 ? "-1" : "1");
                return ok(me, map("ok", "1"));

            case "main/index": {
                if (q.containsKey("content")) {
                    String content = str(q.get("content"));
                    if (content.isEmpty() && !q.containsKey("tab")) return ok(me, map("tagStr", str(settings.get("tagStr"))));
                    List<Map<String, Object>> found = new ArrayList<>();
                    for (Map<String, Object> u : anchors()) if (str(u.get("nickName")).contains(content)) found.add(u);
                    return ok(me, map("list", page(cards(found, me), q)));
                }
                boolean video = "video".equals(str(q.get("type")));
                if (!q.containsKey("tab")) {
                    Map<String, Object> d = map("tabStr", str(settings.get(video ? "videoTabStr" : "tabStr")), "autolist",
                            settings.get("autolist"), "version", str(settings.get("version")), "upInfo", str(settings.get("upInfo")),
                            "upLink", base + "app.apk", "upLevel", str(settings.get("upLevel")));
                    return ok(me, d);
                }
                String tab = str(q.get("tab"));
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> u : anchors()) {
                    String tabs = "," + str(u.get("tabs")) + ",";
                    if (tab.isEmpty() || tabs.contains("," + tab + ",")) list.add(u);
                }
                return ok(me, map("list", page(cards(list, me), q)));
            }
            case "main/shows":
                return ok(me, map("list", banners));
            case "normal/video": {
                List<Object> l = new ArrayList<>();
                for (Map<String, Object> v : videos) l.add(video(v, me));
                return ok(me, map("list", page(l, q)));
            }
            case "video/like": {
                String key = myId + ">" + str(q.get("videoId"));
                if (!likes.remove(key)) likes.add(key);
                return ok(me, map("ok", "1"));
            }
            case "normal/nearby":
                return ok(me, map("list", page(cards(anchors(), me), q)));
            case "normal/random": {
                List<Object> l = cards(anchors(), me);
                for (Object c : l) ((Map<String, Object>) c).put("selected", "0");
                if (!l.isEmpty()) ((Map<String, Object>) l.get(random.nextInt(l.size()))).put("selected", "1");
                return ok(me, map("list", l));
            }
            case "normal/list": {
                if (!q.containsKey("tab")) return ok(me, map("tabStr", str(settings.get("rankTabStr"))));
                List<Map<String, Object>> l = anchors();
                l.sort((a, b) -> num(b.get("income")) - num(a.get("income")));
                List<Object> last = new ArrayList<>();
                for (int i = 0; i < Math.min(3, l.size()); i++) last.add(map("avatar", l.get(i).get("avatar")));
                return ok(me, map("lastMonth", last, "list", page(cards(l, me), q)));
            }
            case "normal/index": {
                if (other == null) return fail(me, 500, "用户不存在");
                String type = str(q.get("type"));
                String oid = str(other.get("userId"));
                if (type.equals("photo") || type.equals("video")) return ok(me, map("list", page(album(oid, type), q)));
                if (type.equals("comment")) {
                    List<Object> l = new ArrayList<>();
                    for (Map<String, Object> o : orders) {
                        if (oid.equals(o.get("anchorId")) && o.containsKey("star")) {
                            Map<String, Object> c = user(o.get("callerId"));
                            l.add(map("avatar", c == null ? "" : c.get("avatar"), "num", str(o.get("star")), "tags", str(o.get("tags"))));
                        }
                    }
                    return ok(me, map("list", page(l, q)));
                }
                if (type.equals("info")) {
                    int photoNum = album(oid, "photo").size(), videoNum = album(oid, "video").size();
                    // one row per gift received, with how many came
                    List<Object> l = new ArrayList<>();
                    for (Map<String, Object> g : gifts) {
                        int n = 0;
                        for (Map<String, Object> o : orders) if ("order/gift".equals(o.get("event")) && oid.equals(o.get("oppositeId")) && str(g.get("giftId")).equals(o.get("giftId"))) n += num(o.get("orderNum"));
                        if (n > 0 && !g.containsKey("type")) l.add(map("giftName", g.get("name"), "image", g.get("image"), "nums", str(n)));
                    }
                    return ok(me, map("age", str(other.get("age")), "career", other.get("career"), "stature", other.get("stature"),
                            "apparel", other.get("apparel"), "tags", other.get("tags"), "videoNum", str(videoNum), "photoNum", str(photoNum),
                            "list", page(l, q), "guest", new ArrayList<>()));
                }
                // recharge: the diamonds topped up in all; duration: the days on which the user had calls or other records
                int recharge = 0;
                Set<String> days = new LinkedHashSet<>();
                for (Map<String, Object> r : records) {
                    if (!oid.equals(r.get("userId"))) continue;
                    days.add(str(r.get("time")).split(" ")[0]);
                    if ("10".equals(r.get("type"))) recharge += num(r.get("amount"));
                }
                Map<String, Object> d = card(other, me);
                d.putAll(map("audioCover", other.get("avatar"), "videoCover", other.get("avatar"), "successRate", "90%",
                        "audio", "", "comments", "", "ios", "0", "balance", str(other.get("balance")),
                        "recharge", str(recharge), "duration", str(days.size()), "textPrice", str(other.get("textPrice"))));
                return ok(me, d);
            }
            case "photo/list": {
                String owner = other != null ? str(other.get("userId")) : myId;
                List<Object> l = new ArrayList<>();
                for (Map<String, Object> p : photos) if (owner.equals(p.get("userId"))) l.add(p);
                return ok(me, map("count", str(l.size()), "list", page(l, q)));
            }
            case "photo/do":
                for (Object key : split(q.get("imagePath"))) photos.add(map("photoId", newId(), "userId", myId, "imagePath", objectUrl(key), "level", "1", "verify", "1"));
                return ok(me, map("ok", "1"));
            case "photo/del":
                return removeBy(photos, "photoId", q.get("photoId"), me);
            case "active/doFollow": {
                String key = myId + ">" + str(q.get("oppositeId"));
                boolean now = !follows.remove(key);
                if (now) follows.add(key);
                return ok(me, map("followId", key, "ok", now ? "1" : "0"));
            }
            case "active/follow": {
                boolean fans = "fans".equals(str(q.get("type")));
                List<Map<String, Object>> l = new ArrayList<>();
                for (String f : follows) {
                    String[] p = f.split(">");
                    if (fans ? p[1].equals(myId) : p[0].equals(myId)) {
                        Map<String, Object> u = user(fans ? p[0] : p[1]);
                        if (u != null) l.add(u);
                    }
                }
                List<Object> out = new ArrayList<>();
                for (Map<String, Object> u : l) {
                    Map<String, Object> c = card(u, me);
                    c.put("status", followed(me, str(u.get("userId"))));
                    out.add(c);
                }
                return ok(me, map("list", page(out, q)));
            }
            case "normal/cover": {
                if (q.containsKey("filterStr")) {
                    List<Map<String, Object>> l = anchors();
                    l.removeIf(u -> str(q.get("oppositeId")).equals(str(u.get("userId"))));
                    return ok(me, map("list", cards(l, me)));
                }
                if (other == null) return fail(me, 500, "用户不存在");
                Map<String, Object> d = card(other, me);
                d.put("video", "");
                return ok(me, d);
            }
            case "sys/share": {
                if (!str(q.get("shared")).isEmpty()) record(me == null ? map("userId", "") : me, "0", "分享", "share");
                Map<String, Object> info = map("title", str(settings.get("shareTitle")), "describe", str(settings.get("shareDescribe")),
                        "shareUrl", base + "invite?userId=" + myId, "shareImg", base + "files/share.png");
                if ("home".equals(str(q.get("from")))) return ok(me, map("list", info));
                List<Object> infos = new ArrayList<>();
                infos.add(info);
                return ok(me, map("list", java.util.Arrays.asList(map("position", "share-text", "info", infos), map("position", "share-image", "info", infos))));
            }
            case "sys/report":
                reports.add(map("userId", myId, "oppositeId", str(q.get("oppositeId")), "content", str(q.get("content")), "imagePath", str(q.get("imagePath"))));
                return ok(me, map("ok", "1"));
            case "active/doBlack": {
                String key = myId + ">" + str(q.get("oppositeId"));
                if (!blacks.remove(key)) blacks.add(key);
                return ok(me, map("ok", "1"));
            }
            case "sys/feedback":
                feedback.add(map("userId", myId, "content", str(q.get("content"))));
                return ok(me, map("ok", "1", "feedbackId", str(feedback.size())));

            case "im/info": {
                if (me == null || other == null) return fail(me, 500, "用户不存在");
                Map<String, Object> d = card(other, me);
                List<Object> cards = new ArrayList<>();
                for (Map<String, Object> g : gifts) if (g.containsKey("type")) cards.add(g);
                List<Object> gs = new ArrayList<>();
                for (Map<String, Object> g : gifts) if (!g.containsKey("type")) gs.add(g);
                List<Object> ts = new ArrayList<>(); // the tasks the anchor has opened
                for (Map<String, Object> t : tasks) if (listed(other.get("taskIds"), t.get("taskId"))) ts.add(t);
                d.putAll(map("balance", str(me.get("balance")), "textPrice", str(other.get("textPrice")), "freeMsg", str(me.get("freeMsg")),
                        "wechatId", str(other.get("wechatId")), "paytext", "", "gift", gs, "card", cards, "task", ts));
                return ok(me, d);
            }
            case "order/pay": {
                if (me == null || other == null) return fail(me, 500, "用户不存在");
                // Without an orderNo the side that saves second joins the open order of this call; the user pays the anchor.
                Map<String, Object> order = str(q.get("orderNo")).isEmpty() ? callOrder(me, other) : findOrder(q.get("orderNo"));
                if (order == null) {
                    boolean iPay = !"2".equals(str(me.get("identity")));
                    order = map("orderNo", "O" + newId(), "callerId", iPay ? myId : str(other.get("userId")), "anchorId", iPay ? str(other.get("userId")) : myId,
                            "orderType", str(q.get("orderType")), "duration", 0, "amount", 0, "minutes", 0, "ended", "0");
                    orders.add(order);
                }
                boolean caller = myId.equals(order.get("callerId"));
                Map<String, Object> anchor = user(order.get("anchorId"));
                int price = num(anchor.get("20".equals(order.get("orderType")) ? "price" : "audioPrice"));
                boolean end = "1".equals(str(q.get("discon")));
                order.put("duration", end && caller ? num(q.get("duration")) : Math.max(num(order.get("duration")), num(q.get("duration"))));
                if (end && caller) order.put("ended", "1");
                // Each started minute is charged once: duration 0..60 s is one minute, 61..120 s two.
                int due = Math.max(1, (num(order.get("duration")) + 59) / 60);
                if (caller && !end) {
                    while (num(order.get("minutes")) < due) {
                        if (num(me.get("balance")) < price) return fail(me, 500, "余额不足");
                        charge(me, anchor, price, "通话");
                        order.put("minutes", num(order.get("minutes")) + 1);
                        order.put("amount", num(order.get("amount")) + price);
                    }
                }
                return ok(me, map("orderNo", order.get("orderNo"), "interval", "30", "income", str(anchor.get("income"))));
            }
            case "order/screenshots":
            case "order/do":
            case "order/time":
                orders.add(map("orderNo", "E" + newId(), "callerId", myId, "event", path, "body", q));
                return ok(me, map("ok", "1"));
            case "order/gift":
            case "order/task": {
                if (me == null) return fail(null, 500, "请先登录");
                int price = 0;
                String id = str(q.get(path.equals("order/gift") ? "giftId" : "taskId"));
                for (Map<String, Object> g : path.equals("order/gift") ? gifts : tasks) if (id.equals(str(g.get(path.equals("order/gift") ? "giftId" : "taskId")))) price = num(g.get("price"));
                int count = path.equals("order/gift") ? Math.max(1, num(q.get("orderNum"))) : 1;
                if (num(me.get("balance")) < price * count) return fail(me, 500, "余额不足");
                charge(me, other, price * count, path.equals("order/gift") ? "礼物" : "任务");
                if (path.equals("order/gift")) orders.add(map("orderNo", "G" + newId(), "callerId", myId, "event", path, "oppositeId", str(q.get("oppositeId")), "giftId", id, "orderNum", str(count)));
                return ok(me, map("balance", str(me.get("balance"))));
            }
            case "order/default": {
                Map<String, Object> last = null;
                for (Map<String, Object> o : orders) if (isCall(o, me, other)) last = o;
                Map<String, Object> peer = other;
                return ok(me, map("avatar", peer == null ? "" : peer.get("avatar"), "nickName", peer == null ? "" : peer.get("nickName"),
                        "orderNo", last == null ? "" : last.get("orderNo"), "duration", last == null ? "0" : str(last.get("duration")),
                        "amount", last == null ? "0" : str(last.get("amount")), "defaultStr", settings.get("commentTags")));
            }
            case "order/comment": {
                Map<String, Object> o = findOrder(q.get("orderNo"));
                if (o == null) return fail(me, 500, "订单不存在");
                o.put("star", str(q.get("star")));
                o.put("tags", str(q.get("tags")));
                return ok(me, map("ok", "1"));
            }
            case "order/text": {
                if (me == null || other == null) return fail(me, 500, "用户不存在");
                if (num(me.get("freeMsg")) > 0) {
                    me.put("freeMsg", str(num(me.get("freeMsg")) - 1));
                } else {
                    int price = num(other.get("textPrice"));
                    if (num(me.get("balance")) < price) return fail(me, 500, "余额不足");
                    charge(me, other, price, "私信");
                }
                return ok(me, map("balance", str(me.get("balance")), "orderNo", "T" + newId(), "freeMsg", str(me.get("freeMsg"))));
            }
            case "order/info":
                return ok(me, map("status", "1"));
            case "im/harass": {
                // an online anchor (status 1) rings the user; none online or a do-not-disturb user stops it
                List<Map<String, Object>> a = anchors();
                a.removeIf(u -> !"1".equals(str(u.get("status"))));
                if (me == null || "-1".equals(str(me.get("status"))) || a.isEmpty()) return ok(me, map("harass", "0", "oppositeId", ""));
                return ok(me, map("harass", "1", "oppositeId", a.get(random.nextInt(a.size())).get("userId"), "ok", "1"));
            }
            case "im/recommond": {
                if (!q.containsKey("tab")) return ok(me, map("tabStr", str(settings.get("recommendTabStr"))));
                List<Map<String, Object>> l = new ArrayList<>();
                // "new": the latest registered first; "active": those holding a balance
                for (Map<String, Object> u : users.values()) {
                    if ("1".equals(str(u.get("identity"))) && (!"active".equals(str(q.get("tab"))) || num(u.get("balance")) > 0)) l.add(0, u);
                }
                List<Object> out = new ArrayList<>();
                for (Map<String, Object> u : l) {
                    Map<String, Object> c = card(u, me);
                    c.put("balance", str(u.get("balance")));
                    c.put("ios", "0");
                    out.add(c);
                }
                return ok(me, map("list", page(out, q)));
            }
            case "im/list": {
                List<Object> out = new ArrayList<>();
                for (Map<String, Object> u : users.values()) out.add(map("uuId", u.get("userId"), "nickName", u.get("nickName"), "avatar", u.get("avatar"), "identity", str(u.get("identity")), "status", str(u.get("status"))));
                return ok(me, map("list", out));
            }

            case "wallet/recharge":
                return ok(me, map("balance", me == null ? "0" : str(me.get("balance")), "method", java.util.Arrays.asList(map("list", settings.get("rechargeAmounts")))));
            case "wallet/doRecharge":
            case "wallet/doVip": {
                if (me == null) return fail(null, 500, "请先登录");
                String amount = str(q.get("amount"));
                if (path.equals("wallet/doVip")) {
                    // A VIP order costs what its level costs under the chosen pay method.
                    for (Object m : (List<Object>) settings.get("vipMethods")) {
                        if (!str(((Map<String, Object>) m).get("payMethod")).equals(str(q.get("payMethod")))) continue;
                        for (Object v : (List<Object>) ((Map<String, Object>) m).get("list")) {
                            if (str(((Map<String, Object>) v).get("level")).equals(str(q.get("vipLevel")))) amount = str(((Map<String, Object>) v).get("amount"));
                        }
                    }
                }
                Map<String, Object> o = map("orderNo", "P" + newId(), "callerId", myId, "payMethod", str(q.get("payMethod")),
                        "amount", amount, "vipLevel", str(q.get("vipLevel")), "paid", "0", "event", path);
                orders.add(o);
                // WeChat ("3"/"14") takes the order as JSON, Alipay ("5") as a signed query string.
                String sign = Integer.toHexString((o.get("orderNo") + "&" + o.get("amount")).hashCode());
                String orderStr = str(q.get("payMethod")).equals("5") ? "out_trade_no=" + o.get("orderNo") + "&total_amount=" + o.get("amount") + "&sign=" + sign
                        : Json.write(map("appid", "wx-standin", "partnerid", "1", "prepayid", o.get("orderNo"), "noncestr", sign,
                        "timestamp", str(System.currentTimeMillis() / 1000), "package", "Sign=WXPay", "sign", sign));
                return ok(me, map("orderStr", orderStr, "orderNo", o.get("orderNo")));
            }
            case "wallet/info": {
                if (me == null) return fail(null, 500, "请先登录");
                // This month's spending (type 30), top-ups (10) and earnings (50).
                int consume = 0, append = 0, income = 0;
                String month = new SimpleDateFormat("yyyy-MM").format(new Date());
                for (Map<String, Object> r : records) {
                    if (!myId.equals(r.get("userId")) || !month.equals(r.get("date"))) continue;
                    if ("30".equals(r.get("type"))) consume -= num(r.get("amount"));
                    else if ("10".equals(r.get("type"))) append += num(r.get("amount"));
                    else income += num(r.get("amount"));
                }
                return ok(me, map("ok", "1", "bind", me.containsKey("payAccount") ? "1" : "0", "recharge", str(me.get("balance")),
                        "consume", str(consume), "append", str(append), "income", str(me.get("income")), "earning", str(income),
                        "settleStart", month + "-01", "seeeleEnd", monthEnd(), "guildName", str(me.get("guildName")), "joinDate", "", "settleType", "1"));
            }
            case "finance/record": {
                List<Object> l = new ArrayList<>();
                String type = str(q.get("type"));
                int total = 0;
                for (Map<String, Object> r : records) {
                    if (myId.equals(r.get("userId")) && (type.isEmpty() || type.equals(r.get("type")))
                            && (str(q.get("date")).isEmpty() || str(q.get("date")).equals(r.get("date")))) {
                        // The list shows the amount unsigned, type "1" marking a credit.
                        boolean credit = !str(r.get("amount")).startsWith("-");
                        l.add(map("title", r.get("title"), "time", r.get("time"), "amount", str(Math.abs(num(r.get("amount")))), "type", credit ? "1" : "0"));
                        total += Math.abs(num(r.get("amount")));
                    }
                }
                return ok(me, map("total", str(total), "list", page(l, q)));
            }
            case "finance/settle": {
                List<Object> l = new ArrayList<>();
                for (Map<String, Object> o : orders) {
                    if ("wallet/withdraw".equals(o.get("event")) && myId.equals(o.get("callerId"))) {
                        // the fee (rate in percent) comes off the amount withdrawn
                        int amount = num(o.get("amount")), rate = num(o.get("rate"));
                        l.add(map("title", "提现", "balance", o.get("amount"), "rate", str(rate), "rateAmount", str(amount * rate / 100.0),
                                "realAmount", str(amount * (100 - rate) / 100.0), "status", "10"));
                    }
                }
                return ok(me, map("list", page(l, q)));
            }
            case "wallet/bindInfo":
                return ok(me, map("list", map("payAccount", me == null ? "" : str(me.get("payAccount")))));
            case "wallet/bind": {
                if (me == null) return fail(null, 500, "请先登录");
                if (!codeOk(str(me.get("phone")), q.get("codes"))) return fail(me, 500, "验证码错误");
                me.put("payAccount", str(q.get("payAccount")));
                me.put("trueName", str(q.get("trueName")));
                return ok(me, map("ok", "1"));
            }
            case "wallet/withdraw": {
                if (me == null) return fail(null, 500, "请先登录");
                int amount = num(q.get("amount"));
                if (amount <= 0 || amount > num(me.get("income"))) return fail(me, 500, "提现金额超出可提现收益");
                me.put("income", num(me.get("income")) - amount);
                orders.add(map("orderNo", "W" + newId(), "callerId", myId, "event", "wallet/withdraw", "amount", str(amount), "rate", str(settings.get("withdrawRate"))));
                return ok(me, map("alert", "提现申请已提交"));
            }
            case "wallet/apply":
                // the fee the settings name in percent, sent as a fraction
                return ok(me, map("levels", new ArrayList<>(), "rate", num(settings.get("withdrawRate")) / 100f, "payAccount", me == null ? "" : str(me.get("payAccount")),
                        "quota", me == null ? "0" : str(me.get("income")), "base", "100", "tips", "", "trueName", me == null ? "" : str(me.get("trueName"))));
            case "wallet/vip":
                return ok(me, map("avatar", me == null ? "" : me.get("avatar"), "nickName", me == null ? "" : me.get("nickName"), "method", settings.get("vipMethods")));

            case "apply/do": {
                if (me == null) return fail(null, 500, "请先登录");
                String[] priceKeys = {"price", "audioPrice", "textPrice"};
                for (int i = 0; i < 3; i++) {
                    if (!q.containsKey(priceKeys[i])) continue;
                    String options = "," + str(settings.get(new String[]{"videoPriceStr", "audioPriceStr", "textPriceStr"}[i])) + ",";
                    if (!options.contains("," + str(q.get(priceKeys[i])) + ",")) return fail(me, 500, "价格不在可选范围内");
                    me.put(priceKeys[i], str(q.get(priceKeys[i])));
                }
                Map<String, Object> a = new LinkedHashMap<>(q);
                a.put("applyId", newId());
                applies.add(a);
                if (q.containsKey("guildId")) me.put("verify", "1");
                if (q.containsKey("type")) me.put(str(q.get("type")).equals("15") ? "audioStatus" : "videoStatus", "1");
                return ok(me, map("ok", "1"));
            }
            case "apply/verify":
                if (me == null) return fail(null, 500, "请先登录");
                me.put("cardVerify", "1");
                me.put("trueName", str(q.get("trueName")));
                applies.add(new LinkedHashMap<>(q));
                return ok(me, map("ok", "1"));
            case "master/info":
                if (me == null) return fail(null, 500, "请先登录");
                // Status: certification ("1" pending after apply/do); Verify "1": a new cover under review; Receive "1": answering off
                return ok(me, map("audioPrice", str(me.get("audioPrice")), "audioVerify", str(me.getOrDefault("audioVerify", "0")),
                        "audioStatus", str(me.getOrDefault("audioStatus", "0")), "audioCover", me.getOrDefault("audioCover", me.get("avatar")),
                        "audioReceive", str(me.getOrDefault("audioReceive", "0")), "videoPrice", str(me.get("price")),
                        "videoVerify", str(me.getOrDefault("videoVerify", "0")), "videoStatus", str(me.getOrDefault("videoStatus", "0")),
                        "videoCover", me.getOrDefault("videoCover", me.get("avatar")), "videoReceive", str(me.getOrDefault("videoReceive", "0")),
                        "masterTag", str(me.get("tags")), "ok", "1"));
            case "master/do":
                if (me == null) return fail(null, 500, "请先登录");
                String kind = str(q.get("type")).equals("15") ? "audio" : "video";
                if (q.containsKey("receiveStatus")) me.put(kind + "Receive", str(q.get("receiveStatus")).endsWith("-1") ? "1" : "0");
                if (q.containsKey("reviewCover")) {
                    me.put(kind + "Cover", objectUrl(q.get("reviewCover")));
                    me.put(kind + "Verify", "1");
                }
                return ok(me, map("ok", "1"));
            case "master/task": {
                if (me == null) return fail(null, 500, "请先登录");
                // group "0" the tasks (任务设置), "1" the truth questions (真心话设置)
                List<Object> groups = new ArrayList<>();
                for (String g : new String[]{"0", "1"}) {
                    List<Object> l = new ArrayList<>();
                    for (Map<String, Object> t : tasks) {
                        if (!g.equals(t.get("group"))) continue;
                        Map<String, Object> c = new LinkedHashMap<>(t);
                        c.put("status", listed(me.get("taskIds"), t.get("taskId")) ? "1" : "0");
                        l.add(c);
                    }
                    groups.add(map("least", "1", "list", l));
                }
                return ok(me, map("videoPrice", str(me.get("price")), "audioPrice", str(me.get("audioPrice")), "textPrice", str(me.get("textPrice")),
                        "videoPriceStr", str(settings.get("videoPriceStr")), "audioPriceStr", str(settings.get("audioPriceStr")),
                        "textPriceStr", str(settings.get("textPriceStr")), "list", groups));
            }
            case "master/doTask": {
                if (me == null) return fail(null, 500, "请先登录");
                // the ids sent are the open ones of one group: the other group's stay as they were
                String group = "";
                for (Map<String, Object> t : tasks) if (listed(q.get("taskId"), t.get("taskId"))) group = str(t.get("group"));
                StringBuilder ids = new StringBuilder();
                for (Map<String, Object> t : tasks) {
                    if (listed(group.equals(t.get("group")) ? q.get("taskId") : me.get("taskIds"), t.get("taskId"))) ids.append(str(t.get("taskId"))).append(",");
                }
                me.put("taskIds", ids.toString());
                return ok(me, map("ok", "1"));
            }

            case "media/list":
            case "video/list": {
                List<Map<String, Object>> src = path.equals("media/list") ? media : myVideos;
                List<Object> l = new ArrayList<>();
                for (Map<String, Object> m : src) if (myId.equals(m.get("userId")) && (!q.containsKey("type") || str(q.get("type")).equals(m.get("type")))) l.add(m);
                return ok(me, map("list", page(l, q)));
            }
            case "media/do":
            case "video/do": {
                Map<String, Object> m = map("mediaId", newId(), "userId", myId, "type", str(q.get("type")), "imagePath", objectUrl(q.get("imagePath")),
                        "videoPath", objectUrl(q.get("videoPath")), "verify", "1");
                m.put("videoId", m.get("mediaId"));
                (path.equals("media/do") ? media : myVideos).add(m);
                return ok(me, map("ok", "1"));
            }
            case "media/del":
                return removeBy(media, "mediaId", q.get("mediaId"), me);
            case "video/del":
                return removeBy(myVideos, "videoId", q.get("videoId"), me);

            case "news/index": {
                if (!q.containsKey("page") && !q.containsKey("tab")) return ok(me, map("tabStr", str(settings.get("newsTabStr")), "topic", settings.get("topics")));
                List<Object> l = new ArrayList<>();
                for (Map<String, Object> n : news) {
                    if ("1".equals(str(q.get("mine"))) && !myId.equals(n.get("oppositeId"))) continue;
                    if (q.containsKey("oppositeId") && !str(q.get("oppositeId")).equals(n.get("oppositeId"))) continue;
                    if (!str(q.get("topic")).isEmpty() && !str(q.get("topic")).equals(n.get("topic"))) continue;
                    l.add(newsItem(n, me));
                }
                Collections.reverse(l);
                return ok(me, map("tabStr", str(settings.get("newsTabStr")), "topic", settings.get("topics"), "list", page(l, q)));
            }
            case "news/detail": {
                Map<String, Object> n = find(news, "newsId", q.get("newsId"));
                return n == null ? fail(me, 500, "动态不存在") : ok(me, newsItem(n, me));
            }
            case "news/comment": {
                List<Object> l = new ArrayList<>();
                for (Map<String, Object> r : replies) if (str(q.get("newsId")).equals(r.get("newsId"))) l.add(r);
                return ok(me, map("reply", page(l, q)));
            }
            case "active/reply": {
                if (me == null) return fail(null, 500, "请先登录");
                Map<String, Object> remind = user(q.get("remindId"));
                replies.add(map("replyId", newId(), "newsId", str(q.get("newsId")), "oppositeId", myId, "avatar", me.get("avatar"),
                        "nickName", me.get("nickName"), "sex", str(me.get("sex")), "content", str(q.get("content")), "timeStr", "刚刚",
                        "remindId", str(q.get("remindId")), "reminder", remind == null ? "" : remind.get("nickName")));
                return ok(me, map("ok", "1"));
            }
            case "active/do": {
                String type = str(q.get("type"));
                if (type.equals("del")) {
                    if (!str(q.get("replyId")).isEmpty()) return removeBy(replies, "replyId", q.get("replyId"), me);
                    return removeBy(news, "newsId", q.get("newsId"), me);
                }
                String key = myId + ">n" + str(q.get("newsId"));
                if (type.equals("mark")) likes.add(key);
                else likes.remove(key);
                return ok(me, map("ok", "1"));
            }
            case "active/report":
                reports.add(map("userId", myId, "newsId", str(q.get("newsId")), "title", str(q.get("title")), "content", str(q.get("content"))));
                return ok(me, map("ok", "1"));
            case "active/release":
                if (me == null) return fail(null, 500, "请先登录");
                news.add(map("newsId", newId(), "oppositeId", myId, "content", str(q.get("content")), "topic", str(q.get("topic")),
                        "imagePath", str(q.get("imagePath")), "imageSize", str(q.get("imageSize")), "videoPath", str(q.get("videoPath")),
                        "dateStr", new SimpleDateFormat("MM-dd HH:mm").format(new Date())));
                return ok(me, map("ok", "1"));
            case "active/responds": {
                List<Object> l = new ArrayList<>();
                for (Map<String, Object> r : replies) {
                    Map<String, Object> n = find(news, "newsId", r.get("newsId"));
                    if (n != null && myId.equals(n.get("oppositeId"))) {
                        l.add(map("msgId", r.get("replyId"), "newsId", r.get("newsId"), "avatar", r.get("avatar"), "nickName", r.get("nickName"),
                                "sex", r.get("sex"), "age", "", "content", r.get("content"), "imagePath", n.get("imagePath")));
                    }
                }
                return ok(me, map("list", page(l, q)));
            }
            default:
                return fail(me, 500, "unknown path " + path);
        }
    }

    /** Income is settled monthly: the cycle ends when the next month starts. */
    private static String monthEnd() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.set(java.util.Calendar.DAY_OF_MONTH, 1);
        c.add(java.util.Calendar.MONTH, 1);
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    private Map<String, Object> lastApply(String userId) {
        Map<String, Object> last = null;
        for (Map<String, Object> a : applies) if (userId.equals(str(a.get("userId"))) && a.containsKey("guildId")) last = a;
        return last;
    }

    private int countFollows(String part) {
        int n = 0;
        for (String f : follows) if (f.startsWith(part) || f.endsWith(part)) n++;
        return n;
    }

    /** Whether the order is a call between the two users, either side paying. */
    private boolean isCall(Map<String, Object> o, Map<String, Object> a, Map<String, Object> b) {
        if (a == null || b == null || !o.containsKey("anchorId")) return false;
        String x = str(a.get("userId")), y = str(b.get("userId"));
        return x.equals(o.get("callerId")) && y.equals(o.get("anchorId")) || y.equals(o.get("callerId")) && x.equals(o.get("anchorId"));
    }

    /** The open (not yet ended) call order between the two users. */
    private Map<String, Object> callOrder(Map<String, Object> a, Map<String, Object> b) {
        Map<String, Object> open = null;
        for (Map<String, Object> o : orders) if (isCall(o, a, b) && "0".equals(o.get("ended"))) open = o;
        return open;
    }

    private Map<String, Object> findOrder(Object orderNo) {
        return find(orders, "orderNo", orderNo);
    }

    private static Map<String, Object> find(List<Map<String, Object>> l, String key, Object value) {
        for (Map<String, Object> m : l) if (!str(value).isEmpty() && str(value).equals(str(m.get(key)))) return m;
        return null;
    }

    private Map<String, Object> removeBy(List<Map<String, Object>> l, String key, Object value, Map<String, Object> me) {
        Map<String, Object> m = find(l, key, value);
        if (m == null) return fail(me, 500, "不存在");
        l.remove(m);
        return ok(me, map("ok", "1"));
    }

    private String objectUrl(Object key) {
        String k = str(key);
        return k.isEmpty() || k.startsWith("http") ? k : base + "oss/" + k;
    }

    private Map<String, Object> video(Map<String, Object> v, Map<String, Object> me) {
        Map<String, Object> u = user(v.get("oppositeId"));
        String myId = me == null ? "" : str(me.get("userId"));
        int likeNum = 0;
        for (String l : likes) if (l.endsWith(">" + str(v.get("videoId")))) likeNum++;
        Map<String, Object> d = new LinkedHashMap<>(v);
        d.putAll(map("nickName", u.get("nickName"), "avatar", u.get("avatar"), "age", str(u.get("age")), "brief", u.get("brief"),
                "likeNum", str(likeNum), "like", likes.contains(myId + ">" + str(v.get("videoId"))) ? "1" : "0",
                "follow", followed(me, str(u.get("userId"))), "price", str(u.get("price")), "audioPrice", str(u.get("audioPrice"))));
        return d;
    }

    private Map<String, Object> newsItem(Map<String, Object> n, Map<String, Object> me) {
        Map<String, Object> u = user(n.get("oppositeId"));
        String myId = me == null ? "" : str(me.get("userId"));
        int likeNum = 0, comments = 0;
        for (String l : likes) if (l.endsWith(">n" + str(n.get("newsId")))) likeNum++;
        for (Map<String, Object> r : replies) if (str(n.get("newsId")).equals(r.get("newsId"))) comments++;
        Map<String, Object> d = new LinkedHashMap<>(n);
        d.putAll(map("avatar", u.get("avatar"), "nickName", u.get("nickName"), "sex", str(u.get("sex")), "age", str(u.get("age")),
                "level", str(u.get("level")), "identity", str(u.get("identity")), "like", likes.contains(myId + ">n" + str(n.get("newsId"))) ? "1" : "0",
                "likeNum", str(likeNum), "comments", str(comments), "follow", followed(me, str(u.get("userId"))), "position", ""));
        return d;
    }
}
