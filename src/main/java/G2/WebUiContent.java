/*
 * Composable content that sets up a module's WebUI. It maps URL path prefixes to asset handlers
 * and file managers rooted under /data/adb, remembers a mask path and an asset-loader function
 * across recompositions, and starts a one-time file preparation effect. It then hosts the WebView
 * through AndroidView. The prefix pairs feed a derived state, that state feeds the loader, and the
 * loader goes into WebUiViewFactory together with the captured options, colors, context, URI
 * handler, dialog callbacks, extra interfaces and controller. The whole body is skipped when
 * Compose reports no relevant change and skipping is allowed.
 */
package G2;

import A.InlineHelpers;

import A4.ViewUpdate;

import C2.CapturedAction;
import C2.CapturedFunction;
import C2.WebUiController;
import C2.WebUiLocals;

import C3.FileManager;

import androidx.compose.ui.platform.UriHandler;

import E2.AssetHandler;
import E2.PrepareFilesTask;
import E2.RootFileHandler;

import H2.WebUiOptions;

import O.ColorPalette;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import S.UiComposer;
import androidx.compose.runtime.MutableState;

import V0.PathSupport;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.webkit.WebView;

import d5.AssetHandlers;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

import l4.FileManagers;

import t2.FilePath;

public final class WebUiContent implements Function2<Object, Object, Object> {
    public final WebUiOptions options;
    public final WebView webView;
    public final ColorPalette colorScheme;
    public final Context context;
    public final UriHandler uriHandler;
    public final Function1 showConfirm;
    public final Function1 showPrompt;
    /**
     * Extra interface factories supplied by the caller; they are passed unchanged to the view
     * factory.
     */
    public final List interfaces;
    public final WebUiController controller;

