package core

import app.core.ShellHolder

/** The app's root shell, as MenuActionLambda runs jobs in it. */
object RootShell {
    @JvmField
    var shell = K3.JobShell(ShellHolder.shell)
}
