package com.next.common.activitycapturer.enums

/**
 * What the camera takes when capture starts: a photo or a video.
 */
enum class CameraCaptureMode { PHOTO, VIDEO }
