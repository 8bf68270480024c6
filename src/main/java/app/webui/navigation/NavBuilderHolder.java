package app.webui.navigation;

import Q1.J;

import j4.k_2;

/**
 * Wraps the builder handed to a navigation block. The field is never reassigned.
 */
public final class NavBuilderHolder {
	public final J builder;

	public NavBuilderHolder(J jetpackBuilder) {
		k_2.f(jetpackBuilder, "jetpackBuilder");
		this.builder = jetpackBuilder;
	}
}
