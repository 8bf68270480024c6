package com.garnolio.mmrl.webui.interfaces;

import H3.G_2;
import H3.k_2;
import H3.p_2;
import H3.r_2;
import H3.x_2;

import I3.f_2;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Every property is required: a missing property or one read as null fails the read, and writing
 * rejects a null Manager.
 */
public final class ManagerJsonAdapter extends k_2<Manager> {
    public static final int $stable = 8;
    private final k_2<Integer> intAdapter;
    private final p_2 options;
    private final k_2<String> stringAdapter;

    @Override // H3.k_2
    public Manager fromJson(r_2 reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.b();
        String name = null;
        Object versionName = null;
        Object versionCode = null;

        while (reader.h()) {
            // Indices follow the option order built in the constructor: 0 name, 1 versionName, 2
            // versionCode. A repeated key overwrites the earlier value.
            int index = reader.D(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index == 2 && (versionCode = this.intAdapter.fromJson(reader)) == null) {
                            throw f_2.j("versionCode", "versionCode", reader);
                        }
                    } else if ((versionName = this.stringAdapter.fromJson(reader)) == null) {
                        throw f_2.j("versionName", "versionName", reader);
                    }
                } else if ((name = this.stringAdapter.fromJson(reader)) == null) {
                    throw f_2.j("name", "name", reader);
                }
            } else {
                // Index -1 takes this branch, so keys outside the three options never fail the
                // read.
                reader.F();
                reader.G();
            }
        }
        reader.e();
        // Checks run in the order name, versionName, versionCode, so only the first missing
        // property is reported.
        if (name == null) {
            throw f_2.e("name", "name", reader);
        }
        if (versionName == null) {
            throw f_2.e("versionName", "versionName", reader);
        }
        if (versionCode != null) {
            return new Manager(name, (String) versionName, ((Number) versionCode).intValue());
        }
        throw f_2.e("versionCode", "versionCode", reader);
    }

    @Override // H3.k_2
    public void toJson(x_2 writer, Manager manager) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (manager == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.b();
        writer.i("name");
        this.stringAdapter.toJson(writer, manager.getName());
        writer.i("versionName");
        this.stringAdapter.toJson(writer, manager.getVersionName());
        writer.i("versionCode");
        this.intAdapter.toJson(writer, Integer.valueOf(manager.getVersionCode()));
        writer.g();
    }

    public ManagerJsonAdapter(G_2 moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = p_2.a("name", "versionName", "versionCode");
        this.stringAdapter = moshi.b(String.class, SetsKt.emptySet(), "name");
        this.intAdapter = moshi.b(Integer.TYPE, SetsKt.emptySet(), "versionCode");
    }

    @Override // H3.k_2
    public String toString() {
        // Capacity 29 equals the length of the appended text.
        String str = new StringBuilder(29).append("GeneratedJsonAdapter(Manager)").toString();
        Intrinsics.checkNotNullExpressionValue(str, "toString(...)");
        return str;
    }
}
