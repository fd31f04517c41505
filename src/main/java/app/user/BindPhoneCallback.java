package app.user;

import com.valmetor.cap.bean.DeviceUserDomain;
import com.valmetor.cap.bean.MoguData;

/**
 * onBound receives each parsed reply of sendsms/send.json and sendsms/checkChptcha.json, and null
 * when the check request fails. onBindFinished follows a check reply with status 200.
 */
public interface BindPhoneCallback {

	void onBound(MoguData<DeviceUserDomain> data);

	void onBindFinished();

}
