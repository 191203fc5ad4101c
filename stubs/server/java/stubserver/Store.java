// Stand-in for the app's servers: what the server keeps while it runs (users and their tokens,
// pay orders, ad reports), in memory.
package stubserver;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class Store {
    /** An account, with the fields of the app's LoginData. */
    public static final class User {
        public int id;
        public String openid;
        public int userType;
        public String nickname;
        public String avatar;
        public String mobile;
        public String deviceId;
        public int deviceType;
        public String shareCode;
        public String createTime;
        public String vipExpireDate;
    }

    /** A pay order; nothing here takes money, so it stays unpaid. */
    public static final class Order {
        public String orderNo;
        public int userId;
        public long goodsId;
        public double amount;
        public int payType;
        public String status;
        public String createTime;
    }

    /** One ad show or click report. */
    public static final class AdReport {
        public String f_InfoId;
        public String f_Info1;
        public String f_CreateUserId;
        public String f_AppName;
        public Integer f_VersionCode;
        public String f_Channel;
        public String f_CreateDate;
    }

    private static final String CODE_CHARS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
    private final SecureRandom random = new SecureRandom();
    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final List<Order> orders = new ArrayList<>();
    private final List<AdReport> reports = new ArrayList<>();
    private int nextUserId = 10001;

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** The account of this openid and sign-in type, created when there is none. */
    public synchronized User findOrCreate(String openid, int userType) {
        for (User u : users.values()) {
            if (u.openid.equals(openid) && u.userType == userType) {
                return u;
            }
        }
        User u = new User();
        u.id = nextUserId++;
        u.openid = openid;
        u.userType = userType;
        u.createTime = now();
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < 6; i++) {
            code.append(CODE_CHARS.charAt(random.nextInt(CODE_CHARS.length())));
        }
        u.shareCode = code.toString();
        users.put(u.id, u);
        return u;
    }

    /** A new token for the user (other devices keep theirs). */
    public synchronized String issueToken(User user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user.id);
        return token;
    }

    /** The user a live token belongs to, or null. */
    public synchronized User byToken(String token) {
        Integer id = token == null ? null : tokens.get(token);
        return id == null ? null : users.get(id);
    }

    /** Ends one token. */
    public synchronized void endToken(String token) {
        tokens.remove(token);
    }

    /** Deletes the account and ends all its tokens. */
    public synchronized void delete(User user) {
        users.remove(user.id);
        tokens.values().removeIf(id -> id == user.id);
    }

    public synchronized User user(int id) {
        return users.get(id);
    }

    public synchronized List<User> users() {
        return new ArrayList<>(users.values());
    }

    public synchronized Order addOrder(User user, long goodsId, double amount, int payType) {
        Order o = new Order();
        o.orderNo = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format("%06d", random.nextInt(1000000));
        o.userId = user.id;
        o.goodsId = goodsId;
        o.amount = amount;
        o.payType = payType;
        o.status = "UNPAID";
        o.createTime = now();
        orders.add(o);
        return o;
    }

    public synchronized List<Order> orders() {
        return new ArrayList<>(orders);
    }

    public synchronized void addReport(AdReport report) {
        report.f_CreateDate = now();
        reports.add(report);
    }

    public synchronized List<AdReport> reports() {
        return new ArrayList<>(reports);
    }

    /** How many reports of each kind (展示, 点击 ...) one advert has, in first-seen order. */
    public synchronized Map<String, Integer> reportCounts(String infoId) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (AdReport r : reports) {
            if (infoId.equals(r.f_InfoId)) {
                counts.merge(r.f_Info1, 1, Integer::sum);
            }
        }
        return counts;
    }
}
