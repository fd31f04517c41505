package adapter;

import android.app.Service;
import android.view.inputmethod.InputMethodManager;

import com.valmetor.cap.activity.ForumReplesActivity;

import java.util.TimerTask;

/**
 * Runs once on the main thread and asks the input method to show the keyboard for contentInput. The
 * adapter's context must be a ForumReplesActivity.
 */
class ShowKeyboardTask extends TimerTask {
	final MainPostReplyClickListener owner;

	ShowKeyboardTask(MainPostReplyClickListener mainPostReplyClickListener) {
		owner = mainPostReplyClickListener;
	}

	@Override
	public void run() {
		InputMethodManager inputMethodManager = (InputMethodManager) ((ForumReplesActivity) owner.owner.owner.context).contentInput.getContext().getSystemService(
				Service.INPUT_METHOD_SERVICE);
		inputMethodManager
			.showSoftInput(((ForumReplesActivity) owner.owner.owner.context).contentInput,
					0);
	}
}
