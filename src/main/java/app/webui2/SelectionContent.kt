package app.webui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.core.ScreenState
import app.webui.actions.ActionLambda
import app.webui.navigation.NavHandle
import core.ModuleSelection

// The install screen's body: the install methods, the selected item if any, and the button going on
// to the flash screen with the chosen method (nothing happens while none is chosen). SelectionMenu's
// onConfirm only opens its select dialog, so the button goes on through ActionLambda 4.
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SelectionContent(
    padding: PaddingValues,
    scrollBehavior: TopAppBarScrollBehavior,
    selectedItem: MutableState<String?>,
    onConfirm: () -> Unit,
    screenState: MutableState<ScreenState>,
) {
    val activity = LocalContext.current as MainActivity
    val method = remember { mutableStateOf<Any?>(null) }
    Column(Modifier.padding(padding).nestedScroll(scrollBehavior.nestedScrollConnection).verticalScroll(rememberScrollState())) {
        BootPartitionPicker(remember { { it: Any? -> method.value = it } })
        selectedItem.value?.let { Text(it) }
        Button(
            onClick = { ActionLambda(method, NavHandle(activity.navigator), mutableStateOf<Any?>(ModuleSelection(selectedItem.value))).invoke() },
            modifier = Modifier.fillMaxWidth().padding(16.dp),
        ) {
            Text(stringResource(R.string.next))
        }
    }
}
