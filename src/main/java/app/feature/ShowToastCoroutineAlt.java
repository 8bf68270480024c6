package app.feature;

import android.content.Context;
import kotlin.jvm.functions.Function2;

// Coroutine body that shows a short toast.
public final class ShowToastCoroutineAlt extends b4.j_2 implements Function2<Object, Object, Object>
{
    public final String toastText;
    public final Context context;

    /**
     * The parameter s is stored as toastText; the fields are declared in the reverse order of the
     * constructor parameters.
     */
    public ShowToastCoroutineAlt(Context context, String s, Z3.c_2 completion)
    {
        super(2, completion);
        this.context = context;
        this.toastText = s;
    }

    @Override
    public final Object invoke(Object p1, Object p2)
    {
        s4.t_2 scope = (s4.t_2) p1;
        ShowToastCoroutineAlt coroutine = (ShowToastCoroutineAlt) this.i((Z3.c_2) p2, scope);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.k(unit);
        return unit;
    }

    @Override
    public final Z3.c_2 i(Z3.c_2 completion, Object value)
    {
        return new ShowToastCoroutineAlt(this.context, this.toastText, completion);
    }

    @Override
    public final Object k(Object obj)
    {
        U4.A_2.L(obj);
        String text = this.toastText;
        // The third argument 0 is Toast.LENGTH_SHORT.
        android.widget.Toast.makeText(this.context, (CharSequence) text, 0).show();

        return kotlin.Unit.INSTANCE;
    }
}
