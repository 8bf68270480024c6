/*
 * Composes real lazy lists and a custom lazy layout in a Robolectric activity. It then checks the
 * rendered texts and, for the lists, each visible item's key and content type.
 */
package app

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import apps.AppInfo
import app.webui.ComposeLambda
import app.webui.navigation.NavHandle
import app.webui2.ListItemsPanel
import kotlinx.coroutines.MainScope
import model.ParsedLink
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import viewmodels.AppListViewModel
import viewmodels.ProcessState

@RunWith(RobolectricTestRunner::class)
class ComposeLazyTest {
    @Test
    fun composeLambdaAddsOneIntervalPerList() {
        // Both apps are non-system and the search query starts empty, so items reads both of them
        // back in the order they were set.
        val apps = AppListViewModel(RuntimeEnvironment.getApplication())
        apps.items.value = listOf(AppInfo("Notes", "org.notes", 10051, false), AppInfo("Maps", "org.maps", 10052, false))
        val templates = ProcessState()
        templates.entries.value = listOf(ParsedLink("strict", "Strict", "no root", true))
        val navigator = NavHandle(MainScope())
        // One state per list, so layoutInfo can be read after composition.
        val states = List(2) { LazyListState() }
        val activity = show {
            Column {
                LazyColumn(state = states[0]) { ComposeLambda(7, apps, navigator).invoke(lazy.LazyListScope(this)) }
                LazyColumn(state = states[1]) { ComposeLambda(10, templates, navigator).invoke(lazy.LazyListScope(this)) }
            }
        }
        // Texts appear list by list, and each row gives its headline and then its supporting text.
        assertEquals(listOf("Notes", "org.notes", "Maps", "org.maps", "Strict", "no root"), texts(activity))
        val items = states.map { s -> s.layoutInfo.visibleItemsInfo.map { it.key to it.contentType } }
        // Apps are keyed by package name followed by uid, so org.notes with 10051 gives
        // org.notes10051, and templates are keyed by id. No row sets a content type.
        assertEquals(listOf(listOf("org.notes10051" to null, "org.maps10052" to null), listOf("strict" to null)), items)
    }

    @OptIn(ExperimentalFoundationApi::class)
    @Test
    fun listItemsPanelLaysOutItsItems() {
        val provider = object : LazyLayoutItemProvider {
            override val itemCount = 3

            @Composable
            override fun Item(index: Int, key: Any) = Text("row $index")
        }
        val activity = show {
            // The measure block takes each row's first placeable at the full constraints. It then
            // sizes the layout to the summed heights and stacks the rows from top to bottom.
            ListItemsPanel({ provider }, Modifier, null) { constraints ->
                val rows = (0 until provider.itemCount).map { measure(it, constraints).first() }
                layout(constraints.maxWidth, rows.sumOf { it.height }) {
                    var y = 0
                    rows.forEach { it.place(0, y); y += it.height }
                }
            }
        }
        assertEquals(listOf("row 0", "row 1", "row 2"), texts(activity))
    }
}
