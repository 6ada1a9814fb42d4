/*
 * Binds seven choice boxes and one text field to a register string describing one input function,
 * and converts in both directions. The string is read by fixed positions: characters 0–3 are a
 * register number, 4 a source, 5 an input, 6 an edge, 7 a function, 8–11 function parameters, and
 * the rest a version suffix that is kept. The constructor's listeners rebuild the dependent boxes:
 * a source chosen in cB_1 refills cB_2–cB_6, and a function chosen in cB_4 switches the parameter
 * area between two boxes, three boxes or the numeric text field. fill_ui_with_data has to run
 * before getData, since it stores the string, register number, suffix and sequence array that
 * getData and fill_sirene_cB_with_data read. getData builds the string again from the current
 * selections and fills many unchosen positions with F.
 */
package com.mycompany.serialmaven;

import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.scene.control.ChoiceBox;
import javafx.scene.control.TextField;

public class Eingangsfunktionen_cBs_TF
{

    /**
     * Source box. Its selected index drives the listener that refills cB_2 to cB_6, and its text
     * decides character 4 in getData.
     */
    public ChoiceBox cB_1;
    public ChoiceBox cB_2;
    public ChoiceBox cB_3;
    public ChoiceBox cB_4;
    public ChoiceBox cB_5;
    public ChoiceBox cB_6;
    /**
     * Holds the sub-number of a system input (character 10). It is collapsed to zero width in
     * every layout except the system-input one.
     */
    public ChoiceBox cB_7_8;
    /**
     * Numeric entry for characters 8–11 under the two status functions. It is shown at width 420,
     * the same total width the box layouts use.
     */
    public TextField tF_EF_Stelle_5_8;
    /**
     * The first four characters of the loaded string, copied unchanged to the start of getData's
     * result. In this class it is set only by fill_ui_with_data.
     */
    public String regNr;
    /**
     * Sixteen characters with every function position set to F. fill_sirene_cB_with_data reads
     * characters 7–9 from it, so it gives defined values before any data is loaded.
     */
    public String regData = "0000FFFFFFFF0000";
    /**
     * Everything from character 12 on. getData appends it unchanged as the tail of its result.
     */
    public String regVersionNr;
    /**
     * Passed in by fill_ui_with_data. The names of its first ten entries label the cB_5 items in
     * the siren layout.
     */
    public Sirenensequenz_cB[] sirenensequenzen;
    /**
     * Set true when the siren function is picked in cB_4 and false for the other functions. This
     * lets fill_sirene_cB_with_data run for a siren chosen by hand even when the loaded character
     * 7 is not '0'.
     */
    boolean sirene_is_selected = false;

