/*
 * Retrofit 1 interface with two asynchronous GET calls whose query parameters are passed in as a
 * map; each result is delivered to a Callback as a TranslateModel.
 */
package com.dradalia.talsaro.network.model.translate;

import java.util.Map;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.QueryMap;

public interface ApiTranslateService
{

	@GET("/language/translate/v2/languages")
	void translate_support_langauge(@QueryMap Map<String, String> request, Callback<TranslateModel> callback);

	@GET("/language/translate/v2")
	void translate_text(@QueryMap Map<String, String> request, Callback<TranslateModel> callback);

}
