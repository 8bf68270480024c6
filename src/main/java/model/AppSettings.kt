package model

import android.content.SharedPreferences
import androidx.compose.runtime.mutableStateOf
import org.json.JSONObject

/** The app's settings as the backup screen sees them: loaded, backed up and restored as JSON text. */
class AppSettings(private val prefs: SharedPreferences) {
    val entries = mutableStateOf<Map<String, Any?>>(emptyMap())

    init {
        load()
    }

    fun load() {
        entries.value = prefs.all.toSortedMap()
    }

    fun backup(): String = JSONObject(prefs.all).toString()

    // Replaces the settings with the backup's; false, and nothing changed, when the text is no JSON object.
    fun restore(text: String): Boolean {
        val json = runCatching { JSONObject(text) }.getOrNull() ?: return false
        val editor = prefs.edit().clear()
        for (key in json.keys()) {
            when (val value = json.get(key)) {
                is Boolean -> editor.putBoolean(key, value)
                is Int -> editor.putInt(key, value)
                is Long -> editor.putLong(key, value)
                is Number -> editor.putFloat(key, value.toFloat())
                else -> editor.putString(key, value.toString())
            }
        }
        editor.apply()
        load()
        return true
    }
}
