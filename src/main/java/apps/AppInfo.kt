package apps

/** An installed app, as the app list shows it; its string form is its route argument. */
data class AppInfo(
    @JvmField val label: String,
    @JvmField val packageName: String,
    @JvmField val uid: Int,
    @JvmField val system: Boolean,
) : screens.ItemClick() {
    override fun toString() = "$uid $system $packageName $label"

    companion object {
        @JvmStatic
        fun parse(text: String) = text.split(" ", limit = 4).let { AppInfo(it[3], it[2], it[0].toInt(), it[1].toBoolean()) }
    }
}
