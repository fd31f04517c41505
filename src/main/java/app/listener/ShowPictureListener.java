/*
 * Starts ShowPictureActivity with the whole string array under heads and the chosen index under
 * item, so one listener per image can share the same array.
 */
package app.listener;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.valmetor.cap.activity.ShowPictureActivity;

public class ShowPictureListener implements View.OnClickListener{

    private Context context;
    private String[] heads;
    /**
     * The index into heads is not bounds-checked here; it is sent as given.
     */
    private int position;

    public ShowPictureListener(Context cxt,String[] str,int item){
        this.context = cxt;
        this.heads = str;
        this.position = item;
    }

    @Override
    public void onClick(View v) {
        // 点击图片 查看大图
        Intent picture = new Intent();
        picture.setClass(context, ShowPictureActivity.class);
        picture.putExtra("heads", heads);
        picture.putExtra("item", position);
        context.startActivity(picture);
    }
}
