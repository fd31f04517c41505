package com.amap.api.maps;

import android.location.Location;

/**
 * Stand-in for AMap's LocationSource: what feeds the map's location layer. AMap calls activate
 * when the layer is switched on (and the map view resumes) and deactivate when it is switched off
 * (and the map view pauses); the source passes its fixes to the listener it was given.
 */
public interface LocationSource {

	void activate(OnLocationChangedListener listener);

	void deactivate();

	interface OnLocationChangedListener {
		void onLocationChanged(Location location);
	}
}
