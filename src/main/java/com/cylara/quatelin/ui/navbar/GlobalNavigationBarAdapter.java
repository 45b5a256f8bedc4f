/*
 * Shows one brand logo per RecyclerView cell and reports the centered cell back to the presenter
 * as the chosen brand. The list comes from setBrands and is read by binding, counting and
 * centering. Each bind loads either the enabled or the disabled logo URL through Picasso,
 * depending on the flag fixed at construction. When CenterLockListener reports a centered
 * position, the matching brand is passed to GlobalNavigationBarPresenter.selectBrand.
 */
package com.cylara.quatelin.ui.navbar;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.cylara.quatelin.QuateLinApplication;
import com.cylara.quatelin.configuration.BrandConfiguration;
import com.nbcuni.quatelin.gold.R;
import com.squareup.picasso.Picasso;

import java.util.List;

public class GlobalNavigationBarAdapter extends RecyclerView.Adapter<GlobalNavigationBarAdapter.NavBarCellHolder> implements CenterLockListener.Callback {

    private List<BrandConfiguration> brands;
    private Context context;
    private GlobalNavigationBarPresenter presenter;
    /**
     * Fixed for the adapter's lifetime; it decides which of the two logo URLs every cell loads.
     */
    private boolean useColor;

    /**
     * Finds the cell's four child views once per inflated cell, so rebinding a recycled cell does
     * no further lookups.
     */
    public class NavBarCellHolder extends RecyclerView.ViewHolder{

        public ImageView imageView;
        public ImageView imageViewGrey;
        public final View imageContainer;
        public final ImageView imageViewBackground;

        public NavBarCellHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.icon2);
            imageViewGrey = (ImageView) itemView.findViewById(R.id.icon1);
            imageContainer = itemView.findViewById(R.id.icon_image_container);
            imageViewBackground = (ImageView) itemView.findViewById(R.id.background_image);
        }
    }

    public GlobalNavigationBarAdapter(Context context, GlobalNavigationBarPresenter presenter, boolean useColor){
        this.context = context;
        this.presenter = presenter;
        this.useColor = useColor;
    }

    @Override
    public NavBarCellHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent; the RecyclerView attaches the view itself when it places the
        // holder.
        View cellView = View.inflate(context, R.layout.global_navigation_bar_icon_cell, null);
        return new NavBarCellHolder(cellView);
    }

    @Override
    public void onBindViewHolder(NavBarCellHolder holder, int position){
        BrandConfiguration config = brands.get(position);
        // The Picasso instance is fetched from the application component on every bind.
        Picasso picasso = QuateLinApplication.component().picasso();
        // Enabled and disabled logos come from different URLs on the same BrandConfiguration, and
        // both go through BrandLogoTreatment.
        if(useColor) {
            BrandLogoTreatment.loadEnabled(picasso, config.getLogoUrl(), holder);
        } else {
            BrandLogoTreatment.loadDisabled(picasso, config.getDisabledLogoUrl(), holder);
        }
    }

    /**
     * Stores the caller's list reference as is and redraws every cell.
     */
    public void setBrands(List<BrandConfiguration> brands) {
        this.brands = brands;
        this.notifyDataSetChanged();
    }

    public List<BrandConfiguration> getBrands(){
        return brands;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items, so the RecyclerView can lay out before setBrands is
        // called.
        return brands != null ? brands.size() : 0;
    }

    @Override
    public void onViewCentered(int position) {
        // Out-of-range positions are ignored; with 5 brands, position -1 or 5 selects nothing.
        if(position >= 0 && position < brands.size()) {
            presenter.selectBrand(brands.get(position), position);
        }
    }
}
