package app.fentador;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import files.ManagedFile;

/**
 * Suspendable task that creates the generation directory, then its js and style subdirectories, in
 * that order.
 */
public final class DirectoryCreator extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ManagedFile $generatedJsDir;
    public final ManagedFile $generatedStyleDir;
    public final ManagedFile $generationDir;

    public DirectoryCreator(ManagedFile file, ManagedFile file2, ManagedFile file3, Continuation completion) {
        super(2, completion);
        this.$generationDir = file;
        this.$generatedJsDir = file2;
        this.$generatedStyleDir = file3;
    }

    @Override // Function2
    public final Object invoke(Object value, Object completion) {
        CoroutineScope scope = (CoroutineScope) value;
        // Runs a fresh copy that holds the same three directories and is bound to the given
        // continuation. The result is Unit whatever the step did.
        DirectoryCreator task = (DirectoryCreator) create(scope, (Continuation) completion);
        Unit result = Unit.INSTANCE;
        task.invokeSuspend(result);
        return result;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new DirectoryCreator(this.$generationDir, this.$generatedJsDir, this.$generatedStyleDir, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resumed value is rethrown before any directory is touched.
        ResultKt.throwOnFailure(result);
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
