/*
 * Contract for the side that receives device request results; each method takes the data and the
 * listener it should reach. MapController keeps one as mapListener, and DevicePageCallback
 * delivers parsed trace pages through queryTracePage.
 */
package app.device;

import app.location.AddressListener;
import com.valmetor.cap.bean.AmapLbs;
import com.valmetor.cap.bean.Device;
import com.valmetor.cap.bean.DeviceProtect;
import com.valmetor.cap.bean.DeviceUserDomain;
import com.valmetor.cap.bean.MoguData;
import com.valmetor.cap.bean.MoguPageData;

import java.util.List;

public interface DeviceService {
    void subscribeProtect(ProtectDataListener callback);

    void subscribeUserDomain(UserDomainListener callback);

    void uploadProtect(DeviceProtect protect, ProtectCallback callback);

    void updateProtect(DeviceProtect protect, ProtectDataListener callback);

    void submitProtectData(MoguData<DeviceProtect> data, ProtectDataListener callback);

    void submitUserDomain(MoguData<DeviceUserDomain> data, UserDomainListener callback);

    /**
     * page can carry a non-200 status, since DevicePageCallback forwards it without checking.
     */
    void queryTracePage(MoguPageData<AmapLbs> page, TraceDataListener callback);

    void reverseGeocode(String address, AddressListener callback);

    void queryDevices(List<Device> devices, DeviceListCallback callback);

    void deleteProtect(DeviceProtect protect, ProtectDataListener callback);
}
