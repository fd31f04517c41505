/*
 * Handler that scrolls its task's ListView down by one pixel for each message, with a zero
 * duration.
 */
package adapter;

import android.os.Handler;
import android.os.Message;

class ScrollHandler extends Handler
{
	final AutoScrollTask task;

	ScrollHandler(AutoScrollTask task) {
		super();
		this.task = task;
	}

	@Override
	public void handleMessage(Message msg) {
		task.listView.smoothScrollBy(1, 0);
	}
}
