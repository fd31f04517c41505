/*
 * Applies a user-domain reply to local settings. The device's warn type flags, its link state and
 * the host user id are written through GPSSetting, and the current user's phone is copied from the
 * matching user entry into UserInfo. The parsed MoguData, or null, is then handed to
 * mapListener.submitUserDomain with the caller's listener; HTTP failures produce no call.
 */
package app.device;

import util.Logger;
import com.google.gson.GsonBuilder;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.valmetor.cap.bean.DeviceUserDomain;
import com.valmetor.cap.bean.GPSSetting;
import com.valmetor.cap.bean.MoguData;
import com.valmetor.cap.bean.User;
import com.valmetor.cap.bean.UserInfo;
import com.valmetor.cap.bean.WarntypeCode;

import java.util.List;

class UserDomainCallback extends RequestCallBack<Object> {
    private final UserDomainListener listener;
    final MapController presenter;

    UserDomainCallback(MapController mapController, UserDomainListener domainListener) {
        this.presenter = mapController;
        this.listener = domainListener;
    }

    @Override
    public void onSuccess(ResponseInfo<Object> responseInfo) {
        Logger.log(responseInfo.result.toString());
        MoguData<DeviceUserDomain> result = (MoguData) new GsonBuilder().create().fromJson(responseInfo.result.toString(), new UserDomainTypeToken(this).getType());
        if (result == null || result.getData() == null) {
            // With no data, the link flag is turned off and nothing else is changed.
            new GPSSetting().setLink(false);
        } else {
            DeviceUserDomain data = result.getData();
            int warntype = data.getDevice().getWarntype();
            GPSSetting setting = new GPSSetting();
            // The four channels each test one value against the same warntype: 1 for push, 2 for
            // message, 8 for ring and 4 for vibration.
            setting.setWarnTypePush(WarntypeCode.existsAuthority(warntype, 1));
            setting.setWarnTypeMessage(WarntypeCode.existsAuthority(warntype, 2));
            setting.setWarnTypeRing(WarntypeCode.existsAuthority(warntype, 8));
            setting.setWarnTypeVibration(WarntypeCode.existsAuthority(warntype, 4));
            // Link is on when bit 2 of onOff2 is set. For onOff2 = 3, 3 & 2 = 2, so link is on;
            // for onOff2 = 5, the result is 0, so link is off.
            setting.setLink((((DeviceUserDomain) result.getData()).getDevice().getOnOff2().intValue() & 2) == 2);
            List<User> userList = data.getUserList();
            // A null or empty user list leaves the host id and phone unchanged.
            if (!(userList == null || userList.size() <= 0)) {
                for (int i = 0; i < userList.size(); i++) {
                    User user = userList.get(i);
                    // The first user in the list is the host of the device
                    if (i == 0) {
                        setting.setGPSFollowHostUserId("" + user.getId());
                    }
                    // The loop ends at the current user's entry, so later entries are not
                    // examined. If that entry is first, the host id is still set before the break.
                    if (user.getId().equals(new UserInfo().getId())) {
                        new UserInfo().setPhone(user.getPhone());
                        break;
                    }
                }
            }
        }
        this.presenter.mapListener.submitUserDomain(result, this.listener);
    }

    @Override
    public void onFailure(HttpException e, String str) {
    }
}
