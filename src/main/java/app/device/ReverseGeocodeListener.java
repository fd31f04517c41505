/*
 * Receives AMap geocode search results and passes a resolved formatted address, with the caller's
 * AddressListener, to the presenter's mapListener.reverseGeocode. Forward geocode results are
 * ignored.
 */
package app.device;

import app.location.AddressListener;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;

class ReverseGeocodeListener implements GeocodeSearch.OnGeocodeSearchListener {
    private final AddressListener listener;
    final MapController presenter;

    ReverseGeocodeListener(MapController mapController, AddressListener addressListener) {
        this.presenter = mapController;
        this.listener = addressListener;
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
        // Only a result code of 0 with every nested part non-null is forwarded; any other outcome
        // leaves the AddressListener uncalled.
        if (i == 0 && regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null && regeocodeResult.getRegeocodeAddress().getFormatAddress() != null) {
            String formatAddress = regeocodeResult.getRegeocodeAddress().getFormatAddress();
            this.presenter.mapListener.reverseGeocode(formatAddress, this.listener);
        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
    }
}
