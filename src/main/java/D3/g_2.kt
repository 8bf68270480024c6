package D3

import androidx.navigation.NavController
import app.webui2.canceledKey
import app.webui2.resultKey
import kotlin.reflect.KClass

/** ResultBackNavigator: b = navigateBack(result), handed to the previous entry under the origin's keys. */
class g_2(private val navController: NavController, private val resultOrigin: KClass<*>) {
    fun b(result: Any?) {
        navController.previousBackStackEntry?.savedStateHandle?.let {
            it[resultKey(resultOrigin)] = result
            it[canceledKey(resultOrigin)] = false
        }
        navController.popBackStack()
    }
}