    public WebUiContent(WebUiOptions options, WebView webView, ColorPalette colorScheme, Context context, UriHandler uriHandler, Function1 showConfirm, Function1 showPrompt, List interfaces, WebUiController controller) {
        this.options = options;
        this.webView = webView;
        this.colorScheme = colorScheme;
        this.context = context;
        this.uriHandler = uriHandler;
        this.showConfirm = showConfirm;
        this.showPrompt = showPrompt;
        this.interfaces = interfaces;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        // Compose skip test: when the low changed bits equal 2 and the composer allows skipping,
        // the else branch jumps past this group, and any other combination runs the full body.
        if ((((Number) changedArg).intValue() & 11) != 2 || !composer.isSkipping()) {
            WebUiOptions $options = this.options;
            // AssetHandlers.remember is called twice, so /mmrl/ and /internal/ each get their own
            // remembered handler built from the same options.
            AssetHandler mmrlHandler = AssetHandlers.remember($options, composer);
            Pair pair = new Pair("/mmrl/", mmrlHandler);
            AssetHandler cromHandler = AssetHandlers.remember($options, composer);
            Pair pair2 = new Pair("/internal/", cromHandler);
            // Reading the static field makes sure its holder class is initialised first.
            int defaultFlag = FilePath.defaultFlag;
            // For module id "foo" the prefix is "/.foo/", which maps to /data/adb/modules/foo.
            Pair pair3 = new Pair("/." + $options.modId.getId() + "/", FileManagers.remember(PathSupport.resolve("/data/adb/modules/" + $options.modId.getId()), composer));
            // Each remembered file manager is rooted at a resolved absolute path and paired with a
            // leading-dot prefix, so "/.adb/" maps to /data/adb, "/.config/" to /data/adb/.config
            // and "/.local/" to /data/adb/.local.
            FileManager adbFileManager = FileManagers.remember(PathSupport.resolve("/data/adb"), composer);
            Pair pair4 = new Pair("/.adb/", adbFileManager);
            FileManager configFileManager = FileManagers.remember(PathSupport.resolve("/data/adb/.config"), composer);
            Pair pair5 = new Pair("/.config/", configFileManager);
            FileManager localFileManager = FileManagers.remember(PathSupport.resolve("/data/adb/.local"), composer);
            Pair pair6 = new Pair("/.local/", localFileManager);
            // Group start and end calls must stay balanced and in this order; adding or removing
            // one shifts the slot table and misaligns the remembered values read below.
            composer.startReplaceGroup(-1101954884);
            WebUiController scope = (WebUiController) composer.consume(WebUiLocals.controller);
            // Per-module config tree built by chaining FilePath segments. style and js sit under
            // rootDir, custom.css under style, head and body under js, and custom.js under body,
            // so for module foo the script path is /data/adb/.config/foo, js, body, custom.js.
            FilePath rootDir = new FilePath("/data/adb/.config/" + $options.modId.getId());
            FilePath iconsDir = new FilePath(new Object[]{rootDir, "style"});
            FilePath scriptsDir = new FilePath(new Object[]{rootDir, "js"});
            FilePath themeFile = new FilePath(new Object[]{iconsDir, "custom.css"});
            FilePath headFile = new FilePath(new Object[]{scriptsDir, "head"});
            FilePath bodyFile = new FilePath(new Object[]{scriptsDir, "body"});
            FilePath javascriptFile = new FilePath(new Object[]{bodyFile, "custom.js"});
            composer.startReplaceGroup(989133419);
            Object rememberedMask = composer.rememberedValue();
            Object key = Composer.Companion.getEmpty();
            // Comparing against Composer's empty marker detects the first composition. Only then
            // is the mask state created, so later recompositions reuse it and do not pick up a
            // changed options.maskPath.
            if (rememberedMask == key) {
                FilePath maskFile = new FilePath(new Object[]{$options.maskPath});
                rememberedMask = SnapshotStateKt.mutableStateOf(PathSupport.resolve(maskFile.getPath()), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedMask);
            }
            MutableState maskState = (MutableState) rememberedMask;
            composer.endGroup(false);
            // Keyed on Unit, so the preparation task starts once when this content enters
            // composition and is not restarted on recomposition.
            EffectsKt.LaunchedEffect(Unit.INSTANCE, new PrepareFilesTask(headFile, bodyFile, iconsDir, null), composer.composer, 0);
            // The root handler receives the six other prefixes without their leading slash, plus
            // the options, mask state, config paths and scope it works with.
            RootFileHandler packageFileInterface = new RootFileHandler(CollectionsKt.listOf(new String[]{"mmrl/", "internal/", ".adb/", ".local/", ".config/", "." + $options.modId.getId() + "/"}), $options, maskState, iconsDir, headFile, bodyFile, scope, themeFile, javascriptFile);
            composer.endGroup(false);
            Pair pair7 = new Pair("/", packageFileInterface);
            composer.startReplaceGroup(-1310827166);
            // The seven pairs keep this order, with "/" last.
            final List fileInterfacesPair = CollectionsKt.listOf(new Pair[]{pair, pair2, pair3, pair4, pair5, pair6, pair7});
            composer.startReplaceGroup(-1186056633);
            Object rememberedInterfaces = composer.rememberedValue();
            if (rememberedInterfaces == key) {
                // Created only on the first composition, so the derived state reads the pair list
                // built then; lists built on later recompositions are not seen by it.
                rememberedInterfaces = SnapshotStateKt.derivedStateOf(new CapturedAction(0, fileInterfacesPair));
                composer.updateRememberedValue(rememberedInterfaces);
            }
            State fileInterfaces = (State) rememberedInterfaces;
            Object rememberedLoader = InlineHelpers.closeGroupAndRead(composer, false, -1186045736);
            if (rememberedLoader == key) {
                // The loader wraps the derived state rather than the list and is also remembered
                // once, so the WebView client gets the same function instance across
                // recompositions.
                rememberedLoader = new CapturedFunction(0, fileInterfaces);
                composer.updateRememberedValue(rememberedLoader);
            }
            Function1 webuiAssetsLoader = (Function1) rememberedLoader;
            composer.endGroup(false);
            composer.endGroup(false);
            // Movable group keyed by the reload key: a new key makes Compose treat the content as
            // new, so AndroidView runs its factory again.
            composer.startMovableGroup(-128491768, $options.reloadState.getKey());
            // The factory configures the WebView when the view is created; ViewUpdate, built from
            // options and context, is the update callback that runs on recomposition.
            androidx.compose.ui.viewinterop.AndroidView_androidKt.AndroidView((kotlin.jvm.functions.Function1) new WebUiViewFactory(this.webView, this.colorScheme, $options, this.context, this.uriHandler, webuiAssetsLoader, this.showConfirm, this.showPrompt, this.interfaces, this.controller), null, (kotlin.jvm.functions.Function1) new ViewUpdate(3, $options, this.context), composer.composer, 0, 2);
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

}
