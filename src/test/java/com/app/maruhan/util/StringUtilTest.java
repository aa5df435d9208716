/*
 * Checks under Robolectric, with a plain Application, that StringUtil.formatString cuts text
 * longer than the limit and adds "...", and leaves text at the limit as it is.
 */
package com.app.maruhan.util;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StringUtilTest {

    @Test
    public void hallNamesAreCut() {
        // Six characters against a limit of three keep the first three and gain three dots.
        assertEquals("abc...", StringUtil.formatString("abcdef", 3));
        // Exactly three characters against a limit of three come back unchanged, with no dots.
        assertEquals("abc", StringUtil.formatString("abc", 3));
    }
}
