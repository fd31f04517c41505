package adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.ab_2;
import android.support.v4.app.r_2;

import com.valmetor.cap.fragment.CyclingOrderListFragment;
import com.valmetor.cap.fragment.MOrderListFragment;
import com.valmetor.cap.fragment.YOrderListFragment;
import com.valmetor.cap.view.widget.TabPageListener;

/**
 * Page count is the number of titles, but only tab ids 0 to 2 have fragments.
 */
public class MainTabPagerAdapter extends ab_2 implements TabPageListener {

	private String[] titles;

	public MainTabPagerAdapter(r_2 fm, String[] titles) {
		super(fm);
		this.titles = titles;
	}

	@Override
	public Fragment a(int tabId) {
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
	public CharSequence c(int position) { return titles[position]; }

	@Override
	public  int getCount() { return titles.length; }
}
