package viewmodels

import app.webui2.shellQuote
import common.KsudCommand
import core.RootShell
import model.ParsedLink
import model.SourceParser
import org.json.JSONArray

/** An app-profile template, as the template list and its editor hold it; local ones are the user's own. */
class TemplateItem(id: String, name: String, description: String, local: Boolean) : ParsedLink(id, name, description, local) {
    companion object {
        @JvmStatic
        fun parse(text: String) = SourceParser.parse(text)?.let { TemplateItem(it.id, it.name, it.description, it.local) }
    }
}

// Runs the daemon's `profile <args>` in the root shell, its output going to out; true when it succeeded.
private fun profile(args: String, out: MutableList<String>? = null) =
    K3.ShellJob(RootShell.shell).add(arrayOf("${KsudCommand.binaryPath()} profile $args")).apply { this.out = out }.exec().isSuccess()

/** Reads the templates the daemon keeps into the list's entries. */
fun fetchTemplates(list: ProcessState) {
    val ids = ArrayList<String>()
    profile("list-templates", ids)
    list.entries.value = ids.mapNotNull { id ->
        ArrayList<String>().also { profile("get-template ${id.shellQuote()}", it) }.joinToString("\n").let(TemplateItem::parse)
    }
}

fun saveTemplate(template: TemplateItem) = profile("set-template ${template.id.shellQuote()} ${template.toString().shellQuote()}")

/** Saves each template of the JSON array text: true when it held some and all were saved. */
fun importTemplates(text: String) = runCatching { JSONArray(text) }.getOrNull()?.let { array ->
    array.length() > 0 && (0 until array.length()).all { TemplateItem.parse(array.get(it).toString())?.let(::saveTemplate) == true }
} == true

/** The list's templates as a JSON array. */
fun exportTemplates(list: ProcessState) = (list.entries.value as List<*>).joinToString(",", "[", "]")
