/*
 * Exposes a JavaScript object whose open wraps a path in a WebUiPathKey and hands back a
 * FileInputInterfaceStream; no file is opened until that stream's first read, so a missing file
 * fails there, not here.
 */
package com.garnolio.mmrl.webui.interfaces;

import F2.InterfaceFactory;

import android.webkit.JavascriptInterface;

import files.WebUiPathKey;

// Opens files for the page to read piece by piece, as "$<id>FileInputStream".
public final class FileInputInterface extends WebUIInterface {
    public static final Companion Companion = new Companion();

    public FileInputInterface(WXOptions wx) {
        super(wx);
    }

    @Override
    public String getName() {
        return "$" + this.wx.modId.getSanitizedId() + "FileInputStream";
    }

    @JavascriptInterface
    public FileInputInterfaceStream open(String path) {
        return new FileInputInterfaceStream(new WebUiPathKey(path));
    }

    public static final class Companion {
        /**
         * Unlike ModuleInterface's factory, no constructor arguments or types are given.
         */
        public InterfaceFactory factory() {
            return new InterfaceFactory(FileInputInterface.class, null, null);
        }
    }
}
