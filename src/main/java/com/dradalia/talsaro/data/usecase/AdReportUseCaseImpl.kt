/*
 * Turns ad events (click, impression, no-show, view) into fire-and-forget work. Each report method
 * launches a new IO coroutine. That coroutine passes the model's tracking URL, when present, to
 * getOpen, then shows an event toast keyed by event name and ad id. getOpen asks the repository to
 * open the URL and logs a success or failure result. Exceptions thrown inside any launched
 * coroutine go to the shared exception handler rather than to the caller.
 */
package com.dradalia.talsaro.data.usecase

import com.dradalia.common.logger.CrashlyticsKey
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler
import com.dradalia.talsaro.data.retrofit.KApiException
import com.dradalia.talsaro.network.model.ad.v2.BaseAdModel
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.AppLog
import repository.AdV2Repository
import app.request.EventToaster
import app.network.api.AdReportService

/**
 * Opens the tracking URLs of an ad model and shows the matching event toast.
 */
class AdReportUseCaseImpl(private val adV2Repository: AdV2Repository, private val adEventToast: EventToaster, private val errorHandler: KApiErrorHandler): AdReportService {
    companion object {
        private val TAG = AdReportUseCaseImpl::class.java.simpleName
    }

    /**
     * Receives uncaught exceptions from every coroutine launched through createScope.
     * KApiException goes to the error handler; everything else is logged and reported under the
     * ad-report key.
     */
    private inner class ExceptionHandler(): AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, e: Throwable) {
            when (e) {
                is KApiException -> {
                    errorHandler.process(e.failure)
                    AppLog.w(TAG, "KApiException : ${e.message}", e)
                }
                else -> {
                    // Chooses the log message by whether the top stack frame's class name contains
                    // the app package; both branches then report the same way.
                    val className = e.stackTrace[0].className
                    if (className.contains("com.dradalia.talsaro")) {
                        AppLog.w(TAG, "kn_exception throwable: ${e.message}", e)
                    } else {
                        AppLog.w(TAG, "exceptionHandler : ${e.message}", e)
                    }
                    AppLog.report(CrashlyticsKey.AD_REPORT, "$context, ${e.message}", e.message)
                }
            }
        }
    }
    private val exceptionHandler: CoroutineExceptionHandler = ExceptionHandler()
    /**
     * Each call builds a fresh scope with no Job kept here, so launched reports cannot be
     * cancelled from this class.
     */
    private fun createScope() = CoroutineScope(exceptionHandler + Dispatchers.IO)


    /**
     * Unlike the other report methods, this one and apiReportAdClick2 open no URL; they only show
     * the click toast.
     */
    override fun apiReportAdClick(adModel: BaseAdModel) {
        createScope().launch {
            adEventToast.showEventToast("AdOnClick", adModel.id)
        }
    }

    override fun apiReportAdClick2(adModel: BaseAdModel) {
        createScope().launch {
            adEventToast.showEventToast("AdOnClick", adModel.id)
        }
    }

    override fun apiReportAdClickAdFit(adModel: BaseAdModel) {
        createScope().launch {
            // A null adClick skips the request but still shows the toast.
            adModel.adClick?.run {
                getOpen(this)
            }
            // Runs after getOpen returns, so the toast follows the request; if getOpen throws, the
            // toast is skipped.
            adEventToast.showEventToast("AdOnClick", adModel.id)
        }
    }

    override fun apiReportAdImp(adModel: BaseAdModel) {
        createScope().launch {
            adModel.adImp?.run {
                getOpen(this)
            }
            // The toast also receives the impression URL, which may be null here.
            adEventToast.showEventToast("AdOnImp", adModel.id, adModel.adImp)
        }
    }

    override fun apiReportAdImp2(adModel: BaseAdModel) {
        createScope().launch {
            adModel.adImp2?.run {
                getOpen(this)
            }
            adEventToast.showEventToast("AdOnImp", adModel.id, adModel.adImp2)
        }
    }

    override fun apiReportAdNoShow(adModel: BaseAdModel) {
        createScope().launch {
            adModel.noShow?.run {
                getOpen(this)
            }
            adEventToast.showEventToast("AdOnNoShow", adModel.id, adModel.noShow)
        }
    }

    override fun apiReportAdView(adModel: BaseAdModel) {
        createScope().launch {
            adModel.adView?.run {
                getOpen(this)
            }
            adEventToast.showEventToast("AdOnView", adModel.id, adModel.adView)
        }
    }

    override suspend fun getOpen(adRequestUrl: String) {
        // An empty URL skips the request; null URLs never get here because callers guard with
        // ?.run.
        if (adRequestUrl.isEmpty()) return
        val apiResponse = adV2Repository.getOpen(adRequestUrl)
        // Only Success and Failure are logged, each after switching to the main dispatcher; any
        // other result kind logs nothing.
        when (apiResponse) {
            is ApiResult.Success -> withContext(Dispatchers.Main) {
                AppLog.v(TAG, "getReport, onSuccess. ${apiResponse.code}")
            }
            else -> {}
        }
        when (apiResponse) {
            is ApiResult.Failure -> withContext(Dispatchers.Main) {
                AppLog.v(TAG, "getReport, onFailure. ${apiResponse.errorMessage}")
            }
            else -> {}
        }
    }
}
