package app.feature;

import android.content.Context;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

// Coroutine body that shows a short toast.
public final class ShowToastCoroutine extends SuspendLambda implements Function2<Object, Object, Object>
{
    public final Context context;
    public final String toastText;

    public ShowToastCoroutine(Context context, String toastText, Continuation completion)
    {
        super(2, completion);
        this.context = context;
        this.toastText = toastText;
    }

    @Override
    public final Object invoke(Object p1, Object p2)
    {
        CoroutineScope scope = (CoroutineScope) p1;
        // Builds a fresh copy bound to the completion in p2 and runs it at once. The scope goes in
        // as value, but create ignores it.
        ShowToastCoroutine coroutine = (ShowToastCoroutine) this.create(scope, (Continuation) p2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion)
    {
        return new ShowToastCoroutine(this.context, this.toastText, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        kotlin.ResultKt.throwOnFailure(obj);
        String text = this.toastText;
        android.widget.Toast.makeText(this.context, text, android.widget.Toast.LENGTH_SHORT).show();

        return kotlin.Unit.INSTANCE;
    }
}
