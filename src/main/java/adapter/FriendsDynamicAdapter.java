/*
 * Shows FriendsDynamic entries as a list that repeats without end: it reports a huge count, and
 * each position is folded back onto the real list with a modulo. Rows reuse a DynamicViewHolder
 * kept in the view tag. Each row shows the nickname, the content, and the creation time as
 * formatted by DateFormatter.
 */
package adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valmetor.cap.R;
import com.valmetor.cap.bean.FriendsDynamic;

import java.util.List;

import util.DateFormatter;

public class FriendsDynamicAdapter extends BaseAdapter {
	
	private LayoutInflater inflater;
	private Context context;
	private List<FriendsDynamic> dynamics;

	public FriendsDynamicAdapter(Context context,
			List<FriendsDynamic> dynamics) {
		this.dynamics = dynamics;
		inflater = LayoutInflater.from(context);
		this.context = context;
	}

	public int getCount() {
		// Integer.MAX_VALUE rows let the list scroll almost without end. An empty list reports 0,
		// so the modulo below never divides by zero.
		return dynamics.isEmpty() ? 0 : Integer.MAX_VALUE;
	}

	public Object getItem(int position) {
		// With 3 dynamics, position 7 maps to 7 % 3 = 1, the second entry.
		return dynamics.get(position % dynamics.size());
	}

	public long getItemId(int position) {
		return position % dynamics.size();
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		DynamicViewHolder holder = null;
		// Views are looked up only when a row is first inflated; recycled rows take them from the
		// tag.
		if (convertView == null) {
			holder = new DynamicViewHolder();
			convertView = inflater.inflate(R.layout.friends_dynamic_item, null);
			

			holder.nameView = (TextView) convertView.findViewById(R.id.nameView);
			holder.contentView = (TextView) convertView.findViewById(R.id.contentView);
			holder.timeView = (TextView) convertView.findViewById(R.id.timeView);
 
			convertView.setTag(holder);
		} else {
			holder = (DynamicViewHolder) convertView.getTag();
		}
		
		FriendsDynamic dy = dynamics.get(position % dynamics.size());
			if (!TextUtils.isEmpty(dy.getNickname())) {
				holder.nameView.setText(dy.getNickname() + ":");
			} else {
				holder.nameView.setText("");
			}
			// sdate stays null when createTime is empty; createTime must otherwise be numeric, or
			// parseLong throws.
			String sdate=null;
			if(!TextUtils.isEmpty(dy.getCreateTime())){
				sdate = DateFormatter.format(Long.parseLong(dy.getCreateTime()));
			}
			if (!TextUtils.isEmpty(dy.getContent())) {
				// Content is drawn in color_warning when the formatted time equals the literal 刚刚,
				// and in color_black otherwise, which also resets the colour on recycled rows.
				if("刚刚".equals(sdate)){
					holder.contentView.setTextColor(context.getResources().getColor(R.color.color_warning));
				}else{
					holder.contentView.setTextColor(context.getResources().getColor(R.color.color_black));
				}
				holder.contentView.setText(dy.getContent());
			} else {
				holder.contentView.setText("");
			}	
			// The time is shown as "--" followed by sdate.
			if(!TextUtils.isEmpty(dy.getCreateTime())){
					holder.timeView.setText("--" + sdate);		
			} else {
				holder.timeView.setText("");
			}

		return convertView;
	}

}
