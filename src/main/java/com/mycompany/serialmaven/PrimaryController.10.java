package com.mycompany.serialmaven;
import javafx.fxml.FXML;
import javafx.scene.control.ChoiceBox;
import javafx.scene.control.Label;
import javafx.scene.control.TextField;
import javafx.scene.layout.GridPane;

public class PrimaryController {

    @FXML
    GridPane pane_Ausgangsfunktionen_I;
    @FXML
    GridPane pane_Ausgangsfunktionen_II;
    @FXML
    GridPane pane_Ausgangsfunktionen_III;
    @FXML
    GridPane pane_Ausgangsfunktionen_IV;
    @FXML
    GridPane pane_Ausgangsfunktionen_V;
    @FXML
    GridPane pane_Ausgangsfunktionen_VI;
    @FXML
    GridPane pane_Ausgangsfunktionen_VII;
    @FXML
    GridPane pane_Ausgangsfunktionen_VIII;
    @FXML
    GridPane pane_Ausgangsfunktionen_IX;
    @FXML
    GridPane pane_Ausgangsfunktionen_X;

    // Dropdowns
    ChoiceBox cB_EF_Stelle_1[];
    ChoiceBox cB_EF_Stelle_2[];
    ChoiceBox cB_EF_Stelle_3[];
    ChoiceBox cB_EF_Stelle_4[];
    ChoiceBox cB_EF_Stelle_5[];
    ChoiceBox cB_EF_Stelle_6[];
    ChoiceBox cB_EF_Stelle_7_8[];
    ChoiceBox cB_AF_Stelle_1[];
    ChoiceBox cB_AF_Stelle_2[];
    ChoiceBox cB_AF_Stelle_3[];
    ChoiceBox cB_AF_Stelle_4[];
    ChoiceBox cB_AF_Stelle_5[];
    ChoiceBox cB_AF_Stelle_6[];

    // TextFields
    TextField tF_EF_Stelle_7_8[];

    // Labels
    Label[] Lbl_Ausgangsfunktionen;
    
    // GridPanes
    GridPane pane_Label__DropDowns_Ausgangsfunktionen[];
    
