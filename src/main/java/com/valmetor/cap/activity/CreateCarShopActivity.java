/*
 * Collects a car shop's name, phone, brand, description, address and six picked images (three
 * promotional, two ID card, one license), checks them, and packs them into a Club of type 2. Each
 * picked image is previewed from its file path, while a 100×100 thumbnail is base64-encoded and
 * URL-encoded, then kept in a list or set on the club directly. On submit, the text fields are
 * URL-encoded onto the same club and the image lists are joined with commas. The current GPS point
 * is then passed to DeviceMapDelegate.resolveAddress with a CreateCarShopAddressListener built on
 * this activity. onClubDetailLoaded ends the flow by hiding the dialog, broadcasting, showing the
 * server message and finishing.
 */
package com.valmetor.cap.activity;

import android.annotation.SuppressLint;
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
import android.widget.TextView;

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
import com.valmetor.cap.images.CarShopImageStore;
import com.valmetor.cap.images.ImageFileConfig;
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
import java.util.ArrayList;
import java.util.List;

/**
 * 创建车商：车店名字、车店电话、主营品牌、创建地址、车店简介、运营证图片、身份证图片和宣传图片
 */
@SuppressLint("NewApi")
public class CreateCarShopActivity extends BaseActivity implements ClubDetailAliasCallback, View.OnClickListener {

	/**
	 * Created once in initViews and filled in steps: images in onActivityResult, text and joined
	 * image strings in onClick. It must therefore exist before any picker result arrives.
	 */
	Club club;

	/**
	 * Reloaded in onResume only when it is non-null.
	 */
	private CarShopImageAdapter imageScanner;

	private BitmapUtils bitmapUtils;
	@ViewInject(R.id.telephone_input)
	EditText telephoneInput;
	@ViewInject(R.id.shop_name_input)
	EditText shopNameInput;
	@ViewInject(R.id.brand_input)
	EditText brandInput;
	@ViewInject(R.id.create_car_shop_next)
	Button nextButton;
	@ViewInject(R.id.promo_image_1)
	ImageView promoImage1;
	@ViewInject(R.id.promo_image_2)
	ImageView promoImage2;
	@ViewInject(R.id.promo_image_3)
	ImageView promoImage3;
	@ViewInject(R.id.id_card_image_1)
	ImageView idCardImage1;
	@ViewInject(R.id.id_card_image_2)
	ImageView idCardImage2;
	@ViewInject(R.id.license_image)
	ImageView licenseImage;
	@ViewInject(R.id.shop_description_input)
	EditText descriptionInput;
	@ViewInject(R.id.map_location_text)
	TextView mapLocationText;
	@ViewInject(R.id.address_tv)
	EditText addressInput;
	@ViewInject(R.id.btn_next)
	Button submitButton;
	@ViewInject(R.id.create_car_shop_container)
	LinearLayout containerLayout;
	BitmapDisplayConfig displayConfig;

	/**
	 * Encoded ID card thumbnails in slot order; validateForm requires at least two, and submit
	 * sends at most the first two.
	 */
	private List<String> idCardImages = new ArrayList<String>(2);
	/**
	 * Encoded promotional thumbnails; validateForm requires at least one, and submit sends at most
	 * the first three.
	 */
	private List<String> promoImages = new ArrayList<String>(3);

	/**
	 * If set and not yet recycled, it is recycled and cleared in onClubDetailLoaded.
	 */
	Bitmap pendingBitmap = null;

	private int imageWidth;
	private LoadingDialog loadingDialog;

	ClubRepository loadingTask;

