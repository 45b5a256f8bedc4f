/*
 * Pager adapter that shows one player card page per Player. update replaces the list and notifies
 * the pager. Because getItemPosition always returns POSITION_NONE, every page is rebuilt after
 * each update.
 */
package com.cylara.quatelin.ui.player.overlay.nhl.player;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.cylara.quatelin.content.models.overlay.nhl.Player;
import com.nbcuni.quatelin.gold.R;

import java.util.ArrayList;
import java.util.List;

public class PlayerCardAdapter extends PagerAdapter {

    private final LayoutInflater inflater;
    private List<Player> players = new ArrayList<>();

    public PlayerCardAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    @Override
    public Object instantiateItem(ViewGroup collection, int position) {

        // Inflated with attachToRoot false and then added by hand, so the returned view doubles as
        // the page key that isViewFromObject compares.
        PlayerCardItemView player_view = (PlayerCardItemView) inflater.inflate(R.layout.nhl_player_item_view, collection, false);
        player_view.setPlayer(players.get(position));
        collection.addView(player_view);
        return player_view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return players == null ? 0 : players.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view.equals(object);
    }

    /**
     * Copies into the adapter's own list; a null argument leaves it empty but still notifies the
     * pager.
     */
    public void update(List<Player> newPlayers) {
        players.clear();
        if (newPlayers == null) {
            notifyDataSetChanged();
            return;
        }
        players.addAll(newPlayers);
        notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(Object object) {
        // Marks every existing page as gone so the pager recreates all of them after
        // notifyDataSetChanged, showing the new players.
        return POSITION_NONE;
    }
}
