/*
 * Wraps a NavOptionsBuilder after a null check. The navigation option blocks in DispatchLambda
 * receive this holder.
 */
package app.webui.navigation;

import androidx.navigation.NavOptionsBuilder;

import kotlin.jvm.internal.Intrinsics;

public final class NavBuilderHolder {
	public final NavOptionsBuilder builder;

	public NavBuilderHolder(NavOptionsBuilder jetpackBuilder) {
		Intrinsics.checkNotNullParameter(jetpackBuilder, "jetpackBuilder");
		this.builder = jetpackBuilder;
	}
}
