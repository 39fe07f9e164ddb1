/*
 * Declares three Retrofit overloads of the same autocomplete GET: one with fixed key, components
 * and input parameters, one taking any query map with a callback, and one that blocks and returns
 * the PlaceResult directly.
 */
package com.dradalia.talsaro.network;

import com.dradalia.talsaro.network.model.place.PlaceResult;

import java.util.HashMap;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Query;
import retrofit.http.QueryMap;

public interface ApiPlaceService {
	@GET("/autocomplete/json")
	void get_location(@Query("key") String key,
			@Query("components") String components,
			@Query("input") String input,
			Callback<PlaceResult> cb);
	
	@GET("/autocomplete/json")
	void get_location(@QueryMap HashMap<String, String> options,
			Callback<PlaceResult> cb);
	
	@GET("/autocomplete/json")
	PlaceResult get_location(@QueryMap HashMap<String, String> options);
	
}
