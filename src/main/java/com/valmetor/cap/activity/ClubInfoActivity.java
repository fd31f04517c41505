/*
 * Shows a club's profile from the serialized "club" extra and then refreshes it from the server.
 * initView fills the views from the extra and calls requestClubItem with a query club that carries
 * only the club id and the current user id. It also picks the title-bar action from isNoAdd: 0
 * means not joined and shows join; otherwise it shows exit, except for the club's owner.
 * onClubItemLoaded replaces the club field with the server copy and redraws. The join and leave
 * callbacks flip isNoAdd and the button label, broadcast "com.valmetor.cap.addexitclub.success"
 * and show the server message. Title-bar clicks go to ClubActionListener and the join row to
 * ClubTeamClickListener.
 */
package com.valmetor.cap.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.valmetor.cap.R;
import com.valmetor.cap.bean.Club;
import com.valmetor.cap.bean.MoguData;
import com.valmetor.cap.bean.UserInfo;
import com.valmetor.cap.view.widget.LoadingDialog;

import club.ClubDetailCallback;
import club.ClubItemCallback;
import club.ClubManager;
import club.ClubOwnerCallback;
import club.ClubRepository;
import club.ClubUpdateCallback;
import util.DateFormatter;
import util.ToastUtils;

public class ClubInfoActivity extends BaseActivity implements ClubUpdateCallback, ClubOwnerCallback, ClubItemCallback, ClubDetailCallback {

	Club club;
	ClubRepository presenter;
	LoadingDialog loadingDialog;
	private BitmapUtils bitmapUtils;
	@ViewInject(R.id.name)
	TextView nameView;
	@ViewInject(R.id.id)
	TextView idView;
	@ViewInject(R.id.club_logo)
	ImageView logoView;
	@ViewInject(R.id.club_description)
	TextView descriptionView;
	@ViewInject(R.id.create_time)
	TextView createTimeView;
	@ViewInject(R.id.leader_name)
	TextView managerView;
	@ViewInject(R.id.member_count)
	TextView memberCountView;

	@ViewInject(R.id.club_join)
	View joinLayout;

	@ViewInject(R.id.club_address)
	TextView addressView;

	private void initView() {
		bitmapUtils = new BitmapUtils(this);
		bitmapUtils.configDefaultLoadFailedImage(R.drawable.team_log);
		bitmapUtils.configDefaultLoadingImage(R.drawable.team_log);
		// RGB_565 uses 2 bytes per pixel instead of the 4 of ARGB_8888 and has no alpha channel,
		// which halves the memory the logo uses.
		bitmapUtils.configDefaultBitmapConfig(Bitmap.Config.RGB_565);
		club = (Club) getIntent().getSerializableExtra("club");
		if (club != null) {
			nameView.setText(club.getName());
			idView.setText("ID " + club.getId());
			if (!TextUtils.isEmpty(club.getLogo())) {
				bitmapUtils.display(logoView, club.getLogo());
			}
			descriptionView.setText(club.getDescription());
			if (!TextUtils.isEmpty(club.getCreatetime())) {
				// createtime must be a plain decimal number string, because Long.parseLong throws
				// NumberFormatException on any other text.
				createTimeView.setText(DateFormatter.format(Long.parseLong(club.getCreatetime())));
			}
			if (!TextUtils.isEmpty(club.getAddress())) {
				addressView.setText(club.getAddress());
			}
			memberCountView.setText(club.getSum() + "");
			managerView.setText(club.getManager());
		}
		presenter = new ClubManager();
		// This local club shadows the field and carries only id and uid as the request query, so
		// the field keeps the full data from the extra until the server copy arrives.
		Club club = new Club();
		club.setId(this.club.getId());
		club.setUid(new UserInfo().getId());
		presenter.requestClubItem(club, (ClubItemCallback) this);
		if (this.club.getIsNoAdd() == 0) {
			showRightButton(getResources().getString(R.string.join));
		} else {
			// The owner gets no right button at this stage; the refreshed data in onClubItemLoaded
			// gives the owner a dissolve ("解散") button instead.
			if (!new UserInfo().getId().equals(this.club.getUid())) {
				showRightButton(getResources().getString(R.string.exit));
			}
		}
		setCallback(new ClubActionListener(ClubInfoActivity.this));
		joinLayout.setOnClickListener(new ClubTeamClickListener(ClubInfoActivity.this));
	}

	@Override
	public void onClubItemLoaded(MoguData<Club> data) {
		if(data!=null && data.getData()!=null){
			this.club = data.getData();
			nameView.setText(this.club.getName());
			idView.setText("ID " + this.club.getId());
			if (!TextUtils.isEmpty(this.club.getLogo())) {
				bitmapUtils.display(logoView, this.club.getLogo());
			}
			descriptionView.setText(this.club.getDescription());
			if (!TextUtils.isEmpty(this.club.getCreatetime())) {
				createTimeView.setText(DateFormatter.format(Long.parseLong(this.club.getCreatetime())));
			}
			// After refresh the label has three states: "加入" (join) when not joined, "解散"
			// (dissolve) for the owner, and "退出" (exit) for other members.
			if (this.club.getIsNoAdd() == 0) {
				showRightButton("加入");
			} else {
				if (new UserInfo().getId().equals(this.club.getUid())) {
					showRightButton("解散");
				} else {
					showRightButton("退出");
				}
			}
			// data.getData() is the same object just stored in this.club, so these read the
			// refreshed manager and member count.
			managerView.setText(data.getData().getManager());
			memberCountView.setText(data.getData().getSum() + "");
		}
	}

	@Override
	public void onClubDetailLoaded(MoguData<Club> club) {
		if (loadingDialog != null)
			loadingDialog.dismiss();
		// After this response the club counts as joined, so the next state shows exit.
		this.club.setIsNoAdd(1);
		showRightButton("退出");
		sendBroadcast(new Intent("com.valmetor.cap.addexitclub.success"));
		ToastUtils.show(this, club.getMessage());
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_club);
		super.onCreate(savedInstanceState);
		ViewUtils.inject(this);
		setTitleText(R.string.club_name);
		initView();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (loadingDialog != null)
			loadingDialog.dismiss();
	}

	@Override
	public void onClubUpdated(MoguData<Club> moguData) {
		if (loadingDialog != null) {
			loadingDialog.dismiss();
		}
		Intent intent = new Intent("com.valmetor.cap.addexitclub.success");
		sendBroadcast(intent);
		ToastUtils.show(this, moguData.getMessage());
		// Closes the screen after the update, so the stale profile is not shown again.
		finish();
	}

	@Override
	public void onClubOwnerLoaded(MoguData<Club> moguClub) {
		if (loadingDialog != null) {
			loadingDialog.dismiss();
		}
		Intent intent = new Intent("com.valmetor.cap.addexitclub.success");
		sendBroadcast(intent);
		// Marks the club as not joined so that the join label and later checks of isNoAdd agree.
		club.setIsNoAdd(0);
		showRightButton("加入");
		ToastUtils.show(ClubInfoActivity.this, moguClub.getMessage());
	}
}
