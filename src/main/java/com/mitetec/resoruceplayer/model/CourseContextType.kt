package com.mitetec.resoruceplayer.model

/** Whose course a resource is played from: the school's (B2B) or the learner's own product (B2C). */
enum class CourseContextType { B2B, B2C }
