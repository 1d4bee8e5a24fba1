/* Stand-in for the Baidu map SDK (a renderer; not rebuilt): keeps what the app gives it so it can be read back. */
package com.baidu.mapapi.map;

public class MapPoi {
}
