package com.lib.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The shipper endpoints of the stand-in backend (part of {@link StubServer}): a shipper edits an
 * order still waiting for a driver (app/updateOrder), and the logistics companies (departments)
 * the backend ships as data (a company's address is its route's start), searched by name and route,
 * paged (app/departments).
 */
public final class ShipperEndpoints {

    /** The departments the backend ships: name, mobile, route (stations, addresses), price per 吨/方. */
    public final List<JsonObject> departments = new ArrayList<>();

    private static final Map<StubServer, ShipperEndpoints> BY_SERVER = Collections.synchronizedMap(new WeakHashMap<>());

    static void register(StubServer s) {
        ShipperEndpoints e = new ShipperEndpoints();
        BY_SERVER.put(s, e);
        e.department(1, "顺达物流", "13800000001", "广州市", "深圳市", "白云区物流园", "宝安区物流园", "200", "100");
        e.department(2, "安运专线", "13800000002", "广州市", "深圳市", "番禺区货运站", "龙华区货运站", "180", "90");
        e.department(3, "通程物流", "13800000003", "北京市", "上海市", "朝阳区物流港", "浦东新区物流港", "300", "150");
        s.handle("app/updateOrder", true, r -> e.updateOrder(s, r));
        s.handle("app/departments", false, e::departments);
    }

    /** The endpoints' state of a server. */
    public static ShipperEndpoints of(StubServer s) {
        return BY_SERVER.get(s);
    }

    /** Adds a department to the shipped ones. */
    public synchronized void department(long id, String name, String mobile, String start, String end,
                            String startAddress, String endAddress, String weight, String volume) {
        JsonObject d = new JsonObject();
        d.addProperty("id", id);
        d.addProperty("dep_id", String.valueOf(id));
        d.addProperty("dep_name", name);
        d.addProperty("mobile", mobile);
        d.addProperty("start_station", start);
        d.addProperty("end_station", end);
        d.addProperty("start_station_address", startAddress);
        d.addProperty("end_station_address", endAddress);
        d.addProperty("address", start + startAddress);
        d.addProperty("weight", weight);
        d.addProperty("volume", volume);
        d.addProperty("status", "1");
        departments.add(d);
    }

    private Object updateOrder(StubServer s, StubServer.Request r) {
        String id = r.param("id");
        JsonObject order = id == null ? null : OrderEndpoints.of(s).orders.get(Long.parseLong(id));
        if (order == null) throw new StubServer.Failure(StubServer.FAILED, "订单不存在");
        if (order.get("shipper_user_id").getAsLong() != r.user.get("id").getAsLong()) {
            throw new StubServer.Failure(StubServer.FAILED, "无权修改该订单");
        }
        if (order.get("status").getAsInt() != 40) throw new StubServer.Failure(StubServer.FAILED, "订单已被接单，不可修改");
        synchronized (s) {
            for (Map.Entry<String, com.google.gson.JsonElement> f : r.body.entrySet()) {
                if (!f.getKey().equals("id") && !f.getKey().equals("status") && !f.getKey().startsWith("shipper_")) {
                    order.add(f.getKey(), f.getValue());
                }
            }
        }
        return id;
    }

    private synchronized Object departments(StubServer.Request r) {
        // The server pages the list by the request's page and limit.
        JsonArray found = new JsonArray();
        for (JsonObject d : departments) {
            if (!has(d, "dep_name", r.param("department_name")) || !has(d, "start_station", r.param("start_station"))
                    || !has(d, "end_station", r.param("end_station"))
                    || !has(d, "start_station_address", r.param("start_station_address"))
                    || !has(d, "end_station_address", r.param("end_station_address"))) continue;
            found.add(d);
        }
        return found;
    }

    private static boolean has(JsonObject d, String key, String wanted) {
        return wanted == null || wanted.isEmpty() || d.get(key).getAsString().contains(wanted);
    }
}
