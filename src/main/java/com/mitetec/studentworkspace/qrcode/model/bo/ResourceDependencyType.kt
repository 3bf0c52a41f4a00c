/*
 * Carries the nullable type name that Asset matches against fixed strings.
 */
package com.mitetec.studentworkspace.qrcode.model.bo

data class ResourceDependencyType(val name: String?)
