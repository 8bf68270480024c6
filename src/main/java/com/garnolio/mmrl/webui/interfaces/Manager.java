/*
 * Holds the label, version name and version code that ApplicationInterface.getManager reads, set
 * once in the constructor and serialized by ManagerJsonAdapter into the JSON string handed to the
 * page.
 */
package com.garnolio.mmrl.webui.interfaces;

// The manager app as the web UI's JavaScript sees it.
public final class Manager {
    private final String name;
    private final String versionName;
    private final int versionCode;

    public Manager(String name, String versionName, int versionCode) {
        this.name = name;
        this.versionName = versionName;
        this.versionCode = versionCode;
    }

    public String getName() {
        return this.name;
    }

    public String getVersionName() {
        return this.versionName;
    }

    public int getVersionCode() {
        return this.versionCode;
    }
}
