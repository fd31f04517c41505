/*
 * Caches the three text views of one city row through setTag.
 */
package com.valmetor.cap.activity;

import android.widget.TextView;

/**
 * 离线地图管理城市列表展开的控件集合
 */
class ChildViewHolder {

    TextView cityName;

    TextView sizeText;

    TextView stateText;

}
