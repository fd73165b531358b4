/*
 * Tests working-day arithmetic that skips weekends and holidays, moving scheduled maintenance
 * forward to a working day, and the confronto rule that compares two dates.
 */
package mnp.utility;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class ImpostaDateTest {

    private final ImpostaDate imposta = new ImpostaDate();

    @Test
    void workingDaysSkipWeekendsAndHolidays() throws Exception {
        // 2026-12-23 is a Wednesday; Christmas, Santo Stefano and Sunday are skipped
        assertEquals("2026-12-29", DateUtils.aggiungiGiorniLavorativi("2026-12-23", 3));
        // From Wednesday 23 December: Thursday 24 is day 1, then Friday 25, Saturday 26 and Sunday
        // 27 are skipped, Monday 28 is day 2 and Tuesday 29 is day 3.
        assertEquals("2026-12-29", imposta.addWorkingDay("2026-12-23", 3));
        // A negative count walks backwards: from Monday 28, skipping 27, 26 and 25 reaches
        // Thursday 24 and then Wednesday 23.
        assertEquals("2026-12-23", imposta.aggiungiGiorni("2026-12-28", -2));
        // Easter Monday of the date's own year: 2025-04-21
        assertEquals("2025-04-22", imposta.addWorkingDay("2025-04-18", 1));
    }

    @Test
    void maintenanceMovesToNextWorkingDay() {
        // Both 24 December 2026 and 2 November 2026 are expected to be moved forward, to Monday 28
        // and Tuesday 3 respectively.
        assertEquals("2026-12-28", imposta.verificaManutenzioneProgrammata("2026-12-24"));
        assertEquals("2026-11-03", imposta.verificaManutenzioneProgrammata("2026-11-02"));
    }

    @Test
    void confrontoTenDaysRule() {
        // Pairs 5 or 6 days apart, even across a month or year boundary, are expected true. Pairs
        // 15, 22, 34 or 370 days apart are expected false, so matching day-of-month alone does not
        // decide it.
        assertTrue(ImpostaDate.confronto("2024-05-20", "2024-05-15"));
        assertFalse(ImpostaDate.confronto("2024-05-30", "2024-05-15"));
        assertTrue(ImpostaDate.confronto("2024-05-03", "2024-04-28"));
        assertFalse(ImpostaDate.confronto("2024-05-20", "2024-04-28"));
        assertTrue(ImpostaDate.confronto("2025-01-05", "2024-12-30"));
        assertFalse(ImpostaDate.confronto("2024-07-01", "2024-05-28"));
        assertFalse(ImpostaDate.confronto("2025-05-20", "2024-05-15"));
    }
}
