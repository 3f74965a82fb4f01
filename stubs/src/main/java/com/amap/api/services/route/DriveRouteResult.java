// Stand-in for AMap search's DriveRouteResult (Drive route answer); the app only names the type.
package com.amap.api.services.route;

public class DriveRouteResult {
}
