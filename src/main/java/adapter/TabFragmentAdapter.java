/*
 * A fragment pager with two tabs. The titles array passed in supplies both the page titles and the
 * page count. getItem builds ActiveListFragment for position 0 and ActiveListFragment2 for
 * position 1, and returns null for any other position. destroyItem has an empty body, so the
 * superclass never detaches pages that leave the pager.
 */
package adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentManager;
import android.view.ViewGroup;

import com.valmetor.cap.view.widget.TabPageListener;

public class TabFragmentAdapter extends FragmentPagerAdapter implements
		TabPageListener {
	
	private String[] titles;
	public TabFragmentAdapter(FragmentManager fm, String[] titles) {
		super(fm);
		this.titles = titles;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
	}

	@Override
	public Fragment getItem(int position) {

		Fragment fragment = null;

		switch (position) {
		case 0:
			fragment = com.valmetor.cap.fragment.ActiveListFragment.newInstance();
			break;
		case 1:
			fragment = com.valmetor.cap.fragment.ActiveListFragment2.newInstance();
			break;
		}
		
		return fragment;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		
		// Throws for a position outside the titles array.
		return titles[position];
	}


	@Override
	public int getCount() {
		return titles.length;
	}
	
}
