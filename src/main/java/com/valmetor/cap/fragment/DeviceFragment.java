/*
 * Device screen that shows the bound GPS device and its connection and battery state, and sends
 * taps to the device activities. On activity creation it registers a refresh receiver and a
 * bind-success receiver, wires each menu row to onClick, shows the stored device id, and asks a
 * DeviceMapDelegate for the device list, which comes back through handleDevices. A refresh
 * broadcast makes GpsRefreshCallback request the user domain, which returns in handleUserDomain to
 * update the battery icon and status. Several actions read GPSSetting and need a bound device, and
 * some also a live link, before they open.
 */
package com.valmetor.cap.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.device.DeviceListCallback;
import app.device.DeviceMapDelegate;
import app.device.MapView2;
import app.device.UserDomainListener;
import util.ToastUtils;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.valmetor.cap.R;
import com.valmetor.cap.activity.BindDeviceActivity;
import com.valmetor.cap.activity.CapCycleActivity;
import com.valmetor.cap.activity.CapRideRecordsActivity;
import com.valmetor.cap.activity.GPSAMapDownloadActivity;
import com.valmetor.cap.activity.GPSFollowActivity;
import com.valmetor.cap.activity.GPSInTimeFollowActivity;
import com.valmetor.cap.activity.SafeRangeSettingActivity;
import com.valmetor.cap.activity.WarnPhoneSettingActivity;
import com.valmetor.cap.bean.Device;
import com.valmetor.cap.bean.DeviceUserDomain;
import com.valmetor.cap.bean.GPSSetting;
import com.valmetor.cap.bean.MoguData;
import com.valmetor.cap.receiver.BindDeviceReceiver;
import com.valmetor.cap.receiver.RefreshDeviceReceiver;
import com.valmetor.cap.view.bluetooth.BluetoothDeviceList;
import com.valmetor.cap.view.widget.DeviceListDialog;
import com.zbar.lib.CaptureActivity;

import java.util.List;

