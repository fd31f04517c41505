/*
 * Gives subclasses a shared title bar. onCreate inflates a title layout and installs it as the
 * action bar's custom view, with the default home, title and logo hidden, then finds its views and
 * attaches click listeners. Subclasses supply showProgress and loadContent.
 */
package com.valmetor.cap.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.valmetor.cap.R;

public abstract class MoGuBaseActivity extends Activity {
	ActivityHelper	helper;
	protected TextView	titleView;
	protected ImageView	leftIcon, rightIcon;
	private ProgressBar	progressBar;
	protected Button		actionButton;
	private View			headerView;

	/**
	 * All six ids must exist in activity_title_layout, because bindListeners calls methods on four
	 * of these views.
	 */
	private void bindViews(View view) {
		headerView = view.findViewById(R.id.header_container);
		titleView = (TextView) view.findViewById(R.id.title_text);
		leftIcon = (ImageView) view.findViewById(R.id.title_left_icon);
		rightIcon = (ImageView) view.findViewById(R.id.title_right_icon);
		progressBar = (ProgressBar) view.findViewById(R.id.progresbar);
		actionButton = (Button) view.findViewById(R.id.save_button);
	}

	private void bindListeners() {
		leftIcon.setOnClickListener(new BackListener(this));
		rightIcon.setOnClickListener(new BaseActionMenuClickListener(this));
		headerView.setOnClickListener(new BaseActionLoadClickListener(this));
		actionButton.setOnClickListener(new BaseActionSubmitClickListener(this));
	}

	public abstract void showProgress();

	public abstract void loadContent();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LayoutInflater inflater = LayoutInflater.from(this);
		View view = inflater.inflate(R.layout.activity_title_layout,
				null);
		// Relies on the theme providing an action bar, since getActionBar returns null otherwise.
		getActionBar().setCustomView(view);
		getActionBar().setDisplayShowCustomEnabled(true);
		getActionBar().setDisplayHomeAsUpEnabled(false);
		getActionBar().setDisplayShowHomeEnabled(false);
		getActionBar().setDisplayShowTitleEnabled(false);
		getActionBar().setDisplayUseLogoEnabled(false);
		// bindViews must run first, because bindListeners uses the fields it sets.
		bindViews(view);
		bindListeners();
	}

}
