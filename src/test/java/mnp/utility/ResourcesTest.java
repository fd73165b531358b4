/*
 * Checks values read from the resources available to the test run: FTP session parameters per
 * destination, the CIRCE notification prefix by flow moment and the timeout mask. It also checks
 * operator URLs, the HTTP timeout, the holiday table and the rows per page.
 */
package mnp.utility;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Properties;

import org.junit.jupiter.api.Test;

class ResourcesTest {

    @Test
    void ftpParamsOfNamedAndOtherDestinations() {
        // A lowercase destination name is accepted, and this destination has no backup directory.
        Properties bit = Resources.getFTPSessionParams("bit");
        assertEquals("localhost", bit.getProperty("HOST"));
        assertEquals("bit", bit.getProperty("REMOTEDIR"));
        assertNull(bit.getProperty("REMOTEBACKUPDIR"));

        // Uppercase CIRCE maps to lowercase directories and, unlike bit, also carries a backup
        // directory.
        Properties circe = Resources.getFTPSessionParams("CIRCE");
        assertEquals("circe", circe.getProperty("REMOTEDIR"));
        assertEquals("circe/backup", circe.getProperty("REMOTEBACKUPDIR"));
    }

    @Test
    void circePrefixByFlowMoment() {
        // Moments 5, 12 and 17 are expected to give the prefix, while 13 has none and gives null.
        assertEquals("CIRCE_", Resources.getCIRCE_NOTIF_PREFIX_OUT(5));
        assertEquals("CIRCE_", Resources.getCIRCE_NOTIF_PREFIX_OUT(12));
        assertEquals("CIRCE_", Resources.getCIRCE_NOTIF_PREFIX_OUT(17));
        assertNull(Resources.getCIRCE_NOTIF_PREFIX_OUT(13));
    }

    @Test
    void timeOutMaskGetsNineSlots() throws Exception {
        // The mask is expected to have exactly nine entries, each 0 or 1.
        assertArrayEquals(new int[] {1, 1, 1, 1, 0, 0, 0, 1, 0}, Resources.getTimeOutMask());
    }

    @Test
    void oloUrlAndTimeouts() throws Exception {
        assertEquals("http://localhost:8080/wind", Resources.getOLOurl("WIND"));
        assertNull(Resources.getOLOurl("altro"));
        // The timeout is in milliseconds: 5 × 60 × 1000 = 300000, i.e. five minutes.
        assertEquals(5 * 60 * 1000, Resources.getHttpTimeOut());
    }

    @Test
    void holidays() {
        // Twelve entries that mix dd/MM dates such as 25/12 with weekday names such as SABATO.
        assertEquals(12, Resources.getAllFestivita().size());
        assertTrue(Resources.getAllFestivita().containsValue("25/12"));
        assertTrue(Resources.getAllFestivita().containsValue("SABATO"));
    }

    @Test
    void guiSettingsFromTheFileResourcesNames() {
        assertEquals(20, Params.getRow_per_page());
    }
}
