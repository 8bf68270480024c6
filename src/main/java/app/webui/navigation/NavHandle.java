package app.webui.navigation;

import Q1.F_2;

import j4.k_2;

/**
 * Holds the controller it is given; canGoBack only forwards to it.
 */
public final class NavHandle {
	public final F_2 navController;

	public NavHandle(F_2 navController) {
		k_2.f(navController, "navController");
		this.navController = navController;
	}

	public final boolean canGoBack() {
		return this.navController.q();
	}
}
