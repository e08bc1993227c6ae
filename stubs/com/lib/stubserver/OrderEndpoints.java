package com.lib.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The order endpoints of the stand-in backend (part of {@link StubServer}): shippers create
 * orders, drivers search them (filters, sort, distance from their position), pay the deposit to
 * grab one and move it through the statuses 40 待接单, 50 待确认 (grabbed), 60 confirmed,
 * 70/80 cancelled by shipper/driver, 110 运输中, 120 待结算, 130 已完成. A deposit trade stays
 * unpaid ("1") until the payment platform's notice reaches the notify_url its order string carries
 * (app/payNotify; the Alipay stand-in sends it when it answers paid).
 */
public final class OrderEndpoints {

    private static final Map<StubServer, OrderEndpoints> BY_SERVER = new WeakHashMap<>();

    public final Map<Long, JsonObject> orders = new LinkedHashMap<>();
    /** Deposit trades by out_trade_no: order_id, user_id, status ("1" 待支付, "2" 已支付). */
    public final Map<String, JsonObject> trades = new LinkedHashMap<>();
    /** Per user id, the ids of the orders viewed, latest last (找货记录). */
    private final Map<Long, List<Long>> viewed = new LinkedHashMap<>();
    private final StubServer server;
    private long nextId = 1;

    private OrderEndpoints(StubServer server) {
        this.server = server;
    }

    static void register(StubServer s) {
        OrderEndpoints o = new OrderEndpoints(s);
        synchronized (BY_SERVER) {
            BY_SERVER.put(s, o);
        }
        s.handle("app/createOrder", true, o::createOrder);
        s.handle("app/driverSearchOrders", false, o::search);
        s.handle("app/driverSearchOrderRecords", true, o::records);
        s.handle("app/getOrderDetail", false, o::detail);
        s.handle("app/getOrderList", true, o::list);
        s.handle("app/updateOrderStatus", true, o::updateStatus);
        s.handle("app/payment", true, o::payment);
        s.handle("app/payStatus", true, o::payStatus);
        s.handle("app/paystatus", true, o::payStatus);
        s.handle("app/payNotify", false, o::payNotify);
    }

    public static OrderEndpoints of(StubServer s) {
        synchronized (BY_SERVER) {
            return BY_SERVER.get(s);
        }
    }

    /** The payment platform's notice that a waiting trade was paid: the driver grabs the order. */
    private Object payNotify(StubServer.Request r) {
        JsonObject trade = trades.get(required(r, "out_trade_no"));
        if (trade == null) throw new StubServer.Failure(StubServer.FAILED, "交易不存在");
        if ("TRADE_SUCCESS".equals(r.param("trade_status")) && "1".equals(str(trade, "status"))) paid(trade);
        return null;
    }

    private void paid(JsonObject trade) {
        trade.addProperty("status", "2");
        JsonObject order = orders.get(trade.get("order_id").getAsLong());
        JsonObject driver = userById(trade.get("user_id").getAsLong());
        order.addProperty("status", 50);
        order.addProperty("driver_user_id", driver.get("id").getAsLong());
        order.addProperty("driver_user_name", str(driver, "nick_name"));
        order.addProperty("driver_user_tel", str(driver, "tel"));
        order.addProperty("driver_user_avatar", str(driver, "avatar"));
        order.addProperty("driver_user_car_number", str(driver, "car_number"));
    }

    private JsonObject userById(long id) {
        for (JsonObject u : server.usersByTel.values()) {
            if (u.get("id").getAsLong() == id) return u;
        }
        throw new StubServer.Failure(StubServer.FAILED, "用户不存在");
    }

    private Object createOrder(StubServer.Request r) {
        if (!"1".equals(str(r.user, "identity_role_type"))) throw new StubServer.Failure(StubServer.FAILED, "仅货主可发布货源");
        if (blank(r.param("start_station")) || blank(r.param("end_station"))) {
            throw new StubServer.Failure(StubServer.FAILED, "请选择出发地和目的地");
        }
        JsonObject order = r.body.deepCopy();
        long id = nextId++;
        order.addProperty("id", id);
        order.addProperty("no", new SimpleDateFormat("yyyyMMddHHmmss").format(new java.util.Date()) + id);
        order.addProperty("status", 40);
        order.addProperty("shipper_user_id", r.user.get("id").getAsLong());
        order.addProperty("shipper_user_name", str(r.user, "nick_name"));
        order.addProperty("shipper_user_tel", str(r.user, "tel"));
        order.addProperty("shipper_user_avatar", str(r.user, "avatar"));
        order.addProperty("created_ts", String.valueOf(System.currentTimeMillis() / 1000));
        double[] from = point(order.get("start_station_locations"));
        double[] to = point(order.get("end_station_locations"));
        if (from != null && to != null) order.addProperty("whole_distance", String.valueOf(Math.round(meters(from, to))));
        orders.put(id, order);
        return String.valueOf(id);
    }

