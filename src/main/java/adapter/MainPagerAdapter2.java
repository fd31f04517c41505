/*
 * Supplies the five fragments of the main tabbed screen to a ViewPager, and the title and icon of
 * each tab to an icon page indicator. The titles and iconResIds arrays are indexed in parallel
 * with the positions in getItem, so adding a tab means extending all three together.
 */
package adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.valmetor.cap.R;
import com.valmetor.cap.fragment.DeviceFragment;
import com.valmetor.cap.fragment.DriveFragment;
import com.valmetor.cap.fragment.ForumListFragment2;
import com.valmetor.cap.fragment.TabsFragment;
import com.valmetor.cap.fragment.UserProfileFragment;
import com.viewpagerindicator.IconPagerAdapter;

public class MainPagerAdapter2 extends FragmentPagerAdapter implements IconPagerAdapter {

	/**
	 * titles数组
	 * */
	private final static String[] titles = new String[] {"GPS防盗", "活动",
			"新的骑行", "社区", "我" };
	/**
	 * bottom icon 数组
	 * */
	private final static int[] iconResIds = new int[] {
			R.drawable.home_tab_track_selector, R.drawable.home_tab_track_selector,
			R.drawable.home_tab_track_selector, R.drawable.home_tab_forum_selector,
			R.drawable.home_tab_user_selector};

	public MainPagerAdapter2(FragmentManager fm) {
		super(fm);
	}

	/**
	 * 返回对应下标位置的fragment
	 * @return Fragment
	 * */
	@Override
	public Fragment getItem(int position) {
		// Positions outside 0 to 4 return null.
		Fragment f = null;
		if (position == 0) {
			// GPS防盗
			f = DeviceFragment.newInstance();
		} else if (position == 1) {
			 f = TabsFragment.newInstance();
		} else if (position == 2) {
			// 开始骑行
			f = DriveFragment.newInstance();
		} else if (position == 3) {
			// 社区
			f = ForumListFragment2.newInstance();
		} else if (position == 4) {
			// 我
			f = UserProfileFragment.newInstance();
		}
		return f;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		// The modulo wraps any position; for example, position 7 gives titles[7 % 5] = titles[2].
		return titles[position % titles.length];
	}

	@Override
	public int getCount() {
		// The tab count follows titles, so iconResIds and getItem must cover the same five
		// positions.
		return titles.length;
	}

	@Override
	public int getIconResId(int index) {
		// There is no wrap here: an index of 5 or more throws ArrayIndexOutOfBoundsException.
		return iconResIds[index];
	}
}
