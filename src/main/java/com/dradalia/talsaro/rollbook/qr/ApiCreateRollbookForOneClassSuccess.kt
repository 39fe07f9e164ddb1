package com.dradalia.talsaro.rollbook.qr

import com.dradalia.talsaro.data.retrofit.ApiResult

/**
 * Second success handler for the create-rollbook API;
 * The invoking code block is in [RollBookDetailViewModel.apiCreateRollbook];
 *
 */
internal fun RollBookDetailViewModel.apiCreateRollbookForOneClassSuccess(success: ApiResult.Success) {
    // The unchecked cast expects the body to be a list of RollBook.Entry; another body type throws
    // here.
    onCreateRollbookSuccess(success.body as ArrayList<RollBook.Entry>)
}
