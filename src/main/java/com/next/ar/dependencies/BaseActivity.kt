package com.next.ar.dependencies

/** The AR screens' base activity: the app's own, for its theme and helpers. */
open class BaseActivity : com.next.common.activity.BaseActivity()
