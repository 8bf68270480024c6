package app.feature;

import common.ModuleScreenContent;
import model.Repository;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state for the suspending ModuleScreenContent.run call.
public final class SuspendResultState extends ContinuationImpl
{
    /**
     * Nothing in this class writes these six fields; they are public so that run can keep values
     * here across suspension.
     */
    public Object savedObject;

    public Object savedInstance;

    public Object savedEntry;

    public Object savedReference;

    public Object savedElement;

    public Object savedHandle;

    // state-machine label; the sign bit marks a resumed call.
    public int label;

    public String tag;

    public Object dispatcher;

    public Repository repository;

    public String title;

    public String message;

    // value passed in when the coroutine resumes.
    public Object result;

    public SuspendResultState(Continuation completion)
    {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Every argument but the last is null, so on resumption run can reach the call's inputs
        // only through this state's fields.
        return ModuleScreenContent.run(null, null, null, null, null, null, null, null,
                null, null, null, null, null, this);
    }
}
