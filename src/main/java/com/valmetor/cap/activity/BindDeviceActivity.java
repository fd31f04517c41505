/*
 * Lists the devices available for binding and binds the one the user taps. onCreate shows the
 * progress bar and asks DeviceMapDelegate for the devices. handleDevices stores them in devices,
 * which onItemClick later indexes by position. A tap marks that row's radio button, stores the
 * device as the current GPS device through storeDevice, and closes the screen. storeDevice is
 * static and needs only a Context.
 */
package com.valmetor.cap.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;
import android.widget.RadioButton;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.valmetor.cap.R;
import com.valmetor.cap.bean.Device;
import com.valmetor.cap.bean.GPSSetting;

import adapter.DeviceAdapter;
import adapter.ViewFinder;
import app.device.DeviceListCallback;
import app.device.DeviceMapDelegate;
import app.device.MapView2;

import java.util.List;

public class BindDeviceActivity extends BaseActivity implements DeviceListCallback, OnItemClickListener {

	@ViewInject(R.id.listView)
	ListView deviceListView;

	private DeviceAdapter<Device> deviceAdapter;

	private MapView2 devicePresenter;
	/**
	 * Null until handleDevices runs; onItemClick indexes it with the raw click position.
	 */
	public List<Device> devices;

	private View selectedView;

	@Override
	public void handleDevices(List<Device> result) {
		devices = result;
		hideProgress();
		deviceAdapter.setItems(devices);
		deviceAdapter.refresh();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_bind_device);
		super.onCreate(savedInstanceState);
		ViewUtils.inject(this);
		setTitleText(R.string.bind_device);
		deviceAdapter = new DeviceAdapter<Device>(this);
		deviceListView.setAdapter(deviceAdapter);
		showProgress();
		devicePresenter = new DeviceMapDelegate();
		devicePresenter.loadDevices(this);

		deviceListView.setOnItemClickListener(this);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// getChildAt counts only the rows on screen, so the adapter position is shifted by the
		// first visible position; for example, position 7 with row 5 at the top is child 2.
		int childIndex = position - deviceListView.getFirstVisiblePosition();
		selectedView = deviceListView.getChildAt(childIndex);
		if (selectedView != null) {
			RadioButton radioButton = ViewFinder.findView(selectedView, R.id.device_rbtn);
			radioButton.setChecked(false);
		} else {
			// When no child exists at the computed index, the adapter's selected id is used as the
			// child index instead.
			selectedView = deviceListView.getChildAt(deviceAdapter.getSelectedId());
			RadioButton radioButton = ViewFinder.findView(selectedView, R.id.device_rbtn);
			radioButton.setChecked(false);
		}
		// Whatever was cleared above, the tapped row's radio button ends up checked.
		RadioButton radioButton = ViewFinder.findView(view, R.id.device_rbtn);
		radioButton.setChecked(true);
		selectedView = view;

		// This is a plain ListView, so the position maps directly onto devices with no offset.
		storeDevice(this, devices.get(position));
		finish();
	}

	/**
	 * 把选中的设备存为当前设备，并发出绑定成功和刷新广播
	 */
	public static void storeDevice(Context context, Device selectedDevice) {
		GPSSetting gpsSetting = new GPSSetting();
		gpsSetting.setId("" + selectedDevice.getId());
		gpsSetting.setGPSDeviceId(selectedDevice.getDeviceId());
		gpsSetting.setGPSFollowHostUserId("" + selectedDevice.getUserId());
		// Resets the range set to 0 and sets the binding flag for the newly chosen device.
		gpsSetting.setRangeSet(0);
		gpsSetting.setBinding(true);
		context.sendBroadcast(new Intent("com.valmetor.cap.binddevice.success"));
		context.sendBroadcast(new Intent("com.valmetor.cap.refresh.device"));

		// Each value uses its own editor and commit, so three separate writes follow: isOpenDrive
		// false, startTime 0 and DevicesId 0.
		SharedPreferences sharedPreferences = context.getSharedPreferences("cap_Cycle", Context.MODE_PRIVATE);
		sharedPreferences.edit().putBoolean("isOpenDrive", false).commit();
		sharedPreferences.edit().putLong("startTime", 0L).commit();
		sharedPreferences.edit().putInt("DevicesId", 0).commit();
	}

}
