package I3

import H3.r_2
import com.squareup.moshi.internal.Util

// com.squareup.moshi.internal.Util.
object f_2 {
    @JvmField
    val c: Class<*>? = Util.DEFAULT_CONSTRUCTOR_MARKER

    @JvmStatic
    fun j(propertyName: String, jsonName: String, reader: r_2): RuntimeException = Util.unexpectedNull(propertyName, jsonName, reader.reader)

    @JvmStatic
    fun e(propertyName: String, jsonName: String, reader: r_2): RuntimeException = Util.missingProperty(propertyName, jsonName, reader.reader)
}
