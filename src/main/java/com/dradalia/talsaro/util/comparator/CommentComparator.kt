package com.dradalia.talsaro.util.comparator

import com.dradalia.talsaro.network.model.CommentModel

/** Orders comments oldest first: by creation time, then by id; one without them comes first. */
class CommentComparator : Comparator<CommentModel> {
    override fun compare(a: CommentModel, b: CommentModel): Int = compareValuesBy(a, b, { it.created }, { it.id })
}
