/*
 * Custom layout that shows the end card's lead video. It inflates its own children and pulls
 * Picasso, the configuration and the end card presenter from EndCardActivity's component. It also
 * sends a tap to the presenter. The bind method supplies the asset to show and keeps it for that
 * tap.
 */
package com.cylara.quatelin.ui.endcard;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cylara.quatelin.configuration.Configuration;
import com.cylara.quatelin.ui.main.core.AssetViewModel;
import com.nbcuni.quatelin.gold.R;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

/**
 * The end card's next video: its image and title. A tap, or the end of the countdown, plays it.
 */
public class EndCardMainVideoView extends RelativeLayout {

    @Inject Picasso picasso;
    @Inject Configuration configuration;
    @Inject EndCardPresenter presenter;

    private final ImageView image;
    private final TextView title;
    private AssetViewModel viewModel;

    public EndCardMainVideoView(Context context) {
        this(context, null);
    }

    public EndCardMainVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EndCardMainVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this view as the root attaches endcard_main_video's children directly, so
        // the findViewById calls below search this view.
        inflate(context, R.layout.endcard_main_video, this);
        image = findViewById(R.id.endcard_main_video_image);
        title = findViewById(R.id.endcard_main_video_title);
        // This works only while EndCardActivity's component exists. Inflating the view outside an
        // end card, or after the activity is destroyed, gives a null component and a
        // NullPointerException.
        EndCardActivity.component().inject(this);
        setOnClickListener(view -> onMainVideoClicked());
    }

    public void bind(AssetViewModel viewModel) {
        this.viewModel = viewModel;
        title.setText(viewModel.getAsset().getTitle());
        // The image URL is built from the configuration's image base URL for the screen's full
        // pixel width, for example 1080 on a 1080-pixel-wide phone. The placeholder shows until
        // the image loads.
        picasso.load(viewModel.getImageUri(configuration.getImagesBaseURL(),
                getResources().getDisplayMetrics().widthPixels))
            .placeholder(R.drawable.placeholder_image)
            .into(image);
    }

    /**
     * Does nothing before bind.
     */
    public void onMainVideoClicked() {
        if (viewModel != null) {
            presenter.play(viewModel.getAsset());
        }
    }
}
