package app.points

/** Stand-in for Offset.isSpecified on a packed offset (Offset.Unspecified packs two NaN floats). */
object PointChecks {
    fun isValid(packed: Long): Boolean = packed != 0x7FC000007FC00000L
}
