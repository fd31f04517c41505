/*
 * Base for the app's fragments: it requires the host activity to implement FragmentCallback and
 * keeps that activity in a protected field for subclasses.
 */
package com.valmetor.cap.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;

public class BaseFragment extends Fragment {
    protected   FragmentCallback callback;
	
	@Override
	public void onAttach(Activity activity) {
		// Any failed cast is rethrown as ClassCastException naming the activity, so attaching to
		// an unsuitable host fails at once.
		try {
          callback = (FragmentCallback) activity; 
		} catch (Exception e) {
			throw new ClassCastException(activity.toString()
                    + " must implement FragmentToActivity");
		}
		super.onAttach(activity);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
}
