/*
 * Gathers standalone helpers for a root-capable app with a web UI: Compose screens for picking an
 * install method and boot partition, dialog hosting tied to the navigation back stack, WebView
 * bridges and responses, libsu shell calls, OkHttp Cache-Control parsing, and text, list and
 * stream utilities. BootPartitionPicker reads device facts through execForOutput and Os.uname
 * before it builds its options. SelectionMenu places ToolbarWithBackground in a Scaffold.
 * DialogDestinationHost and observeDestinations share one snapshot list of visible entries: the
 * host fills it from the back stack, and the observer adds or removes entries on lifecycle events.
 * Apart from the top-level cachedInstance slots and the continuation stored on a NavHandle, state
 * lives in Compose remember blocks or is passed in.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.webui2

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.os.Build
import android.system.Os
import android.text.TextUtils
import android.util.Log
import android.webkit.WebResourceResponse
import android.webkit.WebView
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.lazy.layout.IntervalList
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.foundation.lazy.layout.LazyLayout
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.ResolvedTextDirection
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.core.provider.FontRequest
import androidx.emoji2.text.DefaultEmojiCompatConfig
import androidx.emoji2.text.FontRequestEmojiCompatConfig
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.compose.DialogNavigator
import androidx.navigation.compose.LocalOwnersProvider
import app.core.ScreenState
import app.core.ShellHolder
import app.destinations.RouteDirection
import app.destinations.RouteSpec
import app.dialog.rememberConfirmDialog
import app.dialog.rememberSelectDialog
import app.install.DirectInstallMethod
import app.install.InactiveSlotMethod
import app.install.InstallMethod
import app.install.SelectFileMethod
import app.navigation.ScreenNavigator
import app.state.PrimitiveSaver
import app.webui.PropertiesMap
import app.webui.actions.MenuActionLambda
import app.webui.navigation.NavHandle
import com.garnolio.mmrl.webui.interfaces.WXOptions
import com.garnolio.mmrl.webui.interfaces.WebUIInterface
import com.garnolio.mmrl.webui.model.ModId
import com.topjohnwu.superuser.Shell
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.CacheControl
import okhttp3.Headers
import okhttp3.internal.indexOfNonWhitespace
import okhttp3.internal.toNonNegativeInt
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.nio.charset.StandardCharsets
import java.util.ArrayList
import java.util.Arrays
import java.util.LinkedHashMap
import kotlin.reflect.KClass

/**
 * getBackStackEntry throws when no entry with this route is on the back stack. runCatching turns
 * that throw into null, so the result is true only while such an entry exists, and false rather
 * than a crash otherwise.
 */
internal fun NavController.canResolveRoute(
    destination: RouteSpec,
): Boolean = runCatching { getBackStackEntry(destination.route) }.getOrNull() != null

fun routeDirection(route: String): RouteDirection = RouteDirection(route)