    // Verteilt die 100 Zeilen der Ausgangsfunktionen zu je 10 auf die GridPanes I bis X
    public void build_ausgangsfunktionen_ui() {
        // One counter runs through all ten blocks. Each while loop body runs exactly once, because
        // its for loop adds ten rows. The counter therefore leaves each block at 10, 20, … 100,
        // and the next condition hands over to the next pane. Call this method only once: a second
        // call would add the same nodes to the same parents again, and JavaFX rejects that as
        // duplicate children.
        int adress_nr_AF = 0;

        while (adress_nr_AF < 10) {
            for (int i = 0; i < 10; i++) {
                pane_Ausgangsfunktionen_I.add(pane_Label__DropDowns_Ausgangsfunktionen[adress_nr_AF], 0, i);
                
                pane_Label__DropDowns_Ausgangsfunktionen[adress_nr_AF].add(Lbl_Ausgangsfunktionen[adress_nr_AF], 0, 0);
                // Labels are 1-based and zero-padded to three digits. For example, index 6 shows
                // "007:" and index 99 shows "100:".
                Lbl_Ausgangsfunktionen[adress_nr_AF].setText(String.format("%03d", adress_nr_AF + 1) + ":");
                
                pane_Label__DropDowns_Ausgangsfunktionen[adress_nr_AF].add(cB_AF_Stelle_1[adress_nr_AF], 1, 0);
                pane_Label__DropDowns_Ausgangsfunktionen[adress_nr_AF].add(cB_AF_Stelle_2[adress_nr_AF], 2, 0);
                pane_Label__DropDowns_Ausgangsfunktionen[adress_nr_AF].add(cB_AF_Stelle_3[adress_nr_AF], 3, 0);
                // Column order differs from field order. Stelle 4 goes to column 6, after Stelle 5
                // (column 4) and Stelle 6 (column 5). Read left to right, a row shows the label,
                // then Stelle 1, 2, 3, 5, 6 and 4.
                pane_Label__DropDowns_Ausgangsfunktionen[adress_nr_AF].add(cB_AF_Stelle_4[adress_nr_AF], 6, 0);
                pane_Label__DropDowns_Ausgangsfunktionen[adress_nr_AF].add(cB_AF_Stelle_5[adress_nr_AF], 4, 0);
                pane_Label__DropDowns_Ausgangsfunktionen[adress_nr_AF].add(cB_AF_Stelle_6[adress_nr_AF], 5, 0);

                // This increment must stay inside the for loop. The while conditions are only met
                // because each pass adds exactly ten.
                adress_nr_AF++;
            }
        }
        while (adress_nr_AF < 20) {
            for (int i = 0; i < 10; i++) {
                pane_Ausgangsfunktionen_II.add(pane_Label__DropDowns_Ausgangsfunktionen[adress_nr_AF], 0, i);
                
                pane_Label__DropDowns_Ausgangsfunktionen[adress_nr_AF].add(Lbl_Ausgangsfunktionen[adress_nr_AF], 0, 0);
                Lbl_Ausgangsfunktionen[adress_nr_AF].setText(String.format("%03d", adress_nr_AF + 1) + ":");
                
                pane_Label__DropDowns_Ausgangsfunktionen[adress_nr_AF].add(cB_AF_Stelle_1[adress_nr_AF], 1, 0);
                pane_Label__DropDowns_Ausgangsfunktionen[adress_nr_AF].add(cB_AF_Stelle_2[adress_nr_AF], 2, 0);
                pane_Label__DropDowns_Ausgangsfunktionen[adress_nr_AF].add(cB_AF_Stelle_3[adress_nr_AF], 3, 0);
                pane_Label__DropDowns_Ausgangsfunktionen[adress_nr_AF].add(cB_AF_Stelle_4[adress_nr_AF], 6, 0);
                pane_Label__DropDowns_Ausgangsfunktionen[adress_nr_AF].add(cB_AF_Stelle_5[adress_nr_AF], 4, 0);
                pane_Label__DropDowns_Ausgangsfunktionen[adress_nr_AF].add(cB_AF_Stelle_6[adress_nr_AF], 5, 0);

                adress_nr_AF++;
            }
        }
        while (adress_nr_AF < 30) {
            for (int i = 0; i < 10; i++) {
                pane_Ausgangsfunktionen_III.add(pane_Label__DropDowns_Ausgangsfunktionen[adress_nr_AF], 0, i);
                
                pane_Label__DropDowns_Ausgangsfunktionen[adress_nr_AF].add(Lbl_Ausgangsfunktionen[adress_nr_AF], 0, 0);
                Lbl_Ausgangsfunktionen[adress_nr_AF].setText(String.format("%03d", adress_nr_AF + 1) + ":");
                
                pane_Label__DropDowns_Ausgangsfunktionen[adress_nr_AF].add(cB_AF_Stelle_1[adress_nr_AF], 1, 0);
                pane_Label__DropDowns_Ausgangsfunktionen[adress_nr_AF].add(cB_AF_Stelle_2[adress_nr_AF], 2, 0);
                pane_Label__DropDowns_Ausgangsfunktionen[adress_nr_AF].add(cB_AF_Stelle_3[adress_nr_AF], 3, 0);
                pane_Label__DropDowns_Ausgangsfunktionen[adress_nr_AF].add(cB_AF_Stelle_4[adress_nr_AF], 6, 0);
                pane_Label__DropDowns_Ausgangsfunktionen[adress_nr_AF].add(cB_AF_Stelle_5[adress_nr_AF], 4, 0);
                pane_Label__DropDowns_Ausgangsfunktionen[adress_nr_AF].add(cB_AF_Stelle_6[adress_nr_AF], 5, 0);

                adress_nr_AF++;
            }
        }
        while (adress_nr_AF < 40) {
            for (int i = 0; i < 10; i++) {
                pane_Ausgangsfunktionen_IV.add(pane_Label__DropDowns_Ausgangsfunktionen[adress_nr_AF], 0, i);
                
                pane_Label__DropDowns_Ausgangsfunktionen[adress_nr_AF].add(Lbl_Ausgangsfunktionen[adress_nr_AF], 0, 0);
                Lbl_Ausgangsfunktionen[adress_nr_AF].setText(String.format("%03d", adress_nr_AF + 1) + ":");
                
                pane_Label__DropDowns_Ausgangsfunktionen[adress_nr_AF].add(cB_AF_Stelle_1[adress_nr_AF], 1, 0);
                pane_Label__DropDowns_Ausgangsfunktionen[adress_nr_AF].add(cB_AF_Stelle_2[adress_nr_AF], 2, 0);
                pane_Label__DropDowns_Ausgangsfunktionen[adress_nr_AF].add(cB_AF_Stelle_3[adress_nr_AF], 3, 0);
                pane_Label__DropDowns_Ausgangsfunktionen[adress_nr_AF].add(cB_AF_Stelle_4[adress_nr_AF], 6, 0);
                pane_Label__DropDowns_Ausgangsfunktionen[adress_nr_AF].add(cB_AF_Stelle_5[adress_nr_AF], 4, 0);
                pane_Label__DropDowns_Ausgangsfunktionen[adress_nr_AF].add(cB_AF_Stelle_6[adress_nr_AF], 5, 0);

                adress_nr_AF++;
            }
        }
        while (adress_nr_AF < 50) {
            for (int i = 0; i < 10; i++) {
                pane_Ausgangsfunktionen_V.add(pane_Label__DropDowns_Ausgangsfunktionen[adress_nr_AF], 0, i);
                
                pane_Label__DropDowns_Ausgangsfunktionen[adress_nr_AF].add(Lbl_Ausgangsfunktionen[adress_nr_AF], 0, 0);
                Lbl_Ausgangsfunktionen[adress_nr_AF].setText(String.format("%03d", adress_nr_AF + 1) + ":");
                
                pane_Label__DropDowns_Ausgangsfunktionen[adress_nr_AF].add(cB_AF_Stelle_1[adress_nr_AF], 1, 0);
                pane_Label__DropDowns_Ausgangsfunktionen[adress_nr_AF].add(cB_AF_Stelle_2[adress_nr_AF], 2, 0);
                pane_Label__DropDowns_Ausgangsfunktionen[adress_nr_AF].add(cB_AF_Stelle_3[adress_nr_AF], 3, 0);
                pane_Label__DropDowns_Ausgangsfunktionen[adress_nr_AF].add(cB_AF_Stelle_4[adress_nr_AF], 6, 0);
                pane_Label__DropDowns_Ausgangsfunktionen[adress_nr_AF].add(cB_AF_Stelle_5[adress_nr_AF], 4, 0);
                pane_Label__DropDowns_Ausgangsfunktionen[adress_nr_AF].add(cB_AF_Stelle_6[adress_nr_AF], 5, 0);

                adress_nr_AF++;
            }
        }
        while (adress_nr_AF < 60) {
            for (int i = 0; i < 10; i++) {
                pane_Ausgangsfunktionen_VI.add(pane_Label__DropDowns_Ausgangsfunktionen[adress_nr_AF], 0, i);
                
                pane_Label__DropDowns_Ausgangsfunktionen[adress_nr_AF].add(Lbl_Ausgangsfunktionen[adress_nr_AF], 0, 0);
                Lbl_Ausgangsfunktionen[adress_nr_AF].setText(String.format("%03d", adress_nr_AF + 1) + ":");
                
                pane_Label__DropDowns_Ausgangsfunktionen[adress_nr_AF].add(cB_AF_Stelle_1[adress_nr_AF], 1, 0);
                pane_Label__DropDowns_Ausgangsfunktionen[adress_nr_AF].add(cB_AF_Stelle_2[adress_nr_AF], 2, 0);
                pane_Label__DropDowns_Ausgangsfunktionen[adress_nr_AF].add(cB_AF_Stelle_3[adress_nr_AF], 3, 0);
                pane_Label__DropDowns_Ausgangsfunktionen[adress_nr_AF].add(cB_AF_Stelle_4[adress_nr_AF], 6, 0);
                pane_Label__DropDowns_Ausgangsfunktionen[adress_nr_AF].add(cB_AF_Stelle_5[adress_nr_AF], 4, 0);
                pane_Label__DropDowns_Ausgangsfunktionen[adress_nr_AF].add(cB_AF_Stelle_6[adress_nr_AF], 5, 0);

                adress_nr_AF++;
            }
        }
        while (adress_nr_AF < 70) {
            for (int i = 0; i < 10; i++) {
                pane_Ausgangsfunktionen_VII.add(pane_Label__DropDowns_Ausgangsfunktionen[adress_nr_AF], 0, i);
                
                pane_Label__DropDowns_Ausgangsfunktionen[adress_nr_AF].add(Lbl_Ausgangsfunktionen[adress_nr_AF], 0, 0);
                Lbl_Ausgangsfunktionen[adress_nr_AF].setText(String.format("%03d", adress_nr_AF + 1) + ":");
                
                pane_Label__DropDowns_Ausgangsfunktionen[adress_nr_AF].add(cB_AF_Stelle_1[adress_nr_AF], 1, 0);
                pane_Label__DropDowns_Ausgangsfunktionen[adress_nr_AF].add(cB_AF_Stelle_2[adress_nr_AF], 2, 0);
                pane_Label__DropDowns_Ausgangsfunktionen[adress_nr_AF].add(cB_AF_Stelle_3[adress_nr_AF], 3, 0);
                pane_Label__DropDowns_Ausgangsfunktionen[adress_nr_AF].add(cB_AF_Stelle_4[adress_nr_AF], 6, 0);
                pane_Label__DropDowns_Ausgangsfunktionen[adress_nr_AF].add(cB_AF_Stelle_5[adress_nr_AF], 4, 0);
                pane_Label__DropDowns_Ausgangsfunktionen[adress_nr_AF].add(cB_AF_Stelle_6[adress_nr_AF], 5, 0);

                adress_nr_AF++;
            }
        }
        while (adress_nr_AF < 80) {
            for (int i = 0; i < 10; i++) {
                pane_Ausgangsfunktionen_VIII.add(pane_Label__DropDowns_Ausgangsfunktionen[adress_nr_AF], 0, i);
                
                pane_Label__DropDowns_Ausgangsfunktionen[adress_nr_AF].add(Lbl_Ausgangsfunktionen[adress_nr_AF], 0, 0);
                Lbl_Ausgangsfunktionen[adress_nr_AF].setText(String.format("%03d", adress_nr_AF + 1) + ":");
                
                pane_Label__DropDowns_Ausgangsfunktionen[adress_nr_AF].add(cB_AF_Stelle_1[adress_nr_AF], 1, 0);
                pane_Label__DropDowns_Ausgangsfunktionen[adress_nr_AF].add(cB_AF_Stelle_2[adress_nr_AF], 2, 0);
                pane_Label__DropDowns_Ausgangsfunktionen[adress_nr_AF].add(cB_AF_Stelle_3[adress_nr_AF], 3, 0);
                pane_Label__DropDowns_Ausgangsfunktionen[adress_nr_AF].add(cB_AF_Stelle_4[adress_nr_AF], 6, 0);
                pane_Label__DropDowns_Ausgangsfunktionen[adress_nr_AF].add(cB_AF_Stelle_5[adress_nr_AF], 4, 0);
                pane_Label__DropDowns_Ausgangsfunktionen[adress_nr_AF].add(cB_AF_Stelle_6[adress_nr_AF], 5, 0);

                adress_nr_AF++;
            }
        }
        while (adress_nr_AF < 90) {
            for (int i = 0; i < 10; i++) {
                pane_Ausgangsfunktionen_IX.add(pane_Label__DropDowns_Ausgangsfunktionen[adress_nr_AF], 0, i);
                
                pane_Label__DropDowns_Ausgangsfunktionen[adress_nr_AF].add(Lbl_Ausgangsfunktionen[adress_nr_AF], 0, 0);
                Lbl_Ausgangsfunktionen[adress_nr_AF].setText(String.format("%03d", adress_nr_AF + 1) + ":");
                
                pane_Label__DropDowns_Ausgangsfunktionen[adress_nr_AF].add(cB_AF_Stelle_1[adress_nr_AF], 1, 0);
                pane_Label__DropDowns_Ausgangsfunktionen[adress_nr_AF].add(cB_AF_Stelle_2[adress_nr_AF], 2, 0);
                pane_Label__DropDowns_Ausgangsfunktionen[adress_nr_AF].add(cB_AF_Stelle_3[adress_nr_AF], 3, 0);
                pane_Label__DropDowns_Ausgangsfunktionen[adress_nr_AF].add(cB_AF_Stelle_4[adress_nr_AF], 6, 0);
                pane_Label__DropDowns_Ausgangsfunktionen[adress_nr_AF].add(cB_AF_Stelle_5[adress_nr_AF], 4, 0);
                pane_Label__DropDowns_Ausgangsfunktionen[adress_nr_AF].add(cB_AF_Stelle_6[adress_nr_AF], 5, 0);

                adress_nr_AF++;
            }
        }
        // The last block ends at index 99, the same range of 100 entries that the switch methods
        // loop over.
        while (adress_nr_AF < 100) {
            for (int i = 0; i < 10; i++) {
                pane_Ausgangsfunktionen_X.add(pane_Label__DropDowns_Ausgangsfunktionen[adress_nr_AF], 0, i);
                
                pane_Label__DropDowns_Ausgangsfunktionen[adress_nr_AF].add(Lbl_Ausgangsfunktionen[adress_nr_AF], 0, 0);
                Lbl_Ausgangsfunktionen[adress_nr_AF].setText(String.format("%03d", adress_nr_AF + 1) + ":");
                
                pane_Label__DropDowns_Ausgangsfunktionen[adress_nr_AF].add(cB_AF_Stelle_1[adress_nr_AF], 1, 0);
                pane_Label__DropDowns_Ausgangsfunktionen[adress_nr_AF].add(cB_AF_Stelle_2[adress_nr_AF], 2, 0);
                pane_Label__DropDowns_Ausgangsfunktionen[adress_nr_AF].add(cB_AF_Stelle_3[adress_nr_AF], 3, 0);
                pane_Label__DropDowns_Ausgangsfunktionen[adress_nr_AF].add(cB_AF_Stelle_4[adress_nr_AF], 6, 0);
                pane_Label__DropDowns_Ausgangsfunktionen[adress_nr_AF].add(cB_AF_Stelle_5[adress_nr_AF], 4, 0);
                pane_Label__DropDowns_Ausgangsfunktionen[adress_nr_AF].add(cB_AF_Stelle_6[adress_nr_AF], 5, 0);

                adress_nr_AF++;
            }
        }
    }

