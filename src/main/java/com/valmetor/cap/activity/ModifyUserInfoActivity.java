package com.valmetor.cap.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.valmetor.cap.R;
import com.valmetor.cap.bean.MoguData;
import com.valmetor.cap.bean.User;
import com.valmetor.cap.bean.UserInfo;

import java.io.File;

import app.user.AttentionResultCallback;
import util.FileUtil;
import util.ImageFileUtils;
import util.ToastUtils;

/**
 * Edits the current user's profile passed in the "userinfo" extra. The title bar's save button
 * runs UserInfoSaveTask; the saved profile comes back through onUserInfoLoaded, which stores it,
 * returns RESULT_OK and closes the screen.
 */
public class ModifyUserInfoActivity extends BaseActivity implements AttentionResultCallback {

	@ViewInject(R.id.iv_modifly_head)
	ImageView avatarView;

	@ViewInject(R.id.tv_name_modify)
	EditText nicknameInput;

	@ViewInject(R.id.et_modify_signa)
	EditText signatureInput;

	@ViewInject(R.id.tv_place_names)
	EditText addressInput;

	@ViewInject(R.id.rg_sex)
	RadioGroup sexGroup;

	@ViewInject(R.id.tv_weight_display)
	TextView weightInput;

	@ViewInject(R.id.ib_Weight_upward)
	Button weightUpButton;

	@ViewInject(R.id.ib_Weight_downward)
	Button weightDownButton;

	@ViewInject(R.id.tv_age_display)
	TextView ageInput;

	@ViewInject(R.id.ib_age_upward)
	Button ageUpButton;

	@ViewInject(R.id.ib_age_downward)
	Button ageDownButton;

	User currentUser;
	User editedUser;
	/** The chosen avatar as a local file, null while none was chosen. */
	String avatarPath;
	private String photoPath;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_modify_user_info);
		super.onCreate(savedInstanceState);
		ViewUtils.inject(this);
		setTitleText(R.string.user_info);
		showRightButton(getResources().getString(R.string.save));
		setCallback(new UserInfoSaveTask(this));
		initView();
	}

	private void initView() {
		currentUser = (User) getIntent().getSerializableExtra("userinfo");
		editedUser = new User();
		UserInfo userInfo = new UserInfo();

		if (!TextUtils.isEmpty(currentUser.getImg()))
			new BitmapUtils(this).display(avatarView, currentUser.getImg(), new AvatarLoadCallback(this));
		nicknameInput.setText(currentUser.getNickname());
		signatureInput.setText(currentUser.getSignature());
		addressInput.setText(currentUser.getAddress());
		ageInput.setText(String.valueOf(userInfo.getAge()));
		weightInput.setText(userInfo.getWeight() + "kg");

		// Checking the current sex after the listener is set copies it into editedUser.
		sexGroup.setOnCheckedChangeListener(new SexChangeListener(this));
		sexGroup.check(currentUser.getSex() == 0 ? R.id.man : R.id.bt_woman);

		avatarView.setOnClickListener(new UserInfoHeaderClickListener(this));
		ageUpButton.setOnClickListener(new AgeIncreaseListener(this));
		ageDownButton.setOnClickListener(new AgeDecreaseListener(this));
		weightUpButton.setOnClickListener(new WeightIncreaseListener(this));
		weightDownButton.setOnClickListener(new WeightDecreaseListener(this));
	}

	/**
	 * Item 0 picks an image, item 1 takes a photo (see ChoiceDialogClickListener).
	 */
	void showPhotoChoice() {
		new AlertDialog.Builder(this)
				.setTitle(R.string.choose_photo)
				.setItems(new String[] { getResources().getString(R.string.picture),
						getResources().getString(R.string.camera) },
						new ChoiceDialogClickListener(this))
				.setOnDismissListener(new UserInfoDismissListener(this))
				.show();
	}

	void takePhoto() {
		if (!FileUtil.isSdcardMounted()) {
			ToastUtils.show(this, R.string.no_sdcard);
			return;
		}
		new File(FileUtil.imageDir).mkdirs();
		photoPath = FileUtil.imageDir + System.currentTimeMillis() + ".jpg";
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(photoPath)));
		startActivityForResult(intent, 1);
	}

	void pickImage() {
		Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
		intent.setType("image/*");
		startActivityForResult(intent, 0);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode != RESULT_OK)
			return;
		if (requestCode == 0 && data != null && data.getData() != null)
			avatarPath = ImageFileUtils.getPath(this, data.getData());
		else if (requestCode == 1)
			avatarPath = photoPath;
		if (avatarPath != null)
			new BitmapUtils(this).display(avatarView, avatarPath, new AvatarLoadCallback(this));
	}

	@Override
	public void onUserInfoLoaded(MoguData<User> data) {
		if (data == null) {
			ToastUtils.show(this, R.string.loading_error_prompt);
			return;
		}
		ToastUtils.show(this, data.getMessage());
		if (data.getStatuscode() != 200 || data.getData() == null)
			return;
		UserInfo userInfo = new UserInfo();
		userInfo.setUserInfo(data.getData());
		userInfo.setAge(Integer.parseInt(ageInput.getText().toString()));
		sendBroadcast(new Intent("com.valmetor.cap.modifyinfo.success"));
		setResult(RESULT_OK);
		finish();
	}
}
