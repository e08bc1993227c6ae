// Stand-in for the AMap 3D map SDK (com.amap.api.maps, not served by any registry): the
// map controller. Nothing is rendered: it keeps the lines, markers, camera, traffic flag and map
// type as the app sets them.
package com.amap.api.maps;

import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public final class AMap {
    public static final int MAP_TYPE_NORMAL = 1;

    private final List<Polyline> polylines = new ArrayList<>();
    private final List<Marker> markers = new ArrayList<>();
    private CameraUpdate camera;
    private boolean trafficEnabled;
    private int mapType = MAP_TYPE_NORMAL;

    AMap() {
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options);
        polylines.add(polyline);
        return polyline;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    public void moveCamera(CameraUpdate update) {
        camera = update;
    }

    public void animateCamera(CameraUpdate update) {
        camera = update;
    }

    public boolean isTrafficEnabled() {
        return trafficEnabled;
    }

    public void setTrafficEnabled(boolean trafficEnabled) {
        this.trafficEnabled = trafficEnabled;
    }

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int mapType) {
        this.mapType = mapType;
    }

    /** The lines added so far, in order (read by tests). */
    public List<Polyline> getPolylines() {
        return new ArrayList<>(polylines);
    }

    /** The markers added so far, in order (read by tests). */
    public List<Marker> getMarkers() {
        return new ArrayList<>(markers);
    }

    /** The last camera move or animation (read by tests). */
    public CameraUpdate getCameraUpdate() {
        return camera;
    }
}