    // Schaltet die Eingangsfunktionen für die Ansteuerung über die Sirene frei
    public void switch_eingangsfunktionUI_sirene() {
        int adress_nr = 0;

        // This loop covers indices 0 to 99 of all eight input arrays. A control hidden with
        // setVisible(false) keeps its layout slot unless it is also made unmanaged, so switching
        // modes does not shift the other columns.
        for (int i = 0; i < 100; i++) {
            cB_EF_Stelle_1[i].setVisible(true);
            cB_EF_Stelle_2[i].setVisible(true);
            cB_EF_Stelle_3[i].setVisible(true);
            cB_EF_Stelle_4[i].setVisible(true);
            cB_EF_Stelle_5[i].setVisible(true);
            cB_EF_Stelle_6[i].setVisible(true);
            // In siren mode neither the dropdown nor the text field for Stelle 7/8 is shown. Only
            // Stelle 1 to 6 remain selectable.
            cB_EF_Stelle_7_8[i].setVisible(false);
            tF_EF_Stelle_7_8[i].setVisible(false);
        }
    }

    // Blendet für das Senden eines Status Stelle 1 bis 4 und das Textfeld für Stelle 7/8 ein
    public void switch_eingangsfunktionUI_status_senden() {
        int adress_nr = 0;
        // This loop covers the same 100 rows as the siren mode. Every control is set explicitly,
        // so the result does not depend on which mode was active before.
        for (int i = 0; i < 100; i++) {
            cB_EF_Stelle_1[i].setVisible(true);
            cB_EF_Stelle_2[i].setVisible(true);
            cB_EF_Stelle_3[i].setVisible(true);
            cB_EF_Stelle_4[i].setVisible(true);
            // Stelle 5, Stelle 6 and the 7/8 dropdown are hidden here. In this mode Stelle 7/8 is
            // entered through the text field instead.
            cB_EF_Stelle_5[i].setVisible(false);
            cB_EF_Stelle_6[i].setVisible(false);
            cB_EF_Stelle_7_8[i].setVisible(false);
            tF_EF_Stelle_7_8[i].setVisible(true);
        }
    }
}
