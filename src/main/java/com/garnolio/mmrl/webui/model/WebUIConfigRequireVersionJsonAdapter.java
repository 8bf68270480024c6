package com.garnolio.mmrl.webui.model;

import H3.G_2;
import H3.k_2;
import H3.p_2;
import H3.r_2;
import H3.x_2;

import I3.f_2;

import kotlin.collections.SetsKt;

import java.lang.reflect.Constructor;
import kotlin.jvm.internal.Intrinsics;

/**
 * Only required rejects a null value; supportText and supportLink may be null or absent.
 */
public final class WebUIConfigRequireVersionJsonAdapter extends k_2 {
    public volatile Constructor<WebUIConfigRequireVersion> constructorCache;
    public final k_2<Integer> requiredAdapter;
    public final p_2 options;
    public final k_2<String> supportTextAdapter;

    public WebUIConfigRequireVersionJsonAdapter(G_2 moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Option order sets each property's mask bit: required is bit 0, supportText bit 1,
        // supportLink bit 2.
        this.options = p_2.a("required", "supportText", "supportLink");
        this.requiredAdapter = moshi.b(Integer.TYPE, SetsKt.emptySet(), "required");
        this.supportTextAdapter = moshi.b(String.class, SetsKt.emptySet(), "supportText");
    }

    @Override // H3.k_2
    public final Object fromJson(r_2 reader) {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.b();
            // Non-null start value, because the reflective call unboxes it even when required is
            // absent.
            Integer required = 0;
            String supportText = null;
            String supportLink = null;
            // Each cleared bit marks a property that was read from the JSON.
            int mask = -1;
            while (reader.h()) {
                int index = reader.D(this.options);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index == 2) {
                                // Both string properties share one String adapter.
                                supportLink = supportTextAdapter.fromJson(reader);
                                mask &= -5;
                            }
                        } else {
                            supportText = supportTextAdapter.fromJson(reader);
                            mask &= -3;
                        }
                    } else if ((required = requiredAdapter.fromJson(reader)) == null) {
                        throw f_2.j("required", "required", reader);
                    } else {
                        mask &= -2;
                    }
                } else {
                    reader.F();
                    reader.G();
                }
            }
            reader.e();
            // -8 means all three low bits are cleared, e.g. -1 & -2 & -3 & -5 = -8, so the plain
            // constructor applies.
            if (mask == -8) {
                return new WebUIConfigRequireVersion(required.intValue(), supportText, supportLink);
            }
            // Concurrent first calls may each look the constructor up, which only repeats the same
            // lookup.
            Constructor<WebUIConfigRequireVersion> constructor = this.constructorCache;

            Class intType = Integer.TYPE;
            if (constructor == null) {
                // Synthetic constructor that fills in defaults for the properties missing from the mask.
                Class markerType = f_2.c;
                constructor = WebUIConfigRequireVersion.class.getDeclaredConstructor(intType, String.class, String.class, intType, markerType);
                this.constructorCache = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "also(...)");
            }
            // The trailing null fills the marker parameter, and the mask tells the constructor
            // which properties were absent.
            Object instance = constructor.newInstance(required, supportText, supportLink, Integer.valueOf(mask), null);
            Intrinsics.checkNotNullExpressionValue(instance, "newInstance(...)");
            return (WebUIConfigRequireVersion) instance;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override // H3.k_2
    public final void toJson(x_2 writer, Object obj) {
        WebUIConfigRequireVersion webUIConfigRequireVersion = (WebUIConfigRequireVersion) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (webUIConfigRequireVersion == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.b();
        writer.i("required");
        this.requiredAdapter.toJson(writer, Integer.valueOf(webUIConfigRequireVersion.required));
        writer.i("supportText");
        this.supportTextAdapter.toJson(writer, webUIConfigRequireVersion.supportText);
        writer.i("supportLink");
        this.supportTextAdapter.toJson(writer, webUIConfigRequireVersion.supportLink);
        writer.g();
    }

    @Override // H3.k_2
    public final String toString() {
        // Capacity 47 equals the length of the appended text.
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
