// Stand-in for the AMap search SDK's input tips (com.amap.api.services.help, not served by any
// registry). The search engine is not rebuilt: tips come from the stand-in's own table of places,
// those whose name or address holds the keyword; a query limited to its city keeps the places of
// that city (given by code, as the address picker hands it, or by name). The answer comes on the
// main thread.
package com.amap.api.services.help;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

public class Inputtips {
    private static final int CODE_SUCCESS = 1000;
    private static final int MAX_RESULTS = 10;

    /** city code, city name, place name, address, latitude, longitude. */
    private static final String[][] PLACES = {
            {"440100", "广州市", "广州白云国际机场", "广东省广州市白云区机场路", "23.3924", "113.2988"},
            {"440100", "广州市", "广州南站", "广东省广州市番禺区石壁街道", "22.9887", "113.2693"},
            {"440100", "广州市", "广州塔", "广东省广州市海珠区阅江西路222号", "23.1066", "113.3245"},
            {"440300", "深圳市", "深圳宝安国际机场", "广东省深圳市宝安区航站四路", "22.6393", "113.8107"},
            {"440300", "深圳市", "深圳北站", "广东省深圳市龙华区致远中路", "22.6094", "114.0290"},
            {"110100", "北京市", "北京首都国际机场", "北京市顺义区首都机场路", "40.0799", "116.6031"},
            {"110100", "北京市", "北京南站", "北京市丰台区永外大街车站路12号", "39.8652", "116.3786"},
            {"310100", "上海市", "上海虹桥国际机场", "上海市长宁区虹桥路2550号", "31.1979", "121.3363"},
            {"310100", "上海市", "上海浦东国际机场", "上海市浦东新区启航路900号", "31.1443", "121.8083"},
            {"330100", "杭州市", "杭州萧山国际机场", "浙江省杭州市萧山区", "30.2295", "120.4344"},
            {"330100", "杭州市", "杭州东站", "浙江省杭州市上城区天城路1号", "30.2908", "120.2126"},
    };

    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tips, int code);
    }

    private final InputtipsQuery query;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) {
        this.query = query;
    }

    public void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    public void requestInputtipsAsyn() {
        String keyword = query.getKeyword();
        String city = query.getCity();
        boolean limited = query.getCityLimit() && city != null && !city.isEmpty();
        List<Tip> tips = new ArrayList<>();
        for (String[] p : PLACES) {
            if (tips.size() == MAX_RESULTS) break;
            if (limited && !p[0].equals(city) && !p[1].startsWith(city)) continue;
            if (!p[2].contains(keyword) && !p[3].contains(keyword)) continue;
            tips.add(new Tip(p[2], p[3], new LatLonPoint(Double.parseDouble(p[4]), Double.parseDouble(p[5]))));
        }
        mainHandler.post(() -> {
            if (listener != null) {
                listener.onGetInputtips(tips, CODE_SUCCESS);
            }
        });
    }
}
