// Stand-in for the AMap 3D map SDK (com.amap.api.maps, not served by any registry): the
// map view, a plain FrameLayout holding one AMap; there is no renderer.
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private final AMap map = new AMap();

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AMap getMap() {
        return map;
    }

    /** Nothing to restore: the map keeps no state across instances. */
    public void onCreate(Bundle savedInstanceState) {
    }
}
