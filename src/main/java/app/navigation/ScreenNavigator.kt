/*
 * A fun interface, so a lambda returning Boolean can stand for popBackStack.
 */
package app.navigation

fun interface ScreenNavigator {
    fun popBackStack(): Boolean
}
