// Stand-in for the app's API server (http://api.platform.example/, which can't be reached from here): a small
// in-process HTTP server on 127.0.0.1 with an in-memory store seeded from /server/seed.json. It answers every endpoint
// the app calls (GET and POST alike), keeps a session per cookie, and serves uploads, seed images and web pages back.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

@SuppressWarnings("unchecked")
public class ApiServer {
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
    private static final String TIME = "yyyy-MM-dd HH:mm:ss";
    private static final long WEEK = 7 * 86400000L;
    private static final Comparator<Map<String, Object>> NEWEST = (a, b) -> s(b, "createtime").compareTo(s(a, "createtime"));

    interface Handler { Map<String, Object> run(Req q) throws Exception; }

    static class Fail extends RuntimeException {
        final int code;
        Fail(int code, String msg) { super(msg); this.code = code; }
    }

    private final HttpServer http;
    private final String base;
    private final Map<String, Handler> api = new HashMap<>();
    private final Map<String, Object> seed;
    private final List<Map<String, Object>> users, shops, scenics, posts, messages;
    private final List<Map<String, Object>> collects = new ArrayList<>(), orders = new ArrayList<>(), trades = new ArrayList<>(),
            banks = new ArrayList<>(), feedbacks = new ArrayList<>(), accusations = new ArrayList<>();
    private final Map<String, Map<String, Object>> pays = new HashMap<>(), applies = new HashMap<>();
    private final Map<String, String> sessions = new HashMap<>(), codes = new HashMap<>(), sent = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, List<String>> blocks = new HashMap<>();
    private final Random random = new Random();
    private int seq = 1000;

    public static ApiServer start(int port) throws IOException {
        ApiServer s = new ApiServer(port);
        s.http.start();
        return s;
    }

    public String url() { return base; }

    public void stop() { http.stop(0); }

    /** The reports (common/addAccusation) stored: reporter userid, reported memberno (a user id), reason itemid. */
    public synchronized List<Map<String, Object>> accusations() { return new ArrayList<>(accusations); }

    /** The last SMS code issued for a mobile number (the server also logs it). */
    public synchronized String lastCode(String mobile) { return sent.get(mobile); }

    /** The chat accounts a user (by mobile) has blocked through message/addBlocks and not unblocked since. */
    public synchronized List<String> blocks(String mobile) {
        return new ArrayList<>(blocks.getOrDefault(s(find(users, "mobile", mobile), "id"), Collections.emptyList()));
    }

    /** The feedback stored so far (userid, content, createtime), oldest first. */
    public synchronized List<Map<String, Object>> feedbacks() { return new ArrayList<>(feedbacks); }

    /** The reservation orders stored so far (orderno, userid, storeid, reserveperson, ..., orderstate), oldest first. */
    public synchronized List<Map<String, Object>> orders() { return new ArrayList<>(orders); }

    /** A user's balance, by mobile. */
    public synchronized double balance(String mobile) { return (Double) find(users, "mobile", mobile).get("money"); }

    /** The operator takes every clause away: common/findClauseItemList then answers an empty list. */
    public synchronized void withdrawClauses() { list(seed, "clauses").clear(); }

    /** The reviewer refuses a user's (by mobile) merchant application with a reason: state 2, which lets it be sent again. */
    public synchronized void reject(String mobile, String reason) {
        Map<String, Object> a = applies.get(s(find(users, "mobile", mobile), "id"));
        a.put("state", "2");
        a.put("verifyinfo", reason);
    }

    /** A copy of a user's stored record, by mobile (password, paypwd, name, sex, motto, photo, ...); null if none. */
    public synchronized Map<String, Object> user(String mobile) {
        Map<String, Object> u = find(users, "mobile", mobile);
        return u == null ? null : new HashMap<>(u);
    }

