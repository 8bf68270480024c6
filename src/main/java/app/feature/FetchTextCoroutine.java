package app.feature;

import common.ModuleScreenContent;
import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

// Coroutine body that requests url and wraps the response body in a result.
public final class FetchTextCoroutine extends b4.j_2 implements Function2<Object, Object, Object>
{
    public final String url;
    public Object scope;

    public FetchTextCoroutine(String url, Z3.c_2 completion)
    {
        super(2, completion);
        this.url = url;
    }

    @Override
    public final Object invoke(Object p1, Object p2)
    {
        s4.t_2 coroutineScope = (s4.t_2) p1;
        return ((FetchTextCoroutine) this.i((Z3.c_2) p2, coroutineScope)).k(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Z3.c_2 i(Z3.c_2 completion, Object value)
    {
        FetchTextCoroutine coroutine = new FetchTextCoroutine(this.url, completion);
        // Unlike the toast coroutines, this i keeps its value argument as scope, and k later casts
        // it to s4.t_2.
        coroutine.scope = value;
        return coroutine;
    }

    @Override
    public final Object k(Object obj)
    {
        U4.A_2.L(obj);
        s4.t_2 scope = (s4.t_2) this.scope;
        String url = this.url;
        // Serializable is the declared type that both assignments below are stored under.
        Serializable body;
        try
        {
            U4.y_2 client = ModuleScreenContent.client().a();

            F1.w_2 builder = new F1.w_2(5);
            builder.v(url);
            U4.E_2 responseBody = client.a(builder.e()).e().o;

            Intrinsics.checkNotNull(responseBody);

            body = responseBody.g();
        }
        catch (Throwable e)
        {
            // Any Throwable from building, sending or reading the request is caught here. The
            // value built from it replaces the body, so nothing is thrown to the caller.
            body = U4.A_2.p(e);
        }

        // Success and failure both come back wrapped in V3.l_2, so callers must check which kind
        // they hold.
        return new V3.l_2(body);
    }
}
