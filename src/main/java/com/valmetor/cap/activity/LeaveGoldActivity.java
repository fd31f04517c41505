package com.valmetor.cap.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.valmetor.cap.R;
import com.valmetor.cap.bean.GPSSetting;
import com.valmetor.cap.bean.MoguData;
import com.valmetor.cap.bean.Treasure;
import com.valmetor.cap.view.widget.ConfirmDialog;

import app.device.DeviceMapDelegate;
import app.treasure.ResultHandler;
import app.treasure.TreasureController;

import java.util.ArrayList;
import java.util.List;

/**
 * 藏金币：当前位置附近的宝藏，点一个走到它的路线；在当前位置藏下金币。
 */
public class LeaveGoldActivity extends BaseActivity implements ResultHandler, ActivityCallback,
		View.OnClickListener, AdapterView.OnItemClickListener {

	@ViewInject(R.id.leave_gold_loading)
	View loadingIcon;
	@ViewInject(R.id.leave_gold_content)
	View contentLayout;
	@ViewInject(R.id.leave_gold_list)
	ListView goldList;
	@ViewInject(R.id.leave_gold_submit)
	View leaveButton;

	/** 正在取当前位置的地址，取完前不再响应藏金币 */
	boolean querying;
	TreasureController treasureQuery;
	/** 藏金币的位置 */
	LatLng goldPos;
	private List<Treasure> golds = new ArrayList<Treasure>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_leave_gold);
		super.onCreate(savedInstanceState);
		ViewUtils.inject(this);
		setTitleText("藏金币");
		showRightButton(getResources().getString(R.string.find_gold));
		setCallback(this);
		leaveButton.setOnClickListener(this);
		goldList.setOnItemClickListener(this);
		treasureQuery = new TreasureController();

		GPSSetting setting = new GPSSetting();
		if (setting.getCurGPSLat() == 0 && setting.getCurGPSLng() == 0) {
			new ConfirmDialog(this, "藏金币", "还没有定位到你的位置，请稍后再试", "取消", "确定",
					new LeaveGoldDialogListener(this)).show();
		} else {
			new ConfirmDialog(this, "藏金币", "藏金币和寻宝要用到你当前的位置，继续吗？", "取消", "继续",
					new LeaveGoldGpsListener(this, setting)).show();
		}
	}

	@Override
	public <T> void handleResult(MoguData<T> result) {
		golds.clear();
		List<String> rows = new ArrayList<String>();
		if (result.getData() != null) {
			for (Object item : (List<?>) result.getData()) {
				Treasure gold = (Treasure) item;
				golds.add(gold);
				rows.add(gold.getDescription() + "  " + gold.getDistances() + "km");
			}
		}
		goldList.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, rows));
	}

	@Override
	public void onClick(View v) {
		if (querying) {
			return;
		}
		querying = true;
		GPSSetting setting = new GPSSetting();
		goldPos = new LatLng(setting.getCurGPSLat(), setting.getCurGPSLng());
		new DeviceMapDelegate().resolveAddress(new LatLonPoint(goldPos.latitude, goldPos.longitude),
				new LeaveGoldAddressListener(this));
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Treasure gold = golds.get(position);
		Intent intent = new Intent(this, SecretGoldActivity.class);
		intent.putExtra("gold_pos", new LatLng(gold.getLatitude(), gold.getLongitude()));
		startActivity(intent);
	}

	@Override
	public void onLeftClick() {
	}

	/** 标题栏右侧“寻宝”：寻宝规则、帮助和地图 */
	@Override
	public void onRightClick() {
		startActivity(new Intent(this, FindGoldActivity.class));
	}
}
