/*
 * Keeps g_2 elements as nested pairs, where k is the outermost element and j the rest, either
 * another c_2 or a single i_2 at the inner end. Lookup g and removal l work from the outermost
 * pair inward, while the fold h reaches the innermost end first. Equality ignores nesting order:
 * both chains need the same size, and every element must be found by key in the other.
 */
package c7

import util.CoroutineUtils
import java.io.Serializable

class c_2(element: g_2, left: i_2) : i_2, Serializable {

    val j: i_2 = left
    val k: g_2 = element

    override fun <E : g_2> g(key: h<E>): E? {
        // Walks inward in a loop; the first non-null match wins, so an outer element hides an
        // inner one with the same key.
        var current: c_2 = this
        while (true) {
            val e = current.k.g(key)
            if (e != null) return e
            val next = current.j
            if (next is c_2) {
                current = next
            } else {
                return next.g(key)
            }
        }
    }

    override fun <R> h(initial: R, operation: (R, g_2) -> R): R =
        operation(j.h(initial, operation), k)

    override fun l(key: h<*>): i_2 =
        if (k.g(key) != null) {
            j
        } else {
            val newLeft = j.l(key)
            when {
                // The same j instance means the key was not found inward, so this pair is returned
                // unchanged.
                newLeft === j -> this
                // When the rest reduces to j_2, only k is left, so it is returned without a pair.
                newLeft === j_2 -> k
                else -> c_2(k, newLeft)
            }
        }

    override fun w(context: i_2): i_2 = CoroutineUtils.plusContext(this, context)

    override fun hashCode(): Int = k.hashCode() + j.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is c_2) return false
        val thisSize = chainSize(this)
        val otherSize = chainSize(other)
        if (otherSize != thisSize) return false

        // Every element of this chain must be found in the other one
        var cur = this
        while (true) {
            val e = cur.k
            val contains = other.g(e.key) == e
            if (!contains) return false

            val next = cur.j
            if (next !is c_2) {
                // The inner end is a lone element and must be checked too.
                val last = next as g_2
                return other.g(last.key) == last
            }
            cur = next
        }
    }

    private fun chainSize(c: c_2): Int {
        // Counts k plus the non-pair end; each nested c_2 adds one, so c_2(a, c_2(b, x)) gives 3.
        var size = 2
        var current = c
        while (true) {
            val left = current.j
            if (left !is c_2) return size
            size++
            current = left
        }
    }

    override fun toString(): String =
        "[" + h("") { acc: String, element: g_2 ->
            if (acc.isEmpty()) element.toString() else "$acc, $element"
        } + "]"
}
