package app.webui2

// A JavaScript interface class, with the arguments and parameter types of the constructor to use.
data class WebUiJsInterface(val clz: Class<*>, val args: Array<Any?>? = null, val types: Array<Class<*>>? = null)
