package com.garnolio.mmrl.webui.model;

/**
 * A module id, raw and as a JavaScript identifier (every character outside letters, digits, '_'
 * and '$' becomes '_').
 */
public final class ModId {
    private final String id;

    public ModId(String id) {
        this.id = id;
    }

    public String getId() {
        return this.id;
    }

    public String getSanitizedId() {
        return this.id.replaceAll("[^A-Za-z0-9_$]", "_");
    }
}
