/*
 * Tests three pieces against a temporary folder. AssetFileFilter accepts an existing file whose
 * extension matches its mode and refuses a missing one. DirectoryCreator makes a generation
 * directory and its js and style children, and stops after the first step that fails. Editor's
 * equality and hash depend on its mode, name and file.
 */
package app.fentador;

import static org.junit.Assert.*;

import files.ManagedFile;
import java.io.File;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FentadorTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void assetFilterAcceptsExistingJsOrCss() throws Exception {
        File js = tmp.newFile("a.js");
        File css = tmp.newFile("b.css");
        assertTrue(new AssetFileFilter(0).accept(js));
        assertFalse(new AssetFileFilter(0).accept(css));
        // c.js is never created, so the filter refuses it even though the extension matches mode
        // 0.
        assertFalse(new AssetFileFilter(0).accept(new File(tmp.getRoot(), "c.js")));
        assertTrue(new AssetFileFilter(1).accept(css));
        assertFalse(new AssetFileFilter(1).accept(js));
        // Mode 5 accepts the .js file, just as mode 0 does.
        assertTrue(new AssetFileFilter(5).accept(js));
    }

    @Test
    public void directoryCreatorMakesAllThreeOrStopsAtTheFirstFailure() throws Exception {
        String root = tmp.getRoot().getPath();
        ManagedFile gen = new ManagedFile(root + "/gen");
        ManagedFile js = new ManagedFile(root + "/gen/js");
        ManagedFile style = new ManagedFile(root + "/gen/style");
        // runBlocking drives DirectoryCreator to completion, so the directories can be checked
        // right after.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new DirectoryCreator(gen, js, style, null));
        assertTrue(gen.isDirectory() && js.isDirectory() && style.isDirectory());

        // A generation directory left from an earlier run still gets its subdirectories.
        ManagedFile gen3 = new ManagedFile(root + "/gen3");
        // The parent is made beforehand, so the creator must cope with a generation directory that
        // already exists.
        gen3.mkdirs();
        ManagedFile js3 = new ManagedFile(root + "/gen3/js");
        ManagedFile style3 = new ManagedFile(root + "/gen3/style");
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new DirectoryCreator(gen3, js3, style3, null));
        assertTrue(js3.isDirectory() && style3.isDirectory());

        // A plain file named file makes root/file/js impossible to create, so the js step fails.
        // gen2 exists by then, and style2, which would come after, is never made.
        tmp.newFile("file");
        ManagedFile gen2 = new ManagedFile(root + "/gen2");
        ManagedFile style2 = new ManagedFile(root + "/gen2/style");
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new DirectoryCreator(gen2, new ManagedFile(root + "/file/js"), style2, null));
        assertTrue(gen2.isDirectory());
        assertFalse(style2.exists());
    }

    @Test
    public void editorEqualityAndHashCoverModeNameAndFile() {
        // The two ManagedFile instances are separate but have the same path, so equality must
        // compare file paths, not identity. Changing any single one of mode, name or file breaks
        // equality.
        Editor editor = new Editor("js", null, new ManagedFile("/a"));
        Editor same = new Editor("js", null, new ManagedFile("/a"));
        assertEquals(editor, same);
        assertEquals(editor.hashCode(), same.hashCode());
        assertNotEquals(editor, new Editor("css", null, new ManagedFile("/a")));
        assertNotEquals(editor, new Editor("js", "n", new ManagedFile("/a")));
        assertNotEquals(editor, new Editor("js", null, new ManagedFile("/b")));
    }
}
