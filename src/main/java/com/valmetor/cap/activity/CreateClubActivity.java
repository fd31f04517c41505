/*
 * Creates a plain club of type 1 from a name, description, phone and one logo image. Picking the
 * logo stores a base64, URL-encoded 100×100 thumbnail on the club and tags the ImageView. Submit
 * requires that tag and a non-empty name. It then fills the club with encoded text, the user id
 * and the current GPS reading, and passes that point to DeviceMapDelegate.resolveAddress with a
 * CreateClubAddressCallback. onClubDetailLoaded hides the dialog, shows the server message and
 * finishes.
 */
package com.valmetor.cap.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.amap.api.services.core.LatLonPoint;
import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.bitmap.BitmapDisplayConfig;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.valmetor.cap.MoGuApplication;
import com.valmetor.cap.R;
import com.valmetor.cap.bean.Club;
import com.valmetor.cap.bean.GPSSetting;
import com.valmetor.cap.bean.MoguData;
import com.valmetor.cap.bean.UserInfo;
import com.valmetor.cap.view.widget.LoadingDialog;

import club.ClubDetailAliasCallback;
import club.ClubManager;
import club.ClubRepository;
import app.device.DeviceMapDelegate;
import util.ImageFileUtils;
import util.ImageUtils;
import util.ToastUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * 创建车会
 */
public class CreateClubActivity extends BaseActivity implements
		ClubDetailAliasCallback, View.OnClickListener {

	@ViewInject(R.id.create_club_name_input)
	EditText nameInput;
	@ViewInject(R.id.create_club_description_input)
	EditText descriptionInput;
	@ViewInject(R.id.club_logo_image)
	ImageView logoImage;
	@ViewInject(R.id.btn_next)
	Button submitButton;
	@ViewInject(R.id.create_club_telephone_input)
	EditText telephoneInput;
	BitmapDisplayConfig displayConfig;

	private LoadingDialog loadingDialog;
	private int imageWidth;
	private BitmapUtils bitmapUtils;

	ClubRepository loadingTask;
	/**
	 * Created in initViews; the logo is set in onActivityResult and the other fields in onClick,
	 * so both work on this one instance.
	 */
	Club club;

	private void initViews() {

		club = new Club();
		bitmapUtils = new BitmapUtils(this);
		displayConfig = new BitmapDisplayConfig();
		submitButton.setVisibility(View.VISIBLE);
		submitButton.setOnClickListener(this);
		submitButton.setText(R.string.title_car_club);

		// For example, 720 px at density 2 gives 30*2+0.5 = 60.5 → 60, and (720−60)/3 = 220 px.
		imageWidth = (getWindowManager().getDefaultDisplay().getWidth()
				- (int) (30.0f * MoGuApplication.getInstance().density + 0.5f)) / 3;

		loadingDialog = new LoadingDialog(this, getResources().getString(
				R.string.creating));
		// Outside taps close the dialog; setCancelable is not called here, unlike the car shop
		// screen.
		loadingDialog.setCanceledOnTouchOutside(true);

		logoImage.setOnClickListener(this);
	}

	@Override
	public void onClubDetailLoaded(MoguData<Club> pageData) {
		loadingDialog.dismiss();
		ToastUtils.show(this, pageData.getMessage());
		this.finish();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			case 1:
				try {
					// Logs the picked URI, and further down the encoded logo's length, which helps
					// when checking thumbnail size.
					Log.i("TAG", data.getData().toString());
					Bitmap bitmap = MediaStore.Images.Media.getBitmap(
							getContentResolver(), data.getData());
					if (bitmap == null) {
						ToastUtils.show(this, "选择的图片无效，请重新选择");
					} else {
						String path = ImageFileUtils.getPath(this,
								data.getData());
						// The preview comes from the file path, while the club receives only the
						// 100×100 thumbnail.
						bitmapUtils.display(logoImage, path);
						club.setLogo(URLEncoder.encode(
								ImageUtils.toBase64(ImageUtils.scaleBitmap(bitmap,
										100, 100)), "UTF-8"));
						// onClick reads this tag as the only sign that a logo was chosen.
						logoImage.setTag("true");
						Log.i("TAG", club.getLogo().length() + "");
						if (bitmap != null && !bitmap.isRecycled()) {
							bitmap.recycle();
						}
					}
				} catch (Exception e) {
					// Any failure, including running out of memory, drops this pick and tells the
					// user.
					e.printStackTrace();
					ToastUtils.show(this, "选择的图片无效，请重新选择");
				} catch (OutOfMemoryError er) {
					ToastUtils.show(this, "选择的图片无效，请重新选择");
				}
				break;
			default:
				break;
			}
		}

	}

	@Override
	public void onClick(View v) {
		// This empty intent is replaced only in the logo case; the submit branch never uses it.
		Intent intent = new Intent();
		switch (v.getId()) {
		case R.id.club_logo_image:
			intent = new Intent(Intent.ACTION_GET_CONTENT, null);
			intent.setType("image/*");
			startActivityForResult(intent, 1);
			break;
		case R.id.btn_next:
			// The logo is checked first, then the name; the description and phone may be left
			// empty.
			if (logoImage.getTag() == null) {
				ToastUtils.show(this, "俱乐部图片为空");
			} else {
				String clubName = nameInput.getText().toString();
				String clubDescription = descriptionInput.getText().toString();

				if (!TextUtils.isEmpty(clubName)) {
					loadingDialog.show();
					loadingTask = new ClubManager();
					try {
						club.setName(URLEncoder.encode(clubName, "UTF-8"));
						club.setDescription(URLEncoder.encode(descriptionInput
								.getText().toString(), "UTF-8"));
					} catch (UnsupportedEncodingException e) {
						e.printStackTrace();
					}
					club.setUid(new UserInfo().getId());
					club.setLoginUser(new UserInfo().getId());
					club.setTel(telephoneInput.getText().toString());
					GPSSetting gpsSettig = new GPSSetting();

					// The club's coordinates come from the current GPS reading; a reading of
					// exactly zero is stored as 0F.
					if (gpsSettig.getCurGPSLat() != 0) {
						club.setLatitude((float) gpsSettig.getCurGPSLat());
					} else {
						club.setLatitude(0F);
					}
					if (gpsSettig.getCurGPSLng() != 0) {
						club.setLongitude((float) gpsSettig.getCurGPSLng());
					} else {
						club.setLongitude(0F);
					}

					club.setType(1);
					DeviceMapDelegate delegate = new DeviceMapDelegate();
					// The same reading is sent for address lookup, and the callback is built on
					// this activity.
					delegate.resolveAddress(
							new LatLonPoint(gpsSettig.getCurGPSLat(),
									gpsSettig.getCurGPSLng()),
							new CreateClubAddressCallback(this));
				} else {
					ToastUtils.show(this,
							getResources().getString(R.string.user_null));
				}

			}
			break;

		default:
			break;
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The layout must be in place before ViewUtils.inject can find the injected views, and
		// initViews must follow inject.
		setContentView(R.layout.activity_create_club);
		super.onCreate(savedInstanceState);
		ViewUtils.inject(this);

		setTitleText(R.string.create_club);
		initViews();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The dialog may still be showing if the activity is destroyed during the request.
		if (loadingDialog != null) {
			loadingDialog.dismiss();
		}
	}
}
