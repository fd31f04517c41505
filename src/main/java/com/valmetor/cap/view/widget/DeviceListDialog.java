package com.valmetor.cap.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.valmetor.cap.R;
import com.valmetor.cap.activity.BindDeviceActivity;
import com.valmetor.cap.bean.Device;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 设备列表对话框：选中的设备像绑定设备页一样存为当前设备，并发出绑定成功和刷新广播
 */
public class DeviceListDialog extends Dialog implements AdapterView.OnItemClickListener {

	private final ListView listView;
	private List<Device> devices;

	public DeviceListDialog(Context context) {
		super(context);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog_device_list);
		listView = (ListView) findViewById(R.id.dialog_device_list);
		listView.setOnItemClickListener(this);
	}

	public void setDevices(List<Device> devices) {
		this.devices = devices;
		List<Map<String, String>> rows = new ArrayList<Map<String, String>>();
		for (Device device : devices) {
			Map<String, String> row = new HashMap<String, String>();
			row.put("deviceId", device.getDeviceId());
			row.put("phone", device.getPhone());
			rows.add(row);
		}
		listView.setAdapter(new SimpleAdapter(getContext(), rows,
				R.layout.dialog_device_item, new String[] { "deviceId", "phone" },
				new int[] { R.id.dialog_device_id, R.id.dialog_device_phone }));
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		BindDeviceActivity.storeDevice(getContext(), devices.get(position));
		dismiss();
	}

}
