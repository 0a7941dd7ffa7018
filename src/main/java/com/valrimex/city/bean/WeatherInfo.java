/*
 * Holds one weather report whose values are all strings; data can wrap a nested WeatherInfo.
 */
package com.valrimex.city.bean;

public class WeatherInfo {

    public String pm25;
    public String date;
    public String weather;
    public String wind;
    public String temperature;
    public String dayPictureUrl;
    public String nightPictureUrl;
    public WeatherInfo data;

    @Override
    public String toString() {
        // Leaves dayPictureUrl and nightPictureUrl out of the text.
        return "WeatherInfo{" +
                "data=" + data +
                ", pm25='" + pm25 + '\'' +
                ", date='" + date + '\'' +
                ", weather='" + weather + '\'' +
                ", wind='" + wind + '\'' +
                ", temperature='" + temperature + '\'' +
                '}';
    }
}
