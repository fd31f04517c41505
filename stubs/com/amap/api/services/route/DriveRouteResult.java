package com.amap.api.services.route;

/**
 * Stand-in for AMap's DriveRouteResult: a driving route. The stand-in RouteSearch plans none.
 */
public class DriveRouteResult {
}
