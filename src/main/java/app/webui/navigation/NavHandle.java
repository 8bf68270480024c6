package app.webui.navigation;

import Q1.F_2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import app.dialog.DialogContent;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineScope;

/**
 * Holds the controller it is given; canGoBack only forwards to it.
 */
public final class NavHandle extends C3.b_2 {
	public final F_2 navController;

	/** The dialog role (app.dialog.rememberConfirmDialog): the scope it shows in and what it shows. */
	public final CoroutineScope scope;
	public final MutableState<DialogContent> shown = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
	public CancellableContinuation<Boolean> resultContinuation;

	public NavHandle(F_2 navController) {
		super(navController);
		Intrinsics.checkNotNullParameter(navController, "navController");
		this.navController = navController;
		this.scope = null;
	}

	public NavHandle(CoroutineScope scope) {
		super(null);
		this.navController = null;
		this.scope = scope;
	}

	public final void showDialogInternal(String title, String message, boolean cancellable, String buttonText) {
		showDialogSuspendInternal(title, message, cancellable, buttonText, null);
	}

	public final void showDialogSuspendInternal(String title, String message, boolean cancellable, String buttonText, String cancelText) {
		shown.setValue(new DialogContent(title, message, cancellable, buttonText, cancelText));
	}

	public final boolean isVisible() {
		return shown.getValue() != null;
	}

	public final void dismiss() {
		shown.setValue(null);
	}

	public final boolean canGoBack() {
		return this.navController.q();
	}
}
