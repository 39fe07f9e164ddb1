/*
 * Three suspend-style getWeather overloads yielding ApiResult: by lat and lon strings, by one
 * base64Location string, or by a string map.
 */
package repository;

import com.dradalia.talsaro.data.retrofit.ApiResult;

import java.util.Map;

import kotlin.coroutines.Continuation;

public interface WeatherRepository {
    Object getWeather(String lat, String lon,Continuation<? super ApiResult> continuation);

    Object getWeather(String base64Location,Continuation<? super ApiResult> continuation);

    Object getWeather(Map<String, String> map,Continuation<? super ApiResult> continuation);
}
