// Stand-in for the AMap search SDK's input tips (com.amap.api.services.help, not served by any
// registry). Tips come from android.location.Geocoder, looked up by the keyword (prefixed by the
// city when it is a name rather than a code and the query is limited to it); without a geocoder,
// the one tip is the keyword itself, with no point. The answer comes on the main thread.
package com.amap.api.services.help;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Inputtips {
    private static final int CODE_SUCCESS = 1000;
    private static final int CODE_FAILED = 1900;
    private static final int MAX_RESULTS = 10;

    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tips, int code);
    }

    private final Context context;
    private final InputtipsQuery query;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) {
        this.context = context.getApplicationContext();
        this.query = query;
    }

    public void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    public void requestInputtipsAsyn() {
        String keyword = query.getKeyword();
        String city = query.getCity();
        if (!Geocoder.isPresent()) {
            answer(Collections.singletonList(new Tip(keyword, city, null)), CODE_SUCCESS);
            return;
        }
        String name = query.getCityLimit() && city != null && !city.isEmpty()
                && !city.matches("\\d+") ? city + keyword : keyword;
        Geocoder geocoder = new Geocoder(context);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            geocoder.getFromLocationName(name, MAX_RESULTS, new Geocoder.GeocodeListener() {
                @Override
                public void onGeocode(List<Address> addresses) {
                    answer(toTips(keyword, addresses), CODE_SUCCESS);
                }

                @Override
                public void onError(String errorMessage) {
                    answer(new ArrayList<>(), CODE_FAILED);
                }
            });
        } else {
            new Thread(() -> {
                try {
                    answer(toTips(keyword, geocoder.getFromLocationName(name, MAX_RESULTS)), CODE_SUCCESS);
                } catch (IOException | IllegalArgumentException e) {
                    answer(new ArrayList<>(), CODE_FAILED);
                }
            }).start();
        }
    }

    private static List<Tip> toTips(String keyword, List<Address> addresses) {
        List<Tip> tips = new ArrayList<>();
        if (addresses == null) {
            return tips;
        }
        for (Address address : addresses) {
            String name = address.getFeatureName() != null ? address.getFeatureName() : keyword;
            String line = address.getMaxAddressLineIndex() >= 0 ? address.getAddressLine(0) : "";
            LatLonPoint point = address.hasLatitude() && address.hasLongitude()
                    ? new LatLonPoint(address.getLatitude(), address.getLongitude()) : null;
            tips.add(new Tip(name, line, point));
        }
        return tips;
    }

    private void answer(List<Tip> tips, int code) {
        mainHandler.post(() -> {
            if (listener != null) {
                listener.onGetInputtips(tips, code);
            }
        });
    }
}
