/*
 * Plain JUnit tests, with no Android runtime, of the name formatting in StringUtils and the string
 * checks in StringExtensionsKt.
 */
package com.next.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.next.common.extension.StringExtensionsKt;

import org.junit.Test;

/** Names as shown in drawers, chats and lists, and the checks the profile form makes. */
public class StringUtilsTest {

    @Test
    public void capitalNameJoinsPartsSkippingEmptyOnes() {
        // Parts are trimmed, null and empty parts are skipped, and each word is capitalised: "
        // JOHN", null, "", "doe" give "John Doe".
        assertEquals("John Doe", StringUtils.getInstance().getCapitalName("  JOHN", null, "", "doe"));
        // The double space inside one part collapses to a single space.
        assertEquals("Mary Ann Smith", StringUtils.getInstance().getCapitalName("mary  ann", "SMITH"));
        assertEquals("Parent", StringUtils.getInstance().getCapitalizedString("PARENT", false));
    }

    @Test
    public void profileFormChecks() {
        // Letters, spaces and a dot are accepted in a name.
        assertTrue(StringExtensionsKt.isValidNameOf("Anita K. Rao"));
        // A digit makes the name invalid.
        assertFalse(StringExtensionsKt.isValidNameOf("Anita2"));
        assertFalse(StringExtensionsKt.isValidNameOf("   "));
        // 29 February is valid only in a leap year; 2012 is one, 2013 is not.
        assertTrue(StringExtensionsKt.isValidDOB("29/02/2012"));
        assertFalse(StringExtensionsKt.isValidDOB("29/02/2013"));
        // A day and month without leading zeros are rejected.
        assertFalse(StringExtensionsKt.isValidDOB("5/3/2012"));
        // Two words give the first letter of each, upper-cased.
        assertEquals("SS", StringExtensionsKt.shortCutNameOf("Social studies"));
        // One word gives its first two letters, the first upper case and the second lower.
        assertEquals("Ma", StringExtensionsKt.shortCutNameOf("MATHS"));
    }
}
