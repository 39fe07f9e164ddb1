package tiara

/** The analytics page and section that a screen reports its events under. */
data class ErpPageKey(val page: String, val section: String)
