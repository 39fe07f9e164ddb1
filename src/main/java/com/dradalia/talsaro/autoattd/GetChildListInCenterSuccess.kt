package com.dradalia.talsaro.autoattd

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.network.model.child.ChildModel

suspend fun ApiResult.Success.onChildListInCenterSuccess(
    useCase: CenterSupportSystemUseCase,
    onSuccess: suspend (ArrayList<ChildModel>?) -> Unit
)
{
    // An empty body becomes null, so onSuccess gets null rather than an empty list and
    // talsaroChildren is left unchanged.
    var childrenInCenter = this.body as MutableList<ChildModel>?

    if (childrenInCenter?.isEmpty() == true)
        childrenInCenter = null

    childrenInCenter?.let {
        useCase.talsaroChildren = it

        //clone한 객체를 보낸다.
        val waitingChildren: MutableList<ChildModel> = mutableListOf()
        // Each child is cloned so changes made by the receiver leave useCase.talsaroChildren as
        // it is.
        for (i in it) {
            waitingChildren.add(i.clone() as ChildModel)
        }

        onSuccess(ArrayList(waitingChildren))
    } ?: onSuccess(null)
}
