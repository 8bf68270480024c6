/*
 * Gives callers that hold a UiComposer Compose's string lookup and the app profile's top app bar.
 * Both run their composable content through UiComposer.draw. The string helper takes the text out
 * of the drawn lambda. The bar wires a back button, a template-list action and a scroll behavior.
 */
@file:JvmName("AppProfileBar")

package C2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.List
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.ui.res.stringResource
import app.webui2.R
import S.UiComposer
import androidx.compose.material3.TopAppBarScrollBehavior
// stringResource(id).
fun stringResource(id: Int, composer: UiComposer): String {
    // lateinit is needed because the text is only assigned inside the composable lambda.
    lateinit var text: String
    // draw calls the lambda directly, so text is set before this function returns.
    composer.draw { text = stringResource(id) }
    return text
}

// The app profile's top bar: back (onBack, a () -> Any?), and an action opening the template list.
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNCHECKED_CAST")
fun topBar(onBack: Any, onAction: () -> Any?, scrollBehavior: TopAppBarScrollBehavior, composer: UiComposer, changed: Int) = composer.draw {
    // onBack goes through an unchecked cast to () -> Unit, so it must be a no-argument function or
    // the cast throws. The scroll behavior links the bar to the content it scrolls with.
    TopAppBar(
        title = { Text(stringResource(R.string.app_profile)) },
        navigationIcon = { IconButton(onBack as () -> Unit) { Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.back)) } },
        actions = { IconButton({ onAction() }) { Icon(Icons.Filled.List, stringResource(R.string.app_profile_templates)) } },
        scrollBehavior = scrollBehavior,
    )
}
