package com.mycompany.serialmaven;
import java.io.OutputStream;
import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.fxml.FXML;
import javafx.scene.control.ChoiceBox;
import javafx.scene.control.Label;
import javafx.scene.control.TextField;
import javafx.scene.layout.GridPane;

public class PrimaryController {

    //Auswahl Hexadezimal / Dezimal je Subadressen-Kachel
    @FXML
    ChoiceBox cB_HEx_Dez_I;
    @FXML
    ChoiceBox cB_HEx_Dez_II;
    @FXML
    ChoiceBox cB_HEx_Dez_III;
    @FXML
    ChoiceBox cB_HEx_Dez_IV;
    @FXML
    ChoiceBox cB_HEx_Dez_V;
    @FXML
    ChoiceBox cB_HEx_Dez_VI;
    @FXML
    ChoiceBox cB_HEx_Dez_VII;
    @FXML
    ChoiceBox cB_HEx_Dez_VIII;
    @FXML
    ChoiceBox cB_HEx_Dez_IX;
    @FXML
    ChoiceBox cB_HEx_Dez_X;
    @FXML
    ChoiceBox cB_HEx_Dez_XI;
    @FXML
    ChoiceBox cB_HEx_Dez_XII;
    @FXML
    ChoiceBox cB_HEx_Dez_XIII;
    /**
     * Display mode shared by all subaddress tiles: true means hex, false means decimal. It must
     * stay in step with the selected index of all thirteen boxes, 0 for hex and 1 for decimal. The
     * listeners compare against it both to decide whether to convert and to make the nested calls
     * caused by their own setValue calls return early. It starts as true because every box is
     * first set to hex.
     */
    boolean subadressen_hex = true;
    OutputStream out;
    /**
     * The per-subaddress arrays are parallel: one index is one subaddress row in every array, and
     * index k is labelled k+1. The layout reads indices 0 to 127 of each.
     */
    TextField[] TF_Subadressen_Verzoegerungszeit;
    Label[] Lbl_platzhalter_verzoegerungsszeit;
    Label[] Lbl_verzoegerungsszeit_s;
    TextField[] TF_Subadressen_neu_I;
    TextField[] TF_Subadressen_neu_II;
    Label[] Lbl_Subadressen_neu;
    ChoiceBox[] cB_Subadressen_TETRA_Eingang;
    ChoiceBox[] cB_Subadressen_EingangNr;
    ChoiceBox[] cB_Subadressen_Status;
    /**
     * One small GridPane per subaddress row. It holds that row's nine controls and is itself
     * placed as a single cell in a tile grid.
     */
    GridPane[] pane_Label_TF_DropDown_Subadressen;
    /**
     * One entry per subaddress. The hex/decimal listeners call to_Hex or to_dez on each of the
     * first SirenenSteuerung.EEREG_SUBADR_REGS entries.
     */
    GSSIs_Subadressen_TF_cB[] gssis_subadressen_tF_cB;
     
     //Neue Subadressenkacheln mit Scrollpane
    @FXML
    GridPane pane_Subadressen_I_neu;
    @FXML
    GridPane pane_Subadressen_II_neu;
    @FXML
    GridPane pane_Subadressen_III_neu;
    @FXML
    GridPane pane_Subadressen_IV_neu;
    @FXML
    GridPane pane_Subadressen_V_neu;
    @FXML
    GridPane pane_Subadressen_VI_neu;
    @FXML
    GridPane pane_Subadressen_VII_neu;
    @FXML
    GridPane pane_Subadressen_VIII_neu;
    @FXML
    GridPane pane_Subadressen_IX_neu;
    @FXML
    GridPane pane_Subadressen_X_neu;
    @FXML
    GridPane pane_Subadressen_XI_neu;
    @FXML
    GridPane pane_Subadressen_XII_neu;
    @FXML
    GridPane pane_Subadressen_XIII_neu;

