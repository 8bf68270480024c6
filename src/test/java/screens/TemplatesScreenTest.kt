/*
 * Tests the app profile template list and editor in one run, with templates kept under the copied
 * daemon's folder. menu() optionally puts text on the clipboard, then opens the import and export
 * menu and picks an item. The run covers the export order, a rejected and an accepted clipboard
 * import, and a read-only editor. It also covers a delete that fails, and creating, saving and
 * deleting a new template.
 */
package screens

import android.content.ClipData
import android.content.ClipboardManager
import app.webui.actions.MenuActionLambda
import app.webui.navigation.NavHandle
import app.webui2.MainActivity
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import viewmodels.TemplateItem
import viewmodels.saveTemplate
import java.io.File

@RunWith(RobolectricTestRunner::class)
class TemplatesScreenTest {
    @get:Rule
    val folder = TemporaryFolder()
    private val activity = start(MainActivity::class.java)
    private val controller get() = activity.navigator.controller
    private val ui = ScreenUi()
    private val clipboard = activity.getSystemService(ClipboardManager::class.java)!!

    private fun menu(item: String, clip: String? = null) {
        clip?.let { clipboard.setPrimaryClip(ClipData.newPlainText("", it)) }
        ui.click("Import and export")
        ui.click(item)
    }

    @Test
    fun listsExportsImportsEditsAndDeletes() {
        // This must come first, because the templates saved below land in folder.root/templates,
        // which the delete step relies on.
        daemon(folder.root)
        // The false last argument makes this one read-only: its editor shows no Delete.
        val online = TemplateItem("o'x", "Online", "", false)
        listOf(TemplateItem("t'1", "One", "mine", true), online).forEach(::saveTemplate)
        controller.navigate("app_profile_template_screen")
        assertTrue(ui.texts().containsAll(listOf("One", "Online")))
        menu("Export to clipboard")
        // The export is ordered by id, so "o'x" comes before "t'1" even though "One" sorts before
        // "Online" by name.
        assertEquals(listOf("o'x", "t'1"), JSONArray(clipboard.primaryClip!!.getItemAt(0).text.toString()).let { a -> List(a.length()) { a.getJSONObject(it).getString("id") } })
        // Text that is not a JSON array of templates is rejected with a message.
        menu("Import from clipboard", "none")
        assertTrue("The clipboard holds no templates to import" in ui.texts())
        // An object with only an id and a name is accepted.
        menu("Import from clipboard", """[{"id":"n","name":"New"}]""")
        assertTrue("New" in ui.texts())

        // Read only: no delete, and back loads nothing again.
        MenuActionLambda(9, NavHandle(activity.navigator), online).invoke()
        assertFalse("Delete" in ui.texts())
        // This is saved while the editor is open; the list shown after Back stays the one loaded
        // earlier.
        saveTemplate(TemplateItem("late", "Late", "", true))
        ui.click("Back")
        assertFalse("Late" in ui.texts())

        // A delete the daemon refuses (the template has gone meanwhile) keeps the editor open.
        ui.click("One")
        // Removing the file makes the daemon refuse the delete.
        File(folder.root, "templates/t'1").delete()
        ui.click("Delete")
        assertTrue("Delete" in ui.texts())
        ui.click("Back")

        // A new template needs an id, opens writable, shows in the list once saved, and goes on delete.
        ui.click("Create template")
        // OK with no id typed stays on the list screen.
        ui.click("OK")
        assertEquals("app_profile_template_screen", controller.currentDestination?.route)
        ui.type("n'2")
        ui.click("OK")
        // The route carries readOnly as a string.
        assertEquals("false", controller.currentBackStackEntry!!.arguments!!.getString("readOnly"))
        ui.click("Save")
        // After a save the list is loaded again, so Late, saved earlier, now shows too.
        assertTrue(ui.texts().containsAll(listOf("n'2", "Late")))
        ui.click("n'2")
        ui.click("Delete")
        assertFalse("n'2" in ui.texts())
    }
}
