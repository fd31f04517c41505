/*
 * Closes the popup, then after 500 ms runs ShowKeyboardTask through contentInput's post queue on
 * the main thread, which shows the keyboard for the activity's input field.
 */
package adapter;

import android.view.View;

import com.valmetor.cap.activity.ForumReplesActivity;

class MainPostReplyClickListener implements View.OnClickListener {

	final MainPostMenuClickListener owner;

	MainPostReplyClickListener(final MainPostMenuClickListener postMenuClickListener) {
		owner = postMenuClickListener;
	}

	@Override
	public void onClick(View v) {
		owner.owner.menuPopup.dismiss();
		
		((ForumReplesActivity) owner.owner.context).contentInput.postDelayed(new ShowKeyboardTask(this), 500);
	}

}
