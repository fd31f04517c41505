package com.amap.api.maps;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for AMap's AMap, the map of a MapView. No map tiles are drawn: the view shows a plain
 * ground with the markers, polylines, circles and the user's location it is given, placed by a
 * Web Mercator projection whose camera target is the view's centre (zoom z: the world is 256 * 2^z
 * dp wide). It keeps the camera (moveCamera and animateCamera apply at once; animateCamera's
 * callback gets onFinish on the main looper).
 * <p>
 * Listeners: OnMapLoadedListener is called on the main looper once the view has been laid out with
 * a size (at once if that has already happened). A tap on the view (touch down and up) goes to
 * the OnMarkerClickListener when it falls on a marker's icon (the top one), else to the
 * OnMapClickListener with the point under it. An info window (Marker.showInfoWindow) is a child
 * view of the MapView above its marker: the InfoWindowAdapter's getInfoWindow view, else its
 * getInfoContents view on a white ground, else a TextView with the title (and snippet; a marker
 * with neither shows none); clicking it calls the OnInfoWindowClickListener. getMapScreenShot
 * hands the OnMapScreenShotListener, on the main looper, a bitmap the view draws itself into.
 * <p>
 * Location layer: with a LocationSource set, setMyLocationEnabled(true) calls its activate with a
 * listener whose fixes the map shows; setMyLocationEnabled(false) and the view's onPause call
 * deactivate, and the view's onResume activates it again while the layer is on.
 */
public class AMap {

	public static final int LOCATION_TYPE_LOCATE = 1;

	public interface OnMapLoadedListener {
		void onMapLoaded();
	}

	public interface OnMapClickListener {
		void onMapClick(LatLng latLng);
	}

	public interface OnMarkerClickListener {
		boolean onMarkerClick(Marker marker);
	}

	public interface OnInfoWindowClickListener {
		void onInfoWindowClick(Marker marker);
	}

	public interface InfoWindowAdapter {
		View getInfoWindow(Marker marker);

		View getInfoContents(Marker marker);
	}

	public interface OnMapScreenShotListener {
		void onMapScreenShot(Bitmap bitmap);
	}

	public interface CancelableCallback {
		void onFinish();

		void onCancel();
	}

	private static final float MIN_ZOOM = 3f;
	private static final float MAX_ZOOM = 20f;
	private static final double EARTH_CIRCUMFERENCE = 2 * Math.PI * 6378137.0;

	private final MapView view;
	private final UiSettings uiSettings = new UiSettings();
	private final List<Marker> markers = new ArrayList<Marker>();
	private final List<Polyline> polylines = new ArrayList<Polyline>();
	private final List<Circle> circles = new ArrayList<Circle>();
	private final Map<Marker, View> infoWindows = new LinkedHashMap<Marker, View>();
	private final Runnable changed = this::refresh;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private CameraPosition camera = new CameraPosition(new LatLng(39.90923, 116.397428), 10, 0, 0);
	private boolean loaded;
	private OnMapLoadedListener mapLoadedListener;
	private OnMapClickListener mapClickListener;
	private OnMarkerClickListener markerClickListener;
	private OnInfoWindowClickListener infoWindowClickListener;
	private InfoWindowAdapter infoWindowAdapter;
	private LocationSource locationSource;
	private boolean myLocationEnabled;
	private boolean locationActive;
	private MyLocationStyle myLocationStyle = new MyLocationStyle();
	private float myLocationRotateAngle;
	private Location myLocation;
	private final LocationSource.OnLocationChangedListener locationListener = location -> {
		myLocation = location;
		refresh();
	};

	AMap(MapView view) {
		this.view = view;
	}

	public UiSettings getUiSettings() {
		return uiSettings;
	}

	public Marker addMarker(MarkerOptions options) {
		Marker marker = new Marker(options, markers, changed);
		markers.add(marker);
		refresh();
		return marker;
	}

