package app.geometry

/** Stand-in for a boxed compose Offset: x in the high 32 bits, y in the low 32 bits of [packed]. */
class PackedPoint(val packed: Long) {
    companion object {
        fun vertical(packed: Long): Float = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
    }
}
