package com.valmetor.cap.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.valmetor.cap.R;
import com.valmetor.cap.bean.ClubClaim;
import com.valmetor.cap.bean.MoguData;
import com.valmetor.cap.bean.UserInfo;
import com.valmetor.cap.view.widget.LoadingDialog;

import club.ClubClaimCallback;
import club.ClubManager;
import club.ClubRepository;
import util.ImageFileUtils;
import util.ImageUtils;
import util.ToastUtils;

import java.io.IOException;
import java.net.URLEncoder;

/**
 * 认证车店：邮箱、说明、身份证图片和运营证图片，车店 id 来自 "clubId"。
 */
public class ClaimCarShopActivity extends BaseActivity implements ClubClaimCallback, View.OnClickListener {

	@ViewInject(R.id.claim_email_input)
	EditText emailInput;
	@ViewInject(R.id.claim_message_input)
	EditText messageInput;
	@ViewInject(R.id.id_card_image_1)
	ImageView idCardImage;
	@ViewInject(R.id.license_image)
	ImageView licenseImage;
	@ViewInject(R.id.btn_next)
	Button submitButton;

	private ClubClaim claim;
	private ClubRepository presenter;
	private LoadingDialog loadingDialog;
	private BitmapUtils bitmapUtils;

	private void initViews() {
		claim = new ClubClaim();
		claim.setClubId(getIntent().getIntExtra("clubId", 0));
		claim.setUserId(new UserInfo().getId());
		bitmapUtils = new BitmapUtils(this);
		loadingDialog = new LoadingDialog(this, "正在提交，请稍候…");
		idCardImage.setOnClickListener(this);
		licenseImage.setOnClickListener(this);
		submitButton.setOnClickListener(this);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_claim_car_shop);
		super.onCreate(savedInstanceState);
		// 没有车店 id 时先到附近车店里选一家，车店详情的“认证”会带上它的 id
		if (!getIntent().hasExtra("clubId")) {
			startActivity(new Intent(this, ArroundCarShopActivity.class));
			finish();
			return;
		}
		ViewUtils.inject(this);
		setTitleText("认证车店");
		initViews();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 1: 身份证图片, 2: 运营证图片
		if (resultCode == RESULT_OK) {
			try {
				Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), data.getData());
				String image = URLEncoder.encode(ImageUtils.toBase64(ImageUtils.scaleBitmap(bitmap, 400, 400)), "UTF-8");
				String path = ImageFileUtils.getPath(this, data.getData());
				if (requestCode == 1) {
					bitmapUtils.display(idCardImage, path);
					claim.setIdcardImg(image);
				} else if (requestCode == 2) {
					bitmapUtils.display(licenseImage, path);
					claim.setLicenseImg(image);
				}
			} catch (IOException e) {
				e.printStackTrace();
				ToastUtils.show(this, "图片读取失败，请重新选择");
			}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.id_card_image_1:
		case R.id.license_image:
			Intent intent = new Intent(Intent.ACTION_GET_CONTENT, null);
			intent.setType("image/*");
			startActivityForResult(intent, v.getId() == R.id.id_card_image_1 ? 1 : 2);
			break;
		case R.id.btn_next:
			try {
				claim.setUserEmail(emailInput.getText().toString());
				claim.setMessages(URLEncoder.encode(messageInput.getText().toString(), "UTF-8"));
			} catch (IOException e) {
				e.printStackTrace();
			}
			loadingDialog.show();
			presenter = new ClubManager();
			presenter.submitClubClaim(claim, this);
			break;
		default:
			break;
		}
	}

	@Override
	public void onClaimSubmitted(MoguData<ClubClaim> data, ClubClaimCallback callback) {
		loadingDialog.dismiss();
		ToastUtils.show(this, data.getMessage());
		if (data.getStatuscode() == 200) {
			finish();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (loadingDialog != null) {
			loadingDialog.dismiss();
		}
	}
}