	public Polyline addPolyline(PolylineOptions options) {
		Polyline polyline = new Polyline(options, polylines, changed);
		polylines.add(polyline);
		refresh();
		return polyline;
	}

	public Circle addCircle(CircleOptions options) {
		Circle circle = new Circle(options);
		circles.add(circle);
		refresh();
		return circle;
	}

	public List<Marker> getMapScreenMarkers() {
		return new ArrayList<Marker>(markers);
	}

	/** Removes every marker, polyline and circle. */
	public void clear() {
		for (Marker marker : new ArrayList<Marker>(markers)) {
			if (marker.isInfoWindowShown()) {
				marker.hideInfoWindow();
			}
		}
		markers.clear();
		polylines.clear();
		circles.clear();
		refresh();
	}

	public CameraPosition getCameraPosition() {
		return camera;
	}

	public void moveCamera(CameraUpdate update) {
		CameraPosition next = update.change.apply(camera, this);
		float zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, next.zoom));
		camera = new CameraPosition(next.target, zoom, 0, 0);
		refresh();
	}

	public void animateCamera(CameraUpdate update) {
		moveCamera(update);
	}

	public void animateCamera(CameraUpdate update, long durationMs,
			final CancelableCallback callback) {
		moveCamera(update);
		if (callback != null) {
			new Handler(Looper.getMainLooper()).post(callback::onFinish);
		}
	}

	public void setOnMapLoadedListener(OnMapLoadedListener listener) {
		this.mapLoadedListener = listener;
		if (loaded && listener != null) {
			new Handler(Looper.getMainLooper()).post(listener::onMapLoaded);
		}
	}

	public void setOnMapClickListener(OnMapClickListener listener) {
		this.mapClickListener = listener;
	}

	public void setOnMarkerClickListener(OnMarkerClickListener listener) {
		this.markerClickListener = listener;
	}

	public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
		this.infoWindowClickListener = listener;
	}

	public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
		this.infoWindowAdapter = adapter;
	}

	public void getMapScreenShot(final OnMapScreenShotListener listener) {
		new Handler(Looper.getMainLooper()).post(() -> {
			Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()),
					Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
			view.draw(new Canvas(bitmap));
			listener.onMapScreenShot(bitmap);
		});
	}

	public void setLocationSource(LocationSource source) {
		if (source == locationSource) {
			return;
		}
		stopLocation();
		locationSource = source;
		if (myLocationEnabled) {
			startLocation();
		}
	}

	public void setMyLocationEnabled(boolean enabled) {
		myLocationEnabled = enabled;
		if (enabled) {
			startLocation();
		} else {
			stopLocation();
			myLocation = null;
			refresh();
		}
	}

	/** The stand-in has one way of showing the location: the fixes as they come. */
	public void setMyLocationType(int type) {
	}

	public void setMyLocationStyle(MyLocationStyle style) {
		this.myLocationStyle = style;
		refresh();
	}

	public void setMyLocationRotateAngle(float angle) {
		this.myLocationRotateAngle = angle;
		refresh();
	}

	// ---- used by MapView ----

	void resume() {
		if (myLocationEnabled) {
			startLocation();
		}
	}

	void pause() {
		stopLocation();
	}

	void laidOut() {
		if (!loaded && view.getWidth() > 0 && view.getHeight() > 0) {
			loaded = true;
			if (mapLoadedListener != null) {
				final OnMapLoadedListener listener = mapLoadedListener;
				new Handler(Looper.getMainLooper()).post(listener::onMapLoaded);
			}
		}
		for (Map.Entry<Marker, View> entry : infoWindows.entrySet()) {
			View window = entry.getValue();
			PointF point = toScreen(entry.getKey().getPosition());
			int left = Math.round(point.x - window.getMeasuredWidth() / 2f);
			int top = Math.round(point.y - iconAbove(entry.getKey()) - window.getMeasuredHeight());
			window.layout(left, top, left + window.getMeasuredWidth(),
					top + window.getMeasuredHeight());
		}
	}

	void tap(float x, float y) {
		for (int i = markers.size() - 1; i >= 0; i--) {
			Marker marker = markers.get(i);
			Bitmap icon = icon(marker.getOptions().getIcon());
			PointF point = toScreen(marker.getPosition());
			float left = point.x - marker.getOptions().getAnchorU() * icon.getWidth();
			float top = point.y - marker.getOptions().getAnchorV() * icon.getHeight();
			if (x >= left && x <= left + icon.getWidth() && y >= top
					&& y <= top + icon.getHeight()) {
				if (markerClickListener != null) {
					markerClickListener.onMarkerClick(marker);
				}
				return;
			}
		}
		if (mapClickListener != null) {
			mapClickListener.onMapClick(fromScreen(x, y));
		}
	}

	void draw(Canvas canvas) {
		paint.setStyle(Paint.Style.FILL);
		for (Circle circle : circles) {
			CircleOptions options = circle.getOptions();
			if (options.getCenter() == null) {
				continue;
			}
			drawCircle(canvas, options.getCenter(), options.getRadius(), options.getFillColor(),
					options.getStrokeColor(), options.getStrokeWidth());
		}
		for (Polyline polyline : polylines) {
			Path path = new Path();
			boolean first = true;
			for (LatLng point : polyline.getPoints()) {
				PointF p = toScreen(point);
				if (first) {
					path.moveTo(p.x, p.y);
				} else {
					path.lineTo(p.x, p.y);
				}
				first = false;
			}
			paint.setStyle(Paint.Style.STROKE);
			paint.setColor(polyline.getColor());
			paint.setStrokeWidth(polyline.getWidth());
			canvas.drawPath(path, paint);
		}
		if (myLocationEnabled && myLocation != null) {
			LatLng here = new LatLng(myLocation.getLatitude(), myLocation.getLongitude());
			drawCircle(canvas, here, myLocation.getAccuracy(),
					myLocationStyle.getRadiusFillColor(), myLocationStyle.getStrokeColor(),
					myLocationStyle.getStrokeWidth());
			PointF p = toScreen(here);
			if (myLocationStyle.getMyLocationIcon() != null) {
				Bitmap icon = icon(myLocationStyle.getMyLocationIcon());
				canvas.save();
				canvas.rotate(myLocationRotateAngle, p.x, p.y);
				canvas.drawBitmap(icon, p.x - icon.getWidth() / 2f, p.y - icon.getHeight() / 2f,
						null);
				canvas.restore();
			} else {
				paint.setStyle(Paint.Style.FILL);
				paint.setColor(0xff3a9bdc);
				canvas.drawCircle(p.x, p.y, 6 * density(), paint);
			}
		}
		for (Marker marker : markers) {
			Bitmap icon = icon(marker.getOptions().getIcon());
			PointF p = toScreen(marker.getPosition());
			canvas.drawBitmap(icon, p.x - marker.getOptions().getAnchorU() * icon.getWidth(),
					p.y - marker.getOptions().getAnchorV() * icon.getHeight(), null);
		}
	}

	int viewWidth() {
		return view.getWidth();
	}

	int viewHeight() {
		return view.getHeight();
	}

	float density() {
		return view.getResources().getDisplayMetrics().density;
	}

	// ---- projection ----

	static double mercatorX(double longitude) {
		return (longitude + 180) / 360;
	}

	static double mercatorY(double latitude) {
		double sin = Math.sin(Math.toRadians(Math.max(-85.05, Math.min(85.05, latitude))));
		return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
	}

	static LatLng fromMercator(double x, double y) {
		double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y))));
		return new LatLng(latitude, x * 360 - 180);
	}

	private double worldSize() {
		return 256 * density() * Math.pow(2, camera.zoom);
	}

	private PointF toScreen(LatLng point) {
		double size = worldSize();
		double x = (mercatorX(point.longitude) - mercatorX(camera.target.longitude)) * size;
		double y = (mercatorY(point.latitude) - mercatorY(camera.target.latitude)) * size;
		return new PointF((float) (x + view.getWidth() / 2.0), (float) (y + view.getHeight() / 2.0));
	}

	private LatLng fromScreen(float x, float y) {
		double size = worldSize();
		return fromMercator(mercatorX(camera.target.longitude) + (x - view.getWidth() / 2.0) / size,
				mercatorY(camera.target.latitude) + (y - view.getHeight() / 2.0) / size);
	}

	// ---- drawing helpers ----

	private void drawCircle(Canvas canvas, LatLng center, double radiusMetres, int fillColor,
			int strokeColor, float strokeWidth) {
		PointF p = toScreen(center);
		double metresPerPixel = EARTH_CIRCUMFERENCE * Math.cos(Math.toRadians(center.latitude))
				/ worldSize();
		float radius = (float) (radiusMetres / metresPerPixel);
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(fillColor);
		canvas.drawCircle(p.x, p.y, radius, paint);
		paint.setStyle(Paint.Style.STROKE);
		paint.setColor(strokeColor);
		paint.setStrokeWidth(strokeWidth);
		canvas.drawCircle(p.x, p.y, radius, paint);
	}

	private Bitmap icon(BitmapDescriptor descriptor) {
		if (descriptor == null) {
			descriptor = BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED);
		}
		return descriptor.getBitmap(view.getContext());
	}

	private float iconAbove(Marker marker) {
		return marker.getOptions().getAnchorV() * icon(marker.getOptions().getIcon()).getHeight();
	}

	// ---- location layer and info windows ----

	private void startLocation() {
		if (!locationActive && locationSource != null) {
			locationActive = true;
			locationSource.activate(locationListener);
		}
	}

	private void stopLocation() {
		if (locationActive) {
			locationActive = false;
			locationSource.deactivate();
		}
	}

	private void refresh() {
		Iterator<Map.Entry<Marker, View>> it = infoWindows.entrySet().iterator();
		while (it.hasNext()) {
			Map.Entry<Marker, View> entry = it.next();
			if (!entry.getKey().isInfoWindowShown() || !markers.contains(entry.getKey())) {
				view.removeView(entry.getValue());
				it.remove();
			}
		}
		for (Marker marker : markers) {
			if (marker.isInfoWindowShown() && !infoWindows.containsKey(marker)) {
				View window = infoWindow(marker);
				if (window != null) {
					view.addView(window, new FrameLayout.LayoutParams(
							ViewGroup.LayoutParams.WRAP_CONTENT,
							ViewGroup.LayoutParams.WRAP_CONTENT));
					infoWindows.put(marker, window);
				}
			}
		}
		view.requestLayout();
		view.invalidate();
	}

	private View infoWindow(final Marker marker) {
		View window = infoWindowAdapter == null ? null : infoWindowAdapter.getInfoWindow(marker);
		if (window == null) {
			View contents = infoWindowAdapter == null ? null
					: infoWindowAdapter.getInfoContents(marker);
			if (contents == null) {
				String title = marker.getTitle();
				String snippet = marker.getOptions().getSnippet();
				if (TextUtils.isEmpty(title) && TextUtils.isEmpty(snippet)) {
					return null;
				}
				TextView text = new TextView(view.getContext());
				text.setTextColor(Color.BLACK);
				text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
				text.setText(TextUtils.isEmpty(snippet) ? title
						: TextUtils.isEmpty(title) ? snippet : title + "\n" + snippet);
				contents = text;
			}
			FrameLayout frame = new FrameLayout(view.getContext());
			int padding = Math.round(8 * density());
			frame.setPadding(padding, padding, padding, padding);
			frame.setBackgroundColor(Color.WHITE);
			frame.addView(contents);
			window = frame;
		}
		window.setOnClickListener(v -> {
			if (infoWindowClickListener != null) {
				infoWindowClickListener.onInfoWindowClick(marker);
			}
		});
		return window;
	}
}
