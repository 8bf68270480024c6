package screens7

import android.content.ClipData
import android.content.ClipboardManager
import app.core.ShellHolder
import app.webui.actions.MenuActionLambda
import app.webui.navigation.NavHandle
import app.webui2.MainActivity
import common.KsudCommand
import core.RootShell
import org.json.JSONArray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import screens8.Screens8Ui
import screens8.argument
import screens8.start
import viewmodels.TemplateItem

@RunWith(RobolectricTestRunner::class)
class Screens7TemplatesTest {
    private val store = linkedMapOf("t'1" to TemplateItem("t'1", "One", "mine", true), "o'x" to TemplateItem("o'x", "Online", "", false))
    private val calls = mutableListOf<String>()
    private var deletes = false

    // The daemon over store: the real sh gets each command with the daemon as printf, which hands back its arguments.
    init {
        RootShell.shell = object : K3.E_2(ShellHolder.shell) {
            override fun exec(commands: List<String>, out: MutableList<String>?, err: MutableList<String>?): Boolean {
                val args = ArrayList<String>()
                super.exec(commands.map { it.replace(KsudCommand.binaryPath(), "printf '%s\\n'") }, args, null)
                calls += args.drop(1).joinToString(" ")
                when (args[1]) {
                    "list-templates" -> out!!.addAll(store.keys)
                    "get-template" -> out!!.add(store.getValue(args[2]).toString())
                    "set-template" -> store[args[2]] = TemplateItem.parse(args[3])!!
                    else -> return deletes && store.remove(args[2]) != null
                }
                return true
            }
        }
    }

    private val activity = start(MainActivity::class.java)
    private val controller get() = activity.navigator.controller
    private val ui = Screens8Ui()
    private val clipboard = activity.getSystemService(ClipboardManager::class.java)!!

    @After
    fun shell() {
        RootShell.shell = K3.E_2(ShellHolder.shell)
    }

    private fun menu(item: String, clip: String? = null) {
        clip?.let { clipboard.setPrimaryClip(ClipData.newPlainText("", it)) }
        ui.click("Import and export")
        ui.click(item)
    }

    @Test
    fun listsExportsImportsEditsAndDeletes() {
        controller.navigate("app_profile_template_screen")
        assertTrue(ui.texts().containsAll(listOf("One", "Online")))
        menu("Export to clipboard")
        assertEquals(listOf("t'1", "o'x"), JSONArray(clipboard.primaryClip!!.getItemAt(0).text.toString()).let { a -> List(a.length()) { a.getJSONObject(it).getString("id") } })
        menu("Import from clipboard", "none")
        assertTrue("The clipboard holds no templates to import" in ui.texts())
        menu("Import from clipboard", """[{"id":"n","name":"New"}]""")
        assertTrue("New" in ui.texts())

        MenuActionLambda(9, NavHandle(activity.navigator), store.getValue("o'x")).a()
        assertFalse("Delete" in ui.texts())
        val fetches = calls.count { it == "list-templates" }
        ui.click("Back")
        assertEquals(fetches, calls.count { it == "list-templates" })

        ui.click("One")
        ui.click("Delete")
        assertEquals("delete-template t'1", calls.last())
        assertTrue("Delete" in ui.texts())
        deletes = true
        ui.click("Delete")
        assertFalse("One" in ui.texts() || "t'1" in store)
        assertTrue("Online" in ui.texts())
        // A new template opens writable in the editor.
        ui.click("Create template")
        ui.type("n2")
        ui.click("OK")
        assertEquals("n2" to "false", TemplateItem.parse(controller.argument()!!)!!.id to controller.currentBackStackEntry!!.arguments!!.getString("readOnly"))
    }
}
