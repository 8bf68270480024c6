/*
 * Holds either a navigation controller or a coroutine scope, chosen by constructor, plus a
 * snapshot state holding the dialog content to show. Showing a dialog writes a new DialogContent
 * into that state, dismiss writes null, and isVisible tests for non-null. Compose readers of the
 * state therefore see each change.
 */
package app.webui.navigation;

import nav.NavigationController;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import app.dialog.DialogContent;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineScope;

public final class NavHandle {
	public final NavigationController navController;

	/** The dialog role (app.dialog.rememberConfirmDialog): the scope it shows in and what it shows. */
	public final CoroutineScope scope;
	public final MutableState<DialogContent> shown = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
	public CancellableContinuation<Boolean> resultContinuation;

	/**
	 * Each constructor leaves the other role's field null.
	 */
	public NavHandle(NavigationController navController) {
		Intrinsics.checkNotNullParameter(navController, "navController");
		this.navController = navController;
		this.scope = null;
	}

	public NavHandle(CoroutineScope scope) {
		this.navController = null;
		this.scope = scope;
	}

	public final void showDialogInternal(String title, String message, boolean cancellable, String buttonText) {
		// This is the single-button form, passed with no cancel text.
		showDialogSuspendInternal(title, message, cancellable, buttonText, null);
	}

	public final void showDialogSuspendInternal(String title, String message, boolean cancellable, String buttonText, String cancelText) {
		// Each call replaces any dialog content already shown.
		shown.setValue(new DialogContent(title, message, cancellable, buttonText, cancelText));
	}

	public final boolean isVisible() {
		return shown.getValue() != null;
	}

	public final void dismiss() {
		shown.setValue(null);
	}

	public final boolean canGoBack() {
		// This needs a handle built with a navigation controller, since the scope constructor
		// leaves it null.
		return this.navController.hasPreviousBackStackEntry();
	}
}
