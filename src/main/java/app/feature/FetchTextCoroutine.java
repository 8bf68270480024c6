package app.feature;

import common.ModuleScreenContent;
import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

// Coroutine body that requests url and wraps the response body in a result.
public final class FetchTextCoroutine extends SuspendLambda implements Function2<Object, Object, Object>
{
    public final String url;
    public Object scope;

    public FetchTextCoroutine(String url, Continuation completion)
    {
        super(2, completion);
        this.url = url;
    }

    @Override
    public final Object invoke(Object p1, Object p2)
    {
        CoroutineScope coroutineScope = (CoroutineScope) p1;
        return ((FetchTextCoroutine) this.create(coroutineScope, (Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion)
    {
        FetchTextCoroutine coroutine = new FetchTextCoroutine(this.url, completion);
        // Unlike the toast coroutines, this create keeps its value argument as scope, and invokeSuspend
        // later casts it to CoroutineScope.
        coroutine.scope = value;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        kotlin.ResultKt.throwOnFailure(obj);
        CoroutineScope scope = (CoroutineScope) this.scope;
        String url = this.url;
        // Serializable is the declared type that both assignments below are stored under.
        Serializable body;
        try
        {
            OkHttpClient client = ModuleScreenContent.client().get();

            Request.Builder builder = new Request.Builder();
            builder.url(url);
            ResponseBody responseBody = client.newCall(builder.build()).execute().body();

            Intrinsics.checkNotNull(responseBody);

            body = responseBody.string();
        }
        catch (Throwable e)
        {
            // Any Throwable from building, sending or reading the request is caught here. The
            // value built from it replaces the body, so nothing is thrown to the caller.
            body = (Serializable) kotlin.ResultKt.createFailure(e);
        }

        // Success and failure both come back wrapped in V3.BoxedResult, so callers must check which kind
        // they hold.
        return new V3.BoxedResult(body);
    }
}