    /**
     * Stores the controls and attaches three listeners. No box gets items here; the items first
     * appear when cB_1's selection changes.
     */
    public Eingangsfunktionen_cBs_TF(ChoiceBox cB_1, ChoiceBox cB_2, ChoiceBox cB_3, ChoiceBox cB_4, ChoiceBox cB_5, ChoiceBox cB_6, ChoiceBox cB_7_8, TextField tF_EF_Stelle_5_8)
    {
        this.cB_1 = cB_1;
        this.cB_2 = cB_2;
        this.cB_3 = cB_3;
        this.cB_4 = cB_4;
        this.cB_5 = cB_5;
        this.cB_6 = cB_6;
        this.cB_7_8 = cB_7_8;
        this.tF_EF_Stelle_5_8 = tF_EF_Stelle_5_8;
        
        // Runs whenever cB_1's selected index changes, including when fill_ui_with_data sets its
        // value. The item lists therefore exist before the dependent boxes are given values.
        cB_1.getSelectionModel().selectedIndexProperty().addListener(new ChangeListener<Number>()
        {

            @Override
            public void changed(ObservableValue ov, Number value, Number new_value)
            {
                // Index 0 empties every dependent box, so no other position has anything to
                // choose.
                if (new_value.intValue() == 0)
                {
                    cB_2.getItems().clear();
                    cB_3.getItems().clear();
                    cB_4.getItems().clear();
                    cB_5.getItems().clear();
                    cB_6.getItems().clear();
                    cB_7_8.getItems().clear();
                } else
                {
                    // Any index other than 0 takes this branch, including -1 when the selection is
                    // cleared. Clearing before adding keeps the lists from growing with each new
                    // source choice. cB_2 is cleared separately in each branch below.
                    cB_3.getItems().clear();
                    cB_4.getItems().clear();
                    cB_5.getItems().clear();
                    cB_6.getItems().clear();
                    cB_7_8.getItems().clear();
                    // getData writes the edge by this text: '1>0' as 0 and '0>1' as 1.
                    cB_3.getItems().add("1>0");
                    cB_3.getItems().add("0>1");
                    // These four entries line up with the indexes 0–3 that the cB_4 listener
                    // checks: siren, status immediate, status delayed, system input.
                    cB_4.getItems().add("Sirene");
                    cB_4.getItems().add("Status sofort");
                    cB_4.getItems().add("Status verzögert");
                    cB_4.getItems().add("Systemeingang");

                    // This is the default two-box layout until a function is picked. The widths
                    // 135 plus 285 give the same 420 used by the text field and by three 140-wide
                    // boxes. Setting both min and max width to 0 shrinks a hidden control so it
                    // takes no width.
                    cB_5.setVisible(true);
                    cB_6.setVisible(true);
                    cB_7_8.setVisible(false);
                    cB_5.setMaxWidth(135);
                    cB_5.setMinWidth(135);
                    cB_6.setMaxWidth(285);
                    cB_6.setMinWidth(285);
                    cB_7_8.setMaxWidth(0);
                    cB_7_8.setMinWidth(0);
                    tF_EF_Stelle_5_8.setMaxWidth(0);
                    tF_EF_Stelle_5_8.setMinWidth(0);
                    tF_EF_Stelle_5_8.setVisible(false);

                    // Plain digits as a first list. fill_sirene_cB_with_data replaces them with
                    // numbered sequence names once the siren function is chosen.
                    cB_5.getItems().add("0");

                    cB_5.getItems().add("1");//hier wird sequenzausgewählt
                    cB_5.getItems().add("2");
                    cB_5.getItems().add("3");
                    cB_5.getItems().add("4");
                    cB_5.getItems().add("5");
                    cB_5.getItems().add("6");
                    cB_5.getItems().add("7");
                    cB_5.getItems().add("8");
                    cB_5.getItems().add("9");
                    // Four start modes here; the siren layout in the cB_4 listener adds a fifth.
                    cB_6.getItems().add("sofort beenden");

                    cB_6.getItems().add("sofort starten");

                    cB_6.getItems().add("starten wenn keine Sirene aktiv, sonst verwerfen");

                    cB_6.getItems().add("starten wenn keine Sirene aktiv, sonst in Puffer");

                    // getData maps these items by index to the digits 1, 2, 4, 5, 6, 7, 8, so
                    // inserting an entry shifts every later code.
                    if (new_value.intValue() == 7)//wenn interne Daten ausgewählt
                    {
                        System.out.println("zu Temperatur wechseln");
                        cB_2.getItems().clear();//Stelle 2
                        cB_2.getItems().add("Temperatur");
                        cB_2.getItems().add("Batteriefehler");
                        cB_2.getItems().add("interner Fehler");
                        cB_2.getItems().add("Signal Analogempfänger");
                        cB_2.getItems().add("interner Eingang Vin okay von der Powerplatine");
                        cB_2.getItems().add("externer Eingang IN1 von der Powerplatine");
                        cB_2.getItems().add("externer Eingang IN2 von der Powerplatine");
                    } else if (new_value.intValue() == 6)//Systemeingang
                    {
                        // Six entries. getData maps index 0–4 to digits 1–5 and index 5 to digit
                        // 7.
                        System.out.println("zu Systemeingang wechseln");
                        cB_2.getItems().clear();
                        cB_2.getItems().add("Einbruch");
                        cB_2.getItems().add("Stromnetzfehler");
                        cB_2.getItems().add("Batteriefehler");
                        cB_2.getItems().add("Temperaturfehler");
                        cB_2.getItems().add("Sirenenrückmeldung");
                        cB_2.getItems().add("Technischer Fehler");
                    } else if (new_value.intValue() == 12 || new_value.intValue() == 13 || new_value.intValue() == 14 || new_value.intValue() == 15)
                    {
                        // Indexes 12 to 15 share one list of 32 numbered inputs, eight for each of
                        // the four letters C to F.
                        cB_2.getItems().clear();
                        // Adds the Integers 1 to 32, not strings. fill_ui_with_data and getData
                        // convert each number to and from two characters, e.g. 12 and 'D4'.
                        for (int i = 0; i < 32; i++)
                        {
                            cB_2.getItems().add(i + 1);//TETRA-Eingänge 1 bis 32
                        }
                    } else
                    {

                        // Any other source gets the eight general inputs, which getData writes as
                        // digits 1–8.
                        cB_2.getItems().clear();
                        cB_2.getItems().add("Eingang 1");
                        cB_2.getItems().add("Eingang 2");
                        cB_2.getItems().add("Eingang 3");
                        cB_2.getItems().add("Eingang 4");
                        cB_2.getItems().add("Eingang 5");
                        cB_2.getItems().add("Eingang 6");
                        cB_2.getItems().add("Eingang 7");
                        cB_2.getItems().add("Eingang 8");
                    }
                }
            }
        });

        // Switches the parameter area for the chosen function. Indexes outside 0–3, such as -1
        // after cB_1's listener clears the items, change nothing.
        cB_4.getSelectionModel().selectedIndexProperty().addListener(new ChangeListener<Number>()
        {

            @Override
            public void changed(ObservableValue ov, Number value, Number new_value)
            {
                if (new_value.intValue() == 0)//SIRENE
                {
                    System.out.println("zu Sirene wechseln");
                    // Must be set before fill_sirene_cB_with_data is called below, or that method
                    // would skip its work when the loaded character 7 is not '0'.
                    sirene_is_selected = true;

                    cB_5.setVisible(true);
                    cB_6.setVisible(true);
                    cB_5.setMaxWidth(135);
                    cB_5.setMinWidth(135);
                    cB_6.setMaxWidth(285);
                    cB_6.setMinWidth(285);
                    cB_7_8.setMaxWidth(0);
                    cB_7_8.setMinWidth(0);
                    cB_7_8.setVisible(false);
                    tF_EF_Stelle_5_8.setMaxWidth(0);
                    tF_EF_Stelle_5_8.setMinWidth(0);
                    tF_EF_Stelle_5_8.setVisible(false);

                    // Clears the parameter boxes so the layout below starts from empty lists.
                    cB_5.getItems().clear();
                    cB_6.getItems().clear();
                    cB_7_8.getItems().clear();

                    // A fifth mode joins the four, matching digit 4 in getData. The box is then
                    // disabled so the mode cannot be changed here, and its opacity is set to 1.
                    cB_6.getItems().add("sofort beenden");
                    cB_6.getItems().add("sofort starten");
                    cB_6.getItems().add("starten wenn keine Sirene aktiv, sonst verwerfen");
                    cB_6.getItems().add("starten wenn keine Sirene aktiv, sonst in Puffer");
                    cB_6.getItems().add("Norm-Ablauf BD-BOS");
                    cB_6.setDisable(true);
                    cB_6.setOpacity(1);

                    // Fills cB_5 with sequence names and preselects cB_5 and cB_6 from the stored
                    // string.
                    fill_sirene_cB_with_data();

                } else if (new_value.intValue() == 1)//STATUS SOFORT ->5-8 frei für Änderung
                {
                    // Both status functions hide all three boxes and show the 420-wide text field.
                    // getData writes the field's number as four hex characters.
                    sirene_is_selected = false;
                    cB_5.getItems().clear();
                    cB_6.getItems().clear();
                    cB_7_8.getItems().clear();
                    cB_5.setMaxWidth(0);
                    cB_5.setMinWidth(0);
                    cB_6.setMaxWidth(0);
                    cB_6.setMinWidth(0);
                    cB_7_8.setMaxWidth(0);
                    cB_7_8.setMinWidth(0);
                    cB_5.setVisible(false);
                    cB_6.setVisible(false);
                    cB_7_8.setVisible(false);
                    tF_EF_Stelle_5_8.setMaxWidth(420);
                    tF_EF_Stelle_5_8.setMinWidth(420);
                    tF_EF_Stelle_5_8.setVisible(true);
                } else if (new_value.intValue() == 2)//STATUS VERZÖGERT ->5-8 frei für Änderung
                {
                    // Same layout as 'Status sofort'. Only the function digit in character 7
                    // differs: 2 there and 3 here.
                    sirene_is_selected = false;
                    cB_5.getItems().clear();
                    cB_6.getItems().clear();
                    cB_7_8.getItems().clear();
                    cB_5.setMaxWidth(0);
                    cB_5.setMinWidth(0);
                    cB_6.setMaxWidth(0);
                    cB_6.setMinWidth(0);
                    cB_7_8.setMaxWidth(0);
                    cB_7_8.setMinWidth(0);
                    cB_7_8.setVisible(false);
                    cB_5.setVisible(false);
                    cB_6.setVisible(false);
                    tF_EF_Stelle_5_8.setMaxWidth(420);
                    tF_EF_Stelle_5_8.setMinWidth(420);
                    tF_EF_Stelle_5_8.setVisible(true);
                } else if (new_value.intValue() == 3)//SYSTEMEINGANG ->5-8 aktiv
                {
                    // Three 140-wide boxes share the 420 width. cB_5 picks the category, cB_6 on
                    // or off and cB_7_8 the sub-number; getData writes them as characters 8, 9 and
                    // 10.
                    sirene_is_selected = false;
                    System.out.println("zu Systemeingang wechseln");

                    cB_5.setVisible(true);
                    cB_6.setVisible(true);
                    cB_7_8.setVisible(true);

                    cB_5.setMaxWidth(140);
                    cB_5.setMinWidth(140);
                    cB_6.setMaxWidth(140);
                    cB_6.setMinWidth(140);
                    cB_7_8.setMaxWidth(140);
                    cB_7_8.setMinWidth(140);
                    tF_EF_Stelle_5_8.setMaxWidth(0);
                    tF_EF_Stelle_5_8.setMinWidth(0);
                    tF_EF_Stelle_5_8.setVisible(false);

                    cB_5.getItems().clear();
                    cB_6.getItems().clear();

                    // Seven categories, which getData writes as digits 1–7 in this order.
                    // 'Taktgeber analoge Sirene' is digit 6 here, and the cB_2 list for the
                    // system-input source has no such entry.
                    cB_5.getItems().add("Einbruch");
                    cB_5.getItems().add("Stromnetzfehler");
                    cB_5.getItems().add("Batteriefehler");
                    cB_5.getItems().add("Temperaturfehler");
                    cB_5.getItems().add("Sirenenrückmeldung");
                    cB_5.getItems().add("Taktgeber analoge Sirene");
                    cB_5.getItems().add("Technischer Fehler");

                    cB_6.getItems().add("Systemeingang aus");
                    cB_6.getItems().add("Systemeingang an");
                    // Re-enables cB_6, which the siren layout leaves disabled.
                    cB_6.setDisable(false);
                    cB_7_8.getItems().clear();
                    cB_7_8.getItems().add("Teilnummer Systemeingang 1");
                    cB_7_8.getItems().add("Teilnummer Systemeingang 2");
                    cB_7_8.getItems().add("Teilnummer Systemeingang 3");
                    cB_7_8.getItems().add("Teilnummer Systemeingang 4");
                    cB_7_8.getItems().add("Teilnummer Systemeingang 5");
                    cB_7_8.getItems().add("Teilnummer Systemeingang 6");
                    cB_7_8.getItems().add("Teilnummer Systemeingang 7");
                    cB_7_8.getItems().add("Teilnummer Systemeingang 8");

                }
            }
        });

        // Keeps the entered number at or below 0xfffe (65534). Typing 65535 or 70000 restores the
        // previous text, while 65534 stays and becomes 'fffe' in getData. The largest value
        // written is therefore 'fffe', which leaves FFFF as the 'no value' pattern that
        // fill_ui_with_data skips and getData writes when parsing fails.
        tF_EF_Stelle_5_8.textProperty().addListener((observable, oldValue, newValue) ->
        {
            // Empty or non-numeric text fails to parse and stays as typed. getData then writes
            // FFFF for it.
            try//wenn conversion fehlschlägt wird exception gefangen und nichts gemacht
            {
                int intvalue = Integer.parseInt(newValue);
                if (intvalue > 0xfffe)
                {
                    tF_EF_Stelle_5_8.setText(oldValue);
                }
            } catch (Exception e)
            {
            }

        });
    }

