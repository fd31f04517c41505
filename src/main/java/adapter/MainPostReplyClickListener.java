package adapter;

import android.view.View;

import java.util.Timer;
import java.util.TimerTask;

class MainPostReplyClickListener implements View.OnClickListener {

	final MainPostMenuClickListener owner;

	MainPostReplyClickListener(final MainPostMenuClickListener postMenuClickListener) {
		owner = postMenuClickListener;
	}

	@Override
	public void onClick(View v) {
		owner.owner.menuPopup.dismiss();
		
		// Waits 500 ms after dismissing the focusable popup before asking for the keyboard.
		final Timer timer = new Timer();
		final TimerTask showKeyboardTask = new ShowKeyboardTask(this);
		timer.schedule(new TimerTask() {
			@Override
			public void run() {
				try {
					showKeyboardTask.run();
				} finally {
					timer.cancel();
				}
			}
		}, 500);
	}

}