    private Object search(StubServer.Request r) {
        double[] self = point(r.body.get("self_station_locations"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject o : orders.values()) {
            if (num(o, "status") == 40 && matches(o, r.body)) found.add(view(o, self));
        }
        int sort = r.param("sort_type") == null ? -1 : Integer.parseInt(r.param("sort_type"));
        // 推荐 (3) and the supply list's default (1): nearest first; 秒抢好货 (2) and 0: newest first.
        Comparator<JsonObject> byDistance = Comparator.comparingDouble(o -> o.has("distance") ? Double.parseDouble(o.get("distance").getAsString()) : Double.MAX_VALUE);
        Comparator<JsonObject> newest = Comparator.comparingLong((JsonObject o) -> o.get("id").getAsLong()).reversed();
        found.sort(sort == 1 || sort == 3 ? byDistance.thenComparing(newest) : newest);
        return array(found);
    }

    private boolean matches(JsonObject o, JsonObject q) {
        String start = str(q, "start_station"), end = str(q, "end_station");
        if (!blank(start) && !"全国".equals(start) && !str(o, "start_station").contains(start)) return false;
        if (!blank(end) && !"全国".equals(end) && !str(o, "end_station").contains(end)) return false;
        if (num(q, "car_use_type") != -1 && num(o, "car_use_type") != num(q, "car_use_type")) return false;
        if (num(q, "order_type") != -1 && num(o, "order_type") != num(q, "order_type")) return false;
        if (!anyShared(list(q, "car_length"), list(o, "car_length"), true)) return false;
        if (!anyShared(list(q, "car_type"), list(o, "car_type"), false)) return false;
        if (!anyShared(list(q, "car_use_type_list"), List.of(str(o, "car_use_type")), true)) return false;
        List<String> ranges = list(q, "goods_weight");
        if (!ranges.isEmpty() && !inAnyRange(list(o, "goods_weight"), ranges)) return false;
        long dateType = num(q, "loading_date_type");
        if (dateType != -1) {
            long days = daysFromToday(num(o, "loading_date"));
            if (dateType == 0 ? days != 0 : dateType == 1 ? days != 1 : days < 2) return false;
        }
        return true;
    }

    /** True when the filter is empty or shares a value with the order's list. */
    private static boolean anyShared(List<String> filter, List<String> values, boolean numeric) {
        if (filter.isEmpty()) return true;
        for (String f : filter) {
            for (String v : values) {
                if (numeric ? !blank(v) && Double.parseDouble(f) == Double.parseDouble(v) : f.equals(v)) return true;
            }
        }
        return false;
    }

    /** Weight ranges read "min-max" (tons). */
    private static boolean inAnyRange(List<String> weights, List<String> ranges) {
        for (String range : ranges) {
            String[] bounds = range.split("-");
            for (String w : weights) {
                double v = Double.parseDouble(w);
                if (v >= Double.parseDouble(bounds[0]) && v <= Double.parseDouble(bounds[1])) return true;
            }
        }
        return false;
    }

    private static long daysFromToday(long yyyyMMdd) {
        try {
            Calendar day = Calendar.getInstance();
            day.setTime(new SimpleDateFormat("yyyyMMdd").parse(String.valueOf(yyyyMMdd)));
            Calendar today = Calendar.getInstance();
            today.setTime(new SimpleDateFormat("yyyyMMdd").parse(new SimpleDateFormat("yyyyMMdd").format(new java.util.Date())));
            return Math.round((day.getTimeInMillis() - today.getTimeInMillis()) / 86_400_000.0);
        } catch (java.text.ParseException e) {
            return Long.MIN_VALUE;
        }
    }

    private Object records(StubServer.Request r) {
        double[] self = point(r.body.get("self_station_locations"));
        List<Long> ids = viewed.getOrDefault(r.user.get("id").getAsLong(), List.of());
        List<JsonObject> found = new ArrayList<>();
        for (int i = ids.size() - 1; i >= 0; i--) found.add(view(orders.get(ids.get(i)), self));
        return array(found);
    }

    private Object detail(StubServer.Request r) {
        JsonObject order = order(r.param("order_id"));
        if (r.user != null) {
            List<Long> ids = viewed.computeIfAbsent(r.user.get("id").getAsLong(), k -> new ArrayList<>());
            ids.remove(order.get("id").getAsLong());
            ids.add(order.get("id").getAsLong());
        }
        return view(order, point(r.param("self_station_locations")));
    }

    private Object list(StubServer.Request r) {
        long me = r.user.get("id").getAsLong();
        String side = "1".equals(str(r.user, "identity_role_type")) ? "shipper" : "driver";
        List<String> statuses = List.of(required(r, "status").split(","));
        boolean toEvaluate = "1".equals(r.param("evaluation"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject o : orders.values()) {
            if (num(o, side + "_user_id") != me || !statuses.contains(String.valueOf(num(o, "status")))) continue;
            if (toEvaluate && num(o, side + "_is_evaluation") == 1) continue;
            found.add(view(o, null));
        }
        found.sort(Comparator.comparingLong((JsonObject o) -> o.get("id").getAsLong()).reversed());
        return array(found);
    }

    private Object updateStatus(StubServer.Request r) {
        JsonObject order = order(required(r, "id"));
        long status = Long.parseLong(required(r, "status"));
        long me = r.user.get("id").getAsLong();
        long now = num(order, "status");
        boolean shipper = num(order, "shipper_user_id") == me;
        boolean driver = num(order, "driver_user_id") == me;
        boolean allowed = shipper && (status == 70 && (now == 40 || now == 50) || status == 60 && now == 50 || status == 130 && now == 120)
                || driver && (status == 80 && (now == 50 || now == 60) || status == 110 && now == 60 || status == 120 && now == 110);
        if (!allowed) throw new StubServer.Failure(StubServer.FAILED, "订单状态不允许此操作");
        order.addProperty("status", status);
        return null;
    }

    private Object payment(StubServer.Request r) {
        JsonObject order = order(required(r, "order_id"));
        String payType = required(r, "pay_type");
        if (num(order, "status") != 40) throw new StubServer.Failure(StubServer.FAILED, "该货源已被抢");
        String outTradeNo = "T" + System.currentTimeMillis() + (nextId++);
        JsonObject trade = new JsonObject();
        trade.addProperty("out_trade_no", outTradeNo);
        trade.addProperty("order_id", order.get("id").getAsLong());
        trade.addProperty("user_id", r.user.get("id").getAsLong());
        trade.addProperty("pay_type", payType);
        trade.addProperty("amount", str(order, "deposit"));
        trade.addProperty("status", "1");
        trades.put(outTradeNo, trade);
        // Nothing to pay on a zero deposit.
        String deposit = str(order, "deposit");
        if (blank(deposit) || Double.parseDouble(deposit) == 0) paid(trade);
        JsonObject data = new JsonObject();
        data.addProperty("out_trade_no", outTradeNo);
        data.addProperty("str", "out_trade_no=" + outTradeNo + "&total_amount=" + deposit + "&pay_type=" + payType
                + "&notify_url=" + URLEncoder.encode(server.baseUrl() + "app/payNotify", StandardCharsets.UTF_8));
        return data;
    }

    private Object payStatus(StubServer.Request r) {
        JsonObject trade = trades.get(required(r, "out_trade_no"));
        if (trade == null) throw new StubServer.Failure(StubServer.FAILED, "交易不存在");
        return trade.get("status").getAsString();
    }

    private JsonObject order(String id) {
        JsonObject o = id == null ? null : orders.get(Long.parseLong(id));
        if (o == null) throw new StubServer.Failure(StubServer.FAILED, "订单不存在");
        return o;
    }

    /** An order as the app reads it: the shipper's order count and the distance from self. */
    private JsonObject view(JsonObject order, double[] self) {
        JsonObject o = order.deepCopy();
        long shipper = num(order, "shipper_user_id");
        long total = orders.values().stream().filter(x -> num(x, "shipper_user_id") == shipper).count();
        o.addProperty("shipper_user_order_total", total);
        double[] from = point(order.get("start_station_locations"));
        if (self != null && from != null) o.addProperty("distance", String.valueOf(Math.round(meters(self, from))));
        return o;
    }

    /** [longitude, latitude] from a JSON array or its text form ("[120.1, 30.2]"). */
    private static double[] point(Object value) {
        if (value == null) return null;
        JsonElement e = value instanceof JsonElement ? (JsonElement) value : JsonParser.parseString((String) value);
        if (e.isJsonPrimitive()) e = JsonParser.parseString(e.getAsString());
        if (!e.isJsonArray() || e.getAsJsonArray().size() < 2) return null;
        JsonArray a = e.getAsJsonArray();
        if (blank(a.get(0).getAsString()) || blank(a.get(1).getAsString())) return null;
        return new double[]{a.get(0).getAsDouble(), a.get(1).getAsDouble()};
    }

    /** Great-circle distance in metres. */
    private static double meters(double[] a, double[] b) {
        double lat1 = Math.toRadians(a[1]), lat2 = Math.toRadians(b[1]);
        double dLat = lat2 - lat1, dLon = Math.toRadians(b[0] - a[0]);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * 6_371_000 * Math.asin(Math.sqrt(h));
    }

    private static JsonArray array(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        list.forEach(a::add);
        return a;
    }

    private static List<String> list(JsonObject o, String key) {
        List<String> out = new ArrayList<>();
        JsonElement e = o.get(key);
        if (e != null && e.isJsonArray()) e.getAsJsonArray().forEach(x -> out.add(x.getAsString()));
        return out;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static long num(JsonObject o, String key) {
        String s = str(o, key);
        return blank(s) ? -1 : (long) Double.parseDouble(s);
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static String required(StubServer.Request r, String name) {
        String v = r.param(name);
        if (blank(v)) throw new StubServer.Failure(StubServer.FAILED, name + "不能为空");
        return v;
    }
}
