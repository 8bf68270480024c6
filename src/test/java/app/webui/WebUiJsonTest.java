/*
 * Calls two generated Moshi adapters directly. ManagerJsonAdapter skips unknown keys, writes name,
 * versionName and versionCode in that order, and rejects a missing versionName or a null
 * versionCode. WebUIConfigRequireVersionJsonAdapter leaves supportText and supportLink null when
 * they are absent, but rejects a null required value.
 */
package app.webui;

import static org.junit.Assert.*;

import com.garnolio.mmrl.webui.interfaces.Manager;
import com.garnolio.mmrl.webui.interfaces.ManagerJsonAdapter;
import com.garnolio.mmrl.webui.model.WebUIConfigRequireVersion;
import com.garnolio.mmrl.webui.model.WebUIConfigRequireVersionJsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.Moshi;

import org.junit.Test;

public class WebUiJsonTest {
    private final Moshi moshi = new Moshi.Builder().build();

    @Test
    public void managerIsReadAndWrittenWithEveryPropertyRequired() throws Exception {
        ManagerJsonAdapter adapter = new ManagerJsonAdapter(moshi);
        // The unknown x array is read past and not kept, as the JSON written back below shows.
        Manager manager = adapter.fromJson("{\"x\":[1],\"name\":\"M\",\"versionName\":\"1.2\",\"versionCode\":12}");
        assertEquals("M 1.2 12", manager.getName() + " " + manager.getVersionName() + " " + manager.getVersionCode());
        assertEquals("{\"name\":\"M\",\"versionName\":\"1.2\",\"versionCode\":12}", adapter.toJson(manager));
        // The rejection messages name the property at issue, and the contains checks rely on that.
        assertTrue(assertThrows(JsonDataException.class, () -> adapter.fromJson("{\"name\":\"M\",\"versionCode\":1}")).getMessage().contains("versionName"));
        assertTrue(assertThrows(JsonDataException.class, () -> adapter.fromJson("{\"name\":\"M\",\"versionName\":\"1\",\"versionCode\":null}")).getMessage().contains("versionCode"));
    }

    @Test
    public void requireVersionTakesDefaultsButNotANullRequired() throws Exception {
        WebUIConfigRequireVersionJsonAdapter adapter = new WebUIConfigRequireVersionJsonAdapter(moshi);
        // The extra more object is skipped, just like x in the manager test.
        WebUIConfigRequireVersion full = (WebUIConfigRequireVersion) adapter.fromJson("{\"required\":3,\"supportText\":\"t\",\"supportLink\":\"l\",\"more\":{}}");
        assertEquals("3 t l", full.required + " " + full.supportText + " " + full.supportLink);
        WebUIConfigRequireVersion partial = (WebUIConfigRequireVersion) adapter.fromJson("{\"required\":4}");
        assertEquals(4, partial.required);
        assertNull(partial.supportLink);
        // Plain Moshi leaves null properties out of its output. serializeNulls makes the absent
        // fields visible, so both text fields are written as null.
        assertEquals("{\"required\":4,\"supportText\":null,\"supportLink\":null}", adapter.serializeNulls().toJson(partial));
        assertTrue(assertThrows(JsonDataException.class, () -> adapter.fromJson("{\"required\":null}")).getMessage().contains("required"));
    }
}