	/**
	 * Must run after ViewUtils.inject, because every listener registration here uses injected
	 * views. The activity is the click listener for all of them and dispatches by view id in
	 * onClick.
	 */
	private void initViews() {
		club = new Club();
		submitButton.setOnClickListener(this);
		bitmapUtils = new BitmapUtils(this);
		displayConfig = new BitmapDisplayConfig();
		// Previews decoded by BitmapUtils are capped at 720×1280 pixels.
		bitmapUtils.configDefaultBitmapMaxSize(720, 1280);
		// A third of the screen width after removing 30 dp of margin, rounded to pixels. For
		// example, 1080 px at density 3 gives 30*3+0.5 = 90.5 → 90, and (1080−90)/3 = 330 px.
		imageWidth = (getWindowManager().getDefaultDisplay().getWidth()
				- (int) (30.0f * MoGuApplication.getInstance().density + 0.5f)) / 3;

		loadingDialog = new LoadingDialog(this, getResources().getString(R.string.creating));
		// The user can close the dialog with an outside touch or the back key while the request
		// runs.
		loadingDialog.setCanceledOnTouchOutside(true);
		loadingDialog.setCancelable(true);
		mapLocationText.setOnClickListener(this);
		nextButton.setOnClickListener(this);
		containerLayout.setOnClickListener(this);

		promoImage1.setOnClickListener(this);
		promoImage2.setOnClickListener(this);
		promoImage3.setOnClickListener(this);
		idCardImage1.setOnClickListener(this);
		idCardImage2.setOnClickListener(this);
		licenseImage.setOnClickListener(this);

		showRightButton(getResources().getString(R.string.create_car_shop));
	}

	/**
	 * Runs when the create result is delivered: the success broadcast goes out and the server's
	 * message is shown as it is, then the screen closes.
	 */
	@Override
	public void onClubDetailLoaded(MoguData<Club> pageData) {
		loadingDialog.dismiss();
		sendBroadcast(new Intent("com.valmetor.cap.addexitclub.success"));
		ToastUtils.show(this, pageData.getMessage());
		CreateCarShopActivity.this.finish();

		// This cleanup still runs after finish(), because finish() only requests teardown and
		// returns.
		if (pendingBitmap != null && !pendingBitmap.isRecycled()) {
			pendingBitmap.recycle();
			pendingBitmap = null;
		}
	}

	/**
	 * Checks fields in a fixed order and toasts only the first problem, returning true only when
	 * all pass. The order is name, ID card images, promo images, license image, phone, brand,
	 * description, address.
	 */
	public boolean validateForm() {
		boolean validation = false;
		String carShopName = shopNameInput.getText().toString();

		if (TextUtils.isEmpty(carShopName)) {
			ToastUtils.show(this, "车店名字为空");
		} else if (idCardImages == null) {
			ToastUtils.show(this, "身份证图片为空");
		} else if (idCardImages.size() < 2) {
			ToastUtils.show(this, "身份证图片为两张");
		} else if (promoImages == null || promoImages.size() == 0) {
			ToastUtils.show(this, "宣传图片为空");
		} else if (licenseImage.getTag() == null) {
			ToastUtils.show(this, "运营证图片为空");
		} else if (TextUtils.isEmpty(telephoneInput.getText().toString())) {
			ToastUtils.show(this, "车店电话为空");
		} else if (TextUtils.isEmpty(brandInput.getText().toString())) {
			ToastUtils.show(this, "主营品牌为空");
		} else if (TextUtils.isEmpty(descriptionInput.getText().toString())) {
			ToastUtils.show(this, "车店简介为空");
		} else if (TextUtils.isEmpty(addressInput.getText().toString())) {
			ToastUtils.show(this, "创建地址为空");
		} else {
			validation = true;
		}

		return validation;
	}

