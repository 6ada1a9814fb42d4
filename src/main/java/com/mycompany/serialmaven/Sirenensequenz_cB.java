/*
 * Keeps one siren sequence as an array of register strings and mirrors it into a grid of JavaFX
 * controls, one row per register: a state box, a mode box and a text field. Choosing a type in
 * cB_typ loads a preset into the array through static SirenenSteuerung calls. fill_ui_with_data
 * then decodes each string by character position into the row controls and sets cB_typ to the type
 * it detects. setListener must be called separately; it makes choosing the end state in a row lock
 * every later row, and it reformats or rejects typed times. setSequenz and getSequenz move the raw
 * strings in and out.
 */
package com.mycompany.serialmaven;

import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.scene.control.ChoiceBox;
import javafx.scene.control.TextField;

/**
 * One instance owns one sequence. Row i of each control array passed in belongs to register i of
 * the sequenz array. The controls are held by reference and not copied, so the caller and this
 * class change the same widgets. The listeners in setListener index rows 0 to 9 directly, so every
 * array needs at least ten entries, and at least EEREG_SIRENENSEQUENZ_REGS entries for the loops.
 */
public class Sirenensequenz_cB {

    /**
     * Stored from the constructor argument; no shown method reads it.
     */
    int sequenznummer;

    public String regNr;            //nr des EEPROM Registers der Sequenz
    public String regData;          //data des Registers
    /**
     * Every entry starts as an empty string. Only setSequenz overwrites the entries, and a preset
     * loaded through cB_typ leaves them unchanged.
     */
    public String regVersionNr[];    //Versionsnummer jedes Registers (Rest des Sequenz-Strings ab Zeichen 12)

    //Choice Boxen
    ChoiceBox cB_typ;
    /**
     * Each entry is read by position. Character 4 holds the row state, character 5 the mode or
     * repeat target, and characters 8 to 11 a four-digit time shown with its last digit after a
     * comma. Characters 9 to 11 hold the jump count of a repeat row, and characters from 12 on
     * hold the version part. Entries start as empty strings and must reach at least twelve
     * characters before fill_ui_with_data reads them.
     */
    private String[] sequenz;                   //ein String pro Sequenz-Register

