/*
 * Opens UserInfoActivity when the view is clicked and passes the User given at construction as the
 * userinfo extra; putExtra accepts it only if User is Serializable or Parcelable.
 */
package app.listener;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.valmetor.cap.activity.UserInfoActivity;
import com.valmetor.cap.bean.User;

public class OpenUserInfoListener implements View.OnClickListener{
    private User user;
    private Context context;
    public OpenUserInfoListener(Context c, User t){
        super();
        this.user=t;
        this.context=c;
    }
    @Override
    public void onClick(View v) {
        Intent userIntent=new Intent(context, UserInfoActivity.class);
        userIntent.putExtra("userinfo", this.user);
        context.startActivity(userIntent);
    }

}
