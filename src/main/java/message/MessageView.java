package message;

import com.valmetor.cap.bean.PushMessage;

import java.util.List;

/**
 * Receives the messages from message/queryMessage.json; null when the request fails.
 */
public interface MessageView {

	void onMessagesLoaded(List<PushMessage> items);

}