    private ApiServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        try (InputStream in = ApiServer.class.getResourceAsStream("/server/seed.json")) {
            if (in == null) throw new IOException("/server/seed.json is not on the class path");
            seed = GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Map.class);
        }
        users = list(seed, "users");
        shops = list(seed, "shops");
        scenics = list(seed, "scenics");
        posts = list(seed, "posts");
        messages = list(seed, "messages");
        for (Map<String, Object> u : users) newUser(u);
        for (Map<String, Object> p : posts) {
            p.put("published", true);
            p.put("likes", new ArrayList<String>());
            p.putIfAbsent("comments", new ArrayList<Map<String, Object>>());
        }
        accounts();
        common();
        shopsAndOrders();
        board();
        wallet();
    }

    // ---------------------------------------------------------------- accounts

    private void accounts() {
        api.put("common/getMobileCode", q -> {
            String mobile = mobile(q), code = String.format(Locale.US, "%06d", random.nextInt(1000000));
            codes.put(mobile, code);
            sent.put(mobile, code);
            System.out.println("[ApiServer] SMS code for " + mobile + ": " + code);
            return ok("验证码已发送", null);
        });
        api.put("user/register", q -> {
            String mobile = mobile(q);
            password(q);
            if (find(users, "mobile", mobile) != null) throw fail("该手机号已注册");
            code(q, mobile);
            users.add(newUser(m("id", id(), "mobile", mobile, "password", q.p("password"), "name", "用户" + mobile.substring(7))));
            return ok("注册成功", null);
        });
        api.put("login/userLogin", q -> {
            if (q.p("mobile").isEmpty() || q.p("password").isEmpty()) throw fail("手机或密码不能为空");
            Map<String, Object> u = find(users, "mobile", q.p("mobile"));
            if (u == null || !s(u, "password").equals(q.p("password"))) throw fail("手机号或密码错误");
            return login(q, u);
        });
        api.put("login/userSimpleLogin", q -> {
            String mobile = mobile(q);
            Map<String, Object> u = find(users, "mobile", mobile);
            if (u == null) throw fail("该手机号未注册");
            code(q, mobile);
            return login(q, u);
        });
        api.put("login/logOut", q -> {
            sessions.remove(q.token);
            return ok("已退出登录", null);
        });
        Handler reset = q -> {
            String mobile = mobile(q);
            password(q);
            Map<String, Object> u = find(users, "mobile", mobile);
            if (u == null) throw fail("该手机号未注册");
            code(q, mobile);
            u.put("password", q.p("password"));
            return ok("密码已重置", null);
        };
        api.put("user/forgetPwd", reset);
        api.put("user/setPwd", reset);
        api.put("user/setPayPwd", q -> {
            Map<String, Object> u = q.user();
            String mobile = mobile(q), pw = q.p("password");
            if (pw.isEmpty() || q.p("repassword").isEmpty()) throw fail("填写不完整");
            if (!pw.equals(q.p("repassword"))) throw fail("两次密码不一致");
            if (!pw.matches("\\d{6}")) throw fail("支付密码为6位数字");
            if (!mobile.equals(s(u, "mobile"))) throw fail("请使用本账号的手机号");
            code(q, mobile);
            u.put("paypwd", pw);
            return ok("支付密码设置成功", null);
        });
        api.put("user/updatePwd", q -> {
            Map<String, Object> u = q.user();
            String old = q.p("oldpassword"), pw = q.p("password");
            if (old.isEmpty() || pw.isEmpty() || q.p("repassword").isEmpty()) throw fail("填写不能为空");
            if (pw.length() < 6 || pw.length() > 15) throw fail("密码长度为6-15个字符");
            if (!pw.equals(q.p("repassword"))) throw fail("两次密码输入不匹配");
            if (!old.equals(s(u, "password"))) throw fail("原密码错误");
            u.put("password", pw);
            return ok("密码修改成功", null);
        });
        api.put("user/updateUserInfo", q -> {
            Map<String, Object> u = q.user();
            String[][] fields = {{"headphoto", "photo"}, {"nickname", "name"}, {"motto", "motto"}, {"sex", "sex"}};
            int n = 0;
            for (String[] f : fields) {
                if (q.p(f[0]).isEmpty()) continue;
                if (f[0].equals("sex") && !q.p("sex").matches("[01]")) throw fail("性别不正确");
                u.put(f[1], q.p(f[0]));
                n++;
            }
            if (n == 0) throw fail("没有要修改的内容");
            return ok("修改成功", userView(u));
        });
    }

    private Map<String, Object> newUser(Map<String, Object> u) {
        for (String k : new String[]{"photo", "motto", "paypwd"}) u.putIfAbsent(k, "");
        u.putIfAbsent("sex", "1");
        u.put("money", u.containsKey("money") ? Double.parseDouble(s(u, "money")) : 0.0);
        u.put("hxuser", "u" + s(u, "mobile"));
        return u;
    }

    private Map<String, Object> userView(Map<String, Object> u) {
        return m("id", s(u, "id"), "userid", s(u, "id"), "name", s(u, "name"), "nickname", s(u, "name"), "photo", abs(s(u, "photo")),
                "headphoto", abs(s(u, "photo")), "mobile", s(u, "mobile"), "sex", s(u, "sex"), "motto", s(u, "motto"),
                "ispay", String.valueOf(!s(u, "paypwd").isEmpty()), "mdr", false, "hxuser", s(u, "hxuser"));
    }

    private Map<String, Object> login(Req q, Map<String, Object> u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, s(u, "id"));
        q.cookie = "SID=" + token + "; Path=/";
        return ok("登录成功", userView(u));
    }

    private static String mobile(Req q) {
        String mobile = q.p("mobile");
        if (!mobile.matches("1\\d{10}")) throw fail("手机格式不正确");
        return mobile;
    }

    private static void password(Req q) {
        String pw = q.p("password");
        if (pw.isEmpty() || q.p("repassword").isEmpty() || q.p("code").isEmpty()) throw fail("填写不完整");
        if (pw.length() < 6 || pw.length() > 15) throw fail("密码长度为6-15个字符");
        if (!pw.equals(q.p("repassword"))) throw fail("两次密码不一致");
    }

    private void code(Req q, String mobile) {
        if (q.p("code").isEmpty()) throw fail("验证码不能为空");
        if (!q.p("code").equals(codes.get(mobile))) throw fail("验证码错误");
        codes.remove(mobile);
    }

    // ---------------------------------------------------------------- common, messages, uploads

    private void common() {
        api.put("common/getItemDetail", q -> {
            for (Map<String, Object> i : list(seed, "items"))
                if (s(i, "type").equals(q.p("type")) && s(i, "state").equals(q.p("state"))) return ok(null, page(s(i, "page")));
            throw fail("内容不存在");
        });
        api.put("common/findClauseItemList", q -> ok(null, rows(list(seed, "clauses"),
                c -> q.p("type").isEmpty() || q.p("type").equals("0") || q.p("type").equals(s(c, "type")),
                c -> m("id", s(c, "id"), "title", s(c, "title"), "url", page(s(c, "page")), "subsidiary", ""))));
        api.put("common/findHelpProblemList", q -> ok(null, q.page(rows(list(seed, "help"), null,
                h -> m("id", s(h, "id"), "content", s(h, "content"), "url", page(s(h, "page")))))));
        api.put("common/findContactUs", q -> ok(null, s(seed, "servicePhone")));
        api.put("common/findServiceMobile", q -> ok(null, seed.get("serviceMobiles")));
        api.put("common/getBusinessRule", q -> ok(null, seed.get("businessRule")));
        api.put("common/finInteractMoney", q -> ok(null, seed.get("prices")));
        api.put("common/findAccusationItemList", q -> ok(null, seed.get("accusations")));
        api.put("common/addAccusation", q -> {
            String uid = q.uid();
            if (find(list(seed, "accusations"), "id", q.p("itemid")) == null) throw fail("请选择举报理由");
            Map<String, Object> who = member(q.p("memberno"));
            if (who == null) throw fail("举报对象不存在");
            accusations.add(m("userid", uid, "memberno", s(who, "id"), "itemid", q.p("itemid"), "createtime", now()));
            return ok("举报成功，我们会尽快处理", null);
        });
        api.put("common/saveFeedBack", q -> {
            String uid = q.uid();
            if (q.p("content").length() < 10) throw fail("内容不足10个字符");
            feedbacks.add(m("userid", uid, "content", q.p("content"), "createtime", now()));
            return ok("感谢您的反馈", null);
        });
        api.put("common/androidModifyVersion", q -> ok("已是最新版本", null));
        api.put("message/findSysMsgList", q -> {
            String uid = q.uid();
            return ok(null, q.page(rows(newest(rows(messages, x -> s(x, "userid").isEmpty() || uid.equals(s(x, "userid")), x -> x)), null,
                    x -> m("id", s(x, "id"), "title", s(x, "title"), "createtime", s(x, "createtime")))));
        });
        api.put("message/findMsgDetail", q -> {
            String uid = q.uid();
            return ok(null, rows(messages, x -> s(x, "id").equals(q.p("msgid")) && (s(x, "userid").isEmpty() || uid.equals(s(x, "userid"))),
                    x -> m("photo", abs(s(x, "photo")), "content", s(x, "content"))));
        });
        Handler block = q -> {
            List<String> list = blocks.computeIfAbsent(q.uid(), k -> new ArrayList<>());
            String name = q.need("username", "请选择用户");
            if (!list.remove(name) && q.path.endsWith("deleteBlocks")) throw fail("该用户不在黑名单中");
            if (q.path.endsWith("addBlocks")) list.add(name);
            return ok(null, null);
        };
        api.put("message/addBlocks", block);
        api.put("message/deleteBlocks", block);
        Handler upload = q -> {
            if (q.files.isEmpty()) throw fail("请选择文件");
            List<String> urls = new ArrayList<>();
            for (Object[] f : q.files) {
                Matcher ext = Pattern.compile("\\.[A-Za-z0-9]{1,5}$").matcher((String) f[0]);
                String name = id() + (ext.find() ? ext.group().toLowerCase(Locale.US) : "");
                files.put(name, (byte[]) f[1]);
                urls.add(base + "files/" + name);
            }
            return ok("上传成功", String.join(",", urls));
        };
        api.put("upload/uploadFile", upload);
        api.put("upload/uploadFiles", upload);
        api.put("member/getBusinessData", q -> ok(null, applies.get(q.uid())));
        api.put("member/becomeBusinessData", q -> {
            String uid = q.uid();
            String[] need = {"companyname", "creditcode", "representative", "contact", "idcardno", "idcardz", "idcardf", "storeimg",
                    "storename", "storetypeid", "storeaddress", "fulladdress", "buslicense"};
            for (String k : need) if (q.p(k).isEmpty()) throw fail("填写不全");
            if (!q.p("idcardno").matches("\\d{17}[\\dXx]")) throw fail("身份证格式不正确");
            Map<String, Object> type = find(list(seed, "categories"), "id", q.p("storetypeid"));
            if (type == null) throw fail("请选择店铺类型");
            Map<String, Object> old = applies.get(uid);
            if (old != null && !"2".equals(s(old, "state"))) throw fail("0".equals(s(old, "state")) ? "申请审核中，请勿重复提交" : "已通过审核");
            Map<String, Object> a = m("id", id(), "userid", uid, "memberid", uid, "state", "0", "verifyinfo", "", "createtime", now(),
                    "storetypename", s(type, "typename"), "licence", q.p("licence"), "remark", q.p("remark"),
                    "longitude", q.d("longitude"), "latitude", q.d("latitude"));
            for (String k : need) a.put(k, q.p(k));
            applies.put(uid, a);
            return ok("提交成功，请等待审核", null);
        });
    }

    // ---------------------------------------------------------------- shops, goods, scenic spots, collections, orders

    private void shopsAndOrders() {
        api.put("store/findCategoryList", q -> ok(null, rows(list(seed, "categories"), null,
                c -> m("id", s(c, "id"), "typename", s(c, "typename"), "typeimg", abs(s(c, "typeimg"))))));
        api.put("home/getClientHome", q -> ok(null, m(
                "banner", rows(list(seed, "banners"), null, b -> m("imgurl", abs(s(b, "imgurl")), "clickurl", page(s(b, "page")),
                        "title", s(b, "title"), "detail", s(b, "detail"))),
                "storeType", rows(list(seed, "categories"), null, c -> m("id", s(c, "id"), "typename", s(c, "typename"), "typeimg", abs(s(c, "typeimg")))),
                "scenicSpot", rows(scenics, null, x -> m("id", s(x, "id"), "photo", abs(s(x, "photo")), "scenicname", s(x, "scenicname"))),
                "storeInfo", shopList(q, x -> true))));
        api.put("home/search", q -> ok(null, shopList(q, x -> s(x, "storename").contains(q.p("storename")))));
        api.put("store/findStoreList", q -> ok(null, shopList(q, x -> q.p("storetypeid").isEmpty() || q.p("storetypeid").equals(s(x, "storetypeid")))));
        api.put("store/findStoreDetail", q -> {
            Map<String, Object> x = need(shops, "id", q.p("storeid"), "店铺");
            return ok(null, m("storeid", s(x, "id"), "storeadimg", abs(s(x, "storeadimg")), "labels", x.get("labels"),
                    "storecommentlist", comments(x).stream().limit(3).collect(Collectors.toList()), "starthours", s(x, "starthours"),
                    "endhours", s(x, "endhours"), "telephone", s(x, "telephone"), "fulladdress", s(x, "fulladdress"),
                    "latitude", x.get("latitude"), "longitude", x.get("longitude"), "storeimgs", absAll(x.get("storeimgs")), "handsel", s(x, "handsel")));
        });
        api.put("store/findStoreCommentList", q -> ok(null, q.page(comments(need(shops, "id", q.p("storeid"), "店铺")))));
        api.put("member/findServerList", q -> {
            Map<String, Object> x = need(shops, "id", q.p("storeid"), "店铺");
            return ok(null, rows((List<Object>) x.get("servers"), null,
                    h -> m("storename", s(x, "storename"), "storeimg", abs(s(x, "storeimg")), "hxuser", h)));
        });
        api.put("product/findProductList", q -> ok(null, q.page(rows(goods(q.p("storeid")), g -> s(g, "productname").contains(q.p("productname")),
                g -> m("productid", s(g, "productid"), "productimg", abs(s(g, "productimg")), "productname", s(g, "productname"), "unitprice", s(g, "unitprice"))))));
        api.put("product/findProductAllList", q -> {
            Map<String, Map<String, Object>> groups = new LinkedHashMap<>();
            for (Map<String, Object> g : goods(q.p("storeid")))
                ((List<Object>) groups.computeIfAbsent(s(g, "typeid"), k -> m("id", k, "typename", s(g, "typename"), "productlist", new ArrayList<>()))
                        .get("productlist")).add(m("productid", s(g, "productid"), "productimg", abs(s(g, "productimg")),
                        "productname", s(g, "productname"), "unitprice", s(g, "unitprice")));
            return ok(null, new ArrayList<>(groups.values()));
        });
        api.put("product/getProductDetail", q -> {
            Map<String, Object> g = need(goods(""), "productid", q.p("productid"), "商品");
            return ok(null, m("productid", s(g, "productid"), "productname", s(g, "productname"), "preic", "¥" + s(g, "unitprice"),
                    "productdtail", s(g, "productdtail"), "typeid", s(g, "typeid"), "typename", s(g, "typename"), "banner", absAll(g.get("banner")),
                    "productphoto", rows(list(g, "productphoto"), null, p -> m("path", abs(s(p, "path")), "width", p.get("width"), "height", p.get("height")))));
        });
        api.put("scenicSpot/getScenicSpotDetail", q -> {
            Map<String, Object> x = need(scenics, "id", q.p("id"), "景点");
            return ok(null, m("iscollect", String.valueOf(collected(q, "2", s(x, "id"))), "banner", absAll(x.get("banner")),
                    "scenicname", s(x, "scenicname"), "money", s(x, "money"), "startnumber", s(x, "startnumber"), "ardm", ardm(q, x),
                    "label", x.get("labels"), "fulladdress", s(x, "fulladdress"), "latitude", x.get("latitude"), "longitude", x.get("longitude"),
                    "detailurl", page(s(x, "page")), "scenicDetail", rows(list(x, "scenicDetail"), null,
                            d -> m("detail", s(d, "detail"), "imgurl", abs(s(d, "imgurl")), "width", d.get("width"), "height", d.get("height")))));
        });
        api.put("collect/addCollect", q -> {
            String uid = q.uid(), type = q.p("type"), id = q.p("collectid");
            target(type, id);
            for (Map<String, Object> c : collects)
                if (s(c, "userid").equals(uid) && s(c, "type").equals(type) && s(c, "collectid").equals(id)) {
                    collects.remove(c);
                    return ok("已取消收藏", "0");
                }
            collects.add(m("userid", uid, "type", type, "collectid", id, "createtime", now()));
            return ok("收藏成功", "1");
        });
        api.put("collect/findCollectList", q -> {
            String uid = q.uid(), type = q.p("type");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> c : newest(rows(collects, c -> s(c, "userid").equals(uid) && s(c, "type").equals(type), c -> c))) {
                Map<String, Object> x = target(type, s(c, "collectid"));
                if (type.equals("1")) out.add(shopRow(q, x));
                else if (type.equals("2")) out.add(m("id", s(x, "id"), "scenicname", s(x, "scenicname"), "startnumber", s(x, "startnumber"),
                        "photo", abs(s(x, "photo")), "labels", x.get("labels"), "ardm", ardm(q, x), "distance", ardm(q, x),
                        "address", s(x, "address"), "fulladdress", s(x, "fulladdress"), "money", s(x, "money")));
                else {
                    Map<String, Object> a = author(x);
                    out.add(m("id", s(x, "id"), "title", s(x, "title"), "nickname", s(a, "name"), "headphoto", abs(s(a, "photo")),
                            "createtime", s(x, "createtime")));
                }
            }
            return ok(null, q.page(out));
        });
        api.put("order/addOrder", q -> {
            String uid = q.uid();
            Map<String, Object> shop = need(shops, "id", q.p("storeid"), "店铺");
            for (String k : new String[]{"reserveperson", "mobile", "reservenum", "arrivetime"}) if (q.p(k).isEmpty()) throw fail("填写不完整");
            if (!q.p("reservenum").matches("[1-9]\\d?")) throw fail("预定人数为1-99人");
            long at;
            try {
                at = fmt().parse(q.p("arrivetime")).getTime();
            } catch (ParseException e) {
                throw fail("请选择到店时间");
            }
            if (at < System.currentTimeMillis()) throw fail("到店时间不能早于当前时间");
            String no = orderNo();
            orders.add(m("id", id(), "orderno", no, "userid", uid, "storeid", s(shop, "id"), "handsel", s(shop, "handsel"),
                    "reserveperson", q.p("reserveperson"), "mobile", q.p("mobile"), "reservenum", q.p("reservenum"),
                    "arrivetime", q.p("arrivetime"), "remark", q.p("remark"), "orderstate", "0", "createtime", now(),
                    "paytime", "", "dealtime", "", "verifyinfo", ""));
            return ok("下单成功", no);
        });
        api.put("order/confirmOrder", q -> {
            Map<String, Object> o = order(q);
            if (!"0".equals(s(o, "orderstate"))) throw fail("订单已支付或已关闭");
            Map<String, Object> shop = find(shops, "id", s(o, "storeid"));
            return pay(q, Double.parseDouble(s(o, "handsel")), "预订定金-" + s(shop, "storename"), () -> {
                o.put("orderstate", "1");
                o.put("paytime", now());
                o.put("verifyinfo", "商家已确认预订，请按时到店");
                message(s(o, "userid"), "预订成功", "您在" + s(shop, "storename") + "的预订已确认，订单号" + s(o, "orderno") + "。");
            });
        });
        api.put("order/myOrderList", q -> {
            String uid = q.uid(), tab = q.p("orderstate");
            return ok(null, q.page(rows(newest(rows(orders, o -> s(o, "userid").equals(uid) && (tab.isEmpty() || tab.equals(tab(o))), o -> o)), null, o -> {
                Map<String, Object> shop = find(shops, "id", s(o, "storeid"));
                return m("id", s(o, "id"), "orderno", s(o, "orderno"), "storename", s(shop, "storename"), "storeadimg", abs(s(shop, "storeimg")),
                        "handsel", s(o, "handsel"), "orderdesc", desc(o), "reserveperson", s(o, "reserveperson"), "mobile", s(o, "mobile"),
                        "reservenum", s(o, "reservenum"), "arrivetime", s(o, "arrivetime"), "btnstate", btn(o), "orderstate", s(o, "orderstate"));
            })));
        });
        api.put("order/orderDetail", q -> {
            Map<String, Object> o = order(q), shop = find(shops, "id", s(o, "storeid"));
            return ok(null, m("orderno", s(o, "orderno"), "creatime", s(o, "createtime"), "paytime", s(o, "paytime"), "dealtime", s(o, "dealtime"),
                    "verifyinfo", s(o, "verifyinfo"), "orderdesc", desc(o), "storename", s(shop, "storename"), "fulladdress", s(shop, "fulladdress"),
                    "storeadimg", abs(s(shop, "storeimg")), "handsel", s(o, "handsel"), "reserveperson", s(o, "reserveperson"),
                    "mobile", s(o, "mobile"), "reservenum", s(o, "reservenum"), "arrivetime", s(o, "arrivetime"), "remark", s(o, "remark"),
                    "btnstate", btn(o)));
        });
        api.put("order/optOrderInfo", q -> {
            Map<String, Object> o = order(q);
            if (!"2".equals(q.p("orderstate"))) throw fail("不支持的操作");
            if (!"0".equals(s(o, "orderstate")) && !"1".equals(s(o, "orderstate"))) throw fail("当前订单不能取消");
            close(o, "3", q.p("remark").isEmpty() ? "已取消预订" : q.p("remark"));
            return ok("订单已取消", null);
        });
        api.put("order/verifyOrder", q -> {
            Map<String, Object> o = find(orders, "orderno", q.p("id"));
            if (o == null) o = need(orders, "id", q.p("id"), "订单");
            if (!"1".equals(s(o, "orderstate"))) throw fail("订单不是待到店状态");
            if ("1".equals(q.p("state"))) {
                o.put("orderstate", "7");
                o.put("dealtime", now());
                o.put("verifyinfo", q.p("detail").isEmpty() ? "已到店核验" : q.p("detail"));
            } else close(o, "4", q.p("detail").isEmpty() ? "商家拒绝了预订" : q.p("detail"));
            return ok("操作成功", null);
        });
        api.put("order/appraiseOrder", q -> {
            Map<String, Object> o = order(q), u = q.user();
            if (!"7".equals(s(o, "orderstate"))) throw fail("当前订单不能评价");
            if (!q.p("startnumber").matches("[1-5]")) throw fail("请选择评分");
            list(find(shops, "id", s(o, "storeid")), "comments").add(0, m("userid", s(u, "id"), "startnumber", q.p("startnumber"), "createtime", now()));
            o.put("orderstate", "8");
            return ok("评价成功", null);
        });
        api.put("order/deleteOrder", q -> {
            Map<String, Object> o = order(q);
            if (!Arrays.asList("3", "4", "8").contains(s(o, "orderstate"))) throw fail("订单进行中，不能删除");
            orders.remove(o);
            return ok("删除成功", null);
        });
    }

    private List<Map<String, Object>> shopList(Req q, Predicate<Map<String, Object>> keep) {
        List<Map<String, Object>> list = rows(shops, keep, x -> x);
        if (located(q)) list.sort(Comparator.comparingDouble(x -> distance(q, x)));
        return q.page(rows(list, null, x -> shopRow(q, x)));
    }

    private Map<String, Object> shopRow(Req q, Map<String, Object> x) {
        String id = s(x, "id");
        String now = new SimpleDateFormat("HH:mm", Locale.US).format(new Date()), from = s(x, "starthours"), to = s(x, "endhours");
        boolean open = from.compareTo(to) <= 0 ? now.compareTo(from) >= 0 && now.compareTo(to) < 0 : now.compareTo(from) >= 0 || now.compareTo(to) < 0;
        List<Map<String, Object>> cs = list(x, "comments");
        String start = cs.isEmpty() ? s(x, "start")
                : String.format(Locale.US, "%.1f", cs.stream().mapToDouble(c -> Double.parseDouble(s(c, "startnumber"))).average().orElse(0));
        return m("id", id, "storename", s(x, "storename"), "storeimg", abs(s(x, "storeimg")), "start", start, "isbus", String.valueOf(open),
                "iscollect", String.valueOf(collected(q, "1", id)), "colcount", String.valueOf(rows(collects,
                        c -> s(c, "type").equals("1") && s(c, "collectid").equals(id), c -> c).size()),
                "ardm", ardm(q, x), "around", s(x, "around"));
    }

    private List<Map<String, Object>> comments(Map<String, Object> shop) {
        return rows(list(shop, "comments"), null, c -> {
            Map<String, Object> u = find(users, "id", s(c, "userid"));
            return m("nickname", u == null ? s(c, "nickname") : s(u, "name"), "headphoto", abs(u == null ? s(c, "headphoto") : s(u, "photo")),
                    "createtime", s(c, "createtime"), "startnumber", s(c, "startnumber"));
        });
    }

    private List<Map<String, Object>> goods(String storeid) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> x : shops) if (storeid.isEmpty() || storeid.equals(s(x, "id"))) out.addAll(list(x, "goods"));
        return out;
    }

    private Map<String, Object> target(String type, String id) {
        if (type.equals("1")) return need(shops, "id", id, "店铺");
        if (type.equals("2")) return need(scenics, "id", id, "景点");
        if (type.equals("3")) {
            Map<String, Object> p = find(posts, "id", id);
            if (p != null && Boolean.TRUE.equals(p.get("published"))) return p;
            throw fail("贴子不存在");
        }
        throw fail("收藏类型不正确");
    }

    private boolean collected(Req q, String type, String id) {
        Map<String, Object> u = q.userOrNull();
        for (Map<String, Object> c : collects)
            if (u != null && s(c, "userid").equals(s(u, "id")) && s(c, "type").equals(type) && s(c, "collectid").equals(id)) return true;
        return false;
    }

    private Map<String, Object> order(Req q) {
        Map<String, Object> o = find(orders, "orderno", q.p("orderno"));
        if (o == null || !s(o, "userid").equals(q.uid())) throw fail("订单不存在");
        return o;
    }

    private void close(Map<String, Object> o, String state, String info) {
        boolean paid = "1".equals(s(o, "orderstate"));
        Map<String, Object> u = find(users, "id", s(o, "userid")), shop = find(shops, "id", s(o, "storeid"));
        if (paid) money(u, Double.parseDouble(s(o, "handsel")), "预订退款-" + s(shop, "storename"), "trade");
        o.put("orderstate", state);
        o.put("verifyinfo", info + (paid ? "，定金已退回账户余额" : ""));
        message(s(u, "id"), "预订已关闭", "您在" + s(shop, "storename") + "的预订(" + s(o, "orderno") + ")已关闭：" + s(o, "verifyinfo"));
    }

    private static String tab(Map<String, Object> o) {
        String st = s(o, "orderstate");
        return st.equals("7") ? "2" : st.equals("8") ? "3" : st.equals("3") || st.equals("4") ? "4" : st;
    }

    private static String desc(Map<String, Object> o) {
        return new String[]{"预定中", "待到店", "待评价", "已完成", "已关闭"}[Integer.parseInt(tab(o))];
    }

    private static String btn(Map<String, Object> o) {
        String t = tab(o);
        return t.equals("0") || t.equals("1") ? "0" : t.equals("2") ? "1" : "2";
    }

    // ---------------------------------------------------------------- post board

    private void board() {
        api.put("interact/findInteractTypeList", q -> ok(null, seed.get("postTypes")));
        api.put("interact/addInteract", q -> {
            String uid = q.uid();
            if (find(list(seed, "postTypes"), "id", q.p("typeid")) == null) throw fail("请选择贴子类型");
            if (q.p("title").isEmpty() || q.p("content").isEmpty()) throw fail("写点什么再发呗..");
            String id = id(), no = orderNo();
            List<String> images = new ArrayList<>();
            for (String i : q.p("images").split(",")) if (!i.trim().isEmpty()) images.add(i.trim());
            posts.add(m("id", id, "userid", uid, "typeid", q.p("typeid"), "title", q.p("title"), "content", q.p("content"), "images", images,
                    "createtime", now(), "published", false, "likes", new ArrayList<String>(), "comments", new ArrayList<Map<String, Object>>()));
            pays.put(no, m("kind", "post", "userid", uid, "postid", id));
            return ok("提交成功，请支付发布费", no);
        });
        api.put("interact/confirmOrder", q -> {
            Map<String, Object> r = payRecord(q, "post"), p = find(posts, "id", s(r, "postid"));
            int weeks = q.p("quantity").matches("\\d{1,3}") ? Integer.parseInt(q.p("quantity")) : 0;
            return pay(q, price("interact_money") + weeks * price("interact_roof_money"), "发布贴子", () -> {
                r.put("paid", true);
                p.put("published", true);
                p.put("createtime", now());
                if (weeks > 0) pin(p, weeks);
            });
        });
        api.put("interact/getPlacement", q -> {
            Map<String, Object> p = post(q.p("id"));
            boolean on = pinned(p) > 0;
            return ok(null, m("id", s(p, "id"), "publicinfoid", s(p, "id"), "startdate", on ? s(p, "pinstart") : now(),
                    "enddate", on ? s(p, "pinend") : now(), "quantity", s(p, "quantity"), "datenum", "", "createtime", s(p, "createtime")));
        });
        api.put("interact/renewInteract", q -> {
            String uid = q.uid();
            Map<String, Object> p = post(q.p("publicinfoid").isEmpty() ? q.p("id") : q.p("publicinfoid"));
            if (!s(p, "userid").equals(uid)) throw fail("只能置顶自己的贴子");
            if (!q.p("quantity").matches("[1-9]\\d{0,2}")) throw fail("请选择置顶周期");
            String no = orderNo();
            pays.put(no, m("kind", "renew", "userid", uid, "postid", s(p, "id"), "weeks", q.p("quantity")));
            return ok("下单成功", no);
        });
        api.put("interact/renewConfirmOrder", q -> {
            Map<String, Object> r = payRecord(q, "renew"), p = post(s(r, "postid"));
            int weeks = Integer.parseInt(s(r, "weeks"));
            return pay(q, weeks * price("interact_roof_money"), "贴子置顶", () -> {
                r.put("paid", true);
                pin(p, weeks);
            });
        });
        api.put("interact/findInteractList", q -> ok(null, board(q, null, p -> q.p("typeid").isEmpty() || q.p("typeid").equals(s(p, "typeid")))));
        api.put("interact/userInteractList", q -> {
            Map<String, Object> u = member(q.p("userid"));
            if (u == null) throw fail("用户不存在");
            return ok(null, board(q, u, p -> s(p, "userid").equals(s(u, "id")) && (s(p, "title") + s(p, "content")).contains(q.p("keyword"))));
        });
        api.put("interact/searchInteractList", q -> ok(null, q.page(rows(published(p -> (s(p, "title") + s(p, "content")).contains(q.p("keyword"))),
                null, this::postRow))));
        api.put("interact/myInteractList", q -> {
            String uid = q.uid();
            return ok(null, q.page(rows(published(p -> s(p, "userid").equals(uid)), null, p -> m("id", s(p, "id"), "title", s(p, "title"),
                    "createtime", s(p, "createtime"), "isup", String.valueOf(pinned(p) > 0), "colcount", colcount(p),
                    "comsum", String.valueOf(list(p, "comments").size()), "upnum", String.valueOf(list(p, "likes").size())))));
        });
        api.put("interact/interactDetail", q -> {
            Map<String, Object> p = find(posts, "id", q.p("id")), a;
            if (p == null || !Boolean.TRUE.equals(p.get("published")) && !s(p, "userid").equals(q.uid())) throw fail("贴子不存在");
            a = author(p);
            List<Map<String, Object>> cs = list(p, "comments"), out = new ArrayList<>();
            for (int i = 0; i < cs.size(); i++) {
                Map<String, Object> c = cs.get(i), cu = find(users, "id", s(c, "userid"));
                out.add(m("id", s(c, "id"), "userid", s(c, "userid"), "nickname", s(cu, "name"), "headphoto", abs(s(cu, "photo")),
                        "createtime", s(c, "createtime"), "floor", "第" + (i + 1) + "楼", "content", s(c, "content"),
                        "replyList", rows(list(c, "replies"), null, r -> m("id", s(r, "id"), "userid", s(r, "userid"),
                                "nickname", s(find(users, "id", s(r, "userid")), "name"), "reuserid", s(r, "reuserid"),
                                "renickname", s(find(users, "id", s(r, "reuserid")), "name"), "replyinfo", s(r, "content"), "createtime", s(r, "createtime")))));
            }
            return ok(null, m("id", s(p, "id"), "userid", s(p, "userid"), "title", s(p, "title"), "content", s(p, "content"),
                    "nickname", s(a, "name"), "headphoto", abs(s(a, "photo")), "createtime", s(p, "createtime"), "images", absAll(p.get("images")),
                    "colcount", colcount(p), "iscollect", String.valueOf(collected(q, "3", s(p, "id"))), "isup", pinned(p),
                    "commentnum", String.valueOf(cs.size()), "giveupnum", String.valueOf(list(p, "likes").size()), "infocommentlist", q.page(out)));
        });
        api.put("interact/leaveMsgInteract", q -> {
            String uid = q.uid();
            Map<String, Object> p = post(q.p("id"));
            list(p, "comments").add(m("id", id(), "userid", uid, "content", q.need("content", "内容不能为空"), "createtime", now(),
                    "replies", new ArrayList<Map<String, Object>>()));
            return ok("评论成功", null);
        });
        api.put("interact/replyInteract", q -> {
            String uid = q.uid();
            Map<String, Object> c = null;
            for (Map<String, Object> x : published(p -> true)) if (c == null) c = find(list(x, "comments"), "id", q.p("id"));
            if (c == null) throw fail("评论不存在");
            String to = q.p("reuserid").isEmpty() ? s(c, "userid") : need(users, "id", q.p("reuserid"), "用户").get("id").toString();
            list(c, "replies").add(m("id", id(), "userid", uid, "reuserid", to, "content", q.need("content", "内容不能为空"), "createtime", now()));
            return ok("回复成功", null);
        });
        api.put("interact/giveUp", q -> {
            String uid = q.uid();
            List<String> likes = (List<String>) post(q.p("id")).get("likes");
            if (likes.remove(uid)) return ok("已取消点赞", null);
            likes.add(uid);
            return ok("点赞成功", null);
        });
        api.put("interact/deleteInteract", q -> {
            Map<String, Object> p = post(q.p("id"));
            if (!s(p, "userid").equals(q.uid())) throw fail("只能删除自己的贴子");
            posts.remove(p);
            collects.removeIf(c -> s(c, "type").equals("3") && s(c, "collectid").equals(s(p, "id")));
            return ok("删除成功", null);
        });
    }

    private Map<String, Object> board(Req q, Map<String, Object> owner, Predicate<Map<String, Object>> keep) {
        List<Map<String, Object>> list = published(keep);
        list.sort(Comparator.comparingInt((Map<String, Object> p) -> -pinned(p)).thenComparing(NEWEST));
        int count = owner == null ? list.size() : published(p -> s(p, "userid").equals(s(owner, "id"))).size();
        return m("headphoto", owner == null ? "" : abs(s(owner, "photo")), "nickname", s(owner, "name"), "motto", s(owner, "motto"),
                "count", String.valueOf(count), "infolist", q.page(rows(list, null, this::postRow)));
    }

    private Map<String, Object> postRow(Map<String, Object> p) {
        Map<String, Object> a = author(p);
        return m("id", s(p, "id"), "userid", s(p, "userid"), "nickname", s(a, "name"), "headphoto", abs(s(a, "photo")), "title", s(p, "title"),
                "content", s(p, "content"), "images", absAll(p.get("images")), "createtime", s(p, "createtime"), "isup", pinned(p));
    }

    private List<Map<String, Object>> published(Predicate<Map<String, Object>> keep) {
        return newest(rows(posts, p -> Boolean.TRUE.equals(p.get("published")) && keep.test(p), p -> p));
    }

    private Map<String, Object> post(String id) {
        Map<String, Object> p = find(posts, "id", id);
        if (p == null || !Boolean.TRUE.equals(p.get("published"))) throw fail("贴子不存在");
        return p;
    }

    private Map<String, Object> author(Map<String, Object> p) { return find(users, "id", s(p, "userid")); }

    private String colcount(Map<String, Object> p) {
        return String.valueOf(rows(collects, c -> s(c, "type").equals("3") && s(c, "collectid").equals(s(p, "id")), c -> c).size());
    }

    private static int pinned(Map<String, Object> p) {
        String now = now();
        return !s(p, "pinend").isEmpty() && s(p, "pinstart").compareTo(now) <= 0 && s(p, "pinend").compareTo(now) > 0 ? 1 : 0;
    }

    private static void pin(Map<String, Object> p, int weeks) {
        boolean on = pinned(p) > 0;
        if (!on) p.put("pinstart", now());
        p.put("pinend", fmt().format(new Date((on ? time(s(p, "pinend")) : System.currentTimeMillis()) + weeks * WEEK)));
        p.put("quantity", String.valueOf(weeks + (s(p, "quantity").isEmpty() ? 0 : Integer.parseInt(s(p, "quantity")))));
    }

    private Map<String, Object> payRecord(Req q, String kind) {
        Map<String, Object> r = pays.get(q.p("orderno"));
        if (r == null || !kind.equals(s(r, "kind")) || !s(r, "userid").equals(q.uid())) throw fail("订单不存在");
        if (Boolean.TRUE.equals(r.get("paid"))) throw fail("订单已支付");
        return r;
    }

    private double price(String k) { return Double.parseDouble(s((Map<String, Object>) seed.get("prices"), k)); }

    // ---------------------------------------------------------------- wallet

    private void wallet() {
        api.put("userWallet/getUserWallet", q -> ok(null, m("userid", q.uid(), "money", money2((Double) q.user().get("money")))));
        api.put("userWallet/findTradeDetail", q -> records(q, false));
        api.put("userWallet/findWithdrawalList", q -> records(q, true));
        api.put("userWallet/userRecharge", q -> {
            q.uid();
            double amount = amount(q, "请输入正确的充值金额");
            if (!q.p("paymode").matches("[12]")) throw fail("请选择支付方式");
            return pay(q, amount, "充值", null);
        });
        api.put("userWallet/withdrawal", q -> {
            Map<String, Object> u = q.user();
            double amount = amount(q, "请输入正确的提现金额");
            String to;
            if ("1".equals(q.p("type"))) {
                Map<String, Object> card = find(rows(banks, b -> s(b, "userid").equals(s(u, "id")), b -> b), "accountno", q.p("acountno"));
                if (card == null) throw fail("未选择银行卡");
                to = s(card, "bankname") + "(" + s(card, "accountno").substring(s(card, "accountno").length() - 4) + ")";
            } else if ("2".equals(q.p("type"))) {
                if (q.p("acountno").isEmpty() || q.p("username").isEmpty()) throw fail("未填写支付宝账户");
                to = "支付宝(" + q.p("acountno") + ")";
            } else throw fail("未选择提现方式");
            payPassword(u, q.p("paypassword"));
            if ((Double) u.get("money") < amount - 1e-9) throw fail("余额不足");
            money(u, -amount, "提现到" + to, "withdraw");
            message(s(u, "id"), "提现申请已提交", "提现" + money2(amount) + "元到" + to + "，预计1-3个工作日到账。");
            return ok("提现申请已提交", null);
        });
        api.put("userWallet/addBank", q -> {
            String uid = q.uid(), no = q.p("bankno").replace(" ", "");
            if (q.p("username").isEmpty() || no.isEmpty() || q.p("mobile").isEmpty()) throw fail("填写内容不能为空");
            if (!no.matches("\\d{16,19}")) throw fail("银行卡号格式不正确");
            mobile(q);
            for (Map<String, Object> b : banks) if (s(b, "userid").equals(uid) && s(b, "accountno").equals(no)) throw fail("该银行卡已添加");
            String name = "其他银行";
            for (Map.Entry<String, Object> e : ((Map<String, Object>) seed.get("bins")).entrySet()) if (no.startsWith(e.getKey())) name = (String) e.getValue();
            banks.add(m("id", id(), "userid", uid, "username", q.p("username"), "mobile", q.p("mobile"), "bankname", name, "accountno", no));
            return ok("添加成功", null);
        });
        api.put("userWallet/deleteBank", q -> {
            String uid = q.uid();
            if (!banks.removeIf(b -> s(b, "userid").equals(uid) && s(b, "id").equals(q.p("id")))) throw fail("银行卡不存在");
            return ok("删除成功", null);
        });
        api.put("userWallet/findBankList", q -> {
            String uid = q.uid();
            return ok(null, q.page(rows(banks, b -> s(b, "userid").equals(uid), b -> m("id", s(b, "id"), "bankname", s(b, "bankname"),
                    "accountno", s(b, "accountno"), "username", s(b, "username"), "mobile", s(b, "mobile")))));
        });
    }

    /**
     * Pays with paymode "3" from the balance (pay password checked) and runs done; paymode "1"/"2" (Alipay/WeChat) only
     * hands out unsigned payment parameters: without the payment platforms nothing ever confirms them, so done never runs.
     */
    private Map<String, Object> pay(Req q, double amount, String what, Runnable done) {
        Map<String, Object> u = q.user();
        String mode = q.p("paymode"), no = q.p("orderno").isEmpty() ? orderNo() : q.p("orderno");
        if ("3".equals(mode) && done != null) {
            payPassword(u, q.p("paypassword"));
            if ((Double) u.get("money") < amount - 1e-9) throw fail("余额不足");
            money(u, -amount, what, "trade");
            done.run();
            return ok("支付成功", null);
        }
        if ("1".equals(mode)) return ok(null, "out_trade_no=" + no + "&subject=" + what + "&total_amount=" + money2(amount));
        // The WeChat Pay app SDK needs appid, partnerid and sign filled in before it can open a
        // payment, and here all three come back empty.
        if ("2".equals(mode)) return ok(null, m("appid", "", "partnerid", "", "prepayid", "wx" + no, "noncestr", id(),
                "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", ""));
        throw fail("请选择支付方式");
    }

    private static void payPassword(Map<String, Object> u, String pw) {
        if (s(u, "paypwd").isEmpty()) throw fail("未设置支付密码");
        if (!s(u, "paypwd").equals(pw)) throw fail("支付密码错误");
    }

    private void money(Map<String, Object> u, double delta, String remark, String kind) {
        u.put("money", (Double) u.get("money") + delta);
        trades.add(m("id", id(), "userid", s(u, "id"), "amount", delta, "remark", remark, "state", delta > 0 ? "收入" : "支出",
                "kind", kind, "createtime", now()));
    }

    private Map<String, Object> records(Req q, boolean withdrawals) {
        String uid = q.uid(), d = q.p("date").replaceAll("\\D", "");
        String month = d.length() >= 6 ? d.substring(0, 4) + "-" + d.substring(4, 6)
                : d.length() == 5 ? d.substring(0, 4) + "-0" + d.substring(4) : new SimpleDateFormat("yyyy-MM", Locale.US).format(new Date());
        List<Map<String, Object>> list = newest(rows(trades, t -> s(t, "userid").equals(uid) && s(t, "createtime").startsWith(month)
                && (!withdrawals || s(t, "kind").equals("withdraw")), t -> t));
        double total = 0;
        for (Map<String, Object> t : list) total += withdrawals ? -(Double) t.get("amount") : (Double) t.get("amount");
        return ok(null, m("totalmoney", money2(total), "list", q.page(rows(list, null, t -> {
            double a = (Double) t.get("amount");
            return m("id", s(t, "id"), "money", withdrawals ? money2(-a) : (a > 0 ? "+" : "") + money2(a), "remark", s(t, "remark"),
                    "state", withdrawals ? "已提交" : s(t, "state"), "createtime", s(t, "createtime"));
        }))));
    }

    private static double amount(Req q, String msg) {
        try {
            double v = Double.parseDouble(q.p("money"));
            if (v > 0 && v < 1e7) return Math.round(v * 100) / 100.0;
        } catch (NumberFormatException ignored) {
        }
        throw fail(msg);
    }

    private void message(String uid, String title, String content) {
        messages.add(m("id", id(), "userid", uid, "title", title, "content", content, "photo", "", "createtime", now()));
    }

    // ---------------------------------------------------------------- HTTP plumbing

    class Req {
        final Map<String, String> params = new HashMap<>();
        final List<Object[]> files = new ArrayList<>();
        String path, token, cookie;

        String p(String k) { String v = params.get(k); return v == null ? "" : v.trim(); }

        String need(String k, String msg) { if (p(k).isEmpty()) throw fail(msg); return p(k); }

        double d(String k) { try { return Double.parseDouble(p(k)); } catch (NumberFormatException e) { return 0; } }

        Map<String, Object> userOrNull() { String id = token == null ? null : sessions.get(token); return id == null ? null : find(users, "id", id); }

        Map<String, Object> user() { Map<String, Object> u = userOrNull(); if (u == null) throw new Fail(401, "请先登录"); return u; }

        String uid() { return s(user(), "id"); }

        /** pagesize carries the 1-based page number, pagerows the rows per page (default 10). */
        <T> List<T> page(List<T> all) {
            int page = Math.max(1, (int) d("pagesize")), rows = d("pagerows") > 0 ? (int) d("pagerows") : 10, from = (page - 1) * rows;
            return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + rows)));
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            byte[] body = readAll(ex.getRequestBody());
            synchronized (this) {
                if (path.startsWith("files/")) {
                    byte[] b = files.get(path.substring(6));
                    send(ex, b == null ? 404 : 200, path.endsWith(".png") ? "image/png" : "image/jpeg", b == null ? new byte[0] : b);
                    return;
                }
                if (path.startsWith("img/")) {
                    send(ex, 200, "image/png", png(path));
                    return;
                }
                if (path.startsWith("page/")) {
                    Map<String, Object> pg = (Map<String, Object>) ((Map<String, Object>) seed.get("pages")).get(path.substring(5));
                    String html = pg == null ? null : "<html><head><meta charset=\"utf-8\"><title>" + s(pg, "title") + "</title></head><body><h3>"
                            + s(pg, "title") + "</h3><p>" + s(pg, "content").replace("\n", "<br>") + "</p></body></html>";
                    send(ex, pg == null ? 404 : 200, "text/html;charset=utf-8", html == null ? new byte[0] : html.getBytes(StandardCharsets.UTF_8));
                    return;
                }
                Req q = new Req();
                q.path = path;
                form(q.params, ex.getRequestURI().getRawQuery());
                String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
                Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
                if (type.startsWith("multipart/") && b.find()) multipart(q, body, b.group(1));
                else form(q.params, new String(body, StandardCharsets.UTF_8));
                for (String c : ex.getRequestHeaders().getOrDefault("Cookie", Collections.emptyList()))
                    for (String part : c.split(";")) if (part.trim().startsWith("SID=")) q.token = part.trim().substring(4);
                Handler h = api.get(path);
                Map<String, Object> out;
                try {
                    out = h == null ? env(404, "接口不存在: " + path, null) : h.run(q);
                } catch (Fail f) {
                    out = env(f.code, f.getMessage(), null);
                }
                if (q.cookie != null) ex.getResponseHeaders().add("Set-Cookie", q.cookie);
                send(ex, 200, "application/json;charset=utf-8", GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "application/json;charset=utf-8", GSON.toJson(env(500, "服务器错误: " + e, null)).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void form(Map<String, String> into, String s) throws IOException {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) into.put(URLDecoder.decode(kv.substring(0, i), "UTF-8"), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
        }
    }

    private static void multipart(Req q, byte[] b, String boundary) {
        byte[] sep = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1), blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        for (int i = indexOf(b, sep, 0); i >= 0; ) {
            int start = i + sep.length + 2, next = indexOf(b, sep, start), head = indexOf(b, blank, start);
            if (next < 0 || head < 0 || head > next) break;
            String h = new String(b, start, head - start, StandardCharsets.UTF_8);
            byte[] data = Arrays.copyOfRange(b, head + 4, next - 2);
            Matcher name = Pattern.compile("[; ]name=\"([^\"]*)\"").matcher(h), file = Pattern.compile("filename=\"([^\"]*)\"").matcher(h);
            if (file.find()) q.files.add(new Object[]{file.group(1), data});
            else if (name.find()) q.params.put(name.group(1), new String(data, StandardCharsets.UTF_8));
            i = next;
        }
    }

    private static int indexOf(byte[] b, byte[] x, int from) {
        outer:
        for (int i = Math.max(0, from); i <= b.length - x.length; i++) {
            for (int j = 0; j < x.length; j++) if (b[i + j] != x[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int code, String type, byte[] b) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, b.length == 0 ? -1 : b.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(b);
        }
    }

    /** A 64x64 single-colour placeholder image, its colour taken from the path. */
    private static byte[] png(String path) throws IOException {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((path.hashCode() & 0xff) / 255f, 0.35f, 0.9f);
        for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    // ---------------------------------------------------------------- small helpers

    private static Map<String, Object> env(int code, String msg, Object data) { return m("code", code, "msg", msg, "data", data); }

    private static Map<String, Object> ok(String msg, Object data) { return env(200, msg == null ? "操作成功" : msg, data); }

    private static Fail fail(String msg) { return new Fail(500, msg); }

    private static Map<String, Object> m(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static String s(Map<String, ?> m, String k) {
        Object v = m == null ? null : m.get(k);
        return v == null ? "" : String.valueOf(v);
    }

    private static List<Map<String, Object>> list(Map<String, Object> m, String k) { return (List<Map<String, Object>>) m.get(k); }

    private static <T> List<Map<String, Object>> rows(List<T> from, Predicate<T> keep, java.util.function.Function<T, Map<String, Object>> f) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (T t : from) if (keep == null || keep.test(t)) out.add(f.apply(t));
        return out;
    }

    /** Newest first; among equal times the later-added comes first. */
    private static List<Map<String, Object>> newest(List<Map<String, Object>> list) {
        Collections.reverse(list);
        list.sort(NEWEST);
        return list;
    }

    private static Map<String, Object> find(List<Map<String, Object>> list, String k, String v) {
        for (Map<String, Object> x : list) if (s(x, k).equals(v)) return x;
        return null;
    }

    private static Map<String, Object> need(List<Map<String, Object>> list, String k, String v, String what) {
        Map<String, Object> x = find(list, k, v);
        if (x == null) throw fail(what + "不存在");
        return x;
    }

    /** A user named by id or, as the chat screens know the other person, by chat account (hxuser); null when none. */
    private Map<String, Object> member(String key) {
        Map<String, Object> u = key.isEmpty() ? null : find(users, "id", key);
        return u != null || key.isEmpty() ? u : find(users, "hxuser", key);
    }

    private String abs(String p) { return p.isEmpty() || p.startsWith("http") ? p : base + p; }

    private List<String> absAll(Object list) {
        List<String> out = new ArrayList<>();
        if (list != null) for (Object o : (List<Object>) list) out.add(abs(String.valueOf(o)));
        return out;
    }

    private String page(String key) { return base + "page/" + key; }

    private String id() { return String.valueOf(++seq); }

    private String orderNo() { return new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date()) + id(); }

    private static SimpleDateFormat fmt() { return new SimpleDateFormat(TIME, Locale.US); }

    private static long time(String t) {
        try {
            return fmt().parse(t).getTime();
        } catch (ParseException e) {
            throw fail("时间格式不正确");
        }
    }

    private static String now() { return fmt().format(new Date()); }

    private static String money2(double v) { return String.format(Locale.US, "%.2f", v); }

    private static boolean located(Req q) { return q.d("currentlat") != 0 || q.d("currentlng") != 0; }

    private static double distance(Req q, Map<String, Object> x) {
        double la1 = Math.toRadians(q.d("currentlat")), la2 = Math.toRadians(((Number) x.get("latitude")).doubleValue());
        double dl = Math.toRadians(((Number) x.get("longitude")).doubleValue() - q.d("currentlng"));
        return 6371000 * Math.acos(Math.min(1, Math.sin(la1) * Math.sin(la2) + Math.cos(la1) * Math.cos(la2) * Math.cos(dl)));
    }

    private static String ardm(Req q, Map<String, Object> x) {
        if (!located(q)) return "";
        double d = distance(q, x);
        return d < 1000 ? Math.round(d) + "m" : String.format(Locale.US, "%.1fkm", d / 1000);
    }
}
