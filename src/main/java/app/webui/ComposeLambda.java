/*
 * Packs many small one-argument callbacks into one Function1, where kind picks the body that
 * invoke runs and first and second hold the values that body captured, with types that change per
 * kind. The bodies register back-stack and download listeners inside DisposableEffect scopes, set
 * up a WebView and load either a generated version-required page or the first non-file entry of a
 * webroot, fill lazy lists from screen state, launch refresh and toast coroutines, forward web
 * file and resource requests, and release an owner state on cancellation. Each branch casts first,
 * second and the argument without checking, so a caller must pair every kind with the matching
 * types.
 */
package app.webui;

import helpers.DisposeHandle;
import helpers.LambdaWrapper;

import kotlinx.html.attributes.Attribute;

import keys.KeyFunction;

import kotlinx.html.Gen_attributesKt;
import kotlinx.html.TagConsumer;
import html.TagVisitor;

import app.webui2.AppUtilsKt;

import app.webui.navigation.NavHandle;

import navresult.CheckResult;
import navresult.Granted;
import navresult.NavCallback;
import navresult.NavListener;
import navresult.NavViewModelProvider;
import navresult.NotGranted;

import htmlstream.HtmlTagBuilder;

import htmloptions.Constants;
import htmloptions.OptionsBuilder;

import webpage.ComparatorLambda;
import H2.WebUiOptions;

import kotlin.NoWhenBranchMatchedException;

import webrequests.RemovalTask;
import webrequests.ResourceRequest;

import screens.ContentType;
import screens.ItemClick;
import app.feature.LazyItemContent;
import screens.RefreshCoroutine;
import screens.ScreenItemContent;
import app.feature.ShowToastCoroutineAlt;

import navcore.NavBackStackEntry;

import downloads.DownloadReceiver;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;

import viewmodels.ProcessState;
import viewmodels.ScreenState;

import kotlin.Unit;

import collections.EmptyMap;
import kotlin.collections.CollectionsKt;

import composables.ComposableLambda;

import usecase.UseCaseScope;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import geometry.ColorBox;

import s4.Launchers;
import jobs.Defaults;

import files.WebUiPathKey;

import handlers.HandlerContext;

import dispatch.Dispatch;
import kotlinx.coroutines.CoroutineScope;

import lazy.LazyListItem;
import lazy.LazyListScope;

import filerequests.FileRequest;

import scheduler.Dispatcher;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.garnolio.mmrl.webui.interfaces.FileInterface;
import com.garnolio.mmrl.webui.model.WebUIConfig;
import com.garnolio.mmrl.webui.model.WebUIConfigRequireVersion;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.manager.client.ui.webui.WebViewInterface;

// Several small callbacks in one class; kind selects which body runs.
public final class ComposeLambda implements Function1<Object, Object> {
    /**
     * Kinds 0 to 14 have their own branches; any other value runs default, which removes a posted
     * callback from a handler.
     */
    public final int kind;
    /**
     * The type depends on kind: an OwnerState for 0, a WebUiOptions for 3, a MutableState for 4, a
     * CoroutineScope for 8 and 9.
     */
    public final Object first;
    /**
     * Also typed by kind: a NavCallback for 1, a Context for 3 and 9, a Function1 download
     * callback for 11.
     */
    public final Object second;

