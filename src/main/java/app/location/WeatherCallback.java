package app.location;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.valmetor.cap.MoGuApplication;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import util.Logger;

/**
 * Stores the whole-degree Celsius temperature under "fc", the day's highest under "fd" and the
 * icon under "fa". A JSONException on any missing field leaves the preferences untouched.
 */
class WeatherCallback extends RequestCallBack<Object> {
    final DriveRecorder parent;

    WeatherCallback(DriveRecorder driveRecorder) {
        this.parent = driveRecorder;
    }

    @Override
    public void onFailure(HttpException httpexception, String s) {
        // Clearing the flag lets the next getWeather call send a fresh request.
        parent.weatherRequested = false;
    }

    @Override
    public void onSuccess(ResponseInfo<Object> responseinfo) {

        try {
            JSONObject jsonObject = new JSONObject(responseinfo.result.toString());

            // The result is discarded, but a reply without "sys" still throws here and stores
            // nothing.
            jsonObject
                    .getJSONObject("sys");
            // Kelvin to Celsius
            int c = (int) (jsonObject
                    .getJSONObject("main").getInt("temp") - 273.15);


            final JSONArray array = jsonObject
                    .getJSONArray("weather");
            // An empty weather array throws here, before anything is stored.
            JSONObject object = (JSONObject) array
                    .get(0);

            String aa = object.getString("icon");

            // The day's highest temperature, the upper end of the range read with "fc".
            int d = (int) (jsonObject
                    .getJSONObject("main").getInt("temp_max") - 273.15);


            // Both truncations drop the fraction, e.g. temp 293 gives 293 - 273.15 = 19.85, stored
            // as 19.
            MoGuApplication.getInstance().preferences.put("fc", c + "");
            MoGuApplication.getInstance().preferences.put("fa", aa);
            MoGuApplication.getInstance().preferences.put("fd", d + "");

            Logger.log("==weather========" + parent.weather);

            parent.listener.onWeather(parent.weather);

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
