/*
 * Binds PushMessage items to message_list_item rows, showing the message text and its creation
 * time as formatted by DateFormatter.
 */
package adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valmetor.cap.R;
import com.valmetor.cap.bean.PushMessage;

import util.DateFormatter;

public class PushMessageAdapter<T> extends BaseListAdapter<T> {
	public PushMessageAdapter(Context context) {
		super(context);
	}

	@Override
	public View getItemView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.message_list_item, null);
		}

		TextView contentView = (TextView) ViewFinder
				.findView(convertView, R.id.message_content);
		TextView timeView = ViewFinder.findView(
				convertView, R.id.date);

		// Items are cast to PushMessage whatever T is; a null item leaves the row unchanged.
		PushMessage msg = (PushMessage) getItems().get(position);
		if (msg != null) {
			contentView.setText(msg.getContent());
			// getCreateTime is passed straight to DateFormatter.format, without the string parsing
			// the other adapters do.
			timeView.setText(DateFormatter.format(msg.getCreateTime()));
		}
		return convertView;
	}

}
