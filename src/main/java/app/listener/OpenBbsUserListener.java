/*
 * Opens BbsUserInfoActivity on click and passes the user id captured at construction as the userId
 * extra, starting it from the stored context.
 */
package app.listener;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.valmetor.cap.activity.BbsUserInfoActivity;

public class OpenBbsUserListener implements View.OnClickListener{
	private Integer userId;
	private Context context;
	public OpenBbsUserListener(Context c, Integer t){
		super();
		this.userId=t;
		this.context=c;
	}
	@Override
	public void onClick(View v) {
		Intent userInfo=new Intent(context,BbsUserInfoActivity.class);
		userInfo.putExtra("userId", userId);
		context.startActivity(userInfo);
	}

}