fun Headers.parseCacheControl(): CacheControl {
    var noCache = false
    var noStore = false
    var maxAgeSeconds = -1
    var sMaxAgeSeconds = -1
    var isPrivate = false
    var isPublic = false
    var mustRevalidate = false
    var maxStaleSeconds = -1
    var minFreshSeconds = -1
    var onlyIfCached = false
    var noTransform = false
    var immutable = false

    var canUseHeaderValue = true
    var headerValue: String? = null

    var i = 0
    val size = size
    while (i < size) {
        val name = name(i)
        val value = value(i)

        if (name.equals("Cache-Control", ignoreCase = true)) {
            if (headerValue != null) {
                // Multiple cache-control headers means we can't use the raw value.
                canUseHeaderValue = false
            } else {
                headerValue = value
            }
        } else if (name.equals("Pragma", ignoreCase = true)) {
            canUseHeaderValue = false
        } else {
            i++
            continue
        }

        // Walks one header value. Every pass advances pos by at least one, either over a separator
        // or past the end, so the loop always terminates.
        var pos = 0
        while (pos < value.length) {
            var tokenStart = pos
            // The directive name runs up to the next '=', ',' or ';', or to the end of the value.
            while (pos < value.length && "=,;".indexOf(value[pos]) == -1) pos++
            val directive = value.substring(tokenStart, pos).trim()
            val parameter: String?

            if (pos == value.length || value[pos] == ',' || value[pos] == ';') {
                // At the end of the value this steps one past length, which simply ends the loop.
                pos++ // consume ',' or ';' (if necessary)
                parameter = null
            } else {
                // After '=', whitespace before the parameter is skipped.
                pos++ // consume '='
                pos = value.indexOfNonWhitespace(pos)

                // quoted string
                if (pos < value.length && value[pos] == '\"') {
                    pos++ // consume '"' open quote
                    tokenStart = pos
                    // The parameter is the text between the quotes, so ',' or ';' inside the
                    // quotes do not split it.
                    pos = value.indexOf('"', pos)
                    parameter = value.substring(tokenStart, pos)
                    pos++ // consume '"' close quote

                    // unquoted string
                } else {
                    // A bare parameter stops at ',' or ';' without consuming it. The next pass
                    // then reads an empty directive, which matches no name, and only consumes the
                    // separator. Trace for 'max-age=60, no-cache': the first pass gives 'max-age'
                    // with '60', the second consumes ',', and the third gives 'no-cache'.
                    tokenStart = pos
                    while (pos < value.length && ",;".indexOf(value[pos]) == -1) pos++
                    parameter = value.substring(tokenStart, pos).trim()
                }
            }

            if ("no-cache".equals(directive, ignoreCase = true)) {
                noCache = true
            } else if ("no-store".equals(directive, ignoreCase = true)) {
                noStore = true
            } else if ("max-age".equals(directive, ignoreCase = true)) {
                // Numeric directives go through toNonNegativeInt, which returns the given default
                // when the parameter is missing or not a number; -1 means unset.
                maxAgeSeconds = parameter.toNonNegativeInt(-1)
            } else if ("s-maxage".equals(directive, ignoreCase = true)) {
                sMaxAgeSeconds = parameter.toNonNegativeInt(-1)
            } else if ("private".equals(directive, ignoreCase = true)) {
                isPrivate = true
            } else if ("public".equals(directive, ignoreCase = true)) {
                isPublic = true
            } else if ("must-revalidate".equals(directive, ignoreCase = true)) {
                mustRevalidate = true
            } else if ("max-stale".equals(directive, ignoreCase = true)) {
                // max-stale without a number allows any staleness, so its default is
                // Integer.MAX_VALUE rather than -1.
                maxStaleSeconds = parameter.toNonNegativeInt(Integer.MAX_VALUE)
            } else if ("min-fresh".equals(directive, ignoreCase = true)) {
                minFreshSeconds = parameter.toNonNegativeInt(-1)
            } else if ("only-if-cached".equals(directive, ignoreCase = true)) {
                onlyIfCached = true
            } else if ("no-transform".equals(directive, ignoreCase = true)) {
                noTransform = true
            } else if ("immutable".equals(directive, ignoreCase = true)) {
                immutable = true
            }
        }

        i++
    }

    if (!canUseHeaderValue) {
        headerValue = null
    }
    return CacheControl(
        noCache,
        noStore,
        maxAgeSeconds,
        sMaxAgeSeconds,
        isPrivate,
        isPublic,
        mustRevalidate,
        maxStaleSeconds,
        minFreshSeconds,
        onlyIfCached,
        noTransform,
        immutable,
        headerValue,
    )
}

/**
 * The key uses only the class's simple name, so two classes with the same simple name in different
 * packages share a key. canceledKey differs only in its last segment, which keeps the two flags
 * apart for the same class.
 */
internal fun resultKey(clazz: KClass<*>) =
    "compose-destinations@${clazz.simpleName}@${PrimitiveSaver::class.simpleName}@result"

internal fun canceledKey(clazz: KClass<*>) =
    "compose-destinations@${clazz.simpleName}@${PrimitiveSaver::class.simpleName}@canceled"

/**
 * Fire-and-forget: launches on the handle's scope and returns at once, without waiting for the
 * dialog or any result.
 */
fun NavHandle.showDialog(
    title: String,
    content: String,
    cancellable: Boolean = false,
    buttonText: String? = null,
) {
    scope.launch {
        showDialogInternal(title, content, cancellable, buttonText)
    }
}

