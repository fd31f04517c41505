/*
 * On expand sets the group's entry in expandedGroups, so OfflineCityAdapter.getGroupView shows the
 * expanded icon for that row.
 */
package com.valmetor.cap.activity;

import android.widget.ExpandableListView;

/**
 * 组合展开时
 */
class GroupExpandListener implements ExpandableListView.OnGroupExpandListener {
    final GPSAMapDownloadActivity activity;

    GroupExpandListener(GPSAMapDownloadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGroupExpand(int groupPosition) {
        activity.expandedGroups[groupPosition] = true;
    }
}
