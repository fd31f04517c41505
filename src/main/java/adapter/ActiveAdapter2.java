/*
 * Renders an activity page as a list. Position 0 is a header built from the Active passed to the
 * constructor. Every later position is an ActiveComment read from the adapter's items at that same
 * position. Header and avatar images go through one BitmapUtils configured in the constructor, and
 * comment avatars are routed through ImageLoadCallback2. Each call inflates a fresh view, so a row
 * of one layout is never reused for the other.
 */
package adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.lidroid.xutils.BitmapUtils;
import com.valmetor.cap.R;
import com.valmetor.cap.bean.Active;
import com.valmetor.cap.bean.ActiveComment;
import com.valmetor.cap.bean.User;

import app.listener.OpenUserInfoListener;
import util.DateFormatter;

public class ActiveAdapter2<T> extends BaseListAdapter<T> {
	
	private BitmapUtils bitmapUtils;
	/**
	 * Header source; getItemView reads it each time position 0 is bound.
	 */
	Active active ;
	
	public ActiveAdapter2(Context context,Active active) {
		super(context);
		bitmapUtils = new BitmapUtils(context);
		bitmapUtils.configDefaultLoadFailedImage(R.drawable.default_active);// 加载失败的图片
		bitmapUtils.configDefaultLoadingImage(R.drawable.default_active);// 加载中的图片
		// 图片的解码方式 : 此方式使用最低的内存 , 看着也流畅
		bitmapUtils.configDefaultBitmapConfig(Bitmap.Config.RGB_565);
		this.active = active;
	}
	
	@Override
	public View getItemView(int position, View convertView, ViewGroup parent) {
		
		// Item 0 of getItems() is never rendered as a comment, because this position is always the
		// header.
		if(position == 0){
			convertView = inflater.inflate(R.layout.active_list_head, null);
			TextView title = (TextView)convertView.findViewById(R.id.tv_title);
			TextView desc = (TextView)convertView.findViewById(R.id.tv_desc);
			TextView person = (TextView)convertView.findViewById(R.id.tv_person);
			ImageView img = (ImageView)convertView.findViewById(R.id.iv_active_img);	
			Button joinButton = (Button)convertView.findViewById(R.id.btn_active_join);
			
			bitmapUtils.display(img, active.getImg());
			// The listener is given both the button and the participant-count view.
			joinButton.setOnClickListener(new ActiveJoinListener(this,joinButton,person));
			
			if(active != null){
				title.setText(active.getTitle());
				desc.setText(active.getContent());
				person.setText(active.getNum()+ "");
				// An isNoAdd of 1 labels the button as already joined; any other value shows the
				// join prompt.
				if(active.getIsNoAdd() == 1){
					
					joinButton.setText("已经加入");
				}else{
					joinButton.setText("我想去");
				}
			}
		}else{
			convertView = inflater.inflate(R.layout.active_comment_list_item, null);
			ActiveComment ac = (ActiveComment)getItems().get(position);	
			if(ac != null){		
				final ImageView userIcon = (ImageView) convertView.findViewById(2131362561);
				final TextView userName = (TextView) convertView.findViewById(2131362562);
				final TextView content = (TextView) convertView.findViewById(R.id.comment_content);
				final TextView publishtime = (TextView) convertView
						.findViewById(2131362173);
					
				userName.setText(ac.getNickname());
				content.setText(ac.getComment());
				
				// createTime is parsed as a long, so a non-numeric value throws
				// NumberFormatException; an empty one leaves the time view blank.
				if (!TextUtils.isEmpty(ac.getCreateTime())) {
					publishtime.setText(DateFormatter.format(Long.parseLong(ac.getCreateTime())));
				}
				
				if (!TextUtils.isEmpty(ac.getUserImg())) {
					bitmapUtils.display(userIcon,ac.getUserImg(),new ImageLoadCallback2(this,userIcon));				} else {
					userIcon.setImageResource(R.drawable.default_active);
				}
			
			// Only the uid is set on this User, and that is all the click listener gets for
			// opening the profile.
			User u = new User();
			u.setId(ac.getUid());
			userIcon.setOnClickListener(new OpenUserInfoListener(context,u));
			}
		}
		return convertView;
	}

}
