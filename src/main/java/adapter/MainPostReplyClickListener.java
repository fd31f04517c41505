package adapter;

import android.view.View;

import java.util.Timer;

class MainPostReplyClickListener implements View.OnClickListener {

	final MainPostMenuClickListener owner;

	MainPostReplyClickListener(final MainPostMenuClickListener postMenuClickListener) {
		owner = postMenuClickListener;
	}

	@Override
	public void onClick(View v) {
		owner.owner.menuPopup.dismiss();
		
		// Waits 500 ms after dismissing the focusable popup before asking for the keyboard.
		new Timer().schedule(new ShowKeyboardTask(this), 500);
	}

}
