package app.feature

import android.net.Uri
import core.ModuleSelection

// What the flash screen flashes. The string form is the flash route's argument; parse reads it back.
sealed class FlashData {
    companion object {
        @JvmStatic
        fun parse(text: String): FlashData {
            val parts = text.split("\n")
            if (parts[0] == "modules") {
                return LoadedData(parts.drop(1).map(Uri::parse))
            }
            return PendingData(parts[1].ifEmpty { null }?.let(Uri::parse), ModuleSelection(parts[2].ifEmpty { null }), parts[3].toBoolean())
        }
    }
}

// Module files to install.
open class LoadedData(val uris: List<Uri>) : FlashData() {
    override fun equals(other: Any?) = other is LoadedData && other.uris == uris

    override fun hashCode() = uris.hashCode()

    override fun toString() = (listOf("modules") + uris).joinToString("\n")
}

// A boot image to patch and flash: the picked file (none: the device's own boot image), the
// install screen's selection, and whether it goes to the inactive slot.
open class PendingData(val uri: Uri?, val selection: ModuleSelection?, val alternate: Boolean) : FlashData() {
    override fun equals(other: Any?) = other is PendingData && other.toString() == toString()

    override fun hashCode() = toString().hashCode()

    override fun toString() = listOf("boot", uri ?: "", selection?.item ?: "", alternate).joinToString("\n")
}

enum class LoadState { FLASHING, SUCCESS, FAILED }