    /**
     * Stores the string and the sequences, then decodes each position into a box value. It uses
     * substring(12) and characters up to index 10, so it needs at least twelve characters. The
     * order of steps follows the listeners: each value set on cB_1 or cB_4 rebuilds the item lists
     * of the later boxes first.
     */
    public void fill_ui_with_data(String regData, Sirenensequenz_cB[] sirenensequenzen)
    {

        this.sirenensequenzen = sirenensequenzen;
        this.regData = regData;
        // For a sixteen-character string this keeps the last four characters, e.g. '0000' for the
        // default.
        regVersionNr = regData.substring(12, regData.length());

        try
        {
            // Takes the register number that getData puts back in front.
            regNr = this.regData.substring(0, 4);
        } catch (Exception e)
        {

        }

        // Characters 4–11 all F mean no function, and then no other position is decoded.
        if (this.regData.substring(4, 12).equals("FFFFFFFF"))//wenn keine Funktion eingetragen, Auswahl auf keine Funktion setzen
        {
            cB_1.setValue("Keine Funktion");
        } else
        {
            // Character 4 picks the source; '5' has no entry and leaves cB_1 unchanged. When the
            // selection index changes, setting the value runs the cB_1 listener, which fills
            // cB_2–cB_6 before their values are set below.
            if (regData.charAt(4) == '0')
            {
                cB_1.setValue("Interne Eingangsplatine");
            } else if (regData.charAt(4) == '1')
            {
                cB_1.setValue("Eingangsplatine 1");
            } else if (regData.charAt(4) == '2')
            {
                cB_1.setValue("Eingangsplatine 2");
            } else if (regData.charAt(4) == '3')
            {
                cB_1.setValue("Eingangsplatine 3");
            } else if (regData.charAt(4) == '4')
            {
                cB_1.setValue("Eingang POCSAG");
            } else if (regData.charAt(4) == '6')
            {
                cB_1.setValue("Systemeingang");
            } else if (regData.charAt(4) == '7')
            {
                cB_1.setValue("Interne Daten");
            } else if (regData.charAt(4) == '8')
            {
                cB_1.setValue("Timerausgangsplatine 1");
            } else if (regData.charAt(4) == '9')
            {
                cB_1.setValue("Timerausgangsplatine 2");
            } else if (regData.charAt(4) == 'A')
            {
                cB_1.setValue("Timerausgangsplatine 3");
            } else if (regData.charAt(4) == 'B')
            {
                cB_1.setValue("Timerausgangsplatine 4");
            } else if (regData.charAt(4) == 'C')
            {
                cB_1.setValue("TETRA-Eingang");
            } else if (regData.charAt(4) == 'D')
            {
                cB_1.setValue("TETRA-Eingang");
            } else if (regData.charAt(4) == 'E')
            {
                cB_1.setValue("TETRA-Eingang");
            } else if (regData.charAt(4) == 'F')
            {
                cB_1.setValue("TETRA-Eingang");
            }
            // Internal data uses '1', '2' and '4'–'8' in character 5. Any other character leaves
            // cB_2 without a value.
            if (regData.charAt(4) == '7')
            {
                if (regData.charAt(5) == '1')//Stelle 2 auswerten
                {
                    cB_2.setValue("Temperatur");
                } else if (regData.charAt(5) == '2')
                {
                    cB_2.setValue("Batteriefehler");
                } else if (regData.charAt(5) == '4')
                {
                    cB_2.setValue("interner Fehler");
                } else if (regData.charAt(5) == '5')
                {
                    cB_2.setValue("Signal Analogempfänger");
                } else if (regData.charAt(5) == '6')
                {
                    cB_2.setValue("interner Eingang Vin okay von der Powerplatine");
                } else if (regData.charAt(5) == '7')
                {
                    cB_2.setValue("externer Eingang IN1 von der Powerplatine");
                } else if (regData.charAt(5) == '8')
                {
                    cB_2.setValue("externer Eingang IN2 von der Powerplatine");
                }
            }
            // System-input source: '1'–'5' and '7' in character 5, matching getData's index
            // mapping.
            if (regData.charAt(4) == '6')
            {
                if (regData.charAt(5) == '1')
                {
                    cB_2.setValue("Einbruch");
                } else if (regData.charAt(5) == '2')
                {
                    cB_2.setValue("Stromnetzfehler");
                } else if (regData.charAt(5) == '3')
                {
                    cB_2.setValue("Batteriefehler");
                } else if (regData.charAt(5) == '4')
                {
                    cB_2.setValue("Temperaturfehler");
                } else if (regData.charAt(5) == '5')
                {
                    cB_2.setValue("Sirenenrückmeldung");
                } else if (regData.charAt(5) == '7')
                {
                    cB_2.setValue("Technischer Fehler");
                }

            }
            if (regData.charAt(4) == 'C' || regData.charAt(4) == 'D' || regData.charAt(4) == 'E' || regData.charAt(4) == 'F')
            {
                // Stays 0, the 'no input' marker, if a parse below fails.
                int eingangsnr = 0;
                try
                {
                    // Each letter C–F covers eight inputs. For 'D4' this gives (13 − 12) × 8 + 4 −
                    // 1 = 11, then 12 after the increment, and getData turns 12 back into 'D4'.
                    eingangsnr = (Integer.parseInt(regData.substring(4, 5), 16) - 12) * 8 + Integer.parseInt(regData.substring(5, 6)) - 1;
                    eingangsnr++;

                } catch (NumberFormatException e)
                {
                }

                try
                {
                    // The cB_2 items for TETRA are Integer objects, so the value must be an
                    // Integer to match one. A failed parse (0) sets no value, so getData writes
                    // the "FF" placeholder again.
                    cB_2.setValue(eingangsnr == 0 ? null : eingangsnr);
                } catch (Exception e)
                {

                }
            } else if (regData.charAt(4) != '6' && regData.charAt(4) != '7')
            {
                // General sources: '1'–'8' in character 5 pick 'Eingang 1'–'Eingang 8'. The
                // separate ifs act as one chain because at most one can match.
                if (regData.charAt(5) == '1')
                {
                    cB_2.setValue("Eingang 1");
                }
                if (regData.charAt(5) == '2')
                {
                    cB_2.setValue("Eingang 2");
                }
                if (regData.charAt(5) == '3')
                {
                    cB_2.setValue("Eingang 3");
                }
                if (regData.charAt(5) == '4')
                {
                    cB_2.setValue("Eingang 4");
                }
                if (regData.charAt(5) == '5')
                {
                    cB_2.setValue("Eingang 5");
                }
                if (regData.charAt(5) == '6')
                {
                    cB_2.setValue("Eingang 6");
                }
                if (regData.charAt(5) == '7')
                {
                    cB_2.setValue("Eingang 7");
                }
                if (regData.charAt(5) == '8')
                {
                    cB_2.setValue("Eingang 8");
                }
            }

            // Character 6 holds the edge. Any other character leaves cB_3 unset, which getData
            // writes back as F.
            if (regData.charAt(6) == '0')
            {
                cB_3.setValue("1>0");
            } else if (regData.charAt(6) == '1')
            {
                cB_3.setValue("0>1");
            }

            // Character 7 picks the function. When the index changes, setting cB_4 runs the cB_4
            // listener, which lays out cB_5–cB_7_8 before the values below are set.
            if (regData.charAt(7) == '0')
            {
                cB_4.setValue("Sirene");
                // Called again here because the listener fires only on an index change. When the
                // siren was already selected from an earlier load, this call still refreshes the
                // sequence list and preselection from the new string.
                fill_sirene_cB_with_data();

            } else if (regData.charAt(7) == '1')
            {
                cB_4.setValue("Timer");

            } else if (regData.charAt(7) == '2')
            {
                cB_4.setValue("Status sofort");

                // Characters 8–11 are read as hex, so '012C' shows as 300. 'FFFF' is the empty
                // pattern and leaves the text field as it was.
                if (!regData.substring(8, 12).equals("FFFF"))
                {
                    tF_EF_Stelle_5_8.setText(Integer.toString(Integer.parseInt(regData.substring(8, 12), 16)));
                }
            } else if (regData.charAt(7) == '3')
            {
                cB_4.setValue("Status verzögert");

                if (!regData.substring(8, 12).equals("FFFF"))
                {
                    tF_EF_Stelle_5_8.setText(Integer.toString(Integer.parseInt(regData.substring(8, 12), 16)));
                }
            } else if (regData.charAt(7) == '4')
            {
                // System input: character 8 is the category, 9 on or off and 10 the sub-number,
                // the same positions getData writes.
                cB_4.setValue("Systemeingang");

                if (regData.charAt(8) == '1')
                {
                    cB_5.setValue("Einbruch");
                } else if (regData.charAt(8) == '2')
                {
                    cB_5.setValue("Stromnetzfehler");
                } else if (regData.charAt(8) == '3')
                {
                    cB_5.setValue("Batteriefehler");
                } else if (regData.charAt(8) == '4')
                {
                    cB_5.setValue("Temperaturfehler");
                } else if (regData.charAt(8) == '5')
                {
                    cB_5.setValue("Sirenenrückmeldung");
                } else if (regData.charAt(8) == '6')
                {
                    cB_5.setValue("Taktgeber analoge Sirene");
                } else if (regData.charAt(8) == '7')
                {
                    cB_5.setValue("Technischer Fehler");
                }
                if (regData.charAt(9) == '0')
                {
                    cB_6.setValue("Systemeingang aus");
                } else if (regData.charAt(9) == '1')
                {
                    cB_6.setValue("Systemeingang an");
                }

                if (regData.charAt(10) == '1')
                {
                    cB_7_8.setValue("Teilnummer Systemeingang 1");
                } else if (regData.charAt(10) == '2')
                {
                    cB_7_8.setValue("Teilnummer Systemeingang 2");
                } else if (regData.charAt(10) == '3')
                {
                    cB_7_8.setValue("Teilnummer Systemeingang 3");
                } else if (regData.charAt(10) == '4')
                {
                    cB_7_8.setValue("Teilnummer Systemeingang 4");
                } else if (regData.charAt(10) == '5')
                {
                    cB_7_8.setValue("Teilnummer Systemeingang 5");
                } else if (regData.charAt(10) == '6')
                {
                    cB_7_8.setValue("Teilnummer Systemeingang 6");
                } else if (regData.charAt(10) == '7')
                {
                    cB_7_8.setValue("Teilnummer Systemeingang 7");
                } else if (regData.charAt(10) == '8')
                {
                    cB_7_8.setValue("Teilnummer Systemeingang 8");
                }
            }
        }
    }

