/*
 * Lists bound Device entries for BindDeviceActivity, showing the device id, the phone and a QR
 * code built from the device id, password and type. The row whose id matches GPSSetting's id gets
 * a checked, visible radio button, and its position is recorded for getSelectedId.
 */
package adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.lidroid.xutils.BitmapUtils;
import com.valmetor.cap.R;
import com.valmetor.cap.activity.BindDeviceActivity;
import com.valmetor.cap.bean.Device;
import com.valmetor.cap.bean.GPSSetting;
import com.valmetor.cap.view.sao.QrCodeEncoder;

public class DeviceAdapter<T> extends BaseListAdapter<T> {
	/**
	 * Holds a list position, not a device id; it starts at 0 and changes only when the matching
	 * row renders.
	 */
	private int selectedId;
	private BitmapUtils imageLoader;

	public DeviceAdapter(Context context) {
		super(context);

		imageLoader = new BitmapUtils(context);
		imageLoader.configDefaultLoadFailedImage(R.drawable.default_device);

		imageLoader.configDefaultLoadingImage(R.drawable.default_device);
		imageLoader.configDefaultBitmapConfig(Bitmap.Config.RGB_565);

	}

	public int getSelectedId() {
		return selectedId;
	}

	@Override
	public View getItemView(int position, View convertView, ViewGroup parent) {

		if (convertView == null) {

			convertView = inflater.inflate(R.layout.adapter_device, null);

		}

        TextView tv = ViewFinder.findView(convertView, R.id.device_name_number);

		ImageView iv = ViewFinder.findView(convertView, R.id.clubpic);

		TextView name = ViewFinder.findView(convertView, R.id.clubName);

		TextView phone = ViewFinder.findView(convertView, R.id.device_phone);

		TextView vin = ViewFinder.findView(convertView, R.id.device_vin);

		RadioButton rb = ViewFinder.findView(convertView, R.id.device_rbtn);

		final Device device = (Device) getItems().get(position);

		if (null != device) {
			name.setText(device.getDeviceId());
			phone.setText(device.getPhone());
			// The QR payload joins the three fields with | characters, and a null field is written
			// as the text null; when encode returns null the ImageView is left unchanged.
			Bitmap bitmap = QrCodeEncoder.encode(device.getDeviceId()+"|"+device.getDevicePwd()+"|"+device.getType());
			if (bitmap != null) {
				iv.setImageBitmap(bitmap);
			}

			// 绑定车辆id和选择车辆id相同
			if (device.getId()!= null && (device.getId()+"").equals(new GPSSetting().getId())) {
				rb.setChecked(true);
				rb.setVisibility(View.VISIBLE);
				setSelectedId(position);
			} else {
				rb.setVisibility(View.GONE);
				rb.setChecked(false);
			}

		}

		int size = ((BindDeviceActivity)context).devices.size();

		return convertView;
	}

	public void setSelectedId(int selectedId) {
		this.selectedId = selectedId;
	}

}
