/*
 * Holds the template editor's top bar, a helper that navigates to a Direction's route, and a
 * cached icon field that starts as null. The bar reads the editor's navigator, read-only flag,
 * result navigator and template state. It always shows back, and shows its two actions only when
 * the template can be edited.
 */
@file:JvmName("TemplateEditorBar")

package v0

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Done
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.ui.res.stringResource
import app.webui.actions.MenuActionLambda
import app.webui2.R as Res
import template.BackButton
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.ui.graphics.vector.ImageVector
import app.webui.navigation.NavHandle

// Icons.Filled.ImportExport, built on first use.
@JvmField
var importExportIcon: ImageVector? = null

// navigate(direction).
fun navigate(navigator: NavHandle, direction: F3.Direction) = navigator.navController.controller.navigate(direction.route)

/** The template editor's top bar (title: a string id): back, and unless read only, delete and save. */
@OptIn(ExperimentalMaterial3Api::class)
fun topBar(editor: J4.TemplateEditor, title: Int?, scrollBehavior: TopAppBarScrollBehavior, composer: S.UiComposer, changed: Int) = composer.draw {
    // title must be a non-null string id; a null one throws at the !! when the title composes.
    TopAppBar(
        title = { Text(stringResource(title!!)) },
        navigationIcon = { BackButton(editor.navigator) },
        actions = {
            if (!editor.readOnly) {
                // Delete receives the result navigator and the template state, not the editor
                // itself.
                IconButton({ MenuActionLambda(8, editor.back, editor.template).invoke() }) { Icon(Icons.Filled.Delete, stringResource(Res.string.delete)) }
                // Save receives the editor and a lambda that navigates back through the result
                // navigator with true.
                IconButton({ MenuActionLambda(2, editor, { editor.back.navigateBack(true) }).invoke() }) {
                    Icon(Icons.Filled.Done, stringResource(Res.string.save))
                }
            }
        },
        scrollBehavior = scrollBehavior,
    )
}
