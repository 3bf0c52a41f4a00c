package com.mitetec.estore.model

/**
 * The store reads the same licensing subscriptions as the subscriptions screen.
 */
typealias Subscription = com.next.subscriptions.model.Subscription
