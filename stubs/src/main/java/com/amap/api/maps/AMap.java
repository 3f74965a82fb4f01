// Stand-in for AMap's map object (a renderer): keeps what the app puts on the map.
package com.amap.api.maps;

public class AMap {
}
