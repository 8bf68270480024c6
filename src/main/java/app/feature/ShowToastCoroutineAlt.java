/*
 * Shows toastText on context as a short Android toast. invoke uses create to build a new copy
 * bound to the continuation in p2. It runs that copy's invokeSuspend once, synchronously, and
 * returns kotlin.Unit.INSTANCE. The CoroutineScope in p1 is cast but never stored, because create
 * ignores its value argument.
 */
package app.feature;

import android.content.Context;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

// Coroutine body that shows a short toast.
public final class ShowToastCoroutineAlt extends SuspendLambda implements Function2<Object, Object, Object>
{
    public final String toastText;
    public final Context context;

    /**
     * The constructor takes context before the text, the reverse of the order in which the fields
     * are declared.
     */
    public ShowToastCoroutineAlt(Context context, String s, Continuation completion)
    {
        super(2, completion);
        this.context = context;
        this.toastText = s;
    }

    @Override
    public final Object invoke(Object p1, Object p2)
    {
        CoroutineScope scope = (CoroutineScope) p1;
        // p1 must be a CoroutineScope and p2 a Continuation, or the casts throw ClassCastException
        // before any toast appears.
        ShowToastCoroutineAlt coroutine = (ShowToastCoroutineAlt) this.create(scope, (Continuation) p2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion)
    {
        return new ShowToastCoroutineAlt(this.context, this.toastText, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        // A failed result passed in is rethrown here, so no toast is shown for it.
        kotlin.ResultKt.throwOnFailure(obj);
        String text = this.toastText;
        android.widget.Toast.makeText(this.context, text, android.widget.Toast.LENGTH_SHORT).show();

        return kotlin.Unit.INSTANCE;
    }
}
