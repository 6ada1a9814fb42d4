package com.mycompany.serialmaven;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.function.Predicate;
import javafx.scene.control.ChoiceBox;
import javafx.scene.control.TextField;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The rules the editors rest on: subaddress base switch, ISSI range, sequence presets, time fields. */
class EditorRulesTest {

    static final String HEX = "Subadressen Hexadezimal";
    static final String DEZ = "Subadressen Dezimal";
    static final String F = "FFFFFFFF";

    @TempDir
    Path dir;

    /** The configuration of ConfigFileTest, written to a file and opened in a new window. */
    PrimaryController openConfiguration() throws Exception {
        Path file = dir.resolve("siren.ftsiconf");
        Files.write(file, ConfigFileTest.configuration());
        return ConfigFileTest.open(file);
    }

    static List<ChoiceBox> baseBoxes(PrimaryController c) {
        return List.of(c.cB_HEx_Dez_I, c.cB_HEx_Dez_II, c.cB_HEx_Dez_III, c.cB_HEx_Dez_IV,
                c.cB_HEx_Dez_V, c.cB_HEx_Dez_VI, c.cB_HEx_Dez_VII, c.cB_HEx_Dez_VIII, c.cB_HEx_Dez_IX,
                c.cB_HEx_Dez_X, c.cB_HEx_Dez_XI, c.cB_HEx_Dez_XII, c.cB_HEx_Dez_XIII);
    }

    static void assertAllBoxes(PrimaryController c, String expected) {
        List<ChoiceBox> boxes = baseBoxes(c);
        for (int i = 0; i < boxes.size(); i++) {
            assertEquals(expected, boxes.get(i).getValue(), "base box " + (i + 1));
        }
    }

    @Test
    void subaddressBaseSwitchConvertsTheFieldsAndSavesHex() throws Exception {
        PrimaryController c = openConfiguration();
        Fx.run(() -> {
            c.cB_HEx_Dez_III.setValue(DEZ);            // one box switches the whole editor
            assertEquals("6699", c.TF_Subadressen_neu_II[0].getText());
            assertAllBoxes(c, DEZ);
        });
        assertEquals("0600235F1A2B0000", ConfigFileTest.save(c).get(0)); // decimal back to hex

        Fx.run(() -> {
            c.cB_HEx_Dez_XIII.setValue(HEX);
            assertEquals("1A2B", c.TF_Subadressen_neu_II[0].getText());
            assertAllBoxes(c, HEX);

            c.cB_HEx_Dez_I.setValue(DEZ);
            c.cB_Subadressen_TETRA_Eingang[2].setValue("TETRA-Eingang setzen");
            c.TF_Subadressen_neu_II[2].setText("65534");
            c.TF_Subadressen_neu_II[2].setText("65535"); // FFFF is undone, as in hex
            assertEquals("65534", c.TF_Subadressen_neu_II[2].getText());
        });
        // Input 1, "aktiv an" (the row's preselection), address 65534 as four hex digits.
        assertEquals("0602115FFFFE0000", ConfigFileTest.save(c).get(2));
        Fx.run(() -> {
            c.cB_HEx_Dez_II.setValue(HEX);
            assertEquals("FFFE", c.TF_Subadressen_neu_II[2].getText());
            c.cB_HEx_Dez_II.setValue(DEZ);
        });

        // Opening a file again while the editor shows decimal puts every box back on hex.
        Fx.run(() -> {
            c.loadConfigFile(dir.resolve("siren.ftsiconf").toString());
            ConfigFileTest.fill(c);
            assertAllBoxes(c, HEX);
            assertEquals("1A2B", c.TF_Subadressen_neu_II[0].getText());
        });
        assertEquals("0600235F1A2B0000", ConfigFileTest.save(c).get(0));

        // A row switched to decimal without its text converted: the hex text cannot be written
        // back by the undo, so the field is emptied instead of undoing without end.
        Fx.run(() -> {
            c.gssis_subadressen_tF_cB[0].to_dez();
            c.TF_Subadressen_neu_II[0].setText("1A2B3"); // one more character typed
            assertEquals("", c.TF_Subadressen_neu_II[0].getText());
        });
    }

