/*
 * Anything that carries a route string; RouteDirection keeps one exactly as given.
 */
package app.destinations

interface RouteSpec {
    val route: String
}

class RouteDirection(override val route: String) : RouteSpec
