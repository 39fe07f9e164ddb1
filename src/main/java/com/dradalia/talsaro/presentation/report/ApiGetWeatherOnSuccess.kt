/*
 * Stores a successful weather response in the Weather singleton and has the activity update its
 * weather from the singleton's code. It then copies the weather image's tag, when one is set, into
 * the report model.
 */
package com.dradalia.talsaro.presentation.report

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.network.model.weather.Weather
import com.dradalia.talsaro.network.model.weather.WeatherModel

class ApiGetWeatherOnSuccess(
    private val result: ApiResult,
    private val activity: ReportWriteActivity,
) {

    fun invoke() {
        val body = (result as ApiResult.Success).body as WeatherModel?
        if (body != null) {
            Weather.getInstance().setData(body)
            activity.updateWeather(Weather.getInstance().getWeatherCode())
            if (activity.binding.imgWeather.tag != null) {
                val tag = activity.binding.imgWeather.tag as String
                // a "none" tag is stored as an empty weather
                activity.reportModel.weather = if ("none" != tag) tag else ""
            }
        }
        // This line is reached for a null body too, so progress closes either way.
        activity.closeProgress()
    }

}
