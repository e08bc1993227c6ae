// Stand-in for the AMap location SDK's client (com.amap.api.location, not served by any registry).
// It hands on Android's own LocationManager fixes as AMapLocation, on the main thread: the last
// known fix first (when the cache is enabled), then updates on the option's interval. Addresses
// come from android.location.Geocoder when one is present.
package com.amap.api.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class AMapLocationClient {
    // Error codes reported in AMapLocation.errorCode (0 is success).
    private static final int ERROR_NO_PERMISSION = 12;
    private static final int ERROR_NO_PROVIDER = 13;
    // Location types reported in AMapLocation.locationType.
    private static final int TYPE_GPS = 1;
    private static final int TYPE_CACHE = 4;
    private static final int TYPE_NETWORK = 5;

    private final Context context;
    private final LocationManager locationManager;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Updates come from Android's LocationManager rather than from the AMap location service. Each
     * one is passed on as a live fix, so a gps-provider fix gets type 1 and any other gets type 5.
     */
    private final LocationListener fixListener = fix -> deliver(fix, false);
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
        this.locationManager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        stopLocation();
        List<String> providers = providers();
        // If the device has none of the wanted providers, the listener gets a fix with errorCode
        // 13 on the main looper, and no updates are requested.
        if (providers.isEmpty()) {
            mainHandler.post(() -> fail(ERROR_NO_PROVIDER, "no location provider"));
            return;
        }
        try {
            if (option.isLocationCacheEnable()) {
                Location last = null;
                for (String provider : providers) {
                    Location fix = locationManager.getLastKnownLocation(provider);
                    if (fix != null && (last == null || fix.getTime() > last.getTime())) {
                        last = fix;
                    }
                }
                if (last != null) {
                    Location cached = last;
                    mainHandler.post(() -> deliver(cached, true));
                }
            }
            for (String provider : providers) {
                locationManager.requestLocationUpdates(provider, option.getInterval(), 0f,
                        fixListener, Looper.getMainLooper());
            }
        } catch (SecurityException e) {
            mainHandler.post(() -> fail(ERROR_NO_PERMISSION, e.getMessage()));
        }
    }

    public void stopLocation() {
        // This clears every task posted to the main looper. A cached fix or error from an earlier
        // startLocation that has not run yet is dropped.
        mainHandler.removeCallbacksAndMessages(null);
        locationManager.removeUpdates(fixListener);
    }

    private List<String> providers() {
        List<String> wanted = new ArrayList<>();
        // Battery_Saving keeps only the network provider, Device_Sensors only gps, and
        // Hight_Accuracy both. retainAll then drops any provider the device lacks.
        if (option.getLocationMode() != AMapLocationClientOption.AMapLocationMode.Battery_Saving) {
            wanted.add(LocationManager.GPS_PROVIDER);
        }
        if (option.getLocationMode() != AMapLocationClientOption.AMapLocationMode.Device_Sensors) {
            wanted.add(LocationManager.NETWORK_PROVIDER);
        }
        wanted.retainAll(locationManager.getAllProviders());
        return wanted;
    }

    private void fail(int code, String info) {
        AMapLocation location = new AMapLocation("");
        location.setErrorCode(code);
        location.setErrorInfo(info);
        location.setLocationDetail(info);
        if (listener != null) {
            listener.onLocationChanged(location);
        }
    }

    private void deliver(Location fix, boolean cached) {
        AMapLocation location = new AMapLocation(fix.getProvider());
        location.setLatitude(fix.getLatitude());
        location.setLongitude(fix.getLongitude());
        location.setAccuracy(fix.getAccuracy());
        location.setAltitude(fix.getAltitude());
        location.setSpeed(fix.getSpeed());
        location.setBearing(fix.getBearing());
        location.setTime(fix.getTime());
        location.setLocationType(cached ? TYPE_CACHE
                : LocationManager.GPS_PROVIDER.equals(fix.getProvider()) ? TYPE_GPS : TYPE_NETWORK);
        Bundle extras = fix.getExtras();
        location.setSatellites(extras == null ? 0 : extras.getInt("satellites"));

        AMapLocationQualityReport report = location.getLocationQualityReport();
        report.setGpsSatellites(location.getSatellites());
        try {
            WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            report.setWifiAble(wifi != null && wifi.isWifiEnabled());
            ConnectivityManager connectivity =
                    (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo network = connectivity == null ? null : connectivity.getActiveNetworkInfo();
            report.setNetworkType(network == null ? "NONE" : network.getTypeName());
        } catch (SecurityException e) {
            // Without the wifi/network state permissions the report leaves these unknown.
        }
        // Addresses come from Android's Geocoder, not from AMap's service, so cityCode and adCode
        // stay null. netUseTime times only this lookup.
        if (option.isNeedAddress() && Geocoder.isPresent()) {
            long start = SystemClock.elapsedRealtime();
            try {
                List<Address> found = new Geocoder(context)
                        .getFromLocation(fix.getLatitude(), fix.getLongitude(), 1);
                if (found != null && !found.isEmpty()) {
                    Address address = found.get(0);
                    location.setCountry(address.getCountryName());
                    location.setProvince(address.getAdminArea());
                    location.setCity(address.getLocality() != null
                            ? address.getLocality() : address.getSubAdminArea());
                    location.setDistrict(address.getSubLocality());
                    location.setAddress(address.getMaxAddressLineIndex() >= 0
                            ? address.getAddressLine(0) : null);
                    location.setPoiName(address.getFeatureName());
                    location.setAoiName(address.getPremises() != null
                            ? address.getPremises() : address.getFeatureName());
                }
            } catch (IOException | IllegalArgumentException e) {
                location.setLocationDetail("address lookup failed: " + e.getMessage());
            }
            report.setNetUseTime(SystemClock.elapsedRealtime() - start);
        }
        if (option.isOnceLocation()) {
            stopLocation();
        }
        if (listener != null) {
            listener.onLocationChanged(location);
        }
    }
}
