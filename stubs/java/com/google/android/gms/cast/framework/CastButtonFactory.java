/* Stand-in for the Cast SDK (play-services-cast-framework: the served AAR hands all its work to Play services' cast module, which no device here has): sessions are the MediaRouter routes of the cast category that the app selects, and what the app sends goes to the selected route as control requests. Only the members the app calls. */
package com.google.android.gms.cast.framework;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;

import androidx.mediarouter.app.MediaRouteButton;

/** Points a route button at the cast routes. */
public final class CastButtonFactory {
    private CastButtonFactory() {
    }

    public static void setUpMediaRouteButton(Context context, MediaRouteButton button) {
        button.setRouteSelector(CastContext.getSharedInstance(context).getMergedSelector());
    }

    /** The menu item's action view is the route button; throws IllegalArgumentException when it is not there. */
    public static MenuItem setUpMediaRouteButton(Context context, Menu menu, int menuResourceId) {
        MenuItem item = menu.findItem(menuResourceId);
        if (item == null || !(item.getActionView() instanceof MediaRouteButton)) {
            throw new IllegalArgumentException("The menu has no route button item " + menuResourceId);
        }
        setUpMediaRouteButton(context, (MediaRouteButton) item.getActionView());
        return item;
    }
}
