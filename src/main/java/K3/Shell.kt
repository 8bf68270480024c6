package K3

import com.topjohnwu.superuser.Shell

/** libsu's Shell: runs a job's commands in the root shell and tells whether they succeeded. */
open class JobShell(private val shell: Shell) {
    open fun exec(commands: List<String>, out: MutableList<String>?, err: MutableList<String>?) =
        shell.newJob().add(*commands.toTypedArray()).to(out, err).exec().isSuccess
}

/** libsu's job: its commands, where their output and errors go, and its run. */
class ShellJob(private val shell: JobShell) {
    @JvmField
    var out: MutableList<String>? = null

    @JvmField
    var err: MutableList<String>? = null
    private val commands = ArrayList<String>()

    fun add(commands: Array<String>) = apply { this.commands += commands }

    fun exec() = Result(shell.exec(commands, out, err))
}

/** libsu's Shell.Result. */
class Result(private val success: Boolean) {
    fun isSuccess() = success
}
