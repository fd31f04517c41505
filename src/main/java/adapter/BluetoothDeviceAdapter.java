/*
 * Lists DeviceItem entries from a caller-owned ArrayList, showing a check icon for connected
 * devices and the name and address as status text. The list is kept by reference, so the caller's
 * changes appear after notifyDataSetChanged.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valmetor.cap.R;
import com.valmetor.cap.view.bluetooth.DeviceItem;

import java.util.ArrayList;

public class BluetoothDeviceAdapter extends BaseAdapter {

	/**
	 * Overwritten with each row's item as it renders, so it holds the most recently drawn device,
	 * not one the user picked.
	 */
	public DeviceItem selectedDevice;


	private ArrayList<DeviceItem> devices;
	private LayoutInflater inflater;

	public BluetoothDeviceAdapter(Context context,ArrayList<DeviceItem> devices) {
		this.devices =devices;

		this.inflater = LayoutInflater.from(context);

	}

	@Override
	public int getCount() {
		return devices.size();
	}

	@Override
	public Object getItem(int position) {
		return devices.get(position);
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
		selectedDevice = devices.get(position);
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.bluetooth_device_listview_item,null);

		}
		ViewFinder.findView(convertView, R.id.device_name);
		ImageView chose_img = ViewFinder.findView(convertView, R.id.chose_img);
		TextView drive_state = ViewFinder.findView(convertView, R.id.drive_state);

		// INVISIBLE keeps the icon's space, so rows stay aligned whether or not a device is
		// connected.
		if (selectedDevice.connected){
			chose_img.setVisibility(View.VISIBLE);
		}else {
			chose_img.setVisibility(View.INVISIBLE);
		}
		// Without a name only the address is shown; otherwise the name and address go on two
		// lines.
		if (selectedDevice.name==null){
			drive_state.setText(selectedDevice.address);
		}else {
			drive_state.setText(selectedDevice.name+"\n"+selectedDevice.address);
		}

		return convertView;
	}



}
