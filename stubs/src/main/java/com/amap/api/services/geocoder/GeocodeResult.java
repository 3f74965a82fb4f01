// Stand-in for AMap search's GeocodeResult (address to point); the app only names the type.
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
