package com.mitetec.erpmodules;

/**
 * Binding variable ids: 0 (_all) addresses every variable. The others are distinct indices and
 * must stay unique.
 */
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
