package app.fentador;

import results.ResultChecks;

import kotlin.Unit;

import tasks.SuspendTask;

import kotlin.jvm.functions.Function2;

import coroutines.TaskScope;

import continuations.Resumable;

import files.ManagedFile;

/**
 * Suspendable task that creates the generation directory, then its js and style subdirectories, in
 * that order.
 */
public final class DirectoryCreator extends SuspendTask implements Function2<Object, Object, Object> {
    public final ManagedFile $generatedJsDir;
    public final ManagedFile $generatedStyleDir;
    public final ManagedFile $generationDir;

    public DirectoryCreator(ManagedFile file, ManagedFile file2, ManagedFile file3, Resumable resumable) {
        super(2, resumable);
        this.$generationDir = file;
        this.$generatedJsDir = file2;
        this.$generatedStyleDir = file3;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        TaskScope scope = (TaskScope) obj;
        // Runs a fresh copy that holds the same three directories and is bound to the given
        // continuation. The result is Unit whatever the step did.
        DirectoryCreator task = (DirectoryCreator) create((Resumable) obj2, scope);
        Unit result = Unit.INSTANCE;
        task.runStep(result);
        return result;
    }

    @Override // tasks.SuspendTask
    public final Resumable create(Resumable resumable, Object obj) {
        return new DirectoryCreator(this.$generationDir, this.$generatedJsDir, this.$generatedStyleDir, resumable);
    }

    @Override // tasks.SuspendTask
    public final Object runStep(Object obj) {
        // A failed resumed value is rethrown before any directory is touched.
        ResultChecks.throwIfFailure(obj);
        int flags = ManagedFile.defaultFlags;
        ManagedFile[] dirs = new ManagedFile[]{this.$generationDir, this.$generatedJsDir, this.$generatedStyleDir};
        // stops at the first directory that mkdirs() neither creates nor finds already there
        for (ManagedFile dir : dirs) {
            if (!dir.mkdirs() && !dir.isDirectory()) {
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
