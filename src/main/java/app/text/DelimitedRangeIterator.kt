/*
 * Lazily splits the input into index ranges between delimiter matches. hasNext and next compute
 * one range ahead through calculateNext, and next consumes it. The current start, the next search
 * position and a match counter carry across calls. A missing delimiter, the limit or a search
 * position beyond the end yields the remainder as the last range.
 */
package app.text

class DelimitedRangeIterator(
    private val sequence: RangeSearchState,
) : Iterator<IntRange> {
    private var nextRange: IntRange? = null
    private var matchCount = 0
    /**
     * -1 means not yet computed, 0 means exhausted and 1 means nextRange is ready.
     */
    private var state = -1
    /**
     * Clamping keeps the first search position at 0 or above, so at least one range, possibly
     * empty, is always produced.
     */
    private var currentStart = sequence.startIndex.coerceIn(0, sequence.input.length)
    private var nextSearchIndex = currentStart

    private fun calculateNext() {
        val searchIndex = nextSearchIndex
        // -1 marks that the remainder was already returned.
        if (searchIndex < 0) {
            state = 0
            nextRange = null
        } else {
            val limit = sequence.limit
            val input = sequence.input

            // With limit 2 on "a,b,c", the first call yields 0..0 and the second reaches the limit
            // and yields 2..4, so no more than limit ranges appear.
            if ((limit > 0 && ++matchCount >= limit) || searchIndex > input.length) {
                nextRange = currentStart..input.lastIndex
                nextSearchIndex = -1
            } else {
                val get = sequence.getNextDelimiterFun(input, searchIndex)

                if (get == null) {
                    nextRange = currentStart..input.lastIndex
                    nextSearchIndex = -1
                } else {
                    val (index, length) = get
                    // The range excludes the delimiter, and the next range starts right after it.
                    nextRange = currentStart until index
                    currentStart = index + length
                    // An empty delimiter match must still advance the search position.
                    nextSearchIndex = currentStart + if (length == 0) 1 else 0
                }
            }

            state = 1
        }
    }

    override fun hasNext(): Boolean {
        if (state == -1) {
            calculateNext()
        }
        return state == 1
    }

    override fun next(): IntRange {
        if (state == -1) {
            calculateNext()
        }
        if (state == 0) {
            throw NoSuchElementException()
        }
        val range = nextRange as IntRange
        nextRange = null
        // Resetting to -1 makes the following hasNext or next compute a fresh range.
        state = -1
        return range
    }
}