	/**
	 * On RESULT_OK, request codes 1–6 route a picked image to its slot. A resultCode of 2 carries
	 * the map pick started with request 7. Request 0 is then checked separately, whatever branch
	 * ran before.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == RESULT_OK) {
			// 1-3: promo images, 4-5: ID card images, 6: license image
			switch (requestCode) {
			case 1:
				try {
					// The full-size image is decoded only to make the thumbnail. An
					// OutOfMemoryError is caught below and reported as an oversized image; other
					// failures are only printed.
					Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), data.getData());
					if (bitmap == null) {
						ToastUtils.show(this, "选择的图片无效，请重新选择");
						return;
					}
					// The preview is loaded from the resolved file path by BitmapUtils, so it is
					// decoded separately under the 720×1280 cap from initViews.
					String path = ImageFileUtils.getPath(this, data.getData());
					bitmapUtils.display(promoImage1, path);
					// Inserts at the head, so a new pick for slot 1 shifts earlier entries right
					// instead of replacing one.
					promoImages.add(0,
							URLEncoder.encode(ImageUtils.toBase64(ImageUtils.scaleBitmap(bitmap, 100, 100)), "UTF-8"));
					// The full bitmap is recycled once the thumbnail string exists, since nothing
					// else needs it.
					if (bitmap != null && !bitmap.isRecycled()) {
						bitmap.recycle();
					}
				} catch (Exception e) {
					e.printStackTrace();
				} catch (OutOfMemoryError er) {
					ToastUtils.show(this, "图片过大，请重新选择");
				}
				break;
			case 2:
				try {
					Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), data.getData());
					if (bitmap == null) {
						ToastUtils.show(this, "选择的图片无效，请重新选择");
						return;
					}
					String path = ImageFileUtils.getPath(this, data.getData());
					bitmapUtils.display(promoImage2, path);
					// The index is clamped to the list size so add() cannot go out of range: an
					// empty list gets index 0, and a list of two gets index 1.
					promoImages.add(Math.min(1, promoImages.size()),
							URLEncoder.encode(ImageUtils.toBase64(ImageUtils.scaleBitmap(bitmap, 100, 100)), "UTF-8"));
					if (bitmap != null && !bitmap.isRecycled()) {
						bitmap.recycle();
					}
				} catch (Exception e) {
					e.printStackTrace();
				} catch (OutOfMemoryError er) {
					ToastUtils.show(this, "图片过大，请重新选择");
				}
				break;

			case 3:
				try {
					Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), data.getData());
					if (bitmap == null) {
						ToastUtils.show(this, "选择的图片无效，请重新选择");
						return;
					}
					String path = ImageFileUtils.getPath(this, data.getData());
					bitmapUtils.display(promoImage3, path);
					// Same clamping for slot 3: index 2 if at least two entries exist, otherwise
					// the end of the list. With one entry, for example, the new one goes to index
					// 1.
					promoImages.add(Math.min(2, promoImages.size()),
							URLEncoder.encode(ImageUtils.toBase64(ImageUtils.scaleBitmap(bitmap, 100, 100)), "UTF-8"));
					if (bitmap != null && !bitmap.isRecycled()) {
						bitmap.recycle();
					}
				} catch (Exception e) {
					e.printStackTrace();
				} catch (OutOfMemoryError er) {
					ToastUtils.show(this, "图片过大，请重新选择");
				}
				break;
			case 4:
				try {
					Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), data.getData());
					if (bitmap == null) {
						ToastUtils.show(this, "选择的图片无效，请重新选择");
						return;
					}
					String path = ImageFileUtils.getPath(this, data.getData());
					bitmapUtils.display(idCardImage1, path);
					idCardImages.add(0,
							URLEncoder.encode(ImageUtils.toBase64(ImageUtils.scaleBitmap(bitmap, 100, 100)), "UTF-8"));
					if (bitmap != null && !bitmap.isRecycled()) {
						bitmap.recycle();
					}
				} catch (Exception e) {
					e.printStackTrace();
				} catch (OutOfMemoryError er) {
					ToastUtils.show(this, "图片过大，请重新选择");
				}
				break;

			case 5:
				try {
					Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), data.getData());
					if (bitmap == null) {
						ToastUtils.show(this, "选择的图片无效，请重新选择");
						return;
					}
					String path = ImageFileUtils.getPath(this, data.getData());
					bitmapUtils.display(idCardImage2, path);
					// Index 1 when an ID card is already present, 0 when this is the first pick.
					idCardImages.add(Math.min(1, idCardImages.size()),
							URLEncoder.encode(ImageUtils.toBase64(ImageUtils.scaleBitmap(bitmap, 100, 100)), "UTF-8"));
					if (bitmap != null && !bitmap.isRecycled()) {
						bitmap.recycle();
					}
				} catch (Exception e) {
					e.printStackTrace();
				} catch (OutOfMemoryError er) {
					ToastUtils.show(this, "图片过大，请重新选择");
				}
				break;
			case 6:
				try {
					Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), data.getData());
					if (bitmap == null) {
						ToastUtils.show(this, "选择的图片无效，请重新选择");
						return;
					}
					String path = ImageFileUtils.getPath(this, data.getData());
					bitmapUtils.display(licenseImage, path);
					// validateForm reads this tag as proof that a license was picked.
					licenseImage.setTag("true");
					// Set straight on the club, so a later pick replaces the earlier license.
					club.setLicenseImgs(
							URLEncoder.encode(ImageUtils.toBase64(ImageUtils.scaleBitmap(bitmap, 100, 100)), "UTF-8"));
					if (!bitmap.isRecycled() && bitmap != null) {
						bitmap.recycle();
					}

				} catch (Exception e) {
					e.printStackTrace();
				} catch (OutOfMemoryError er) {
					ToastUtils.show(this, "图片过大，请重新选择");
				}
				break;
			default:
				break;
			}
		} else if (resultCode == 2) {
			// Location picked on the map

			club.setLatitude((float) data.getDoubleExtra("lat", 2));
			club.setLongitude((float) data.getDoubleExtra("long", 2));
			// The map's coordinates are stored as floats, and the returned address fills the field
			// that validateForm checks. It stays editable.
			addressInput.setText(data.getStringExtra("address"));

		}
		// Evaluated for every result, including cancelled or failed ones.
		switch (requestCode) {
		case 0:
			// CarShopImageStore.paths is shared static state. A camera shot is added only on
			// success and only while the list holds fewer than 9 entries.
			if (CarShopImageStore.paths.size() < 9 && resultCode == RESULT_OK) {
				CarShopImageStore.paths.add(cameraPath);
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Each image slot opens the system content picker for images with its own request code 1–6,
	 * which onActivityResult uses to route the result. The location text opens MarkedOnMapActivity
	 * with request 7.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.promo_image_1:
			Intent intent1 = new Intent(Intent.ACTION_GET_CONTENT, null);
			intent1.setType("image/*");
			startActivityForResult(intent1, 1);
			break;
		case R.id.promo_image_2:
			Intent intent2 = new Intent(Intent.ACTION_GET_CONTENT, null);
			intent2.setType("image/*");
			startActivityForResult(intent2, 2);
			break;
		case R.id.promo_image_3:
			Intent intent3 = new Intent(Intent.ACTION_GET_CONTENT, null);
			intent3.setType("image/*");
			startActivityForResult(intent3, 3);
			break;
		case R.id.id_card_image_1:
			Intent intent4 = new Intent(Intent.ACTION_GET_CONTENT, null);
			intent4.setType("image/*");
			startActivityForResult(intent4, 4);
			break;
		case R.id.id_card_image_2:
			Intent intent5 = new Intent(Intent.ACTION_GET_CONTENT, null);
			intent5.setType("image/*");
			startActivityForResult(intent5, 5);
			break;
		case R.id.license_image:
			Intent intent6 = new Intent(Intent.ACTION_GET_CONTENT, null);
			intent6.setType("image/*");
			startActivityForResult(intent6, 6);
			break;
		case R.id.map_location_text:
			Intent mapIntent = new Intent(this, MarkedOnMapActivity.class);
			startActivityForResult(mapIntent, 7);
			break;
		case R.id.btn_next:
			// If validation fails nothing is sent; the toast from validateForm is the only
			// feedback.
			if (validateForm()) {
				try {
					String carShopName = shopNameInput.getText().toString();

					String carShopTelephone = telephoneInput.getText().toString();
					loadingDialog.show();
					loadingTask = new ClubManager();

					// Free-text fields are URL-encoded as UTF-8; the phone number is stored as
					// typed.
					club.setName(URLEncoder.encode(carShopName, "UTF-8"));
					club.setDescription(URLEncoder.encode(descriptionInput.getText().toString(), "utf-8"));
					// Both the owner and the login user are taken from a new UserInfo.
					club.setUid(new UserInfo().getId());
					club.setLoginUser(new UserInfo().getId());
					club.setTel(telephoneInput.getText().toString());
					club.setBrand(URLEncoder.encode(brandInput.getText().toString(), "utf-8"));

					GPSSetting gpsSettig = new GPSSetting();
					club.setAddress(URLEncoder.encode(addressInput.getText().toString(), "utf-8"));
					// Type 2 here, where CreateClubActivity sets type 1.
					club.setType(2);

					StringBuffer idCardBuffer = new StringBuffer();
					List<String> idCardList = new ArrayList<String>();

					// More than two entries exist when an ID card slot was picked again; only the
					// first two are joined, e.g. [a, b, c] → "a,b".
					if (idCardImages.size() > 2) {
						for (int i = 0; i < 2; i++) {
							if (i == 0) {
								idCardList.add(idCardImages.get(0));
							} else {
								idCardList.add(idCardImages.get(1));
							}
						}
						// The separator is skipped after the last element, so the string has no
						// trailing comma.
						for (int i = 0; i < idCardList.size(); i++) {
							idCardBuffer.append(idCardList.get(i));
							if (i != idCardList.size() - 1) {
								idCardBuffer.append(",");
							}
						}

					} else {
						// Because validateForm required at least two and this branch means at most
						// two, exactly two entries are joined here.
						for (int i = 0; i < idCardImages.size(); i++) {
							idCardBuffer.append(idCardImages.get(i));
							if (i != idCardImages.size() - 1) {
								idCardBuffer.append(",");
							}
						}
					}

					club.setIdcardImg(idCardBuffer.toString());

					StringBuffer promoBuffer = new StringBuffer();
					List<String> promoList = new ArrayList<String>();
					// Same trimming for promo images: four entries [p, q, r, s] give "p,q,r".
					if (promoImages.size() > 3) {
						for (int i = 0; i < 3; i++) {
							promoList.add(promoImages.get(i));
						}
						for (int i = 0; i < promoList.size(); i++) {
							promoBuffer.append(promoList.get(i));
							if (i != promoList.size() - 1) {
								promoBuffer.append(",");
							}
						}
					} else {
						for (int i = 0; i < promoImages.size(); i++) {
							promoBuffer.append(promoImages.get(i));
							if (i != promoImages.size() - 1) {
								promoBuffer.append(",");
							}
						}
					}
					club.setBackgroundImgs(promoBuffer.toString());

					// The point sent for address lookup is the device's current GPS reading, not
					// the map-picked coordinates already stored on club.
					DeviceMapDelegate delegate = new DeviceMapDelegate();
					delegate.resolveAddress(
							new LatLonPoint(gpsSettig.getCurGPSLat(), gpsSettig.getCurGPSLng()),
							new CreateCarShopAddressListener(this));
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
			}
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The layout is set before super.onCreate and before ViewUtils.inject, which finds the
		// @ViewInject fields by id in that layout.
		setContentView(R.layout.activity_create_car_shop);
		super.onCreate(savedInstanceState);
		ViewUtils.inject(this);

		setTitleText(R.string.title_car_shop);
		// initViews uses the injected views, so it must follow inject.
		initViews();

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The dialog may still be showing if the activity is destroyed during the request;
		// dismissing it keeps its window from outliving the activity.
		if (loadingDialog != null) {
			loadingDialog.dismiss();
		}
	}

	@Override
	protected void onRestart() {
		super.onRestart();

	}

	private String cameraPath = "";
	/**
	 * One rebuilt path per entry of CarShopImageStore.paths, appended on each resume that finds
	 * entries.
	 */
	private List<String> imagePaths = new ArrayList<String>();

	@Override
	protected void onResume() {
		super.onResume();
		// Each stored path is rebuilt under ImageFileConfig.directory with a .JPEG extension. For
		// example, ".../DCIM/a1.jpg" keeps the name "a1" (between the last "/" and the last ".")
		// and becomes directory + "a1.JPEG".
		if (CarShopImageStore.paths.size() != 0) {
			for (int i = 0; i < CarShopImageStore.paths.size(); i++) {
				// 上传时 还要 对截取的文件名 加上.jpeg扩展名
				String photoNameCopy = CarShopImageStore.paths.get(i).substring(
						CarShopImageStore.paths.get(i).lastIndexOf("/") + 1,
						CarShopImageStore.paths.get(i).lastIndexOf("."));
				imagePaths.add(ImageFileConfig.directory + photoNameCopy + ".JPEG");
			}
			// The adapter is reloaded only when paths exist and the adapter has been set.
			if (imageScanner != null) {
				imageScanner.reload();
			}
		}
	}
}
