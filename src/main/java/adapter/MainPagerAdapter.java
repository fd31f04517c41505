/*
 * Supplies the two club tabs of a ViewPager: position 0 is the joined-clubs fragment and position
 * 1 is the club list. Titles come from the array given at construction.
 */
package adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.ViewGroup;

import com.valmetor.cap.fragment.ClubListFragment;
import com.valmetor.cap.fragment.JoinedClubFragment;
import com.valmetor.cap.view.widget.TabPageListener;

public class MainPagerAdapter extends android.support.v4.app.FragmentPagerAdapter implements
		TabPageListener {
	private String[] titles;

	public MainPagerAdapter(FragmentManager fm, String[] titles) {
		super(fm);
		this.titles = titles;
	}

	@Override
	public Fragment getItem(int position) {
		// Any position other than 0 or 1 yields null, so the titles array must hold at most two
		// entries.
		Fragment fragment = null;
		switch (position) {
		case 0:
			fragment = JoinedClubFragment.newInstance();
			break;
		case 1:
			fragment = ClubListFragment.newInstance();
			break;
		}
		return fragment;
	}

	/**
	 * The empty override keeps fragments attached when pages leave view, where the superclass
	 * would detach them.
	 */
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return titles[position];
	}

	@Override
	public int getCount() {
		return titles.length;
	}
}