@SuppressLint("NewApi")
public class DeviceFragment extends BaseFragment implements DeviceListCallback,
		UserDomainListener, OnClickListener {

	@ViewInject(R.id.tv_bluetooth_status)
	TextView statusText;
	@ViewInject(R.id.ll_bluetooth_on_of)
	View bluetoothView;
	@ViewInject(R.id.ll_gps_follow)
	View gpsFollowView;
	@ViewInject(R.id.ll_warn_set)
	View safeRangeView;
	@ViewInject(R.id.ll_warn_setting)
	View warnPhoneView;
	@ViewInject(R.id.ll_scan_uk)
	View scanView;
	@ViewInject(R.id.ll_gps_map_download)
	View mapDownloadView;
	@ViewInject(R.id.ll_bind_device)
	View bindView;
	@ViewInject(R.id.ll_me_follow)
	View followView;
	@ViewInject(R.id.ll_cap_cycle)
	View cycleView;
	@ViewInject(R.id.ll_cycle_records)
	View rideRecordsView;
	@ViewInject(R.id.tv_bluetooth_device_id)
	TextView deviceIdText;
	@ViewInject(R.id.iv_battery_status)
	ImageView batteryIcon;

	public static Fragment newInstance() {
		Fragment fragment = new DeviceFragment();
		return fragment;
	}

	/**
	 * Both receivers are created and registered in onActivityCreated and unregistered in
	 * onDestroy, so these fields must keep the same instances throughout.
	 */
	private BindDeviceReceiver bindReceiver;
	private RefreshDeviceReceiver refreshReceiver;
	/**
	 * Package-visible so GpsRefreshCallback can call loadUserDomain on it; it is assigned at the
	 * end of onActivityCreated.
	 */
	MapView2 presenter;

	/**
	 * Shows the saved device id only when GPSSetting reports a binding and the id is non-empty;
	 * otherwise the text view keeps its current text. Called at start-up and from
	 * BindSuccessCallback.
	 */
	final void showBoundDevice() {
		GPSSetting gpsSetting = new GPSSetting();
		String deviceId = gpsSetting.getGPSDeviceId();
		if (gpsSetting.isBinding() && !TextUtils.isEmpty(deviceId)) {
			deviceIdText.setText(deviceId);
		}
	}

	@Override
	public void handleUserDomain(MoguData<DeviceUserDomain> userDomain) {
		// A response with no data changes nothing. Bit 0x2 of onOff2 decides whether the device
		// counts as connected: 3 (binary 11) counts, 1 does not.
		if (userDomain.getData() != null) {
			Device device = userDomain.getData().getDevice();
			if ((device.getOnOff2().intValue() & 0x2) == 2) {
				batteryIcon.setVisibility(View.VISIBLE);
				// soc picks one of four icons: below 2, exactly 2, exactly 3, or 4 and above. For
				// example, soc 3 selects mid_set.
				int soc = device.getSoc();
				if (soc < 2) {
					batteryIcon.setBackgroundResource(R.drawable.font_set);
				} else if (soc < 3) {
					batteryIcon.setBackgroundResource(R.drawable.late_set);
				} else if (soc < 4) {
					batteryIcon.setBackgroundResource(R.drawable.mid_set);
				} else {
					batteryIcon.setBackgroundResource(R.drawable.in_set);
				}
				statusText.setText(Html.fromHtml("<font color='#e9e9e9'>已经连接|剩余电量</font>"));
			} else {
				batteryIcon.setVisibility(View.GONE);
				statusText.setText("设备未连接");
			}
		}
	}

	@Override
	public void handleDevices(List<Device> deviceList) {
		new GPSSetting().getGPSDeviceId();
		Log.i("TAG", deviceList == null ? "null" : deviceList.size() + "");
		// The chooser dialog opens only for a non-empty list; a null or empty result shows
		// nothing.
		if (deviceList != null && deviceList.size() > 0) {
			DeviceListDialog dialog = new DeviceListDialog(getActivity());
			dialog.setDevices(deviceList);
			dialog.show();
		}
	}

	@Override
	public void onFinished() {

	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// The intent filters use fixed action strings, so senders must broadcast exactly these
		// actions for the refresh and bind callbacks to run.
		refreshReceiver = new RefreshDeviceReceiver(new GpsRefreshCallback(
				this));
		getActivity().registerReceiver(refreshReceiver,
				new IntentFilter("com.valmetor.cap.refresh.device"));
		bindReceiver = new BindDeviceReceiver(new BindSuccessCallback(this));
		getActivity().registerReceiver(bindReceiver,
				new IntentFilter("com.valmetor.cap.binddevice.success"));

		gpsFollowView.setOnClickListener(this);
		bluetoothView.setOnClickListener(this);
		safeRangeView.setOnClickListener(this);
		warnPhoneView.setOnClickListener(this);
		scanView.setOnClickListener(this);
		mapDownloadView.setOnClickListener(this);
		bindView.setOnClickListener(this);
		followView.setOnClickListener(this);
		cycleView.setOnClickListener(this);
		rideRecordsView.setOnClickListener(this);
		// Shows the stored binding before the device list request returns.
		showBoundDevice();
		presenter = new DeviceMapDelegate();
		presenter.loadDevices(this);
	}

	@Override
	public void onClick(View v) {
		// The scan, map download, bind, Bluetooth, follow and ride-record rows open directly. The
		// warn-setting row needs a bound device. The safe-range, live-follow and cycle rows also
		// need GPSSetting.isLink() to be true and show a toast otherwise.
		switch (v.getId()) {
		case R.id.ll_scan_uk:
			startActivity(new Intent(getActivity(), CaptureActivity.class));
			break;
		case R.id.ll_gps_map_download:
			startActivity(new Intent(getActivity(),
					GPSAMapDownloadActivity.class));
			break;
		case R.id.ll_warn_setting:
		{
			// A device counts as bound when isBinding() is true and the device id is non-empty; if
			// either fails, the bind-device toast is shown.
			GPSSetting gpsSetting = new GPSSetting();
			String deviceId = gpsSetting.getGPSDeviceId();
			if (!gpsSetting.isBinding() || TextUtils.isEmpty(deviceId)) {
				ToastUtils.show(getActivity(), "请绑定设备！");
			} else {
					startActivity(new Intent(getActivity(),
							WarnPhoneSettingActivity.class));
			}
		}
			break;

		case R.id.ll_bind_device:
			startActivity(new Intent(getActivity(), BindDeviceActivity.class));
			break;
		case R.id.ll_bluetooth_on_of:
			startActivity(new Intent(getActivity(), BluetoothDeviceList.class));
			break;
		case R.id.ll_me_follow:
			startActivity(new Intent(getActivity(), GPSFollowActivity.class));
			break;
			
		case R.id.ll_warn_set:
		{
			GPSSetting gpsSetting = new GPSSetting();
			String deviceId = gpsSetting.getGPSDeviceId();
			if (!gpsSetting.isBinding() || TextUtils.isEmpty(deviceId)) {
				ToastUtils.show(getActivity(), "请绑定设备！");
			} else {
				// The link state is read from a new GPSSetting, and only after the binding check
				// passes.
				if (new GPSSetting().isLink()) {
					startActivity(new Intent(getActivity(),
							SafeRangeSettingActivity.class));
				} else {
					ToastUtils.show(getActivity(), "设备未能连接！");
				}
			}
		}
			break;
		case R.id.ll_gps_follow:
		{
			GPSSetting gpsSetting = new GPSSetting();
			String deviceId = gpsSetting.getGPSDeviceId();
			if (!gpsSetting.isBinding() || TextUtils.isEmpty(deviceId)) {
				ToastUtils.show(getActivity(), "请绑定设备！");
			} else {
				if (new GPSSetting().isLink()) {
					startActivity(new Intent(getActivity(),
							GPSInTimeFollowActivity.class));
				} else {
					ToastUtils.show(getActivity(), "设备未能连接！");
				}
			}
		}
			break;

		case R.id.ll_cap_cycle:
		{
			GPSSetting gpsSetting = new GPSSetting();
			String deviceId = gpsSetting.getGPSDeviceId();
			if (!gpsSetting.isBinding() || TextUtils.isEmpty(deviceId)) {
				ToastUtils.show(getActivity(), "请绑定设备！");
			} else {
				if (new GPSSetting().isLink()) {
					startActivity(new Intent(getActivity(),
							CapCycleActivity.class));
				} else {
					ToastUtils.show(getActivity(), "设备未能连接！");
				}
			}
		}
			break;

		case R.id.ll_cycle_records:
			startActivity(new Intent(getActivity(), CapRideRecordsActivity.class));
			break;
		default:
			break;
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflated without a parent; ViewUtils.inject then fills the annotated fields from this
		// view.
		View view = inflater.inflate(R.layout.drive_layout, null);
		ViewUtils.inject(this, view);
		return view;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		getActivity().unregisterReceiver(bindReceiver);
		getActivity().unregisterReceiver(refreshReceiver);
	}
}
