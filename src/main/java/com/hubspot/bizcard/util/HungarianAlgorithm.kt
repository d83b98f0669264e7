package com.hubspot.bizcard.util

/**
 * Solves the assignment problem: each row is matched to at most one column, and each column to at
 * most one row, so that the summed cost of the matched cells is the smallest possible.
 *
 * The matrix may be rectangular. It is padded to a square with zero-cost cells; rows matched to a
 * padding column stay unassigned.
 */
class HungarianAlgorithm(private val costMatrix: Array<DoubleArray>) {

    private val rows = costMatrix.size
    private val cols = costMatrix.maxOfOrNull { it.size } ?: 0

    /**
     * Returns, for each row, the index of its column, or -1 when the row is left unassigned.
     */
    fun execute(): IntArray {
        val assignment = IntArray(rows) { -1 }
        if (rows == 0 || cols == 0) return assignment

        val dim = maxOf(rows, cols)
        // Potentials and matching use 1-based indices; index 0 is the free starting column.
        val u = DoubleArray(dim + 1)
        val v = DoubleArray(dim + 1)
        val rowOfCol = IntArray(dim + 1)
        val way = IntArray(dim + 1)

        for (row in 1..dim) {
            rowOfCol[0] = row
            var col0 = 0
            val minSlack = DoubleArray(dim + 1) { Double.POSITIVE_INFINITY }
            val used = BooleanArray(dim + 1)
            do {
                used[col0] = true
                val row0 = rowOfCol[col0]
                var delta = Double.POSITIVE_INFINITY
                var col1 = 0
                for (col in 1..dim) {
                    if (!used[col]) {
                        val slack = cost(row0 - 1, col - 1) - u[row0] - v[col]
                        if (slack < minSlack[col]) {
                            minSlack[col] = slack
                            way[col] = col0
                        }
                        if (minSlack[col] < delta) {
                            delta = minSlack[col]
                            col1 = col
                        }
                    }
                }
                for (col in 0..dim) {
                    if (used[col]) {
                        u[rowOfCol[col]] += delta
                        v[col] -= delta
                    } else {
                        minSlack[col] -= delta
                    }
                }
                col0 = col1
            } while (rowOfCol[col0] != 0)

            // Flip the alternating path that ends at the free column just reached.
            do {
                val col1 = way[col0]
                rowOfCol[col0] = rowOfCol[col1]
                col0 = col1
            } while (col0 != 0)
        }

        for (col in 1..dim) {
            val row = rowOfCol[col] - 1
            if (row in 0 until rows && col - 1 < cols) {
                assignment[row] = col - 1
            }
        }
        return assignment
    }

    private fun cost(row: Int, col: Int): Double =
        if (row < rows && col < costMatrix[row].size) costMatrix[row][col] else 0.0
}
