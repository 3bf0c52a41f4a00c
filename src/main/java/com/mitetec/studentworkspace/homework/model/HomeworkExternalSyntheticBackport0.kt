/*
 * Declares an empty public class with no fields or methods.
 */
package com.mitetec.studentworkspace.homework.model

public class HomeworkExternalSyntheticBackport0 {
}
