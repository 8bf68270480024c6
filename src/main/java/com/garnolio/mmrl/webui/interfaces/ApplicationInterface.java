/*
 * Exposes to a module's page a JavaScript object whose getManager reports this app's label,
 * version name and version code as a JSON string. The object's name comes from the module id, so
 * id "my-mod" becomes "$my_modApplication".
 */
package com.garnolio.mmrl.webui.interfaces;

import F2.InterfaceFactory;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.webkit.JavascriptInterface;

import com.squareup.moshi.Moshi;

// Tells the page about the manager app, as "$<id>Application".
public final class ApplicationInterface extends WebUIInterface {
    public static final Companion Companion = new Companion();

    public ApplicationInterface(WXOptions wx) {
        super(wx);
    }

    @Override
    public String getName() {
        return "$" + this.wx.modId.getSanitizedId() + "Application";
    }

    // {"name", "versionName", "versionCode"} of this app.
    @JavascriptInterface
    public String getManager() throws PackageManager.NameNotFoundException {
        // The label comes from the application info and the version fields from the package's own
        // PackageInfo, read with flags 0; Moshi's adapter for Manager then turns them into the
        // string the page receives.
        Context context = this.wx.context;
        PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        Manager manager = new Manager(context.getApplicationInfo().loadLabel(context.getPackageManager()).toString(), info.versionName, info.versionCode);
        return new ManagerJsonAdapter(new Moshi.Builder().build()).toJson(manager);
    }

    public static final class Companion {
        public InterfaceFactory factory() {
            return new InterfaceFactory(ApplicationInterface.class, null, null);
        }
    }
}
