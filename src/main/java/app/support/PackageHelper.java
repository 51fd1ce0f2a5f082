/*
 * Wraps the stored context's PackageManager to look up application info, labels and package info
 * by package name, passing NameNotFoundException on to the caller. It also decides whether the
 * process calling in over Binder is an instant app.
 */
package app.support;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Process;

import app.platform.SdkVersions;

public class PackageHelper {
    public final Context context;

    public PackageHelper(Context context) {
        this.context = context;
    }

    public ApplicationInfo getAppInfo(String packageName, int flags) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getApplicationInfo(packageName, flags);
    }

    public CharSequence getAppLabel(String packageName) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getApplicationLabel(context.getPackageManager().getApplicationInfo(packageName, 0));
    }

    public PackageInfo getPkgInfo(String packageName, int flags) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(packageName, flags);
    }

    public boolean isCallerInstantApp() {
        // A call from this same uid uses the cached AppUtils check. On Android O and later,
        // another caller's uid is resolved to a name, and a null name means false. Older versions
        // answer false for any other caller.
        if (Binder.getCallingUid() == Process.myUid()) {
            return AppUtils.isInstantApp2(context);
        } else if (SdkVersions.isAtLeastO()) {
            String callerName = context.getPackageManager().getNameForUid(Binder.getCallingUid());
            return callerName != null && context.getPackageManager().isInstantApp(callerName);
        } else {
            return false;
        }
    }
}
