package app.feature;

import java.util.List;
import model.ParsedLink;
import screens.ViewModelScreenHost;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import app.webui.navigation.NavHandle;

// Lazy-list item content that draws the entry at the given index.
public final class LazyItemContent extends Lambda<Object> implements Function4<Object, Object, Object, Object, Object>
{
    // entries shown in the lazy list.
    public final List items;
    public final NavHandle launcher;

    public LazyItemContent(List items, NavHandle launcher)
    {
        super(4);
        this.items = items;
        this.launcher = launcher;
    }

    @Override
    public final Object invoke(Object lazyScope, Object indexValue, Object composer, Object changedFlags)
    {
        androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) lazyScope;
        int index = ((Number) indexValue).intValue();
        S.UiComposer composerImpl = (S.UiComposer) composer;
        int changed = ((Number) changedFlags).intValue();

        int mask;
        // When bits 0x6 of changed are clear, the scope bit is set here: 4 if f(itemScope) is
        // true, otherwise 2.
        if ((changed & 6) == 0)
        {
            mask = (composerImpl.changed(itemScope) ? 4 : 2) | changed;
        }
        else
        {
            mask = changed;
        }

        if ((changed & 0x30) == 0)
        {
            // The index bits work the same way: 32 if d(index) is true, otherwise 16.
            mask = mask | (composerImpl.changed(index) ? 32 : 16);
        }

        // 0x93 equals 147. For example, changed = 0x80 with both checks false gives mask 0x92 =
        // 146, so when isSkipping() is true only skipToGroupEnd() runs.
        if ((mask & 0x93) != 146 || !composerImpl.isSkipping())
        {

            // the item at the current lazy-list index.
            ParsedLink item = (ParsedLink) this.items.get(index);
            // get throws IndexOutOfBoundsException if index falls outside items.
            composerImpl.startReplaceGroup(-159684373);
            ViewModelScreenHost.item(this.launcher, item, composerImpl, 0);
            composerImpl.endGroup(false);
        }
        else
        {
            composerImpl.skipToGroupEnd();
        }

        return kotlin.Unit.INSTANCE;
    }
}
