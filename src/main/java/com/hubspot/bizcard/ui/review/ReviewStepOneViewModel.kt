/*
 * Gives each property its own non-OTHER type by solving an assignment over the cost matrix, so the
 * pairing with the lowest total cost wins across the whole list. The result is sorted by the order
 * of the type enum.
 */
package com.hubspot.bizcard.ui.review

import androidx.lifecycle.ViewModel

import com.hubspot.bizcard.model.Property
import com.hubspot.bizcard.model.PropertyType
import com.hubspot.bizcard.util.HungarianAlgorithm

import javax.inject.Inject

class ReviewStepOneViewModel @Inject constructor() : ViewModel() {

    val correctProperties = mutableListOf<Property>()

    fun normalizeProperties(properties: List<Property>): List<Property> {
        // Cost matrix for the assignment: 1 - probability that a property has a given type
        val probs = Array(properties.size) { DoubleArray(5) }
        val propertyTypes = PropertyType.values().filter { it != PropertyType.OTHER }
        properties.forEachIndexed { i, property ->
            propertyTypes.forEachIndexed { j, type ->
                probs[i][j] = 1.0 - (property.probabilities?.get(type) ?: 0.0)
            }
        }

        val assignment = HungarianAlgorithm(probs).execute()
        // An entry of -1 is a property the solver left without a type, so it is dropped. Every
        // other property is copied with the type in its assigned column.
        return assignment.mapIndexed { index, i -> if (i == -1) null else properties[index].copy(type = propertyTypes[i]) }
            .filterNotNull().sortedBy { it.type.ordinal }
    }
}
