/* Stand-in for the IAB Open Measurement SDK (not served by the reachable registries): a measurement service, so it sends nothing; it records what it is given (and logs it, tag OMSDK). Only the members the app calls. */
package com.iab.omid.library.nbcuni2.adsession;

import android.util.Log;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class AdSession {
    public final AdSessionConfiguration configuration;
    public final AdSessionContext context;
    /** What the session was given and told, in order ("registerAdView", "start", "finish", ...). */
    public final List<String> events = new ArrayList<String>() {
        @Override
        public boolean add(String event) {
            Log.i("OMSDK", event);
            return super.add(event);
        }
    };
    public final List<View> friendlyObstructions = new ArrayList<>();
    public View adView;

    private AdSession(AdSessionConfiguration configuration, AdSessionContext context) {
        this.configuration = configuration;
        this.context = context;
    }

    public static AdSession createAdSession(AdSessionConfiguration configuration, AdSessionContext context) {
        return new AdSession(configuration, context);
    }

    public void registerAdView(View adView) {
        this.adView = adView;
        events.add("registerAdView");
    }

    public void addFriendlyObstruction(View view, FriendlyObstructionPurpose purpose, String detailedReason) {
        friendlyObstructions.add(view);
    }

    public void start() {
        events.add("start");
    }

    public void finish() {
        events.add("finish");
    }
}
