/*
 * Common base for the app's screens. onCreate registers the activity with MoGuApplication and
 * looks up the optional title bar widgets (title, right button, header image and progress bar) in
 * the content view, and the helper methods act on those widgets. Each lookup yields null when a
 * layout lacks that id, so every helper checks for null and otherwise does nothing. Subclasses
 * must call setContentView before super.onCreate, or none of the widgets are found.
 */
package com.valmetor.cap.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.valmetor.cap.MoGuApplication;
import com.valmetor.cap.R;

public abstract class BaseActivity extends Activity {
	public ProgressBar progressBar;
	protected TextView titleView;
	protected Button rightButton;
	protected ImageView headerImage;
	/**
	 * Created by the first showProgressDialog call and reused after that.
	 */
	protected ProgressDialog progressDialog = null;
	protected ActivityCallback callback;

	public void showProgress() {
		if (progressBar != null) {
			progressBar.setVisibility(View.VISIBLE);
		}
	}

	public void setTitleText(int resId) {
		if (titleView != null) {
			titleView.setText(resId);
		}
	}

	public void setCallback(ActivityCallback callback) {
		this.callback = callback;
	}

	public void setTitleText(String title) {
		if (titleView != null) {
			titleView.setText(title);
		}
	}

	public void hideProgress() {
		if (progressBar != null) {
			progressBar.setVisibility(View.GONE);
		}
	}

	protected void showProgressDialog(int resId) {
		// Only one dialog exists per activity; each later call resets its style and message and
		// shows it again.
		if (progressDialog == null) {
			progressDialog = new ProgressDialog(this);
		}
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progressDialog.setIndeterminate(false);
		progressDialog.setCancelable(true);
		progressDialog.setMessage(getResources().getString(resId));
		progressDialog.show();

	}

	public void showRightButton(String text) {
		if (rightButton != null) {
			rightButton.setVisibility(View.VISIBLE);
			rightButton.setText(text);
		}

	}

	protected void dismissProgressDialog() {
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
	}

	protected void showProgressDialog(String text) {
		if (progressDialog == null) {
			progressDialog = new ProgressDialog(this);
		}
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progressDialog.setIndeterminate(false);
		progressDialog.setCancelable(true);
		progressDialog.setMessage(text);
		progressDialog.show();
	}

	/**
	 * It is public and takes a View, so a layout can bind it as an onClick handler; it closes the
	 * screen.
	 */
	public void mg_back(View view) {
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MoGuApplication.getInstance().addActivity(this);
		// findViewById returns null when the current layout has no such id, which is why the
		// helpers check each of these fields.
		titleView = (TextView) findViewById(R.id.title);
		rightButton = (Button) findViewById(R.id.right_button);
		headerImage = (ImageView) findViewById(R.id.header_image);
		progressBar = (ProgressBar) findViewById(R.id.refreshBar);

		if (rightButton != null) {
			// Listeners are attached only to the widgets the layout actually contains.
			rightButton.setOnClickListener(new BaseActivityRefreshClickListener(
					this));
		}

		if (headerImage != null) {
			headerImage.setOnClickListener(new BaseActivityClickListener(this));
		}

	}

}
