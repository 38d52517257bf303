/*
 * Keeps integer records packed in one growable IntArray, with size counting the ints written.
 * appendTriple adds 3-int records and appendQuad adds 4-int ones. sortRange and swapTriples take
 * element offsets and step by 3, so they line up only over data written as triples.
 */
package app.buffer

class IntRecordBuffer(initialCapacity: Int) {
    var data = IntArray(initialCapacity)
    var size = 0

    // Stores fst and snd shifted by weight, followed by weight itself.
    fun appendTriple(fst: Int, snd: Int, weight: Int) {
        val s = size
        // Doubles the capacity before writing. The check also grows the array when the record
        // would exactly fill it.
        if (s + 3 >= data.size) {
            data = data.copyOf(data.size * 2)
        }
        data[s]     = fst + weight
        data[s + 1] = snd + weight
        data[s + 2] = weight
        size += 3
    }

    fun appendQuad(fst: Int, snd: Int, weight: Int, t: Int) {
        val s = size
        if (s + 4 >= data.size) {
            data = data.copyOf(data.size * 2)
        }
        data[s] = fst
        data[s + 1] = snd
        data[s + 2] = weight
        data[s + 3] = t
        size += 4
    }

    // Quicksorts the triples starting at begin..end by first value, then second;
    // the triple at end is the pivot.
    fun sortRange(begin: Int, end: Int) {
        if (begin < end) {
            // Lomuto partition: j tracks the last triple not above the pivot. For example, begin=0
            // and end=6 with only the triple at 0 smaller leaves j=0, so the pivot moves to 3.
            var j = begin - 3
            for (i in begin until end step 3) {
                if (data[i] < data[end] || data[i] == data[end] && data[i + 1] <= data[end + 1]) {
                    j += 3
                    swapTriples(j, i)
                }
            }
            swapTriples(j + 3, end)

            // The left part ends at j and the right starts after the pivot at j+3.
            sortRange(begin, j)
            sortRange(j + 6, end)
        }
    }

    fun swapTriples(i1: Int, i2: Int) {
        var t = data[i1]
        data[i1] = data[i2]
        data[i2] = t

        t = data[i1 + 1]
        data[i1 + 1] = data[i2 + 1]
        data[i2 + 1] = t

        t = data[i1 + 2]
        data[i1 + 2] = data[i2 + 2]
        data[i2 + 2] = t
    }

}