    /**
     * Rebuilds cB_5 with eleven entries, ten named sequences and one pass-through entry. It then
     * preselects cB_5 from character 8 and cB_6 from character 9 of the stored string. Any
     * exception, such as a null sequence array before fill_ui_with_data has run, is printed and
     * ends the filling at that point.
     */
    public void fill_sirene_cB_with_data()
    {
        try
        {
            // Runs only for a loaded siren function or a siren picked in cB_4.
            if (regData.charAt(7) == '0' || sirene_is_selected)
            {
                cB_5.getItems().clear();
                // This needs at least ten entries in sirenensequenzen. List index i always holds
                // sequence i, and getData writes that index back as the digit.
                cB_5.getItems().add("0 " + sirenensequenzen[0].getSequenzname());
                cB_5.getItems().add("1 " + sirenensequenzen[1].getSequenzname());//hier wird sequenzausgewählt
                cB_5.getItems().add("2 " + sirenensequenzen[2].getSequenzname());
                cB_5.getItems().add("3 " + sirenensequenzen[3].getSequenzname());
                cB_5.getItems().add("4 " + sirenensequenzen[4].getSequenzname());
                cB_5.getItems().add("5 " + sirenensequenzen[5].getSequenzname());
                cB_5.getItems().add("6 " + sirenensequenzen[6].getSequenzname());
                cB_5.getItems().add("7 " + sirenensequenzen[7].getSequenzname());
                cB_5.getItems().add("8 " + sirenensequenzen[8].getSequenzname());
                cB_5.getItems().add("9 " + sirenensequenzen[9].getSequenzname());
                // Index 10, which getData writes as 'A' and which a loaded 'A' selects below.
                cB_5.getItems().add("variabel(pass-through)");

                // A character other than '0'–'9' or 'A' leaves cB_5 with no selection.
                if (regData.charAt(8) == '0')
                {
                    cB_5.getSelectionModel().select(0);

                } else if (regData.charAt(8) == '1')
                {
                    cB_5.getSelectionModel().select(1);

                } else if (regData.charAt(8) == '2')
                {
                    cB_5.getSelectionModel().select(2);

                } else if (regData.charAt(8) == '3')
                {
                    cB_5.getSelectionModel().select(3);

                } else if (regData.charAt(8) == '4')
                {
                    cB_5.getSelectionModel().select(4);

                } else if (regData.charAt(8) == '5')
                {
                    cB_5.getSelectionModel().select(5);

                } else if (regData.charAt(8) == '6')
                {
                    cB_5.getSelectionModel().select(6);

                } else if (regData.charAt(8) == '7')
                {
                    cB_5.getSelectionModel().select(7);

                } else if (regData.charAt(8) == '8')
                {
                    cB_5.getSelectionModel().select(8);

                } else if (regData.charAt(8) == '9')
                {
                    cB_5.getSelectionModel().select(9);

                } else if (regData.charAt(8) == 'A')
                {
                    cB_5.getSelectionModel().select(10);

                }

                // '0'–'3' match the first four modes. '4' and every other character select
                // 'Norm-Ablauf BD-BOS', so a loaded 'F' comes back from getData as digit 4.
                if (regData.charAt(9) == '0')
                {
                    cB_6.setValue("sofort beenden");
                } else if (regData.charAt(9) == '1')
                {
                    cB_6.setValue("sofort starten");

                } else if (regData.charAt(9) == '2')
                {
                    cB_6.setValue("starten wenn keine Sirene aktiv, sonst verwerfen");

                } else if (regData.charAt(9) == '3')
                {
                    cB_6.setValue("starten wenn keine Sirene aktiv, sonst in Puffer");

                } else if (regData.charAt(9) == '4')
                {
                    cB_6.setValue("Norm-Ablauf BD-BOS");

                } else
                {
                    cB_6.setValue("Norm-Ablauf BD-BOS");
                }
            }
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Builds the register string again from the boxes in this order: register number, source,
     * input, edge, function, four parameter characters, version suffix. Each group has its own
     * try. A box without a value makes getValue() return null, so equals throws; that group ends
     * with F padding and the next group still runs.
     */
    public String getData()
    {

        // Starts from the stored register number, which is null until fill_ui_with_data has run.
        String newRegData = regNr;

        try
        {
            // Appends character 4 from cB_1's text. 'TETRA-Eingang' matches nothing here; its
            // letter comes from the input branch below, which writes characters 4 and 5 together.
            if (cB_1.getValue().equals("Interne Eingangsplatine"))
            {
                newRegData += "0";
            } else if (cB_1.getValue().equals("Eingangsplatine 1"))
            {
                newRegData += "1";
            } else if (cB_1.getValue().equals("Eingangsplatine 2"))
            {
                newRegData += "2";
            } else if (cB_1.getValue().equals("Eingangsplatine 3"))
            {
                newRegData += "3";
            } else if (cB_1.getValue().equals("Eingang POCSAG"))
            {
                newRegData += "4";
            } else if (cB_1.getValue().equals("Systemeingang"))
            {
                newRegData += "6";
            } else if (cB_1.getValue().equals("Interne Daten"))
            {
                newRegData += "7";
            } else if (cB_1.getValue().equals("Timerausgangsplatine 1"))
            {
                newRegData += "8";
            } else if (cB_1.getValue().equals("Timerausgangsplatine 2"))
            {
                newRegData += "9";
            } else if (cB_1.getValue().equals("Timerausgangsplatine 3"))
            {
                newRegData += "A";
            } else if (cB_1.getValue().equals("Timerausgangsplatine 4"))
            {
                newRegData += "B";
            } else if (cB_1.getValue().equals("Softwareeingangsplatine 1 TETRA"))
            {
                newRegData += "C";
            } else if (cB_1.getValue().equals("Softwareeingangsplatine 2 TETRA"))
            {
                newRegData += "D";
            } else if (cB_1.getValue().equals("Softwareeingangsplatine 3 TETRA"))
            {
                newRegData += "E";
            } else if (cB_1.getValue().equals("Softwareeingangsplatine 4 TETRA"))
            {
                newRegData += "F";
            }

            // Internal data: cB_2's index decides the digit, e.g. index 2 'interner Fehler' gives
            // '4'. Digit 3 is never written.
            if (cB_1.getValue().equals("Interne Daten"))
            {
                if (cB_2.getSelectionModel().getSelectedIndex() == 0)
                {
                    newRegData += "1";
                } else if (cB_2.getSelectionModel().getSelectedIndex() == 1)
                {
                    newRegData += "2";
                } else if (cB_2.getSelectionModel().getSelectedIndex() == 2)
                {
                    newRegData += "4";
                } else if (cB_2.getSelectionModel().getSelectedIndex() == 3)
                {
                    newRegData += "5";
                } else if (cB_2.getSelectionModel().getSelectedIndex() == 4)
                {
                    newRegData += "6";
                } else if (cB_2.getSelectionModel().getSelectedIndex() == 5)
                {
                    newRegData += "7";
                } else if (cB_2.getSelectionModel().getSelectedIndex() == 6)
                {
                    newRegData += "8";
                } else
                {
                    // Nothing chosen keeps character 5 as 'F'.
                    newRegData += "F";
                }
            } else if (cB_1.getValue().equals("Systemeingang"))
            {
                // System-input source: index 0–4 write '1'–'5' and index 5 writes '7', the same
                // codes fill_ui_with_data reads.
                if (cB_2.getSelectionModel().getSelectedIndex() == 0)
                {
                    newRegData += "1";
                } else if (cB_2.getSelectionModel().getSelectedIndex() == 1)
                {
                    newRegData += "2";
                } else if (cB_2.getSelectionModel().getSelectedIndex() == 2)
                {
                    newRegData += "3";
                } else if (cB_2.getSelectionModel().getSelectedIndex() == 3)
                {
                    newRegData += "4";
                } else if (cB_2.getSelectionModel().getSelectedIndex() == 4)
                {
                    newRegData += "5";
                } else if (cB_2.getSelectionModel().getSelectedIndex() == 5)//Technischer Fehler
                {
                    newRegData += "7";
                } else
                {
                    newRegData += "F";
                }
            } else if (cB_1.getValue().equals("TETRA-Eingang"))
            {
                // The outer catch covers a null cB_2 value (no input chosen) and writes FF for
                // characters 4 and 5.
                try
                {
                    String s = cB_2.getValue().toString();
                    try
                    {

                        // For input 19: 18 gives octal_digit_1 2, i.e. 'E', and octal_digit_2 2,
                        // written as '3', so 'E3'. Input 1 gives 'C1' and input 32 gives 'F8'.
                        int octal = Integer.parseInt(s) - 1;//-1, da sonst Eingang 8 D1 wäre
                        int octal_digit_1 = octal / 8;
                        int octal_digit_2 = octal % 8;

                        if (octal_digit_1 + 12 == 12)
                        {
                            newRegData += "C";
                        } else if (octal_digit_1 + 12 == 13)
                        {
                            newRegData += "D";
                        } else if (octal_digit_1 + 12 == 14)
                        {
                            newRegData += "E";
                        } else if (octal_digit_1 + 12 == 15)
                        {
                            newRegData += "F";
                        }
                        newRegData += Integer.toString(octal_digit_2 + 1);//+1, da sonst eingang 0

                    } catch (NumberFormatException e)
                    {
                        newRegData += "FF";
                        e.printStackTrace();
                    }

                } catch (Exception e)
                {
                    newRegData += "FF";
                }
            } else if (cB_2.getValue().equals("Eingang 1"))
            {
                // General sources: 'Eingang n' writes digit n. A null cB_2 value throws on the
                // comparison and is padded by the catch below.
                newRegData += "1";
            } else if (cB_2.getValue().equals("Eingang 2"))
            {
                newRegData += "2";
            } else if (cB_2.getValue().equals("Eingang 3"))
            {
                newRegData += "3";
            } else if (cB_2.getValue().equals("Eingang 4"))
            {
                newRegData += "4";
            } else if (cB_2.getValue().equals("Eingang 5"))
            {
                newRegData += "5";
            } else if (cB_2.getValue().equals("Eingang 6"))
            {
                newRegData += "6";
            } else if (cB_2.getValue().equals("Eingang 7"))
            {
                newRegData += "7";
            } else if (cB_2.getValue().equals("Eingang 8"))
            {
                newRegData += "8";
            }

        } catch (NullPointerException e)
        {
            // Pads to six characters. With a four-character regNr and no source chosen this adds
            // 'FF'. If the source letter was already written, one F follows it.
            int j = 0;

            for (j = newRegData.length(); j < 6; j++)
            {
                newRegData += "F";
            }
        }

        try
        {
            // Character 6, the edge. A null cB_3 throws and is caught below, so it also gives F.
            if (cB_3.getValue().equals("1>0"))
            {
                newRegData += "0";
            } else if (cB_3.getValue().equals("0>1"))
            {
                newRegData += "1";
            } else//Eingang ist keine Flanke
            {
                newRegData += "F";
            }
        } catch (NullPointerException e)
        {
            newRegData += "F";
        }

        try
        {
            // Character 7, the function digit 0–4, the reverse of fill_ui_with_data's decoding.
            if (cB_4.getValue().equals("Sirene"))
            {
                newRegData += "0";
            } else if (cB_4.getValue().equals("Timer"))
            {
                newRegData += "1";
            } else if (cB_4.getValue().equals("Status sofort"))
            {
                newRegData += "2";
            } else if (cB_4.getValue().equals("Status verzögert"))
            {
                newRegData += "3";
            } else if (cB_4.getValue().equals("Systemeingang"))
            {
                newRegData += "4";
            }

        } catch (NullPointerException e)
        {
            // A null cB_4 writes F for character 7. The same null then throws in the next group,
            // which pads characters 8–11 with F.
            newRegData += "F";
        }

        try
        {
            // Characters 8–11, chosen by the function again.
            if (cB_4.getValue().equals("Sirene"))
            {
                // The selected index is the sequence digit, since list index i holds sequence i.
                // Index 10 is the pass-through entry and becomes 'A'.
                if (cB_5.getSelectionModel().getSelectedIndex() == 0)
                {
                    newRegData += "0";
                } else if (cB_5.getSelectionModel().getSelectedIndex() == 1)
                {
                    newRegData += "1";
                } else if (cB_5.getSelectionModel().getSelectedIndex() == 2)
                {
                    newRegData += "2";
                } else if (cB_5.getSelectionModel().getSelectedIndex() == 3)
                {
                    newRegData += "3";
                } else if (cB_5.getSelectionModel().getSelectedIndex() == 4)
                {
                    newRegData += "4";
                } else if (cB_5.getSelectionModel().getSelectedIndex() == 5)
                {
                    newRegData += "5";
                } else if (cB_5.getSelectionModel().getSelectedIndex() == 6)
                {
                    newRegData += "6";
                } else if (cB_5.getSelectionModel().getSelectedIndex() == 7)
                {
                    newRegData += "7";
                } else if (cB_5.getSelectionModel().getSelectedIndex() == 8)
                {
                    newRegData += "8";
                } else if (cB_5.getSelectionModel().getSelectedIndex() == 9)
                {
                    newRegData += "9";
                } else if (cB_5.getSelectionModel().getSelectedIndex() == 10)
                {
                    newRegData += "A";
                } else
                {
                    // No sequence chosen (a loaded 'F') keeps character 8 as 'F'.
                    newRegData += "F";
                }

                // Character 9, the start mode, as digits 0–4 in the list order of the siren
                // layout.
                if (cB_6.getValue().equals("sofort beenden"))
                {
                    newRegData += "0";
                } else if (cB_6.getValue().equals("sofort starten"))
                {
                    newRegData += "1";
                } else if (cB_6.getValue().equals("starten wenn keine Sirene aktiv, sonst verwerfen"))
                {
                    newRegData += "2";
                } else if (cB_6.getValue().equals("starten wenn keine Sirene aktiv, sonst in Puffer"))
                {
                    newRegData += "3";
                } else if (cB_6.getValue().equals("Norm-Ablauf BD-BOS"))
                {
                    newRegData += "4";
                }

                // For the siren, sequence and mode fill characters 8 and 9, and characters 10 and
                // 11 are FF.
                newRegData += "FF";
            } else if (cB_4.getValue().equals("Timer"))
            {
                // Timer has no parameters, so all four characters are F.
                newRegData += "FFFF";
            } else if (cB_4.getValue().equals("Status sofort"))
            {
                try
                {
                    String hexwert = "";
                    // Text 300 gives '12c', and the padding below makes it '012c'. 65534 gives
                    // 'fffe'. Empty or non-numeric text throws and gives FFFF.
                    hexwert = Integer.toHexString(Integer.parseInt(tF_EF_Stelle_5_8.getText()));

                    while (hexwert.length() < 4)
                    {
                        hexwert = "0" + hexwert;
                    }
                    newRegData += hexwert;//Hex Wert in String jetzt
                } catch (Exception e)
                {
                    newRegData += "FFFF";
                }
            } else if (cB_4.getValue().equals("Status verzögert"))
            {
                try
                {
                    String hexwert = "";
                    // Same conversion as for 'Status sofort': decimal text to four hex characters,
                    // or FFFF when the text does not parse.
                    hexwert = Integer.toHexString(Integer.parseInt(tF_EF_Stelle_5_8.getText()));

                    while (hexwert.length() < 4)
                    {
                        hexwert = "0" + hexwert;
                    }
                    newRegData += hexwert;//Hex Wert in String jetzt
                } catch (Exception e)
                {
                    newRegData += "FFFF";
                }
            } else if (cB_4.getValue().equals("Systemeingang"))
            {
                // Category, state and sub-number fill characters 8–10, in the codes
                // fill_ui_with_data reads back.
                if (cB_5.getValue().equals("Einbruch"))
                {
                    newRegData += "1";
                } else if (cB_5.getValue().equals("Stromnetzfehler"))
                {
                    newRegData += "2";
                } else if (cB_5.getValue().equals("Batteriefehler"))
                {
                    newRegData += "3";
                } else if (cB_5.getValue().equals("Temperaturfehler"))
                {
                    newRegData += "4";
                } else if (cB_5.getValue().equals("Sirenenrückmeldung"))
                {
                    newRegData += "5";
                } else if (cB_5.getValue().equals("Taktgeber analoge Sirene"))
                {
                    newRegData += "6";
                } else if (cB_5.getValue().equals("Technischer Fehler"))
                {
                    newRegData += "7";
                } else
                {
                    newRegData += "F";
                }

                if (cB_6.getValue().equals("Systemeingang an"))
                {
                    newRegData += "1";
                } else if (cB_6.getValue().equals("Systemeingang aus"))
                {
                    newRegData += "0";
                }
                if (cB_7_8.getValue().equals("Teilnummer Systemeingang 1"))
                {
                    newRegData += "1";
                } else if (cB_7_8.getValue().equals("Teilnummer Systemeingang 2"))
                {
                    newRegData += "2";
                } else if (cB_7_8.getValue().equals("Teilnummer Systemeingang 3"))
                {
                    newRegData += "3";
                } else if (cB_7_8.getValue().equals("Teilnummer Systemeingang 4"))
                {
                    newRegData += "4";
                } else if (cB_7_8.getValue().equals("Teilnummer Systemeingang 5"))
                {
                    newRegData += "5";
                } else if (cB_7_8.getValue().equals("Teilnummer Systemeingang 6"))
                {
                    newRegData += "6";
                } else if (cB_7_8.getValue().equals("Teilnummer Systemeingang 7"))
                {
                    newRegData += "7";
                } else if (cB_7_8.getValue().equals("Teilnummer Systemeingang 8"))
                {
                    newRegData += "8";
                }
                // Character 11 carries nothing for a system input and is fixed at F.
                newRegData += "F";
            }
        } catch (NullPointerException e)
        {
            // Pads to twelve characters, so a box left empty in this group fills the rest of
            // characters 8–11 with F. A siren with sequence 3 and no mode chosen gives '3FFF'.
            int j = 0;

            for (j = newRegData.length(); j < 12; j++)
            {
                newRegData += "F";
            }
        }
        // Appends the stored suffix unchanged. With a four-character regNr and every position
        // written, the first part is twelve characters, e.g. sixteen in all for the default
        // string.
        newRegData += regVersionNr;
        return newRegData;
    }
}
