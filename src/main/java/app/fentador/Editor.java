/*
 * Holds an editor's mode, name and file as an immutable value, with field-by-field equality,
 * hashing and a readable toString.
 */
package app.fentador;

import kotlin.jvm.internal.Intrinsics;

import files.ManagedFile;

public final class Editor {
    public final ManagedFile file;
    public final String mode;
    public final String name;

    public Editor(String mode, String name, ManagedFile file) {
        this.mode = mode;
        this.name = name;
        this.file = file;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Editor)) {
            return false;
        }
        Editor editor = (Editor) obj;
        if (!Intrinsics.areEqual(this.mode, editor.mode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, editor.name)) {
            return false;
        }
        return Intrinsics.areEqual(this.file, editor.file);
    }

    @Override
    public final int hashCode() {
        // Computed as (mode hash * 31 + name hash) * 31 + file hash, with a null name counted as
        // 0; mode and file must be non-null here or this throws.
        return this.file.hashCode() + (this.mode.hashCode() * 31 + (this.name == null ? 0 : this.name.hashCode())) * 31;
    }

    @Override
    public final String toString() {
        return "Editor(mode=" + this.mode + ", name=" + this.name + ", file=" + this.file + ")";
    }
}
