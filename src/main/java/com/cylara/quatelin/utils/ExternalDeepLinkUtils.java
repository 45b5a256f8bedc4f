package com.cylara.quatelin.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.URLUtil;

import com.cylara.quatelin.api.models.Asset;

import java.util.List;

/**
 * External Launch Utils - to allow for functionality to launch other applications or websites.
 */
public class ExternalDeepLinkUtils {


    /**
     * startActivity throws when no activity handles the uri. Of the callers here, only
     * loadAppInStore catches that.
     */
    public static void loadURL(Context context, String uri) {
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(uri));
        context.startActivity(i);
    }

    /**
     * appContentId is a package name. If it is not installed, the web store url opens instead.
     */
    public static void loadSamsungVR(Context context, String appContentId, String appWebStore) {
        if (isAppInstalled(context, appContentId)) {
            Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(appContentId);
            if (launchIntent != null) {
                context.startActivity(launchIntent);
            }
        } else {
            // Fall back to the web store link
            loadURL(context, appWebStore);
        }
    }

    /**
     * Live and replay assets link by pid and VOD assets link to a fixed highlight route. Other
     * asset types do nothing.
     */
    public static void sendTelemundoRioAsssets(Context context, Asset asset) {
        String tdAppPrefix = "air.com.nbcuni.com.quatelin.liveextra";
        String tdApp = "";
        if (asset.isLive()||asset.isReplay()) {
            tdApp = tdAppPrefix + "://pid/" + asset.getPid() + "/ref/deportes/";
        } else if (asset.isVod()) {
            tdApp = tdAppPrefix + "://brand/rio-olympics/nav/highlight/";
        } else {
            return;
        }

        // The prefix serves as both the uri scheme and the package name checked for installation.
        loadUri(context, tdAppPrefix, Uri.parse(tdApp));
    }


    private static void loadUri(Context context, String packageString, Uri uri) {
        if (isAppInstalled(context, packageString)) {
            Intent launchIntent = new Intent(Intent.ACTION_VIEW);
            launchIntent.setData(uri);
            context.startActivity(launchIntent);
        } else {
            loadAppInStore(context, packageString);
        }
    }

    /**
     * When it encounters a URL key it will try to open this in a browser. Otherwise it treats the value as a
     * package id and tries to open its page in the store.
     * @param context - Context used to open with.
     * @param packageId - Package id such as com.android.vending
     */
    public static void loadAppInStore(Context context, String packageId) {
        // Any failure is swallowed, such as no handler for the market scheme, so the call then
        // does nothing.
        try {
            if (isUrlBrowsable(packageId)) {
                loadURL(context, packageId);
            } else {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("market://details?id=" + packageId));

                context.startActivity(intent);
            }
        } catch (Exception ignored) {

        }
    }

    /**
     * Basically any asset id that is a http or part of the http would be apart of a web store id. Whereas any other id would be part
     * of the actual package.
     * @param possibleUrl - url or packageid in question
     * @return if it is a browsable link.
     */
    private static boolean isUrlBrowsable(String possibleUrl) {
        return URLUtil.isHttpsUrl(possibleUrl) || URLUtil.isHttpUrl(possibleUrl);
    }

    /**
     * Is the application installed
     * @param context - context to get app information
     * @param packageUrl - could be applicationId or a url.
     * @return true if it is installed or false otherwise.
     */
    public static boolean isAppInstalled(Context context, String packageUrl) {
        List<ApplicationInfo> packages;
        PackageManager pm;
        pm = context.getPackageManager();
        // A linear scan with an exact, case-sensitive name match. A null packageUrl gives false.
        packages = pm.getInstalledApplications(0);
        for (ApplicationInfo packageInfo : packages) {
            if (packageInfo.packageName.equals(packageUrl))
            {
                return true;
            }
        }
        return false;
    }

    /**
     * Launches application if installed.
     * @param context - launching context.
     * @param packageId - Package id to launch.
     */
    public static void launchApp(Context context, String packageId) {
        // A null or empty id, or a package with no launcher intent, does nothing and throws
        // nothing.
        if (!TextUtils.isEmpty(packageId)) {
            Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(packageId);
            if (launchIntent != null) {
                context.startActivity(launchIntent);
            }
        }
    }
}