    public ComposeLambda(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Reached through ResumeHandler when a continuation dispatched by
            // ReleasableContinuation.launch is cancelled, and it frees the owner state with a null
            // owner.
            case 0:
                ((OwnerState) this.first).release(null);
                return Unit.INSTANCE;
            // The listener is built from the callback and the entry, added to the entry's
            // dispatcher, and the returned DisposeHandle is built from that same entry and
            // listener, so the effect's disposal gets exactly what was registered.
            case 1:
                Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                final NavBackStackEntry navBackStackEntry = (NavBackStackEntry) this.first;
                final NavCallback navCallback = (NavCallback) this.second;
                NavListener navListener = new NavListener(0, navCallback, navBackStackEntry);
                navBackStackEntry.dispatcher.addCallback(navListener);
                return new DisposeHandle(1, navBackStackEntry, navListener);
            // Works like kind 1, but the listener pairs the provider with a MutableState and goes
            // onto the dispatcher of the provider's entry.
            case 2:
                Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                final NavViewModelProvider navViewModelProvider = (NavViewModelProvider) this.first;
                MutableState state = (MutableState) this.second;
                NavListener navListener2 = new NavListener(1, navViewModelProvider, state);
                navViewModelProvider.entry.dispatcher.addCallback(navListener2);
                return new DisposeHandle(2, navViewModelProvider, navListener2);
            // A WebView factory step: it sets the view up first and then picks one of two content
            // sources, based on options.html.
            case 3:
                WebView webView = (WebView) obj;
                WebUiOptions options = (WebUiOptions) this.first;
                Intrinsics.checkNotNullParameter(options, "$options");
                Context context = (Context) this.second;
                Intrinsics.checkNotNullParameter(context, "$context");
                Intrinsics.checkNotNullParameter(webView, "");
                WebSettings settings = webView.getSettings();
                settings.setJavaScriptEnabled(true);
                settings.setDomStorageEnabled(true);
                // With file access off, content never comes from file URLs. It arrives either as
                // inline data from loadData or through an https URL further down.
                settings.setAllowFileAccess(false);
                settings.setUserAgentString("DON'T TRACK ME DOWN MOTHERFUCKER!");
                // When html is set, the page is built in memory and no webroot entry is opened.
                if (options.html) {
                    // Builds a page telling the user that a newer app version is required.
                    StringBuilder sb3 = new StringBuilder();
                    String[] strArr = Constants.VOID_TAGS;
                    // The builder writes into sb3 with pretty printing, and sb3 is read only after
                    // finalize further down.
                    OptionsBuilder optionsBuilder = new OptionsBuilder();
                    optionsBuilder.output = sb3;
                    optionsBuilder.pretty = true;
                    TagConsumer htmlTagBuilder = new HtmlTagBuilder(optionsBuilder);
                    TagVisitor tagVisitor = new TagVisitor(htmlTagBuilder, 5);
                    TagConsumer htmlOutput = tagVisitor.consumer;
                    if (htmlOutput != htmlTagBuilder) {
                        throw new IllegalArgumentException("Wrong exception");
                    }
                    // Every element below follows one pattern: make a visitor with its attribute
                    // map, the parent's consumer and a tag code, start it, set attributes or text,
                    // then end it. Ends are issued in the reverse order of starts, and that order
                    // is what nests the elements.
                    htmlOutput.onTagStart(tagVisitor);
                    Attribute attributeWriter = Gen_attributesKt.getAttributeStringString();
                    attributeWriter.set(tagVisitor, "lang", "");
                    TagVisitor tagVisitor2 = new TagVisitor(htmlOutput, 4);
                    TagConsumer headOutput = tagVisitor2.consumer;
                    headOutput.onTagStart(tagVisitor2);
                    // The meta element starts with name, content and charset set to null. Only
                    // name and content are filled in afterwards.
                    Map map = AppUtilsKt.pairMap("name", null, "content", null, "charset", null);
                    TagVisitor metaVisitor = new TagVisitor(map, headOutput, 9);
                    TagConsumer metaOutput = metaVisitor.consumer;
                    metaOutput.onTagStart(metaVisitor);
                    // This viewport setting pins the page to the device width and turns off user
                    // zooming.
                    attributeWriter.set(metaVisitor, "name", "viewport");
                    attributeWriter.set(metaVisitor, "content", "width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=0");
                    metaOutput.onTagEnd(metaVisitor);
                    // Three stylesheet links follow. Each gets a new attribute map, with rel set
                    // to stylesheet and its own href.
                    Map insetsAttributes = AppUtilsKt.pairMap("href", null, "rel", null, "type", null);
                    TagVisitor insetsVisitor = new TagVisitor(insetsAttributes, headOutput, 8);
                    TagConsumer insetsOutput = insetsVisitor.consumer;
                    insetsOutput.onTagStart(insetsVisitor);
                    attributeWriter.set(insetsVisitor, "rel", "stylesheet");
                    attributeWriter.set(insetsVisitor, "href", "https://mui.kernelsu.org/mmrl/insets.css");
                    insetsOutput.onTagEnd(insetsVisitor);
                    Map colorsAttributes = AppUtilsKt.pairMap("href", null, "rel", null, "type", null);
                    TagVisitor colorsVisitor = new TagVisitor(colorsAttributes, headOutput, 8);
                    TagConsumer colorsOutput = colorsVisitor.consumer;
                    colorsOutput.onTagStart(colorsVisitor);
                    attributeWriter.set(colorsVisitor, "rel", "stylesheet");
                    attributeWriter.set(colorsVisitor, "href", "https://mui.kernelsu.org/mmrl/colors.css");
                    colorsOutput.onTagEnd(colorsVisitor);
                    Map styleAttributes = AppUtilsKt.pairMap("href", null, "rel", null, "type", null);
                    TagVisitor styleVisitor = new TagVisitor(styleAttributes, headOutput, 8);
                    TagConsumer styleOutput = styleVisitor.consumer;
                    styleOutput.onTagStart(styleVisitor);
                    attributeWriter.set(styleVisitor, "rel", "stylesheet");
                    attributeWriter.set(styleVisitor, "href", "https://mui.kernelsu.org/mmrl/assets/webui/requireNewVersion.css");
                    styleOutput.onTagEnd(styleVisitor);
                    // The document title is literal English text, while the visible body text
                    // below comes from resources.
                    TagVisitor titleTagVisitor = new TagVisitor(headOutput, 11);
                    TagConsumer titleTagOutput = titleTagVisitor.consumer;
                    titleTagOutput.onTagStart(titleTagVisitor);
                    titleTagVisitor.text("New App Version Required");
                    titleTagOutput.onTagEnd(titleTagVisitor);
                    // The head closes only after the title, so that every link and meta element
                    // sits inside it.
                    headOutput.onTagEnd(tagVisitor2);
                    EmptyMap emptyMap = EmptyMap.INSTANCE;
                    // The body and the nested elements with classes container and content hold all
                    // of the visible text.
                    TagVisitor bodyVisitor = new TagVisitor(emptyMap, htmlOutput, 1);
                    TagConsumer bodyOutput = bodyVisitor.consumer;
                    bodyOutput.onTagStart(bodyVisitor);
                    Map containerClass = AppUtilsKt.classMap("container");
                    TagVisitor containerVisitor = new TagVisitor(containerClass, bodyOutput, 3);
                    TagConsumer containerOutput = containerVisitor.consumer;
                    containerOutput.onTagStart(containerVisitor);
                    Map contentClass = AppUtilsKt.classMap("content");
                    TagVisitor contentVisitor = new TagVisitor(contentClass, containerOutput, 3);
                    TagConsumer contentOutput = contentVisitor.consumer;
                    contentOutput.onTagStart(contentVisitor);
                    Map titleClass = AppUtilsKt.classMap("title");
                    TagVisitor titleVisitor = new TagVisitor(titleClass, contentOutput, 3);
                    TagConsumer titleOutput = titleVisitor.consumer;
                    titleOutput.onTagStart(titleVisitor);
                    // Visible strings, apart from the module id, version and error code, come from
                    // the app's string resources through context, so they follow the device
                    // locale.
                    titleVisitor.text(context.getString(2131689860));
                    titleOutput.onTagEnd(titleVisitor);
                    TagVisitor messageVisitor = new TagVisitor(emptyMap, contentOutput, 3);
                    TagConsumer messageOutput = messageVisitor.consumer;
                    messageOutput.onTagStart(messageVisitor);
                    TagVisitor idVisitor = new TagVisitor(emptyMap, messageOutput, 0);
                    TagConsumer idOutput = idVisitor.consumer;
                    idOutput.onTagStart(idVisitor);
                    // The message reads as the module id in its own element, a space, a resource
                    // sentence, a space, then the required version. For example, an id "x" and
                    // version 5 give "x <sentence> 5".
                    idVisitor.text(options.modId.getId());
                    idOutput.onTagEnd(idVisitor);
                    messageVisitor.text(" ");
                    messageVisitor.text(context.getString(2131689862));
                    messageVisitor.text(" ");
                    TagVisitor versionVisitor = new TagVisitor(emptyMap, messageOutput, 6);
                    TagConsumer versionOutput = versionVisitor.consumer;
                    versionOutput.onTagStart(versionVisitor);
                    WebUIConfig webUIConfig = options.config;
                    // The required version is converted with String.valueOf, so a numeric 42 shows
                    // as "42".
                    versionVisitor.text(String.valueOf(webUIConfig.require.version.required));
                    versionOutput.onTagEnd(versionVisitor);
                    messageOutput.onTagEnd(messageVisitor);
                    Map listClass = AppUtilsKt.classMap("list");
                    TagVisitor listVisitor = new TagVisitor(listClass, contentOutput, 3);
                    TagConsumer listOutput = listVisitor.consumer;
                    listOutput.onTagStart(listVisitor);
                    // The list section is a heading followed by a container that holds two
                    // resource-text steps.
                    TagVisitor listTitleVisitor = new TagVisitor(emptyMap, listOutput, 10);
                    TagConsumer listTitleOutput = listTitleVisitor.consumer;
                    listTitleOutput.onTagStart(listTitleVisitor);
                    listTitleVisitor.text(context.getString(2131689863));
                    listTitleOutput.onTagEnd(listTitleVisitor);
                    TagVisitor stepsVisitor = new TagVisitor(emptyMap, listOutput, 12);
                    TagConsumer stepsOutput = stepsVisitor.consumer;
                    stepsOutput.onTagStart(stepsVisitor);
                    TagVisitor stepOneVisitor = new TagVisitor(emptyMap, stepsOutput, 7);
                    TagConsumer stepOneOutput = stepOneVisitor.consumer;
                    stepOneOutput.onTagStart(stepOneVisitor);
                    stepOneVisitor.text(context.getString(2131689864));
                    stepOneOutput.onTagEnd(stepOneVisitor);
                    TagVisitor stepTwoVisitor = new TagVisitor(emptyMap, stepsOutput, 7);
                    TagConsumer stepTwoOutput = stepTwoVisitor.consumer;
                    stepTwoOutput.onTagStart(stepTwoVisitor);
                    stepTwoVisitor.text(context.getString(2131689865));
                    stepTwoOutput.onTagEnd(stepTwoVisitor);
                    stepsOutput.onTagEnd(stepsVisitor);
                    listOutput.onTagEnd(listVisitor);
                    Map codeClass = AppUtilsKt.classMap("code");
                    TagVisitor codeVisitor = new TagVisitor(codeClass, contentOutput, 3);
                    TagConsumer codeOutput = codeVisitor.consumer;
                    codeOutput.onTagStart(codeVisitor);
                    // The error code is fixed text, so it is the same in every locale.
                    codeVisitor.text("ERR_NEW_MMRL_REQUIRED");
                    codeOutput.onTagEnd(codeVisitor);
                    Map buttonsClass = AppUtilsKt.classMap("buttons");
                    TagVisitor buttonsVisitor = new TagVisitor(buttonsClass, contentOutput, 3);
                    TagConsumer buttonsOutput = buttonsVisitor.consumer;
                    buttonsOutput.onTagStart(buttonsVisitor);
                    // The refresh button's attribute map starts with class refresh and its other
                    // attributes null. The onclick set below reloads the current page.
                    Map refreshAttributes = AppUtilsKt.pairMap("formenctype", null, "formmethod", null, "name", null, "type", null, "class", "refresh");
                    TagVisitor refreshVisitor = new TagVisitor(refreshAttributes, buttonsOutput, 2);
                    TagConsumer refreshOutput = refreshVisitor.consumer;
                    refreshOutput.onTagStart(refreshVisitor);
                    attributeWriter.set(refreshVisitor, "onclick", "location.reload();");
                    refreshVisitor.text(context.getString(2131689861));
                    refreshOutput.onTagEnd(refreshVisitor);
                    WebUIConfigRequireVersion webUIConfigRequireVersion = webUIConfig.require.version;
                    String supportLink = webUIConfigRequireVersion.supportLink;
                    // The second button is added only when the config gives both a support link
                    // and a support text; if either is null, only the refresh button appears.
                    if (supportLink != null) {
                        String supportText = webUIConfigRequireVersion.supportText;
                        if (supportText != null) {
                            Map moreAttributes = AppUtilsKt.pairMap("formenctype", null, "formmethod", null, "name", null, "type", null, "class", "more");
                            TagVisitor moreVisitor = new TagVisitor(moreAttributes, buttonsOutput, 2);
                            TagConsumer moreOutput = moreVisitor.consumer;
                            moreOutput.onTagStart(moreVisitor);
                            // The link is placed inside a single-quoted script string, so quotes and backslashes are escaped.
                            String escapedLink = supportLink.replace("\\", "\\\\").replace("'", "\\'");
                            // Backslashes are doubled before quotes are escaped, because doing it
                            // in the other order would double the backslash just added before each
                            // quote. For example, a\b'c becomes a\\b\'c inside window.open('...').
                            moreVisitor.attributes.put("onclick", "window.open('" + escapedLink + "');");
                            moreVisitor.text(supportText);
                            moreOutput.onTagEnd(moreVisitor);
                        }
                    }
                    // Closing runs outward: buttons, then content, container, body and finally the
                    // root element.
                    buttonsOutput.onTagEnd(buttonsVisitor);
                    contentOutput.onTagEnd(contentVisitor);
                    containerOutput.onTagEnd(containerVisitor);
                    bodyOutput.onTagEnd(bodyVisitor);
                    htmlOutput.onTagEnd(tagVisitor);
                    // The builder is finalized before sb3 is read, so the string holds the whole
                    // document.
                    htmlTagBuilder.finalize();
                    String sb4 = sb3.toString();
                    Intrinsics.checkNotNullExpressionValue(sb4, "toString(...)");
                    // The page is loaded as inline HTML declared as UTF-8.
                    webView.loadData(sb4, "text/html", "UTF-8");
                } else {
                    // Opens the first entry, in sorted order, that is not a plain file.
                    ArrayList entries = new ArrayList();
                    // Each entry name is wrapped in a WebUiPathKey, and only names whose isFile
                    // check is false are kept.
                    for (String entry : options.dir.list()) {
                        if (!new WebUiPathKey(entry).isFile()) {
                            entries.add(entry);
                        }
                    }
                    // The kept names are sorted with ComparatorLambda(0), and the first one is
                    // taken, or null when none remain.
                    String page = (String) CollectionsKt.firstOrNull(CollectionsKt.sortedWith(entries, new ComparatorLambda(0)));
                    // A webroot with no entry to open loads nothing.
                    if (page != null) {
                        // The chosen name is appended to a fixed https origin, so for an entry "a"
                        // the view opens that origin's path "a".
                        webView.loadUrl("https://mui.kernelsu.org/" + page);
                    }
                }
                return Unit.INSTANCE;
            // The picked colour's packed value goes into a new ColorBox stored in the first state,
            // and then the second state is set to true.
            case 4:
                long j = ((ColorBox) obj).packedValue;
                ColorBox colorBox = new ColorBox(j);
                ((MutableState) this.first).setValue(colorBox);
                ((MutableState) this.second).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            // The Boolean argument does not change the outcome; the first function is always
            // called with the captured ItemClick.
            case 5:
                ((Boolean) obj).booleanValue();
                ((Function1) this.first).invoke((ItemClick) this.second);
                return Unit.INSTANCE;
            // The text is read from the second state when the callback runs, not when it was
            // built, so the latest entry is what gets passed on.
            case 6:
                Intrinsics.checkNotNullParameter((UseCaseScope) obj, "$this$rememberUseCaseState");
                String entered = (String) ((MutableState) this.second).getValue();
                ((Function1) this.first).invoke(entered);
                return Unit.INSTANCE;
            // Adds one interval to the LazyColumn covering every current item of the screen state.
            // For example, 3 items give an interval of size 3, with keys from KeyFunction(11), a
            // content type and an item composable sharing the same list.
            case 7:
                LazyListScope lazyListScope = (LazyListScope) obj;
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
                ScreenState screenState = (ScreenState) this.first;
                // The list is read once here, so size and item lookups all use this same snapshot.
                List list = (List) screenState.items.getValue();
                KeyFunction keyFunction = new KeyFunction(11);
                int size = list.size();
                LambdaWrapper lambdaWrapper = new LambdaWrapper(25, keyFunction, list);
                ContentType contentType2 = new ContentType(1, list);
                NavHandle navHandle = (NavHandle) this.second;
                ScreenItemContent screenItemContent = new ScreenItemContent(list, screenState, navHandle, 0);
                ComposableLambda composableLambda = new ComposableLambda(-632812321, screenItemContent, true);
                LazyListItem lazyListItem = new LazyListItem(lambdaWrapper, contentType2, composableLambda);
                lazyListScope.intervals.add(size, lazyListItem);
                return Unit.INSTANCE;
            // Turns a permission-style check result into a yes or no. NotGranted counts as false,
            // Granted uses the Boolean it carries, and any other subtype throws
            // NoWhenBranchMatchedException.
            case 8:
                CheckResult checkResult = (CheckResult) obj;
                Intrinsics.checkNotNullParameter(checkResult, "result");
                Object listChanged;
                if (checkResult instanceof NotGranted) {
                    listChanged = Boolean.FALSE;
                } else {
                    if (!(checkResult instanceof Granted)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    listChanged = ((Granted) checkResult).value;
                }
                // Only a true result starts a refresh of the ProcessState, launched in the first
                // scope.
                if (((Boolean) listChanged).booleanValue()) {
                    ProcessState processState = (ProcessState) this.second;
                    RefreshCoroutine refreshCoroutine = new RefreshCoroutine(processState, null);
                    Launchers.launch((CoroutineScope) this.first, null, refreshCoroutine, 3);
                }
                return Unit.INSTANCE;
            // Launches a toast for the given message in the first scope, using the main handler
            // context, so the toast is shown from the main thread.
            case 9:
                String message = (String) obj;
                Dispatcher dispatcher = Defaults.DEFAULT;
                HandlerContext handlerContext = Dispatch.MAIN;
                Context context2 = (Context) this.second;
                ShowToastCoroutineAlt showToastCoroutineAlt = new ShowToastCoroutineAlt(context2, message, null);
                Launchers.launch((CoroutineScope) this.first, handlerContext, showToastCoroutineAlt, 2);
                return Unit.INSTANCE;
            // Works like kind 7, but builds the interval from the ProcessState's entries, with
            // KeyFunction(12) for keys and LazyItemContent for each row.
            case 10:
                LazyListScope lazyListScope2 = (LazyListScope) obj;
                Intrinsics.checkNotNullParameter(lazyListScope2, "$this$LazyColumn");
                List list2 = (List) ((ProcessState) this.first).entries.getValue();
                KeyFunction keyFunction2 = new KeyFunction(12);
                int size2 = list2.size();
                LambdaWrapper lambdaWrapper2 = new LambdaWrapper(26, keyFunction2, list2);
                ContentType contentType3 = new ContentType(2, list2);
                NavHandle navHandle2 = (NavHandle) this.second;
                LazyItemContent lazyItemContent = new LazyItemContent(list2, navHandle2);
                ComposableLambda composableLambda2 = new ComposableLambda(-632812321, lazyItemContent, true);
                LazyListItem lazyListItem2 = new LazyListItem(lambdaWrapper2, contentType3, composableLambda2);
                lazyListScope2.intervals.add(size2, lazyListItem2);
                return Unit.INSTANCE;
            // Registers a receiver for download-complete broadcasts that passes events to the
            // second function.
            case 11:
                Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                DownloadReceiver downloadReceiver = new DownloadReceiver((Function1) this.second);
                IntentFilter intentFilter = new IntentFilter("android.intent.action.DOWNLOAD_COMPLETE");
                // From API 33 onward, Android expects an explicit flag saying whether the receiver
                // is exported, so RECEIVER_EXPORTED is passed only there. Earlier levels pass no
                // flags.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    ((Context) this.first).registerReceiver(downloadReceiver, intentFilter, null, null, Context.RECEIVER_EXPORTED);
                } else {
                    ((Context) this.first).registerReceiver(downloadReceiver, intentFilter, null, null, 0);
                }
                // The handle carries the same context and receiver that were registered, so
                // disposal can reach them.
                return new DisposeHandle(7, (Context) this.first, downloadReceiver);
            // Passes the resource request to WebViewInterface, together with the captured string
            // and interface, and returns its result unchanged.
            case 12:
                WebViewInterface webViewInterface = (WebViewInterface) this.second;
                ResourceRequest resourceRequest = (ResourceRequest) obj;
                return WebViewInterface.handleResourceRequest((String) this.first, webViewInterface, resourceRequest);
            // Passes the captured string, the Integer array and the path key to FileInterface's
            // write helper, and returns its result.
            case 13:
                Integer[] integers = (Integer[]) this.second;
                WebUiPathKey webUiPathKey = (WebUiPathKey) obj;
                return FileInterface.writeBytesLambda((String) this.first, integers, webUiPathKey);
            // Passes the captured FileInterface, the path and the request to the delete helper,
            // and returns its result.
            case 14:
                String path = (String) this.second;
                FileRequest fileRequest = (FileRequest) obj;
                return FileInterface.deleteLambda((FileInterface) this.first, path, fileRequest);
            default:
                ((HandlerContext) this.first).handler.removeCallbacks((RemovalTask) this.second);
                return Unit.INSTANCE;
        }
    }
}
