package com.next.ar.model

/** The body of the AR scanner's playlist request: the scanned target's code. */
data class ARResourceRequest(val code: String)
