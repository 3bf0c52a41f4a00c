package com.next.subscriptions.dependencies

/**
 * The subscription screens' base fragment: the app's own.
 */
open class BaseFragment : com.next.common.base.BaseFragment()