suspend fun NavHandle.showDialogSuspend(
    title: String,
    message: String,
    cancellable: Boolean = false,
    buttonText: String? = null,
    cancelText: String? = null,
): Boolean {
    // Starts showing the dialog on the handle's scope, then suspends. The caller resumes only when
    // the continuation stored in resultContinuation is resumed with the Boolean answer.
    scope.launch {
        showDialogSuspendInternal(title, message, cancellable, buttonText, cancelText)
    }
    // Suspends until the dialog reports its result through the stored continuation.
    return suspendCancellableCoroutine { continuation ->
        if (isVisible) {
            // Cancelling dismisses the dialog only if it was visible when the coroutine suspended;
            // otherwise cancelling leaves it alone.
            continuation.invokeOnCancellation { dismiss() }
        }
        // The handle holds a single continuation, so a second pending call replaces the first
        // one's.
        resultContinuation = continuation
    }
}

@Composable
fun stringResource(id: Int): String {
    // Reading LocalConfiguration makes this composable recompose on configuration changes such as
    // a locale switch, so the string is looked up again; the value itself is not used.
    LocalConfiguration.current
    return LocalContext.current.resources.getString(id)
}

/**
 * Formatted variant: formatArgs are spread into Resources.getString(id, ...), with the same
 * configuration read for recomposition.
 */
@Composable
fun stringResource(id: Int, vararg formatArgs: Any?): String {
    LocalConfiguration.current
    return LocalContext.current.resources.getString(id, *formatArgs)
}

// Moves the target range so that it stays valid after the deleted range is removed from the text.
internal fun rangeAfterDeletion(target: TextRange, deleted: TextRange): TextRange {
    var start = target.start
    var end = target.end
    // Overlap test on half-open ranges. Ranges that only touch at an edge, such as target [2,4)
    // and deleted [4,6), count as not overlapping and are left unchanged.
    if (deleted.start < target.end && target.start < deleted.end) {
        // A target wholly inside the deletion collapses to a caret at deleted.start: target [3,5)
        // with deleted [2,6) becomes [2,2).
        if (deleted.start <= target.start && target.end <= deleted.end) {
            start = deleted.start
            end = start
        } else if (target.start <= deleted.start && deleted.end <= target.end) {
            // A deletion wholly inside the target shrinks only its end: target [2,10) with deleted
            // [4,6) becomes [2,8).
            end -= deleted.length
        } else {
            val deletedStart = deleted.start
            // Partial overlap. When the target begins before the deletion, its tail is cut at
            // deleted.start: target [2,6) with deleted [4,8) becomes [2,4).
            if (start >= deleted.end || deletedStart > start) {
                end = deleted.start
            } else {
                // The target begins inside the deletion, so its start moves back to deleted.start
                // and its end shifts left: target [4,10) with deleted [2,6) becomes [2,6).
                start = deleted.start
                end -= deleted.length
            }
        }
    } else if (end > deleted.start) {
        // No overlap, and the target lies after the deletion, so both ends shift left by its
        // length: [8,10) with deleted [2,4) becomes [6,8). A target before the deletion is
        // returned unchanged.
        start -= deleted.length
        end -= deleted.length
    }
    return TextRange(start, end)
}

/**
 * Shows each dialog entry that is at least STARTED in its own window. It reports transition
 * completion back to the navigator so that popped dialogs can finish their lifecycle.
 */
