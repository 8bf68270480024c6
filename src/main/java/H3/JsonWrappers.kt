package H3

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

// Moshi's JsonAdapter, read and written through the wrappers below.
abstract class k_2<T> : JsonAdapter<T>() {
    abstract fun fromJson(reader: r_2): T?
    abstract fun toJson(writer: x_2, value: T?)
    override fun fromJson(reader: JsonReader): T? = fromJson(r_2(reader))
    override fun toJson(writer: JsonWriter, value: T?) = toJson(x_2(writer), value)
}

// Moshi (final), handing out its adapters as k_2.
class G_2(private val moshi: Moshi) {
    fun <T> b(type: Type, annotations: Set<Annotation>, fieldName: String): k_2<T> {
        val adapter = moshi.adapter<T>(type, annotations, fieldName)
        return object : k_2<T>() {
            override fun fromJson(reader: r_2) = adapter.fromJson(reader.reader)
            override fun toJson(writer: x_2, value: T?) = adapter.toJson(writer.writer, value)
        }
    }
}

// JsonReader.Options.
class p_2(@JvmField val options: JsonReader.Options) {
    companion object {
        @JvmStatic
        fun a(vararg names: String) = p_2(JsonReader.Options.of(*names))
    }
}

// JsonReader.
class r_2(@JvmField val reader: JsonReader) {
    fun b() = reader.beginObject()
    fun h() = reader.hasNext()
    fun D(options: p_2) = reader.selectName(options.options)
    fun F() = reader.skipName()
    fun G() = reader.skipValue()
    fun e() = reader.endObject()
}

// JsonWriter.
class x_2(@JvmField val writer: JsonWriter) {
    fun b() {
        writer.beginObject()
    }

    fun i(name: String) {
        writer.name(name)
    }

    fun g() {
        writer.endObject()
    }
}
