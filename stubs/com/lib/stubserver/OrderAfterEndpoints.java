package com.lib.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The after-the-grab endpoints of the stand-in backend (part of {@link StubServer}): evaluations
 * of finished orders (one per order and side, listed as written by or written to the user) and
 * the list of the calls a user made (the records {@code app/createCallRecord} keeps). Orders and
 * their statuses live in {@link OrderEndpoints}; track points in {@link StubServer#tracks}.
 */
public final class OrderAfterEndpoints {

    /** Every evaluation: order_id, from/to user ids and names, content, created_at. */
    public final List<JsonObject> evaluations = new ArrayList<>();
    private final StubServer server;
    private long nextId = 1;

    private OrderAfterEndpoints(StubServer server) {
        this.server = server;
    }

    static void register(StubServer s) {
        OrderAfterEndpoints o = new OrderAfterEndpoints(s);
        s.handle("app/customer/submitEvaluation", true, o::submitEvaluation);
        s.handle("evaluation/list", true, o::evaluationList);
        s.handle("app/customer/evaluations", true, o::evaluationList);
        s.handle("app/getCallRecordList", true, o::callRecordList);
    }

    /** The writer's side of a finished order evaluates the other side, once. */
    private Object submitEvaluation(StubServer.Request r) {
        String content = r.param("content");
        if (content == null || content.trim().isEmpty()) throw new StubServer.Failure(StubServer.FAILED, "请输入内容");
        String orderId = r.param("order_id");
        JsonObject order = orderId == null ? null : OrderEndpoints.of(server).orders.get(Long.parseLong(orderId));
        if (order == null) throw new StubServer.Failure(StubServer.FAILED, "订单不存在");
        long me = r.user.get("id").getAsLong();
        String side = num(order, "driver_user_id") == me ? "driver" : num(order, "shipper_user_id") == me ? "shipper" : null;
        if (side == null) throw new StubServer.Failure(StubServer.FAILED, "不是该订单的参与方");
        if (num(order, "status") != 130) throw new StubServer.Failure(StubServer.FAILED, "订单未完成");
        if (num(order, side + "_is_evaluation") == 1) throw new StubServer.Failure(StubServer.FAILED, "已评价");
        String other = side.equals("driver") ? "shipper" : "driver";
        JsonObject e = new JsonObject();
        e.addProperty("id", nextId++);
        e.addProperty("order_id", orderId);
        e.addProperty("content", content);
        e.addProperty("from_user_id", String.valueOf(me));
        e.addProperty("creator_id", String.valueOf(me));
        e.addProperty("from_real_name", str(r.user, "nick_name"));
        e.addProperty("to_user_id", String.valueOf(num(order, other + "_user_id")));
        e.addProperty("to_real_name", str(order, other + "_user_name"));
        e.addProperty("created_at", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        evaluations.add(e);
        order.addProperty(side + "_is_evaluation", 1);
        return null;
    }

    /** type 1: the ones the user wrote; 2: the ones written about the user. Newest first. */
    private Object evaluationList(StubServer.Request r) {
        String me = r.user.get("id").getAsString();
        String key = "2".equals(r.param("type")) ? "to_user_id" : "from_user_id";
        JsonArray list = new JsonArray();
        for (int i = evaluations.size() - 1; i >= 0; i--) {
            if (me.equals(str(evaluations.get(i), key))) list.add(evaluations.get(i));
        }
        return list;
    }

    /**
     * The calls the user made, newest first, with the called party's name, plate and avatar (the
     * order lists send the callee as driver_user_*, the detail page as user_id/user_name/car_license).
     */
    private Object callRecordList(StubServer.Request r) {
        long me = r.user.get("id").getAsLong();
        JsonArray list = new JsonArray();
        synchronized (server.callRecords) {
            for (int i = server.callRecords.size() - 1; i >= 0; i--) {
                JsonObject c = server.callRecords.get(i);
                if (num(c, "caller_id") != me) continue;
                JsonObject v = c.deepCopy();
                boolean listForm = !str(c, "driver_user_id").isEmpty();
                JsonObject callee = userById(num(c, listForm ? "driver_user_id" : "user_id"));
                v.addProperty("real_name", callee != null ? str(callee, "nick_name") : str(c, listForm ? "driver_user_name" : "user_name"));
                v.addProperty("car_number", callee != null && !str(callee, "car_number").isEmpty() ? str(callee, "car_number") : str(c, listForm ? "driver_user_car_number" : "car_license"));
                v.addProperty("avatar", callee != null ? str(callee, "avatar") : "");
                list.add(v);
            }
        }
        return list;
    }

    private JsonObject userById(long id) {
        for (JsonObject u : server.usersByTel.values()) {
            if (u.get("id").getAsLong() == id) return u;
        }
        return null;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static long num(JsonObject o, String key) {
        String s = str(o, key);
        return s.trim().isEmpty() ? -1 : (long) Double.parseDouble(s);
    }
}
