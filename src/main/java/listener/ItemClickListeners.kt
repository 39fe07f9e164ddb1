package listener

import android.os.Bundle

/** A tap on a row of a list of saved entries: its position, its entry and a flag (false for a tap). */
typealias onItemClickListener = (Int, Bundle, Boolean) -> Unit

/** A tap on the delete button of a row: its position and its entry. */
typealias onDeleteItemClickListener = (Int, Bundle) -> Unit
