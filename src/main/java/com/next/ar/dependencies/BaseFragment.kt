package com.next.ar.dependencies

/** The AR screens' base fragment: the app's own (loader, grid columns, error text). */
open class BaseFragment : com.next.common.base.BaseFragment()
