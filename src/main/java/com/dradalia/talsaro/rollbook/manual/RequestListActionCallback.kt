/*
 * When run, opens RollBookRequestActivity with the request type, the activity's records as JSON,
 * its class id and its calendar as extras.
 */
package com.dradalia.talsaro.rollbook.manual

import android.content.Intent
import com.dradalia.talsaro.network.model.common.CommonClass

class RequestListActionCallback(
    private val activity: RollBookDetailActivity,
    private val requestType: Int
) : () -> Unit {
    override fun invoke() {
        val intent = Intent(activity, RollBookRequestActivity::class.java)
        intent.putExtra("type", requestType)
        // The records are read when invoke runs, so the list that RequestListHandler loaded is the
        // one serialized.
        intent.putExtra("data", CommonClass.toArrayJson(activity.records))
        intent.putExtra("cls", activity.classId)
        intent.putExtra("cal", activity.calendar)
        activity.startActivity(intent)
    }
}
