/*
 * Click handler that builds an ActiveUser from the owner's current active id and a user id, then
 * sends it to ActiveRepository.loadActiveUser. The button and text view are passed on to
 * FollowUserCallback, which gets the result.
 */
package adapter;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.TextView;

import app.net.ActiveRepository;

import com.valmetor.cap.bean.ActiveUser;
import com.valmetor.cap.bean.UserInfo;

class ActiveJoinListener implements OnClickListener {
	final ActiveAdapter2 owner;
	private final Button button;
	private final TextView textView;
	ActiveJoinListener(ActiveAdapter2 activeAdapter, Button flag, TextView tv) {
		owner = activeAdapter;
		button = flag;
		textView = tv;
	}

	@Override
	public void onClick(View v) {
		ActiveUser au = new ActiveUser();
		// owner.active is read at click time, not when the listener is created.
		au.setActiveId(owner.active.getId());
		UserInfo userinfo = new UserInfo();
		// The user id comes from a freshly constructed UserInfo.
		au.setUid(userinfo.getId());

		ActiveRepository fr = new ActiveRepository();
		fr.loadActiveUser(au,new FollowUserCallback(this,button,textView));
	}
	
}
