package com.cylara.quatelin.ui.navbar;

import android.text.TextUtils;
import android.view.View;

import com.squareup.picasso.Picasso;

/**
 * Puts a brand's logo into a navigation bar cell: the enabled logo into the color image, the
 * disabled one into the grey image, showing only the image used.
 */
public class BrandLogoTreatment {

    public static void loadEnabled(Picasso picasso, String logoUrl, GlobalNavigationBarAdapter.NavBarCellHolder holder) {
        holder.imageViewGrey.setVisibility(View.GONE);
        holder.imageView.setVisibility(View.VISIBLE);
        picasso.load(TextUtils.isEmpty(logoUrl) ? null : logoUrl).into(holder.imageView);
    }

    public static void loadDisabled(Picasso picasso, String logoUrl, GlobalNavigationBarAdapter.NavBarCellHolder holder) {
        holder.imageView.setVisibility(View.GONE);
        holder.imageViewGrey.setVisibility(View.VISIBLE);
        picasso.load(TextUtils.isEmpty(logoUrl) ? null : logoUrl).into(holder.imageViewGrey);
    }
}