    /**
     * First box of each row (state). Its selected index drives the row listeners in setListener: 0
     * to 3 are plain states, 4 is repeat, and 5 ends the sequence.
     */
    ChoiceBox cB_1_Sirenensequenzen[];
    /**
     * Second box of each row. Its item list is rebuilt by the row listener to match the state
     * chosen in the first box.
     */
    ChoiceBox cB_2_Sirenensequenzen[];
    /**
     * Text field of each row, showing a time or a jump count. Only rows 0 to 5 get input listeners
     * in setListener.
     */
    TextField tF_5_8_Sirenensequenzen[];

    
    /**
     * Stores the control references and sizes both string arrays from
     * SirenenSteuerung.EEREG_SIRENENSEQUENZ_REGS. It then registers the type listener. It does not
     * call setListener or fill_ui_with_data, so the row controls show nothing from the sequence
     * until the caller triggers one of them.
     */
    public Sirenensequenz_cB(int sequenznummer, ChoiceBox cB_typ, ChoiceBox cB_1_Sirenensequenzen[], ChoiceBox cB_2_Sirenensequenzen[], TextField tF_5_8_Sirenensequenzen[]) 
    {
        this.sequenznummer = sequenznummer;
        this.cB_typ = cB_typ;
        this.cB_1_Sirenensequenzen = cB_1_Sirenensequenzen;
        this.cB_2_Sirenensequenzen = cB_2_Sirenensequenzen;
        this.tF_5_8_Sirenensequenzen = tF_5_8_Sirenensequenzen;

        // Both arrays get the register count from the shared constant, so they line up index for
        // index with the control arrays.
        sequenz = new String[SirenenSteuerung.EEREG_SIRENENSEQUENZ_REGS];
        regVersionNr = new String[SirenenSteuerung.EEREG_SIRENENSEQUENZ_REGS];
        
        // Empty strings instead of nulls mean regVersionNr can be read at once. fill_ui_with_data
        // would still fail on them at charAt(4), so a preset or setSequenz has to come first.
        for (int i = 0; i < SirenenSteuerung.EEREG_SIRENENSEQUENZ_REGS; i++) 
        {
            sequenz[i] = "";
            regVersionNr[i] = "";
        }

        //Auswahl der Sequenz an CB
        cB_typ.getSelectionModel().selectedIndexProperty().addListener(new ChangeListener<Number>() {
            // Runs whenever cB_typ's selected index changes. value is the previous index and
            // new_value the new one. Per the branch comments, 0 is fire, 1 disaster alarm, 2
            // all-clear, 3 short test, 4 long test, 5 no sequence and 6 undefined. Each branch
            // rewrites the shared sequenz array, redraws the rows and then locks them.
            @Override
            public void changed(ObservableValue ov, Number value, Number new_value) {

                // The preset is written into the existing sequenz array, so anything that holds
                // the reference from getSequenz sees the new strings.
                if (new_value.intValue() == 0) //Feuer neue Sequenz gewählt
                {
                    //Default Sequenz eintragen
                    if (value.intValue() == 5 || value.intValue() == 6)
                    {
                        SirenenSteuerung.set_sirenensequenz_feuer_bayern_standart(sequenz);
                    }
                    else
                    {
                        SirenenSteuerung.set_sirenensequenz_feuer_bayern_ohne_Zeiten(sequenz);
                    }

                    // fill_ui_with_data also calls cB_typ.setValue with the type it detects. If
                    // that changes the selected index, this listener runs again, nested inside
                    // this call, with the new index.
                    fill_ui_with_data();    //Zeiten in die TextFelder eintragen

                    // Both branches of the if disable the row and keep full opacity, so after a
                    // preset every row is locked but readable.
                    for (int i = 0; i < SirenenSteuerung.EEREG_SIRENENSEQUENZ_REGS; i++) //Felder deaktivieren
                    {
                        if (i < 2)
                        {
                            cB_1_Sirenensequenzen[i].setDisable(true);              //Status Text
                            cB_2_Sirenensequenzen[i].setDisable(true);              //Text des Bewegungsarts
                            tF_5_8_Sirenensequenzen[i].setDisable(true);             //Zeit der sequenz

                            //Deckkraft voll setzen, damit die deaktivierten Felder lesbar bleiben
                            cB_1_Sirenensequenzen[i].setOpacity(1);
                            cB_2_Sirenensequenzen[i].setOpacity(1);
                            tF_5_8_Sirenensequenzen[i].setOpacity(1);
                        }
                        else
                        {
                            cB_1_Sirenensequenzen[i].setDisable(true);
                            cB_2_Sirenensequenzen[i].setDisable(true);
                            tF_5_8_Sirenensequenzen[i].setDisable(true);

                            cB_1_Sirenensequenzen[i].setOpacity(1);
                            cB_2_Sirenensequenzen[i].setOpacity(1);
                            tF_5_8_Sirenensequenzen[i].setOpacity(1);

                        }

                    }
                }
                else if (new_value.intValue() == 1) //Katastrophenalarm neue Sequenz
                {
                    System.out.println("Katastrophenalarm neu");

                    //Default Sequenz eintragen
                    if (value.intValue() == 5 || value.intValue() == 6)
                    {
                        SirenenSteuerung.set_sirenensequenz_katastrophenalarm_bayern_standart(sequenz);
                    }
                    else
                    {
                        SirenenSteuerung.set_sirenensequenz_katastrophenalarm_bayern_ohne_Zeiten(sequenz);
                    }

                    // Redraws the rows from the preset just written. This must follow the preset
                    // call, because fill_ui_with_data reads characters 4 to 11 of every entry.
                    fill_ui_with_data();    //Zeiten in die TextFelder eintragen

                    // Locks all rows the same way as the fire branch.
                    for (int i = 0; i < SirenenSteuerung.EEREG_SIRENENSEQUENZ_REGS; i++) //Felder deaktivieren
                    {
                        if (i < 2)
                        {
                            cB_1_Sirenensequenzen[i].setDisable(true);              //Status Text
                            cB_2_Sirenensequenzen[i].setDisable(true);              //Text des Bewegungsarts
                            tF_5_8_Sirenensequenzen[i].setDisable(true);             //Zeit der sequenz

                            //Deckkraft voll setzen, damit die deaktivierten Felder lesbar bleiben
                            cB_1_Sirenensequenzen[i].setOpacity(1);
                            cB_2_Sirenensequenzen[i].setOpacity(1);
                            tF_5_8_Sirenensequenzen[i].setOpacity(1);
                        }
                        else
                        {
                            cB_1_Sirenensequenzen[i].setDisable(true);
                            cB_2_Sirenensequenzen[i].setDisable(true);
                            tF_5_8_Sirenensequenzen[i].setDisable(true);

                            cB_1_Sirenensequenzen[i].setOpacity(1);
                            cB_2_Sirenensequenzen[i].setOpacity(1);
                            tF_5_8_Sirenensequenzen[i].setOpacity(1);

                        }

                    }
                }
                else if (new_value.intValue() == 2) //Entwarnung neue Sequenz
                {
                    System.out.println("Entwarnung neu");

                    //Default Sequenz eintragen
                    if (value.intValue() == 5 || value.intValue() == 6)
                    {
                        SirenenSteuerung.set_sirenensequenz_entwarnung_bayern_standart(sequenz);
                    }
                    else
                    {
                        SirenenSteuerung.set_sirenensequenz_entwarnung_bayern_ohne_Zeiten(sequenz);
                    }

                    // As in the other branches, this may set cB_typ again from the decoded
                    // strings.
                    fill_ui_with_data();    //Zeiten in die TextFelder eintragen

                    for (int i = 0; i < SirenenSteuerung.EEREG_SIRENENSEQUENZ_REGS; i++) //Felder deaktivieren
                    {
                        // Both branches disable the row, so the printed line does not match what
                        // happens to the controls.
                        if (i < 2)
                        {
                            System.out.println("entwarnung cb nr :" + i + " sollte aktiv werden");
                            cB_1_Sirenensequenzen[i].setDisable(true);              //Status Text
                            cB_2_Sirenensequenzen[i].setDisable(true);              //Text des Bewegungsarts
                            tF_5_8_Sirenensequenzen[i].setDisable(true);             //Zeit der sequenz

                            //Deckkraft voll setzen, damit die deaktivierten Felder lesbar bleiben
                            cB_1_Sirenensequenzen[i].setOpacity(1);
                            cB_2_Sirenensequenzen[i].setOpacity(1);
                            tF_5_8_Sirenensequenzen[i].setOpacity(1);
                        }
                        else
                        {
                            cB_1_Sirenensequenzen[i].setDisable(true);
                            cB_2_Sirenensequenzen[i].setDisable(true);
                            tF_5_8_Sirenensequenzen[i].setDisable(true);

                            cB_1_Sirenensequenzen[i].setOpacity(1);
                            cB_2_Sirenensequenzen[i].setOpacity(1);
                            tF_5_8_Sirenensequenzen[i].setOpacity(1);

                        }

                    }
                }
                else if (new_value.intValue() == 3) //ProbeKurz neue Sequenz
                {
                    System.out.println("Probe kurz neu");

                    //Default Sequenz eintragen
                    if (value.intValue() == 5 || value.intValue() == 6)
                    {
                        SirenenSteuerung.set_sirenensequenz_probe_kurz_bayern(sequenz);
                    }
                    else
                    {
                        SirenenSteuerung.set_sirenensequenz_probe_kurz_bayern_ohne_Zeiten(sequenz);
                    }

                    // Fills the rows from the short-test preset before they are locked.
                    fill_ui_with_data();    //Zeiten in die TextFelder eintragen

                    for (int i = 0; i < SirenenSteuerung.EEREG_SIRENENSEQUENZ_REGS; i++) //Felder deaktivieren
                    {
                        if (i < 2)
                        {
                            cB_1_Sirenensequenzen[i].setDisable(true);              //Status Text
                            cB_2_Sirenensequenzen[i].setDisable(true);              //Text des Bewegungsarts
                            tF_5_8_Sirenensequenzen[i].setDisable(true);             //Zeit der sequenz

                            //Deckkraft voll setzen, damit die deaktivierten Felder lesbar bleiben
                            cB_1_Sirenensequenzen[i].setOpacity(1);
                            cB_2_Sirenensequenzen[i].setOpacity(1);
                            tF_5_8_Sirenensequenzen[i].setOpacity(1);
                        }
                        else
                        {
                            cB_1_Sirenensequenzen[i].setDisable(true);
                            cB_2_Sirenensequenzen[i].setDisable(true);
                            tF_5_8_Sirenensequenzen[i].setDisable(true);

                            cB_1_Sirenensequenzen[i].setOpacity(1);
                            cB_2_Sirenensequenzen[i].setOpacity(1);
                            tF_5_8_Sirenensequenzen[i].setOpacity(1);

                        }

                    }
                }
                else if (new_value.intValue() == 4) //ProbeLang neue Sequenz
                {
                    System.out.println("Probe lang neu");

                    //Default Sequenz eintragen
                    if (value.intValue() == 5 || value.intValue() == 6)
                    {
                        SirenenSteuerung.set_sirenensequenz_probe_lang_bayern(sequenz);
                    }
                    else
                    {
                        SirenenSteuerung.set_sirenensequenz_probe_lang_bayern_ohne_Zeiten(sequenz);
                    }

                    // Redraws the rows from the long-test preset.
                    fill_ui_with_data();    //Zeiten in die TextFelder eintragen

                    for (int i = 0; i < SirenenSteuerung.EEREG_SIRENENSEQUENZ_REGS; i++) //Felder deaktivieren
                    {
                        if (i < 2)
                        {
                            cB_1_Sirenensequenzen[i].setDisable(true);              //Status Text
                            cB_2_Sirenensequenzen[i].setDisable(true);              //Text des Bewegungsarts
                            tF_5_8_Sirenensequenzen[i].setDisable(true);             //Zeit der sequenz

                            //Deckkraft voll setzen, damit die deaktivierten Felder lesbar bleiben
                            cB_1_Sirenensequenzen[i].setOpacity(1);
                            cB_2_Sirenensequenzen[i].setOpacity(1);
                            tF_5_8_Sirenensequenzen[i].setOpacity(1);
                        }
                        else
                        {
                            cB_1_Sirenensequenzen[i].setDisable(true);
                            cB_2_Sirenensequenzen[i].setDisable(true);
                            tF_5_8_Sirenensequenzen[i].setDisable(true);

                            cB_1_Sirenensequenzen[i].setOpacity(1);
                            cB_2_Sirenensequenzen[i].setOpacity(1);
                            tF_5_8_Sirenensequenzen[i].setOpacity(1);

                        }

                    }
                }
                else if (new_value.intValue() == 5) //keine Sequenz
                {
                    // No sequence: the array is reset with the empty preset whatever the previous
                    // type was, so the old index plays no part here.
                    System.out.println("Keine Sequenz neu");

                    //es soll keine Sequenz sein
                    SirenenSteuerung.set_sirenensequenz_empty(sequenz);

                    // The rows are refilled from the empty preset so the boxes show its decoded
                    // values; then every row is locked, including row 0.
                    fill_ui_with_data();    //Zeiten in die TextFelder eintragen (für Cb Dropdown)

                    for (int i = 0; i < SirenenSteuerung.EEREG_SIRENENSEQUENZ_REGS; i++) //Felder deaktivieren
                    {
                        cB_1_Sirenensequenzen[i].setDisable(true);              //Status Text
                        cB_2_Sirenensequenzen[i].setDisable(true);              //Text des Bewegungsarts
                        tF_5_8_Sirenensequenzen[i].setDisable(true);             //Zeit der sequenz

                        //Deckkraft voll setzen, damit die deaktivierten Felder lesbar bleiben
                        cB_1_Sirenensequenzen[i].setOpacity(1);
                        cB_2_Sirenensequenzen[i].setOpacity(1);
                        tF_5_8_Sirenensequenzen[i].setOpacity(1);
                    }

                }
                else if (new_value.intValue() == 6) //Undefiniert
                {
                    // Undefined loads the same empty preset and locks every row like index 5. It
                    // then re-enables the first box of row 0, so a user can start building a
                    // sequence by hand from there.
                    System.out.println("Undefiniert");

                    //es soll keine Sequenz sein
                    SirenenSteuerung.set_sirenensequenz_empty(sequenz);

                    fill_ui_with_data();    //Zeiten in die TextFelder eintragen (für Cb Dropdown)

                    // Rows are locked before row 0's first box is re-enabled. Reversing the order
                    // would leave row 0 disabled as well.
                    for (int i = 0; i < SirenenSteuerung.EEREG_SIRENENSEQUENZ_REGS; i++) //Felder deaktivieren
                    {
                        cB_1_Sirenensequenzen[i].setDisable(true);              //Status Text
                        cB_2_Sirenensequenzen[i].setDisable(true);              //Text des Bewegungsarts
                        tF_5_8_Sirenensequenzen[i].setDisable(true);             //Zeit der sequenz

                        //Deckkraft voll setzen, damit die deaktivierten Felder lesbar bleiben
                        cB_1_Sirenensequenzen[i].setOpacity(1);
                        cB_2_Sirenensequenzen[i].setOpacity(1);
                        tF_5_8_Sirenensequenzen[i].setOpacity(1);
                    }

                    //erste Zeile bleibt wählbar
                    cB_1_Sirenensequenzen[0].setDisable(false);

                }

            } //</changed>
        });
    }

