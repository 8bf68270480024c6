package app.core

import com.topjohnwu.superuser.Shell

// Holds the app's root shell.
object ShellHolder {
    @JvmField
    val shell: Shell = Shell.getShell()
}
