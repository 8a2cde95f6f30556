// Plain stand-in for AMap search (needs Gaode's servers and key, which this host can't have): a forward-geocode answer
// (never produced here).
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
