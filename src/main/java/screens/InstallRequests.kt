package screens

import android.net.Uri
import app.feature.LoadedData
import app.feature.PendingData
import core.ModuleSelection

// The install screen's choice, handed to the flash screen.
class InstallRequest(uri: Uri?, selection: ModuleSelection?, alternate: Boolean) : PendingData(uri, selection, alternate)

// Module files picked on the module screen, handed to the flash screen.
class BatchInstallRequest(uris: List<Uri>) : LoadedData(uris)
