/*
 * Receives the result of an asynchronous reverse-geocode search and passes the formatted address
 * on through the session's listener.
 */
package app.location;

import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;

class ReverseGeocodeListener implements GeocodeSearch.OnGeocodeSearchListener {
    final DriveRecorder session;
    private final AddressListener callback;

    ReverseGeocodeListener(DriveRecorder session, AddressListener callback) {
        this.session = session;
        this.callback = callback;
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        // Only result code 0 with a non-null formatted address reaches callback; any other outcome
        // produces no call at all.
        if (rCode == 0) {
            if (result != null && result.getRegeocodeAddress() != null
                    && result.getRegeocodeAddress().getFormatAddress()
                    != null) {
                String addressName = result.getRegeocodeAddress()
                        .getFormatAddress();
                session.listener.resolveAddress(addressName, callback);
            }
        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult result, int rCode) {
    }
}
