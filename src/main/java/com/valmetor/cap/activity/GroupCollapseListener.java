/*
 * On collapse clears the group's entry in expandedGroups, which OfflineCityAdapter.getGroupView
 * reads to choose the row's icon.
 */
package com.valmetor.cap.activity;

import android.widget.ExpandableListView;

/**
 * 组合折叠时
 */
class GroupCollapseListener implements ExpandableListView.OnGroupCollapseListener {
    final GPSAMapDownloadActivity activity;

    GroupCollapseListener(GPSAMapDownloadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGroupCollapse(int groupPosition) {
        activity.expandedGroups[groupPosition] = false;
    }
}
