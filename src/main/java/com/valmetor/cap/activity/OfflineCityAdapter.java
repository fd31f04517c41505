/*
 * Feeds the offline map screen's expandable list. Groups are the activity's provinces, and each
 * group's children are the cityMap entries at the same index, so the two lists must line up by
 * position. A child row shows the city name, its size in megabytes and a status chosen from the
 * entry's state, downloadName, groupIndex, childIndex and completeCode; ChildClickHandler sets the
 * middle three. A group row shows the province name and an icon taken from expandedGroups, which
 * the expand and collapse listeners keep current.
 */
package com.valmetor.cap.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valmetor.cap.R;

import util.Logger;

/**
 * 离线地图管理城市列表适配器
 */
class OfflineCityAdapter extends BaseExpandableListAdapter {

    final GPSAMapDownloadActivity activity;

    OfflineCityAdapter(GPSAMapDownloadActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return activity.cityMap.get(groupPosition).get(childPosition).getCity();
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions, so they identify a row only while cityMap keeps its order.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
                             ViewGroup parent) {
        ChildViewHolder holder;
        String name = null;
        // A row view is inflated and its views cached in a ChildViewHolder only when no recycled
        // view is given; otherwise the holder comes back from the tag.
        if (convertView == null) {
            convertView = (RelativeLayout) RelativeLayout.inflate(activity.getBaseContext(), R.layout.item_gpsamap_download_childview, null);
            holder = new ChildViewHolder();
            convertView.setTag(holder);
            holder.cityName = (TextView) convertView.findViewById(R.id.city_name);
            holder.sizeText = (TextView) convertView.findViewById(R.id.download_size);
            holder.stateText = (TextView) convertView.findViewById(R.id.download_state);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }

        holder.cityName.setText(activity.cityMap.get(groupPosition).get(childPosition).getCity());
        // Size is divided by 1024 * 1024 as a float, so 5242880 shows as 5.0MB and 3670016 as
        // 3.5MB.
        holder.sizeText.setText(activity.cityMap.get(groupPosition).get(childPosition).getSize() / (1024 * 1024f)
                + "MB");
        Logger.debug("======getChildView==childPosition=" + childPosition + "==completeCode=====" + activity.completeCode);
        // 如果为直辖市省份名为城市名
        if (groupPosition == 0 || groupPosition == 1 || groupPosition == 2) {
            // The name is chosen the same way ChildClickHandler chooses what to download, so it
            // can match downloadName. Groups 0 to 2 use the city; other groups use the province
            // for child 0 and the city otherwise.
            name = activity.cityMap.get(groupPosition).get(childPosition).getCity();
        } else {
            if (childPosition == 0) {
                name = activity.provinces.get(groupPosition).getProvinceName();
            } else if (childPosition > 0) {
                Logger.debug("=====downloadByCityName===childPosition==" + childPosition);
                name = activity.cityMap.get(groupPosition).get(childPosition).getCity();
            }
        }

        // State 4 shows completed. State 0 on a row named like downloadName shows the percentage
        // or stop, state 1 shows waiting with completeCode, and other state 0 rows show stop. Any
        // other state leaves the text the recycled view already had.
        if (activity.cityMap.get(groupPosition).get(childPosition).getState() == 4) {
            holder.stateText.setText(activity.getResources().getString(R.string.gpsfree_handler_show_completed));
        } else if (activity.cityMap.get(groupPosition).get(childPosition).getState() == 0 && name.equals(activity.downloadName)) {
            // The position check limits the percentage to the row ChildClickHandler recorded after
            // a successful download call.
            if (groupPosition == activity.groupIndex && childPosition == activity.childIndex) {
                holder.stateText.setText(activity.getResources().getString(R.string.gpsfree_handler_show_completed_code) + activity.completeCode + "%");
            } else {
                holder.stateText.setText(activity.getResources().getString(R.string.gpsfree_handler_show_stop));
            }
        } else if (activity.cityMap.get(groupPosition).get(childPosition).getState() == 1) {
            holder.stateText.setText(activity.getResources().getString(R.string.gpsfree_handler_show_wait) + activity.completeCode + "%");
        } else if (activity.cityMap.get(groupPosition).get(childPosition).getState() == 0) {
            holder.stateText.setText(activity.getResources().getString(R.string.gpsfree_handler_show_stop));
        }

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // cityMap must hold a list for every province index, since each group's child count is
        // read from it by position.
        return activity.cityMap.get(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return activity.provinces.get(groupPosition).getProvinceName();
    }

    @Override
    public int getGroupCount() {
        return activity.provinces.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = (RelativeLayout) RelativeLayout.inflate(activity.getBaseContext(), R.layout.item_gpsamap_download_groupview,
                    null);
        }
        TextView groupName = (TextView) convertView.findViewById(R.id.province_name_text);
        ImageView exChange = (ImageView) convertView.findViewById(R.id.exchange_img);
        groupName.setText(activity.provinces.get(groupPosition).getProvinceName());
        // expandedGroups is indexed by group position, so it must be at least as long as
        // provinces.
        if (activity.expandedGroups[groupPosition]) {
            exChange.setImageDrawable(activity.getResources().getDrawable(R.drawable.transpants));
        } else {
            exChange.setImageDrawable(activity.getResources().getDrawable(R.drawable.expand));
        }

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

}
