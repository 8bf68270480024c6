/*
 * Serves as a runnable snapshot more than a behaviour check. Its only assertions are that the
 * activity starts on home_screen and that navigate leaves the controller on the requested route.
 * The two-second idle lets navigation and composition settle before the texts are read. The decor
 * view is then drawn into an ARGB bitmap, and native graphics mode renders it with real pixels.
 */
package app.webui2

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import screens.semanticsNodes
import java.io.File
import java.time.Duration

/** The start: `mvn -q test -Dtest=AppStart -Droute=<route>` opens home, then the route, prints its texts and writes a PNG. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val controller = activity.navigator.controller
        assertEquals("home_screen", controller.currentDestination?.route)
        // Falls back to module_screen when no route property is given.
        val route = System.getProperty("route") ?: "module_screen"
        activity.navigator.navigate(route, null)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(route, controller.currentDestination?.route)
        val view = activity.window.decorView
        // Prints one line per node that has text, joining that node's text parts with spaces.
        semanticsNodes(view).forEach { node -> node.config.getOrNull(SemanticsProperties.Text)?.let { println("TEXT " + it.joinToString(" ")) } }
        // The bitmap takes the decor view's laid-out size; PNG is lossless, so the quality of 100
        // has no effect.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // The file name includes the route, so snapshots of different routes do not overwrite each
        // other.
        File("target/start-$route.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("PNG target/start-$route.png")
    }
}
