package com.next.activation.dependencies

/**
 * The activation screens' base fragment: the app's own, for the loader and keyboard helpers.
 */
open class BaseFragment : com.next.common.base.BaseFragment()
