package com.valmetor.cap.images;

/**
 * Receives the grid's new selected count when an item is toggled.
 */
public abstract interface OnSelectCountChangedListener
{
  public abstract void onSelectCountChanged(int count);
}
