package com.cylara.quatelin.ui.endcard;

import android.os.Bundle;

import com.cylara.quatelin.api.models.Asset;
import com.cylara.quatelin.ui.core.BaseActivity;
import com.cylara.quatelin.ui.player.PlayerActivity;
import com.cylara.quatelin.ui.player.PlayerComponent;
import com.nbcuni.quatelin.gold.R;

import java.util.ArrayList;

/**
 * Shows the end card over the player: the playlist comes in the PLAYLIST extra, and the end card's
 * graph is a child of the open player's, so the player's asset, configuration and Picasso are
 * shared with it.
 */
public class EndCardActivity extends BaseActivity {
    public static final String PLAYLIST = "playlist";

    private static EndCardComponent endCardComponent;

    public static EndCardComponent component() {
        return endCardComponent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ArrayList<Asset> playlist = getIntent().getParcelableArrayListExtra(PLAYLIST);
        PlayerComponent playerComponent = PlayerActivity.component();
        // Without a playlist or an open player there is no end card to show.
        if (playlist == null || playerComponent == null) {
            finish();
            return;
        }

        // The component must exist before the layout is inflated: its views inject themselves in
        // their constructors.
        EndCardPresenter presenter = new EndCardPresenter(this);
        endCardComponent = playerComponent.endCardComponent().create(this, presenter, playlist);
        endCardComponent.inject(this);
        endCardComponent.inject(presenter);

        setContentView(R.layout.activity_end_card);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        endCardComponent = null;
    }
}