    public void build_subadress_ui_NEU() {
        //Vorbelegung der Choice boxes in der Headerzeile der Subadress TabPanes
        //Hexadezimal vs. Dezimal
        //Hexadezimal vs Dezimal Wechsel wird für alle Subadressen global gesetzt
        //Die Subadressen haben kein Vorzeichen, zwischen Dezimal und Hex muss dadurch nur die Darstellung gewandelt werden
        //Jede Zeile der Grids enthält einen Gridpane-Platzhalter
        //Dieser enthält auf [0,0]: Lbl_Subadressen_neu
        //Auf [1,0] befindet sich mit TF_Subadressen_neu_I das TextField für den I. Adressteil
        int adress_nr = 0;

        // The order of these two items fixes the indices the listeners test: 0 for hex, 1 for
        // decimal. The same order holds for every box.
        cB_HEx_Dez_I.getItems().add("Subadressen Hexadezimal");
        cB_HEx_Dez_I.getItems().add("Subadressen Dezimal");
        // Starting on hex matches subadressen_hex = true. The listeners are attached only after
        // all boxes are set, so this initial selection triggers no conversion.
        cB_HEx_Dez_I.setValue("Subadressen Hexadezimal");
        
        cB_HEx_Dez_II.getItems().add("Subadressen Hexadezimal");
        cB_HEx_Dez_II.getItems().add("Subadressen Dezimal");
        cB_HEx_Dez_II.setValue("Subadressen Hexadezimal");
        
        cB_HEx_Dez_III.getItems().add("Subadressen Hexadezimal");
        cB_HEx_Dez_III.getItems().add("Subadressen Dezimal");
        cB_HEx_Dez_III.setValue("Subadressen Hexadezimal");
        
        cB_HEx_Dez_IV.getItems().add("Subadressen Hexadezimal");
        cB_HEx_Dez_IV.getItems().add("Subadressen Dezimal");
        cB_HEx_Dez_IV.setValue("Subadressen Hexadezimal");
        
        cB_HEx_Dez_V.getItems().add("Subadressen Hexadezimal");
        cB_HEx_Dez_V.getItems().add("Subadressen Dezimal");
        cB_HEx_Dez_V.setValue("Subadressen Hexadezimal");
        
        cB_HEx_Dez_VI.getItems().add("Subadressen Hexadezimal");
        cB_HEx_Dez_VI.getItems().add("Subadressen Dezimal");
        cB_HEx_Dez_VI.setValue("Subadressen Hexadezimal");
        
        cB_HEx_Dez_VII.getItems().add("Subadressen Hexadezimal");
        cB_HEx_Dez_VII.getItems().add("Subadressen Dezimal");
        cB_HEx_Dez_VII.setValue("Subadressen Hexadezimal");
        
        cB_HEx_Dez_VIII.getItems().add("Subadressen Hexadezimal");
        cB_HEx_Dez_VIII.getItems().add("Subadressen Dezimal");
        cB_HEx_Dez_VIII.setValue("Subadressen Hexadezimal");
        
        cB_HEx_Dez_IX.getItems().add("Subadressen Hexadezimal");
        cB_HEx_Dez_IX.getItems().add("Subadressen Dezimal");
        cB_HEx_Dez_IX.setValue("Subadressen Hexadezimal");
        
        cB_HEx_Dez_X.getItems().add("Subadressen Hexadezimal");
        cB_HEx_Dez_X.getItems().add("Subadressen Dezimal");
        cB_HEx_Dez_X.setValue("Subadressen Hexadezimal");
        
        cB_HEx_Dez_XI.getItems().add("Subadressen Hexadezimal");
        cB_HEx_Dez_XI.getItems().add("Subadressen Dezimal");
        cB_HEx_Dez_XI.setValue("Subadressen Hexadezimal");
        
        cB_HEx_Dez_XII.getItems().add("Subadressen Hexadezimal");
        cB_HEx_Dez_XII.getItems().add("Subadressen Dezimal");
        cB_HEx_Dez_XII.setValue("Subadressen Hexadezimal");
        
        cB_HEx_Dez_XIII.getItems().add("Subadressen Hexadezimal");
        cB_HEx_Dez_XIII.getItems().add("Subadressen Dezimal");
        cB_HEx_Dez_XIII.setValue("Subadressen Hexadezimal");

        // All thirteen boxes get an identical listener. Whichever tile is switched, every tile's
        // fields and every box follow, because the mode is global. A change to this body has to be
        // made in all thirteen copies, or switching from one tile would behave differently from
        // switching in another.
        cB_HEx_Dez_I.getSelectionModel().selectedIndexProperty().addListener(
            new ChangeListener<Number>() {
                @Override
                public void changed(ObservableValue ov,
                    Number value, Number new_value) {
                    // The branches test the selected index, not the text. Index 0 is "Subadressen
                    // Hexadezimal" and index 1 is "Subadressen Dezimal", in the order the items
                    // were added. Reordering the items swaps the meaning of the branches. A
                    // cleared selection gives -1, matches neither branch and changes nothing.
                    if (new_value.intValue() == 0) {
                        // The global flag decides whether a conversion is due, not the box that
                        // changed. Picking the mode that is already shown does nothing, so no
                        // field is ever converted twice in the same direction.
                        if (subadressen_hex == false) {
                            //wholes control panel to hex
                            subadressen_hex = true;
                            // Converts the first SirenenSteuerung.EEREG_SUBADR_REGS entries across
                            // all tiles, not only this tile's rows. gssis_subadressen_tF_cB must
                            // already hold that many non-null entries when the box is first used.
                            for (int i = 0; i < SirenenSteuerung.EEREG_SUBADR_REGS; i++) {
                                gssis_subadressen_tF_cB[i].to_Hex();
                            }
                            //alle Auswahlboxen auf Hex setzen
                            String anzeige = "Subadressen Hexadezimal";
                            // Each setValue here fires the listener of that box. subadressen_hex
                            // was already switched to true above, so those nested calls find the
                            // flag on hex and return at their flag check without converting
                            // anything. If the flag assignment moved below this block, every
                            // nested call would run the conversion again. The box that started the
                            // change already holds this index, so setting it again fires nothing
                            // further. The string must match the item added earlier exactly so
                            // each box lands on index 0.
                            cB_HEx_Dez_I.setValue(anzeige);
                            cB_HEx_Dez_II.setValue(anzeige);
                            cB_HEx_Dez_III.setValue(anzeige);
                            cB_HEx_Dez_IV.setValue(anzeige);
                            cB_HEx_Dez_V.setValue(anzeige);
                            cB_HEx_Dez_VI.setValue(anzeige);
                            cB_HEx_Dez_VII.setValue(anzeige);
                            cB_HEx_Dez_VIII.setValue(anzeige);
                            cB_HEx_Dez_IX.setValue(anzeige);
                            cB_HEx_Dez_X.setValue(anzeige);
                            cB_HEx_Dez_XI.setValue(anzeige);
                            cB_HEx_Dez_XII.setValue(anzeige);
                            cB_HEx_Dez_XIII.setValue(anzeige);
                            

                            // This runs after all boxes are switched. The nested listener calls
                            // have returned by now as no-ops, so each field is converted exactly
                            // once per switch. TF_Subadressen_neu_II needs at least
                            // SirenenSteuerung.EEREG_SUBADR_REGS entries.
                            for (int i = 0; i < SirenenSteuerung.EEREG_SUBADR_REGS; i++) {

                                try {
                                    // Decimal text becomes upper-case hex: "255" becomes "FF",
                                    // "10" becomes "A" and "0" stays "0". Text that is not a
                                    // decimal int throws NumberFormatException and is left as it
                                    // is. That covers an empty field, hex digits such as "1F", and
                                    // anything beyond the int range.
                                    TF_Subadressen_neu_II[i].setText(Integer.toHexString(Integer.parseInt(TF_Subadressen_neu_II[i].getText())).toUpperCase());

                                } catch (NumberFormatException ne) {
                                    //ungültige Eingabe bleibt unverändert
                                }
                            }
                        }

                    } else if (new_value.intValue() == 1) {

                        // Mirror of the hex branch, with the same order: set the flag, let each
                        // entry switch, set all boxes, then rewrite the second address field.
                        if (subadressen_hex == true) {
                            //wholes control panel to dez
                            System.out.println("wechsel zu dezimal");
                            subadressen_hex = false;
                            // Switches each entry to decimal before the boxes are updated; the
                            // same entry count applies as in the hex branch.
                            for (int i = 0; i < SirenenSteuerung.EEREG_SUBADR_REGS; i++) {
                                gssis_subadressen_tF_cB[i].to_dez();
                            }
                            // The flag was cleared before this block, so the listeners fired by
                            // these setValue calls stop at their subadressen_hex check. Keep that
                            // order, or each box would run the decimal conversion once more. The
                            // text must equal the second item added to the boxes so each box moves
                            // to index 1.
                            String anzeige = "Subadressen Dezimal";
                            cB_HEx_Dez_I.setValue(anzeige);
                            cB_HEx_Dez_II.setValue(anzeige);
                            cB_HEx_Dez_III.setValue(anzeige);
                            cB_HEx_Dez_IV.setValue(anzeige);
                            cB_HEx_Dez_V.setValue(anzeige);
                            cB_HEx_Dez_VI.setValue(anzeige);
                            cB_HEx_Dez_VII.setValue(anzeige);
                            cB_HEx_Dez_VIII.setValue(anzeige);
                            cB_HEx_Dez_IX.setValue(anzeige);
                            cB_HEx_Dez_X.setValue(anzeige);
                            cB_HEx_Dez_XI.setValue(anzeige);
                            cB_HEx_Dez_XII.setValue(anzeige);
                            cB_HEx_Dez_XIII.setValue(anzeige);

                            // The nested listener calls from the setValue block have already
                            // returned, so this loop runs once per switch.
                            for (int i = 0; i < SirenenSteuerung.EEREG_SUBADR_REGS; i++) {
                                //Hex-Text in Dezimal-Text wandeln
                                try {

                                    // Hex text becomes decimal. Radix 16 also accepts lower-case
                                    // digits, so "ff" and "FF" both become "255". Leading zeros
                                    // are not kept: "0A" becomes "10", and switching back yields
                                    // "A", not "0A". Text that is not hex, an empty field, or a
                                    // value above 7FFFFFFF throws NumberFormatException and stays
                                    // unchanged.
                                    TF_Subadressen_neu_II[i].setText(
                                        Integer.toString(
                                            Integer.parseInt(TF_Subadressen_neu_II[i].getText(), 16)));

                                } catch (NumberFormatException ne) {
                                    //ungültige Eingabe bleibt unverändert
                                }
                            }
                        }

                    }
                }
            }
        );
        // Same listener as on cB_HEx_Dez_I. Only the box it watches differs, and it still converts
        // every tile.
        cB_HEx_Dez_II.getSelectionModel().selectedIndexProperty().addListener(
            new ChangeListener<Number>() {
                @Override
                public void changed(ObservableValue ov,
                    Number value, Number new_value) {
                    if (new_value.intValue() == 0) {
                        // The flag check also stops the call fired by the listener on cB_HEx_Dez_I
                        // when that box sets this one.
                        if (subadressen_hex == false) {
                            //wholes control panel to hex
                            subadressen_hex = true;
                            for (int i = 0; i < SirenenSteuerung.EEREG_SUBADR_REGS; i++) {
                                gssis_subadressen_tF_cB[i].to_Hex();
                            }
                            //alle Auswahlboxen auf Hex setzen
                            String anzeige = "Subadressen Hexadezimal";
                            cB_HEx_Dez_I.setValue(anzeige);
                            cB_HEx_Dez_II.setValue(anzeige);
                            cB_HEx_Dez_III.setValue(anzeige);
                            cB_HEx_Dez_IV.setValue(anzeige);
                            cB_HEx_Dez_V.setValue(anzeige);
                            cB_HEx_Dez_VI.setValue(anzeige);
                            cB_HEx_Dez_VII.setValue(anzeige);
                            cB_HEx_Dez_VIII.setValue(anzeige);
                            cB_HEx_Dez_IX.setValue(anzeige);
                            cB_HEx_Dez_X.setValue(anzeige);
                            cB_HEx_Dez_XI.setValue(anzeige);
                            cB_HEx_Dez_XII.setValue(anzeige);
                            cB_HEx_Dez_XIII.setValue(anzeige);
                            

                            for (int i = 0; i < SirenenSteuerung.EEREG_SUBADR_REGS; i++) {

                                try {
                                    TF_Subadressen_neu_II[i].setText(Integer.toHexString(Integer.parseInt(TF_Subadressen_neu_II[i].getText())).toUpperCase());

                                } catch (NumberFormatException ne) {
                                    //ungültige Eingabe bleibt unverändert
                                }
                            }
                        }

                    } else if (new_value.intValue() == 1) {

                        if (subadressen_hex == true) {
                            //wholes control panel to dez
                            System.out.println("wechsel zu dezimal");
                            subadressen_hex = false;
                            for (int i = 0; i < SirenenSteuerung.EEREG_SUBADR_REGS; i++) {
                                gssis_subadressen_tF_cB[i].to_dez();
                            }
                            String anzeige = "Subadressen Dezimal";
                            cB_HEx_Dez_I.setValue(anzeige);
                            cB_HEx_Dez_II.setValue(anzeige);
                            cB_HEx_Dez_III.setValue(anzeige);
                            cB_HEx_Dez_IV.setValue(anzeige);
                            cB_HEx_Dez_V.setValue(anzeige);
                            cB_HEx_Dez_VI.setValue(anzeige);
                            cB_HEx_Dez_VII.setValue(anzeige);
                            cB_HEx_Dez_VIII.setValue(anzeige);
                            cB_HEx_Dez_IX.setValue(anzeige);
                            cB_HEx_Dez_X.setValue(anzeige);
                            cB_HEx_Dez_XI.setValue(anzeige);
                            cB_HEx_Dez_XII.setValue(anzeige);
                            cB_HEx_Dez_XIII.setValue(anzeige);

                            for (int i = 0; i < SirenenSteuerung.EEREG_SUBADR_REGS; i++) {
                                //Hex-Text in Dezimal-Text wandeln
                                try {

                                    TF_Subadressen_neu_II[i].setText(
                                        Integer.toString(
                                            Integer.parseInt(TF_Subadressen_neu_II[i].getText(), 16)));

                                } catch (NumberFormatException ne) {
                                    //ungültige Eingabe bleibt unverändert
                                }
                            }
                        }

                    }
                }
            }
        );
        // Same listener as on cB_HEx_Dez_I, watching cB_HEx_Dez_III.
        cB_HEx_Dez_III.getSelectionModel().selectedIndexProperty().addListener(
            new ChangeListener<Number>() {
                @Override
                public void changed(ObservableValue ov,
                    Number value, Number new_value) {
                    if (new_value.intValue() == 0) {
                        if (subadressen_hex == false) {
                            //wholes control panel to hex
                            subadressen_hex = true;
                            for (int i = 0; i < SirenenSteuerung.EEREG_SUBADR_REGS; i++) {
                                gssis_subadressen_tF_cB[i].to_Hex();
                            }
                            //alle Auswahlboxen auf Hex setzen
                            String anzeige = "Subadressen Hexadezimal";
                            cB_HEx_Dez_I.setValue(anzeige);
                            cB_HEx_Dez_II.setValue(anzeige);
                            cB_HEx_Dez_III.setValue(anzeige);
                            cB_HEx_Dez_IV.setValue(anzeige);
                            cB_HEx_Dez_V.setValue(anzeige);
                            cB_HEx_Dez_VI.setValue(anzeige);
                            cB_HEx_Dez_VII.setValue(anzeige);
                            cB_HEx_Dez_VIII.setValue(anzeige);
                            cB_HEx_Dez_IX.setValue(anzeige);
                            cB_HEx_Dez_X.setValue(anzeige);
                            cB_HEx_Dez_XI.setValue(anzeige);
                            cB_HEx_Dez_XII.setValue(anzeige);
                            cB_HEx_Dez_XIII.setValue(anzeige);
                            

                            for (int i = 0; i < SirenenSteuerung.EEREG_SUBADR_REGS; i++) {

                                try {
                                    TF_Subadressen_neu_II[i].setText(Integer.toHexString(Integer.parseInt(TF_Subadressen_neu_II[i].getText())).toUpperCase());

                                } catch (NumberFormatException ne) {
                                    //ungültige Eingabe bleibt unverändert
                                }
                            }
                        }

                    } else if (new_value.intValue() == 1) {

                        if (subadressen_hex == true) {
                            //wholes control panel to dez
                            System.out.println("wechsel zu dezimal");
                            subadressen_hex = false;
                            for (int i = 0; i < SirenenSteuerung.EEREG_SUBADR_REGS; i++) {
                                gssis_subadressen_tF_cB[i].to_dez();
                            }
                            String anzeige = "Subadressen Dezimal";
                            cB_HEx_Dez_I.setValue(anzeige);
                            cB_HEx_Dez_II.setValue(anzeige);
                            cB_HEx_Dez_III.setValue(anzeige);
                            cB_HEx_Dez_IV.setValue(anzeige);
                            cB_HEx_Dez_V.setValue(anzeige);
                            cB_HEx_Dez_VI.setValue(anzeige);
                            cB_HEx_Dez_VII.setValue(anzeige);
                            cB_HEx_Dez_VIII.setValue(anzeige);
                            cB_HEx_Dez_IX.setValue(anzeige);
                            cB_HEx_Dez_X.setValue(anzeige);
                            cB_HEx_Dez_XI.setValue(anzeige);
                            cB_HEx_Dez_XII.setValue(anzeige);
                            cB_HEx_Dez_XIII.setValue(anzeige);

                            for (int i = 0; i < SirenenSteuerung.EEREG_SUBADR_REGS; i++) {
                                //Hex-Text in Dezimal-Text wandeln
                                try {

                                    TF_Subadressen_neu_II[i].setText(
                                        Integer.toString(
                                            Integer.parseInt(TF_Subadressen_neu_II[i].getText(), 16)));

                                } catch (NumberFormatException ne) {
                                    //ungültige Eingabe bleibt unverändert
                                }
                            }
                        }

                    }
                }
            }
        );

        // Same listener as on cB_HEx_Dez_I, watching cB_HEx_Dez_IV.
        cB_HEx_Dez_IV.getSelectionModel().selectedIndexProperty().addListener(
            new ChangeListener<Number>() {
                @Override
                public void changed(ObservableValue ov,
                    Number value, Number new_value) {
                    if (new_value.intValue() == 0) {
                        if (subadressen_hex == false) {
                            //wholes control panel to hex
                            subadressen_hex = true;
                            for (int i = 0; i < SirenenSteuerung.EEREG_SUBADR_REGS; i++) {
                                gssis_subadressen_tF_cB[i].to_Hex();
                            }
                            //alle Auswahlboxen auf Hex setzen
                            String anzeige = "Subadressen Hexadezimal";
                            cB_HEx_Dez_I.setValue(anzeige);
                            cB_HEx_Dez_II.setValue(anzeige);
                            cB_HEx_Dez_III.setValue(anzeige);
                            cB_HEx_Dez_IV.setValue(anzeige);
                            cB_HEx_Dez_V.setValue(anzeige);
                            cB_HEx_Dez_VI.setValue(anzeige);
                            cB_HEx_Dez_VII.setValue(anzeige);
                            cB_HEx_Dez_VIII.setValue(anzeige);
                            cB_HEx_Dez_IX.setValue(anzeige);
                            cB_HEx_Dez_X.setValue(anzeige);
                            cB_HEx_Dez_XI.setValue(anzeige);
                            cB_HEx_Dez_XII.setValue(anzeige);
                            cB_HEx_Dez_XIII.setValue(anzeige);
                            

                            for (int i = 0; i < SirenenSteuerung.EEREG_SUBADR_REGS; i++) {

                                try {
                                    TF_Subadressen_neu_II[i].setText(Integer.toHexString(Integer.parseInt(TF_Subadressen_neu_II[i].getText())).toUpperCase());

                                } catch (NumberFormatException ne) {
                                    //ungültige Eingabe bleibt unverändert
                                }
                            }
                        }

                    } else if (new_value.intValue() == 1) {

                        if (subadressen_hex == true) {
                            //wholes control panel to dez
                            System.out.println("wechsel zu dezimal");
                            subadressen_hex = false;
                            for (int i = 0; i < SirenenSteuerung.EEREG_SUBADR_REGS; i++) {
                                gssis_subadressen_tF_cB[i].to_dez();
                            }
                            String anzeige = "Subadressen Dezimal";
                            cB_HEx_Dez_I.setValue(anzeige);
                            cB_HEx_Dez_II.setValue(anzeige);
                            cB_HEx_Dez_III.setValue(anzeige);
                            cB_HEx_Dez_IV.setValue(anzeige);
                            cB_HEx_Dez_V.setValue(anzeige);
                            cB_HEx_Dez_VI.setValue(anzeige);
                            cB_HEx_Dez_VII.setValue(anzeige);
                            cB_HEx_Dez_VIII.setValue(anzeige);
                            cB_HEx_Dez_IX.setValue(anzeige);
                            cB_HEx_Dez_X.setValue(anzeige);
                            cB_HEx_Dez_XI.setValue(anzeige);
                            cB_HEx_Dez_XII.setValue(anzeige);
                            cB_HEx_Dez_XIII.setValue(anzeige);

                            for (int i = 0; i < SirenenSteuerung.EEREG_SUBADR_REGS; i++) {
                                //Hex-Text in Dezimal-Text wandeln
                                try {

                                    TF_Subadressen_neu_II[i].setText(
                                        Integer.toString(
                                            Integer.parseInt(TF_Subadressen_neu_II[i].getText(), 16)));

                                } catch (NumberFormatException ne) {
                                    //ungültige Eingabe bleibt unverändert
                                }
                            }
                        }

                    }
                }
            }
        );

        // Same listener as on cB_HEx_Dez_I, watching cB_HEx_Dez_V.
        cB_HEx_Dez_V.getSelectionModel().selectedIndexProperty().addListener(
            new ChangeListener<Number>() {
                @Override
                public void changed(ObservableValue ov,
                    Number value, Number new_value) {
                    if (new_value.intValue() == 0) {
                        if (subadressen_hex == false) {
                            //wholes control panel to hex
                            subadressen_hex = true;
                            for (int i = 0; i < SirenenSteuerung.EEREG_SUBADR_REGS; i++) {
                                gssis_subadressen_tF_cB[i].to_Hex();
                            }
                            //alle Auswahlboxen auf Hex setzen
                            String anzeige = "Subadressen Hexadezimal";
                            cB_HEx_Dez_I.setValue(anzeige);
                            cB_HEx_Dez_II.setValue(anzeige);
                            cB_HEx_Dez_III.setValue(anzeige);
                            cB_HEx_Dez_IV.setValue(anzeige);
                            cB_HEx_Dez_V.setValue(anzeige);
                            cB_HEx_Dez_VI.setValue(anzeige);
                            cB_HEx_Dez_VII.setValue(anzeige);
                            cB_HEx_Dez_VIII.setValue(anzeige);
                            cB_HEx_Dez_IX.setValue(anzeige);
                            cB_HEx_Dez_X.setValue(anzeige);
                            cB_HEx_Dez_XI.setValue(anzeige);
                            cB_HEx_Dez_XII.setValue(anzeige);
                            cB_HEx_Dez_XIII.setValue(anzeige);
                            

                            for (int i = 0; i < SirenenSteuerung.EEREG_SUBADR_REGS; i++) {

                                try {
                                    TF_Subadressen_neu_II[i].setText(Integer.toHexString(Integer.parseInt(TF_Subadressen_neu_II[i].getText())).toUpperCase());

                                } catch (NumberFormatException ne) {
                                    //ungültige Eingabe bleibt unverändert
                                }
                            }
                        }

                    } else if (new_value.intValue() == 1) {

                        if (subadressen_hex == true) {
                            //wholes control panel to dez
                            System.out.println("wechsel zu dezimal");
                            subadressen_hex = false;
                            for (int i = 0; i < SirenenSteuerung.EEREG_SUBADR_REGS; i++) {
                                gssis_subadressen_tF_cB[i].to_dez();
                            }
                            String anzeige = "Subadressen Dezimal";
                            cB_HEx_Dez_I.setValue(anzeige);
                            cB_HEx_Dez_II.setValue(anzeige);
                            cB_HEx_Dez_III.setValue(anzeige);
                            cB_HEx_Dez_IV.setValue(anzeige);
                            cB_HEx_Dez_V.setValue(anzeige);
                            cB_HEx_Dez_VI.setValue(anzeige);
                            cB_HEx_Dez_VII.setValue(anzeige);
                            cB_HEx_Dez_VIII.setValue(anzeige);
                            cB_HEx_Dez_IX.setValue(anzeige);
                            cB_HEx_Dez_X.setValue(anzeige);
                            cB_HEx_Dez_XI.setValue(anzeige);
                            cB_HEx_Dez_XII.setValue(anzeige);
                            cB_HEx_Dez_XIII.setValue(anzeige);

                            for (int i = 0; i < SirenenSteuerung.EEREG_SUBADR_REGS; i++) {
                                //Hex-Text in Dezimal-Text wandeln
                                try {

                                    TF_Subadressen_neu_II[i].setText(
                                        Integer.toString(
                                            Integer.parseInt(TF_Subadressen_neu_II[i].getText(), 16)));

                                } catch (NumberFormatException ne) {
                                    //ungültige Eingabe bleibt unverändert
                                }
                            }
                        }

                    }
                }
            }
        );

        // Same listener as on cB_HEx_Dez_I, watching cB_HEx_Dez_VI.
        cB_HEx_Dez_VI.getSelectionModel().selectedIndexProperty().addListener(
            new ChangeListener<Number>() {
                @Override
                public void changed(ObservableValue ov,
                    Number value, Number new_value) {
                    if (new_value.intValue() == 0) {
                        if (subadressen_hex == false) {
                            //wholes control panel to hex
                            subadressen_hex = true;
                            for (int i = 0; i < SirenenSteuerung.EEREG_SUBADR_REGS; i++) {
                                gssis_subadressen_tF_cB[i].to_Hex();
                            }
                            //alle Auswahlboxen auf Hex setzen
                            String anzeige = "Subadressen Hexadezimal";
                            cB_HEx_Dez_I.setValue(anzeige);
                            cB_HEx_Dez_II.setValue(anzeige);
                            cB_HEx_Dez_III.setValue(anzeige);
                            cB_HEx_Dez_IV.setValue(anzeige);
                            cB_HEx_Dez_V.setValue(anzeige);
                            cB_HEx_Dez_VI.setValue(anzeige);
                            cB_HEx_Dez_VII.setValue(anzeige);
                            cB_HEx_Dez_VIII.setValue(anzeige);
                            cB_HEx_Dez_IX.setValue(anzeige);
                            cB_HEx_Dez_X.setValue(anzeige);
                            cB_HEx_Dez_XI.setValue(anzeige);
                            cB_HEx_Dez_XII.setValue(anzeige);
                            cB_HEx_Dez_XIII.setValue(anzeige);
                            

                            for (int i = 0; i < SirenenSteuerung.EEREG_SUBADR_REGS; i++) {

                                try {
                                    TF_Subadressen_neu_II[i].setText(Integer.toHexString(Integer.parseInt(TF_Subadressen_neu_II[i].getText())).toUpperCase());

                                } catch (NumberFormatException ne) {
                                    //ungültige Eingabe bleibt unverändert
                                }
                            }
                        }

                    } else if (new_value.intValue() == 1) {

                        if (subadressen_hex == true) {
                            //wholes control panel to dez
                            System.out.println("wechsel zu dezimal");
                            subadressen_hex = false;
                            for (int i = 0; i < SirenenSteuerung.EEREG_SUBADR_REGS; i++) {
                                gssis_subadressen_tF_cB[i].to_dez();
                            }
                            String anzeige = "Subadressen Dezimal";
                            cB_HEx_Dez_I.setValue(anzeige);
                            cB_HEx_Dez_II.setValue(anzeige);
                            cB_HEx_Dez_III.setValue(anzeige);
                            cB_HEx_Dez_IV.setValue(anzeige);
                            cB_HEx_Dez_V.setValue(anzeige);
                            cB_HEx_Dez_VI.setValue(anzeige);
                            cB_HEx_Dez_VII.setValue(anzeige);
                            cB_HEx_Dez_VIII.setValue(anzeige);
                            cB_HEx_Dez_IX.setValue(anzeige);
                            cB_HEx_Dez_X.setValue(anzeige);
                            cB_HEx_Dez_XI.setValue(anzeige);
                            cB_HEx_Dez_XII.setValue(anzeige);
                            cB_HEx_Dez_XIII.setValue(anzeige);

                            for (int i = 0; i < SirenenSteuerung.EEREG_SUBADR_REGS; i++) {
                                //Hex-Text in Dezimal-Text wandeln
                                try {

                                    TF_Subadressen_neu_II[i].setText(
                                        Integer.toString(
                                            Integer.parseInt(TF_Subadressen_neu_II[i].getText(), 16)));

                                } catch (NumberFormatException ne) {
                                    //ungültige Eingabe bleibt unverändert
                                }
                            }
                        }

                    }
                }
            }
        );

        // Same listener as on cB_HEx_Dez_I, watching cB_HEx_Dez_VII.
        cB_HEx_Dez_VII.getSelectionModel().selectedIndexProperty().addListener(
            new ChangeListener<Number>() {
                @Override
                public void changed(ObservableValue ov,
                    Number value, Number new_value) {
                    if (new_value.intValue() == 0) {
                        if (subadressen_hex == false) {
                            //wholes control panel to hex
                            subadressen_hex = true;
                            for (int i = 0; i < SirenenSteuerung.EEREG_SUBADR_REGS; i++) {
                                gssis_subadressen_tF_cB[i].to_Hex();
                            }
                            //alle Auswahlboxen auf Hex setzen
                            String anzeige = "Subadressen Hexadezimal";
                            cB_HEx_Dez_I.setValue(anzeige);
                            cB_HEx_Dez_II.setValue(anzeige);
                            cB_HEx_Dez_III.setValue(anzeige);
                            cB_HEx_Dez_IV.setValue(anzeige);
                            cB_HEx_Dez_V.setValue(anzeige);
                            cB_HEx_Dez_VI.setValue(anzeige);
                            cB_HEx_Dez_VII.setValue(anzeige);
                            cB_HEx_Dez_VIII.setValue(anzeige);
                            cB_HEx_Dez_IX.setValue(anzeige);
                            cB_HEx_Dez_X.setValue(anzeige);
                            cB_HEx_Dez_XI.setValue(anzeige);
                            cB_HEx_Dez_XII.setValue(anzeige);
                            cB_HEx_Dez_XIII.setValue(anzeige);
                            

                            for (int i = 0; i < SirenenSteuerung.EEREG_SUBADR_REGS; i++) {

                                try {
                                    TF_Subadressen_neu_II[i].setText(Integer.toHexString(Integer.parseInt(TF_Subadressen_neu_II[i].getText())).toUpperCase());

                                } catch (NumberFormatException ne) {
                                    //ungültige Eingabe bleibt unverändert
                                }
                            }
                        }

                    } else if (new_value.intValue() == 1) {

                        if (subadressen_hex == true) {
                            //wholes control panel to dez
                            System.out.println("wechsel zu dezimal");
                            subadressen_hex = false;
                            for (int i = 0; i < SirenenSteuerung.EEREG_SUBADR_REGS; i++) {
                                gssis_subadressen_tF_cB[i].to_dez();
                            }
                            String anzeige = "Subadressen Dezimal";
                            cB_HEx_Dez_I.setValue(anzeige);
                            cB_HEx_Dez_II.setValue(anzeige);
                            cB_HEx_Dez_III.setValue(anzeige);
                            cB_HEx_Dez_IV.setValue(anzeige);
                            cB_HEx_Dez_V.setValue(anzeige);
                            cB_HEx_Dez_VI.setValue(anzeige);
                            cB_HEx_Dez_VII.setValue(anzeige);
                            cB_HEx_Dez_VIII.setValue(anzeige);
                            cB_HEx_Dez_IX.setValue(anzeige);
                            cB_HEx_Dez_X.setValue(anzeige);
                            cB_HEx_Dez_XI.setValue(anzeige);
                            cB_HEx_Dez_XII.setValue(anzeige);
                            cB_HEx_Dez_XIII.setValue(anzeige);

                            for (int i = 0; i < SirenenSteuerung.EEREG_SUBADR_REGS; i++) {
                                //Hex-Text in Dezimal-Text wandeln
                                try {

                                    TF_Subadressen_neu_II[i].setText(
                                        Integer.toString(
                                            Integer.parseInt(TF_Subadressen_neu_II[i].getText(), 16)));

                                } catch (NumberFormatException ne) {
                                    //ungültige Eingabe bleibt unverändert
                                }
                            }
                        }

                    }
                }
            }
        );

        // Same listener as on cB_HEx_Dez_I, watching cB_HEx_Dez_VIII.
        cB_HEx_Dez_VIII.getSelectionModel().selectedIndexProperty().addListener(
            new ChangeListener<Number>() {
                @Override
                public void changed(ObservableValue ov,
                    Number value, Number new_value) {
                    if (new_value.intValue() == 0) {
                        if (subadressen_hex == false) {
                            //wholes control panel to hex
                            subadressen_hex = true;
                            for (int i = 0; i < SirenenSteuerung.EEREG_SUBADR_REGS; i++) {
                                gssis_subadressen_tF_cB[i].to_Hex();
                            }
                            //alle Auswahlboxen auf Hex setzen
                            String anzeige = "Subadressen Hexadezimal";
                            cB_HEx_Dez_I.setValue(anzeige);
                            cB_HEx_Dez_II.setValue(anzeige);
                            cB_HEx_Dez_III.setValue(anzeige);
                            cB_HEx_Dez_IV.setValue(anzeige);
                            cB_HEx_Dez_V.setValue(anzeige);
                            cB_HEx_Dez_VI.setValue(anzeige);
                            cB_HEx_Dez_VII.setValue(anzeige);
                            cB_HEx_Dez_VIII.setValue(anzeige);
                            cB_HEx_Dez_IX.setValue(anzeige);
                            cB_HEx_Dez_X.setValue(anzeige);
                            cB_HEx_Dez_XI.setValue(anzeige);
                            cB_HEx_Dez_XII.setValue(anzeige);
                            cB_HEx_Dez_XIII.setValue(anzeige);
                            

                            for (int i = 0; i < SirenenSteuerung.EEREG_SUBADR_REGS; i++) {

                                try {
                                    TF_Subadressen_neu_II[i].setText(Integer.toHexString(Integer.parseInt(TF_Subadressen_neu_II[i].getText())).toUpperCase());

                                } catch (NumberFormatException ne) {
                                    //ungültige Eingabe bleibt unverändert
                                }
                            }
                        }

                    } else if (new_value.intValue() == 1) {

                        if (subadressen_hex == true) {
                            //wholes control panel to dez
                            System.out.println("wechsel zu dezimal");
                            subadressen_hex = false;
                            for (int i = 0; i < SirenenSteuerung.EEREG_SUBADR_REGS; i++) {
                                gssis_subadressen_tF_cB[i].to_dez();
                            }
                            String anzeige = "Subadressen Dezimal";
                            cB_HEx_Dez_I.setValue(anzeige);
                            cB_HEx_Dez_II.setValue(anzeige);
                            cB_HEx_Dez_III.setValue(anzeige);
                            cB_HEx_Dez_IV.setValue(anzeige);
                            cB_HEx_Dez_V.setValue(anzeige);
                            cB_HEx_Dez_VI.setValue(anzeige);
                            cB_HEx_Dez_VII.setValue(anzeige);
                            cB_HEx_Dez_VIII.setValue(anzeige);
                            cB_HEx_Dez_IX.setValue(anzeige);
                            cB_HEx_Dez_X.setValue(anzeige);
                            cB_HEx_Dez_XI.setValue(anzeige);
                            cB_HEx_Dez_XII.setValue(anzeige);
                            cB_HEx_Dez_XIII.setValue(anzeige);

                            for (int i = 0; i < SirenenSteuerung.EEREG_SUBADR_REGS; i++) {
                                //Hex-Text in Dezimal-Text wandeln
                                try {

                                    TF_Subadressen_neu_II[i].setText(
                                        Integer.toString(
                                            Integer.parseInt(TF_Subadressen_neu_II[i].getText(), 16)));

                                } catch (NumberFormatException ne) {
                                    //ungültige Eingabe bleibt unverändert
                                }
                            }
                        }

                    }
                }
            }
        );

        // Same listener as on cB_HEx_Dez_I, watching cB_HEx_Dez_IX.
        cB_HEx_Dez_IX.getSelectionModel().selectedIndexProperty().addListener(
            new ChangeListener<Number>() {
                @Override
                public void changed(ObservableValue ov,
                    Number value, Number new_value) {
                    if (new_value.intValue() == 0) {
                        if (subadressen_hex == false) {
                            //wholes control panel to hex
                            subadressen_hex = true;
                            for (int i = 0; i < SirenenSteuerung.EEREG_SUBADR_REGS; i++) {
                                gssis_subadressen_tF_cB[i].to_Hex();
                            }
                            //alle Auswahlboxen auf Hex setzen
                            String anzeige = "Subadressen Hexadezimal";
                            cB_HEx_Dez_I.setValue(anzeige);
                            cB_HEx_Dez_II.setValue(anzeige);
                            cB_HEx_Dez_III.setValue(anzeige);
                            cB_HEx_Dez_IV.setValue(anzeige);
                            cB_HEx_Dez_V.setValue(anzeige);
                            cB_HEx_Dez_VI.setValue(anzeige);
                            cB_HEx_Dez_VII.setValue(anzeige);
                            cB_HEx_Dez_VIII.setValue(anzeige);
                            cB_HEx_Dez_IX.setValue(anzeige);
                            cB_HEx_Dez_X.setValue(anzeige);
                            cB_HEx_Dez_XI.setValue(anzeige);
                            cB_HEx_Dez_XII.setValue(anzeige);
                            cB_HEx_Dez_XIII.setValue(anzeige);
                            

                            for (int i = 0; i < SirenenSteuerung.EEREG_SUBADR_REGS; i++) {

                                try {
                                    TF_Subadressen_neu_II[i].setText(Integer.toHexString(Integer.parseInt(TF_Subadressen_neu_II[i].getText())).toUpperCase());

                                } catch (NumberFormatException ne) {
                                    //ungültige Eingabe bleibt unverändert
                                }
                            }
                        }

                    } else if (new_value.intValue() == 1) {

                        if (subadressen_hex == true) {
                            //wholes control panel to dez
                            System.out.println("wechsel zu dezimal");
                            subadressen_hex = false;
                            for (int i = 0; i < SirenenSteuerung.EEREG_SUBADR_REGS; i++) {
                                gssis_subadressen_tF_cB[i].to_dez();
                            }
                            String anzeige = "Subadressen Dezimal";
                            cB_HEx_Dez_I.setValue(anzeige);
                            cB_HEx_Dez_II.setValue(anzeige);
                            cB_HEx_Dez_III.setValue(anzeige);
                            cB_HEx_Dez_IV.setValue(anzeige);
                            cB_HEx_Dez_V.setValue(anzeige);
                            cB_HEx_Dez_VI.setValue(anzeige);
                            cB_HEx_Dez_VII.setValue(anzeige);
                            cB_HEx_Dez_VIII.setValue(anzeige);
                            cB_HEx_Dez_IX.setValue(anzeige);
                            cB_HEx_Dez_X.setValue(anzeige);
                            cB_HEx_Dez_XI.setValue(anzeige);
                            cB_HEx_Dez_XII.setValue(anzeige);
                            cB_HEx_Dez_XIII.setValue(anzeige);

                            for (int i = 0; i < SirenenSteuerung.EEREG_SUBADR_REGS; i++) {
                                //Hex-Text in Dezimal-Text wandeln
                                try {

                                    TF_Subadressen_neu_II[i].setText(
                                        Integer.toString(
                                            Integer.parseInt(TF_Subadressen_neu_II[i].getText(), 16)));

                                } catch (NumberFormatException ne) {
                                    //ungültige Eingabe bleibt unverändert
                                }
                            }
                        }

                    }
                }
            }
        );

        // Same listener as on cB_HEx_Dez_I, watching cB_HEx_Dez_X.
        cB_HEx_Dez_X.getSelectionModel().selectedIndexProperty().addListener(
            new ChangeListener<Number>() {
                @Override
                public void changed(ObservableValue ov,
                    Number value, Number new_value) {
                    if (new_value.intValue() == 0) {
                        if (subadressen_hex == false) {
                            //wholes control panel to hex
                            subadressen_hex = true;
                            for (int i = 0; i < SirenenSteuerung.EEREG_SUBADR_REGS; i++) {
                                gssis_subadressen_tF_cB[i].to_Hex();
                            }
                            //alle Auswahlboxen auf Hex setzen
                            String anzeige = "Subadressen Hexadezimal";
                            cB_HEx_Dez_I.setValue(anzeige);
                            cB_HEx_Dez_II.setValue(anzeige);
                            cB_HEx_Dez_III.setValue(anzeige);
                            cB_HEx_Dez_IV.setValue(anzeige);
                            cB_HEx_Dez_V.setValue(anzeige);
                            cB_HEx_Dez_VI.setValue(anzeige);
                            cB_HEx_Dez_VII.setValue(anzeige);
                            cB_HEx_Dez_VIII.setValue(anzeige);
                            cB_HEx_Dez_IX.setValue(anzeige);
                            cB_HEx_Dez_X.setValue(anzeige);
                            cB_HEx_Dez_XI.setValue(anzeige);
                            cB_HEx_Dez_XII.setValue(anzeige);
                            cB_HEx_Dez_XIII.setValue(anzeige);
                            

                            for (int i = 0; i < SirenenSteuerung.EEREG_SUBADR_REGS; i++) {

                                try {
                                    TF_Subadressen_neu_II[i].setText(Integer.toHexString(Integer.parseInt(TF_Subadressen_neu_II[i].getText())).toUpperCase());

                                } catch (NumberFormatException ne) {
                                    //ungültige Eingabe bleibt unverändert
                                }
                            }
                        }

                    } else if (new_value.intValue() == 1) {

                        if (subadressen_hex == true) {
                            //wholes control panel to dez
                            System.out.println("wechsel zu dezimal");
                            subadressen_hex = false;
                            for (int i = 0; i < SirenenSteuerung.EEREG_SUBADR_REGS; i++) {
                                gssis_subadressen_tF_cB[i].to_dez();
                            }
                            String anzeige = "Subadressen Dezimal";
                            cB_HEx_Dez_I.setValue(anzeige);
                            cB_HEx_Dez_II.setValue(anzeige);
                            cB_HEx_Dez_III.setValue(anzeige);
                            cB_HEx_Dez_IV.setValue(anzeige);
                            cB_HEx_Dez_V.setValue(anzeige);
                            cB_HEx_Dez_VI.setValue(anzeige);
                            cB_HEx_Dez_VII.setValue(anzeige);
                            cB_HEx_Dez_VIII.setValue(anzeige);
                            cB_HEx_Dez_IX.setValue(anzeige);
                            cB_HEx_Dez_X.setValue(anzeige);
                            cB_HEx_Dez_XI.setValue(anzeige);
                            cB_HEx_Dez_XII.setValue(anzeige);
                            cB_HEx_Dez_XIII.setValue(anzeige);

                            for (int i = 0; i < SirenenSteuerung.EEREG_SUBADR_REGS; i++) {
                                //Hex-Text in Dezimal-Text wandeln
                                try {

                                    TF_Subadressen_neu_II[i].setText(
                                        Integer.toString(
                                            Integer.parseInt(TF_Subadressen_neu_II[i].getText(), 16)));

                                } catch (NumberFormatException ne) {
                                    //ungültige Eingabe bleibt unverändert
                                }
                            }
                        }

                    }
                }
            }
        );

        // Same listener as on cB_HEx_Dez_I, watching cB_HEx_Dez_XI.
        cB_HEx_Dez_XI.getSelectionModel().selectedIndexProperty().addListener(
            new ChangeListener<Number>() {
                @Override
                public void changed(ObservableValue ov,
                    Number value, Number new_value) {
                    if (new_value.intValue() == 0) {
                        if (subadressen_hex == false) {
                            //wholes control panel to hex
                            subadressen_hex = true;
                            for (int i = 0; i < SirenenSteuerung.EEREG_SUBADR_REGS; i++) {
                                gssis_subadressen_tF_cB[i].to_Hex();
                            }
                            //alle Auswahlboxen auf Hex setzen
                            String anzeige = "Subadressen Hexadezimal";
                            cB_HEx_Dez_I.setValue(anzeige);
                            cB_HEx_Dez_II.setValue(anzeige);
                            cB_HEx_Dez_III.setValue(anzeige);
                            cB_HEx_Dez_IV.setValue(anzeige);
                            cB_HEx_Dez_V.setValue(anzeige);
                            cB_HEx_Dez_VI.setValue(anzeige);
                            cB_HEx_Dez_VII.setValue(anzeige);
                            cB_HEx_Dez_VIII.setValue(anzeige);
                            cB_HEx_Dez_IX.setValue(anzeige);
                            cB_HEx_Dez_X.setValue(anzeige);
                            cB_HEx_Dez_XI.setValue(anzeige);
                            cB_HEx_Dez_XII.setValue(anzeige);
                            cB_HEx_Dez_XIII.setValue(anzeige);
                            

                            for (int i = 0; i < SirenenSteuerung.EEREG_SUBADR_REGS; i++) {

                                try {
                                    TF_Subadressen_neu_II[i].setText(Integer.toHexString(Integer.parseInt(TF_Subadressen_neu_II[i].getText())).toUpperCase());

                                } catch (NumberFormatException ne) {
                                    //ungültige Eingabe bleibt unverändert
                                }
                            }
                        }

                    } else if (new_value.intValue() == 1) {

                        if (subadressen_hex == true) {
                            //wholes control panel to dez
                            System.out.println("wechsel zu dezimal");
                            subadressen_hex = false;
                            for (int i = 0; i < SirenenSteuerung.EEREG_SUBADR_REGS; i++) {
                                gssis_subadressen_tF_cB[i].to_dez();
                            }
                            String anzeige = "Subadressen Dezimal";
                            cB_HEx_Dez_I.setValue(anzeige);
                            cB_HEx_Dez_II.setValue(anzeige);
                            cB_HEx_Dez_III.setValue(anzeige);
                            cB_HEx_Dez_IV.setValue(anzeige);
                            cB_HEx_Dez_V.setValue(anzeige);
                            cB_HEx_Dez_VI.setValue(anzeige);
                            cB_HEx_Dez_VII.setValue(anzeige);
                            cB_HEx_Dez_VIII.setValue(anzeige);
                            cB_HEx_Dez_IX.setValue(anzeige);
                            cB_HEx_Dez_X.setValue(anzeige);
                            cB_HEx_Dez_XI.setValue(anzeige);
                            cB_HEx_Dez_XII.setValue(anzeige);
                            cB_HEx_Dez_XIII.setValue(anzeige);

                            for (int i = 0; i < SirenenSteuerung.EEREG_SUBADR_REGS; i++) {
                                //Hex-Text in Dezimal-Text wandeln
                                try {

                                    TF_Subadressen_neu_II[i].setText(
                                        Integer.toString(
                                            Integer.parseInt(TF_Subadressen_neu_II[i].getText(), 16)));

                                } catch (NumberFormatException ne) {
                                    //ungültige Eingabe bleibt unverändert
                                }
                            }
                        }

                    }
                }
            }
        );

        // Same listener as on cB_HEx_Dez_I, watching cB_HEx_Dez_XII.
        cB_HEx_Dez_XII.getSelectionModel().selectedIndexProperty().addListener(
            new ChangeListener<Number>() {
                @Override
                public void changed(ObservableValue ov,
                    Number value, Number new_value) {
                    if (new_value.intValue() == 0) {
                        if (subadressen_hex == false) {
                            //wholes control panel to hex
                            subadressen_hex = true;
                            for (int i = 0; i < SirenenSteuerung.EEREG_SUBADR_REGS; i++) {
                                gssis_subadressen_tF_cB[i].to_Hex();
                            }
                            //alle Auswahlboxen auf Hex setzen
                            String anzeige = "Subadressen Hexadezimal";
                            cB_HEx_Dez_I.setValue(anzeige);
                            cB_HEx_Dez_II.setValue(anzeige);
                            cB_HEx_Dez_III.setValue(anzeige);
                            cB_HEx_Dez_IV.setValue(anzeige);
                            cB_HEx_Dez_V.setValue(anzeige);
                            cB_HEx_Dez_VI.setValue(anzeige);
                            cB_HEx_Dez_VII.setValue(anzeige);
                            cB_HEx_Dez_VIII.setValue(anzeige);
                            cB_HEx_Dez_IX.setValue(anzeige);
                            cB_HEx_Dez_X.setValue(anzeige);
                            cB_HEx_Dez_XI.setValue(anzeige);
                            cB_HEx_Dez_XII.setValue(anzeige);
                            cB_HEx_Dez_XIII.setValue(anzeige);
                  

                            for (int i = 0; i < SirenenSteuerung.EEREG_SUBADR_REGS; i++) {

                                try {
                                    TF_Subadressen_neu_II[i].setText(Integer.toHexString(Integer.parseInt(TF_Subadressen_neu_II[i].getText())).toUpperCase());

                                } catch (NumberFormatException ne) {
                                    //ungültige Eingabe bleibt unverändert
                                }
                            }
                        }

                    } else if (new_value.intValue() == 1) {

                        if (subadressen_hex == true) {
                            //wholes control panel to dez
                            System.out.println("wechsel zu dezimal");
                            subadressen_hex = false;
                            for (int i = 0; i < SirenenSteuerung.EEREG_SUBADR_REGS; i++) {
                                gssis_subadressen_tF_cB[i].to_dez();
                            }
                            String anzeige = "Subadressen Dezimal";
                            cB_HEx_Dez_I.setValue(anzeige);
                            cB_HEx_Dez_II.setValue(anzeige);
                            cB_HEx_Dez_III.setValue(anzeige);
                            cB_HEx_Dez_IV.setValue(anzeige);
                            cB_HEx_Dez_V.setValue(anzeige);
                            cB_HEx_Dez_VI.setValue(anzeige);
                            cB_HEx_Dez_VII.setValue(anzeige);
                            cB_HEx_Dez_VIII.setValue(anzeige);
                            cB_HEx_Dez_IX.setValue(anzeige);
                            cB_HEx_Dez_X.setValue(anzeige);
                            cB_HEx_Dez_XI.setValue(anzeige);
                            cB_HEx_Dez_XII.setValue(anzeige);
                            cB_HEx_Dez_XIII.setValue(anzeige);

                            for (int i = 0; i < SirenenSteuerung.EEREG_SUBADR_REGS; i++) {
                                //Hex-Text in Dezimal-Text wandeln
                                try {

                                    TF_Subadressen_neu_II[i].setText(
                                        Integer.toString(
                                            Integer.parseInt(TF_Subadressen_neu_II[i].getText(), 16)));

                                } catch (NumberFormatException ne) {
                                    //ungültige Eingabe bleibt unverändert
                                }
                            }
                        }

                    }
                }
            }
        );

        // Same listener as on cB_HEx_Dez_I, watching cB_HEx_Dez_XIII, the box of the eight-row
        // tile.
        cB_HEx_Dez_XIII.getSelectionModel().selectedIndexProperty().addListener(
            new ChangeListener<Number>() {
                @Override
                public void changed(ObservableValue ov,
                    Number value, Number new_value) {
                    if (new_value.intValue() == 0) {
                        // Whichever box starts the switch, only that box's listener passes this
                        // check. The twelve nested calls stop here because the flag is already
                        // set.
                        if (subadressen_hex == false) {
                            //wholes control panel to hex
                            subadressen_hex = true;
                            for (int i = 0; i < SirenenSteuerung.EEREG_SUBADR_REGS; i++) {
                                gssis_subadressen_tF_cB[i].to_Hex();
                            }
                            //alle Auswahlboxen auf Hex setzen
                            String anzeige = "Subadressen Hexadezimal";
                            cB_HEx_Dez_I.setValue(anzeige);
                            cB_HEx_Dez_II.setValue(anzeige);
                            cB_HEx_Dez_III.setValue(anzeige);
                            cB_HEx_Dez_IV.setValue(anzeige);
                            cB_HEx_Dez_V.setValue(anzeige);
                            cB_HEx_Dez_VI.setValue(anzeige);
                            cB_HEx_Dez_VII.setValue(anzeige);
                            cB_HEx_Dez_VIII.setValue(anzeige);
                            cB_HEx_Dez_IX.setValue(anzeige);
                            cB_HEx_Dez_X.setValue(anzeige);
                            cB_HEx_Dez_XI.setValue(anzeige);
                            cB_HEx_Dez_XII.setValue(anzeige);
                            cB_HEx_Dez_XIII.setValue(anzeige);
                          

                            for (int i = 0; i < SirenenSteuerung.EEREG_SUBADR_REGS; i++) {

                                try {
                                    // Same decimal-to-hex rule as in the first listener: "255"
                                    // becomes "FF", and text that is not a decimal int stays as it
                                    // is.
                                    TF_Subadressen_neu_II[i].setText(Integer.toHexString(Integer.parseInt(TF_Subadressen_neu_II[i].getText())).toUpperCase());

                                } catch (NumberFormatException ne) {
                                    //ungültige Eingabe bleibt unverändert
                                }
                            }
                        }

                    } else if (new_value.intValue() == 1) {

                        // As in every copy, the flag is cleared before the boxes are set, so the
                        // nested calls stop at this check.
                        if (subadressen_hex == true) {
                            //wholes control panel to dez
                            System.out.println("wechsel zu dezimal");
                            subadressen_hex = false;
                            for (int i = 0; i < SirenenSteuerung.EEREG_SUBADR_REGS; i++) {
                                gssis_subadressen_tF_cB[i].to_dez();
                            }
                            String anzeige = "Subadressen Dezimal";
                            cB_HEx_Dez_I.setValue(anzeige);
                            cB_HEx_Dez_II.setValue(anzeige);
                            cB_HEx_Dez_III.setValue(anzeige);
                            cB_HEx_Dez_IV.setValue(anzeige);
                            cB_HEx_Dez_V.setValue(anzeige);
                            cB_HEx_Dez_VI.setValue(anzeige);
                            cB_HEx_Dez_VII.setValue(anzeige);
                            cB_HEx_Dez_VIII.setValue(anzeige);
                            cB_HEx_Dez_IX.setValue(anzeige);
                            cB_HEx_Dez_X.setValue(anzeige);
                            cB_HEx_Dez_XI.setValue(anzeige);
                            cB_HEx_Dez_XII.setValue(anzeige);
                            cB_HEx_Dez_XIII.setValue(anzeige);

                            for (int i = 0; i < SirenenSteuerung.EEREG_SUBADR_REGS; i++) {
                                //Hex-Text in Dezimal-Text wandeln
                                try {

                                    // Same hex-to-decimal rule as in the first listener: "ff"
                                    // becomes "255", and leading zeros are dropped.
                                    TF_Subadressen_neu_II[i].setText(
                                        Integer.toString(
                                            Integer.parseInt(TF_Subadressen_neu_II[i].getText(), 16)));

                                } catch (NumberFormatException ne) {
                                    //ungültige Eingabe bleibt unverändert
                                }
                            }
                        }

                    }
                }
            }
        );

        //je Kachel 10 Zeilen, die letzte Kachel enthält die Subadressen 121-128
        while (adress_nr < 10) {
            // This inner loop advances adress_nr by exactly ten, so the enclosing while runs only
            // once and works like an if. Each while bound must equal the previous bound plus the
            // inner count. Otherwise the while would repeat and push later indices into this tile,
            // and the following tiles would start at the wrong index. Row i of the tile holds
            // index adress_nr, so the row is adress_nr mod 10.
            for (int i = 0; i < 10; i++) {

                // The row pane goes into column 0, row i of this tile. A JavaFX node has one
                // parent, so each row pane belongs to exactly one tile.
                pane_Subadressen_I_neu.add(
                    pane_Label_TF_DropDown_Subadressen[adress_nr],
                    0,
                    i
                );
               
                // Column layout inside every row pane: 0 label, 1 first address part, 2 second
                // address part, 3 TETRA input box, 4 input number, 5 status, 6 placeholder label,
                // 7 delay field, 8 unit label. All sit in row 0. The other twelve tiles use the
                // same columns.
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    Lbl_Subadressen_neu[adress_nr], 
                    0, 
                    0);

                // Labels are one-based and zero-padded to three digits: index 0 shows "001:",
                // index 9 shows "010:" and index 127 shows "128:". "%03d" keeps the labels the
                // same width.
                Lbl_Subadressen_neu[adress_nr].setText(String.format("%03d", (adress_nr +1 ))+":");
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    TF_Subadressen_neu_I[adress_nr], 
                    1, 
                    0);
                
                    // Column 2 holds TF_Subadressen_neu_II, the field the hex/decimal listeners
                    // rewrite in place.
                    pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    TF_Subadressen_neu_II[adress_nr], 
                    2, 
                    0);
                    
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    cB_Subadressen_TETRA_Eingang[adress_nr], 
                    3, 
                    0);
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    cB_Subadressen_EingangNr[adress_nr], 
                    4, 
                    0);
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    cB_Subadressen_Status[adress_nr], 
                    5, 
                    0);
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    Lbl_platzhalter_verzoegerungsszeit[adress_nr], 
                    6, 
                    0);
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    TF_Subadressen_Verzoegerungszeit[adress_nr], 
                    7, 
                    0);
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    Lbl_verzoegerungsszeit_s[adress_nr], 
                    8, 
                    0);
                  
                // The only place adress_nr advances. The next tile's while starts from the value
                // left here, 10 after this tile.
                adress_nr++;
            }
        }

        // Tile II takes indices 10 to 19, labelled "011:" to "020:". Ten passes bring adress_nr
        // exactly to 20.
        while (adress_nr < 20) {
            for (int i = 0; i < 10; i++) {

                pane_Subadressen_II_neu.add(
                    pane_Label_TF_DropDown_Subadressen[adress_nr],
                    0,
                    i
                );
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    Lbl_Subadressen_neu[adress_nr], 
                    0, 
                    0);

                Lbl_Subadressen_neu[adress_nr].setText(String.format("%03d", (adress_nr + 1))+":");

                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    TF_Subadressen_neu_I[adress_nr], 
                    1, 
                    0);
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    TF_Subadressen_neu_II[adress_nr], 
                    2, 
                    0);
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    cB_Subadressen_TETRA_Eingang[adress_nr], 
                    3, 
                    0);
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    cB_Subadressen_EingangNr[adress_nr], 
                    4, 
                    0);
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    cB_Subadressen_Status[adress_nr], 
                    5, 
                    0);
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    Lbl_platzhalter_verzoegerungsszeit[adress_nr],
                    6,
                    0);
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    TF_Subadressen_Verzoegerungszeit[adress_nr], 
                    7, 
                    0);
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                   Lbl_verzoegerungsszeit_s[adress_nr], 
                   8, 
                   0);
                  
                adress_nr++;
            }
        }
        
        // Tile III takes indices 20 to 29, labelled "021:" to "030:".
        while (adress_nr < 30) {
            for (int i = 0; i < 10; i++) {

                pane_Subadressen_III_neu.add(
                    pane_Label_TF_DropDown_Subadressen[adress_nr],
                    0,
                    i
                );
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    Lbl_Subadressen_neu[adress_nr], 
                    0, 
                    0);
                
                Lbl_Subadressen_neu[adress_nr].setText(String.format("%03d", (adress_nr + 1))+":");
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    TF_Subadressen_neu_I[adress_nr], 
                    1, 
                    0);
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    TF_Subadressen_neu_II[adress_nr], 
                    2, 
                    0);
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    cB_Subadressen_TETRA_Eingang[adress_nr], 
                    3, 
                    0);
                
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    cB_Subadressen_EingangNr[adress_nr], 
                    4, 
                    0);
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    cB_Subadressen_Status[adress_nr], 
                    5, 
                    0);
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    Lbl_platzhalter_verzoegerungsszeit[adress_nr], 
                    6, 
                    0);
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    TF_Subadressen_Verzoegerungszeit[adress_nr],
                    7,
                    0);
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                   Lbl_verzoegerungsszeit_s[adress_nr], 
                   8, 
                   0);
                  
                adress_nr++;
            }
        }
        
        // Tile IV takes indices 30 to 39, labelled "031:" to "040:".
        while (adress_nr < 40) {
            for (int i = 0; i < 10; i++) {

                pane_Subadressen_IV_neu.add(
                    pane_Label_TF_DropDown_Subadressen[adress_nr],
                    0,
                    i
                );
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    Lbl_Subadressen_neu[adress_nr], 
                    0, 
                    0);

                Lbl_Subadressen_neu[adress_nr].setText(String.format("%03d", (adress_nr + 1))+":");

                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    TF_Subadressen_neu_I[adress_nr], 
                    1, 
                    0);
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    TF_Subadressen_neu_II[adress_nr], 
                    2, 
                    0);
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    cB_Subadressen_TETRA_Eingang[adress_nr], 
                    3, 
                    0);
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    cB_Subadressen_EingangNr[adress_nr], 
                    4, 
                    0);
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    cB_Subadressen_Status[adress_nr], 
                    5, 
                    0);
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    Lbl_platzhalter_verzoegerungsszeit[adress_nr],
                    6, 
                    0);
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    TF_Subadressen_Verzoegerungszeit[adress_nr], 
                    7, 
                    0);
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                   Lbl_verzoegerungsszeit_s[adress_nr], 
                   8, 
                   0);
                  
                adress_nr++;
            }
        }
        
        // Tile V takes indices 40 to 49, labelled "041:" to "050:".
        while (adress_nr < 50) {
            for (int i = 0; i < 10; i++) {

                pane_Subadressen_V_neu.add(
                    pane_Label_TF_DropDown_Subadressen[adress_nr],
                    0,
                    i
                );
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    Lbl_Subadressen_neu[adress_nr], 
                    0, 
                    0);
                
                Lbl_Subadressen_neu[adress_nr].setText(String.format("%03d", (adress_nr + 1))+":");
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    TF_Subadressen_neu_I[adress_nr], 
                    1, 
                    0);
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    TF_Subadressen_neu_II[adress_nr], 
                    2, 
                    0);
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    cB_Subadressen_TETRA_Eingang[adress_nr], 
                    3, 
                    0);
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    cB_Subadressen_EingangNr[adress_nr], 
                    4, 
                    0);
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    cB_Subadressen_Status[adress_nr], 
                    5, 
                    0);
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    Lbl_platzhalter_verzoegerungsszeit[adress_nr], 
                    6, 
                    0);
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    TF_Subadressen_Verzoegerungszeit[adress_nr], 
                    7, 
                    0);
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                   Lbl_verzoegerungsszeit_s[adress_nr], 
                   8, 
                   0);
                  
                adress_nr++;
            }
        }
        
        // Tile VI takes indices 50 to 59, labelled "051:" to "060:".
        while (adress_nr < 60) {
            for (int i = 0; i < 10; i++) {

                pane_Subadressen_VI_neu.add(
                    pane_Label_TF_DropDown_Subadressen[adress_nr],
                    0,
                    i
                );
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    Lbl_Subadressen_neu[adress_nr], 
                    0, 
                    0);
                
                Lbl_Subadressen_neu[adress_nr].setText(String.format("%03d", (adress_nr + 1))+":");
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    TF_Subadressen_neu_I[adress_nr], 
                    1, 
                    0);
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    TF_Subadressen_neu_II[adress_nr], 
                    2, 
                    0);
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    cB_Subadressen_TETRA_Eingang[adress_nr], 
                    3, 
                    0);
                
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    cB_Subadressen_EingangNr[adress_nr], 
                    4, 
                    0);
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    cB_Subadressen_Status[adress_nr], 
                    5, 
                    0);
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    Lbl_platzhalter_verzoegerungsszeit[adress_nr], 
                    6,
                    0);
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    TF_Subadressen_Verzoegerungszeit[adress_nr],
                    7, 
                    0);
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                   Lbl_verzoegerungsszeit_s[adress_nr], 
                   8, 
                   0);
                  
                adress_nr++;
            }
        }
        
        // Tile VII takes indices 60 to 69, labelled "061:" to "070:".
        while (adress_nr < 70) {
            for (int i = 0; i < 10; i++) {

                pane_Subadressen_VII_neu.add(
                    pane_Label_TF_DropDown_Subadressen[adress_nr],
                    0,
                    i
                );
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    Lbl_Subadressen_neu[adress_nr], 
                    0, 
                    0);
                
                Lbl_Subadressen_neu[adress_nr].setText(String.format("%03d", (adress_nr + 1))+":");
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    TF_Subadressen_neu_I[adress_nr], 
                    1, 
                    0);
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    TF_Subadressen_neu_II[adress_nr], 
                    2, 
                    0);
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    cB_Subadressen_TETRA_Eingang[adress_nr], 
                    3, 
                    0);
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    cB_Subadressen_EingangNr[adress_nr], 
                    4, 
                    0);
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    cB_Subadressen_Status[adress_nr], 
                    5, 
                    0);
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    Lbl_platzhalter_verzoegerungsszeit[adress_nr],
                    6, 
                    0);
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    TF_Subadressen_Verzoegerungszeit[adress_nr], 
                    7, 
                    0);
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                   Lbl_verzoegerungsszeit_s[adress_nr], 
                   8, 
                   0);
                  
                adress_nr++;
            }
        }
        
        // Tile VIII takes indices 70 to 79, labelled "071:" to "080:".
        while (adress_nr < 80) {
            for (int i = 0; i < 10; i++) {

                pane_Subadressen_VIII_neu.add(
                    pane_Label_TF_DropDown_Subadressen[adress_nr],
                    0,
                    i
                );
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    Lbl_Subadressen_neu[adress_nr], 
                    0, 
                    0);
                
                Lbl_Subadressen_neu[adress_nr].setText(String.format("%03d", (adress_nr + 1))+":");
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    TF_Subadressen_neu_I[adress_nr], 
                    1, 
                    0);
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    TF_Subadressen_neu_II[adress_nr], 
                    2, 
                    0);
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    cB_Subadressen_TETRA_Eingang[adress_nr], 
                    3, 
                    0);
                
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    cB_Subadressen_EingangNr[adress_nr], 
                    4, 
                    0);
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    cB_Subadressen_Status[adress_nr], 
                    5, 
                    0);
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    Lbl_platzhalter_verzoegerungsszeit[adress_nr], 
                    6, 
                    0);
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    TF_Subadressen_Verzoegerungszeit[adress_nr], 
                    7, 
                    0);
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                   Lbl_verzoegerungsszeit_s[adress_nr], 
                   8, 
                   0);
                  
                adress_nr++;
            }
        }
        
        // Tile IX takes indices 80 to 89, labelled "081:" to "090:".
        while (adress_nr < 90) {
            for (int i = 0; i < 10; i++) {

                pane_Subadressen_IX_neu.add(
                    pane_Label_TF_DropDown_Subadressen[adress_nr],
                    0,
                    i
                );
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    Lbl_Subadressen_neu[adress_nr], 
                    0, 
                    0);

                
                Lbl_Subadressen_neu[adress_nr].setText(String.format("%03d", (adress_nr + 1))+":");

                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    TF_Subadressen_neu_I[adress_nr], 
                    1, 
                    0);
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    TF_Subadressen_neu_II[adress_nr],
                    2, 
                    0);
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    cB_Subadressen_TETRA_Eingang[adress_nr], 
                    3, 
                    0);
                
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    cB_Subadressen_EingangNr[adress_nr], 
                    4, 
                    0);
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    cB_Subadressen_Status[adress_nr], 
                    5, 
                    0);
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    Lbl_platzhalter_verzoegerungsszeit[adress_nr], 
                    6, 
                    0);
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    TF_Subadressen_Verzoegerungszeit[adress_nr],
                    7, 
                    0);
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                   Lbl_verzoegerungsszeit_s[adress_nr], 
                   8, 
                   0);
                  
                adress_nr++;
            }
        }
        
        // Tile X takes indices 90 to 99, labelled "091:" to "100:". From here on the label uses
        // all three digits.
        while (adress_nr < 100) {
            for (int i = 0; i < 10; i++) {

                pane_Subadressen_X_neu.add(
                    pane_Label_TF_DropDown_Subadressen[adress_nr],
                    0,
                    i
                );
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    Lbl_Subadressen_neu[adress_nr], 
                    0, 
                    0);

                
                Lbl_Subadressen_neu[adress_nr].setText(String.format("%03d", (adress_nr + 1))+":");

                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    TF_Subadressen_neu_I[adress_nr],
                    1, 
                    0);
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    TF_Subadressen_neu_II[adress_nr], 
                    2, 
                    0);
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    cB_Subadressen_TETRA_Eingang[adress_nr],
                    3, 
                    0);
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    cB_Subadressen_EingangNr[adress_nr],
                    4, 
                    0);
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    cB_Subadressen_Status[adress_nr],
                    5, 
                    0);
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    Lbl_platzhalter_verzoegerungsszeit[adress_nr],
                    6,
                    0);
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    TF_Subadressen_Verzoegerungszeit[adress_nr],
                    7,
                    0);
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                   Lbl_verzoegerungsszeit_s[adress_nr], 
                   8, 
                   0);
               
                adress_nr++;
            }
        }
        
        // Tile XI takes indices 100 to 109, labelled "101:" to "110:".
        while (adress_nr < 110) {
            for (int i = 0; i < 10; i++) {

                pane_Subadressen_XI_neu.add(
                    pane_Label_TF_DropDown_Subadressen[adress_nr],
                    0,
                    i
                );
               
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    Lbl_Subadressen_neu[adress_nr], 
                    0, 
                    0);

                
                Lbl_Subadressen_neu[adress_nr].setText(String.format("%03d", (adress_nr + 1))+":");

                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    TF_Subadressen_neu_I[adress_nr],
                    1, 
                    0);
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    TF_Subadressen_neu_II[adress_nr], 
                    2, 
                    0);
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    cB_Subadressen_TETRA_Eingang[adress_nr], 
                    3, 
                    0);
                
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    cB_Subadressen_EingangNr[adress_nr], 
                    4, 
                    0);
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    cB_Subadressen_Status[adress_nr], 
                    5, 
                    0);
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                   Lbl_platzhalter_verzoegerungsszeit[adress_nr],
                   6,
                   0);
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                   TF_Subadressen_Verzoegerungszeit[adress_nr], 
                   7, 
                   0);
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                   Lbl_verzoegerungsszeit_s[adress_nr], 
                   8, 
                   0);
                  
                adress_nr++;
            }
        }
        
        // Tile XII takes indices 110 to 119, labelled "111:" to "120:". It is the last tile with
        // ten rows.
        while (adress_nr < 120) {
            for (int i = 0; i < 10; i++) {

                pane_Subadressen_XII_neu.add(
                       pane_Label_TF_DropDown_Subadressen[adress_nr],
                       0,
                       i
                );
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    Lbl_Subadressen_neu[adress_nr], 
                    0, 
                    0);

                
                Lbl_Subadressen_neu[adress_nr].setText(String.format("%03d", (adress_nr + 1))+":");

                 pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    TF_Subadressen_neu_I[adress_nr],
                    1, 
                    0);
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    TF_Subadressen_neu_II[adress_nr], 
                    2, 
                    0);
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    cB_Subadressen_TETRA_Eingang[adress_nr], 
                    3, 
                    0);
                
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    cB_Subadressen_EingangNr[adress_nr], 
                    4, 
                    0);
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    cB_Subadressen_Status[adress_nr], 
                    5, 
                    0);
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                   Lbl_platzhalter_verzoegerungsszeit[adress_nr], 
                   6, 
                   0);
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                   TF_Subadressen_Verzoegerungszeit[adress_nr],
                   7,
                   0);
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                   Lbl_verzoegerungsszeit_s[adress_nr],
                  8,
                  0);
                
                adress_nr++;
            }
        }
        
        // The last tile takes indices 120 to 127, labelled "121:" to "128:". Its inner loop counts
        // eight so that adress_nr ends exactly on 128. Any other count would make the while repeat
        // or stop short. This bound is why every per-subaddress array needs at least 128 elements.
        while (adress_nr < 128) {
            // Eight passes, not ten. Index 120 plus 8 ends exactly on the while bound of 128.
            for (int i = 0; i < 8; i++) {

                pane_Subadressen_XIII_neu.add(
                    pane_Label_TF_DropDown_Subadressen[adress_nr], 
                    0, 
                    i
                );
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    Lbl_Subadressen_neu[adress_nr], 
                    0, 
                    0);

              
                // The highest label is "128:". Three digits are enough for every row.
                Lbl_Subadressen_neu[adress_nr].setText(String.format("%03d", (adress_nr + 1))+":");

              pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    TF_Subadressen_neu_I[adress_nr], 
                    1, 
                    0);
              
              pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    TF_Subadressen_neu_II[adress_nr], 
                    2, 
                    0);
              
              pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    cB_Subadressen_TETRA_Eingang[adress_nr], 
                    3, 
                    0);
                
               pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    cB_Subadressen_EingangNr[adress_nr], 
                    4, 
                    0);
                
               pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    cB_Subadressen_Status[adress_nr], 
                    5, 
                    0);
               
               pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                   Lbl_platzhalter_verzoegerungsszeit[adress_nr], 
                   6, 
                   0);
               
               pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                   TF_Subadressen_Verzoegerungszeit[adress_nr], 
                   7, 
                   0);
               
               pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                   Lbl_verzoegerungsszeit_s[adress_nr], 
                   8, 
                   0);
               
                adress_nr++;
            }
        }

    }

}
