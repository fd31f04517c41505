/*
 * Supplies one image page per Ad to a recycling pager. The constructor stores the list and sets up
 * a single BitmapUtils loader: banner_default is both the loading and the failure image, and
 * bitmaps decode as RGB_565. getView reuses or inflates a page view and keeps its ImageView in an
 * AdViewHolder2 tag. It then asks the loader to show the ad's image through an AdImageCallback.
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

public class AdAdapter2 extends RecyclingPagerAdapter {

	private List<Ad> ads;
	private BitmapUtils imageLoader;
	private Context context;

	public AdAdapter2(Context context, List<Ad> ads) {
		this.context = context;

		setAds(ads);
		imageLoader = new BitmapUtils(context);

		imageLoader.configDefaultLoadFailedImage(R.drawable.banner_default);
		imageLoader.configDefaultLoadingImage(R.drawable.banner_default);
		imageLoader.configDefaultBitmapConfig(Bitmap.Config.RGB_565);
	}

	@Override
	public int getCount() {
		// A null list counts as zero pages, so setAds(null) empties the pager instead of failing
		// here.
		return getAds() == null ? 0 : getAds().size();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup container) {
		final AdViewHolder2 holder;
		if (convertView == null) {
			holder = new AdViewHolder2();
			convertView = LayoutInflater.from(context).inflate(
					R.layout.imoocbbs_focus_item, null);
			holder.image = (ImageView) convertView
					.findViewById(R.id.imoocbbs_focus_image);
			// The tag lets a recycled view skip the findViewById lookup on later binds.
			convertView.setTag(holder);
		} else {
			holder = (AdViewHolder2) convertView.getTag();
		}
		// The list is read at bind time, so changes made through setAds show up on the next bind.
		Ad ad = getAds().get(position);
		imageLoader.display(holder.image, ad.getImg(), new AdImageCallback(this));
		return convertView;
	}

	public void setAds(List<Ad> ads) {
		this.ads = ads;
	}

	public List<Ad> getAds() {
		return ads;
	}

}
