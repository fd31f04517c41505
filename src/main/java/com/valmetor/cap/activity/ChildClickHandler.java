/*
 * Starts an offline map download when a child row of the city list is tapped, choosing a
 * province-wide or a single-city download from the row's group and child position. The outcome
 * goes into the activity's isDownloading and downloadName. groupIndex and childIndex are recorded
 * only when the download call reports success, and OfflineCityAdapter compares against them to
 * show progress on that row. An AMapException sets isDownloading to false and is logged under
 * resource strings.
 */
package com.valmetor.cap.activity;

import android.util.Log;
import android.view.View;
import android.widget.ExpandableListView;

import com.amap.api.maps.AMapException;
import com.valmetor.cap.R;

import util.Logger;

/**
 * 孩子点击时
 */
class ChildClickHandler implements ExpandableListView.OnChildClickListener {
    final GPSAMapDownloadActivity activity;

    ChildClickHandler(GPSAMapDownloadActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        try {
            Logger.debug("=====amapdownload====groupPosition=====" + groupPosition + "===childPosition===" + childPosition);
            // 如果为直辖市省份名为城市名
            if (groupPosition == 0 || groupPosition == 1 || groupPosition == 2) {
                // Groups 0 to 2 hold single-city entries, so the child's city name is passed to
                // the province download call.
                activity.isDownloading = activity.offlineMapManager
                        .downloadByProvinceName(activity.cityMap.get(groupPosition).get(childPosition).getCity());
                activity.downloadName = activity.cityMap.get(groupPosition).get(childPosition).getCity();
            } else {
                // In other groups child 0 stands for the whole province, taken from provinces,
                // while later children download one city by name.
                if (childPosition == 0) {
                    Logger.debug("=====downloadByProvinceName===childPosition==" + childPosition);
                    activity.isDownloading = activity.offlineMapManager.downloadByProvinceName(
                            activity.provinces.get(groupPosition).getProvinceName());
                    activity.downloadName = activity.provinces.get(groupPosition).getProvinceName();
                } else if (childPosition > 0) {
                    Logger.debug("=====downloadByCityName===childPosition==" + childPosition);
                    activity.isDownloading = activity.offlineMapManager
                            .downloadByCityName(activity.cityMap.get(groupPosition).get(childPosition).getCity());
                    activity.downloadName = activity.cityMap.get(groupPosition).get(childPosition).getCity();
                }
            }

        } catch (AMapException e) {
            activity.isDownloading = false;
            e.printStackTrace();
            Log.e(activity.getResources().getString(R.string.gpsfree_amap_download_error),
                    activity.getResources().getString(R.string.gpsfree_amap_download_error_message) + e.getErrorMessage());
        }

        // On failure the indices keep their earlier values, so a failed tap does not move the
        // progress row.
        if (activity.isDownloading) {
            activity.groupIndex = groupPosition;
            activity.childIndex = childPosition;
        }

        // Returning false leaves the click unconsumed, so the list's default child handling still
        // runs.
        return false;
    }
}
