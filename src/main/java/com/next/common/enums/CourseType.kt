package com.next.common.enums

/** Whose course it is: the school's (B2B) or Next's own personal-account product (B2C). */
enum class CourseType { SCHOOL, NEXT }