    /**
     * Only prints the chosen type for fire and disaster alarm. It returns nothing and reads no row
     * data. cB_typ must hold a value, because equals is called on getValue() and a null value
     * would throw.
     */
    public void getData()
    {
        // Compared against the display strings, not the selected index, so renaming a cB_typ item
        // changes which branch runs.
        if (cB_typ.getValue().equals("Feuer")) //Feuer
        {
            System.out.println("getData: Feuer");
        }
        else if (cB_typ.getValue().equals("Katastrophenalarm")) //Katastrophenalarm
        {
            System.out.println("getData: Katastrophenalarm");
        }
        else if (cB_typ.getValue().equals("Probe kurz") || cB_typ.getValue().equals("Probe lang") || cB_typ.getValue().equals("Entwarnung")) //Probe kurz/lang, Entwarnung
        {
        }

    }

    /**
     * Maps cB_typ's current text to a name. The five known types return themselves, and any other
     * text, including "Keine Sequenz" set by fill_ui_with_data, returns "keine Sequenz". Like
     * getData, it needs cB_typ to hold a non-null value.
     */
    public String getSequenzname()
    {
      // Initial value is always replaced by one of the branches below.
      String name = "";
        if (cB_typ.getValue().equals("Feuer"))
        {
            name = "Feuer";
        }
        else if (cB_typ.getValue().equals("Katastrophenalarm"))
        {
            name = "Katastrophenalarm";
        }
        else if (cB_typ.getValue().equals("Probe kurz"))
        {
            name = "Probe kurz";
        }
        else if (cB_typ.getValue().equals("Probe lang"))
        {
            name = "Probe lang";
        }
        else if (cB_typ.getValue().equals("Entwarnung"))
        {
            name = "Entwarnung";
        }
        else
        {
            // Catch-all: "Keine Sequenz" (capital K) ends up here and comes back as lowercase
            // "keine Sequenz".
            name = "keine Sequenz";
        }  
        
      return name;   
    }
    
    
    //Daten in die UI Felder schreiben (TF)
    public void fill_ui_with_data()
    {
        // Precondition: every entry of sequenz has at least twelve characters. For each row, the
        // type check below runs first, then the state character at index 4 picks the first box's
        // text and character 5 the second box's. If setListener has run, setting the first box
        // fires that row's listener, which rebuilds the second box's items before the second box
        // is set.
        for (int i = 0; i < SirenenSteuerung.EEREG_SIRENENSEQUENZ_REGS; i++) //Alle Sequenzen durchlaufen
        {
            //Hier werden die enum Anzeigen gesetzt immer wenn sie geändert werden
            if (SirenenSteuerung.ist_feueralarm(sequenz)) {
                // Order matters: the type checks run from fire to long test, then empty, and the
                // first match wins. They run on every iteration, so a change made by the else
                // branch is seen by later rows in the same call.
                cB_typ.setValue("Feuer");
            } else if (SirenenSteuerung.ist_katastrophenalarm(sequenz)) {
                cB_typ.setValue("Katastrophenalarm");
            } else if (SirenenSteuerung.ist_entwarnung(sequenz)) {
                cB_typ.setValue("Entwarnung");
            } else if (SirenenSteuerung.ist_probe_kurz(sequenz)) {
                cB_typ.setValue("Probe kurz");
            } else if (SirenenSteuerung.ist_probe_lang(sequenz)) {
                cB_typ.setValue("Probe lang");
            } else if (SirenenSteuerung.ist_empty(sequenz)) {
                cB_typ.setValue("Keine Sequenz");
            } else {
                // Content that matches no known type is replaced in place by the empty preset.
                // Rows from this index on are decoded from the empty preset, while earlier rows
                // keep what they already showed.
                cB_typ.setValue("Keine Sequenz");
                SirenenSteuerung.set_sirenensequenz_empty(sequenz);
            }


            // State '0' maps to "Aus". Characters other than '0' to '4' and 'F' leave the row's
            // controls as they were.
            if (sequenz[i].charAt(4) == '0')
            {
                cB_1_Sirenensequenzen[i].setValue("Aus");

                // Mode '0' is a fixed time and '1' a random time. Any other character leaves the
                // second box unchanged.
                if (sequenz[i].charAt(5) == '0') {
                    cB_2_Sirenensequenzen[i].setValue("feste Zeit");
                } else if (sequenz[i].charAt(5) == '1') {
                    cB_2_Sirenensequenzen[i].setValue("Zufallszeit");
                }
                //Zeit in s
                tF_5_8_Sirenensequenzen[i].setText(sequenz[i].substring(8, 12));
                //Darstellung mit einer Nachkommastelle, Beispiel: 0205 -> 020,5
                if (!sequenz[i].substring(8, 12).equals("FFFF")) // Wenn Zeit nicht auf FFFF dann ...
                {
                    // The four time digits get a comma before the last one, for example "0350"
                    // becomes "035,0". When the digits are "FFFF", the raw "FFFF" set just above
                    // stays in the field.
                    tF_5_8_Sirenensequenzen[i].setText(sequenz[i].substring(8, 11) + "," + sequenz[i].charAt(11));
                }
            } 
            else if (sequenz[i].charAt(4) == '1') 
            {
                // State '1' ("An") decodes the mode the same way as '0'. Unlike '0', it writes the
                // field only when the time is not "FFFF", so an "FFFF" time leaves the previous
                // text in place.
                cB_1_Sirenensequenzen[i].setValue("An");

                if (sequenz[i].charAt(5) == '0') {
                    cB_2_Sirenensequenzen[i].setValue("feste Zeit");
                } else if (sequenz[i].charAt(5) == '1') {
                    cB_2_Sirenensequenzen[i].setValue("Zufallszeit");
                }

                //Zeit in s
                if (!sequenz[i].substring(8, 12).equals("FFFF")) // Wenn Zeit nicht auf FFFF dann ...
                {
                    // Same formatting as the off state: "1200" becomes "120,0".
                    tF_5_8_Sirenensequenzen[i].setText(sequenz[i].substring(8, 11) + "," + sequenz[i].charAt(11));
                }
            } 
            else if (sequenz[i].charAt(4) == '2') 
            {
                // State '2' ("Toggeln") sets both boxes but leaves the text field as it was.
                cB_1_Sirenensequenzen[i].setValue("Toggeln");

                if (sequenz[i].charAt(5) == '0') {
                    cB_2_Sirenensequenzen[i].setValue("feste Zeit");
                } else if (sequenz[i].charAt(5) == '1') {
                    cB_2_Sirenensequenzen[i].setValue("Zufallszeit");
                }
            } 
            else if (sequenz[i].charAt(4) == '3') 
            {
                // State '3' ("Unverändert") behaves like toggling: the text field is not written.
                cB_1_Sirenensequenzen[i].setValue("Unverändert");

                if (sequenz[i].charAt(5) == '0') {
                    cB_2_Sirenensequenzen[i].setValue("feste Zeit");
                } else if (sequenz[i].charAt(5) == '1') {
                    cB_2_Sirenensequenzen[i].setValue("Zufallszeit");
                }
            } 
            else if (sequenz[i].charAt(4) == '4') 
            {
                // State '4' is a repeat row. Character 5 selects the target, and only '0' to '2'
                // are decoded here. Other digits leave the second box as it was, even though
                // setListener offers up to eight jumps back.
                cB_1_Sirenensequenzen[i].setValue("Wiederholung");

                if (sequenz[i].charAt(5) == '0') {
                    cB_2_Sirenensequenzen[i].setValue("Alles wiederholen");
                } else if (sequenz[i].charAt(5) == '1') {
                    cB_2_Sirenensequenzen[i].setValue("1 Sprung zurück");
                } else if (sequenz[i].charAt(5) == '2') {
                    // The field gets characters 9 to 11, the last three of the four time digits.
                    // For example, if characters 8 to 11 are "0005", the field shows "005".
                    cB_2_Sirenensequenzen[i].setValue("2 Sprünge zurück");
                }

                //Sprünge Anzeigen
                tF_5_8_Sirenensequenzen[i].setText(sequenz[i].substring(9, 12));
            } 
            else if (sequenz[i].charAt(4) == 'F') {
                // 'F' marks the end of the sequence. Only the first box is set, so the second box
                // and text field keep their contents.
                cB_1_Sirenensequenzen[i].setValue("Ende");
            }
        }
    }

