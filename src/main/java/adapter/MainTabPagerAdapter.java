/*
 * Supplies the fragments of a tabbed pager. Positions 0, 1 and 2 get new instances of
 * CyclingOrderListFragment, MOrderListFragment and YOrderListFragment, and the page count and tab
 * titles come from the titles array.
 */
package adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentManager;

import com.valmetor.cap.fragment.CyclingOrderListFragment;
import com.valmetor.cap.fragment.MOrderListFragment;
import com.valmetor.cap.fragment.YOrderListFragment;
import com.valmetor.cap.view.widget.TabPageListener;

public class MainTabPagerAdapter extends FragmentPagerAdapter implements TabPageListener {

	private String[] titles;

	public MainTabPagerAdapter(FragmentManager fm, String[] titles) {
		super(fm);
		this.titles = titles;
	}

	@Override
	public Fragment getItem(int tabId) {
		// Any position other than 0 to 2 returns null, so titles should hold at most three
		// entries, because getCount is its length.
		Fragment fragment = null;
		switch(tabId){
			case 0:
				fragment = CyclingOrderListFragment.newInstance();
				break;
			case 1:
				fragment = MOrderListFragment.newInstance();
				break;
			case 2:
				fragment = YOrderListFragment.newInstance();
				break;
		}
		return fragment;
	}

	@Override
	public CharSequence getPageTitle(int position) { return titles[position]; }

	@Override
	public  int getCount() { return titles.length; }
}
