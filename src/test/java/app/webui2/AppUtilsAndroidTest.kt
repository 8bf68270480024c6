/*
 * Checks two helpers under Robolectric that need the Android framework. One is the pair of script
 * and stylesheet response builders. The other is the emoji font provider lookup, which must find
 * nothing on a bare device and something once a system package answers the emoji font intent.
 */
package app.webui2

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.ProviderInfo
import android.content.pm.ResolveInfo
import android.content.pm.Signature
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppUtilsAndroidTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun responses() {
        val js = javascriptResponse("let a = 1")
        assertEquals("text/javascript", js.mimeType)
        assertEquals("UTF-8", js.encoding)
        // The body stream holds the script text unchanged, so reading all its bytes back gives the
        // same string.
        assertEquals("let a = 1", js.data.readBytes().decodeToString())
        assertEquals("text/css", cssResponse("a{}").mimeType)
    }

    @Test
    fun emojiProviderNeedsASystemProvider() {
        assertNull(createEmojiProvider(context))
        // The provider's app carries the system flag and is installed with a signature; the lookup
        // is expected to succeed only once such a package is installed and resolvable for the
        // load-emoji-font action.
        val app = ApplicationInfo().apply { packageName = "fonts"; flags = ApplicationInfo.FLAG_SYSTEM }
        val provider = ProviderInfo().apply { authority = "fonts.emoji"; packageName = "fonts"; applicationInfo = app }
        shadowOf(context.packageManager).installPackage(PackageInfo().apply {
            packageName = "fonts"; applicationInfo = app; signatures = arrayOf(Signature("0102"))
        })
        shadowOf(context.packageManager).addResolveInfoForIntent(
            Intent("androidx.content.action.LOAD_EMOJI_FONT"), ResolveInfo().apply { providerInfo = provider })
        assertNotNull(createEmojiProvider(context))
    }
}
