// Stand-in for the AMap trace SDK's client (com.amap.api.trace, not served by any registry).
// There is no road-matching service: each fix of its own location client is handed on as it is,
// as one new trace point and its LatLng, with the fix's error info as the status.
package com.amap.api.trace;

import android.content.Context;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.model.LatLng;

import java.util.Collections;

public class LBSTraceClient {
    private static LBSTraceClient instance;

    private final Context context;
    private final AMapLocationClient locationClient;

    private LBSTraceClient(Context context) {
        this.context = context;
        locationClient = new AMapLocationClient(context);
    }

    /** One client per application (a new Application, as under test, gets its own). */
    public static synchronized LBSTraceClient getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new LBSTraceClient(context.getApplicationContext());
        }
        return instance;
    }

    public void startTrace(TraceStatusListener listener) {
        locationClient.setLocationListener(fix -> {
            if (fix.getErrorCode() != 0) {
                listener.onTraceStatus(Collections.emptyList(), Collections.emptyList(),
                        fix.getErrorInfo());
                return;
            }
            listener.onTraceStatus(
                    Collections.singletonList(new TraceLocation(fix.getLatitude(),
                            fix.getLongitude(), fix.getSpeed(), fix.getBearing(), fix.getTime())),
                    Collections.singletonList(new LatLng(fix.getLatitude(), fix.getLongitude())),
                    fix.getErrorInfo());
        });
        locationClient.startLocation();
    }
}
