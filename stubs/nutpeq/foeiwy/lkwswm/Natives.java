/*
 * Stand-in for the app's native library, which on a device talks to the root manager's kernel
 * driver. No registry serves it: this one keeps the app profiles it is given, per package.
 */
package nutpeq.foeiwy.lkwswm;

import java.util.HashMap;
import java.util.Map;

public final class Natives {
    private static final Map<String, Profile> profiles = new HashMap<>();

    // The kept profile of the package, else the default one: no root, modules unmounted.
    public static synchronized Profile getAppProfile(String packageName, int uid) {
        Profile kept = profiles.get(packageName);
        return kept != null ? kept : new Profile(packageName, uid, false, true);
    }

    public static synchronized boolean setAppProfile(Profile profile) {
        profiles.put(profile.name, profile);
        return true;
    }

    /** One app's profile: whether it may use root, and whether modules are unmounted for it. */
    public static final class Profile {
        public final String name;
        public final int currentUid;
        public final boolean allowSu;
        public final boolean umountModules;

        public Profile(String name, int currentUid, boolean allowSu, boolean umountModules) {
            this.name = name;
            this.currentUid = currentUid;
            this.allowSu = allowSu;
            this.umountModules = umountModules;
        }
    }
}
