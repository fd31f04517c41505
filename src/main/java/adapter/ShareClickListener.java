/*
 * Shares one track: it reads the track's image from the loader's disk cache and saves it as
 * track_share.jpg in the external cache directory. It then passes the text, image URL and saved
 * path to ShareUtils. When the track has no image URL, nothing happens.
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

class ShareClickListener implements View.OnClickListener {
	final ShareMenuClickListener menuListener;
	private final GPSDataTemp temp;
	 String shareText;

	ShareClickListener(ShareMenuClickListener menuListener1, GPSDataTemp temp2) {
		menuListener = menuListener1;
		temp = temp2;
		// The share text embeds the track's km value, fixed when the listener is built.
		shareText = "风头记录了我" + temp2.getKm() + "km运动轨迹,我运动 我健康 我快乐 我阳光";
	}

	@Override
	public void onClick(View v) {

		if (!TextUtils.isEmpty(temp.getImg())) {
			File f = menuListener.adapter.bitmapUtils.getBitmapFileFromDiskCache(temp.getImg());
			if (!TextUtils.isEmpty(f.getPath())) {
				Bitmap bitmap = BitmapFactory.decodeFile(f.getPath());
				String path = menuListener.adapter.context.getExternalCacheDir() + "/track_share.jpg";
				// If saving fails, the share still goes ahead with an empty local path.
				if (BitmapSaver.save(path, bitmap)) {
					ShareUtils.share(menuListener.adapter.context, "风头分享", shareText , temp.getImg(), path);
				} else {
					ShareUtils.share(menuListener.adapter.context, "风头分享", shareText , temp.getImg(), "");
				}
			}
		}

	}
}
