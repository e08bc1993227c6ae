package com.lib.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The stand-in backend's "mine services" part (see {@link StubServer}): customer-service and rule
 * questions and courses and products it ships, and per-user state for messages (of their own type;
 * a to-do reads its order's current status), blocked drivers, car demands, feedback, legal aid,
 * study logs, product orders (points taken, 待发货 until shipped) and addresses.
 */
public final class ServicesEndpoints {

    /** Questions it ships: type, title, content (types follow the question_type / rule dictionary). */
    private static final String[][] QUESTIONS = {
            {"1", "积分如何兑换商品？", "<p>在汽车商城选择商品，确认兑换后扣除相应积分。</p>"},
            {"2", "如何发布货源？", "<p>在发货页填写装卸地址与货物信息后提交。</p>"},
            {"3", "运费产生纠纷怎么办？", "<p>请联系客服，平台将根据运单记录协调处理。</p>"},
            {"4", "如何注册账号？", "<p>使用手机号获取验证码即可登录注册。</p>"},
            {"4", "收不到验证码怎么办？", "<p>请确认手机号正确，60秒后可重新获取。</p>"},
            {"5", "司机接单规则", "<p>接单后请按约定时间到达装货地。</p>"},
            {"6", "平台服务协议", "<p>使用本平台即表示同意本协议。</p>"},
            {"7", "违规公示：虚假接单", "<p>以下账号因虚假接单被限制接单7天。</p>"},
    };

    /** Courses it ships: name, intro, content. */
    private static final String[][] COURSES = {
            {"安全驾驶第一课", "出车前检查", "<p>出车前检查轮胎、灯光与制动。</p>"},
            {"货物装载规范", "捆扎与加固", "<p>货物应均匀装载并捆扎牢固。</p>"},
    };

    /** Products it ships: name, points, desc. */
    private static final String[][] PRODUCTS = {
            {"行车记录仪", "300", "<p>1080P 高清行车记录仪</p>"},
            {"车载充电器", "80", "<p>双口快充车载充电器</p>"},
            {"保温杯", "50", "<p>500ml 不锈钢保温杯</p>"},
    };

    public final List<JsonObject> messages = Collections.synchronizedList(new ArrayList<>());
    public final List<JsonObject> demands = Collections.synchronizedList(new ArrayList<>());
    public final List<JsonObject> feedbacks = Collections.synchronizedList(new ArrayList<>());
    public final List<JsonObject> legalAids = Collections.synchronizedList(new ArrayList<>());
    public final List<JsonObject> studyLogs = Collections.synchronizedList(new ArrayList<>());
    public final List<JsonObject> productOrders = Collections.synchronizedList(new ArrayList<>());
    public final List<JsonObject> addresses = Collections.synchronizedList(new ArrayList<>());
    /** Blocked user ids by the blocking user's id. */
    public final Map<Long, Set<Long>> blacklist = new ConcurrentHashMap<>();
    private final List<JsonObject> courses = new ArrayList<>();
    private final List<JsonObject> products = new ArrayList<>();
    private final StubServer server;
    private long nextId = 1;

    private ServicesEndpoints(StubServer server) {
        this.server = server;
        for (int i = 0; i < COURSES.length; i++) {
            JsonObject c = new JsonObject();
            // The detail page is served by MineEndpoints' course store: the same course is put there.
            c.addProperty("id", MineEndpoints.of(server).addCourse(COURSES[i][0], COURSES[i][2]));
            c.addProperty("name", COURSES[i][0]);
            c.addProperty("intro", COURSES[i][1]);
            c.addProperty("cover", "");
            c.addProperty("people_number", 0);
            c.addProperty("content", COURSES[i][2]);
            courses.add(c);
        }
        for (int i = 0; i < PRODUCTS.length; i++) {
            JsonObject p = new JsonObject();
            p.addProperty("id", String.valueOf(i + 1));
            p.addProperty("name", PRODUCTS[i][0]);
            p.addProperty("img", "");
            p.addProperty("cover", "");
            p.addProperty("points", PRODUCTS[i][1]);
            p.addProperty("desc", PRODUCTS[i][2]);
            p.addProperty("status", "1");
            products.add(p);
        }
    }

    /** The instance registered on each server, for tests to read and seed. */
    public static final Map<StubServer, ServicesEndpoints> BY_SERVER = new ConcurrentHashMap<>();

    static void register(StubServer s) {
        ServicesEndpoints e = new ServicesEndpoints(s);
        BY_SERVER.put(s, e);
        s.handle("app/customer/question", false, e::questions);
        s.handle("app/msg/list", true, e::msgList);
        s.handle("app/getDrivers", true, e::drivers);
        s.handle("app/setBlack", true, e::setBlack);
        s.handle("app/submitDemand", true, r -> e.store(e.demands, r));
        s.handle("app/createFeedBack", true, r -> e.store(e.feedbacks, r));
        s.handle("app/submitLegalAid", true, r -> e.store(e.legalAids, r));
        s.handle("app/shipping/get", true, e::shipping);
        s.handle("app/getCourseList", false, r -> e.courses);
        s.handle("app/submitStudyLog/", true, e::studyLog);
        s.handle("app/getProducts", false, r -> e.products);
        s.handle("app/submitProductOrder", true, e::productOrder);
        s.handle("app/getProductOrders", true, r -> e.mine(e.productOrders, r));
        s.handle("app/getAddress", true, r -> e.mine(e.addresses, r));
        s.handle("app/deleteAddress", true, e::deleteAddress);
        s.handle("app/updateAddress", true, e::updateAddress);
    }

    /**
     * Puts a message in a user's box (what the backend's order and system events would send): type 1
     * 系统消息, 2 订单消息, 3 课程消息; a to-do's extras name its order ({@code order_id}).
     */
    public void message(long userId, int type, int subType, String title, String content, String extras) {
        JsonObject m = new JsonObject();
        m.addProperty("id", nextId++);
        m.addProperty("receiver_id", userId);
        m.addProperty("sender_id", 0);
        m.addProperty("creator_id", 0);
        m.addProperty("platform", 1);
        m.addProperty("type", type);
        m.addProperty("sub_type", subType);
        m.addProperty("title", title);
        m.addProperty("content", content);
        m.addProperty("extras", extras);
        m.addProperty("created_at", now());
        m.addProperty("updated_at", now());
        messages.add(0, m);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static long userId(StubServer.Request r) {
        return r.user.get("id").getAsLong();
    }

    private static String required(StubServer.Request r, String name) {
        String v = r.param(name);
        if (v == null || v.isEmpty()) throw new StubServer.Failure(StubServer.FAILED, name + "不能为空");
        return v;
    }

    private Object questions(StubServer.Request r) {
        String type = required(r, "type");
        JsonArray list = new JsonArray();
        for (int i = 0; i < QUESTIONS.length; i++) {
            if (!QUESTIONS[i][0].equals(type)) continue;
            JsonObject q = new JsonObject();
            q.addProperty("id", i + 1);
            q.addProperty("type", Long.parseLong(type));
            q.addProperty("name", QUESTIONS[i][1]);
            q.addProperty("content", QUESTIONS[i][2]);
            q.addProperty("creator", "平台");
            list.add(q);
        }
        return list;
    }

    private Object msgList(StubServer.Request r) {
        String subType = r.param("sub_type");
        JsonArray list = new JsonArray();
        for (JsonObject m : messages) {
            if (m.get("receiver_id").getAsLong() != userId(r)) continue;
            if (subType != null && !subType.equals("-1") && !subType.equals(m.get("sub_type").getAsString())) continue;
            list.add(withOrderStatus(m));
        }
        return list;
    }

    /** A message whose extras name a known order, with that order's current status in them. */
    private JsonObject withOrderStatus(JsonObject m) {
        JsonObject extras = m.get("extras").isJsonNull() ? null : JsonParser.parseString(m.get("extras").getAsString()).getAsJsonObject();
        JsonObject order = extras == null || !extras.has("order_id") ? null : OrderEndpoints.of(server).orders.get(extras.get("order_id").getAsLong());
        if (order == null) return m;
        extras.add("order_status", order.get("status"));
        JsonObject v = m.deepCopy();
        v.addProperty("extras", extras.toString());
        return v;
    }

    private Object drivers(StubServer.Request r) {
        Set<Long> blocked = blacklist.getOrDefault(userId(r), Collections.emptySet());
        boolean onlyBlocked = "1".equals(r.param("is_black"));
        String tel = r.param("tel");
        JsonArray list = new JsonArray();
        for (JsonObject u : server.usersByTel.values()) {
            long id = u.get("id").getAsLong();
            if (id == userId(r)) continue;
            if (onlyBlocked && !blocked.contains(id)) continue;
            if (tel != null && !tel.isEmpty() && !u.get("tel").getAsString().contains(tel)) continue;
            JsonObject d = new JsonObject();
            d.addProperty("id", id);
            d.addProperty("tel", u.get("tel").getAsString());
            d.addProperty("avatar", u.has("avatar") ? u.get("avatar").getAsString() : "");
            d.addProperty("real_name", u.has("real_name") ? u.get("real_name").getAsString() : u.get("nick_name").getAsString());
            d.addProperty("car_number", u.has("car_number") ? u.get("car_number").getAsString() : "");
            d.addProperty("is_black", blocked.contains(id) ? 1 : 0);
            list.add(d);
        }
        return list;
    }

    private Object setBlack(StubServer.Request r) {
        long friend = Long.parseLong(required(r, "friend_user_id"));
        Set<Long> blocked = blacklist.computeIfAbsent(userId(r), k -> Collections.synchronizedSet(new HashSet<>()));
        if ("1".equals(required(r, "is_black"))) blocked.add(friend);
        else blocked.remove(friend);
        return null;
    }

    /** Keeps a submitted form (demand, feedback, legal aid) with its user and time. */
    private Object store(List<JsonObject> into, StubServer.Request r) {
        if (r.body.size() == 0) throw new StubServer.Failure(StubServer.FAILED, "内容不能为空");
        JsonObject o = r.body.deepCopy();
        o.addProperty("id", nextId++);
        o.addProperty("user_id", userId(r));
        o.addProperty("created_at", now());
        into.add(o);
        return null;
    }

    /** The user's shipping tracks as an HTML page. */
    private Object shipping(StubServer.Request r) {
        StringBuilder html = new StringBuilder("<h3>发货轨迹</h3>");
        int count = 0;
        synchronized (server.tracks) {
            for (JsonObject t : server.tracks) {
                if (t.get("user_id").getAsLong() != userId(r)) continue;
                html.append("<p>运单 ").append(t.get("order_id").getAsLong()).append("：").append(t.get("created_at").getAsString()).append("</p>");
                count++;
            }
        }
        if (count == 0) html.append("<p>暂无轨迹</p>");
        JsonObject m = new JsonObject();
        m.addProperty("id", 0);
        m.addProperty("title", "发货轨迹");
        m.addProperty("content", html.toString());
        m.addProperty("created_at", now());
        return m;
    }

    private JsonObject course(String id) {
        for (JsonObject c : courses) {
            if (c.get("id").getAsString().equals(id)) return c;
        }
        throw new StubServer.Failure(StubServer.FAILED, "课程不存在");
    }

    private Object studyLog(StubServer.Request r) {
        String id = r.path.substring("app/submitStudyLog/".length());
        JsonObject course = course(id.isEmpty() ? required(r, "id") : id);
        JsonObject log = new JsonObject();
        log.addProperty("id", nextId++);
        log.addProperty("user_id", userId(r));
        log.addProperty("course_id", course.get("id").getAsString());
        log.addProperty("created_at", now());
        studyLogs.add(log);
        course.addProperty("people_number", course.get("people_number").getAsInt() + 1);
        return null;
    }

    private Object productOrder(StubServer.Request r) {
        String productId = required(r, "productId");
        JsonObject product = null;
        for (JsonObject p : products) {
            if (p.get("id").getAsString().equals(productId)) product = p;
        }
        if (product == null) throw new StubServer.Failure(StubServer.FAILED, "商品不存在");
        long have = r.user.has("points") ? Long.parseLong(r.user.get("points").getAsString()) : 0;
        long cost = Long.parseLong(product.get("points").getAsString());
        if (have < cost) throw new StubServer.Failure(StubServer.FAILED, "积分不足");
        r.user.addProperty("points", String.valueOf(have - cost));
        JsonObject order = new JsonObject();
        order.addProperty("id", String.valueOf(nextId++));
        order.addProperty("user_id", String.valueOf(userId(r)));
        order.addProperty("product_id", productId);
        order.addProperty("product_name", product.get("name").getAsString());
        order.addProperty("name", product.get("name").getAsString());
        order.addProperty("address_id", r.param("addressId"));
        order.addProperty("cover", product.get("cover").getAsString());
        order.addProperty("points", product.get("points").getAsString());
        order.addProperty("order_status", "1"); // 待发货
        order.addProperty("created_at", now());
        productOrders.add(0, order);
        return order.get("id").getAsString();
    }

    /** The entries of a list that belong to the caller. */
    private Object mine(List<JsonObject> all, StubServer.Request r) {
        JsonArray list = new JsonArray();
        synchronized (all) {
            for (JsonObject o : all) {
                if (o.get("user_id").getAsLong() == userId(r)) list.add(o);
            }
        }
        return list;
    }

    private Object deleteAddress(StubServer.Request r) {
        long id = Long.parseLong(required(r, "id"));
        if (!addresses.removeIf(a -> a.get("id").getAsLong() == id && a.get("user_id").getAsLong() == userId(r))) {
            throw new StubServer.Failure(StubServer.FAILED, "地址不存在");
        }
        return null;
    }

    private Object updateAddress(StubServer.Request r) {
        required(r, "recipient_name");
        required(r, "tel");
        String idText = r.param("id");
        long id = idText == null || idText.isEmpty() ? 0 : Long.parseLong(idText);
        JsonObject address = null;
        for (JsonObject a : addresses) {
            if (id != 0 && a.get("id").getAsLong() == id && a.get("user_id").getAsLong() == userId(r)) address = a;
        }
        if (address == null) {
            if (id != 0) throw new StubServer.Failure(StubServer.FAILED, "地址不存在");
            address = new JsonObject();
            address.addProperty("id", nextId++);
            addresses.add(address);
        }
        for (Map.Entry<String, JsonElement> e : r.body.entrySet()) {
            if (!e.getKey().equals("id") && !e.getKey().equals("user_id")) address.add(e.getKey(), e.getValue());
        }
        address.addProperty("user_id", userId(r));
        return null;
    }
}
