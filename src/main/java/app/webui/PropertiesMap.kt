package app.webui

import java.io.StringReader
import java.util.Properties

// Read-only map of the keys and values of properties-style text.
class PropertiesMap(text: String) : Map<String, String> by read(text)

private fun read(text: String): Map<String, String> {
    val properties = Properties().apply { load(StringReader(text)) }
    return properties.stringPropertyNames().associateWith { properties.getProperty(it) }
}
