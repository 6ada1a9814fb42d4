/*
 * Round-trips configuration files through PrimaryController. Each test writes a 724-line list of
 * sixteen-character registers to a temporary file, loads it with loadConfigFile and pushes it into
 * the editors through fill_ui_with_data, called by reflection. It then checks the editors, or the
 * lines createDataStringForSaveFile returns. unusedConfiguration fixes the order and offset of
 * each register block, and configuration overwrites used registers at those offsets. open, fill,
 * save and configuration are also used by EditorRulesTest and DeviceTest.
 */
package com.mycompany.serialmaven;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import javafx.application.Platform;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** A .ftsiconf file fills the editors, edits are made, and saving gives the lines back. */
class ConfigFileTest {

    /**
     * JUnit gives each test a fresh temporary directory and deletes it afterwards, so every test
     * writes its own siren.ftsiconf.
     */
    @TempDir
    Path dir;

    /** The 724 lines in the order loadConfigFile reads them, every register unused. */
    static List<String> unusedConfiguration() {
        // The block sizes add up to 724, and each block's starting line is the sum of the counts
        // before it, e.g. 128 + 9 = 137 for the authorised ISSIs; the tests index saved lines by
        // these sums.
        List<String> lines = new ArrayList<>();
        range(lines, 600, 128);   // subaddresses, line 0
        range(lines, 890, 9);     // status target ISSIs and their configuration register, line 128
        range(lines, 800, 74);    // authorised ISSIs, line 137
        range(lines, 900, 50);    // status values, line 211
        range(lines, 950, 128);   // GSSIs, line 261
        range(lines, 300, 100);   // siren sequences 0 to 9, line 389
        range(lines, 400, 100);   // input functions, line 489
        range(lines, 500, 100);   // output functions, line 589
        range(lines, 728, 32);    // subaddress delays, line 689
        range(lines, 91, 1);      // lock time, line 721
        range(lines, 93, 1);      // TETRA wait times, line 722
        range(lines, 790, 1);     // MSDS wait time, line 723
        return lines;
    }

    /**
     * Adds count registers numbered from first: four decimal digits, then FFFFFFFF in characters 4
     * to 11 (the unused marker Auth_ISSI_tF_cB checks), then 0000; range(lines, 91, 1) adds
     * 0091FFFFFFFF0000.
     */
    static void range(List<String> lines, int first, int count) {
        for (int r = first; r < first + count; r++) {
            lines.add(String.format("%04dFFFFFFFF0000", r));
        }
    }

    /** A configuration with registers in use in every editor. */
    static List<String> configuration() {
        // Starts from the unused list and overwrites lines by offset, so the count stays 724 and
        // every register not set here stays unused.
        List<String> lines = unusedConfiguration();
        lines.set(0, "0600235F1A2B0000");   // subaddress 1A2B on input 11, "aktiv an"
        lines.set(689, "072805FFFFFF0000"); // its delay 05
        lines.set(261, "0950000F42400000"); // its GSSI 1000000
        lines.set(128, "0890100001230000"); // status target ISSI 291 with Callout-Info
        // As Auth_ISSI_tF_cB reads it, character 4 is the BBK flag 1 and characters 6 to 11,
        // 00FFFF, give decimal 65535.
        lines.set(137, "08001000FFFF0000"); // ISSI 65535 with BBK
        lines.set(138, "0801000001230000"); // ISSI 291 without BBK
        lines.set(211, "09001FFF00640000"); // status value 100, nibble 1
        String[] fire = {"10000120", "00000120", "42000001", "10000120"};
        for (int i = 0; i < fire.length; i++) {
            lines.set(389 + i, "030" + i + fire[i] + "0000"); // sequence 0: the fire preset
        }
        lines.set(489, "0400131021FF0000"); // input 3 of input board 1 starts sequence 2
        lines.set(589, "0500022105FF0000"); // relay 2 on with status 5
        lines.set(721, "0091FFFF01230000"); // lock time 12,3
        lines.set(722, "0093005001000000"); // TETRA wait times 5,0 and 10,0
        lines.set(723, "079007FFFFFF0000"); // MSDS wait time 07
        return lines;
    }

