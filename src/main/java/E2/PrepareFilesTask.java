package E2;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import t2.FilePath;

// The effect that makes the module's config directories: scripts for head and body, and styles.
public final class PrepareFilesTask implements Function2<Object, Object, Object> {
    private final FilePath[] dirs;

    public PrepareFilesTask(FilePath head, FilePath body, FilePath style, Object continuation) {
        this.dirs = new FilePath[]{head, body, style};
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        for (FilePath dir : this.dirs) {
            dir.mkdirs();
        }
        return Unit.INSTANCE;
    }
}
