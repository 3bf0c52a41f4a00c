/*
 * The boards list of the board look-up; it may be null.
 */
package com.next.nlp.registration.model

data class MasterBoardsResponse(var boards: ArrayList<MasterBoard>?)
