/*
 * Appends one HTML tag for a generated asset file to the StringBuilder passed in as the callback
 * argument. The variant chosen at construction decides the tag: 0 gives a module script under
 * js/body, 1 a stylesheet link under style, and any other value a module script under js/head.
 * Each URL is built from a fixed base, the module id from the options and the file's bare name.
 * Every tag ends with a newline, so several callbacks can fill one builder in turn.
 */
package app.fentador;

import H2.WebUiOptions;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import files.ManagedFile;

import java.io.File;

public final class InjectionBuilder implements Function1<Object, Object> {
    // selects which tag this callback appends
    public final int variant;
    public final ManagedFile file;
    public final WebUiOptions options;

    public InjectionBuilder(WebUiOptions options, ManagedFile file, int i) {
        this.variant = i;
        this.options = options;
        this.file = file;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        StringBuilder sb = (StringBuilder) obj;
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(this.options, "$options");
                File file = this.file;
                Intrinsics.checkNotNullParameter(file, "$it");
                Intrinsics.checkNotNullParameter(sb, "$this$addInjection");
                // Only the file name is used, so a file in a subdirectory is addressed as if it
                // sat directly under js/body.
                sb.append("<script data-internal src=\"https://mui.kernelsu.org/.adb/.config/" + this.options.modId.getId() + "/js/body/" + file.getName() + "\" type=\"module\"></script>");
                sb.append('\n');
                break;
            case 1:
                Intrinsics.checkNotNullParameter(this.options, "$options");
                File file2 = this.file;
                Intrinsics.checkNotNullParameter(file2, "$it");
                Intrinsics.checkNotNullParameter(sb, "$this$addInjection");
                sb.append("<link data-internal rel=\"stylesheet\" href=\"https://mui.kernelsu.org/.adb/.config/" + this.options.modId.getId() + "/style/" + file2.getName() + "\" type=\"text/css\" />");
                sb.append('\n');
                break;
            default:
                Intrinsics.checkNotNullParameter(this.options, "$options");
                File file3 = this.file;
                Intrinsics.checkNotNullParameter(file3, "$it");
                Intrinsics.checkNotNullParameter(sb, "$this$addInjection");
                sb.append("<script data-internal src=\"https://mui.kernelsu.org/.adb/.config/" + this.options.modId.getId() + "/js/head/" + file3.getName() + "\" type=\"module\"></script>");
                sb.append('\n');
                break;
        }
        // The result is always Unit.INSTANCE, so the tag only reaches the caller through the
        // StringBuilder.
        return unit;
    }
}
