/*
 * Tests the INI section reader. An absent section must yield an empty Properties. A temporary file
 * checks how headers, comments, blank lines and key=value pairs are parsed, and a nonexistent file
 * must raise an exception. The sim_conf_file property is saved and restored around the file-based
 * test.
 */
package conf;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SimConfFileTest {

    @Test
    void missingSectionIsEmpty() throws Exception {
        // Passes only if sim_conf_file already names a readable file, because ReadSection opens
        // the file before looking for the section.
        assertTrue(SimConfFile.getInstance().ReadSection("ASSENTE").isEmpty());
    }

    @Test
    void sectionRulesAndUnreadableFile(@TempDir Path dir) throws Exception {
        Path ini = dir.resolve("prova.ini");
        // The [B] header has surrounding spaces that are trimmed. 'due' splits at its first '=',
        // so its value is '2 = 2', and 'vuoto=' gives an empty value. Lines starting with # or ;
        // are skipped. [A2] does not match A, so A holds only 'uno'.
        Files.writeString(ini, "[A]\nuno=1\n\n# commento=x\n; altro=y\n [B] \n  due  =  2 = 2  \nvuoto=\n[A2]\ntre=3\n");
        String old = System.getProperty("sim_conf_file");
        try {
            System.setProperty("sim_conf_file", ini.toString());
            Properties b = SimConfFile.getInstance().ReadSection("B");
            assertEquals(2, b.size());
            assertEquals("2 = 2", b.getProperty("due"));
            assertEquals("", b.getProperty("vuoto"));
            assertEquals(1, SimConfFile.getInstance().ReadSection("A").size());

            System.setProperty("sim_conf_file", new File(dir.toFile(), "assente.ini").getPath());
            // A path that does not exist makes the FileReader constructor throw before any line is
            // read.
            assertThrows(Exception.class, () -> SimConfFile.getInstance().ReadSection("A"));
        } finally {
            System.setProperty("sim_conf_file", old);
        }
    }
}
