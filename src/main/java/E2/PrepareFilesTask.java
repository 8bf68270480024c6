package E2;

import i4.TwoArgFunction;

import kotlin.Unit;

import t2.FilePath;

// The effect that makes the module's config directories: scripts for head and body, and styles.
public final class PrepareFilesTask implements TwoArgFunction {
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
