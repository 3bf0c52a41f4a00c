/*
 * Plain data holder pairing a test series name with pacakgeName.
 */
package com.mitetec.studentworkspace.testSeries.model

data class TestSeries(
    var testSeriesName: String,
    var pacakgeName: String,
)
