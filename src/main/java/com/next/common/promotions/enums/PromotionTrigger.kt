package com.next.common.promotions.enums

/** Where a promotion shows (its displayLocation); matched on [value], ignoring case. */
enum class PromotionTrigger(val value: String) {
    OnOpenHomescreen("onOpenHomescreen")
}
