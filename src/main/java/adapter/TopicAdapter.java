package adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import util.DateFormatter;

import com.lidroid.xutils.BitmapUtils;
import com.valmetor.cap.R;
import com.valmetor.cap.bean.Topic;

/**
 * 骑友论坛话题列表：发布人头像、昵称、时间和内容
 */
public class TopicAdapter<T> extends BaseListAdapter<T> {

	private BitmapUtils imageLoader;

	public TopicAdapter(Context context) {
		super(context);
		imageLoader = new BitmapUtils(context);
		imageLoader.configDefaultLoadFailedImage(R.drawable.default_avatar);
		imageLoader.configDefaultLoadingImage(R.drawable.default_avatar);
	}

	@Override
	public View getItemView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.drive_bbs_topic_item, null);
		}
		ImageView avatar = ViewFinder.findView(convertView, R.id.topic_avatar);
		TextView nickname = ViewFinder.findView(convertView, R.id.topic_nickname);
		TextView time = ViewFinder.findView(convertView, R.id.topic_time);
		TextView content = ViewFinder.findView(convertView, R.id.topic_content);

		Topic topic = (Topic) getItems().get(position);
		if (!TextUtils.isEmpty(topic.getUser().getImg())) {
			imageLoader.display(avatar, topic.getUser().getImg());
		} else {
			avatar.setImageResource(R.drawable.default_avatar);
		}
		nickname.setText(topic.getUser().getNickname());
		if (!TextUtils.isEmpty(topic.getCreateTime())) {
			time.setText(DateFormatter.format(Long.parseLong(topic.getCreateTime())));
		} else {
			time.setText("");
		}
		content.setText(topic.getContent());
		return convertView;
	}
}
