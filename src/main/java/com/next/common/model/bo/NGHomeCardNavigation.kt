package com.next.common.model.bo

/**
 * The home-page tab an NG home card opens.
 */
enum class NGHomeCardNavigation { Courses, Books }