    /** What btnOpenFileClicked does once the file is chosen. */
    static PrimaryController open(Path file) throws Exception {
        PrimaryController c = Fx.window();
        // Loading comes before filling, so the editors show the file just loaded.
        Fx.run(() -> {
            c.loadConfigFile(file.toString());
            fill(c);
        });
        return c;
    }

    static void fill(PrimaryController c) {
        try {
            // getDeclaredMethod finds only methods declared in PrimaryController itself, and
            // setAccessible(true) lets the call through whatever its access modifier. An exception
            // thrown inside the method arrives as InvocationTargetException, a
            // ReflectiveOperationException, so it also fails the test as an AssertionError.
            Method fill = PrimaryController.class.getDeclaredMethod("fill_ui_with_data");
            fill.setAccessible(true);
            fill.invoke(c);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static List<String> save(PrimaryController c) throws Exception {
        // String.split drops trailing empty strings, so a final newline adds no empty element and
        // the list compares directly with configuration().
        return Fx.call(() -> List.of(c.createDataStringForSaveFile().split("\n")));
    }

    @Test
    void openFillsEveryEditorAndSaveGivesTheLinesBack() throws Exception {
        Path file = dir.resolve("siren.ftsiconf");
        // Files.write writes each list element as one line.
        Files.write(file, configuration());
        PrimaryController c = open(file);
        Fx.run(() -> {
            assertFalse(c.tabPane_ui.isDisabled());
            assertFalse(c.btnSpeichern.isDisabled());

            assertEquals("TETRA-Eingang setzen", c.cB_Subadressen_TETRA_Eingang[0].getValue());
            assertEquals("1000000", c.TF_Subadressen_neu_I[0].getText());
            assertEquals("1A2B", c.TF_Subadressen_neu_II[0].getText());
            assertEquals(11, c.cB_Subadressen_EingangNr[0].getValue());
            assertEquals("aktiv an", c.cB_Subadressen_Status[0].getValue());
            assertEquals("05", c.TF_Subadressen_Verzoegerungszeit[0].getText());
            assertEquals("keine Funktion", c.cB_Subadressen_TETRA_Eingang[1].getValue());

            assertEquals("65535", c.TF_ISSIs[0].getText());
            assertTrue(c.cB_BBK[0].isSelected());
            assertEquals("291", c.TF_ISSIs[1].getText());
            assertFalse(c.cB_BBK[1].isSelected());
            assertEquals("", c.TF_ISSIs[2].getText());

            assertEquals("100", c.TF_Statuswerte[0].getText());
            assertEquals("1", c.cB_Statuswerte_KonfigNibble[0].getValue());
            assertEquals("291", c.TF_Statusziel_ISSIs[0].getText());
            assertTrue(c.cB_Statusziel_ISSIs[0].isSelected());

            assertEquals("Feuer", c.cB_sirenensequenz_typ[0].getValue());
            assertEquals("Eingangsplatine 1", c.eingangsfunktionen_cBs_TF[0].cB_1.getValue());
            assertEquals("Eingang 3", c.eingangsfunktionen_cBs_TF[0].cB_2.getValue());
            assertEquals("Sirene", c.eingangsfunktionen_cBs_TF[0].cB_4.getValue());
            assertEquals("Interne Relaisplatine", c.ausgangsfunktionen_cBs[0].cB_1.getValue());
            assertEquals("Relais 2", c.ausgangsfunktionen_cBs[0].cB_2.getValue());
            assertEquals("Status", c.ausgangsfunktionen_cBs[0].cB_3.getValue());

            assertEquals("012,3", c.tF_einzel_sperrzeit_II.getText());
            assertEquals("005,0", c.tF_einzel_TETRA_I.getText());
            assertEquals("010,0", c.tF_einzel_TETRA_II.getText());
            assertEquals("07", c.tF_einzel_wartezeit.getText());
        });
        // Once the editors are filled, saving must reproduce all 724 lines, the unused ones
        // included.
        assertEquals(configuration(), save(c));
    }

    @Test
    void aSecondFileEmptiesWhatItLeavesUnused() throws Exception {
        Path file = dir.resolve("siren.ftsiconf");
        Files.write(file, configuration());
        PrimaryController c = open(file);
        Path unused = dir.resolve("unused.ftsiconf");
        // The second file is loaded into the same window, so its unused registers must clear the
        // values the first file left in the editors.
        Files.write(unused, unusedConfiguration());
        Fx.run(() -> {
            c.loadConfigFile(unused.toString());
            fill(c);
            assertEquals("", c.TF_Statuswerte[0].getText());
            assertNull(c.cB_Statuswerte_KonfigNibble[0].getValue());
            assertEquals("", c.TF_Statusziel_ISSIs[0].getText());
            assertEquals("", c.tF_einzel_sperrzeit_II.getText());
            assertEquals("", c.tF_einzel_TETRA_I.getText());
            assertEquals("", c.tF_einzel_TETRA_II.getText());
            assertEquals("", c.tF_einzel_wartezeit.getText());
        });
        // Saving gives back the all-unused list, so no value from the first file survives in the
        // output.
        assertEquals(unusedConfiguration(), save(c));
    }

    @Test
    void aSaveThatCannotBeWrittenShowsItsAlert() throws Exception {
        Path file = dir.resolve("siren.ftsiconf");
        Files.write(file, configuration());
        PrimaryController c = open(file);
        // /proc takes no new file, and its kernel version cannot be overwritten, not even by root.
        for (Path target : List.of(Path.of("/proc/siren.ftsiconf"), Path.of("/proc/sys/kernel/version"))) {
            // The save button is fired through Platform.runLater rather than inside Fx.run, so the
            // test thread can go on to Fx.chooseFile and answer the file choice with the target.
            Platform.runLater(() -> c.btnSpeichern.fire());
            Fx.chooseFile(target);
            // DeviceTest.alert throws unless a showing window titled Fehler exists, so each failed
            // write must show that alert; closing it clears the way for the next target.
            Fx.run(() -> DeviceTest.alert("Fehler").close());
        }
    }

    @Test
    void editsShowUpInTheSavedLines() throws Exception {
        Path file = dir.resolve("siren.ftsiconf");
        Files.write(file, configuration());
        PrimaryController c = open(file);
        Fx.run(() -> {
            c.TF_ISSIs[2].setText("4660");
            c.cB_BBK[2].setSelected(true);
            c.TF_ISSIs[0].setText("");
            c.TF_Statuswerte[1].setText("255");       // a first value sets the nibble to 0
            c.cB_Subadressen_TETRA_Eingang[0].setValue("keine Funktion");
            c.cB_Subadressen_TETRA_Eingang[2].setValue("TETRA-Eingang setzen");
            c.TF_Subadressen_neu_II[2].setText("BEEF");
            c.TF_Subadressen_neu_I[2].setText("4096");
            c.TF_Subadressen_Verzoegerungszeit[2].setText("30");
            c.tF_einzel_wartezeit.setText("12");
            c.tF_einzel_TETRA_II.setText("");
        });
        List<String> saved = save(c);
        assertEquals("0802100012340000", saved.get(139));
        assertEquals("0800FFFFFFFF0000", saved.get(137));
        assertEquals("09010FFF00FF0000", saved.get(212));
        assertEquals("0600FFFFFFFF0000", saved.get(0));
        assertEquals("0602115FBEEF0000", saved.get(2));
        assertEquals("0952000010000000", saved.get(263));
        assertEquals("0728FFFF30FF0000", saved.get(689));
        assertEquals("079012FFFFFF0000", saved.get(723));
        // Emptying the second TETRA wait time keeps the first one, 0050 for 005,0, and writes FFFF
        // in place of the second.
        assertEquals("00930050FFFF0000", saved.get(722));
    }
}
