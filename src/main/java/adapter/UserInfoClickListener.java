/*
 * Opens UserInfoActivity when the header avatar is tapped. It passes the result of a new
 * UserInfo's getUserInfo() as the "userinfo" extra. The adapter's context must be a
 * FriendCircleActivity, since the intent and startActivity both cast it.
 */
package adapter;

import android.content.Intent;
import android.view.View;

import com.valmetor.cap.activity.FriendCircleActivity;
import com.valmetor.cap.activity.UserInfoActivity;
import com.valmetor.cap.bean.UserInfo;

class UserInfoClickListener implements View.OnClickListener {
  final FriendCircleAdapter owner;

  UserInfoClickListener(FriendCircleAdapter owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(View v) {
    Intent addIntent = new Intent((FriendCircleActivity) owner.context, UserInfoActivity.class);
    addIntent.putExtra("userinfo", new UserInfo().getUserInfo());
    ((FriendCircleActivity) owner.context).startActivity(addIntent);
  }
}
