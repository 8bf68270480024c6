package app.webui2;

import android.system.Os;
import android.system.StructUtsname;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Robolectric gives no uname(); the host's kernel stands in for the device's.
 */
@Implements(Os.class)
public class ShadowOs {
	@Implementation
	protected static StructUtsname uname() {
		return new StructUtsname("Linux", "localhost", System.getProperty("os.version"), "", System.getProperty("os.arch"));
	}
}
