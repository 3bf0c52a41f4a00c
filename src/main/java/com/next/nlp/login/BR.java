/*
 * Assigns each name a fixed int id, numbered consecutively from 0 for _all up to 14, with the
 * names after _all in alphabetical order. The class holds only these compile-time constants.
 */
package com.next.nlp.login;

public class BR {
  public static final int _all = 0;

  public static final int assessment = 1;

  public static final int bannerUrl = 2;

  public static final int date = 3;

  public static final int dateFormat = 4;

  public static final int device = 5;

  public static final int foo = 6;

  public static final int isActionDone = 7;

  public static final int isDeclined = 8;

  public static final int packageItem = 9;

  public static final int productType = 10;

  public static final int response = 11;

  public static final int test = 12;

  public static final int viewmodel = 13;

  public static final int walletTransactionResponse = 14;
}
