package D3

import androidx.navigation.NavController
import app.webui2.canceledKey
import app.webui2.resultKey
import kotlin.reflect.KClass

/** Navigates back with a result, handed to the previous entry under the origin's keys. */
class ResultBackNavigator(private val navController: NavController, private val resultOrigin: KClass<*>) {
    fun navigateBack(result: Any?) {
        navController.previousBackStackEntry?.savedStateHandle?.let {
            it[resultKey(resultOrigin)] = result
            it[canceledKey(resultOrigin)] = false
        }
        navController.popBackStack()
    }
}
