package com.mycompany.serialmaven;

import javafx.fxml.FXML;
import javafx.scene.control.ChoiceBox;
import javafx.scene.control.Label;
import javafx.scene.control.TextField;
import javafx.scene.layout.GridPane;

/**
 * Controller for the grid of input-function rows. Position n in every array field belongs to the
 * same row, so all of these arrays must be filled in step.
 */
public class PrimaryController {

    /**
     * One row pane per entry, with at least 100 non-null entries before
     * build_eingangsfunktionen_ui runs. Entry n is shown as row number n + 1.
     */
    GridPane[] pane_Label__DropDowns_Eingangsfunktionen;
    /**
     * Parallel to pane_Label__DropDowns_Eingangsfunktionen. Entry n goes into column 0 of row pane
     * n.
     */
    Label[] Lbl_Eingangsfunktionen;
    ChoiceBox[] cB_EF_Stelle_3;
    ChoiceBox[] cB_EF_Stelle_4;
    ChoiceBox[] cB_EF_Stelle_5;
    ChoiceBox[] cB_EF_Stelle_6;
    ChoiceBox[] cB_EF_Stelle_7_8;
    /**
     * Parallel array. Only the cB_1 and cB_2 members of each entry are placed, in columns 1 and 2.
     */
    Eingangsfunktionen_cBs_TF[] eingangsfunktionen_cBs_TF;
    /**
     * Parallel array. Entry n shares the hidden "7_8" slot with cB_EF_Stelle_7_8 entry n.
     */
    TextField[] tF_EF_Stelle_7_8;

    /**
     * Filled by FXMLLoader from the matching fx:id values. These stay null until the FXML has been
     * loaded, so the build must not run before that.
     */
    @FXML
    GridPane pane_Eingangsfunktionen_I, pane_Eingangsfunktionen_II, pane_Eingangsfunktionen_III,
            pane_Eingangsfunktionen_IV, pane_Eingangsfunktionen_V, pane_Eingangsfunktionen_VI, pane_Eingangsfunktionen_VII,
            pane_Eingangsfunktionen_VIII, pane_Eingangsfunktionen_IX, pane_Eingangsfunktionen_X;

    /**
     * Places 100 row panes into the ten column panes, ten rows each. Row pane n goes to column
     * pane n / 10 at row n % 10. For example, n = 37 lands in pane IV, row 7, labelled "038:".
     * Every parallel array needs indices 0 to 99 set. A short array throws
     * ArrayIndexOutOfBoundsException and a null entry throws NullPointerException. Call this only
     * once per set of panes, because adding a node to a pane that already holds it throws
     * IllegalArgumentException. Once the panes belong to a showing scene, it has to run on the
     * JavaFX Application Thread.
     */
    public void build_eingangsfunktionen_ui()
    {           //Eingangsfunktionen-UI  erzeugen:

        // aller Grids solange Element für Element hinzufügen bis ausreichend vorhanden
        int adress_nr_EF = 0;
        // This loop body runs only once. The ten inner loops of ten raise adress_nr_EF from 0 to
        // 100, so the condition is false on its second check.
        while (adress_nr_EF < 10) {

            // Spalte 1:
            //@@@@@@@@@@@@@@@@@@@@@@
            for (int i = 0; (i < 10); i++) {
                // i only chooses the row inside this column pane. The array index comes from
                // adress_nr_EF, which keeps counting across all ten columns.
                pane_Eingangsfunktionen_I.add(pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF], 0, i);

                // Label:
                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(Lbl_Eingangsfunktionen[adress_nr_EF], 0, 0);
                // "%03d" pads to three digits and the index is shifted to start at 1. Index 0
                // gives "001:", index 9 gives "010:", and index 99 gives "100:".
                Lbl_Eingangsfunktionen[adress_nr_EF].setText(String.format("%03d", adress_nr_EF + 1) + ":");

                // Eingangsfunktionen_cB_TF zusammenklicken: cB_1 und cB_2
                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(eingangsfunktionen_cBs_TF[adress_nr_EF].cB_1, 1, 0);
                // The two boxes of the entry object fill columns 1 and 2. Parameters 3 to 6 then
                // follow in columns 3 to 6, matching their array names.
                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(eingangsfunktionen_cBs_TF[adress_nr_EF].cB_2, 2, 0);

                // 3. bis 8. Parameter:
                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(cB_EF_Stelle_3[adress_nr_EF], 3, 0);
                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(cB_EF_Stelle_4[adress_nr_EF], 4, 0);
                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(cB_EF_Stelle_5[adress_nr_EF], 5, 0);
                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(cB_EF_Stelle_6[adress_nr_EF], 6, 0);
                // The "7_8" ChoiceBox and TextField both belong to the same parameter, but they
                // sit in separate columns 7 and 8.
                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(cB_EF_Stelle_7_8[adress_nr_EF], 7, 0);
                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(tF_EF_Stelle_7_8[adress_nr_EF], 8, 0);
                // Both "7_8" controls start hidden, and nothing in this method shows them again.
                // setVisible(false) leaves them managed, so the row pane still reserves space for
                // columns 7 and 8.
                cB_EF_Stelle_7_8[adress_nr_EF].setVisible(false);
                tF_EF_Stelle_7_8[adress_nr_EF].setVisible(false);

                // This counter, not i, drives every array index. Leaving it out would place the
                // same row pane ten times, and the second add would throw.
                adress_nr_EF++;
            }


            // Spalte 2:
            //@@@@@@@@@@@@@@@@@@@@@@
            for (int i = 0; (i < 10); i++) {
                // Column 2 continues at index 10 because the counter was not reset. It covers
                // indices 10 to 19, labelled "011:" to "020:".
                pane_Eingangsfunktionen_II.add(pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF], 0, i);

                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(Lbl_Eingangsfunktionen[adress_nr_EF], 0, 0);
                Lbl_Eingangsfunktionen[adress_nr_EF].setText(String.format("%03d", adress_nr_EF + 1) + ":");

                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(eingangsfunktionen_cBs_TF[adress_nr_EF].cB_1, 1, 0);
                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(eingangsfunktionen_cBs_TF[adress_nr_EF].cB_2, 2, 0);

                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(cB_EF_Stelle_3[adress_nr_EF], 3, 0);
                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(cB_EF_Stelle_4[adress_nr_EF], 4, 0);
                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(cB_EF_Stelle_5[adress_nr_EF], 5, 0);
                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(cB_EF_Stelle_6[adress_nr_EF], 6, 0);
                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(cB_EF_Stelle_7_8[adress_nr_EF], 7, 0);
                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(tF_EF_Stelle_7_8[adress_nr_EF], 8, 0);
                cB_EF_Stelle_7_8[adress_nr_EF].setVisible(false);
                tF_EF_Stelle_7_8[adress_nr_EF].setVisible(false);

                adress_nr_EF++;
            }

