/*
 * Checks the dateText that BanData derives from the server's timestamp string.
 */
package com.oblalio.colorfy.dsa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.oblalio.colorfy.dsa.BannedContentApi.ResponseObjects.BanData;

import org.junit.Test;

/**
 * A ban's date as the ban notice shows it.
 */
public class BanDataTest {

    @Test
    public void serverDateIsShownAsDayMonthYear() {
        // Worked case: 2024-01-02 with a time part becomes 02/01/2024, day before month, and the
        // time of day is dropped.
        assertEquals("02/01/2024", new BanData("1", "c", "u", "image", "2024-01-02T03:04:05.000Z").dateText);
    }

    @Test
    public void unreadableDateIsKeptAndEmptyDateLeavesNone() {
        assertEquals("yesterday", new BanData("1", "c", "u", "image", "yesterday").dateText);
        assertNull(new BanData("1", "c", "u", "image", "").dateText);
    }
}
