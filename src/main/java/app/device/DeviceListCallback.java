/*
 * Receives the list of devices once a device lookup completes; one method, one argument.
 */
package app.device;

import com.valmetor.cap.bean.Device;

import java.util.List;

public interface DeviceListCallback {
    void handleDevices(List<Device> devices);
}
