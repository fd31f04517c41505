/*
 * Shares a drive record. The thumbnail cached on disk by the adapter's BitmapUtils is decoded and
 * written to shared.jpg in the app's external cache directory. It is then passed to ShareUtils
 * with a fixed text that includes the distance.
 */
package adapter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;

import com.valmetor.cap.bean.GPSDataTemp;

import java.io.File;

import util.BitmapSaver;
import util.ShareUtils;

class ShareClickListener2 implements View.OnClickListener{

	final MenuToggleClickListener owner;
	String shareText;
	private final GPSDataTemp data;
		
	ShareClickListener2(MenuToggleClickListener owner,GPSDataTemp data) {
		this.owner = owner;
		this.data = data;
		// Built once at construction from the record's km value.
		shareText =  "风头记录了我"+ data.getKm() +"km运动轨迹,我运动 我健康 我快乐 我阳光";
	}

	@Override
	public void onClick(View view) {
		// A record without an image shares nothing.
		if (!TextUtils.isEmpty(data.getImg())) {
			
			File ff = owner.adapter.bitmapUtils.getBitmapFileFromDiskCache(data.getImg());
			if(!TextUtils.isEmpty(ff.getPath())){
				
			
			Bitmap bitmap= BitmapFactory.decodeFile(ff.getPath());
			
			String img = owner.adapter.context.getExternalCacheDir()+"/shared.jpg";
			
			
			// If saving fails, the share still goes out with the remote image URL and an empty
			// local path.
			if(BitmapSaver.save(img, bitmap)){
				ShareUtils.share(owner.adapter.context,"风头分享", shareText, data.getImg(),img);
			}else {
				ShareUtils.share(owner.adapter.context,"风头分享", shareText, data.getImg(),"");
			}
			}
			
		}
		
	}
	  
  }
