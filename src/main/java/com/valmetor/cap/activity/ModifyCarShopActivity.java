/*
 * Form for creating or editing a club. It shows an existing Club passed as the "club" extra, or
 * starts a blank one, and lets the user pick three photos and a logo from the gallery and an
 * address from MarkedOnMapActivity. onActivityResult scales each picked image, encodes it as
 * Base64 and then URL-encodes it; photos collect in encodedImages, while the logo goes straight
 * onto the Club. On save, the text fields are URL-encoded into mClub and
 * ClubManager.refreshClubDetail sends it. onClubDetailLoaded then shows the reply message and
 * closes the screen.
 */
package com.valmetor.cap.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.bitmap.BitmapCommonUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.valmetor.cap.R;
import com.valmetor.cap.bean.Club;
import com.valmetor.cap.bean.MoguData;
import com.valmetor.cap.bean.UserInfo;
import com.valmetor.cap.view.widget.LoadingDialog;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import club.ClubDetailCallback;
import club.ClubItemCallback;
import club.ClubManager;
import club.ClubRepository;
import util.ToastUtils;
import util.ImageFileUtils;
import util.ImageUtils;

public class ModifyCarShopActivity extends BaseActivity
		implements
			ClubItemCallback, ClubDetailCallback, View.OnClickListener {
	@ViewInject(R.id.logo_image)
	ImageView		logoImage;
	@ViewInject(R.id.non_input_edit)
	EditText		nameEdit;
	@ViewInject(R.id.licens_image)
	ImageView		licenseImage;
	@ViewInject(R.id.brief_text)
	EditText		descriptionEdit;
	@ViewInject(R.id.service_edit)
	EditText		brandEdit;
	@ViewInject(R.id.address_edit)
	EditText		addressEdit;
	@ViewInject(R.id.tel_edit)
	EditText		telEdit;
	@ViewInject(R.id.save_button)
	Button			saveButton;
	@ViewInject(R.id.address_layout)
	LinearLayout	addressLayout;
	@ViewInject(R.id.photo_image1)
	ImageView		photoView1;
	@ViewInject(R.id.photo_image2)
	ImageView		photoView2;
	@ViewInject(R.id.photo_image3)
	ImageView		photoView3;

	/**
	 * Non-null once initView has run, holding either the passed club or a new empty one, so
	 * onActivityResult and the save step can write to it.
	 */
	private Club						mClub;
	private ClubRepository			presenter;
	private BitmapUtils				bitmapUtils;
	private LoadingDialog			loadingDialog;

	private List<String> imagePaths = new ArrayList<String>();
	/**
	 * Encoded photos in the order they were picked, not by slot; picking the same slot twice
	 * appends two entries.
	 */
	private List<String> encodedImages = new ArrayList<String>();

	/**
	 * Upper bounds passed to ImageUtils.scaleBitmap before Base64 encoding.
	 */
	private int maxWidth = 400;
	private int maxHeight = 400;

	private void initView() {
		bitmapUtils = new BitmapUtils(this);
		bitmapUtils
				.configDefaultLoadFailedImage(R.drawable.mo_gu);
		bitmapUtils
				.configDefaultLoadingImage(R.drawable.mo_gu);
		// RGB_565 takes 2 bytes per pixel against 4 for ARGB_8888, halving the memory used by
		// displayed images.
		bitmapUtils.configDefaultBitmapConfig(Bitmap.Config.RGB_565);
		// Limits decoded display images to a third of the screen size.
		bitmapUtils.configDefaultBitmapMaxSize(BitmapCommonUtils
				.getScreenSize(this).scaleDown(3));
		saveButton.setOnClickListener(this);
		addressLayout.setOnClickListener(this);
		photoView1.setOnClickListener(this);
		photoView2.setOnClickListener(this);
		photoView3.setOnClickListener(this);
		logoImage.setOnClickListener(this);
		showRightButton(getResources().getString(R.string.complete));
		// A "club" extra switches the screen to edit mode and fills in the form; the license image
		// loads only when its path is non-empty.
		mClub = (Club) this.getIntent().getSerializableExtra("club");
		if (mClub != null) {
			setTitleText(R.string.club_detail);
			nameEdit.setText(mClub.getName());
			if (!TextUtils.isEmpty(mClub
					.getLicenseImgs())) {
				bitmapUtils.display(licenseImage, mClub.getLicenseImgs());
			}
			descriptionEdit.setText(mClub.getDescription());
			addressEdit.setText(mClub.getAddress());
			telEdit.setText(mClub.getTel());
			brandEdit.setText(mClub.getBrand());
		} else {
			mClub = new Club();
		}
		presenter = new ClubManager();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_my_club);
		super.onCreate(savedInstanceState);
		ViewUtils.inject(this);
		// Default title for adding a club; initView replaces it with the detail title when a club
		// is passed.
		setTitleText(R.string.club_add);
		initView();
	}

	@Override
	public void onClubItemLoaded(MoguData<Club> item) {
		if (item != null) {
			item.getData();
		}
	}

	@Override
	public void onClubDetailLoaded(MoguData<Club> item) {
		// Shows the reply's message and closes the form.
		ToastUtils.show(this, item.getMessage());
		finish();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Dismisses the dialog if one was created, so it does not outlive the activity.
		if (loadingDialog != null) {
			loadingDialog.dismiss();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The map picker's result: request 4 with the result code 2 that MarkedOnMapActivity sets
		// on save. The coordinates are narrowed to float, which keeps about seven significant
		// digits.
		if (resultCode == 2 && requestCode == 4) {
			mClub.setLatitude((float) data.getDoubleExtra("lat", 0));
			mClub.setLongitude((float) data.getDoubleExtra("long", 0));
			// Stored raw here; the save step later replaces it with the URL-encoded text of
			// addressEdit.
			String address = data.getExtras().getString("address");
			mClub.setAddress(address);
			addressEdit.setText(address);
		}
		// Requests 1, 2, 3 and 5 come from the gallery picker launched in onClick.
		if (resultCode == RESULT_OK) {
			Bitmap bitmap = null;
			switch (requestCode) {
			case 1:
				try {
					bitmap = MediaStore.Images.Media.getBitmap(
							this.getContentResolver(), data.getData());
					// Leaves the switch before anything is displayed or encoded.
					if (bitmap == null) {
						ToastUtils.show(this,
								"选择的图片无效，请重新选择");
						break;
					}

					bitmapUtils.display(photoView1,
							ImageFileUtils
									.getPath(this, data.getData()));
					// Scaling before encoding keeps the Base64 text small.
					bitmap = ImageUtils.scaleBitmap(bitmap, maxWidth, maxHeight);
					String imgPath = ImageUtils.toBase64(bitmap);
					// URL-encoding turns Base64's +, / and = into %2B, %2F and %3D, for example
					// "ab+/" becomes "ab%2B%2F". Neither form contains a comma, so the
					// comma-joined list built on save can be split again.
					encodedImages.add(URLEncoder.encode(imgPath, "utf-8"));
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				} catch (FileNotFoundException e) {
					e.printStackTrace();
					// Slot 1 warns the user about an unreadable file; slots 2 and 3 only log it.
					ToastUtils.show(this,
							"选择的图片无效，请重新选择");
				} catch (IOException e) {
					e.printStackTrace();
					ToastUtils.show(this,
							"选择的图片无效，请重新选择");
				}
				break;
			case 2:
				try {
					bitmap = MediaStore.Images.Media.getBitmap(
							this.getContentResolver(), data.getData());
					bitmapUtils.display(photoView2,
							ImageFileUtils
									.getPath(this, data.getData()));
					bitmap = ImageUtils.scaleBitmap(bitmap, maxWidth, maxHeight);
					String imgPath = ImageUtils.toBase64(bitmap);
					encodedImages.add(URLEncoder.encode(imgPath, "utf-8"));
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				} catch (FileNotFoundException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}
				break;
			case 3:
				try {
					bitmap = MediaStore.Images.Media.getBitmap(
							this.getContentResolver(), data.getData());
					bitmapUtils.display(photoView3,
							ImageFileUtils
									.getPath(this, data.getData()));
					bitmap = ImageUtils.scaleBitmap(bitmap, maxWidth, maxHeight);
					String imgPath = ImageUtils.toBase64(bitmap);
					encodedImages.add(URLEncoder.encode(imgPath, "utf-8"));
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				} catch (FileNotFoundException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}
				break;
			case 5:
				try {
					bitmap = MediaStore.Images.Media.getBitmap(
							this.getContentResolver(), data.getData());
					if (bitmap == null) {
						ToastUtils.show(this,
								"选择的图片无效，请重新选择");
						break;
					}
					bitmapUtils.display(logoImage,
							ImageFileUtils.getPath(this, data.getData()));
					bitmap = ImageUtils.scaleBitmap(bitmap, maxWidth, maxHeight);

					String imgPath = ImageUtils.toBase64(bitmap);
					// The logo is stored on the Club directly rather than in encodedImages, so a
					// new pick replaces the previous one.
					mClub.setLogo(URLEncoder.encode(
							imgPath, "utf-8"));
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			default:
				break;
			}
		}
	}

	@Override
	public void onClick(View v) {
		// One gallery intent serves every image slot. The request code tells onActivityResult
		// which view the result belongs to: 1 to 3 for the photos, 5 for the logo.
		Intent intent = new Intent();
		intent.setType("image/*");
		intent.setAction(Intent.ACTION_GET_CONTENT);
		switch (v.getId()) {
		case R.id.photo_image1:
			startActivityForResult(intent, 1);
			break;
		case R.id.photo_image2:
			startActivityForResult(intent, 2);
			break;
		case R.id.photo_image3:
			startActivityForResult(intent, 3);
			break;
		case R.id.address_layout:
			Intent addressIntent = new Intent();
			addressIntent.setClass(this, MarkedOnMapActivity.class);
			// Request code 4 is matched in onActivityResult together with MarkedOnMapActivity's
			// result code 2.
			startActivityForResult(addressIntent, 4);
			break;
		case R.id.logo_image:
			startActivityForResult(intent, 5);
			break;
		case R.id.save_button:
			try {
				mClub.setId(mClub.getId());
				mClub.setUid(new UserInfo().getId());
				StringBuffer buffer = new StringBuffer();
				// Joins the encoded photos with commas, so ["a","b","c"] gives "a,b,c" and no
				// photos give an empty string.
				for (int i = 0; i < encodedImages.size(); i++) {
					buffer.append(encodedImages.get(i));
					if (i != encodedImages.size() - 1) {
						buffer.append(",");
					}
				}
				mClub.setBackgroundImgs(buffer.toString());
				// Name, description, brand and address are URL-encoded as UTF-8 before sending;
				// the phone number is sent as typed.
				mClub.setName(URLEncoder.encode(
						nameEdit.getText().toString(), "UTF-8"));
				mClub.setDescription(URLEncoder.encode(
						descriptionEdit.getText().toString(), "UTF-8"));
				mClub.setTel(telEdit.getText().toString());
				mClub.setBrand(URLEncoder.encode(brandEdit.getText()
						.toString(), "UTF-8"));

				mClub.setAddress(
						URLEncoder.encode(addressEdit.getText().toString(), "UTF-8"));
				// The reply arrives in onClubDetailLoaded.
				presenter.refreshClubDetail(mClub, this);
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			break;
		}
	}
}
