package model

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import widgets.ContentLoader

// A list screen's view model: the search text and the list it loads.
abstract class SettingsViewModel : ViewModel(), ContentLoader {
    @JvmField
    val valueState = mutableStateOf<Any?>("")
}