    @Test
    void issiFieldsKeepTheTwentyFourBitRange() throws Exception {
        PrimaryController c = openConfiguration();
        for (TextField f : List.of(c.TF_ISSIs[0], c.TF_Statusziel_ISSIs[0])) {
            Fx.run(() -> {
                f.setText("16777215");
                assertEquals("16777215", f.getText());
                f.setText("16777216");
                assertEquals("16777215", f.getText());
                f.setText("99999999999");              // beyond int, within long
                assertEquals("16777215", f.getText());
                f.setText("123456789012345678901");    // beyond long, the save could not convert it
                assertEquals("16777215", f.getText());
            });
        }
        Fx.run(() -> c.cB_BBK[0].setSelected(true));
        assertEquals("080010FFFFFF0000", ConfigFileTest.save(c).get(137));
        Fx.run(() -> c.TF_ISSIs[0].setText(""));
        assertEquals("0800FFFFFFFF0000", ConfigFileTest.save(c).get(137));
    }

    /** Entries 0 to 3 of each preset, in the order of the type box; entries 4 to 9 are unused. */
    static final String[] TYPES = {"Feuer", "Katastrophenalarm", "Entwarnung", "Probe kurz", "Probe lang", "Keine Sequenz"};
    static final String[][] PRESETS = {
        {"10000120", "00000120", "42000001", "10000120"},
        {"10000020", "00000020", "42000014", F},
        {"10000600", F, F, F},
        {"10000048", F, F, F},
        {"10000120", F, F, F},
        {F, F, F, F},
    };
    static final List<Predicate<String[]>> IST = List.of(SirenenSteuerung::ist_feueralarm,
            SirenenSteuerung::ist_katastrophenalarm, SirenenSteuerung::ist_entwarnung,
            SirenenSteuerung::ist_probe_kurz, SirenenSteuerung::ist_probe_lang, SirenenSteuerung::ist_empty);

    static String register(int sequence, int entry, int type) {
        return String.format("%04d", 300 + 10 * sequence + entry) + (entry < 4 ? PRESETS[type][entry] : F) + "0000";
    }

    @Test
    void sequenceTypeSetsItsPresetAndIsRecognisedAsItOnly() throws Exception {
        PrimaryController c = openConfiguration();
        // Sequence 3 starts as "Keine Sequenz". From there the listener takes the _standart
        // presets, from any other type the _ohne_Zeiten ones; Probe lang after Feuer must clear
        // Feuer's entries 1 to 3, or it would still read as Feuer (same entry 0).
        int[] steps = {0, 4, 1, 3, 2, 5, 1};
        Fx.run(() -> {
            for (int type : steps) {
                c.cB_sirenensequenz_typ[3].setValue(TYPES[type]);
                String[] s = c.sirenensequenz_cB[3].getSequenz();
                assertEquals(TYPES[type], c.cB_sirenensequenz_typ[3].getValue());
                for (int e = 0; e < 10; e++) {
                    assertEquals(register(3, e, type), s[e], TYPES[type] + " entry " + e);
                }
                for (int k = 0; k < IST.size(); k++) {
                    assertEquals(k == type, IST.get(k).test(s), TYPES[type] + " read as " + TYPES[k]);
                }
            }
        });
        List<String> saved = ConfigFileTest.save(c);
        for (int e = 0; e < 10; e++) {
            assertEquals(register(3, e, 1), saved.get(389 + 30 + e)); // sequence n at line 389+10n
        }
        assertEquals(ConfigFileTest.configuration().subList(389, 419), saved.subList(389, 419));
        assertEquals(ConfigFileTest.configuration().subList(429, 489), saved.subList(429, 489));
    }

