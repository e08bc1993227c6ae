package com.lib.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * The dictionary the stand-in backend ships (part of {@link StubServer}): the keys of the app's
 * DictTypeEnum with their ids, and the values of each.
 */
final class Dict {

    private static final String[][] KEYS = {
            {"1", "car_type", "车辆类型"},
            {"2", "identity_role_type", "角色类型"},
            {"3", "question_type", "客户服务类型"},
            {"4", "identity_tag", "身份类型"},
            {"5", "job_tag", "职位类型"},
            {"6", "rule_center", "规则中心"},
            {"7", "violation_show", "违规公示"},
    };

    /** Values by key id: label, value. */
    private static final String[][][] VALUES = {
            {{"平板", "1"}, {"高栏", "2"}, {"厢式", "3"}, {"冷藏", "4"}, {"危险品", "5"}},
            {{"司机", "1"}, {"货主", "2"}},
            {{"商城相关", "1"}, {"发货问题", "2"}, {"交易纠纷", "3"}, {"账户注册", "4"}},
            {{"个体司机", "1"}, {"车队司机", "2"}, {"车队老板", "3"}},
            {{"长途运输", "1"}, {"短途配送", "2"}, {"同城货运", "3"}},
            {{"规则", "5"}, {"协议", "6"}},
            {{"违规公示", "1"}},
    };

    private Dict() {
    }

    static JsonArray keys() {
        JsonArray list = new JsonArray();
        for (String[] k : KEYS) {
            JsonObject o = new JsonObject();
            o.addProperty("id", Long.parseLong(k[0]));
            o.addProperty("key", k[1]);
            o.addProperty("name", k[2]);
            o.addProperty("label", k[2]);
            list.add(o);
        }
        return list;
    }

    /** The values of the key with this id (or this key name). */
    static JsonArray values(String idOrKey) {
        for (int i = 0; i < KEYS.length; i++) {
            if (KEYS[i][0].equals(idOrKey) || KEYS[i][1].equals(idOrKey)) {
                JsonArray list = new JsonArray();
                for (int j = 0; j < VALUES[i].length; j++) {
                    JsonObject o = new JsonObject();
                    o.addProperty("id", (i + 1) * 100L + j + 1);
                    o.addProperty("key", KEYS[i][1]);
                    o.addProperty("label", VALUES[i][j][0]);
                    o.addProperty("value", VALUES[i][j][1]);
                    list.add(o);
                }
                return list;
            }
        }
        throw new StubServer.Failure(StubServer.FAILED, "字典不存在");
    }
}