    /**
     * Adds input checks to the time fields of rows 0 to 5 and a state listener to the first box of
     * rows 0 to 9. Each call adds a new set, so calling it twice runs every handler twice per
     * change. Since fill_ui_with_data sets the first boxes, calling this before loading a sequence
     * lets those listeners shape the second boxes during the load.
     */
    public void setListener() 
    {
        //-------Ab hier Änderung der Textfelder für Zeiten-----------------------
        //Eingabe ohne Komma wird mit einer Nachkommastelle formatiert
        tF_5_8_Sirenensequenzen[0].textProperty().addListener((observable, oldValue, newValue) -> {
            // Row 0's time field. Commas are stripped, the digits are checked, and a comma is put
            // back before the last digit. setText inside this listener fires it again with the
            // reformatted text, and reformatting that text gives the same string, so the nesting
            // stops after one extra pass.
            if (!oldValue.equals(newValue)) {
                //nur wenn sich der Wert auch verändert hat

                //Feld wurde gelöscht
                if (newValue.equals("")) {
                    // An empty field is accepted and left empty.
                    System.out.println("TF leer");
                } //Wenn ein Wert drin steht dann...
                else {
                    try {
                        //...wird getestet ob der Wert in Ordnung ist
                        String neuerString = "";
                        // Splitting on commas and joining drops every comma wherever it was typed.
                        // For example, "1,2,3" becomes "123" and is later shown as "12,3".
                        String[] value_ohne_trennzeichen = newValue.split(",");
                        for (int i = 0; i < value_ohne_trennzeichen.length; i++) {
                            neuerString = neuerString + value_ohne_trennzeichen[i];
                        }

                        // Used only as a check, and the result is discarded. Letters, a minus sign,
                        // a value past the range, or only commas (split gives nothing, leaving "")
                        // make it throw, and the catch restores oldValue.
                        Integer.parseUnsignedInt(neuerString);
                        // Puts the comma before the last digit. Example: "1234" becomes "123" +
                        // "," + "4", that is "123,4". The parse just above guarantees at least one
                        // digit here, so the substring calls cannot go out of range.
                        neuerString = neuerString.substring(0, neuerString.length() - 1) + "," + neuerString.substring(neuerString.length() - 1, neuerString.length());

                        //String im Format 0,0 bis 0000,0
                        if (neuerString.length() == 2) //nur Nachkommastelle vorhanden, dann 0 davor einfügen
                        {
                            // A single digit gives ",5", which is shown as "0,5". On the nested
                            // pass, "0,5" reformats to itself.
                            tF_5_8_Sirenensequenzen[0].setText("0" + neuerString);
                        } //Wert von 0 bis 999,9 (max. 3 stellen und 1 dez)
                        else if (neuerString.length() > 5) //mehr als 4 Vorkommastellen
                        {
                            // Six or more characters means four or more digits before the comma.
                            // Example: typing a fifth digit into "123,4" gives "123,45", then
                            // "12345", then "1234,5", which starts with '1', so the old "123,4" is
                            // restored.
                            if (neuerString.charAt(0) != '0') //Wert größer 999,9s wird ignoriert
                            {
                                tF_5_8_Sirenensequenzen[0].setText(oldValue);
                            } else {
                                // A leading zero is dropped instead. Example: "0123,4" becomes
                                // "123,4", which is within the three-digit range.
                                tF_5_8_Sirenensequenzen[0].setText(neuerString.substring(1, neuerString.length()));
                            }

                        } else { //ansonsten einfach so übernehmen
                            // Up to three digits before the comma are kept. Deleting from "12,3"
                            // gives "12,", then "12", then "1,2", so a deleted digit shifts the
                            // comma left.
                            tF_5_8_Sirenensequenzen[0].setText(neuerString);
                        }

                    } //Inkorekter Wert
                    catch (Exception Ex) {
                        // Any parse failure puts back the text from before the keystroke.
                        tF_5_8_Sirenensequenzen[0].setText(oldValue);
                    }
                }
            }
        });

        // Same reformatting as row 0, with the empty and unchanged checks in one condition. An
        // empty field is simply left empty.
        tF_5_8_Sirenensequenzen[1].textProperty().addListener((observable, oldValue, newValue) -> {
            //nur wenn sich der Wert verändert hat und nicht leer ist
            if (!oldValue.equals(newValue) && !newValue.equals("")) {
                try {
                    //...wird getestet ob der Wert in Ordnung ist
                    String neuerString = "";
                    String[] value_ohne_trennzeichen = newValue.split(",");
                    for (int i = 0; i < value_ohne_trennzeichen.length; i++) {
                        neuerString = neuerString + value_ohne_trennzeichen[i];
                    }

                    // Check only, as in row 0. Non-digits, a minus sign, an overflowing value, or a
                    // string of only commas make it throw, and the catch restores oldValue.
                    Integer.parseUnsignedInt(neuerString);
                    // Example: "456" becomes "45,6". The parse above ensures there is at least one
                    // digit.
                    neuerString = neuerString.substring(0, neuerString.length() - 1) + "," + neuerString.substring(neuerString.length() - 1, neuerString.length());

                    //String im Format 0,0 bis 0000,0
                    if (neuerString.length() == 2) //nur Nachkommastelle vorhanden, dann 0 davor einfügen
                    {
                        tF_5_8_Sirenensequenzen[1].setText("0" + neuerString);
                    } //Wert von 0 bis 999,9 (max. 3 stellen und 1 dez)
                    else if (neuerString.length() > 5) //mehr als 4 Vorkommastellen
                    {
                        // "1234,5" is rejected and "0234,5" is cut to "234,5", the same as in row
                        // 0.
                        if (neuerString.charAt(0) != '0') //Wert größer 999,9s wird ignoriert
                        {
                            tF_5_8_Sirenensequenzen[1].setText(oldValue);
                        } else {
                            tF_5_8_Sirenensequenzen[1].setText(neuerString.substring(1, neuerString.length()));
                        }

                    } else { //ansonsten einfach so übernehmen
                        tF_5_8_Sirenensequenzen[1].setText(neuerString);
                    }

                } //Inkorekter Wert
                catch (Exception Ex) {
                    // Letters, a minus sign or only commas restore the previous text.
                    tF_5_8_Sirenensequenzen[1].setText(oldValue);
                }
            }
        });
        
        // Rows 2 to 5 accept whole numbers up to 9999, with no comma formatting. Example: 10000
        // restores the old text, while 9999 stays. Text that does not parse as an int, including
        // letters or a comma, is left as typed. A negative number parses and passes the check.
        // Rows 6 to 9 get no text listener here.
        tF_5_8_Sirenensequenzen[2].textProperty().addListener((observable, oldValue, newValue) -> {
            //nur nummern
            try {
                int intvalue = Integer.parseInt(newValue);
                if (intvalue > 9999) //Wenn Wert größer 9999 wird ignoriert
                {
                    tF_5_8_Sirenensequenzen[2].setText(oldValue);
                }
            } catch (Exception Ex) {
                //keine Zahl: nichts tun
            }
        });
        
        // Same 9999 limit for row 3. Input that does not parse is not corrected.
        tF_5_8_Sirenensequenzen[3].textProperty().addListener((observable, oldValue, newValue) -> {
            //nur nummern
            try {
                int intvalue = Integer.parseInt(newValue);
                if (intvalue > 9999) //Wenn Wert größer 9999 wird ignoriert
                {
                    tF_5_8_Sirenensequenzen[3].setText(oldValue);
                }
            } catch (Exception Ex) {
                //keine Zahl: nichts tun
            }
        });
        
        // Row 4, same limit and same handling of non-numeric text.
        tF_5_8_Sirenensequenzen[4].textProperty().addListener((observable, oldValue, newValue) -> {
            //nur nummern
            try {
                int intvalue = Integer.parseInt(newValue);
                if (intvalue > 9999) //Wenn Wert größer 9999 wird ignoriert
                {
                    tF_5_8_Sirenensequenzen[4].setText(oldValue);
                }
            } catch (Exception Ex) {
                //keine Zahl: nichts tun
            }
        });
        
        // Row 5, the last row with a text check; later rows take any text.
        tF_5_8_Sirenensequenzen[5].textProperty().addListener((observable, oldValue, newValue) -> {
            //nur nummern
            try {
                int intvalue = Integer.parseInt(newValue);
                if (intvalue > 9999) //Wenn Wert größer 9999 wird ignoriert
                {
                    tF_5_8_Sirenensequenzen[5].setText(oldValue);
                }
            } catch (Exception Ex) {
                //keine Zahl: nichts tun
            }
        });
        //-------Ende Änderung der Textfelder für Zeiten-----------------------


        //Events an das Veränderte Dropdown Menü zur Aktivierung und Deaktivierung der Felder der Zeile und der nächsten Zeilen
        cB_1_Sirenensequenzen[0].getSelectionModel().selectedIndexProperty().addListener(new ChangeListener<Number>() {
            // Row 0's first box. Each row from 0 to 8 has a listener with the same shape,
            // differing only in which row it touches next. States 0 to 3 give the time-mode list,
            // 4 gives the jump list, and 5 clears this row and sets every later row to "Ende" and
            // locks it.
            @Override
            public void changed(ObservableValue ov, Number value, Number new_value) {
                // Any of the plain states gets the two-entry list, "feste Zeit" and "Zufallszeit",
                // matching what fill_ui_with_data decodes from mode '0' and '1'.
                if (new_value.intValue() == 0 || new_value.intValue() == 1 || new_value.intValue() == 2 || new_value.intValue() == 3) { //Aus, An, Toggeln, Unverändert
                    cB_2_Sirenensequenzen[0].setDisable(false);              //Text des Bewegungsarts
                    tF_5_8_Sirenensequenzen[0].setDisable(false);             //Zeit der sequenz
                    // The list is cleared before adding, so switching between repeat and a plain
                    // state never leaves both lists mixed.
                    cB_2_Sirenensequenzen[0].getItems().clear();
                    cB_2_Sirenensequenzen[0].getItems().add("feste Zeit");
                    cB_2_Sirenensequenzen[0].getItems().add("Zufallszeit");

                    // The next row was locked while this row was at the end state (5). Moving away
                    // from 5 unlocks only the next row's first box, and choosing a state there
                    // unlocks the row after it, one row at a time.
                    if (value.intValue() == 5) {
                        cB_1_Sirenensequenzen[1].setDisable(false);
                    }
                } else if (new_value.intValue() == 4) //Wiederholung
                {
                    // The repeat state unlocks this row's second box and field. The field then
                    // holds the jump count that fill_ui_with_data writes from characters 9 to 11.
                    cB_2_Sirenensequenzen[0].setDisable(false);
                    tF_5_8_Sirenensequenzen[0].setDisable(false);
                    // The repeat list starts at "Alles wiederholen" and then counts back from 1 to
                    // 8 jumps, so the index is the jump count that fill_ui_with_data reads.
                    cB_2_Sirenensequenzen[0].getItems().clear();
                    cB_2_Sirenensequenzen[0].getItems().add("Alles wiederholen");
                    cB_2_Sirenensequenzen[0].getItems().add("1 Sprung zurück");
                    cB_2_Sirenensequenzen[0].getItems().add("2 Sprünge zurück");
                    cB_2_Sirenensequenzen[0].getItems().add("3 Sprünge zurück");
                    cB_2_Sirenensequenzen[0].getItems().add("4 Sprünge zurück");
                    cB_2_Sirenensequenzen[0].getItems().add("5 Sprünge zurück");
                    cB_2_Sirenensequenzen[0].getItems().add("6 Sprünge zurück");
                    cB_2_Sirenensequenzen[0].getItems().add("7 Sprünge zurück");
                    cB_2_Sirenensequenzen[0].getItems().add("8 Sprünge zurück");

                    if (value.intValue() == 5) //Wenn vorher Ende gesetzt war muss die nächste Zeile enabled werden
                    {
                        cB_1_Sirenensequenzen[1].setDisable(false);
                    }
                } else if (new_value.intValue() == 5) {

                    // End state: this row's second box is emptied and its field cleared, so no
                    // stale mode or time remains.
                    cB_2_Sirenensequenzen[0].getItems().clear();
                    tF_5_8_Sirenensequenzen[0].setText("");
                    cB_2_Sirenensequenzen[0].setDisable(true);              //Text des Bewegungsarts
                    tF_5_8_Sirenensequenzen[0].setDisable(true);             //Zeit der sequenz
                    //ab hier alles auf ende schalten und deaktivieren
                    for (int i = 1; i < SirenenSteuerung.EEREG_SIRENENSEQUENZ_REGS; i++) {
                        // Later rows are forced to "Ende" and locked. If "Ende" is the item at
                        // index 5 of their boxes, each setValue also runs that row's own listener,
                        // which clears and disables its second box and field, so the whole tail is
                        // reset.
                        cB_1_Sirenensequenzen[i].setValue("Ende");
                        cB_1_Sirenensequenzen[i].setDisable(true);
                    }
                }

            } //</changed>
        });

        // Row 1, the same scheme as row 0, shifted by one. Leaving the end state unlocks row 2,
        // and choosing it locks rows 2 onward.
        cB_1_Sirenensequenzen[1].getSelectionModel().selectedIndexProperty().addListener(new ChangeListener<Number>() {
            @Override
            public void changed(ObservableValue ov, Number value, Number new_value) {
                if (new_value.intValue() == 0 || new_value.intValue() == 1 || new_value.intValue() == 2 || new_value.intValue() == 3) { //Aus, An, Toggeln, Unverändert
                    System.out.println("Aus!!!!");
                    cB_2_Sirenensequenzen[1].setDisable(false);              //Text des Bewegungsarts
                    tF_5_8_Sirenensequenzen[1].setDisable(false);             //Zeit der sequenz
                    cB_2_Sirenensequenzen[1].getItems().clear();
                    cB_2_Sirenensequenzen[1].getItems().add("feste Zeit");
                    cB_2_Sirenensequenzen[1].getItems().add("Zufallszeit");
                    
                    // Unlocks row 2 only when row 1 was at the end state before this change.
                    if (value.intValue() == 5) {
                        cB_1_Sirenensequenzen[2].setDisable(false);
                    }
                } else if (new_value.intValue() == 4) //Wiederholung
                {
                    cB_2_Sirenensequenzen[1].setDisable(false);
                    tF_5_8_Sirenensequenzen[1].setDisable(false);
                    cB_2_Sirenensequenzen[1].getItems().clear();
                    cB_2_Sirenensequenzen[1].getItems().add("Alles wiederholen");
                    cB_2_Sirenensequenzen[1].getItems().add("1 Sprung zurück");
                    cB_2_Sirenensequenzen[1].getItems().add("2 Sprünge zurück");
                    cB_2_Sirenensequenzen[1].getItems().add("3 Sprünge zurück");
                    cB_2_Sirenensequenzen[1].getItems().add("4 Sprünge zurück");
                    cB_2_Sirenensequenzen[1].getItems().add("5 Sprünge zurück");
                    cB_2_Sirenensequenzen[1].getItems().add("6 Sprünge zurück");
                    cB_2_Sirenensequenzen[1].getItems().add("7 Sprünge zurück");
                    cB_2_Sirenensequenzen[1].getItems().add("8 Sprünge zurück");

                    if (value.intValue() == 5) //Wenn vorher Ende gesetzt war muss die nächste Zeile enabled werden
                    {
                        cB_1_Sirenensequenzen[2].setDisable(false);
                    }
                } else if (new_value.intValue() == 5) {
                    // Like row 0, row 1 stays selectable when it is set to the end; the rows
                    // after it are locked.
                    cB_1_Sirenensequenzen[2].setDisable(true);
                    // Clearing the list and the text here keeps a locked row from showing old
                    // values.
                    cB_2_Sirenensequenzen[1].getItems().clear();
                    tF_5_8_Sirenensequenzen[1].setText("");
                    cB_2_Sirenensequenzen[1].setDisable(true);              //Text des Bewegungsarts
                    tF_5_8_Sirenensequenzen[1].setDisable(true);             //Zeit der sequenz
                    //ab hier alles auf ende schalten und deaktivieren
                    for (int i = 2; i < SirenenSteuerung.EEREG_SIRENENSEQUENZ_REGS; i++) {
                        cB_1_Sirenensequenzen[i].setValue("Ende");
                        cB_1_Sirenensequenzen[i].setDisable(true);
                    }
                }

            } //</changed>
        });

        // Row 2. Leaving the end state unlocks row 3, and choosing it sets rows 3 onward to
        // "Ende".
        cB_1_Sirenensequenzen[2].getSelectionModel().selectedIndexProperty().addListener(new ChangeListener<Number>() {
            @Override
            public void changed(ObservableValue ov, Number value, Number new_value) {
                if (new_value.intValue() == 0 || new_value.intValue() == 1 || new_value.intValue() == 2 || new_value.intValue() == 3) { //Aus, An, Toggeln, Unverändert
                    System.out.println("Aus!!!!");
                    cB_2_Sirenensequenzen[2].setDisable(false);              //Text des Bewegungsarts
                    tF_5_8_Sirenensequenzen[2].setDisable(false);             //Zeit der sequenz

                    cB_2_Sirenensequenzen[2].getItems().clear();
                    cB_2_Sirenensequenzen[2].getItems().add("feste Zeit");
                    cB_2_Sirenensequenzen[2].getItems().add("Zufallszeit");
                    // Row 3 is unlocked only on a change away from index 5.
                    if (value.intValue() == 5) {
                        cB_1_Sirenensequenzen[3].setDisable(false);
                    }
                } else if (new_value.intValue() == 4) //Wiederholung
                {
                    cB_2_Sirenensequenzen[2].setDisable(false);
                    tF_5_8_Sirenensequenzen[2].setDisable(false);
                    cB_2_Sirenensequenzen[2].getItems().clear();
                    cB_2_Sirenensequenzen[2].getItems().add("Alles wiederholen");
                    cB_2_Sirenensequenzen[2].getItems().add("1 Sprung zurück");
                    cB_2_Sirenensequenzen[2].getItems().add("2 Sprünge zurück");
                    cB_2_Sirenensequenzen[2].getItems().add("3 Sprünge zurück");
                    cB_2_Sirenensequenzen[2].getItems().add("4 Sprünge zurück");
                    cB_2_Sirenensequenzen[2].getItems().add("5 Sprünge zurück");
                    cB_2_Sirenensequenzen[2].getItems().add("6 Sprünge zurück");
                    cB_2_Sirenensequenzen[2].getItems().add("7 Sprünge zurück");
                    cB_2_Sirenensequenzen[2].getItems().add("8 Sprünge zurück");

                    if (value.intValue() == 5) //Wenn vorher Ende gesetzt war muss die nächste Zeile enabled werden
                    {
                        cB_1_Sirenensequenzen[3].setDisable(false);
                    }
                } else if (new_value.intValue() == 5) {
                    // End state in row 2 clears this row before locking the rest.
                    cB_2_Sirenensequenzen[2].getItems().clear();
                    tF_5_8_Sirenensequenzen[2].setText("");
                    cB_2_Sirenensequenzen[2].setDisable(true);              //Text des Bewegungsarts
                    tF_5_8_Sirenensequenzen[2].setDisable(true);             //Zeit der sequenz
                    //ab hier alles auf ende schalten und deaktivieren
                    for (int i = 3; i < SirenenSteuerung.EEREG_SIRENENSEQUENZ_REGS; i++) {
                        cB_1_Sirenensequenzen[i].setValue("Ende");
                        cB_1_Sirenensequenzen[i].setDisable(true);
                    }
                }

            } //</changed>
        });

        // Row 3. Leaving the end state unlocks row 4, and choosing it ends rows 4 onward.
        cB_1_Sirenensequenzen[3].getSelectionModel().selectedIndexProperty().addListener(new ChangeListener<Number>() {
            @Override
            public void changed(ObservableValue ov, Number value, Number new_value) {
                if (new_value.intValue() == 0 || new_value.intValue() == 1 || new_value.intValue() == 2 || new_value.intValue() == 3) { //Aus, An, Toggeln, Unverändert
                    cB_2_Sirenensequenzen[3].setDisable(false);              //Text des Bewegungsarts
                    tF_5_8_Sirenensequenzen[3].setDisable(false);             //Zeit der sequenz

                    cB_2_Sirenensequenzen[3].getItems().clear();
                    cB_2_Sirenensequenzen[3].getItems().add("feste Zeit");
                    cB_2_Sirenensequenzen[3].getItems().add("Zufallszeit");
                    // Row 4 becomes selectable when row 3 leaves the end state.
                    if (value.intValue() == 5) {
                        cB_1_Sirenensequenzen[4].setDisable(false);
                    }
                } else if (new_value.intValue() == 4) //Wiederholung
                {
                    cB_2_Sirenensequenzen[3].setDisable(false);
                    tF_5_8_Sirenensequenzen[3].setDisable(false);
                    cB_2_Sirenensequenzen[3].getItems().clear();
                    cB_2_Sirenensequenzen[3].getItems().add("Alles wiederholen");
                    cB_2_Sirenensequenzen[3].getItems().add("1 Sprung zurück");
                    cB_2_Sirenensequenzen[3].getItems().add("2 Sprünge zurück");
                    cB_2_Sirenensequenzen[3].getItems().add("3 Sprünge zurück");
                    cB_2_Sirenensequenzen[3].getItems().add("4 Sprünge zurück");
                    cB_2_Sirenensequenzen[3].getItems().add("5 Sprünge zurück");
                    cB_2_Sirenensequenzen[3].getItems().add("6 Sprünge zurück");
                    cB_2_Sirenensequenzen[3].getItems().add("7 Sprünge zurück");
                    cB_2_Sirenensequenzen[3].getItems().add("8 Sprünge zurück");

                    if (value.intValue() == 5) //Wenn vorher Ende gesetzt war muss die nächste Zeile enabled werden
                    {
                        cB_1_Sirenensequenzen[4].setDisable(false);
                    }
                } else if (new_value.intValue() == 5) {
                    // Row 3 at the end state: its own second box and field are cleared, and rows
                    // from 4 on are locked.
                    cB_2_Sirenensequenzen[3].getItems().clear();
                    tF_5_8_Sirenensequenzen[3].setText("");
                    cB_2_Sirenensequenzen[3].setDisable(true);              //Text des Bewegungsarts
                    tF_5_8_Sirenensequenzen[3].setDisable(true);             //Zeit der sequenz
                    //ab hier alles auf ende schalten und deaktivieren
                    for (int i = 4; i < SirenenSteuerung.EEREG_SIRENENSEQUENZ_REGS; i++) {
                        cB_1_Sirenensequenzen[i].setValue("Ende");
                        cB_1_Sirenensequenzen[i].setDisable(true);
                    }
                }

            } //</changed>
        });

        // Row 4. Leaving the end state unlocks row 5, and choosing it ends rows 5 onward.
        cB_1_Sirenensequenzen[4].getSelectionModel().selectedIndexProperty().addListener(new ChangeListener<Number>() {
            @Override
            public void changed(ObservableValue ov, Number value, Number new_value) {
                if (new_value.intValue() == 0 || new_value.intValue() == 1 || new_value.intValue() == 2 || new_value.intValue() == 3) { //Aus, An, Toggeln, Unverändert
                    System.out.println("Aus!!!!");
                    cB_2_Sirenensequenzen[4].setDisable(false);              //Text des Bewegungsarts
                    tF_5_8_Sirenensequenzen[4].setDisable(false);             //Zeit der sequenz

                    cB_2_Sirenensequenzen[4].getItems().clear();
                    cB_2_Sirenensequenzen[4].getItems().add("feste Zeit");
                    cB_2_Sirenensequenzen[4].getItems().add("Zufallszeit");
                    // Unlocks row 5's first box when the previous index was 5.
                    if (value.intValue() == 5) {
                        cB_1_Sirenensequenzen[5].setDisable(false);
                    }
                } else if (new_value.intValue() == 4) //Wiederholung
                {
                    cB_2_Sirenensequenzen[4].setDisable(false);
                    tF_5_8_Sirenensequenzen[4].setDisable(false);
                    cB_2_Sirenensequenzen[4].getItems().clear();
                    cB_2_Sirenensequenzen[4].getItems().add("Alles wiederholen");
                    cB_2_Sirenensequenzen[4].getItems().add("1 Sprung zurück");
                    cB_2_Sirenensequenzen[4].getItems().add("2 Sprünge zurück");
                    cB_2_Sirenensequenzen[4].getItems().add("3 Sprünge zurück");
                    cB_2_Sirenensequenzen[4].getItems().add("4 Sprünge zurück");
                    cB_2_Sirenensequenzen[4].getItems().add("5 Sprünge zurück");
                    cB_2_Sirenensequenzen[4].getItems().add("6 Sprünge zurück");
                    cB_2_Sirenensequenzen[4].getItems().add("7 Sprünge zurück");
                    cB_2_Sirenensequenzen[4].getItems().add("8 Sprünge zurück");

                    if (value.intValue() == 5) //Wenn vorher Ende gesetzt war muss die nächste Zeile enabled werden
                    {
                        cB_1_Sirenensequenzen[5].setDisable(false);
                    }
                } else if (new_value.intValue() == 5) {
                    // Row 4 set to the end state clears itself and locks rows 5 and later.
                    cB_2_Sirenensequenzen[4].getItems().clear();
                    tF_5_8_Sirenensequenzen[4].setText("");
                    cB_2_Sirenensequenzen[4].setDisable(true);              //Text des Bewegungsarts
                    tF_5_8_Sirenensequenzen[4].setDisable(true);             //Zeit der sequenz
                    //ab hier alles auf ende schalten und deaktivieren
                    for (int i = 5; i < SirenenSteuerung.EEREG_SIRENENSEQUENZ_REGS; i++) {
                        cB_1_Sirenensequenzen[i].setValue("Ende");
                        cB_1_Sirenensequenzen[i].setDisable(true);
                    }
                }

            } //</changed>
        });

        // Row 5. Leaving the end state unlocks row 6, and choosing it ends rows 6 onward.
        cB_1_Sirenensequenzen[5].getSelectionModel().selectedIndexProperty().addListener(new ChangeListener<Number>() {
            @Override
            public void changed(ObservableValue ov, Number value, Number new_value) {
                if (new_value.intValue() == 0 || new_value.intValue() == 1 || new_value.intValue() == 2 || new_value.intValue() == 3) { //Aus, An, Toggeln, Unverändert
                    System.out.println("Aus!!!!");
                    cB_2_Sirenensequenzen[5].setDisable(false);              //Text des Bewegungsarts
                    tF_5_8_Sirenensequenzen[5].setDisable(false);             //Zeit der sequenz

                    cB_2_Sirenensequenzen[5].getItems().clear();
                    cB_2_Sirenensequenzen[5].getItems().add("feste Zeit");
                    cB_2_Sirenensequenzen[5].getItems().add("Zufallszeit");
                    // Unlocks row 6 and prints a line that counts rows from one.
                    if (value.intValue() == 5) {
                        cB_1_Sirenensequenzen[6].setDisable(false);
                        System.out.println("7.Reihe aktivieren");
                    }
                } else if (new_value.intValue() == 4) //Wiederholung
                {
                    cB_2_Sirenensequenzen[5].setDisable(false);
                    tF_5_8_Sirenensequenzen[5].setDisable(false);
                    cB_2_Sirenensequenzen[5].getItems().clear();
                    cB_2_Sirenensequenzen[5].getItems().add("Alles wiederholen");
                    cB_2_Sirenensequenzen[5].getItems().add("1 Sprung zurück");
                    cB_2_Sirenensequenzen[5].getItems().add("2 Sprünge zurück");
                    cB_2_Sirenensequenzen[5].getItems().add("3 Sprünge zurück");
                    cB_2_Sirenensequenzen[5].getItems().add("4 Sprünge zurück");
                    cB_2_Sirenensequenzen[5].getItems().add("5 Sprünge zurück");
                    cB_2_Sirenensequenzen[5].getItems().add("6 Sprünge zurück");
                    cB_2_Sirenensequenzen[5].getItems().add("7 Sprünge zurück");
                    cB_2_Sirenensequenzen[5].getItems().add("8 Sprünge zurück");

                    if (value.intValue() == 5) //Wenn vorher Ende gesetzt war muss die nächste Zeile enabled werden
                    {
                        cB_1_Sirenensequenzen[6].setDisable(false);
                        System.out.println("7.Reihe aktivieren");
                    }
                } else if (new_value.intValue() == 5) {
                    // End state in row 5 clears this row and forces rows 6 onward to "Ende".
                    cB_2_Sirenensequenzen[5].getItems().clear();
                    tF_5_8_Sirenensequenzen[5].setText("");
                    cB_2_Sirenensequenzen[5].setDisable(true);              //Text des Bewegungsarts
                    tF_5_8_Sirenensequenzen[5].setDisable(true);             //Zeit der sequenz
                    //ab hier alles auf ende schalten und deaktivieren
                    for (int i = 6; i < SirenenSteuerung.EEREG_SIRENENSEQUENZ_REGS; i++) {
                        cB_1_Sirenensequenzen[i].setValue("Ende");
                        cB_1_Sirenensequenzen[i].setDisable(true);
                    }
                }

            } //</changed>
        });

        // Row 6. Leaving the end state unlocks row 7, and choosing it ends rows 7 onward. Its text
        // field has no input check.
        cB_1_Sirenensequenzen[6].getSelectionModel().selectedIndexProperty().addListener(new ChangeListener<Number>() {
            @Override
            public void changed(ObservableValue ov, Number value, Number new_value) {
                if (new_value.intValue() == 0 || new_value.intValue() == 1 || new_value.intValue() == 2 || new_value.intValue() == 3) { //Aus, An, Toggeln, Unverändert
                    System.out.println("Aus!!!!");
                    cB_2_Sirenensequenzen[6].setDisable(false);              //Text des Bewegungsarts
                    tF_5_8_Sirenensequenzen[6].setDisable(false);             //Zeit der sequenz

                    cB_2_Sirenensequenzen[6].getItems().clear();
                    cB_2_Sirenensequenzen[6].getItems().add("feste Zeit");
                    cB_2_Sirenensequenzen[6].getItems().add("Zufallszeit");
                    // Row 7 is unlocked when row 6 leaves the end state.
                    if (value.intValue() == 5) {
                        cB_1_Sirenensequenzen[7].setDisable(false);
                        System.out.println("8.Reihe aktivieren");
                    }
                } else if (new_value.intValue() == 4) //Wiederholung
                {
                    cB_2_Sirenensequenzen[6].setDisable(false);
                    tF_5_8_Sirenensequenzen[6].setDisable(false);
                    cB_2_Sirenensequenzen[6].getItems().clear();
                    cB_2_Sirenensequenzen[6].getItems().add("Alles wiederholen");
                    cB_2_Sirenensequenzen[6].getItems().add("1 Sprung zurück");
                    cB_2_Sirenensequenzen[6].getItems().add("2 Sprünge zurück");
                    cB_2_Sirenensequenzen[6].getItems().add("3 Sprünge zurück");
                    cB_2_Sirenensequenzen[6].getItems().add("4 Sprünge zurück");
                    cB_2_Sirenensequenzen[6].getItems().add("5 Sprünge zurück");
                    cB_2_Sirenensequenzen[6].getItems().add("6 Sprünge zurück");
                    cB_2_Sirenensequenzen[6].getItems().add("7 Sprünge zurück");
                    cB_2_Sirenensequenzen[6].getItems().add("8 Sprünge zurück");

                    if (value.intValue() == 5) //Wenn vorher Ende gesetzt war muss die nächste Zeile enabled werden
                    {
                        cB_1_Sirenensequenzen[7].setDisable(false);
                        System.out.println("8.Reihe aktivieren");
                    }
                } else if (new_value.intValue() == 5) {
                    // End state in row 6 clears this row and locks rows 7 and later.
                    cB_2_Sirenensequenzen[6].getItems().clear();
                    tF_5_8_Sirenensequenzen[6].setText("");
                    cB_2_Sirenensequenzen[6].setDisable(true);              //Text des Bewegungsarts
                    tF_5_8_Sirenensequenzen[6].setDisable(true);             //Zeit der sequenz
                    //ab hier alles auf ende schalten und deaktivieren
                    for (int i = 7; i < SirenenSteuerung.EEREG_SIRENENSEQUENZ_REGS; i++) {
                        cB_1_Sirenensequenzen[i].setValue("Ende");
                        cB_1_Sirenensequenzen[i].setDisable(true);
                    }
                }

            } //</changed>
        });

        // Row 7. Leaving the end state unlocks row 8, and choosing it ends rows 8 onward.
        cB_1_Sirenensequenzen[7].getSelectionModel().selectedIndexProperty().addListener(new ChangeListener<Number>() {
            @Override
            public void changed(ObservableValue ov, Number value, Number new_value) {
                if (new_value.intValue() == 0 || new_value.intValue() == 1 || new_value.intValue() == 2 || new_value.intValue() == 3) { //Aus, An, Toggeln, Unverändert
                    System.out.println("Aus!!!!");
                    cB_2_Sirenensequenzen[7].setDisable(false);              //Text des Bewegungsarts
                    tF_5_8_Sirenensequenzen[7].setDisable(false);             //Zeit der sequenz

                    cB_2_Sirenensequenzen[7].getItems().clear();
                    cB_2_Sirenensequenzen[7].getItems().add("feste Zeit");
                    cB_2_Sirenensequenzen[7].getItems().add("Zufallszeit");
                    // Row 8 is unlocked when row 7 leaves the end state.
                    if (value.intValue() == 5) {
                        cB_1_Sirenensequenzen[8].setDisable(false);
                    }
                } else if (new_value.intValue() == 4) //Wiederholung
                {
                    cB_2_Sirenensequenzen[7].setDisable(false);
                    tF_5_8_Sirenensequenzen[7].setDisable(false);
                    cB_2_Sirenensequenzen[7].getItems().clear();
                    cB_2_Sirenensequenzen[7].getItems().add("Alles wiederholen");
                    cB_2_Sirenensequenzen[7].getItems().add("1 Sprung zurück");
                    cB_2_Sirenensequenzen[7].getItems().add("2 Sprünge zurück");
                    cB_2_Sirenensequenzen[7].getItems().add("3 Sprünge zurück");
                    cB_2_Sirenensequenzen[7].getItems().add("4 Sprünge zurück");
                    cB_2_Sirenensequenzen[7].getItems().add("5 Sprünge zurück");
                    cB_2_Sirenensequenzen[7].getItems().add("6 Sprünge zurück");
                    cB_2_Sirenensequenzen[7].getItems().add("7 Sprünge zurück");
                    cB_2_Sirenensequenzen[7].getItems().add("8 Sprünge zurück");

                    if (value.intValue() == 5) //Wenn vorher Ende gesetzt war muss die nächste Zeile enabled werden
                    {
                        cB_1_Sirenensequenzen[8].setDisable(false);
                    }
                } else if (new_value.intValue() == 5) {
                    // End state in row 7 clears this row and locks rows 8 and later.
                    cB_2_Sirenensequenzen[7].getItems().clear();
                    tF_5_8_Sirenensequenzen[7].setText("");
                    cB_2_Sirenensequenzen[7].setDisable(true);              //Text des Bewegungsarts
                    tF_5_8_Sirenensequenzen[7].setDisable(true);             //Zeit der sequenz
                    //ab hier alles auf ende schalten und deaktivieren
                    for (int i = 8; i < SirenenSteuerung.EEREG_SIRENENSEQUENZ_REGS; i++) {
                        cB_1_Sirenensequenzen[i].setValue("Ende");
                        cB_1_Sirenensequenzen[i].setDisable(true);
                    }
                }

            } //</changed>
        });

        // Row 8, the last row with a next row. Leaving the end state unlocks row 9, and choosing
        // it ends row 9.
        cB_1_Sirenensequenzen[8].getSelectionModel().selectedIndexProperty().addListener(new ChangeListener<Number>() {
            @Override
            public void changed(ObservableValue ov, Number value, Number new_value) {
                if (new_value.intValue() == 0 || new_value.intValue() == 1 || new_value.intValue() == 2 || new_value.intValue() == 3) { //Aus, An, Toggeln, Unverändert
                    System.out.println("Aus!!!!");
                    cB_2_Sirenensequenzen[8].setDisable(false);              //Text des Bewegungsarts
                    tF_5_8_Sirenensequenzen[8].setDisable(false);             //Zeit der sequenz

                    cB_2_Sirenensequenzen[8].getItems().clear();
                    cB_2_Sirenensequenzen[8].getItems().add("feste Zeit");
                    cB_2_Sirenensequenzen[8].getItems().add("Zufallszeit");
                    // Row 9 is unlocked only on a change away from index 5.
                    if (value.intValue() == 5) {
                        cB_1_Sirenensequenzen[9].setDisable(false);
                    }
                } else if (new_value.intValue() == 4) //Wiederholung
                {
                    cB_2_Sirenensequenzen[8].setDisable(false);
                    tF_5_8_Sirenensequenzen[8].setDisable(false);
                    cB_2_Sirenensequenzen[8].getItems().clear();
                    cB_2_Sirenensequenzen[8].getItems().add("Alles wiederholen");
                    cB_2_Sirenensequenzen[8].getItems().add("1 Sprung zurück");
                    cB_2_Sirenensequenzen[8].getItems().add("2 Sprünge zurück");
                    cB_2_Sirenensequenzen[8].getItems().add("3 Sprünge zurück");
                    cB_2_Sirenensequenzen[8].getItems().add("4 Sprünge zurück");
                    cB_2_Sirenensequenzen[8].getItems().add("5 Sprünge zurück");
                    cB_2_Sirenensequenzen[8].getItems().add("6 Sprünge zurück");
                    cB_2_Sirenensequenzen[8].getItems().add("7 Sprünge zurück");
                    cB_2_Sirenensequenzen[8].getItems().add("8 Sprünge zurück");

                    if (value.intValue() == 5) //Wenn vorher Ende gesetzt war muss die nächste Zeile enabled werden
                    {
                        cB_1_Sirenensequenzen[9].setDisable(false);
                    }
                } else if (new_value.intValue() == 5) {
                    // End state in row 8 clears this row; the loop below then covers row 9 only,
                    // as long as the register count is ten.
                    cB_2_Sirenensequenzen[8].getItems().clear();
                    tF_5_8_Sirenensequenzen[8].setText("");
                    cB_2_Sirenensequenzen[8].setDisable(true);              //Text des Bewegungsarts
                    tF_5_8_Sirenensequenzen[8].setDisable(true);             //Zeit der sequenz
                    //ab hier alles auf ende schalten und deaktivieren
                    for (int i = 9; i < SirenenSteuerung.EEREG_SIRENENSEQUENZ_REGS; i++) {
                        cB_1_Sirenensequenzen[i].setValue("Ende");
                        cB_1_Sirenensequenzen[i].setDisable(true);
                    }
                }

            } //</changed>
        });

        //Letzte Zeile: keine nachfolgende Zeile zu aktivieren oder zu deaktivieren
        //Wenn Cb = 4 bedeutet, dass er auf Wiederholung zurück springen soll
        cB_1_Sirenensequenzen[9].getSelectionModel().selectedIndexProperty().addListener(new ChangeListener<Number>() {
            @Override
            public void changed(ObservableValue ov, Number value, Number new_value) {
                // Plain states give the two timing choices, as in every other row.
                if (new_value.intValue() == 0 || new_value.intValue() == 1 || new_value.intValue() == 2 || new_value.intValue() == 3) { //Aus, An, Toggeln, Unverändert
                    System.out.println("Aus!!!!");
                    cB_2_Sirenensequenzen[9].setDisable(false);              //Text des Bewegungsarts
                    tF_5_8_Sirenensequenzen[9].setDisable(false);             //Zeit der sequenz

                    cB_2_Sirenensequenzen[9].getItems().clear();
                    cB_2_Sirenensequenzen[9].getItems().add("feste Zeit");
                    cB_2_Sirenensequenzen[9].getItems().add("Zufallszeit");
                } else if (new_value.intValue() == 4) //Wiederholung
                {
                    // Repeat works as in the other rows, with the eight-jump list.
                    cB_2_Sirenensequenzen[9].setDisable(false);
                    tF_5_8_Sirenensequenzen[9].setDisable(false);
                    cB_2_Sirenensequenzen[9].getItems().clear();
                    cB_2_Sirenensequenzen[9].getItems().add("Alles wiederholen");
                    cB_2_Sirenensequenzen[9].getItems().add("1 Sprung zurück");
                    cB_2_Sirenensequenzen[9].getItems().add("2 Sprünge zurück");
                    cB_2_Sirenensequenzen[9].getItems().add("3 Sprünge zurück");
                    cB_2_Sirenensequenzen[9].getItems().add("4 Sprünge zurück");
                    cB_2_Sirenensequenzen[9].getItems().add("5 Sprünge zurück");
                    cB_2_Sirenensequenzen[9].getItems().add("6 Sprünge zurück");
                    cB_2_Sirenensequenzen[9].getItems().add("7 Sprünge zurück");
                    cB_2_Sirenensequenzen[9].getItems().add("8 Sprünge zurück");

                } else if (new_value.intValue() == 5) {
                    // End state clears and disables only this row's second box and field.
                    cB_2_Sirenensequenzen[9].getItems().clear();
                    tF_5_8_Sirenensequenzen[9].setText("");
                    cB_2_Sirenensequenzen[9].setDisable(true);              //Text des Bewegungsarts
                    tF_5_8_Sirenensequenzen[9].setDisable(true);             //Zeit der sequenz
                }

            } //</changed>
        });

    } //SetListener Ende

    /**
     * Copies the caller's strings into the existing sequenz array, so references from getSequenz
     * stay valid, and stores the version part of each. It does not redraw the controls;
     * fill_ui_with_data has to be called afterwards. The argument needs at least
     * EEREG_SIRENENSEQUENZ_REGS entries, each at least twelve characters long.
     */
    public void setSequenz(String[] sequenz)
    {
        System.out.println("Set Sequenz");

        for (int i = 0; i < SirenenSteuerung.EEREG_SIRENENSEQUENZ_REGS; i++) {
            // The string is stored whole, version part included, so setSequenz followed by
            // getSequenz gives back the same strings.
            this.sequenz[i] = sequenz[i]; //inklusive EEREG Versionsnummer
            // Everything from index 12 on is the version part. Example: a 14-character entry gives
            // a 2-character version, and an entry of exactly 12 characters gives an empty one.
            regVersionNr[i] = sequenz [i].substring(12, sequenz[i].length());
            System.out.println(sequenz[i] + " " + regVersionNr[i]);
        }
    }
    
    /**
     * Returns the internal array itself, not a copy. Presets loaded by the type listener and
     * values written by the caller show up on both sides at once.
     */
    public String[] getSequenz()
    {
        return sequenz; 
    }
}
