/*
 * Keeps detached views in one SparseArray per view type, keyed by the position they last showed,
 * for RecyclingPagerAdapter. setViewTypeCount must run first because it creates the caches.
 * getScrapView prefers the same position and otherwise takes the highest key. scrapActiveViews
 * moves active views into the caches and then trims each cache to the active count.
 */
package adapter;

import android.os.Build;
import android.util.SparseArray;
import android.view.View;

/**
 * 重用View
 */

public class ViewRecycler{
	private int viewTypeCount;
	private SparseArray<View>[] viewTypeCaches;
	private SparseArray<View> currentCache;
	private View[] activeViews = new View[0];
	private int[] activeViewPositions = new int[0];

	static View retrieveFromScrap(SparseArray<View> scrapViews, int position) {
		int size = scrapViews.size(); // 获取scrapViews的尺寸
		if (size > 0) {
			for (int i = 0; i < size; i++) {
				int fromPosition = scrapViews.keyAt(i);	
				View view = scrapViews.get(fromPosition);
				// 保持当前最匹配position的view
				if (fromPosition == position) {
					scrapViews.remove(fromPosition);
					return view;
				}
			}
			// 若未找到，则从数组的最后位置取出元素
			int index = size - 1;
			// SparseArray keeps its keys sorted, so this takes the view of the highest cached
			// position. For example, with keys 1, 4 and 7, a request for 5 returns the view at 7.
			View r = scrapViews.valueAt(index);
			scrapViews.remove(scrapViews.keyAt(index));
			return r;
		} else {
			return null;
		}
	}

	private void trimScrap() {
		// 保持缓存尺寸和child view尺寸的量级
		final int activeViewCount = activeViews.length;
		final int viewTypeCount = this.viewTypeCount;
		final SparseArray<View>[] viewTypeCaches = this.viewTypeCaches;

		for (int i = 0; i < viewTypeCount; ++i) {
			final SparseArray<View> typeCache = viewTypeCaches[i];
			// extras counts the entries beyond activeViews.length, and they are removed from the
			// highest keys down. With 5 cached and 2 active, indices 4, 3 and 2 are removed.
			final int extras = typeCache.size() - activeViewCount;
			final int last = typeCache.size() - 1;
			for (int j = 0; j < extras; j++) {
				final int index = last - j;
				typeCache.remove(typeCache.keyAt(index));
			}
		}
	}

	View getScrapView(int position, int viewType) {
		// With a single type the viewType argument is ignored. With several types, an out-of-range
		// type returns null, so getView receives no convertView.
		if (viewTypeCount == 1) {
			return retrieveFromScrap(currentCache, position);
		} else if (viewType >= 0 && viewType < viewTypeCaches.length) {
			return retrieveFromScrap(viewTypeCaches[viewType], position);
		} else {
			return null;
		}
	}

	/**
	 * 回收当前所有active view, 放入viewTypeCaches
	 */
	void scrapActiveViews() {
		final View[] activeViews = this.activeViews;
		final int[] activeViewPositions = this.activeViewPositions;
		final boolean multipleScraps = viewTypeCount > 1;

		SparseArray<View> scrapViews = currentCache;
		final int count = activeViews.length;
		for (int i = count - 1; i >= 0; i--) {
			final View victim = activeViews[i];
			if (victim != null) {

				// The value stored for each slot serves as a view type: it chooses the cache and
				// decides whether the view is recycled.
				final int whichScrap = activeViewPositions[i];

				activeViews[i] = null;
				activeViewPositions[i] = -1;

				if (shouldRecycleViewType(whichScrap)) {
					if (multipleScraps) {
						scrapViews = viewTypeCaches[whichScrap];
					}
					// Views are stored under their slot index i.
					scrapViews.put(i, victim);
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
						victim.setAccessibilityDelegate(null);
					}
				}
			}
		}

		trimScrap();
	}

	public void setViewTypeCount(int viewTypeCount) {
		if (viewTypeCount < 1) {
			throw new IllegalArgumentException(
					"Can't have a viewTypeCount < 1");
		}
		
		SparseArray<View>[] scrapViews = new SparseArray[viewTypeCount];
		for (int i = 0; i < viewTypeCount; i++) {
			scrapViews[i] = new SparseArray<View>();
		}
		
		this.viewTypeCount = viewTypeCount;
		currentCache = scrapViews[0];
		viewTypeCaches = scrapViews;
	}

	void addScrapView(View scrap, int position, int viewType) {
		if (viewTypeCount == 1) {
			currentCache.put(position, scrap);
		} else {
			// viewType is not range-checked here, so it must be below viewTypeCount.
			viewTypeCaches[viewType].put(position, scrap);
		}

		// Clearing the delegate, available from API 14, stops a reused view from keeping the
		// accessibility delegate set for its old content.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
			scrap.setAccessibilityDelegate(null);
		}
	}

	/**
	 * 判断该类型的view是否可回收
	 */
	protected boolean shouldRecycleViewType(int viewType) {
		// Negative types, such as ITEM_VIEW_TYPE_IGNORE, are not recycled, and subclasses can
		// narrow this rule further.
		return viewType >= 0;
	}
}
