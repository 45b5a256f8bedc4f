/*
 * Shows live leaderboard vehicles in a RecyclerView. Each row inflates the item layout and fills
 * it with the running position, car number, driver, places gained and time behind. refresh sorts
 * the incoming vehicles by running position, replaces the held list in place and redraws every
 * row. Tapping a row passes that row's current vehicle to the listener when one was supplied.
 */
package com.cylara.quatelin.ui.player.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cylara.quatelin.ui.player.fragment.liveLeaderBoard.Vehicle;
import com.nbcuni.quatelin.gold.R;

import java.util.List;

public class VehicleRecyclerViewAdapter extends RecyclerView.Adapter<VehicleRecyclerViewAdapter.ViewHolder> {

    /**
     * This is the caller's list object itself, and refresh clears and refills it, so it must be
     * mutable and the caller will see those changes.
     */
    private final List<Vehicle> mValues;
    private final LiveLeaderBoardFragment.OnListFragmentInteractionListener mListener;

    public VehicleRecyclerViewAdapter(List<Vehicle> items, LiveLeaderBoardFragment.OnListFragmentInteractionListener listener) {
        mValues = items;
        mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.live_leaderboard_item, parent, false);
        return new ViewHolder(view);
    }


    public void refresh(List<Vehicle> items) {
        // Sorts the argument list in place, so the caller's list is reordered as well.
        Vehicle.sortASCRunningPosition(items);
        mValues.clear();
        mValues.addAll(items);
        // A whole-list change notice rebinds every visible row and skips per-item animations.
        notifyDataSetChanged();

    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // The vehicle is stored on the holder so the click handler reads the item bound most
        // recently, even after the view has been recycled for another position.
        holder.mItem = mValues.get(position);
        Vehicle vehicle = holder.mItem;
        holder.mPosView.setText(String.valueOf(vehicle.getRunningPosition()));
        holder.mCarNumberView.setText(vehicle.getCarNumberString());
        holder.mDriverView.setText(vehicle.getDriverName());

        holder.mPositionView.setText(vehicle.getPositionString());
        holder.mTimeBehindView.setText(vehicle.getTimeBehind());

        // A new listener is attached on every bind and replaces the one set for the row's previous
        // vehicle.
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mListener) {
                    // Notify the active callbacks interface (the activity, if the
                    // fragment is attached to one) that an item has been selected.
                    mListener.onListFragmentInteraction(holder.mItem);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        public final TextView mPosView;
        public final TextView mCarNumberView;
        public final TextView mDriverView;
        public final TextView mPositionView;
        public final TextView mTimeBehindView;

        public Vehicle mItem;

        /**
         * The child views are looked up once per holder and then reused on every bind.
         */
        public ViewHolder(View view) {
            super(view);
            mView = view;
            mPosView = (TextView) view.findViewById(R.id.pos);
            mCarNumberView = (TextView) view.findViewById(R.id.car_number);
            mDriverView = (TextView) view.findViewById(R.id.driver);
            mPositionView = (TextView) view.findViewById(R.id.position);
            mTimeBehindView = (TextView) view.findViewById(R.id.time_behind);
        }

        @Override
        public String toString() {
            return super.toString() + " '" + mPosView.getText() + "'";
        }
    }
}
