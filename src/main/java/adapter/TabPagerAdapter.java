/*
 * Feeds two forum list fragments to a ViewPager, taking the tab count and titles from the titles
 * array passed in. Position 0 gives ForumListFragment and position 1 gives
 * ForumListFallbackFragment.
 */
package adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.valmetor.cap.fragment.ForumListFallbackFragment;
import com.valmetor.cap.fragment.ForumListFragment;
import com.valmetor.cap.view.widget.TabPageListener;

public class TabPagerAdapter extends FragmentPagerAdapter implements
		TabPageListener {

	// 标题数组
	private String[] titles;

	public TabPagerAdapter(FragmentManager fm,
			String[] titles) {
		super(fm);
		this.titles = titles;
	}

	//负责初始化Fragment
	@Override
	public Fragment getItem(int position) {
		Fragment f = null;
		switch (position) {
			case 0:
				f = ForumListFragment.newInstance();
				break;
	
			case 1:
				f = ForumListFallbackFragment.newInstance();
				break;
				
			// Any other position returns null. Because getCount follows titles.length, titles
			// needs no more than two entries for every page to get a fragment.
			default:
				break;
		}
		return f;
	}

	@Override
	public void destroyItem(android.view.ViewGroup container,
			int position, Object object) {
		// This only delegates to FragmentPagerAdapter's own handling.
		super.destroyItem(container, position, object);
	}

	//初始化总数
	@Override
	public int getCount() {
		return titles.length;
	}
	
	//设置标题
	@Override
	public CharSequence getPageTitle(int position) {
		// There is no wrap here; titles also sets getCount, so every valid position has a title.
		return titles[position];
	}
}
