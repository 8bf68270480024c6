package J4

import app.webui.navigation.NavHandle
import viewmodels.ScreenState
import viewmodels.TemplateItem
import viewmodels.saveTemplate
import androidx.compose.runtime.MutableState

/** What the app list shows: the list's state, and the navigator its items open profiles with. */
class ItemSource(val state: ScreenState, val navigator: NavHandle)

/**
 * The template editor: the template being edited (a TemplateItem), whether it is read only, and the
 * navigators back; save saves the template and tells whether that worked.
 */
class TemplateEditor(@JvmField val template: MutableState<Any?>, val readOnly: Boolean, val back: D3.ResultBackNavigator, val navigator: NavHandle) {
    fun save() = saveTemplate(template.value as TemplateItem)
}
