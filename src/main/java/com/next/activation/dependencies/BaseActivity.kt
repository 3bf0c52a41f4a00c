package com.next.activation.dependencies

/**
 * The activation screens' base activity: the app's own, for its theme and helpers.
 */
open class BaseActivity : com.next.common.activity.BaseActivity()
