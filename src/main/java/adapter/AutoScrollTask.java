/*
 * Feeds a ListView with a FriendsDynamicAdapter and, on each timer tick, posts a message that
 * ScrollHandler turns into a one-pixel scroll of that list.
 */
package adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.widget.ListView;

import com.valmetor.cap.bean.FriendsDynamic;

import java.util.List;
import java.util.TimerTask;

public class AutoScrollTask extends TimerTask{
	ListView listView;
	
	private Handler handler = new ScrollHandler(this);
public AutoScrollTask(Context context, ListView listView, List<FriendsDynamic> friendsDynamicList){
		this.listView = listView;
		listView.setAdapter(new FriendsDynamicAdapter(context, friendsDynamicList));
	}
	@Override
	public void run() {
		// run executes on the Timer thread, so the view work is handed to the handler instead.
		Message message = handler.obtainMessage();
		handler.sendMessage(message);
	}
}
