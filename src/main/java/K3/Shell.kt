package K3

import com.topjohnwu.superuser.Shell

/** libsu's Shell: runs a job's commands in the root shell and tells whether they succeeded. */
open class E_2(private val shell: Shell) {
    open fun exec(commands: List<String>, out: MutableList<String>?, err: MutableList<String>?) =
        shell.newJob().add(*commands.toTypedArray()).to(out, err).exec().isSuccess
}

/** libsu's job: d0 = add, r and s = where its output and errors go, e0 = exec. */
class F_2(private val shell: E_2) {
    @JvmField
    var r: MutableList<String>? = null

    @JvmField
    var s: MutableList<String>? = null
    private val commands = ArrayList<String>()

    fun d0(commands: Array<String>) = apply { this.commands += commands }

    fun e0() = Result(shell.exec(commands, r, s))
}

/** libsu's Shell.Result: b = isSuccess. */
class Result(private val success: Boolean) {
    fun b() = success
}
