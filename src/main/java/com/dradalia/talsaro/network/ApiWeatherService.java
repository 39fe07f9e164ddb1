/*
 * Declares four Retrofit overloads that fetch a WeatherResult asynchronously, told apart by their
 * parameter types: four strings, a query map sent to a separate path, a double fpos, or an int
 * lcode.
 */
package com.dradalia.talsaro.network;

import com.dradalia.talsaro.network.model.weather.WeatherResult;

import java.util.HashMap;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Query;
import retrofit.http.QueryMap;

public interface ApiWeatherService {
	/**
	 * The parameter names do not match their query keys: url fills q, country fills extra,
	 * location fills output and role fills appkey.
	 */
	@GET("/weatherNewApi.daum")
	void get_weather(@Query("q") String url,
			@Query("extra") String country,
			@Query("output") String location,
			@Query("appkey") String role,
			Callback<WeatherResult> cb);
	
	@GET("/weather.json")
	void get_weather(@QueryMap HashMap<String, String> options,
			Callback<WeatherResult> cb);
	
	@GET("search_direct/weatherNewApi.daum")
	void get_weather(@Query("fpos") double fpos,
			 @Query("extra") String extra,
			 @Query("output") String output,
			 @Query("appkey") String appkey,
			 		Callback<WeatherResult> cb);
	
	@GET("search_direct/weatherNewApi.daum")
	void get_weather(@Query("lcode") int lcode,
			 @Query("extra") String extra,
			 @Query("output") String output,
			 @Query("appkey") String appkey,
			 		Callback<WeatherResult> cb);
}
