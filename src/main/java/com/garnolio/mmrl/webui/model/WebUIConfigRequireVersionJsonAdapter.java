/*
 * Reads and writes WebUIConfigRequireVersion as a JSON object with the keys required, supportText
 * and supportLink. fromJson records in a bit mask which keys appeared. When all three appeared it
 * calls the plain constructor. Otherwise it looks up the synthetic constructor by reflection,
 * caches it, and passes the mask so the class supplies defaults. toJson always writes all three
 * keys.
 */
package com.garnolio.mmrl.webui.model;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import com.squareup.moshi.internal.Util;

import kotlin.collections.SetsKt;

import java.io.IOException;
import java.lang.reflect.Constructor;
import kotlin.jvm.internal.Intrinsics;

public final class WebUIConfigRequireVersionJsonAdapter extends JsonAdapter {
    /**
     * Filled on the first object that lacks a key. It is volatile so other threads see the stored
     * reference, and two threads that race simply both do the lookup.
     */
    public volatile Constructor<WebUIConfigRequireVersion> constructorCache;
    public final JsonAdapter<Integer> requiredAdapter;
    public final Options options;
    /**
     * Also used for supportLink, since both are plain strings.
     */
    public final JsonAdapter<String> supportTextAdapter;

    public WebUIConfigRequireVersionJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = Options.of("required", "supportText", "supportLink");
        this.requiredAdapter = moshi.adapter(Integer.TYPE, SetsKt.emptySet(), "required");
        this.supportTextAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "supportText");
    }

    @Override // JsonAdapter
    public final Object fromJson(JsonReader reader) {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            // Starts at 0 so the boxed value passed to the reflective constructor is non-null when
            // required is absent; a null would fail against its int parameter.
            Integer required = 0;
            String supportText = null;
            String supportLink = null;
            // Each cleared bit marks a property that was read from the JSON.
            int mask = -1;
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index == 2) {
                                supportLink = supportTextAdapter.fromJson(reader);
                                // -5 clears bit 2 (value 4); likewise -3 clears bit 1 and -2
                                // clears bit 0.
                                mask &= -5;
                            }
                        } else {
                            // Unlike required, supportText and supportLink accept a JSON null and
                            // still clear their bit.
                            supportText = supportTextAdapter.fromJson(reader);
                            mask &= -3;
                        }
                    } else if ((required = requiredAdapter.fromJson(reader)) == null) {
                        throw Util.unexpectedNull("required", "required", reader);
                    } else {
                        mask &= -2;
                    }
                } else {
                    reader.skipName();
                    reader.skipValue();
                }
            }
            reader.endObject();
            // -1 with bits 0 to 2 cleared is -8, so all three keys were read. For example, when
            // only required is present, mask stays -2 and the reflective path runs.
            if (mask == -8) {
                return new WebUIConfigRequireVersion(required.intValue(), supportText, supportLink);
            }
            Constructor<WebUIConfigRequireVersion> constructor = this.constructorCache;

            Class intType = Integer.TYPE;
            if (constructor == null) {
                // Synthetic constructor that fills in defaults for the properties missing from the mask.
                Class markerType = Util.DEFAULT_CONSTRUCTOR_MARKER;
                constructor = WebUIConfigRequireVersion.class.getDeclaredConstructor(intType, String.class, String.class, intType, markerType);
                this.constructorCache = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "also(...)");
            }
            // The trailing null fills the marker parameter, and the mask is boxed to match its int
            // parameter.
            Object instance = constructor.newInstance(required, supportText, supportLink, Integer.valueOf(mask), null);
            Intrinsics.checkNotNullExpressionValue(instance, "newInstance(...)");
            return (WebUIConfigRequireVersion) instance;
        } catch (Throwable thrown) {
            // Any failure passes on unchanged and undeclared, including IOException and reflection
            // errors such as NoSuchMethodException.
            throw sneakyThrow(thrown);
        }
    }

    @Override // JsonAdapter
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        WebUIConfigRequireVersion webUIConfigRequireVersion = (WebUIConfigRequireVersion) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (webUIConfigRequireVersion == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("required");
        // Keys are written in the same order as the Options names, regardless of which ones were
        // present when the object was read.
        this.requiredAdapter.toJson(writer, Integer.valueOf(webUIConfigRequireVersion.required));
        writer.name("supportText");
        this.supportTextAdapter.toJson(writer, webUIConfigRequireVersion.supportText);
        writer.name("supportLink");
        this.supportTextAdapter.toJson(writer, webUIConfigRequireVersion.supportLink);
        writer.endObject();
    }

    @Override // JsonAdapter
    public final String toString() {
        String str = new StringBuilder(47).append("GeneratedJsonAdapter(WebUIConfigRequireVersion)").toString();
        Intrinsics.checkNotNullExpressionValue(str, "toString(...)");
        return str;
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
