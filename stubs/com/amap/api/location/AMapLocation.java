// Plain stand-in for AMap location (a fix needs a device, Gaode's servers and a key, which this host can't have): a fix
// with its address fields; error code 0 = success.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    int errorCode;
    String errorInfo = "success", province = "", city = "", district = "", address = "", poiName = "";

    public AMapLocation(String provider) { super(provider); }

    public int getErrorCode() { return errorCode; }

    public String getErrorInfo() { return errorInfo; }

    public String getProvince() { return province; }

    public String getCity() { return city; }

    public String getDistrict() { return district; }

    public String getAddress() { return address; }

    public String getPoiName() { return poiName; }
}
