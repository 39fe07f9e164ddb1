package com.dradalia.talsaro.body.temperature.guide

import com.dradalia.talsaro.WebviewActivity

/**
 * The body temperature guides (connectable thermometers, exporting the records): the app's web
 * view with the "title" and "url" extras that its callers pass.
 */
class BodyTemperatureGuideWebViewActivity : WebviewActivity()
