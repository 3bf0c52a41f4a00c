package com.mitetec.estore.dto

/**
 * Body type of the cart call. No code in the app reads its fields yet, so it holds none.
 */
class CartDTO
