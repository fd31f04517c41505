package com.zbar.lib;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.valmetor.cap.R;
import com.valmetor.cap.activity.BaseActivity;
import com.valmetor.cap.activity.BindDeviceActivity;
import com.valmetor.cap.bean.Device;
import com.valmetor.cap.bean.MoguData;

import app.api.MoguControl;
import util.ToastUtils;

/**
 * 扫描设备二维码并绑定设备。二维码内容为 deviceId|devicePwd|type。
 * The camera frame is an image file whose path comes in the Intent extra "frame"; zxing reads the
 * code from it.
 */
public class CaptureActivity extends BaseActivity {

	private ImageView previewView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_capture);
		super.onCreate(savedInstanceState);
		setTitleText("扫一扫");
		previewView = (ImageView) findViewById(R.id.capture_preview);

		String framePath = getIntent().getStringExtra("frame");
		if (framePath != null) {
			Bitmap frame = BitmapFactory.decodeFile(framePath);
			if (frame != null) {
				previewView.setImageBitmap(frame);
				handleDecode(decode(frame));
			}
		}
	}

	/**
	 * 识别画面中的二维码，没有识别到时返回 null
	 */
	private String decode(Bitmap frame) {
		int width = frame.getWidth();
		int height = frame.getHeight();
		int[] pixels = new int[width * height];
		frame.getPixels(pixels, 0, width, 0, 0, width, height);
		try {
			return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
					new RGBLuminanceSource(width, height, pixels)))).getText();
		} catch (ReaderException e) {
			return null;
		}
	}

	private void handleDecode(String result) {
		String[] parts = result == null ? null : result.split("\\|");
		if (parts == null || parts.length != 3) {
			ToastUtils.show(this, "不是设备二维码，请重新扫描");
			return;
		}
		showProgress();
		MoguControl.getInstance().bindDevice(parts[0], parts[1], parts[2], new CaptureBindCallback(this));
	}

	/**
	 * 绑定成功时保存设备并通知设备页刷新
	 */
	void onBound(MoguData<Device> result) {
		hideProgress();
		if (result == null || result.getStatuscode() != 200 || result.getData() == null) {
			ToastUtils.show(this, result == null ? getResources().getString(R.string.error_network) : result.getMessage());
			return;
		}
		BindDeviceActivity.storeDevice(this, result.getData());
		ToastUtils.show(this, getResources().getString(R.string.bind_success));
		finish();
	}

}