            // Spalte 3:
            //@@@@@@@@@@@@@@@@@@@@@@
            for (int i = 0; (i < 10); i++) {
                // Column 3 covers indices 20 to 29, labelled "021:" to "030:".
                pane_Eingangsfunktionen_III.add(pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF], 0, i);

                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(Lbl_Eingangsfunktionen[adress_nr_EF], 0, 0);
                Lbl_Eingangsfunktionen[adress_nr_EF].setText(String.format("%03d", adress_nr_EF + 1) + ":");

                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(eingangsfunktionen_cBs_TF[adress_nr_EF].cB_1, 1, 0);
                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(eingangsfunktionen_cBs_TF[adress_nr_EF].cB_2, 2, 0);

                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(cB_EF_Stelle_3[adress_nr_EF], 3, 0);
                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(cB_EF_Stelle_4[adress_nr_EF], 4, 0);
                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(cB_EF_Stelle_5[adress_nr_EF], 5, 0);
                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(cB_EF_Stelle_6[adress_nr_EF], 6, 0);
                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(cB_EF_Stelle_7_8[adress_nr_EF], 7, 0);
                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(tF_EF_Stelle_7_8[adress_nr_EF], 8, 0);
                cB_EF_Stelle_7_8[adress_nr_EF].setVisible(false);
                tF_EF_Stelle_7_8[adress_nr_EF].setVisible(false);

