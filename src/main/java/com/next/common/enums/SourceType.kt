package com.next.common.enums

/** Where a resource was assigned from. */
enum class SourceType { HOMEWORK, CLASSWORK, LABSESSION }
