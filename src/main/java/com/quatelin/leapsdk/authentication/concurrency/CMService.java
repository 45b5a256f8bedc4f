package com.quatelin.leapsdk.authentication.concurrency;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The ICMService the app injects. It keeps the registered players; a delegate added twice is kept
 * once.
 */
public class CMService implements ICMService {
    private final List<ICMPlayerDelegate> delegates = new ArrayList<>();

    @Inject
    public CMService() {
    }

    @Override
    public void add(ICMPlayerDelegate delegate) {
        if (delegate != null && !delegates.contains(delegate)) {
            delegates.add(delegate);
        }
    }

    @Override
    public void remove(ICMPlayerDelegate delegate) {
        delegates.remove(delegate);
    }

    @Override
    public void reset() {
    }
}
