/*
 * Derives the product type from the running app's package name, falling back to NLP for any
 * package not listed.
 */
package com.next.common.enums

import com.next.common.ApplicationCommon

enum class AppProductType {
    NLP, LN_PLUS, NC, NG;

    companion object {
        @get:JvmName("productTypeValue")
        val productType: AppProductType get() = getProductType()

        /**
         * Evaluated again on each productType access; matches are exact, so any other package
         * name, including one with an added suffix, yields NLP.
         */
        fun getProductType() : AppProductType
        {
            if("com.mitetec.learnnext".equals(ApplicationCommon.context.packageName)) {
                return LN_PLUS
            }else if ("com.nextbooks.student".equals(ApplicationCommon.context.packageName)){
                return NC
            }else if ("com.learnnext.nextgurukul".equals(ApplicationCommon.context.packageName)){
                return NG
            } else {
               return NLP
            }
        }
    }
}
