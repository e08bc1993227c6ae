// Stand-in for the AMap 3D map SDK (com.amap.api.maps, not served by any registry): a
// camera move: to a centre, or to fit a box with padding.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public final class CameraUpdate {
    private final LatLng target;
    private final LatLngBounds bounds;
    private final int padding;

    CameraUpdate(LatLng target, LatLngBounds bounds, int padding) {
        this.target = target;
        this.bounds = bounds;
        this.padding = padding;
    }

    /** The centre moved to, or the centre of the box fitted. */
    public LatLng getTarget() {
        if (target != null) {
            return target;
        }
        return new LatLng((bounds.southwest.latitude + bounds.northeast.latitude) / 2,
                (bounds.southwest.longitude + bounds.northeast.longitude) / 2);
    }

    public LatLngBounds getBounds() {
        return bounds;
    }
}
