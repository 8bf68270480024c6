/*
 * Unit tests for plain helpers that run without a device: Cache-Control parsing, text range and
 * interval lookups, map builders, shell quoting and stream splicing, shell command runners and
 * view model creation. Each test pins exact outputs for fixed inputs, so the expected values
 * double as worked examples of each helper's rules.
 */
package app.webui2

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.layout.IntervalList
import androidx.compose.runtime.collection.mutableVectorOf
import androidx.compose.ui.text.TextRange
import androidx.lifecycle.ViewModel
import app.core.ShellHolder
import app.state.PrimitiveSaver
import okhttp3.Headers.Companion.headersOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.ByteArrayInputStream

class AppUtilsPlainTest {
    @Test
    fun parseCacheControl() {
        // Commas and semicolons both split directives, but the comma inside the quoted private
        // value does not; a bare max-stale means no limit, and the non-numeric s-maxage stays -1.
        val cc = headersOf("Cache-Control", "no-cache, max-age=60; private=\"a,b\", max-stale, s-maxage=x").parseCacheControl()
        assertTrue(cc.noCache && cc.isPrivate)
        assertEquals(60, cc.maxAgeSeconds)
        assertEquals(-1, cc.sMaxAgeSeconds)
        assertEquals(Int.MAX_VALUE, cc.maxStaleSeconds)
        assertEquals("no-cache, max-age=60; private=\"a,b\", max-stale, s-maxage=x", cc.toString())
        // A second Cache-Control header or a Pragma header drops the raw value.
        val two = headersOf("Cache-Control", "no-store", "Cache-Control", "max-age=5").parseCacheControl()
        assertTrue(two.noStore)
        assertEquals(5, two.maxAgeSeconds)
        assertEquals("no-store, max-age=5", two.toString())
        assertEquals("no-cache", headersOf("Cache-Control", "no-cache ,x", "Pragma", "no-cache").parseCacheControl().toString())
    }

    @Test
    fun rangeAfterDeletion() {
        // The first range is adjusted for deleting the second. A range inside the deletion
        // collapses to its start, and one around it shrinks by the deleted length (8 - 2 = 6). An
        // overlapping end is clipped to 8; an overlapping start moves to 3 and its end to 10 - 4 =
        // 6. A range after the deletion shifts left by 2, and one that only touches it is kept.
        assertEquals(TextRange(2, 2), rangeAfterDeletion(TextRange(3, 5), TextRange(2, 6)))
        assertEquals(TextRange(2, 6), rangeAfterDeletion(TextRange(2, 8), TextRange(3, 5)))
        assertEquals(TextRange(5, 8), rangeAfterDeletion(TextRange(5, 10), TextRange(8, 12)))
        assertEquals(TextRange(3, 6), rangeAfterDeletion(TextRange(5, 10), TextRange(3, 7)))
        assertEquals(TextRange(3, 5), rangeAfterDeletion(TextRange(5, 7), TextRange(0, 2)))
        assertEquals(TextRange(1, 3), rangeAfterDeletion(TextRange(1, 3), TextRange(3, 4)))
    }

    @OptIn(ExperimentalFoundationApi::class)
    @Test
    fun indexOfKey() {
        // Intervals are given as start and size, covering 0 to 4, 5 to 11 and 12 to 14. Key 7
        // therefore falls in the second, 12 and 14 in the third, and an empty list gives 0.
        val intervals = mutableVectorOf<IntervalList.Interval<*>>(
            IntervalList.Interval(0, 5, "a"), IntervalList.Interval(5, 7, "b"), IntervalList.Interval(12, 3, "c"),
        )
        assertEquals(1, intervals.indexOfKey(7))
        assertEquals(2, intervals.indexOfKey(12))
        assertEquals(2, intervals.indexOfKey(14))
        assertEquals(0, intervals.indexOfKey(0))
        assertEquals(0, mutableVectorOf<IntervalList.Interval<*>>().indexOfKey(3))
    }

    @Test
    fun maps() {
        // Arguments alternate key and value: a pair with a null value or null key is skipped, and
        // a repeated key keeps its last value.
        assertEquals(mapOf("a" to "2"), mapOfPairs("a", "1", "b", null, "a", "2"))
        assertEquals(emptyMap<String, String>(), mapOfPairs(null, "x"))
        assertEquals(emptyMap<String, String>(), null.mapOrEmpty())
        assertEquals(mapOf("id" to "m", "name" to "A b"), "id=m\nname=A b\n".mapOrEmpty())
    }

    @Test
    fun textHelpers() {
        assertEquals("'it'\\''s'", "it's".shellQuote())
        assertEquals("''", "".shellQuote())
        val marked = ByteArrayInputStream("abcd".toByteArray()).insertAtMarker({ 2 }, "X")
        assertEquals("abXcd", marked.readBytes().decodeToString())
        assertEquals("abcd", ByteArrayInputStream("abcd".toByteArray()).insertAtMarker({ -1 }, "X").readBytes().decodeToString())
        val stream = ByteArrayInputStream(ByteArray(3000))
        stream.drainStream()
        assertEquals(0, stream.available())
        assertTrue(isPunctuationCodePoint('!'.code) && isPunctuationCodePoint('«'.code))
        assertFalse(isPunctuationCodePoint('$'.code) || isPunctuationCodePoint('+'.code) || isPunctuationCodePoint('a'.code))
    }

    @Test
    fun shellJobs() {
        // Only the last line of standard output comes back; the line written to standard error is
        // not part of it.
        assertEquals("b", execForOutput(ShellHolder.shell, "echo a", "echo b", "echo oops >&2"))
        assertEquals("", execForOutput(ShellHolder.shell, "true"))
        assertTrue(execForSuccess(ShellHolder.shell, "test 1 = 1"))
        assertFalse(execForSuccess(ShellHolder.shell, "exit 3"))
    }

    class Plain : ViewModel()
    class NoDefault(val x: Int) : ViewModel()

    @Test
    fun createViewModelAndKeys() {
        assertTrue(createViewModel(Plain::class.java) is Plain)
        assertThrows(RuntimeException::class.java) { createViewModel(NoDefault::class.java) }
        assertEquals("compose-destinations@Plain@PrimitiveSaver@result", resultKey(Plain::class))
        assertEquals("compose-destinations@Plain@PrimitiveSaver@canceled", canceledKey(Plain::class))
        assertEquals("PrimitiveSaver", PrimitiveSaver::class.simpleName)
    }
}
