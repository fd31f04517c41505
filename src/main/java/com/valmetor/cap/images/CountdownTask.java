package com.valmetor.cap.images;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

/**
 * The grid's handler: message 0 means the nine-picture cap was reached.
 */
class CountdownTask extends Handler
{
	final ImageGridActivity activity;

	CountdownTask(ImageGridActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg)
	{
		switch (msg.what)
		{
			case 0:
				Toast.makeText(activity, "最多选择9张图片", Toast.LENGTH_SHORT).show();
				break;
			default:
				break;
		}
	}
}
