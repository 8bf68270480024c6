/*
 * Draws a column of two toggleable rows for a profile through the held composer. A toggle builds a
 * new Profile that copies the name, uid and untouched flag and replaces only the toggled one. That
 * Profile goes to onChange. The shown profile is never modified, so a row changes only once the
 * caller passes the new profile back in.
 */
@file:JvmName("ProfileViews")

package N4

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.ListItem
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.webui2.R
import nutpeq.foeiwy.lkwswm.Natives.Profile

/** The profile's switches, superuser and unmounting modules; a change hands on the changed profile. */
fun profileEditor(modifier: Modifier, profile: Profile, onChange: (Any?) -> Any?, composer: S.UiComposer, changed: Int) = composer.draw {
    Column(modifier) {
        // Example: with allowSu false and umountModules true, toggling superuser hands on
        // Profile(name, uid, true, true).
        SwitchItem(R.string.superuser, profile.allowSu) { onChange.invoke(Profile(profile.name, profile.currentUid, it, profile.umountModules)) }
        SwitchItem(R.string.umount_modules, profile.umountModules) { onChange.invoke(Profile(profile.name, profile.currentUid, profile.allowSu, it)) }
    }
}

/**
 * The whole row is toggleable and the Switch has no handler of its own, so a tap anywhere on the
 * row flips the flag once.
 */
@Composable
private fun SwitchItem(title: Int, checked: Boolean, onChange: (Boolean) -> Unit) = ListItem(
    headlineContent = { Text(stringResource(title)) },
    modifier = Modifier.toggleable(checked, onValueChange = onChange),
    trailingContent = { Switch(checked, null) },
)
