/*
 * Posts a city name through HttpUtils and forwards the parsed WeatherInfo's data field to a
 * ValueCallBack. Server failures keep their code and message. Network errors become -10086 with
 * the localized net_error text, as in the estate requests.
 */
package com.valrimex.city.engine.request;

import com.valrimex.city.App;
import com.valrimex.city.R;
import com.valrimex.city.bean.WeatherInfo;
import com.valrimex.city.config.NetConfig;
import com.valrimex.city.engine.HttpUtils;
import com.valrimex.city.imp.ValueCallBack;

import java.util.HashMap;
import java.util.Map;

/**
 * 作用:查询天气条件
 */
public class WeatherInfoRequest {

    /** 获取对象 */
    public static WeatherInfoRequest getInstance() {
        // Creates a new stateless instance on each call.
        return new WeatherInfoRequest();
    }

    /**
     * @Description : 获取天气条件
     * @Parameter : city :城市
     */
    public void getWeatherInfo(String city, final ValueCallBack<WeatherInfo> valueCallBack) {

        Map<String, String> param = new HashMap<>();
        // The city value is sent exactly as given, with no check or trimming.
        param.put("city", city);

        HttpUtils.getInstance().postRequestInfo(NetConfig.URL_WEATHER_INFO, param, WeatherInfo.class, new HttpUtils.OnHttpRequestCallBack() {
            @Override
            public void onHttpRequestSuccess(Object object) {
                WeatherInfo weatherInfo = (WeatherInfo) object;
                // Only the data field reaches the caller; the rest of the parsed WeatherInfo is
                // dropped.
                valueCallBack.onSuccess(weatherInfo.data);
            }

            @Override
            public void onHttpRequestFail(int code, String msg) {
                valueCallBack.onFail(code,msg);
            }

            @Override
            public void onNetworkError() {
                valueCallBack.onFail(-10086, App.getInst().getString(R.string.net_error));
            }
        });
    }
}
