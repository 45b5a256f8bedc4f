package com.cylara.quatelin.ui.player.overlay.premierleague.player;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.cylara.quatelin.QuateLinApplication;

/**
 * A squad member's picture in the players list.
 */
public final class PlayerItemView {

    private PlayerItemView() {
    }

    public static class BindingAdapters {

        /**
         * The player's picture, or the team's logo while the player has none.
         */
        @BindingAdapter({"playerImageUrl", "teamImageUrl"})
        public static void setPlayerPic(ImageView view, String playerImageUrl, String teamImageUrl) {
            String url = !TextUtils.isEmpty(playerImageUrl) ? playerImageUrl : teamImageUrl;
            if (TextUtils.isEmpty(url)) return;
            QuateLinApplication.component().picasso().load(url).error(android.R.color.transparent).into(view);
        }
    }
}
