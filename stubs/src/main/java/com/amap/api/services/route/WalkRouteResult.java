// Stand-in for AMap search's WalkRouteResult (Walk route answer); the app only names the type.
package com.amap.api.services.route;

public class WalkRouteResult {
}
