package com.cylara.quatelin.ui.player.overlay;

import com.cylara.quatelin.ui.player.IPlayerPresenter;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Base of the overlay views' presenters: attach() hands over the view's model and loads it;
 * release() drops the model and ends the feed subscriptions made through addSubscription() and
 * addUpdateSubscription().
 */
public abstract class OverlayBindingPresenter<T> {

    protected final DataEngine engine;
    protected final IPlayerPresenter playerPresenter;
    protected T viewModel;
    protected boolean hasLoaded;
    private CompositeSubscription subscriptions = new CompositeSubscription();
    private final CompositeSubscription updateSubscriptions = new CompositeSubscription();

    protected OverlayBindingPresenter(DataEngine engine, IPlayerPresenter playerPresenter) {
        this.engine = engine;
        this.playerPresenter = playerPresenter;
    }

    public void attach(T viewModel) {
        this.viewModel = viewModel;
        hasLoaded = false;
        load();
    }

    public void release() {
        viewModel = null;
        subscriptions.clear();
        updateSubscriptions.clear();
    }

    public void detach() {
        release();
    }

    public boolean hasViewModel() {
        return viewModel != null;
    }

    protected void addSubscription(Subscription subscription) {
        subscriptions.add(subscription);
    }

    /** For what one feed update needs: it lasts until clearUpdateSubscriptions() at the next update. */
    protected void addUpdateSubscription(Subscription subscription) {
        updateSubscriptions.add(subscription);
    }

    protected void clearUpdateSubscriptions() {
        updateSubscriptions.clear();
    }

    public abstract void load();
}
