/*
 * Turns an import result into navigation through launcher. With caseIndex 0 the value is a String:
 * it goes to SourceParser.parse, and navigation to the LinkDestinations route happens only when a
 * link comes back. With any other caseIndex the value is an android.net.Uri, and navigation always
 * goes to the UriDestinations route built from a one-element list. Both paths return
 * kotlin.Unit.INSTANCE.
 */
package app.feature;

import model.ParsedLink;
import model.SourceParser;
import nav.screens.LinkDestinations;
import nav.screens.UriDestinations;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import app.webui.navigation.NavHandle;

// Callback that navigates to the screen for shared text or an opened file.
public final class ImportResultHandler implements Function1<Object, Object>
{
    // selects which merged lambda variant this instance represents.
    public final int caseIndex;
    public final NavHandle launcher;

    public ImportResultHandler(NavHandle launcher, int i)
    {
        this.caseIndex = i;
        this.launcher = launcher;
    }

    @Override
    public final Object invoke(Object value)
    {
        switch (this.caseIndex)
        {
            case 0:
            {
                String text = (String) value;
                // A null value throws here, before any parsing or navigation.
                Intrinsics.checkNotNullParameter(text, "it");
                ParsedLink parsedLink = SourceParser.parse(text);
                // Text that parses to null is dropped without any navigation and without an error.
                if (parsedLink != null)
                {
                    v0.TemplateEditorBar.navigate(this.launcher, LinkDestinations.INSTANCE.create(parsedLink, true));
                }

                return kotlin.Unit.INSTANCE;
            }
            default:
            {
                android.net.Uri uri = (android.net.Uri) value;
                Intrinsics.checkNotNullParameter(uri, "it");
                UriDestinations uriDestinations = UriDestinations.INSTANCE;
                // The single Uri is wrapped in a one-item list inside LoadedData, the shape
                // UriDestinations.create receives here.
                v0.TemplateEditorBar.navigate(this.launcher, uriDestinations.create(new LoadedData(CollectionsKt.listOf(uri))));

                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
