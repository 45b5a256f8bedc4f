/*
 * Inflates a tile layout with an image and a title, fills its injected fields from the end card
 * activity's component, and waits for bind. The bind call keeps the view model and shows the
 * asset's title. It also has Picasso load the asset's image at a third of the screen width. A
 * click sends the bound asset to the presenter's play.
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
 * One of the end card's other videos: its image and title. A tap plays it.
 */
public class EndCardOtherVideoView extends RelativeLayout {

    @Inject Picasso picasso;
    @Inject Configuration configuration;
    @Inject EndCardPresenter presenter;

    private final ImageView image;
    private final TextView title;
    private AssetViewModel viewModel;

    public EndCardOtherVideoView(Context context) {
        this(context, null);
    }

    public EndCardOtherVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EndCardOtherVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout must be inflated before the two lookups, or both final fields would be null.
        inflate(context, R.layout.endcard_other_video, this);
        image = findViewById(R.id.endcard_other_video_image);
        title = findViewById(R.id.endcard_other_video_title);
        // Injection runs inside the constructor, so picasso, configuration and presenter are set
        // before bind or a click can use them.
        EndCardActivity.component().inject(this);
        setOnClickListener(view -> {
            // A click before bind finds no view model and does nothing.
            if (this.viewModel != null) {
                presenter.play(this.viewModel.getAsset());
            }
        });
    }

    public void bind(AssetViewModel viewModel) {
        this.viewModel = viewModel;
        title.setText(viewModel.getAsset().getTitle());
        // The width asked for is a third of the display width, e.g. 360 on a 1080-pixel-wide
        // screen. getImageUri returns null for an asset without an image, and Picasso then shows
        // only the placeholder.
        picasso.load(viewModel.getImageUri(configuration.getImagesBaseURL(),
                getResources().getDisplayMetrics().widthPixels / 3))
            .placeholder(R.drawable.placeholder_image)
            .into(image);
    }
}
