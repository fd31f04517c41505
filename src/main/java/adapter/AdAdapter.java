/*
 * Pages a list of Ad banners through a RecyclingPagerAdapter, showing each ad's image URL in a
 * recycled ImageView. A view holder kept as the view's tag saves repeated findViewById calls. Each
 * load goes through AdImageLoadCallback, so a failed download shows the default ad drawable rather
 * than the avatar placeholder.
 */
package adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lidroid.xutils.BitmapUtils;
import com.valmetor.cap.R;
import com.valmetor.cap.bean.Ad;

import java.util.List;

/**
 * 广告图片的Adapter
 */
public class AdAdapter extends RecyclingPagerAdapter {

	private final BitmapUtils imageLoader;
	private List<Ad> adData;
	private Context context;

	public AdAdapter(Context context, List<Ad> adData) {
		this.context = context;
		setData(adData);
		imageLoader = new BitmapUtils(context);
		imageLoader.configDefaultLoadFailedImage(R.drawable.bg_avatar);
		imageLoader.configDefaultLoadingImage(R.drawable.bg_avatar);
		imageLoader.configDefaultBitmapConfig(Bitmap.Config.RGB_565);
	}

	@SuppressWarnings("unchecked")
	@Override
	public View getView(int position, View convertView, ViewGroup container) {
		AdViewHolder viewHolder;

		// A new page view is inflated once and its ImageView is cached in the holder; recycled
		// views reuse that holder from the tag.
		if (convertView == null) {
			viewHolder = new AdViewHolder();
			convertView = LayoutInflater.from(context).inflate(
					R.layout.fragment_homepage_adapter, null);
			viewHolder.image = (ImageView) convertView
					.findViewById(R.id.home_adapter_imageview);
			 convertView.setTag(viewHolder);

		} else {
			viewHolder = (AdViewHolder) convertView.getTag();

		}

		Ad item = getData().get(position);

		imageLoader.display(viewHolder.image, item.getImg(),
				new AdImageLoadCallback(this));

		return convertView;
	}

	public void setData(List<Ad> adData) {
		this.adData = adData;
	}

	public List<Ad> getData() {
		return adData;
	}

	@Override
	public int getCount() {
		// A null list counts as zero pages, so setData(null) simply empties the pager.
		return getData() == null ? 0 : getData().size();
	}

}
