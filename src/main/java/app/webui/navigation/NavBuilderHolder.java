package app.webui.navigation;

import Q1.J;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps the builder handed to a navigation block. The field is never reassigned.
 */
public final class NavBuilderHolder {
	public final J builder;

	public NavBuilderHolder(J jetpackBuilder) {
		Intrinsics.checkNotNullParameter(jetpackBuilder, "jetpackBuilder");
		this.builder = jetpackBuilder;
	}
}
