package com.next.common.model.bo

/**
 * The in-app rating settings block of the app properties. The app reads nothing from it yet.
 */
class InAppRating
