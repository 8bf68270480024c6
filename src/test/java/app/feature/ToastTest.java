/*
 * Checks that a ShowToastCoroutine started on MainScope shows its text as a short toast once the
 * main looper runs. It also checks that a ComposeLambda built with 9, the same scope and the
 * context shows a toast with the string it is invoked with.
 */
package app.feature;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.Toast;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ToastTest {
    @Test
    public void toastCoroutinesShowAShortToastWithTheirText() {
        Context context = RuntimeEnvironment.getApplication();
        CoroutineScope scope = CoroutineScopeKt.MainScope();
        // MainScope dispatches onto the main looper, so nothing appears until idle(). The null and
        // the trailing 3 are passed to s4.Launchers.launch as they stand.
        s4.Launchers.launch(scope, null, new ShowToastCoroutine(context, "first", null), 3);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("first", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_SHORT, ShadowToast.getLatestToast().getDuration());
        // ShadowToast reports only the most recent toast, so seeing "second" proves this call made
        // a new toast.
        new app.webui.ComposeLambda(9, scope, context).invoke("second");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("second", ShadowToast.getTextOfLatestToast());
    }
}
