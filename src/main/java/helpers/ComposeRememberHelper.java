package helpers;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shared code of several callers.
 */
public final class ComposeRememberHelper {
    public static Object requireValue(Bundle bundle, String bundleName, String key, String keyName, String readKey) {
        Intrinsics.checkNotNullParameter(bundle, bundleName);
        Intrinsics.checkNotNullParameter(key, keyName);
        return bundle.get(readKey);
    }

    public static String appendAndToString(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
