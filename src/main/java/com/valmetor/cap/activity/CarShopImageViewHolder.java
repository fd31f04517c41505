/*
 * Caches a grid cell's ImageView on the view's tag, so CarShopImageAdapter.getView skips lookups
 * on recycled cells.
 */
package com.valmetor.cap.activity;

import android.widget.ImageView;

public class CarShopImageViewHolder {

    public ImageView image;
    final CarShopImageAdapter adapter;
    public CarShopImageViewHolder(CarShopImageAdapter adapter) {
        this.adapter = adapter;
    }
}
