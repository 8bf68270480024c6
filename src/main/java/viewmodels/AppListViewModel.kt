package viewmodels

import android.app.Application
import android.content.pm.ApplicationInfo
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import apps.AppInfo

/** A list of apps: items reads as those of all that [shows] keeps, and is set to all of them. */
abstract class ScreenState(app: Application) : AndroidViewModel(app) {
    private val all = mutableStateOf(emptyList<AppInfo>())

    @JvmField
    val items = object : MutableState<Any?> {
        @Suppress("UNCHECKED_CAST")
        override var value: Any?
            get() = all.value.filter(::shows)
            set(value) {
                all.value = value as List<AppInfo>
            }

        override fun component1() = value

        override fun component2(): (Any?) -> Unit = { value = it }
    }

    abstract fun shows(app: AppInfo): Boolean
}

/** The superuser app list: the installed apps matching the search query, system apps only while filterEnabled is set. */
class AppListViewModel(app: Application) : ScreenState(app) {
    private val query = mutableStateOf("")

    @JvmField
    val filterEnabled = mutableStateOf<Any?>(false)

    fun searchQuery() = query.value

    fun setSearchQuery(text: String) {
        query.value = text
    }

    override fun shows(app: AppInfo) = (filterEnabled.value == true || !app.system) &&
        (app.label.contains(query.value, true) || app.packageName.contains(query.value, true))

    fun refresh() {
        val packages = getApplication<Application>().packageManager
        items.value = packages.getInstalledApplications(0).map {
            AppInfo(it.loadLabel(packages).toString(), it.packageName, it.uid, it.flags and ApplicationInfo.FLAG_SYSTEM != 0)
        }.sortedBy { it.label.lowercase() }
    }
}
