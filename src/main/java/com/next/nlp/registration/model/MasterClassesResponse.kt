/*
 * The classes list of a board look-up; it may be null.
 */
package com.next.nlp.registration.model

data class MasterClassesResponse(var classes: ArrayList<MasterClass>?)
