/*
 * Receives a wrapped DeviceUserDomain response and a finished signal.
 */
package app.device;

import com.valmetor.cap.bean.DeviceUserDomain;
import com.valmetor.cap.bean.MoguData;

public interface UserDomainListener {
    void handleUserDomain(MoguData<DeviceUserDomain> data);

    void onFinished();
}
