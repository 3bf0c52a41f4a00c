package com.next.nlp;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.next.nlp";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "nlp";
  public static final int VERSION_CODE = 217;
  public static final String VERSION_NAME = "2.38.1";
  public static final boolean isCustomSchool = false;
  public static final boolean multipleBranches = false;
  public static final String schoolCode = "";
}
