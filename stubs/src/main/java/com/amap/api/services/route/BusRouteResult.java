// Stand-in for AMap search's BusRouteResult (Bus route answer); the app only names the type.
package com.amap.api.services.route;

public class BusRouteResult {
}
