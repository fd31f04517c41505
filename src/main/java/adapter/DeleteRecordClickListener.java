/*
 * Handles the delete entry of a drive-record popup menu. The record's owner deletes it through
 * GpsRecordService, and DeleteResultCallback finishes the job; anyone else gets a toast and the
 * popup is closed.
 */
package adapter;

import android.view.View;

import com.valmetor.cap.activity.DriveRecordActivity;
import com.valmetor.cap.bean.GPSDataTemp;
import com.valmetor.cap.bean.UserInfo;

import app.user.GpsRecordService;
import util.ToastUtils;

class DeleteRecordClickListener implements View.OnClickListener{

	final MenuToggleClickListener menu;
	final GPSDataTemp data;
		
	  DeleteRecordClickListener(MenuToggleClickListener menu, GPSDataTemp data){
			this.menu = menu;
			this.data = data;
		}
	  
	@Override
	public void onClick(View view) {
		UserInfo user = new UserInfo();
		Integer userId = user.getId();
		// Integer.equals compares by value, so boxed ids match even when they are distinct
		// objects.
		if (data.getUserId().equals(userId)) {
			GpsRecordService gs = new GpsRecordService();
			gs.deleteRecord(data.getId(), data.getUserId(),new DeleteResultCallback(this));
		} else{
			ToastUtils.show((DriveRecordActivity)menu.adapter.context2, "不能删除别人的足迹");	
			if (menu.adapter.menuPopup.isShowing()) {
				menu.adapter.menuPopup.dismiss();
			}
		}
	
	}
	  
  }
