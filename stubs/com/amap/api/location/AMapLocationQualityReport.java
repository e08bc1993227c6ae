// Stand-in for the AMap location SDK's quality report (com.amap.api.location, not served by any
// registry), filled in by the stand-in AMapLocationClient from the device's own state.
package com.amap.api.location;

public class AMapLocationQualityReport {
    private boolean wifiAble;
    private int gpsSatellites;
    private String networkType;
    private long netUseTime;

    public boolean isWifiAble() {
        return wifiAble;
    }

    public void setWifiAble(boolean wifiAble) {
        this.wifiAble = wifiAble;
    }

    public int getGPSSatellites() {
        return gpsSatellites;
    }

    public void setGpsSatellites(int gpsSatellites) {
        this.gpsSatellites = gpsSatellites;
    }

    public String getNetworkType() {
        return networkType;
    }

    public void setNetworkType(String networkType) {
        this.networkType = networkType;
    }

    /** Milliseconds spent on the network for this fix (the address lookup). */
    public long getNetUseTime() {
        return netUseTime;
    }

    public void setNetUseTime(long netUseTime) {
        this.netUseTime = netUseTime;
    }
}