@Composable
internal fun DialogDestinationHost(dialogNavigator: DialogNavigator) {
    val saveableStateHolder = rememberSaveableStateHolder()
    val dialogBackStack by dialogNavigator.backStack.collectAsState()
    val inspection = LocalInspectionMode.current
    // Recomputed each time the back stack emits. In inspection mode every entry is included,
    // whatever its lifecycle state.
    val visibleBackStack = remember(dialogBackStack) {
        mutableStateListOf<NavBackStackEntry>().also { visible ->
            visible.addAll(
                dialogBackStack.filter { entry ->
                    inspection || entry.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
                }
            )
        }
    }
    // Keeps visibleBackStack in step with later ON_START and ON_STOP events of the same entries,
    // between back-stack emissions.
    observeDestinations(visibleBackStack, dialogBackStack)
    val transitionInProgress by dialogNavigator.transitionInProgress.collectAsState()
    // Holds the entries whose Dialog content is currently composed. The cleanup effect below skips
    // them, because their own onDispose completes their transition.
    val dialogsToDispose = remember { mutableStateListOf<NavBackStackEntry>() }
    for (backStackEntry in visibleBackStack) {
        // The cast assumes every entry on a DialogNavigator's stack has a
        // DialogNavigator.Destination.
        val destination = backStackEntry.destination as DialogNavigator.Destination
        Dialog(
            onDismissRequest = { dialogNavigator.dismiss(backStackEntry) },
            properties = destination.dialogProperties,
        ) {
            // Registers the entry while its dialog content is composed. On leaving composition it
            // first tells the navigator the transition is done, then unregisters the entry.
            DisposableEffect(backStackEntry) {
                dialogsToDispose.add(backStackEntry)
                onDispose {
                    dialogNavigator.onTransitionComplete(backStackEntry)
                    dialogsToDispose.remove(backStackEntry)
                }
            }
            // Provides the entry as lifecycle, ViewModel-store and saved-state owner, and scopes
            // rememberSaveable state to it through the shared holder.
            backStackEntry.LocalOwnersProvider(saveableStateHolder) {
                destination.content.invoke(backStackEntry)
            }
        }
    }
    // Completes transitions for entries that are in progress but neither on the back stack nor
    // composed, for example entries popped before their dialog was ever shown. It reruns whenever
    // transitionInProgress emits.
    LaunchedEffect(transitionInProgress, dialogsToDispose) {
        transitionInProgress.forEach { entry ->
            if (!dialogNavigator.backStack.value.contains(entry) && !dialogsToDispose.contains(entry)) {
                dialogNavigator.onTransitionComplete(entry)
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SelectionMenu(navigator: ScreenNavigator) {
    // selectedItem and screenState are the screen's whole state, and onStart resets both to their
    // idle values.
    val selectedItem = remember { mutableStateOf<String?>(null) }
    val screenState = remember { mutableStateOf(ScreenState.Idle) }
    val onStart = {
        selectedItem.value = null
        screenState.value = ScreenState.Idle
    }
    // Holds the kernel release from uname. It stays at the initial empty value until the producer
    // runs; until then onConfirm only resets instead of opening the dialog.
    val summary by produceState(initialValue = "") {
        value = Os.uname().release
    }
    // A choice from the select dialog first clears the selection, then stores the chosen state.
    val onSelected = { state: ScreenState ->
        onStart()
        screenState.value = state
    }
    val selectDialog = rememberSelectDialog(onSelected = onSelected)
    val onConfirm = {
        if (summary.isEmpty()) {
            onStart()
        } else {
            selectDialog.show()
        }
    }
    // The picker result is ignored. Coming back from the picker, with or without a file, returns
    // the screen to Idle.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        screenState.value = ScreenState.Idle
    }
    // Opens the system content picker for any MIME type.
    val onPick = {
        launcher.launch(Intent(Intent.ACTION_GET_CONTENT).setType("*/*"))
    }
    // Pinned behaviour keeps the bar in place while content scrolls. The same state is shared with
    // SelectionContent.
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior(rememberTopAppBarState())
    // Content insets cover only the top and horizontal safe-drawing edges, matching the toolbar.
    // The bottom edge is left to SelectionContent.
    Scaffold(
        topBar = {
            ToolbarWithBackground(
                onBackClick = { navigator.popBackStack() },
                onActionClick = onPick,
                scrollBehavior = scrollBehavior,
            )
        },
        contentWindowInsets = WindowInsets.safeDrawing.only(WindowInsetsSides.Top + WindowInsetsSides.Horizontal),
    ) { innerPadding ->
        SelectionContent(innerPadding, scrollBehavior, selectedItem, onConfirm, screenState)
    }
}

// The install screen, drawn by the navigation host with its composer holder.
fun InstallScreen(navigator: NavHandle, composer: S.UiComposer, changed: Int) =
    composer.draw { SelectionMenu { navigator.navController.controller.popBackStack() } }

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ListItemsPanel(
    itemProvider: () -> LazyLayoutItemProvider,
    modifier: Modifier,
    prefetchState: LazyLayoutPrefetchState?,
    measurePolicy: LazyLayoutMeasureScope.(Constraints) -> MeasureResult,
) {
    // Direct pass-through to LazyLayout. The item provider is passed as a lambda, so LazyLayout
    // reads it when it needs items rather than at this call.
    LazyLayout(itemProvider, modifier, prefetchState, measurePolicy)
}

@Composable
internal fun EmptyPanel(modifier: Modifier = Modifier) {
    DefaultPanel(modifier)
}

@Composable
internal fun DefaultPanel(modifier: Modifier) {
    // Fills the available space and centres an info icon above the message.
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(imageVector = Icons.Outlined.Info, contentDescription = null)
        Spacer(modifier = Modifier.height(20.dp))
        // The message uses the outline colour at half alpha, 20sp, centred.
        ProvideTextStyle(
            TextStyle(
                color = MaterialTheme.colorScheme.outline.copy(alpha = 0.5f),
                fontSize = 20.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = FontFamily.SansSerif,
                textAlign = TextAlign.Center,
            )
        ) {
            Text(text = stringResource(R.string.module_no_info))
        }
    }
}

@Composable
internal fun observeDestinations(
    visibleEntries: SnapshotStateList<NavBackStackEntry>,
    backStack: List<NavBackStackEntry>,
) {
    val inspect = LocalInspectionMode.current
    for (entry in backStack) {
        // One effect per entry, keyed on its lifecycle. Adding the observer replays events up to
        // the lifecycle's current state, so an already started entry is added at once.
        DisposableEffect(entry.lifecycle) {
            val observer = LifecycleEventObserver { _, event ->
                if (inspect && !visibleEntries.contains(entry)) {
                    // In inspection mode any event adds the entry.
                    visibleEntries.add(entry)
                }
                // The contains checks keep each entry at most once in the list.
                if (event == Lifecycle.Event.ON_START && !visibleEntries.contains(entry)) {
                    visibleEntries.add(entry)
                }
                // ON_STOP removes the entry, so DialogDestinationHost stops drawing it.
                if (event == Lifecycle.Event.ON_STOP) {
                    visibleEntries.remove(entry)
                }
            }
            entry.lifecycle.addObserver(observer)
            // The observer is removed when the entry leaves the back stack or the host leaves
            // composition.
            onDispose { entry.lifecycle.removeObserver(observer) }
        }
    }
}

@Composable
internal fun BootPartitionPicker(
    onSelect: (InstallMethod?) -> Unit,
) {
    val shell = ShellHolder.shell
    val isRoot = shell.isRoot
    // Only the text 'true', in any case, parses as true. Empty output or a failed getprop
    // therefore counts as a non-A/B device.
    val isAbDevice = execForOutput(shell, "getprop ro.build.ab_update").trim().toBoolean()
    val kernelRelease = Os.uname().release
    // The partition name depends on the kernel release. A release containing 'android12-' uses
    // 'boot' and any other uses 'init_boot'; the name is passed as the format argument of the
    // label string.
    val defaultPartition = stringResource(
        2131689880,
        if (!kernelRelease.contains("android12-")) "init_boot" else "boot",
    )
    // File selection is always offered first. Direct install needs root, and the inactive-slot
    // option needs both root and an A/B device.
    val methods = arrayListOf<InstallMethod>(SelectFileMethod(null, defaultPartition, 3))
    if (isRoot) {
        methods.add(DirectInstallMethod)
        if (isAbDevice) {
            methods.add(InactiveSlotMethod)
        }
    }
    val selectedMethod = remember { mutableStateOf<InstallMethod?>(null) }
    // When the picker returns without a URI, for example on cancel, the selection and the callback
    // are left untouched.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val uri = result.data?.data
        if (uri != null) {
            // A fresh method carries the chosen URI, with the same partition name as the default
            // entry.
            val method = SelectFileMethod(uri, defaultPartition, 3)
            selectedMethod.value = method
            onSelect(method)
        }
    }
    val confirmDialog = rememberConfirmDialog(onConfirm = { MenuActionLambda(4, onSelect, selectedMethod).invoke() })
    val dialogTitle = stringResource(android.R.string.dialog_alert_title)
    val dialogContent = stringResource(2131689617)
    // The file option opens the picker and selects only once a file comes back. The inactive-slot
    // option first asks for confirmation. Any other option is selected and reported at once.
    val onClick = { method: InstallMethod ->
        when (method) {
            is SelectFileMethod -> launcher.launch(Intent(Intent.ACTION_GET_CONTENT).setType("*/*"))
            InactiveSlotMethod -> confirmDialog.showDialog(dialogTitle, dialogContent)
            else -> {
                selectedMethod.value = method
                onSelect(method)
            }
        }
    }
    Column {
        for (method in methods) {
            val interactionSource = remember { MutableInteractionSource() }
            // The whole row toggles like a radio button and shares one interaction source with its
            // RadioButton, so pressing either gives the same feedback. Selection is compared by
            // class, so every SelectFileMethod counts as the same option whatever its URI.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .toggleable(
                        value = method.javaClass == selectedMethod.value?.javaClass,
                        interactionSource = interactionSource,
                        indication = LocalIndication.current,
                        enabled = true,
                        role = Role.RadioButton,
                        onValueChange = { MenuActionLambda(3, onClick, method).invoke() },
                    ),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                RadioButton(
                    selected = method.javaClass == selectedMethod.value?.javaClass,
                    onClick = { MenuActionLambda(3, onClick, method).invoke() },
                    interactionSource = interactionSource,
                )
                Column(modifier = Modifier.padding(vertical = 12.dp)) {
                    Text(
                        text = stringResource(method.label),
                        fontSize = MaterialTheme.typography.titleMedium.fontSize,
                        fontStyle = MaterialTheme.typography.titleMedium.fontStyle,
                        fontFamily = MaterialTheme.typography.titleMedium.fontFamily,
                    )
                    // A summary line is drawn only for methods that have one.
                    method.summary?.let { summary ->
                        Text(
                            text = summary,
                            fontSize = MaterialTheme.typography.bodySmall.fontSize,
                            fontStyle = MaterialTheme.typography.bodySmall.fontStyle,
                            fontFamily = MaterialTheme.typography.bodySmall.fontFamily,
                        )
                    }
                }
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ToolbarWithBackground(
    onBackClick: () -> Unit,
    onActionClick: () -> Unit,
    scrollBehavior: TopAppBarScrollBehavior,
) {
    // The back arrow calls onBackClick and the add action calls onActionClick. Insets exclude the
    // bottom edge, matching the Scaffold content insets.
    TopAppBar(
        title = { Text(text = stringResource(R.string.install)) },
        navigationIcon = {
            IconButton(onClick = onBackClick) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
        actions = {
            IconButton(onClick = onActionClick) {
                Icon(Icons.Filled.Add, contentDescription = null)
            }
        },
        windowInsets = WindowInsets.safeDrawing.only(WindowInsetsSides.Top + WindowInsetsSides.Horizontal),
        scrollBehavior = scrollBehavior,
    )
}

// Binary search for the interval that contains the given item index.
@OptIn(ExperimentalFoundationApi::class)
fun MutableVector<IntervalList.Interval<*>>.indexOfKey(key: Int): Int {
    // Precondition: intervals are sorted by ascending startIndex. Returns the interval whose start
    // is at or below key and whose next start is above it. With starts [0, 5, 12], key 7 probes 5,
    // moves left to 2, sees 7 < 12 and returns 1; key 12 returns 2 and key 3 returns 0. An empty
    // vector returns 0 without reading any element.
    var right = size - 1
    var left = 0
    while (left < right) {
        val middle = (right - left) / 2 + left
        val middleValue = this[middle].startIndex
        if (middleValue == key) {
            return middle
        }
        if (middleValue >= key) {
            right = middle - 1
            continue
        }
        left = middle + 1
        // Early exit: the key lies between middle's start and the next start, so middle owns it.
        if (key < this[left].startIndex) {
            return middle
        }
    }
    return left
}

internal fun WebView.addJsInterface(context: Context, id: ModId, jsInterface: WebUiJsInterface) {
    val wx = WXOptions(context, this, id)
    // WebUiJsInterface destructures into the class, optional constructor arguments and optional
    // parameter types.
    val (clz, args, types) = jsInterface
    // Without types, the constructor taking WXOptions is used; without args, the new WXOptions is
    // the only argument. Reflection failures propagate to the caller, and the cast throws unless
    // the instance implements WebUIInterface.
    val instance =
        ((if (types != null) clz.getDeclaredConstructor(*types)
        else clz.getDeclaredConstructor(WXOptions::class.java)
                ).newInstance(*(args ?: arrayOf(wx)))) as WebUIInterface
    // The object is exposed to page scripts under the instance's own name. WebView applies a newly
    // added interface to pages loaded after this call.
    addJavascriptInterface(instance, instance.name)
}

/**
 * The encoding label must match the UTF-8 bytes for the WebView to decode the script correctly.
 * cssResponse does the same for stylesheets.
 */
internal fun javascriptResponse(src: String): WebResourceResponse = WebResourceResponse(
    "text/javascript",
    "UTF-8",
    src.byteInputStream(StandardCharsets.UTF_8)
)

internal fun cssResponse(src: String): WebResourceResponse = WebResourceResponse(
    "text/css",
    "UTF-8",
    src.byteInputStream(StandardCharsets.UTF_8)
)

/**
 * Null yields an empty map; any other text is handed to PropertiesMap.
 */
internal fun String?.mapOrEmpty(): Map<String, String> {
    return this?.let { PropertiesMap(it) } ?: emptyMap()
}

fun pairMap(vararg keysAndValues: String?) = mapOfPairs(*keysAndValues)

/**
 * Returns a single 'class' entry, or an empty map when value is null.
 */
fun classMap(value: String?) = mapOfPairs("class", value)

// Builds a map from alternating keys and values, skipping pairs with a null key or value.
internal fun mapOfPairs(vararg keysAndValues: String?): Map<String, String> {
    // The map is allocated only on the first kept pair, so input with no kept pair returns
    // emptyMap() without allocating.
    var map: LinkedHashMap<String, String>? = null
    // Expects an even count; with an odd count, the read at i + 1 goes past the end and throws. A
    // repeated key keeps its first position but takes the later value, so ('a','1', null,'2',
    // 'a','3') gives {a=3}.
    for (i in keysAndValues.indices step 2) {
        val key = keysAndValues[i]
        val value = keysAndValues[i + 1]
        if (key != null && value != null) {
            if (map == null) map = LinkedHashMap()
            map[key] = value
        }
    }
    return map ?: emptyMap()
}

/**
 * Top-level mutable slots, each null until some code assigns it, and shared across the process.
 */
var cachedInstanceA: ImageVector? = null
var cachedInstanceB: ImageVector? = null
var cachedInstanceC: ImageVector? = null
var cachedInstanceD: ImageVector? = null
var cachedInstanceE: ImageVector? = null
var cachedInstanceF: ImageVector? = null
var cachedInstanceG: ImageVector? = null
var cachedInstanceH: ImageVector? = null
var cachedInstanceI: ImageVector? = null

internal fun InputStream.drainStream() {
    try {
        // Skips whatever available() reports until it reports 0. That can stop before the real end
        // of the stream, and I/O errors end the drain silently.
        while (available() != 0) skip(available().toLong())
    } catch (_: IOException) {
    }
}

/**
 * Builds an EmojiCompat config for a system-installed emoji font provider. Returns null when no
 * such provider is installed or its package cannot be resolved.
 */
internal fun createEmojiProvider(context: Context): FontRequestEmojiCompatConfig? {
    // The helper is chosen by API level and is used here only to read the provider package's
    // signatures.
    val fontProvider = if (Build.VERSION.SDK_INT >= 28) {
        DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper_API28()
    } else {
        DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper_API19()
    }
    val pm: PackageManager = context.packageManager
        ?: throw NullPointerException("Package manager required to locate emoji font provider")
    val intent = Intent("androidx.content.action.LOAD_EMOJI_FONT")
    var installedProvider: ProviderInfo? = null
    // Takes the first provider answering the LOAD_EMOJI_FONT action whose app has FLAG_SYSTEM set;
    // non-system providers are skipped.
    for (info in pm.queryIntentContentProviders(intent, 0)) {
        val provider = info.providerInfo ?: continue
        val appInfo = provider.applicationInfo
        if (appInfo != null && appInfo.flags and ApplicationInfo.FLAG_SYSTEM == ApplicationInfo.FLAG_SYSTEM) {
            installedProvider = provider
            break
        }
    }
    val fontRequest = if (installedProvider != null) {
        try {
            val authority = installedProvider.authority
            val providerPackage = installedProvider.packageName
            val signatures = fontProvider.getSigningSignatures(pm, providerPackage)
            val certs = ArrayList<ByteArray>()
            for (s in signatures) certs.add(s.toByteArray())
            // The certificates go in as one set: a list holding the single list of all signatures.
            FontRequest(
                authority, providerPackage, "emojicompat-emoji-font", listOf(certs)
            )
        } catch (e: PackageManager.NameNotFoundException) {
            // A provider package that cannot be found by name at lookup time is logged and yields
            // no config.
            Log.wtf("emoji2.text.DefaultEmojiConfig", e)
            null
        }
    } else null
    return if (fontRequest != null) {
        FontRequestEmojiCompatConfig(context, fontRequest)
    } else null
}

internal fun <T : ViewModel> createViewModel(clz: Class<T>): T {
    try {
        // Calls the no-argument constructor. A missing or inaccessible constructor, or an abstract
        // class, is rethrown as a RuntimeException naming the class. An exception thrown inside
        // the constructor itself is not caught here.
        return clz.getDeclaredConstructor().newInstance()
    } catch (e: NoSuchMethodException) {
        throw RuntimeException("Cannot create an instance of $clz", e)
    } catch (e: InstantiationException) {
        throw RuntimeException("Cannot create an instance of $clz", e)
    } catch (e: IllegalAccessException) {
        throw RuntimeException("Cannot create an instance of $clz", e)
    }
}

/**
 * Wraps the string in single quotes for a POSIX shell. Each embedded single quote becomes '\''
 * (close quote, escaped quote, reopen), so it's turns into 'it'\''s' and the empty string into ''.
 */
internal fun String.shellQuote(): String {
    val sb = StringBuilder().append('\'')
    for (ch in this) {
        if (ch == '\'') sb.append("'\\''")
        else sb.append(ch)
    }
    return sb.append('\'').toString()
}

internal fun execForOutput(shell: Shell, vararg commands: String): String {
    // Runs the commands through libsu, collecting stdout into a new list and discarding stderr.
    val result = shell.newJob().add(*commands).to(ArrayList(), null).exec()
    val list = result.out
    // If any output line is non-empty, this returns the last line, even when that last line is
    // itself empty. With no output or only empty lines it returns an empty string. Example: ['a',
    // 'true'] gives 'true'.
    if (list.isNotEmpty()) {
        for (line in list) {
            if (!TextUtils.isEmpty(line)) return list[list.size - 1]
        }
    }
    return ""
}

internal fun execForSuccess(shell: Shell, vararg commands: String): Boolean {
    // Output is discarded, and only the job result's success flag is returned.
    return shell.newJob().add(*commands).to(null).exec().isSuccess
}

// Uses the bidi run direction for offsets inside non-empty lines and the paragraph direction otherwise.
internal fun TextLayoutResult.textDirectionAt(offset: Int): ResolvedTextDirection {
    val text = layoutInput.text.text
    if (text.isNotEmpty()) {
        val line = getLineForOffset(offset)
        // Checks whether the offset shares a line with a neighbouring character. At offset 0 only
        // the right neighbour is checked, and at text.length only the left. An offset alone on its
        // line, such as on an empty line, falls through to the paragraph direction.
        if (offset != 0 && line == getLineForOffset(offset - 1) ||
            offset != text.length && line == getLineForOffset(offset + 1)
        ) {
            return getBidiRunDirection(offset)
        }
    }
    return getParagraphDirection(offset)
}

@Throws(IOException::class)
internal fun InputStream.insertAtMarker(marker: (ByteArray) -> Int, expr: String): ByteArrayInputStream {
    val myExpr = expr.toByteArray()
    val outputStream = ByteArrayOutputStream()
    val buffer = ByteArray(1024)
    var length: Int
    while (this.read(buffer).also { length = it } != -1) {
        outputStream.write(buffer, 0, length)
    }
    val contentBytes = outputStream.toByteArray()
    val index = marker(contentBytes)
    if (index != -1) {
        val beforeMarker = contentBytes.copyOfRange(0, index)
        val pre = Arrays.copyOf(beforeMarker, beforeMarker.size + myExpr.size)
        System.arraycopy(myExpr, 0, pre, beforeMarker.size, myExpr.size)
        val afterMarker = contentBytes.copyOfRange(index, contentBytes.size)
        val result = Arrays.copyOf(pre, pre.size + afterMarker.size)
        System.arraycopy(afterMarker, 0, result, pre.size, afterMarker.size)
        return ByteArrayInputStream(result)
    }

    return ByteArrayInputStream(contentBytes)
}

internal fun isPunctuationCodePoint(codePoint: Int): Boolean {
    // True for the seven Unicode punctuation categories: dash, open, close, connector, other,
    // initial quote and final quote. Symbols such as '+' or '$' are not punctuation here and
    // return false. getType returns an Int while the category constants are Bytes, hence the
    // conversion.
    return when (Character.getType(codePoint).toByte()) {
        Character.DASH_PUNCTUATION -> true
        Character.START_PUNCTUATION -> true
        Character.END_PUNCTUATION -> true
        Character.CONNECTOR_PUNCTUATION -> true
        Character.OTHER_PUNCTUATION -> true
        Character.INITIAL_QUOTE_PUNCTUATION -> true
        Character.FINAL_QUOTE_PUNCTUATION -> true
        else -> false
    }
}
