/*
 * PagerAdapter that reuses page views the way list adapters reuse rows. instantiateItem asks the
 * ViewRecycler for a scrapped view of the page's type and hands it to getView as convertView.
 * destroyItem puts each removed page back into the recycler under its position and type. Pages
 * whose type is ITEM_VIEW_TYPE_IGNORE are never cached.
 */
package adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

/**
 * 翻页复用adapter
 * @see PagerAdapter
 *
 */
public abstract class RecyclingPagerAdapter extends PagerAdapter {
	private final ViewRecycler recycler;
	
	public RecyclingPagerAdapter() {
		this(new ViewRecycler());
	}

	RecyclingPagerAdapter(ViewRecycler recycler) {
		this.recycler = recycler;
		// getViewTypeCount is called from the constructor, before a subclass's own fields are set,
		// so an override must not depend on them.
		recycler.setViewTypeCount(getViewTypeCount());
	}

	public abstract View getView(int position, View convertView, ViewGroup container);

	public int getItemViewType(int position) {
		return 0;
	}

	/**
	 * 必须覆盖的方法是getView()， 获取将要展示在页面中的view
	 */
	@Override
	public final Object instantiateItem(ViewGroup container, int position) {
		final int viewType = getItemViewType(position);
		View view = null;
		if (viewType != AdapterView.ITEM_VIEW_TYPE_IGNORE) {
			// 获取的view来自于缓存
			view = recycler.getScrapView(position, viewType);
		}
		view = getView(position, view, container);
		
		container.addView(view);
		return view;
	}

	@Override
	public final void destroyItem(ViewGroup container, int position, Object object) {
		View view = (View) object;
		container.removeView(view);
		// 将此页加入缓存
		int viewType = getItemViewType(position);
		if (viewType != AdapterView.ITEM_VIEW_TYPE_IGNORE) {
			recycler.addScrapView(view, position, viewType);
		}	
	}

	@Override
	public final boolean isViewFromObject(View view, Object object) {
		return view == object;
	}
	
	@Override
	public void notifyDataSetChanged() {
		// Active views are scrapped before the pager is told to refresh, so the rebuilt pages can
		// reuse them.
		recycler.scrapActiveViews();
		super.notifyDataSetChanged();
	}

	public int getViewTypeCount() {
		return 1;
	}
}