    @Test
    void sequenceRowsKeepTheJumpCountAndStayEditableAtTheEnd() throws Exception {
        PrimaryController c = openConfiguration();
        Fx.run(() -> {
            // Feuer entry 2 repeats two entries back: the repeat list's index is the jump count.
            assertEquals("2 Sprünge zurück", c.cB_2_Sirenensequenzen_O[2].getValue());
            assertEquals(2, c.cB_2_Sirenensequenzen_O[2].getSelectionModel().getSelectedIndex());

            ChoiceBox[] rows = c.cB_1_Sirenensequenzen_O;
            rows[1].setDisable(false);
            rows[1].setValue("Ende");                  // row 1 ends the sequence ...
            assertTrue(rows[2].isDisabled());
            assertFalse(rows[1].isDisabled());
            rows[1].setValue("An");                    // ... and can continue it again
            assertFalse(rows[2].isDisabled());
        });
    }

    /** Input functions 1 to 3 and output function 1 with a choice left open, as getData writes them. */
    static final String[][] OPEN_CHOICES = {
        {"490", "04011310F1FF0000"},   // Sirene with no sequence
        {"491", "04027F1FFFFF0000"},   // internal data with none chosen
        {"492", "0403FF1011FF0000"},   // TETRA input with no number
        {"590", "05010241FFFF0000"},   // output on a TETRA input with no number
    };

    @Test
    void functionsWithAnOpenChoiceKeepTheirRegisterLayout() throws Exception {
        List<String> lines = ConfigFileTest.configuration();
        for (String[] line : OPEN_CHOICES) {
            lines.set(Integer.parseInt(line[0]), line[1]);
        }
        Path file = dir.resolve("open.ftsiconf");
        Files.write(file, lines);
        PrimaryController c = ConfigFileTest.open(file);
        Fx.run(() -> {
            Ausgangsfunktionen_cBs out = c.ausgangsfunktionen_cBs[0];
            out.cB_3.setValue("Physischer Eingang");
            out.cB_5.setValue("Platine 1");           // a board, but no input number
        });
        List<String> saved = ConfigFileTest.save(c);
        for (String[] line : OPEN_CHOICES) {
            assertEquals(line[1], saved.get(Integer.parseInt(line[0])));
        }
        assertEquals(16, saved.get(589).length());
        assertEquals("1F", saved.get(589).substring(8, 10));
    }

    @Test
    void timeFieldsTakeTenthsAndUndoBadInput() throws Exception {
        PrimaryController c = openConfiguration(); // fill_ui_with_data attaches the listeners
        List<TextField> fields = List.of(c.tF_einzel_sperrzeit_II, c.tF_einzel_TETRA_I, c.tF_einzel_TETRA_II);
        // Typing behind a loaded "012,3" gives four digits before the comma; a leading 0 is dropped.
        List<String> appended = List.of("123,4", "050,4", "100,4");
        Fx.run(() -> {
            for (int i = 0; i < fields.size(); i++) {
                TextField f = fields.get(i);
                f.appendText("4");
                assertEquals(appended.get(i), f.getText());
                f.setText("123");
                assertEquals("12,3", f.getText());
                f.setText("5");
                assertEquals("0,5", f.getText());
                f.setText("12345");                    // 1234,5 is above 999,9
                assertEquals("0,5", f.getText());
                f.setText("1a");
                assertEquals("0,5", f.getText());
            }
            c.tF_einzel_TETRA_II.setText("");
            assertEquals("", c.tF_einzel_TETRA_II.getText());

            TextField w = c.tF_einzel_wartezeit;
            w.setText("99");
            assertEquals("99", w.getText());
            w.setText("100");
            assertEquals("99", w.getText());
            w.setText("9a");
            assertEquals("99", w.getText());
            w.setText("123456789012");                 // digits only, past the int range
            assertEquals("99", w.getText());
        });
        List<String> saved = ConfigFileTest.save(c);
        assertEquals("0091FFFF00050000", saved.get(721));
        assertEquals("00930005FFFF0000", saved.get(722));
        assertEquals("079099FFFFFF0000", saved.get(723));
    }
}
