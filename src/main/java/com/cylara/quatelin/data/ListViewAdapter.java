/*
 * Shows a list of logo-and-text rows in a RecyclerView and reports row taps to a listener given at
 * construction. Callers fill the backing list through addItem. onCreateViewHolder inflates a row
 * layout once per holder. onBindViewHolder copies the model at the given position into that
 * holder's text and image views. It also installs a click listener that forwards the row view and
 * its position.
 */
package com.cylara.quatelin.data;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cylara.quatelin.QuateLinApplication;
import com.nbcuni.quatelin.gold.R;

import java.util.ArrayList;
import java.util.List;

public class ListViewAdapter extends RecyclerView.Adapter<ListViewAdapter.ViewHolder> {
    /**
     * Backing list in insertion order; its size is the item count, and adapter positions index
     * straight into it.
     */
    List<ListViewItemModel> mModels = new ArrayList<>();
    private final OnItemClickedListener mOnItemClickListener;

    /**
     * Appends one row model; the RecyclerView only sees the new row once the adapter is notified
     * of the change.
     */
    public void addItem(String logoUrl, String copyText) {
        mModels.add(new ListViewItemModel(logoUrl, copyText));
    }

    public ListViewAdapter(OnItemClickedListener itemClickListener) {
        mOnItemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public ListViewAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_drawer_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ListViewAdapter.ViewHolder holder, int position) {
        ListViewItemModel model = mModels.get(position);
        // Either view is null if the inflated layout lacks that id, so each one is filled only
        // when it was found.
        if(holder.textHolder != null) holder.textHolder.setText(model.copyText);
        // The logo loads asynchronously through the application's Picasso instance, which also
        // replaces any earlier request on a recycled image view.
        if(holder.imageHolder != null) QuateLinApplication.component().picasso().load(model.logoUrl).into(holder.imageHolder);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClicked(holder.itemView, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mModels.size();
    }


    public interface OnItemClickedListener {
        void onItemClicked(View view, int position);
    }

    /**
     * Looks up the title and image views once per inflated row, so binding needs no further view
     * searches.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView textHolder;
        public final ImageView imageHolder;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            textHolder = itemView.findViewById(R.id.title);
            imageHolder = itemView.findViewById(R.id.image);
        }
    }

    public static class ListViewItemModel {
        public String logoUrl;
        public String copyText;

        public ListViewItemModel(String logoUrl, String copyText) {
            this.logoUrl = logoUrl;
            this.copyText = copyText;
        }
    }
}
