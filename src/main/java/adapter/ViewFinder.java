/*
 * Caches child-view lookups in a SparseArray stored as the view's tag and keyed by id, so later
 * calls for the same id skip findViewById. The tag must not hold anything else, or the cast fails.
 */
package adapter;

import android.util.SparseArray;
import android.view.View;

public class ViewFinder {
	@SuppressWarnings({ "unchecked" })
	public static <T extends View> T findView(View view, int id) {
		SparseArray<View> holder = (SparseArray<View>) view.getTag();
		if (holder == null) {
			holder = new SparseArray<View>();
			view.setTag(holder);
		}

		View childView = holder.get(id);
		if (childView == null) {
			childView = view.findViewById(id);
			holder.put(id, childView);
		}
		return (T) childView;
	}
}
