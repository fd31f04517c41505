package com.amap.api.services.route;

/**
 * Stand-in for AMap's BusRouteResult: a bus route. The stand-in RouteSearch plans none.
 */
public class BusRouteResult {
}
