@file:JvmName("ViewModelScreenHost")
@file:JvmMultifileClass

package screens

import androidx.compose.foundation.clickable
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import model.ParsedLink
import nav.screens.LinkDestinations
import app.webui.navigation.NavHandle

// One template of the lazy list: its name and description; a click opens it in the template editor,
// read-only unless it is a local one.
fun item(navigator: NavHandle, template: ParsedLink, composer: S.UiComposer, changed: Int) = composer.draw {
    ListItem(
        headlineContent = { Text(template.name) },
        supportingContent = { Text(template.description) },
        modifier = Modifier.clickable { navigator.navController.controller.navigate(LinkDestinations.direction(template, !template.local).route) },
    )
}
