/*
 * Gives a module's page reading, writing, listing and deleting of files, under "$<sanitized
 * id>File". read, write, list and writeBytes each run a body through withFile, which hands it a
 * WebUiPathKey for the path and turns any RuntimeException into a console error and a null result.
 * The static lambdas rethrow IOException unchecked so that withFile can catch it. delete takes its
 * own route through a FileRequest and reports failure itself.
 */
package com.garnolio.mmrl.webui.interfaces;

import F2.InterfaceFactory;

import kotlin.Unit;

import android.webkit.JavascriptInterface;

import app.webui.ComposeLambda;
import app.webui.navigation.DispatchLambda;

import filerequests.FileRequest;

import files.WebUiPathKey;

import kotlin.jvm.functions.Function1;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import com.topjohnwu.superuser.io.SuFile;

/**
 * The page's file access, as "$<id>File". A failing call gives null and an error in the page's
 * console.
 */
public final class FileInterface extends WebUIInterface {
    public static final Companion Companion = new Companion();

    public FileInterface(WXOptions wx) {
        super(wx);
    }

    @Override
    public String getName() {
        return "$" + this.wx.modId.getSanitizedId() + "File";
    }

    @JavascriptInterface
    public String read(String path) {
        return (String) withFile(path, new FileInterfaceCallback(0, path));
    }

    @JavascriptInterface
    public void write(String path, String data) {
        withFile(path, new FileInterfaceCallback(1, data));
    }

    @JavascriptInterface
    public String list(String path, String delimiter) {
        return (String) withFile(path, new FileInterfaceCallback(2, delimiter));
    }

    @JavascriptInterface
    public void writeBytes(String path, Integer[] data) {
        withFile(path, new ComposeLambda(13, path, data));
    }

    @JavascriptInterface
    public boolean delete(String path) {
        // The cast unboxes the Boolean that deleteLambda returns.
        return (Boolean) new ComposeLambda(14, this, path).invoke(new FileRequest(path));
    }

    /**
     * Any RuntimeException from body, including the UncheckedIOException the lambdas throw,
     * becomes "<path>: <message>" in the page's console; read and list then return null, and for
     * write and writeBytes the null is dropped.
     */
    private Object withFile(String path, Function1 body) {
        try {
            return body.invoke(new WebUiPathKey(path));
        } catch (RuntimeException e) {
            new DispatchLambda(10, this.console).invoke(path + ": " + e.getMessage());
            return null;
        }
    }

    public static Object readLambda(String path, SuFile file) {
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static Object writeLambda(String data, SuFile file) {
        try {
            Files.write(file.toPath(), data.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return Unit.INSTANCE;
    }

    /**
     * With entries "a" and "b" and delimiter ",", the result is "a,b"; an empty directory gives
     * "". If list() returns null, as for a path that is not a directory, String.join throws
     * NullPointerException.
     */
    public static Object listLambda(String delimiter, SuFile file) {
        return String.join(delimiter, file.list());
    }

    // Writes each value as one byte.
    public static Object writeBytesLambda(String path, Integer[] data, WebUiPathKey file) {
        // FileOutputStream replaces any existing content, and try-with-resources closes it even
        // when a write fails.
        try (FileOutputStream out = new FileOutputStream(file)) {
            for (Integer value : data) {
                // write(int) keeps only the low 8 bits, so 256 writes 0 and -1 writes 0xFF; a null
                // element throws NullPointerException on unboxing.
                out.write(value);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return Unit.INSTANCE;
    }

    public static Object deleteLambda(FileInterface fileInterface, String path, FileRequest file) {
        // On failure the page gets both a false result and a console message.
        boolean deleted = file.delete();
        if (!deleted) {
            new DispatchLambda(10, fileInterface.console).invoke("Cannot delete " + path);
        }
        return deleted;
    }

    public static final class Companion {
        public InterfaceFactory factory() {
            return new InterfaceFactory(FileInterface.class, null, null);
        }
    }
}
