/*
 * Adapter that feeds a shared list of ChatMessage objects to a ListView. It keeps the caller's
 * list reference, so items the caller adds appear after notifyDataSetChanged. getView reuses
 * recycled rows through a MessageViewHolder stored as the view tag, and picks the background from
 * the message's sent flag.
 */
package com.valmetor.cap.view.bluetooth;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valmetor.cap.R;

import java.util.ArrayList;

/** List adapter for chat messages. */
public class MessageAdapter extends BaseAdapter {

	// The layout inflater
	private LayoutInflater inflater;

	// The list of messages
	private ArrayList<?> messages;

	/**
	 * The list is held, not copied, and getView casts each element to ChatMessage, so only
	 * ChatMessage objects may be stored in it.
	 */
	public MessageAdapter(Context context, ArrayList<?> data) {
		inflater = LayoutInflater.from(context);
		this.messages = data;
	}

	@Override
	public int getCount() {
		return messages.size();
	}

	@Override
	public Object getItem(int position) {
		return messages.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getItemViewType(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ChatMessage message = (ChatMessage) messages.get(position);

		MessageViewHolder viewHolder;
		// A new row is inflated only when there is no recycled view; a recycled row gets its
		// holder back from the tag, which avoids repeated findViewById calls.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.textviewmessage, null);
			
			viewHolder = new MessageViewHolder(this, convertView
					.findViewById(R.id.messageBackground),
					(TextView) convertView.findViewById(R.id.message));
			convertView.setTag(viewHolder);

		} else {
			viewHolder = (MessageViewHolder) convertView.getTag();
		}

		// Set background depending on sent or received
		if (message.sent) {
			viewHolder.background
					.setBackgroundResource(R.drawable.message_sent);
		} else {
			viewHolder.background
					.setBackgroundResource(R.drawable.message_recieved);
		}

		// Set actual text
		viewHolder.text.setText(message.text);
		return convertView;
	}

}
