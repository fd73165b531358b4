/*
 * Checks the date helpers: strict parsing of yyyy-MM-dd strings and calendar-day arithmetic across
 * month and year boundaries. It also checks conversion between year-first and Italian
 * day/month/year formats, and a 24-hour standard timestamp format.
 */
package mnp.utility;

import static org.junit.jupiter.api.Assertions.*;

import java.text.ParseException;

import org.junit.jupiter.api.Test;

class DateUtilsTest {

    @Test
    void stringToDateRefusesImpossibleDates() throws Exception {
        // 30 February must be rejected rather than rolled into March, while 29 February of leap
        // year 2024 round-trips unchanged; a blank string gives null.
        assertThrows(ParseException.class, () -> DateUtils.stringToDate("2024-02-30"));
        assertEquals("2024-02-29", DateUtils.toString(DateUtils.stringToDate("2024-02-29")));
        assertNull(DateUtils.stringToDate(" "));
    }

    @Test
    void solarDaysRollMonths() throws Exception {
        assertEquals("2024-02-01", DateUtils.aggiungiGiorniSolari("2024-01-31", 1));
        assertEquals("2023-12-31", DateUtils.aggiungiGiorniSolari("2024-01-01", -1));
    }

    @Test
    void italianFormats() throws Exception {
        assertEquals("06/05/2024", DateUtils.toItalianString("2024-05-06"));
        assertEquals("06/05/2024 10:00", DateUtils.toItalianStringHour("2024-05-06 10:00"));
        // 03/15 cannot have month 15, so it is expected to be read as month/day and swapped, while
        // the ambiguous 05/03 and 05/12 stay day/month.
        assertEquals("15/03/2024 10:00", DateUtils.toItalianStringHour("03/15/2024 10:00"));
        assertEquals("05/03/2024 10:00", DateUtils.toItalianStringHour("05/03/2024 10:00"));
        assertEquals("05/12/2024 10:00", DateUtils.toItalianStringHour("05/12/2024 10:00"));
        assertEquals("2024-05-06", DateUtils.troncaOra("2024-05-06 10:00:00"));
    }

    @Test
    void standardFormatHasTwentyFourHours() throws Exception {
        assertEquals("2024-05-06 00:00:00", DateUtils.standardDateFormat("06/05/2024"));
        // 14:30 must stay 14:30, so hours are expected on a 0–23 clock, not a 12-hour one.
        assertEquals("2024-05-06 14:30:00", DateUtils.toStringStandard(DateUtils.toDateHour("06/05/2024 14:30:00")));
    }
}
