package com.lidroid.xutils.bitmap;

/**
 * Stand-in for xUtils' BitmapDisplayConfig: the display settings handed to a load callback. It
 * carries no settings of its own; BitmapUtils keeps them.
 */
public class BitmapDisplayConfig {
}