                adress_nr_EF++;
            }


            // Spalte 4:
            //@@@@@@@@@@@@@@@@@@@@@@
            for (int i = 0; (i < 10); i++) {
                // Column 4 covers indices 30 to 39, labelled "031:" to "040:".
                pane_Eingangsfunktionen_IV.add(pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF], 0, i);

                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(Lbl_Eingangsfunktionen[adress_nr_EF], 0, 0);
                Lbl_Eingangsfunktionen[adress_nr_EF].setText(String.format("%03d", adress_nr_EF + 1) + ":");

                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(eingangsfunktionen_cBs_TF[adress_nr_EF].cB_1, 1, 0);
                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(eingangsfunktionen_cBs_TF[adress_nr_EF].cB_2, 2, 0);

                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(cB_EF_Stelle_3[adress_nr_EF], 3, 0);
                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(cB_EF_Stelle_4[adress_nr_EF], 4, 0);
                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(cB_EF_Stelle_5[adress_nr_EF], 5, 0);
                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(cB_EF_Stelle_6[adress_nr_EF], 6, 0);
                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(cB_EF_Stelle_7_8[adress_nr_EF], 7, 0);
                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(tF_EF_Stelle_7_8[adress_nr_EF], 8, 0);
                cB_EF_Stelle_7_8[adress_nr_EF].setVisible(false);
                tF_EF_Stelle_7_8[adress_nr_EF].setVisible(false);

                adress_nr_EF++;
            }


            // Spalte 5:
            //@@@@@@@@@@@@@@@@@@@@@@
            for (int i = 0; (i < 10); i++) {
                // Column 5 covers indices 40 to 49, labelled "041:" to "050:".
                pane_Eingangsfunktionen_V.add(pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF], 0, i);

                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(Lbl_Eingangsfunktionen[adress_nr_EF], 0, 0);
                Lbl_Eingangsfunktionen[adress_nr_EF].setText(String.format("%03d", adress_nr_EF + 1) + ":");

                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(eingangsfunktionen_cBs_TF[adress_nr_EF].cB_1, 1, 0);
                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(eingangsfunktionen_cBs_TF[adress_nr_EF].cB_2, 2, 0);

                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(cB_EF_Stelle_3[adress_nr_EF], 3, 0);
                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(cB_EF_Stelle_4[adress_nr_EF], 4, 0);
                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(cB_EF_Stelle_5[adress_nr_EF], 5, 0);
                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(cB_EF_Stelle_6[adress_nr_EF], 6, 0);
                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(cB_EF_Stelle_7_8[adress_nr_EF], 7, 0);
                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(tF_EF_Stelle_7_8[adress_nr_EF], 8, 0);
                cB_EF_Stelle_7_8[adress_nr_EF].setVisible(false);
                tF_EF_Stelle_7_8[adress_nr_EF].setVisible(false);

                adress_nr_EF++;
            }


            // Spalte 6:
            //@@@@@@@@@@@@@@@@@@@@@@
            for (int i = 0; (i < 10); i++) {
                // Column 6 covers indices 50 to 59, labelled "051:" to "060:".
                pane_Eingangsfunktionen_VI.add(pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF], 0, i);

                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(Lbl_Eingangsfunktionen[adress_nr_EF], 0, 0);
                Lbl_Eingangsfunktionen[adress_nr_EF].setText(String.format("%03d", adress_nr_EF + 1) + ":");

                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(eingangsfunktionen_cBs_TF[adress_nr_EF].cB_1, 1, 0);
                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(eingangsfunktionen_cBs_TF[adress_nr_EF].cB_2, 2, 0);

                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(cB_EF_Stelle_3[adress_nr_EF], 3, 0);
                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(cB_EF_Stelle_4[adress_nr_EF], 4, 0);
                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(cB_EF_Stelle_5[adress_nr_EF], 5, 0);
                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(cB_EF_Stelle_6[adress_nr_EF], 6, 0);
                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(cB_EF_Stelle_7_8[adress_nr_EF], 7, 0);
                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(tF_EF_Stelle_7_8[adress_nr_EF], 8, 0);
                cB_EF_Stelle_7_8[adress_nr_EF].setVisible(false);
                tF_EF_Stelle_7_8[adress_nr_EF].setVisible(false);

                adress_nr_EF++;
            }


            // Spalte 7:
            //@@@@@@@@@@@@@@@@@@@@@@
            for (int i = 0; (i < 10); i++) {
                // Column 7 covers indices 60 to 69, labelled "061:" to "070:".
                pane_Eingangsfunktionen_VII.add(pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF], 0, i);

                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(Lbl_Eingangsfunktionen[adress_nr_EF], 0, 0);
                Lbl_Eingangsfunktionen[adress_nr_EF].setText(String.format("%03d", adress_nr_EF + 1) + ":");

                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(eingangsfunktionen_cBs_TF[adress_nr_EF].cB_1, 1, 0);
                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(eingangsfunktionen_cBs_TF[adress_nr_EF].cB_2, 2, 0);

                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(cB_EF_Stelle_3[adress_nr_EF], 3, 0);
                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(cB_EF_Stelle_4[adress_nr_EF], 4, 0);
                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(cB_EF_Stelle_5[adress_nr_EF], 5, 0);
                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(cB_EF_Stelle_6[adress_nr_EF], 6, 0);
                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(cB_EF_Stelle_7_8[adress_nr_EF], 7, 0);
                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(tF_EF_Stelle_7_8[adress_nr_EF], 8, 0);
                cB_EF_Stelle_7_8[adress_nr_EF].setVisible(false);
                tF_EF_Stelle_7_8[adress_nr_EF].setVisible(false);

                adress_nr_EF++;
            }


            // Spalte 8:
            //@@@@@@@@@@@@@@@@@@@@@@
            for (int i = 0; (i < 10); i++) {
                // Column 8 covers indices 70 to 79, labelled "071:" to "080:".
                pane_Eingangsfunktionen_VIII.add(pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF], 0, i);

                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(Lbl_Eingangsfunktionen[adress_nr_EF], 0, 0);
                Lbl_Eingangsfunktionen[adress_nr_EF].setText(String.format("%03d", adress_nr_EF + 1) + ":");

                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(eingangsfunktionen_cBs_TF[adress_nr_EF].cB_1, 1, 0);
                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(eingangsfunktionen_cBs_TF[adress_nr_EF].cB_2, 2, 0);

                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(cB_EF_Stelle_3[adress_nr_EF], 3, 0);
                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(cB_EF_Stelle_4[adress_nr_EF], 4, 0);
                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(cB_EF_Stelle_5[adress_nr_EF], 5, 0);
                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(cB_EF_Stelle_6[adress_nr_EF], 6, 0);
                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(cB_EF_Stelle_7_8[adress_nr_EF], 7, 0);
                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(tF_EF_Stelle_7_8[adress_nr_EF], 8, 0);
                cB_EF_Stelle_7_8[adress_nr_EF].setVisible(false);
                tF_EF_Stelle_7_8[adress_nr_EF].setVisible(false);

                adress_nr_EF++;
            }


            // Spalte 9:
            //@@@@@@@@@@@@@@@@@@@@@@
            for (int i = 0; (i < 10); i++) {
                // Column 9 covers indices 80 to 89, labelled "081:" to "090:".
                pane_Eingangsfunktionen_IX.add(pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF], 0, i);

                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(Lbl_Eingangsfunktionen[adress_nr_EF], 0, 0);
                Lbl_Eingangsfunktionen[adress_nr_EF].setText(String.format("%03d", adress_nr_EF + 1) + ":");

                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(eingangsfunktionen_cBs_TF[adress_nr_EF].cB_1, 1, 0);
                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(eingangsfunktionen_cBs_TF[adress_nr_EF].cB_2, 2, 0);

                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(cB_EF_Stelle_3[adress_nr_EF], 3, 0);
                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(cB_EF_Stelle_4[adress_nr_EF], 4, 0);
                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(cB_EF_Stelle_5[adress_nr_EF], 5, 0);
                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(cB_EF_Stelle_6[adress_nr_EF], 6, 0);

                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(cB_EF_Stelle_7_8[adress_nr_EF], 7, 0);
                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(tF_EF_Stelle_7_8[adress_nr_EF], 8, 0);
                cB_EF_Stelle_7_8[adress_nr_EF].setVisible(false);
                tF_EF_Stelle_7_8[adress_nr_EF].setVisible(false);

                adress_nr_EF++;
            }


            // Spalte 10:
            //@@@@@@@@@@@@@@@@@@@@@@
            for (int i = 0; (i < 10); i++) {
                // Column 10 covers indices 90 to 99, labelled "091:" to "100:". After this loop
                // the counter is 100, which ends the outer while.
                pane_Eingangsfunktionen_X.add(pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF], 0, i);

                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(Lbl_Eingangsfunktionen[adress_nr_EF], 0, 0);
                Lbl_Eingangsfunktionen[adress_nr_EF].setText(String.format("%03d", adress_nr_EF + 1) + ":");

                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(eingangsfunktionen_cBs_TF[adress_nr_EF].cB_1, 1, 0);
                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(eingangsfunktionen_cBs_TF[adress_nr_EF].cB_2, 2, 0);

                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(cB_EF_Stelle_3[adress_nr_EF], 3, 0);
                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(cB_EF_Stelle_4[adress_nr_EF], 4, 0);
                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(cB_EF_Stelle_5[adress_nr_EF], 5, 0);
                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(cB_EF_Stelle_6[adress_nr_EF], 6, 0);

                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(cB_EF_Stelle_7_8[adress_nr_EF], 7, 0);
                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(tF_EF_Stelle_7_8[adress_nr_EF], 8, 0);
                cB_EF_Stelle_7_8[adress_nr_EF].setVisible(false);
                tF_EF_Stelle_7_8[adress_nr_EF].setVisible(false);

                adress_nr_EF++;
            }
        }   //äussere While-Schleife beenden
    } //fct beenden
}
