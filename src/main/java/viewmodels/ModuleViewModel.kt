package viewmodels

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import app.core.ShellHolder
import app.webui.PropertiesMap
import com.topjohnwu.superuser.io.SuFile
import common.KsudCommand
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.ParsedLink
import model.SettingsViewModel
import java.io.File

// The settings key of the module menu's toggle: enabled modules first.
const val ENABLED_FIRST = "module_sort_enabled_first"

// The module list: the modules under dir (one directory each, holding module.prop), loaded again
// while needsRefresh is set, by default those the daemon installs.
class ModuleViewModel(private val dir: File = SuFile(KsudCommand.modulesPath())) : SettingsViewModel() {
    @JvmField
    val needsRefresh = mutableStateOf<Any?>(true)
    val modules = mutableStateOf(emptyList<ModuleItem>())

    // Whether the last load could not list dir.
    val unreadable = mutableStateOf(false)

    override suspend fun load(context: Context) {
        val enabledFirst = context.getSharedPreferences("settings", Context.MODE_PRIVATE).getBoolean(ENABLED_FIRST, false)
        val found = withContext(Dispatchers.IO) { dir.listFiles()?.filter { SuFile(it, "module.prop").isFile }?.map(::read) }
        unreadable.value = found == null
        modules.value = found.orEmpty().sortedWith(compareBy({ enabledFirst && !it.enabled }, { it.name.lowercase() }))
        needsRefresh.value = false
    }
}

class ModuleItem(
    @JvmField val id: String,
    val name: String,
    val version: String,
    val author: String,
    val description: String,
    val enabled: Boolean,
    val hasWebUi: Boolean,
    val hasAction: Boolean,
)

// module.prop is read through the root shell: the app itself may not read the modules' directory.
private fun read(dir: File): ModuleItem {
    val out = ArrayList<String>()
    ShellHolder.shell.newJob().add("cat '${dir.path}/module.prop'").to(out).exec()
    val prop = PropertiesMap(out.joinToString("\n"))
    return ModuleItem(
        dir.name, prop["name"] ?: dir.name, prop["version"].orEmpty(), prop["author"].orEmpty(), prop["description"].orEmpty(),
        !SuFile(dir, "disable").exists(), SuFile(dir, "webroot").isDirectory, SuFile(dir, "action.sh").isFile,
    )
}

// The app-profile template list, whose entries ComposeLambda's lazy list shows.
open class ProcessState : ViewModel() {
    @JvmField
    val entries = mutableStateOf<Any?>(emptyList<ParsedLink>())
}
