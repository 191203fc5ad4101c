// Stand-in for the app's servers: the app API (/api/...). Requests are JSON posts; answers are
// {"code": 10000, "msg": "...", "data": "<AES of the data's JSON>"}. A failure has another code,
// its reason in msg and no data, except an unknown city, whose data is the number 0.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.StringJoiner;
import java.util.TreeMap;
import java.util.UUID;

final class AppApiHandler implements HttpHandler {
    static final int OK = 10000;
    static final int BAD_REQUEST = 10001;
    static final int NOT_SIGNED_IN = 10002;
    static final int CITY_NOT_FOUND = 10003;
    static final int NOT_FOUND = 10005;

    private final DataFiles data;
    private final Aes aes;
    private final Store store;
    private final Weather weather;
    /** The merchant's key the pay services know, made on the first order. */
    private KeyPair merchantKey;

    AppApiHandler(DataFiles data, Aes aes, Store store, Weather weather) {
        this.data = data;
        this.aes = aes;
        this.store = store;
        this.weather = weather;
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        try {
            if (!"POST".equals(ex.getRequestMethod())) {
                Http.send(ex, 405, "text/plain;charset=UTF-8", new byte[0]);
                return;
            }
            JsonObject req;
            try {
                req = Http.jsonBody(ex);
            } catch (JsonParseException e) {
                answer(ex, BAD_REQUEST, "请求不是 JSON", null);
                return;
            }
            String base = Http.base(ex);
            switch (ex.getRequestURI().getPath()) {
                case "/api/weather/forecast": weather(ex, req); break;
                case "/api/fashion/list": fashion(ex, req, base); break;
                case "/api/vip/goods": goods(ex); break;
                case "/api/pay/wx":
                case "/api/pay/ali": pay(ex, req); break;
                case "/api/user/login": login(ex, req); break;
                case "/api/user/info": info(ex, req); break;
                case "/api/user/quit": quit(ex, req); break;
                case "/api/user/cancel": cancel(ex, req); break;
                default: Http.notFound(ex);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            Http.send(ex, 500, "text/plain;charset=UTF-8", String.valueOf(e).getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }
    }

    /** The envelope; data (object or array) goes encrypted, a string encrypted as it is, a number or null as it is. */
    private void answer(HttpExchange ex, int code, String msg, JsonElement payload) throws IOException {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        if (payload == null || payload.isJsonNull()) {
            o.add("data", JsonNull.INSTANCE);
        } else if (payload.isJsonPrimitive() && payload.getAsJsonPrimitive().isNumber()) {
            o.add("data", payload);
        } else if (payload.isJsonPrimitive()) {
            o.addProperty("data", aes.encrypt(payload.getAsString()));
        } else {
            o.addProperty("data", aes.encrypt(Http.GSON.toJson(payload)));
        }
        Http.json(ex, 200, o);
    }

    private void weather(HttpExchange ex, JsonObject req) throws IOException {
        String city = Http.str(req, "city");
        JsonObject found = weather.findCity(city);
        if (found == null) {
            // data 0: no city matched. The app's converter then fails with "Expected BEGIN_OBJECT
            // but was NUMBER", which it reads as an unknown city.
            answer(ex, CITY_NOT_FOUND, "没有查到该城市：" + city, new JsonPrimitive(0));
            return;
        }
        answer(ex, OK, "success", weather.forecast(found, LocalDateTime.now()));
    }

    private void fashion(HttpExchange ex, JsonObject req, String base) throws IOException {
        Long pageNum = Http.num(req, "pageNum");
        Long pageSize = Http.num(req, "pageSize");
        if (pageNum == null || pageSize == null || pageNum < 1 || pageSize < 1 || pageSize > 100) {
            answer(ex, BAD_REQUEST, "pageNum 须 >= 1，pageSize 须在 1..100", null);
            return;
        }
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : data.array("fashion.json")) {
            all.add(e.getAsJsonObject());
        }
        // Newest first.
        all.sort(Comparator.comparing((JsonObject o) -> o.get("publishTime").getAsString()).reversed());
        JsonArray items = new JsonArray();
        long from = (pageNum - 1) * pageSize;
        for (long i = from; i < Math.min(all.size(), from + pageSize); i++) {
            JsonObject item = all.get((int) i).deepCopy();
            item.addProperty("contentUrl", Http.absolute(base, Http.str(item, "contentUrl")));
            item.addProperty("coverUrl", Http.absolute(base, Http.str(item, "coverUrl")));
            items.add(item);
        }
        JsonObject page = new JsonObject();
        page.addProperty("pageNum", pageNum);
        page.addProperty("pageSize", pageSize);
        page.addProperty("total", all.size());
        page.addProperty("pages", (all.size() + pageSize - 1) / pageSize);
        page.add("data", items);
        answer(ex, OK, "success", page);
    }

    /** The goods in their listing order. */
    private JsonArray goodsList() {
        List<JsonObject> goods = new ArrayList<>();
        for (JsonElement e : data.array("vip_goods.json")) {
            goods.add(e.getAsJsonObject());
        }
        goods.sort(Comparator.comparingInt(o -> o.get("sort").getAsInt()));
        JsonArray out = new JsonArray();
        goods.forEach(out::add);
        return out;
    }

    private void goods(HttpExchange ex) throws IOException {
        answer(ex, OK, "success", goodsList());
    }

    /**
     * A pay order: stored unpaid (only a pay service's notice would mark it paid, and nothing here
     * takes money), answered with what the pay service takes: WeChat Pay's APP pay parameters for its
     * prepay order, or Alipay's signed order string.
     */
    private void pay(HttpExchange ex, JsonObject req) throws IOException {
        Store.User user = store.byToken(Http.str(req, "token"));
        if (user == null) {
            answer(ex, NOT_SIGNED_IN, "请先登录", null);
            return;
        }
        Long goodsId = Http.num(req, "goodsId");
        JsonObject goods = null;
        for (JsonElement e : goodsList()) {
            if (goodsId != null && e.getAsJsonObject().get("id").getAsLong() == goodsId) {
                goods = e.getAsJsonObject();
            }
        }
        if (goods == null) {
            answer(ex, NOT_FOUND, "商品不存在", null);
            return;
        }
        Long payType = Http.num(req, "payType");
        Store.Order order = store.addOrder(user, goodsId, goods.get("disPrice").getAsDouble(),
                payType == null ? 0 : payType.intValue());
        JsonObject ids = data.object("server.json");
        if (ex.getRequestURI().getPath().endsWith("/wx")) {
            JsonObject p = new JsonObject();
            p.addProperty("appid", Http.str(ids, "wxAppId"));
            p.addProperty("partnerid", Http.str(ids, "wxMchId"));
            // WeChat Pay issues a real prepay id through its own order service; here the id is
            // only "wx" followed by the stored order's number, made without any call to WeChat
            // Pay, so WeChat Pay has no such order.
            p.addProperty("prepayid", "wx" + order.orderNo);
            p.addProperty("package", "Sign=WXPay");
            p.addProperty("noncestr", UUID.randomUUID().toString().replace("-", ""));
            p.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            p.addProperty("sign", sign(Http.str(p, "appid") + "\n" + Http.str(p, "timestamp") + "\n"
                    + Http.str(p, "noncestr") + "\n" + Http.str(p, "prepayid") + "\n"));
            answer(ex, OK, "下单成功", p);
            return;
        }
        JsonObject biz = new JsonObject();
        biz.addProperty("out_trade_no", order.orderNo);
        biz.addProperty("total_amount", String.format(Locale.ROOT, "%.2f", order.amount));
        biz.addProperty("subject", goods.get("title").getAsString());
        biz.addProperty("product_code", "QUICK_MSECURITY_PAY");
        Map<String, String> p = new TreeMap<>();
        p.put("app_id", Http.str(ids, "aliAppId"));
        p.put("biz_content", Http.GSON.toJson(biz));
        p.put("charset", "utf-8");
        p.put("method", "alipay.trade.app.pay");
        p.put("sign_type", "RSA2");
        p.put("timestamp", Store.now());
        p.put("version", "1.0");
        // Signed over the sorted fields as they are; sent with each value URL-encoded.
        StringJoiner plain = new StringJoiner("&");
        StringJoiner sent = new StringJoiner("&");
        p.forEach((k, v) -> {
            plain.add(k + "=" + v);
            sent.add(k + "=" + URLEncoder.encode(v, StandardCharsets.UTF_8));
        });
        answer(ex, OK, "下单成功", new JsonPrimitive(sent + "&sign=" + URLEncoder.encode(sign(plain.toString()), StandardCharsets.UTF_8)));
    }

    /** SHA256withRSA with the merchant's key, Base64: how both pay services take a merchant's signature. */
    private synchronized String sign(String content) {
        try {
            // The RSA key pair is made in memory on the first signing after the server starts, and
            // again after each restart. WeChat Pay and Alipay check a merchant's signature against
            // the public key the merchant registered with them, and neither service has been given
            // this key, so they cannot verify these signatures.
            if (merchantKey == null) merchantKey = KeyPairGenerator.getInstance("RSA").generateKeyPair();
            Signature s = Signature.getInstance("SHA256withRSA");
            s.initSign(merchantKey.getPrivate());
            s.update(content.getBytes(StandardCharsets.UTF_8));
            return Base64.getEncoder().encodeToString(s.sign());
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private void login(HttpExchange ex, JsonObject req) throws IOException {
        String openid = Http.str(req, "openid");
        Long userType = Http.num(req, "userType");
        if (openid == null || openid.isEmpty() || userType == null) {
            answer(ex, BAD_REQUEST, "缺少 openid 或 userType", null);
            return;
        }
        Store.User user = store.findOrCreate(openid, userType.intValue());
        synchronized (store) {
            String nickname = Http.str(req, "nickname");
            String avatar = Http.str(req, "avatar");
            String mobile = Http.str(req, "mobile");
            if (nickname != null) user.nickname = nickname;
            if (avatar != null) user.avatar = avatar;
            if (mobile != null && !mobile.isEmpty()) user.mobile = mobile;
            String deviceId = Http.str(req, "deviceId");
            if (deviceId != null) user.deviceId = deviceId;
            Long deviceType = Http.num(req, "deviceType");
            if (deviceType != null) user.deviceType = deviceType.intValue();
        }
        answer(ex, OK, "登录成功", loginData(user, store.issueToken(user)));
    }

    private void info(HttpExchange ex, JsonObject req) throws IOException {
        String token = Http.str(req, "token");
        Store.User user = store.byToken(token);
        if (user == null) {
            answer(ex, NOT_SIGNED_IN, "登录已失效，请重新登录", null);
            return;
        }
        Long userId = Http.num(req, "userId");
        if (userId != null && userId != user.id) {
            answer(ex, NOT_FOUND, "用户不存在", null);
            return;
        }
        answer(ex, OK, "success", loginData(user, token));
    }

    private void quit(HttpExchange ex, JsonObject req) throws IOException {
        String token = Http.str(req, "token");
        Store.User user = store.byToken(token);
        if (user == null) {
            answer(ex, NOT_SIGNED_IN, "登录已失效，请重新登录", null);
            return;
        }
        store.endToken(token);
        answer(ex, OK, "已退出登录", loginData(user, token));
    }

    /** Deletes the signed-in account; ids must name it (no other account can be deleted). */
    private void cancel(HttpExchange ex, JsonObject req) throws IOException {
        String token = Http.str(req, "token");
        Store.User user = store.byToken(token);
        if (user == null) {
            answer(ex, NOT_SIGNED_IN, "登录已失效，请重新登录", null);
            return;
        }
        JsonElement ids = req.get("ids");
        boolean own = false;
        if (ids != null && ids.isJsonArray()) {
            for (JsonElement id : ids.getAsJsonArray()) {
                if (id.isJsonPrimitive() && id.getAsJsonPrimitive().isNumber() && id.getAsLong() == user.id) {
                    own = true;
                } else {
                    answer(ex, BAD_REQUEST, "只能注销自己的账号", null);
                    return;
                }
            }
        }
        if (!own) {
            answer(ex, BAD_REQUEST, "缺少要注销的账号", null);
            return;
        }
        store.delete(user);
        answer(ex, OK, "账号已注销", loginData(user, token));
    }

    /** The app's LoginData; vip is 1 only while a bought membership lasts. */
    private static JsonObject loginData(Store.User u, String token) {
        JsonObject o = new JsonObject();
        o.addProperty("id", u.id);
        o.addProperty("openid", u.openid);
        o.addProperty("userType", u.userType);
        o.addProperty("nickname", u.nickname == null ? "" : u.nickname);
        o.addProperty("avatar", u.avatar == null ? "" : u.avatar);
        o.addProperty("mobile", u.mobile == null ? "" : u.mobile);
        o.addProperty("deviceId", u.deviceId == null ? "" : u.deviceId);
        o.addProperty("deviceType", u.deviceType);
        o.addProperty("shareCode", u.shareCode);
        o.addProperty("token", token);
        o.addProperty("createTime", u.createTime);
        o.addProperty("vipExpireDate", u.vipExpireDate);
        boolean vip = u.vipExpireDate != null && !LocalDate.parse(u.vipExpireDate.substring(0, 10)).isBefore(LocalDate.now());
        o.addProperty("vip", vip ? 1 : 0);
        return o;
    }
}
