package screens

import android.net.Uri
import app.feature.LoadedData
import app.feature.PendingData
import app.webui2.R
import core.ModuleSelection

// The ways the install screen can install (AppUtils.kt names them app.install.*); label is a string
// resource, summary a detail line.
sealed class InstallMethod(val label: Int, val summary: String? = null)

// Flashes a picked image file; summary names the default partition.
class FileInstallMethod(@JvmField val uri: Uri?, summary: String?, val flags: Int) : InstallMethod(R.string.select_file, summary)

object DirectInstallMethod : InstallMethod(R.string.direct_install)

object AlternateInstallMethod : InstallMethod(R.string.install_inactive_slot)

// The install screen's choice, handed to the flash screen.
class InstallRequest(uri: Uri?, selection: ModuleSelection?, alternate: Boolean) : PendingData(uri, selection, alternate)

// Module files picked on the module screen, handed to the flash screen.
class BatchInstallRequest(uris: List<Uri>) : LoadedData(uris)
