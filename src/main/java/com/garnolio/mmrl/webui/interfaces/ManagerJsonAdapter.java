/*
 * Converts a Manager to and from a JSON object with the string fields name and versionName and the
 * int field versionCode, using Moshi adapters built once in the constructor. fromJson needs all
 * three keys with non-null values and skips any other key. toJson always writes the three keys in
 * that fixed order and rejects a null Manager with NullPointerException.
 */
package com.garnolio.mmrl.webui.interfaces;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import com.squareup.moshi.internal.Util;

import java.io.IOException;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ManagerJsonAdapter extends JsonAdapter<Manager> {
    public static final int $stable = 8;
    private final JsonAdapter<Integer> intAdapter;
    /**
     * The indexes 0, 1 and 2 returned by selectName map to name, versionName and versionCode, in
     * the order given to Options.of.
     */
    private final Options options;
    private final JsonAdapter<String> stringAdapter;

    @Override // JsonAdapter
    public Manager fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String name = null;
        Object versionName = null;
        Object versionCode = null;

        // Keys may repeat, and each later value overwrites the earlier one. A JSON null fails at
        // once through unexpectedNull, but an absent key is only noticed after endObject.
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index == 2 && (versionCode = this.intAdapter.fromJson(reader)) == null) {
                            throw Util.unexpectedNull("versionCode", "versionCode", reader);
                        }
                    } else if ((versionName = this.stringAdapter.fromJson(reader)) == null) {
                        throw Util.unexpectedNull("versionName", "versionName", reader);
                    }
                } else if ((name = this.stringAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("name", "name", reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Missing keys are reported in the order name, versionName, versionCode, so an empty
        // object fails on name alone.
        if (name == null) {
            throw Util.missingProperty("name", "name", reader);
        }
        if (versionName == null) {
            throw Util.missingProperty("versionName", "versionName", reader);
        }
        if (versionCode != null) {
            return new Manager(name, (String) versionName, ((Number) versionCode).intValue());
        }
        throw Util.missingProperty("versionCode", "versionCode", reader);
    }

    @Override // JsonAdapter
    public void toJson(JsonWriter writer, Manager manager) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (manager == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("name");
        this.stringAdapter.toJson(writer, manager.getName());
        writer.name("versionName");
        this.stringAdapter.toJson(writer, manager.getVersionName());
        writer.name("versionCode");
        this.intAdapter.toJson(writer, Integer.valueOf(manager.getVersionCode()));
        writer.endObject();
    }

    public ManagerJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = Options.of("name", "versionName", "versionCode");
        // One String adapter serves both name and versionName.
        this.stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "name");
        this.intAdapter = moshi.adapter(Integer.TYPE, SetsKt.emptySet(), "versionCode");
    }

    @Override // JsonAdapter
    public String toString() {
        String str = new StringBuilder(29).append("GeneratedJsonAdapter(Manager)").toString();
        Intrinsics.checkNotNullExpressionValue(str, "toString(...)");
        return str;
    }
}
