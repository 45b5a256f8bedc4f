package com.cylara.quatelin.ui.endcard;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;

import com.cylara.quatelin.activities.MainActivity;
import com.cylara.quatelin.api.models.Asset;
import com.cylara.quatelin.content.EndCardService;
import com.cylara.quatelin.ui.main.core.AssetViewModel;
import com.cylara.quatelin.ui.player.PlayerActivity;
import com.cylara.quatelin.ui.systemui.SystemUiHelper;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

/**
 * Drives the end card: hands the playlist to the bound view, gives it the countdown clock, and
 * plays a chosen video in the open player, or closes the end card (done: with the player). The
 * activity creates it and the end card component fills its fields.
 */
public class EndCardPresenter {

    @Inject SystemUiHelper systemUiHelper;
    @Inject EndCardService endCardService;
    @Inject AssetViewModel viewModel;
    @Inject List<Asset> playlist;

    private final Activity activity;
    private EndCardView view;

    public EndCardPresenter(Activity activity) {
        this.activity = activity;
    }

    public void bindView(EndCardView view) {
        this.view = view;
    }

    public void releaseView() {
        this.view = null;
    }

    public void onLoad() {
        if (view != null) {
            view.bind(playlist);
        }
    }

    /**
     * Null while no view is bound, so a released view gets no ticks.
     */
    public Observable<Long> getClock() {
        if (view == null) {
            return null;
        }
        return endCardService.getClock();
    }

    /**
     * The open player takes the asset in onNewIntent and loads it; the end card closes.
     */
    public void play(Asset asset) {
        Intent intent = new Intent(activity, PlayerActivity.class);
        intent.putExtra(PlayerActivity.ASSET, (Parcelable) asset);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * Closes an end card that has nothing to show, with the finished video under it, as done does.
     */
    public void close() {
        if (view != null) {
            view.hide();
        }
        finish();
    }

    /**
     * Done leaves the end card and the finished video under it for the main screen, as the
     * player's back does.
     */
    public void finish() {
        Intent intent = new Intent(activity, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
        activity.finish();
    }
}
