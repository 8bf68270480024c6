package app.install

import android.net.Uri
import app.webui2.R

// The ways the install screen can install; label is a string resource, summary a detail line.
sealed class InstallMethod(val label: Int, val summary: String? = null)

// Flashes a picked image file; summary names the default partition.
class SelectFileMethod(@JvmField val uri: Uri?, summary: String?, val flags: Int) : InstallMethod(R.string.select_file, summary)

object DirectInstallMethod : InstallMethod(R.string.direct_install)

object InactiveSlotMethod : InstallMethod(R.string.install_inactive_slot)
