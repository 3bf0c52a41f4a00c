package com.next.common.constants;

import com.next.common.AppConstants;

/**
 * The same keys as {@link AppConstants}, under the name many screens import: every constant is
 * AppConstants' own, so the two can't drift apart.
 */
public class AppContstants extends AppConstants {
}
