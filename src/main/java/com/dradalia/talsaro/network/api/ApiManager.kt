/*
 * Builds the OkHttp clients and Retrofit services used to reach the app's servers. Each client
 * getter starts from a fresh builder from defaultClient, which sets timeouts and a logging
 * interceptor that writes to AppLog. oAuthClient adds a Basic authorization header. apiClient adds
 * an authenticator built from the Hilt-provided oAuthRepository, plus header and OAuth
 * interceptors. createService pairs a client with a Gson converter that uses custom Date adapters
 * and NullableAdapterFactory, and the three forwarding functions edit that factory's shared name
 * list.
 */
package com.dradalia.talsaro.network.api

import android.text.format.DateUtils
import app.api.HeaderInterceptor
import app.api.OAuthAuthenticator
import app.api.OAuthInterceptor
import com.google.gson.GsonBuilder
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.app.AppService
import com.dradalia.talsaro.network.custom.json.DateDeserializer
import com.dradalia.talsaro.network.custom.json.DateSerializer
import retrofit2.converter.gson.GsonConverterFactory
import app.di.AppComponent
import dagger.hilt.EntryPoints
import logging.AppLog
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import java.lang.reflect.Modifier
import java.util.Date
import java.util.concurrent.TimeUnit

object ApiManager {
	@JvmField
	var token = ""

	@JvmStatic
	val defaultClient: OkHttpClient.Builder
		get() {
			// A new builder is made on every access, so interceptors added by one caller never
			// reach another caller's client.
			val httpClient = OkHttpClient.Builder()

			httpClient.addInterceptor(createLoggingInterceptor())
			// SECOND_IN_MILLIS is 1000, so connecting may take 30000 ms, and each write and read
			// may take 20000 ms.
			httpClient.connectTimeout(30 * DateUtils.SECOND_IN_MILLIS, TimeUnit.MILLISECONDS)
			httpClient.writeTimeout(20 * DateUtils.SECOND_IN_MILLIS, TimeUnit.MILLISECONDS)
			httpClient.readTimeout(20 * DateUtils.SECOND_IN_MILLIS, TimeUnit.MILLISECONDS)

			return httpClient
		}

	@JvmStatic
	fun isTrialMode(userId: String?): Boolean {
		// Null, empty or whitespace-only ids such as "  " are never trial ids; the trim lambda
		// strips every char up to a space, control chars included.
		if (userId == null || userId.trim { it <= ' ' }.isEmpty())
			return false
		return userId in AppService.instance.trialIdsKr ||
				userId in AppService.instance.trialIdsJp ||
				userId in AppService.instance.trialIdsOther
	}

	private fun createRetrofitBuilder(endPointUrl: String, okHttpClient: OkHttpClient) =
		Retrofit.Builder()
			.baseUrl(endPointUrl)
			.client(okHttpClient)
			.addConverterFactory(
				GsonConverterFactory.create(
					GsonBuilder()
						.excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC)
						.registerTypeAdapter(Date::class.java, DateSerializer())
						.registerTypeAdapter(Date::class.java, DateDeserializer())
						.registerTypeAdapterFactory(NullableAdapterFactory())
						.create()
				)
			)

	@JvmStatic
	fun <S> createService(apiClass: Class<S>, endPointUrl: String, okHttpClient: OkHttpClient): S? {
		// A blank URL yields null instead of a service, so callers must handle a null result.
		if (endPointUrl.trim { it <= ' ' }.isEmpty())
			return null
		return createRetrofitBuilder(endPointUrl, okHttpClient).build().create(apiClass)
	}

	@JvmStatic
	val oAuthClient: OkHttpClient
		get() {
			val httpClient = defaultClient
			httpClient.addInterceptor(
				object : HeaderInterceptor() {
					override fun getRequestHeader(reqBuilder: Request.Builder) =
						reqBuilder.header("Authorization", "Basic ${AppService.instance.oAuthKey}")
				}
			)
			return httpClient.build()
		}

	@JvmStatic
	val apiClient: OkHttpClient
		get() {
			val appComponent = EntryPoints.get(MyApp.get(), AppComponent::class.java)
			val repository = appComponent.oAuthRepository

			return defaultClient
				.authenticator(OAuthAuthenticator(repository))
				.addInterceptor(HeaderInterceptor())
				.addInterceptor(OAuthInterceptor())
				.build()
		}

	private fun createLoggingInterceptor(): Interceptor {
		val interceptor = HttpLoggingInterceptor(ApiLogger)

		// With level NONE, ApiLogger receives no lines until the level is raised.
		interceptor.level = HttpLoggingInterceptor.Level.NONE

		return interceptor
	}

	/**
	 * @see NullableAdapterFactory
	 */
	fun addSerializeNullMembers(vararg strings: String) =
		NullableAdapterFactory.addSerializeNullMembers(*strings)

	/**
	 * @see NullableAdapterFactory
	 */
	fun setSerializeNullMembers(vararg strings: String) =
		NullableAdapterFactory.setSerializeNullMembers(*strings)

	/**
	 * @see NullableAdapterFactory
	 */
	@JvmStatic
	fun clearSerializeNullMembers() =
		NullableAdapterFactory.clearSerializeNullMembers()

	private object ApiLogger : HttpLoggingInterceptor.Logger {
		override fun log(message: String) {
			AppLog.v("ApiManager", message)
		}
	}
}
