package model

import org.json.JSONObject

// An app-profile template, as shared text holds it and the template list shows it; the string form is
// its JSON.
open class ParsedLink(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val description: String,
    @JvmField val local: Boolean,
) {
    override fun toString() = JSONObject().put("id", id).put("name", name).put("description", description).put("local", local).toString()
}

object SourceParser {
    // The template in text, or null when text is no JSON object with an id.
    @JvmStatic
    fun parse(text: String): ParsedLink? {
        val json = runCatching { JSONObject(text) }.getOrNull() ?: return null
        val id = json.optString("id").ifEmpty { return null }
        return ParsedLink(id, json.optString("name", id), json.optString("description"), json.optBoolean("local"))
    }
}

// What common.ModuleScreenContent.run keeps across suspension; the first commit shows nothing more.
class Repository
