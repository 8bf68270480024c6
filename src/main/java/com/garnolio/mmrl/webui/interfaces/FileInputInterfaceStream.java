package com.garnolio.mmrl.webui.interfaces;

import android.webkit.JavascriptInterface;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * One opened file: the stream is opened on the first read, and lines are read from that stream.
 */
public final class FileInputInterfaceStream {
    private final File file;
    private final Lazy<Object> inputStream = LazyKt.lazy(new FileInputStreamSupplier(this, 0));
    private final Lazy<Object> reader = LazyKt.lazy(new FileInputStreamSupplier(this, 1));

    public FileInputInterfaceStream(File file) {
        this.file = file;
    }

    // The next byte, or -1 at the end.
    @JavascriptInterface
    public int read() throws IOException {
        return ((InputStream) this.inputStream.getValue()).read();
    }

    // The next line, or null at the end.
    @JavascriptInterface
    public String readLine() throws IOException {
        return ((BufferedReader) this.reader.getValue()).readLine();
    }

    @JavascriptInterface
    public void close() throws IOException {
        ((InputStream) this.inputStream.getValue()).close();
    }

    public static Object inputStreamLambda(FileInputInterfaceStream stream) {
        try {
            return new FileInputStream(stream.file);
        } catch (FileNotFoundException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static Object readerLambda(FileInputInterfaceStream stream) {
        return new BufferedReader(new InputStreamReader((InputStream) stream.inputStream.getValue()));
    }
}
