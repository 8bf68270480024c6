package l4;

import C3.FileManager;

import androidx.compose.runtime.Composer;
import S.UiComposer;

import com.topjohnwu.superuser.io.SuFile;

public final class FileManagers {
    // A handler for the files under root, made once per place in the composition.
    public static FileManager remember(Object root, UiComposer composer) {
        Object handler = composer.rememberedValue();
        if (handler == Composer.Companion.getEmpty()) {
            handler = new FileManager((SuFile) root);
            composer.updateRememberedValue(handler);
        }
        return (FileManager) handler;
    }
}
