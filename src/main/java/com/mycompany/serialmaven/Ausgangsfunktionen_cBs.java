/*
 * Edits one output-function register, held as a character string, through six linked JavaFX choice
 * boxes. The constructor sets up a cascade. A selection in cB_1 refills the lists of cB_2 to cB_4,
 * and a selection in cB_3 refills and resizes cB_5 and cB_6. fill_ui_with_data reads characters 4
 * to 9 of a string into box values and keeps the first four characters and everything from index
 * 12 on. getData rebuilds a string from the current box values around those two kept parts, so it
 * depends on an earlier fill_ui_with_data call.
 */
package com.mycompany.serialmaven;

import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.scene.control.ChoiceBox;

/**
 * Keeps references to the boxes it was given, so every listener and setValue call here acts
 * directly on the caller's on-screen controls.
 */
public class Ausgangsfunktionen_cBs {
    /**
     * cB_1 holds the board choice, stored as character 4 of the register string: 'F' or a digit 0
     * to 4.
     */
    public ChoiceBox cB_1;
    /**
     * cB_2 holds the relay, stored as character 5, a digit 1 to 6.
     */
    public ChoiceBox cB_2;
    /**
     * cB_3 holds the source type, stored as character 6, a digit 0 to 8. Its list index equals
     * that digit, and the cB_3 listener branches on that index.
     */
    public ChoiceBox cB_3;
    /**
     * cB_4 holds the switching condition, stored as character 7, either '0' or '1'.
     */
    public ChoiceBox cB_4;
    /**
     * cB_5 holds the first part of the source field at characters 8-9. Depending on the type, that
     * is a two-digit number, a single board digit, or, for TETRA inputs, an Integer that covers
     * both characters.
     */
    public ChoiceBox cB_5;
    /**
     * cB_6 holds the input or output number at character 9. Only source types 3, 5 and 6 use it.
     */
    public ChoiceBox cB_6;

    
    /**
     * Only attaches listeners and fills no list itself. cB_2 to cB_6 keep whatever items the
     * caller gave them until cB_1 or cB_3 changes its selection index.
     */
    public Ausgangsfunktionen_cBs(ChoiceBox cB_1, ChoiceBox cB_2, ChoiceBox cB_3, ChoiceBox cB_4, ChoiceBox cB_5, ChoiceBox cB_6){
        this.cB_1 = cB_1;
        this.cB_2 = cB_2;
        this.cB_3 = cB_3;
        this.cB_4 = cB_4;
        this.cB_5 = cB_5;
        this.cB_6 = cB_6;
        
        // Listens to the selected index, not the value. Reselecting the same entry does nothing,
        // and a programmatic setValue triggers it only when the index actually moves. Index 0
        // empties the dependent lists. Every other index, including -1 when the selection is
        // cleared, rebuilds the relay, source-type and condition lists.
        cB_1.getSelectionModel().selectedIndexProperty().addListener(new ChangeListener<Number>() {
            public void changed(ObservableValue ov, Number value, Number new_value) {
                // This branch empties cB_2 to cB_6, so none of them offers a choice until another
                // board is picked.
                if (new_value.intValue() == 0){
                    System.out.println("Leer");
                    cB_2.getItems().clear();
                    cB_3.getItems().clear();
                    cB_4.getItems().clear();
                    
                    // These are the widths the cB_3 listener uses for types 3, 5 and 6, so leaving
                    // the board returns cB_5 and cB_6 to the two-box layout with cB_6 shown.
                    cB_5.setMinWidth(100.0);
                    cB_5.setMaxWidth(100.0);
                    cB_6.setVisible(true);
                    cB_6.setMinWidth(100.0);
                    cB_6.setMaxWidth(100.0);
                    
                    cB_5.getItems().clear();
                    cB_6.getItems().clear();
                } else {
                    //cB_1 = keine Funktion, Interne Relaisplatine, Optionale Relaisplatine 1, 2, 3, 4
                    cB_2.getItems().clear();
                    cB_3.getItems().clear();
                    cB_4.getItems().clear();
                    // Every list is cleared before it is filled, so choosing a board repeatedly
                    // never appends a second copy of the entries.
                    cB_5.getItems().clear(); 
                    cB_6.getItems().clear();
                    // The six relay labels correspond to character 5 values '1' to '6' in both
                    // fill_ui_with_data and getData.
                    cB_2.getItems().add("Relais 1");
                    cB_2.getItems().add("Relais 2");
                    cB_2.getItems().add("Relais 3");
                    cB_2.getItems().add("Relais 4");
                    cB_2.getItems().add("Relais 5");
                    cB_2.getItems().add("Relais 6");
                    // The order of these nine entries fixes the indices the cB_3 listener branches
                    // on, and must match the digits 0 to 8 used for character 6. Inserting an
                    // entry would shift every branch after it.
                    cB_3.getItems().add("Fehler");                  //0
                    cB_3.getItems().add("Warnung");                 //1
                    cB_3.getItems().add("Status");                  //2
                    cB_3.getItems().add("Physischer Eingang");      //3
                    cB_3.getItems().add("TETRA-Eingang");           //4
                    cB_3.getItems().add("Physischer Ausgang");      //5
                    cB_3.getItems().add("Virtueller Ausgang TETRA");//6
                    cB_3.getItems().add("Timer aktiv");             //7
                    cB_3.getItems().add("Timerausgang");            //8
                    
                    // Index 0 pairs with character 7 '0' and index 1 with '1'. fill_ui_with_data
                    // and getData match these exact texts.
                    cB_4.getItems().add("an, wenn Quelle nicht aktiv");
                    cB_4.getItems().add("an, wenn Quelle aktiv");                    
                }
            }    
        });    
        
        // Rebuilds cB_5 and cB_6 for the chosen source type and sizes them. Types that use one
        // 32-entry list give cB_5 width 200 and collapse cB_6 to width 0. Types addressed by board
        // and channel get two boxes of width 100. An index outside 0 to 8, such as -1, matches no
        // branch and leaves both boxes as they were.
        cB_3.getSelectionModel().selectedIndexProperty().addListener(new ChangeListener<Number>() {
            public void changed(ObservableValue ov, Number value, Number new_value) {
                //cB_3 = Fehler, Warnung, Status, Physischer Eingang, TETRA-Eingang, Physischer Ausgang, Virtueller Ausgang TETRA, Timer aktiv, Timerausgang   
                if (new_value.intValue() == 0){
                    System.out.println("Quelle = Fehler");
                    // Clearing before filling keeps the list at exactly 32 entries however often
                    // the type is chosen again.
                    cB_5.getItems().clear();
                    
                    cB_5.setMinWidth(200.0);
                    cB_5.setMaxWidth(200.0);
                    cB_6.setVisible(false);
                    cB_6.setMinWidth(0.0);
                    cB_6.setMaxWidth(0.0);
                    
                    // i runs from 1 to 32, giving labels "Fehlernummer 1" to "Fehlernummer 32".
                    // getData maps each label back to a zero-padded pair, for example 7 becomes
                    // "07".
                    for (int i = 1; i < 33; i++){
                        cB_5.getItems().add("Fehlernummer " + i);
                    }                    
                } else if (new_value.intValue() == 1){
                    System.out.println("Quelle = Warnung");
                    cB_5.setMinWidth(200.0);
                    cB_5.setMaxWidth(200.0);
                    cB_6.setVisible(false);
                    cB_6.setMinWidth(0.0);
                    cB_6.setMaxWidth(0.0);
                    
                    // Warnings use the same 1 to 32 range as errors and the same two-digit
                    // encoding at characters 8-9.
                    cB_5.getItems().clear();
                    for (int i = 1; i < 33; i++){
                        cB_5.getItems().add("Warnungsnummer " + i);
                    }
                } else if (new_value.intValue() == 2){
                    System.out.println("Quelle = Status");
                    cB_5.setMinWidth(200.0);
                    cB_5.setMaxWidth(200.0);
                    cB_6.setVisible(false);
                    cB_6.setMinWidth(0.0);
                    cB_6.setMaxWidth(0.0);
                    
                    cB_5.getItems().clear();
                    // Status numbers also run from 1 to 32. getData writes "Statusnummer 12" as
                    // "12".
                    for (int i = 1; i < 33; i++){
                        cB_5.getItems().add("Statusnummer " + i);
                    }
                } else if (new_value.intValue() == 3){
                    // Physical inputs number their boards from 0, "Platine 0" to "Platine 3".
                    // Types 5 and 6 start at 1 instead. fill_ui_with_data and getData use the same
                    // ranges, so character 8 is '0' to '3' for this type.
                    cB_5.setMinWidth(100.0);
                    cB_5.setMaxWidth(100.0);
                    cB_6.setVisible(true);
                    cB_6.setMinWidth(100.0);
                    cB_6.setMaxWidth(100.0);
                    
                    cB_5.getItems().clear();
                    cB_5.getItems().add("Platine 0");
                    cB_5.getItems().add("Platine 1");
                    cB_5.getItems().add("Platine 2");
                    cB_5.getItems().add("Platine 3");
                    cB_6.getItems().clear();
                    // The eight input labels correspond to character 9 values '1' to '8'.
                    cB_6.getItems().add("Eingangsnr 1");
                    cB_6.getItems().add("Eingangsnr 2");
                    cB_6.getItems().add("Eingangsnr 3");
                    cB_6.getItems().add("Eingangsnr 4");
                    cB_6.getItems().add("Eingangsnr 5");
                    cB_6.getItems().add("Eingangsnr 6");
                    cB_6.getItems().add("Eingangsnr 7");
                    cB_6.getItems().add("Eingangsnr 8");
                    
                } else if (new_value.intValue() == 4){
                    // TETRA inputs use one combined number, so cB_6 is emptied and given width 0.
                    // It stays visible, unlike the other single-list types, but takes no width.
                    cB_5.setMinWidth(200.0);
                    cB_5.setMaxWidth(200.0);
                    cB_6.setVisible(true);
                    cB_6.setMinWidth(0.0);
                    cB_6.setMaxWidth(0.0);
                    
                    cB_5.getItems().clear();
                    // Items are Integer objects 1 to 32, not strings. getData converts the
                    // selected value with toString before parsing it back into two characters.
                    for (int i = 0; i < 32; i++){
                        cB_5.getItems().add(i + 1);
                    }
                    
                    // Emptying cB_6 keeps an input or output number from an earlier type from
                    // staying selectable.
                    cB_6.getItems().clear();
                } else if (new_value.intValue() == 5){
                    // Physical outputs address board 1 to 4 and output 1 to 8, one character each
                    // at positions 8 and 9.
                    cB_5.setMinWidth(100.0);
                    cB_5.setMaxWidth(100.0);
                    cB_6.setVisible(true);
                    cB_6.setMinWidth(100.0);
                    cB_6.setMaxWidth(100.0);
                    
                    cB_5.getItems().clear();
                    // fill_ui_with_data maps character 8 values '1' to '4' onto these four labels.
                    cB_5.getItems().add("Platine 1");
                    cB_5.getItems().add("Platine 2");
                    cB_5.getItems().add("Platine 3");
                    cB_5.getItems().add("Platine 4");
                    cB_6.getItems().clear();
                    cB_6.getItems().add("Ausgangsnr 1");
                    cB_6.getItems().add("Ausgangsnr 2");
                    cB_6.getItems().add("Ausgangsnr 3");
                    cB_6.getItems().add("Ausgangsnr 4");
                    cB_6.getItems().add("Ausgangsnr 5");
                    cB_6.getItems().add("Ausgangsnr 6");
                    cB_6.getItems().add("Ausgangsnr 7");
                    cB_6.getItems().add("Ausgangsnr 8");
                } else if (new_value.intValue() == 6){
                    // Virtual TETRA outputs use the same board and output lists as physical
                    // outputs. Only character 6 tells the two types apart.
                    cB_5.setMinWidth(100.0);
                    cB_5.setMaxWidth(100.0);
                    cB_6.setVisible(true);
                    cB_6.setMinWidth(100.0);
                    cB_6.setMaxWidth(100.0);
                    
                    cB_5.getItems().clear();
                    cB_5.getItems().add("Platine 1");
                    cB_5.getItems().add("Platine 2");
                    cB_5.getItems().add("Platine 3");
                    cB_5.getItems().add("Platine 4");
                    cB_6.getItems().clear();
                    cB_6.getItems().add("Ausgangsnr 1");
                    cB_6.getItems().add("Ausgangsnr 2");
                    cB_6.getItems().add("Ausgangsnr 3");
                    cB_6.getItems().add("Ausgangsnr 4");
                    cB_6.getItems().add("Ausgangsnr 5");
                    cB_6.getItems().add("Ausgangsnr 6");
                    cB_6.getItems().add("Ausgangsnr 7");
                    cB_6.getItems().add("Ausgangsnr 8");
                } else if (new_value.intValue() == 7){
                    System.out.println("Quelle = Timer aktiv");
                    cB_5.setMinWidth(200.0);
                    cB_5.setMaxWidth(200.0);
                    cB_6.setVisible(false);
                    cB_6.setMinWidth(0.0);
                    cB_6.setMaxWidth(0.0);
                    
                    cB_5.getItems().clear();
                    for (int i = 1; i < 33; i++){
                        // Timer active and timer output share the "Timernummer" labels, so getData
                        // tells them apart only through cB_3.
                        cB_5.getItems().add("Timernummer " + i);
                    }
                    
                } else if (new_value.intValue() == 8){
                    System.out.println("Quelle = Timerausgang");
                    cB_5.setMinWidth(200.0);
                    cB_5.setMaxWidth(200.0);
                    cB_6.setVisible(false);
                    cB_6.setMinWidth(0.0);
                    cB_6.setMaxWidth(0.0);
                    
                    cB_5.getItems().clear();
                    // Same 1 to 32 timer list as the previous branch. Switching between the two
                    // timer types rebuilds it identically.
                    for (int i = 1; i < 33; i++){
                        cB_5.getItems().add("Timernummer " + i);
                    }
                }
            }      
        });
               
        //cB_5 = abhängig von cB_3
        //cB_6 = abhängig von cB_3
    }
    /**
     * First four characters of the last string passed to fill_ui_with_data. getData starts its
     * result with this field, and the field stays null until a fill has run.
     */
    public String regNr;
    /**
     * The full string last passed in. Neither method in this class reads it again.
     */
    public String regData;
    /**
     * Everything from index 12 to the end, appended unchanged by getData. Characters 10 and 11 are
     * not kept in any field.
     */
    public String regVersionNr;
    
    /**
     * Sets the boxes from one register string by fixed character index: 0-3 register number, 4
     * board, 5 relay, 6 source type, 7 condition, 8-9 source field, 12 onward version. A character
     * that matches no branch leaves its box unchanged. Example: "abcd032105xxv1" selects "Interne
     * Relaisplatine", "Relais 3", "Status", "an, wenn Quelle aktiv" and "Statusnummer 5", and
     * stores "abcd" and "v1".
     */
    public void fill_ui_with_data(String regData){          
        this.regData = regData;
        // substring(12, length) needs a string of at least 12 characters and throws otherwise,
        // before any box is touched. A string of exactly 12 characters gives an empty version
        // part.
        regVersionNr = regData.substring(12, regData.length());
        try{
            regNr = regData.substring(0, 4);
        }catch (Exception e){
            System.out.println("Exception fill:ui_with_data Ausgangsfunktionen");
        }
//Relaisplatine, 1. Ziffer
        if (regData.charAt(4) == 'F'){  
            // The board is set first because setting cB_1 can fire its index listener, which
            // rebuilds the lists of cB_2, cB_3 and cB_4 before those boxes receive values below.
            cB_1.setValue("keine Funktion");
        } else if (regData.charAt(4) == '0'){  
            cB_1.setValue("Interne Relaisplatine");      
        } else if (regData.charAt(4) == '1'){  
            cB_1.setValue("Optionale Relaisplatine 1");
        } else if (regData.charAt(4) == '2'){  
            cB_1.setValue("Optionale Relaisplatine 2"); 
        } else if (regData.charAt(4) == '3'){  
            cB_1.setValue("Optionale Relaisplatine 3"); 
        } else if (regData.charAt(4) == '4'){  
            cB_1.setValue("Optionale Relaisplatine 4");  
        }
//Relais, 2. Ziffer
        if (regData.charAt(5) == '1'){  
            // Character 5 values '1' to '6' select a relay. Any other character, such as 'F',
            // leaves cB_2 unchanged.
            cB_2.setValue("Relais 1");
        } else if (regData.charAt(5) == '2'){  
            cB_2.setValue("Relais 2");      
        } else if (regData.charAt(5) == '3'){  
            cB_2.setValue("Relais 3");
        } else if (regData.charAt(5) == '4'){  
            cB_2.setValue("Relais 4"); 
        } else if (regData.charAt(5) == '5'){  
            cB_2.setValue("Relais 5"); 
        } else if (regData.charAt(5) == '6'){  
            cB_2.setValue("Relais 6");  
        }
        //cB_3, Typ (Fehler, Warnung, ...)         
        if (regData.charAt(6) == '0'){ 
            // In each branch cB_3 is set before cB_5 and cB_6, because its listener clears and
            // refills their lists. Their values are chosen only after that refill has happened.
            cB_3.setValue("Fehler");            
            int intvalue = 0;
            String intstring = "";
            // Characters 8 and 9 form a two-digit decimal. "07" parses to 7 and selects
            // "Fehlernummer 7". A non-digit pair such as "FF" throws, is caught, and leaves cB_5
            // unchanged.
            intstring = intstring + regData.charAt(8);
            intstring = intstring + regData.charAt(9);  
            System.out.println("Intstring AF Fehlernr: " + intstring);
            try{
                intvalue = Integer.parseInt(intstring);
                cB_5.setValue("Fehlernummer " + intvalue);
            } catch (Exception e){
                System.out.println("ungültiger Intwert Ausgangsfunktion stelle 5/6");
            }
        } else if (regData.charAt(6) == '1'){
            cB_3.setValue("Warnung"); 
            int intvalue = 0;
            String intstring = "";
            // Same two-digit decoding as for errors. For example, "32" selects "Warnungsnummer
            // 32".
            intstring = intstring + regData.charAt(8);
            intstring = intstring + regData.charAt(9);  
            System.out.println("Intstring AF Fehlernr: " + intstring);
            try{
                intvalue = Integer.parseInt(intstring);
                cB_5.setValue("Warnungsnummer " + intvalue);
            } catch (Exception e){
                System.out.println("ungültiger Intwert Ausgangsfunktion stelle 5/6");
            }
        } else if (regData.charAt(6) == '2'){
            cB_3.setValue("Status");
            int intvalue = 0;
            String intstring = "";
            // Same decoding again. For example, "12" selects "Statusnummer 12".
            intstring = intstring + regData.charAt(8);
            intstring = intstring + regData.charAt(9);  
            System.out.println("Intstring AF Fehlernr: " + intstring);
            try{
                intvalue = Integer.parseInt(intstring);
                cB_5.setValue("Statusnummer " + intvalue);
            } catch (Exception e){
                System.out.println("ungültiger Intwert Ausgangsfunktion stelle 5/6");
            }
        } else if (regData.charAt(6) == '3'){
            cB_3.setValue("Physischer Eingang");
            // Board digit '0' to '3' at character 8 and input digit '1' to '8' at character 9 are
            // decoded independently. Each leaves its own box unchanged on any other character.
            if (regData.charAt(8) == '0'){  
                cB_5.setValue("Platine 0");     
            } else if (regData.charAt(8) == '1'){  
                cB_5.setValue("Platine 1");    
            } else if (regData.charAt(8) == '2'){  
                cB_5.setValue("Platine 2");  
            } else if (regData.charAt(8) == '3'){  
                cB_5.setValue("Platine 3");  
            }
            // Character 9 is decoded even when character 8 matched no board, so cB_6 can change
            // while cB_5 does not.
            if (regData.charAt(9) == '1'){  
                cB_6.setValue("Eingangsnr 1");
            } else if (regData.charAt(9) == '2'){  
                cB_6.setValue("Eingangsnr 2");    
            } else if (regData.charAt(9) == '3'){  
                cB_6.setValue("Eingangsnr 3");  
            } else if (regData.charAt(9) == '4'){  
                cB_6.setValue("Eingangsnr 4"); 
            } else if (regData.charAt(9) == '5'){  
                cB_6.setValue("Eingangsnr 5");
            } else if (regData.charAt(9) == '6'){  
                cB_6.setValue("Eingangsnr 6");    
            } else if (regData.charAt(9) == '7'){  
                cB_6.setValue("Eingangsnr 7");  
            } else if (regData.charAt(9) == '8'){  
                cB_6.setValue("Eingangsnr 8");  
            }            
        } else if (regData.charAt(6) == '4'){
            cB_3.setValue("TETRA-Eingang");  
            int eingangsnr = 0;
            try{
                // Characters 8 and 9 are treated as 1-based base-8 digits and combined into one
                // 1-based number. For "23": (2-1)*8 + 3-1 = 10, then the increment gives 11. "11"
                // gives 1 and "48" gives 32. getData applies the reverse conversion.
                eingangsnr = (Integer.parseInt(regData.substring(8,9))-1)*8 + Integer.parseInt(regData.substring(9,10))-1; 
                eingangsnr++;
            }catch (NumberFormatException e){
            }
            try{
                // Passes an Integer so it matches the Integer items of cB_5. A failed parse leaves
                // eingangsnr at 0 and sets no number, so getData writes the "FF" placeholder again.
                cB_5.setValue(eingangsnr == 0 ? null : eingangsnr);
            }catch (Exception e){  
            }
        } else if (regData.charAt(6) == '5'){
            cB_3.setValue("Physischer Ausgang"); 
            // Boards are 1 to 4 here, unlike the 0 to 3 of physical inputs.
            if (regData.charAt(8) == '1'){  
                cB_5.setValue("Platine 1");    
            } else if (regData.charAt(8) == '2'){  
                cB_5.setValue("Platine 2");  
            } else if (regData.charAt(8) == '3'){  
                cB_5.setValue("Platine 3");  
            } else if (regData.charAt(8) == '4'){  
                cB_5.setValue("Platine 4");  
            }
            // Output digits '1' to '8' at character 9 select "Ausgangsnr 1" to "Ausgangsnr 8".
            if (regData.charAt(9) == '1'){  
                cB_6.setValue("Ausgangsnr 1");
            } else if (regData.charAt(9) == '2'){  
                cB_6.setValue("Ausgangsnr 2");    
            } else if (regData.charAt(9) == '3'){  
                cB_6.setValue("Ausgangsnr 3");  
            } else if (regData.charAt(9) == '4'){  
                cB_6.setValue("Ausgangsnr 4"); 
            } else if (regData.charAt(9) == '5'){  
                cB_6.setValue("Ausgangsnr 5");
            } else if (regData.charAt(9) == '6'){  
                cB_6.setValue("Ausgangsnr 6");    
            } else if (regData.charAt(9) == '7'){  
                cB_6.setValue("Ausgangsnr 7");  
            } else if (regData.charAt(9) == '8'){  
                cB_6.setValue("Ausgangsnr 8");  
            }            
        } else if (regData.charAt(6) == '6'){
            cB_3.setValue("Virtueller Ausgang TETRA");             
            // Decoded exactly like physical outputs: character 8 is the board and character 9 is
            // the output.
            if (regData.charAt(8) == '1'){  
                cB_5.setValue("Platine 1");    
            } else if (regData.charAt(8) == '2'){  
                cB_5.setValue("Platine 2");  
            } else if (regData.charAt(8) == '3'){  
                cB_5.setValue("Platine 3");  
            } else if (regData.charAt(8) == '4'){  
                cB_5.setValue("Platine 4");  
            }
            if (regData.charAt(9) == '1'){  
                cB_6.setValue("Ausgangsnr 1");
            } else if (regData.charAt(9) == '2'){  
                cB_6.setValue("Ausgangsnr 2");    
            } else if (regData.charAt(9) == '3'){  
                cB_6.setValue("Ausgangsnr 3");  
            } else if (regData.charAt(9) == '4'){  
                cB_6.setValue("Ausgangsnr 4"); 
            } else if (regData.charAt(9) == '5'){  
                cB_6.setValue("Ausgangsnr 5");
            } else if (regData.charAt(9) == '6'){  
                cB_6.setValue("Ausgangsnr 6");    
            } else if (regData.charAt(9) == '7'){  
                cB_6.setValue("Ausgangsnr 7");  
            } else if (regData.charAt(9) == '8'){  
                cB_6.setValue("Ausgangsnr 8");  
            }                    
        } else if (regData.charAt(6) == '7'){
            cB_3.setValue("Timer aktiv");
            int intvalue = 0;
            String intstring = "";
            // Timer numbers use the same two-digit decimal decoding. For example, "05" selects
            // "Timernummer 5".
            intstring = intstring + regData.charAt(8);
            intstring = intstring + regData.charAt(9);            
            try{
                intvalue = Integer.parseInt(intstring);
                cB_5.setValue("Timernummer " + intvalue);
            } catch (Exception e){
                System.out.println("ungültiger Intwert Ausgangsfunktion stelle 5/6");
            }        
        } else if (regData.charAt(6) == '8'){
            cB_3.setValue("Timerausgang"); 
            int intvalue = 0;
            String intstring = "";
            // Timer outputs decode the same way and select from the same "Timernummer" labels as
            // active timers.
            intstring = intstring + regData.charAt(8);
            intstring = intstring + regData.charAt(9);            
            try{
                intvalue = Integer.parseInt(intstring);
                cB_5.setValue("Timernummer " + intvalue);
            } catch (Exception e){
                System.out.println("ungültiger Intwert Ausgangsfunktion stelle 5/6");
            }
        }
//Quelle aktiv: 4. Ziffer / cB_4
        if (regData.charAt(7) == '0'){  
            // Character 7 '0' or '1' selects the condition. The list of cB_4 comes from the cB_1
            // listener fired earlier in this method.
            cB_4.setValue("an, wenn Quelle nicht aktiv");
        } else if (regData.charAt(7) == '1'){  
            cB_4.setValue("an, wenn Quelle aktiv");  
        }
    }

    /**
     * Rebuilds the register string from the current box values in the layout fill_ui_with_data
     * reads: regNr, four single characters, two source characters, "FF", then regVersionNr.
     * Continuing the example above with unchanged boxes, the result is "abcd032105FFv1", the
     * original string with characters 10-11 replaced by "FF".
     */
    public String getData(){
        // Starts from the stored register number, so fill_ui_with_data must run first. Otherwise
        // the text "null" heads the result.
        String newRegData = regNr;
//Relaisplatine, 1. Ziffer
        try{
            // Each comparison calls equals on getValue(). A null value throws
            // NullPointerException, which the catch turns into 'F', the same character
            // fill_ui_with_data maps to "keine Funktion".
            if (cB_1.getValue().equals("keine Funktion")){  
                newRegData = newRegData + "F";
            } else if (cB_1.getValue().equals("Interne Relaisplatine")){  
                newRegData = newRegData + "0";      
            } else if (cB_1.getValue().equals("Optionale Relaisplatine 1")){  
                newRegData = newRegData + "1";
            } else if (cB_1.getValue().equals("Optionale Relaisplatine 2")){  
                newRegData = newRegData + "2"; 
            } else if (cB_1.getValue().equals("Optionale Relaisplatine 3")){  
                newRegData = newRegData + "3"; 
            } else if (cB_1.getValue().equals("Optionale Relaisplatine 4")){  
                newRegData = newRegData + "4";  
            }
        }catch (NullPointerException e){
            newRegData = newRegData + "F";
        }
//Relais, 2. Ziffer
        try{
            // A null relay also becomes 'F', a character fill_ui_with_data ignores when it reads
            // character 5 back.
            if (cB_2.getValue().equals("Relais 1")){  
                newRegData = newRegData + "1";
            } else if (cB_2.getValue().equals("Relais 2")){  
                newRegData = newRegData + "2";      
            } else if (cB_2.getValue().equals("Relais 3")){  
                newRegData = newRegData + "3";
            } else if (cB_2.getValue().equals("Relais 4")){  
                newRegData = newRegData + "4"; 
            } else if (cB_2.getValue().equals("Relais 5")){  
                newRegData = newRegData + "5"; 
            } else if (cB_2.getValue().equals("Relais 6")){  
                newRegData = newRegData + "6";  
            }
        }catch (NullPointerException e){
            newRegData = newRegData + "F";
        }
//cB_3, Typ (Fehler, Warnung, ...)
        try{
            // Writes the type digit 0 to 8 at index 6, the reverse of the cB_3 decoding. If cB_3
            // is null, this group writes 'F', the later block throws on the same call, and its
            // catch pads characters 8-9 to "FF".
            if (cB_3.getValue().equals("Fehler")){  
                newRegData = newRegData + "0";
           } else if (cB_3.getValue().equals("Warnung")){  
                newRegData = newRegData + "1";      
           } else if (cB_3.getValue().equals("Status")){  
                newRegData = newRegData + "2";
           } else if (cB_3.getValue().equals("Physischer Eingang")){  
                newRegData = newRegData + "3"; 
           } else if (cB_3.getValue().equals("TETRA-Eingang")){  
                newRegData = newRegData + "4"; 
           } else if (cB_3.getValue().equals("Physischer Ausgang")){  
                newRegData = newRegData + "5"; 
           } else if (cB_3.getValue().equals("Virtueller Ausgang TETRA")){  
                newRegData = newRegData + "6"; 
           } else if (cB_3.getValue().equals("Timer aktiv")){  
                newRegData = newRegData + "7";
           } else if (cB_3.getValue().equals("Timerausgang")){  
                newRegData = newRegData + "8";                              
           }
        }catch (NullPointerException e){
            newRegData = newRegData + "F";
        }
//Quelle aktiv, 4. Ziffer
        try{
            // Writes character 7. With a four-character regNr, the string then has 8 characters,
            // which is the length the padding loop in the later catch builds up from.
            if (cB_4.getValue().equals("an, wenn Quelle nicht aktiv")){  
                newRegData = newRegData + "0";
            } else if (cB_4.getValue().equals("an, wenn Quelle aktiv")){  
                newRegData = newRegData + "1";      
            }  
        }catch (NullPointerException e){
            newRegData = newRegData + "F";
        }
        
      //cB_5, Fehler-/Warnungs-/Statusnummer, Timernummer, Platine oder TETRA-Eingangsnummer
      //cB_6, Ein-/Ausgangsnummer
try{
        // This block writes the two characters at positions 8-9. A null value reaching it ends in
        // the catch, which fills them up with 'F'.
        if (cB_3.getValue().equals("Fehler")){
            // Each 32-way chain turns a label back into a zero-padded pair, for example
            // "Fehlernummer 7" becomes "07", matching the two-digit parse in fill_ui_with_data.
            if (cB_5.getValue().equals("Fehlernummer 1")){
                newRegData = newRegData + "01";
            } else if (cB_5.getValue().equals("Fehlernummer 2")){
                newRegData = newRegData + "02";
            } else if (cB_5.getValue().equals("Fehlernummer 3")){
                newRegData = newRegData + "03";
            } else if (cB_5.getValue().equals("Fehlernummer 4")){
                newRegData = newRegData + "04";
            } else if (cB_5.getValue().equals("Fehlernummer 5")){
                newRegData = newRegData + "05";
            } else if (cB_5.getValue().equals("Fehlernummer 6")){
                newRegData = newRegData + "06";
            } else if (cB_5.getValue().equals("Fehlernummer 7")){
                newRegData = newRegData + "07";
            } else if (cB_5.getValue().equals("Fehlernummer 8")){
                newRegData = newRegData + "08";
            } else if (cB_5.getValue().equals("Fehlernummer 9")){
                newRegData = newRegData + "09";
            } else if (cB_5.getValue().equals("Fehlernummer 10")){
                newRegData = newRegData + "10";
            } else if (cB_5.getValue().equals("Fehlernummer 11")){
                newRegData = newRegData + "11";
            } else if (cB_5.getValue().equals("Fehlernummer 12")){
                newRegData = newRegData + "12";
            } else if (cB_5.getValue().equals("Fehlernummer 13")){
                newRegData = newRegData + "13";
            } else if (cB_5.getValue().equals("Fehlernummer 14")){
                newRegData = newRegData + "14";
            } else if (cB_5.getValue().equals("Fehlernummer 15")){
                newRegData = newRegData + "15";
            } else if (cB_5.getValue().equals("Fehlernummer 16")){
                newRegData = newRegData + "16";
            } else if (cB_5.getValue().equals("Fehlernummer 17")){
                newRegData = newRegData + "17";
            } else if (cB_5.getValue().equals("Fehlernummer 18")){
                newRegData = newRegData + "18";
            } else if (cB_5.getValue().equals("Fehlernummer 19")){
                newRegData = newRegData + "19";
            } else if (cB_5.getValue().equals("Fehlernummer 20")){
                newRegData = newRegData + "20";
            } else if (cB_5.getValue().equals("Fehlernummer 21")){
                newRegData = newRegData + "21";
            } else if (cB_5.getValue().equals("Fehlernummer 22")){
                newRegData = newRegData + "22";
            } else if (cB_5.getValue().equals("Fehlernummer 23")){
                newRegData = newRegData + "23";
            } else if (cB_5.getValue().equals("Fehlernummer 24")){
                newRegData = newRegData + "24";
            } else if (cB_5.getValue().equals("Fehlernummer 25")){
                newRegData = newRegData + "25";
            } else if (cB_5.getValue().equals("Fehlernummer 26")){
                newRegData = newRegData + "26";
            } else if (cB_5.getValue().equals("Fehlernummer 27")){
                newRegData = newRegData + "27";
            } else if (cB_5.getValue().equals("Fehlernummer 28")){
                newRegData = newRegData + "28";
            } else if (cB_5.getValue().equals("Fehlernummer 29")){
                newRegData = newRegData + "29";
            } else if (cB_5.getValue().equals("Fehlernummer 30")){
                newRegData = newRegData + "30";
            } else if (cB_5.getValue().equals("Fehlernummer 31")){
                newRegData = newRegData + "31";
            } else if (cB_5.getValue().equals("Fehlernummer 32")){
                newRegData = newRegData + "32";
            }
        } else if (cB_3.getValue().equals("Warnung")){            
            // Warnings are written the same way. For example, "Warnungsnummer 25" becomes "25".
            if (cB_5.getValue().equals("Warnungsnummer 1")){
                newRegData = newRegData + "01";
            } else if (cB_5.getValue().equals("Warnungsnummer 2")){
                newRegData = newRegData + "02";
            } else if (cB_5.getValue().equals("Warnungsnummer 3")){
                newRegData = newRegData + "03";
            } else if (cB_5.getValue().equals("Warnungsnummer 4")){
                newRegData = newRegData + "04";
            } else if (cB_5.getValue().equals("Warnungsnummer 5")){
                newRegData = newRegData + "05";
            } else if (cB_5.getValue().equals("Warnungsnummer 6")){
                newRegData = newRegData + "06";
            } else if (cB_5.getValue().equals("Warnungsnummer 7")){
                newRegData = newRegData + "07";
            } else if (cB_5.getValue().equals("Warnungsnummer 8")){
                newRegData = newRegData + "08";
            } else if (cB_5.getValue().equals("Warnungsnummer 9")){
                newRegData = newRegData + "09";
            } else if (cB_5.getValue().equals("Warnungsnummer 10")){
                newRegData = newRegData + "10";
            } else if (cB_5.getValue().equals("Warnungsnummer 11")){
                newRegData = newRegData + "11";
            } else if (cB_5.getValue().equals("Warnungsnummer 12")){
                newRegData = newRegData + "12";
            } else if (cB_5.getValue().equals("Warnungsnummer 13")){
                newRegData = newRegData + "13";
            } else if (cB_5.getValue().equals("Warnungsnummer 14")){
                newRegData = newRegData + "14";
            } else if (cB_5.getValue().equals("Warnungsnummer 15")){
                newRegData = newRegData + "15";
            } else if (cB_5.getValue().equals("Warnungsnummer 16")){
                newRegData = newRegData + "16";
            } else if (cB_5.getValue().equals("Warnungsnummer 17")){
                newRegData = newRegData + "17";
            } else if (cB_5.getValue().equals("Warnungsnummer 18")){
                newRegData = newRegData + "18";
            } else if (cB_5.getValue().equals("Warnungsnummer 19")){
                newRegData = newRegData + "19";
            } else if (cB_5.getValue().equals("Warnungsnummer 20")){
                newRegData = newRegData + "20";
            } else if (cB_5.getValue().equals("Warnungsnummer 21")){
                newRegData = newRegData + "21";
            } else if (cB_5.getValue().equals("Warnungsnummer 22")){
                newRegData = newRegData + "22";
            } else if (cB_5.getValue().equals("Warnungsnummer 23")){
                newRegData = newRegData + "23";
            } else if (cB_5.getValue().equals("Warnungsnummer 24")){
                newRegData = newRegData + "24";
            } else if (cB_5.getValue().equals("Warnungsnummer 25")){
                newRegData = newRegData + "25";
            } else if (cB_5.getValue().equals("Warnungsnummer 26")){
                newRegData = newRegData + "26";
            } else if (cB_5.getValue().equals("Warnungsnummer 27")){
                newRegData = newRegData + "27";
            } else if (cB_5.getValue().equals("Warnungsnummer 28")){
                newRegData = newRegData + "28";
            } else if (cB_5.getValue().equals("Warnungsnummer 29")){
                newRegData = newRegData + "29";
            } else if (cB_5.getValue().equals("Warnungsnummer 30")){
                newRegData = newRegData + "30";
            } else if (cB_5.getValue().equals("Warnungsnummer 31")){
                newRegData = newRegData + "31";
            } else if (cB_5.getValue().equals("Warnungsnummer 32")){
                newRegData = newRegData + "32";
            }            
        } else if (cB_3.getValue().equals("Status")){ 
            // Status numbers are written the same way. For example, "Statusnummer 3" becomes "03".
            if (cB_5.getValue().equals("Statusnummer 1")){
                newRegData = newRegData + "01";
            } else if (cB_5.getValue().equals("Statusnummer 2")){
                newRegData = newRegData + "02";
            } else if (cB_5.getValue().equals("Statusnummer 3")){
                newRegData = newRegData + "03";
            } else if (cB_5.getValue().equals("Statusnummer 4")){
                newRegData = newRegData + "04";
            } else if (cB_5.getValue().equals("Statusnummer 5")){
                newRegData = newRegData + "05";
            } else if (cB_5.getValue().equals("Statusnummer 6")){
                newRegData = newRegData + "06";
            } else if (cB_5.getValue().equals("Statusnummer 7")){
                newRegData = newRegData + "07";
            } else if (cB_5.getValue().equals("Statusnummer 8")){
                newRegData = newRegData + "08";
            } else if (cB_5.getValue().equals("Statusnummer 9")){
                newRegData = newRegData + "09";
            } else if (cB_5.getValue().equals("Statusnummer 10")){
                newRegData = newRegData + "10";
            } else if (cB_5.getValue().equals("Statusnummer 11")){
                newRegData = newRegData + "11";
            } else if (cB_5.getValue().equals("Statusnummer 12")){
                newRegData = newRegData + "12";
            } else if (cB_5.getValue().equals("Statusnummer 13")){
                newRegData = newRegData + "13";
            } else if (cB_5.getValue().equals("Statusnummer 14")){
                newRegData = newRegData + "14";
            } else if (cB_5.getValue().equals("Statusnummer 15")){
                newRegData = newRegData + "15";
            } else if (cB_5.getValue().equals("Statusnummer 16")){
                newRegData = newRegData + "16";
            } else if (cB_5.getValue().equals("Statusnummer 17")){
                newRegData = newRegData + "17";
            } else if (cB_5.getValue().equals("Statusnummer 18")){
                newRegData = newRegData + "18";
            } else if (cB_5.getValue().equals("Statusnummer 19")){
                newRegData = newRegData + "19";
            } else if (cB_5.getValue().equals("Statusnummer 20")){
                newRegData = newRegData + "20";
            } else if (cB_5.getValue().equals("Statusnummer 21")){
                newRegData = newRegData + "21";
            } else if (cB_5.getValue().equals("Statusnummer 22")){
                newRegData = newRegData + "22";
            } else if (cB_5.getValue().equals("Statusnummer 23")){
                newRegData = newRegData + "23";
            } else if (cB_5.getValue().equals("Statusnummer 24")){
                newRegData = newRegData + "24";
            } else if (cB_5.getValue().equals("Statusnummer 25")){
                newRegData = newRegData + "25";
            } else if (cB_5.getValue().equals("Statusnummer 26")){
                newRegData = newRegData + "26";
            } else if (cB_5.getValue().equals("Statusnummer 27")){
                newRegData = newRegData + "27";
            } else if (cB_5.getValue().equals("Statusnummer 28")){
                newRegData = newRegData + "28";
            } else if (cB_5.getValue().equals("Statusnummer 29")){
                newRegData = newRegData + "29";
            } else if (cB_5.getValue().equals("Statusnummer 30")){
                newRegData = newRegData + "30";
            } else if (cB_5.getValue().equals("Statusnummer 31")){
                newRegData = newRegData + "31";
            } else if (cB_5.getValue().equals("Statusnummer 32")){
                newRegData = newRegData + "32";
            }        
        } else if (cB_3.getValue().equals("Physischer Eingang")){ 
            // Board and input are written as one character each. If cB_6 is null, the board digit
            // is already appended when its equals throws, leaving 9 characters, and the catch then
            // adds one 'F'.
            if (cB_5.getValue().equals("Platine 0")){
                newRegData = newRegData + "0";
            } else if (cB_5.getValue().equals("Platine 1")){
                newRegData = newRegData + "1";
            } else if (cB_5.getValue().equals("Platine 2")){
                newRegData = newRegData + "2";
            } else if (cB_5.getValue().equals("Platine 3")){
                newRegData = newRegData + "3";
            }
            if (cB_6.getValue().equals("Eingangsnr 1")){
                newRegData = newRegData + "1";
            } else if (cB_6.getValue().equals("Eingangsnr 2")){
                newRegData = newRegData + "2";
            } else if (cB_6.getValue().equals("Eingangsnr 3")){
                newRegData = newRegData + "3";
            } else if (cB_6.getValue().equals("Eingangsnr 4")){
                newRegData = newRegData + "4";
            } else if (cB_6.getValue().equals("Eingangsnr 5")){
                newRegData = newRegData + "5";
            } else if (cB_6.getValue().equals("Eingangsnr 6")){
                newRegData = newRegData + "6";
            } else if (cB_6.getValue().equals("Eingangsnr 7")){
                newRegData = newRegData + "7";
            } else if (cB_6.getValue().equals("Eingangsnr 8")){
                newRegData = newRegData + "8";
            }  
        } else if (cB_3.getValue().equals("TETRA-Eingang")){ 
            // These debug lines print the string before and after the TETRA conversion adds
            // characters 8-9.
            System.out.println("TETRA-Eingang");
            System.out.println("Daten vor Eingangsnr :" + newRegData);
            try{    
                // cB_5 holds an Integer here, so toString gives its decimal text. A null value
                // throws inside this try and becomes "FF" in the catch below rather than reaching
                // the outer catch.
                String s = cB_5.getValue().toString();
                System.out.println("Eingangsnr. aus ui: " + s);
                try{
                    // Reverses the decoding in fill_ui_with_data: subtract 1, split into quotient
                    // and remainder by 8, then add 1 to each. For 11: 10 gives digits 1 and 2,
                    // written as "23". For 32: 31 gives digits 3 and 7, written as "48".
                    int octal = Integer.parseInt(s)-1;
                    int octal_digit_1 = octal / 8;
                    int octal_digit_2 = octal % 8;
                    newRegData = newRegData + Integer.toString(octal_digit_1+1) + Integer.toString(octal_digit_2+1);                                           
                }catch (NumberFormatException e){
                    // Text that is not a number writes "FF" and prints the stack trace. Characters
                    // 8-9 are therefore always filled in this branch.
                    newRegData = newRegData + "FF";
                    e.printStackTrace();               
                }
            }catch (Exception e){
                newRegData = newRegData + "FF";
            }
            System.out.println("Daten nach Eingangsnr :" + newRegData);
        } else if (cB_3.getValue().equals("Physischer Ausgang")){         
            // Physical outputs write board 1 to 4 and output 1 to 8 as one character each, the
            // reverse of fill_ui_with_data.
            if (cB_5.getValue().equals("Platine 1")){
                newRegData = newRegData + "1";
            } else if (cB_5.getValue().equals("Platine 2")){
                newRegData = newRegData + "2";
            } else if (cB_5.getValue().equals("Platine 3")){
                newRegData = newRegData + "3";
            } else if (cB_5.getValue().equals("Platine 4")){
                newRegData = newRegData + "4";
            }
            if (cB_6.getValue().equals("Ausgangsnr 1")){
                newRegData = newRegData + "1";
            } else if (cB_6.getValue().equals("Ausgangsnr 2")){
                newRegData = newRegData + "2";
            } else if (cB_6.getValue().equals("Ausgangsnr 3")){
                newRegData = newRegData + "3";
            } else if (cB_6.getValue().equals("Ausgangsnr 4")){
                newRegData = newRegData + "4";
            } else if (cB_6.getValue().equals("Ausgangsnr 5")){
                newRegData = newRegData + "5";
            } else if (cB_6.getValue().equals("Ausgangsnr 6")){
                newRegData = newRegData + "6";
            } else if (cB_6.getValue().equals("Ausgangsnr 7")){
                newRegData = newRegData + "7";
            } else if (cB_6.getValue().equals("Ausgangsnr 8")){
                newRegData = newRegData + "8";
            }
        } else if (cB_3.getValue().equals("Virtueller Ausgang TETRA")){    
            // Virtual TETRA outputs are encoded exactly like physical outputs. Only the type digit
            // written earlier differs.
            if (cB_5.getValue().equals("Platine 1")){
                newRegData = newRegData + "1";
            } else if (cB_5.getValue().equals("Platine 2")){
                newRegData = newRegData + "2";
            } else if (cB_5.getValue().equals("Platine 3")){
                newRegData = newRegData + "3";
            } else if (cB_5.getValue().equals("Platine 4")){
                newRegData = newRegData + "4";
            }
            if (cB_6.getValue().equals("Ausgangsnr 1")){
                newRegData = newRegData + "1";
            } else if (cB_6.getValue().equals("Ausgangsnr 2")){
                newRegData = newRegData + "2";
            } else if (cB_6.getValue().equals("Ausgangsnr 3")){
                newRegData = newRegData + "3";
            } else if (cB_6.getValue().equals("Ausgangsnr 4")){
                newRegData = newRegData + "4";
            } else if (cB_6.getValue().equals("Ausgangsnr 5")){
                newRegData = newRegData + "5";
            } else if (cB_6.getValue().equals("Ausgangsnr 6")){
                newRegData = newRegData + "6";
            } else if (cB_6.getValue().equals("Ausgangsnr 7")){
                newRegData = newRegData + "7";
            } else if (cB_6.getValue().equals("Ausgangsnr 8")){
                newRegData = newRegData + "8";
            }            
        } else if (cB_3.getValue().equals("Timer aktiv")){
            // The timer number is written as two zero-padded digits. For example, "Timernummer 9"
            // becomes "09".
            if (cB_5.getValue().equals("Timernummer 1")){
                newRegData = newRegData + "01";
            } else if (cB_5.getValue().equals("Timernummer 2")){
                newRegData = newRegData + "02";
            } else if (cB_5.getValue().equals("Timernummer 3")){
                newRegData = newRegData + "03";
            } else if (cB_5.getValue().equals("Timernummer 4")){
                newRegData = newRegData + "04";
            } else if (cB_5.getValue().equals("Timernummer 5")){
                newRegData = newRegData + "05";
            } else if (cB_5.getValue().equals("Timernummer 6")){
                newRegData = newRegData + "06";
            } else if (cB_5.getValue().equals("Timernummer 7")){
                newRegData = newRegData + "07";
            } else if (cB_5.getValue().equals("Timernummer 8")){
                newRegData = newRegData + "08";
            } else if (cB_5.getValue().equals("Timernummer 9")){
                newRegData = newRegData + "09";
            } else if (cB_5.getValue().equals("Timernummer 10")){
                newRegData = newRegData + "10";
            } else if (cB_5.getValue().equals("Timernummer 11")){
                newRegData = newRegData + "11";
            } else if (cB_5.getValue().equals("Timernummer 12")){
                newRegData = newRegData + "12";
            } else if (cB_5.getValue().equals("Timernummer 13")){
                newRegData = newRegData + "13";
            } else if (cB_5.getValue().equals("Timernummer 14")){
                newRegData = newRegData + "14";
            } else if (cB_5.getValue().equals("Timernummer 15")){
                newRegData = newRegData + "15";
            } else if (cB_5.getValue().equals("Timernummer 16")){
                newRegData = newRegData + "16";
            } else if (cB_5.getValue().equals("Timernummer 17")){
                newRegData = newRegData + "17";
            } else if (cB_5.getValue().equals("Timernummer 18")){
                newRegData = newRegData + "18";
            } else if (cB_5.getValue().equals("Timernummer 19")){
                newRegData = newRegData + "19";
            } else if (cB_5.getValue().equals("Timernummer 20")){
                newRegData = newRegData + "20";
            } else if (cB_5.getValue().equals("Timernummer 21")){
                newRegData = newRegData + "21";
            } else if (cB_5.getValue().equals("Timernummer 22")){
                newRegData = newRegData + "22";
            } else if (cB_5.getValue().equals("Timernummer 23")){
                newRegData = newRegData + "23";
            } else if (cB_5.getValue().equals("Timernummer 24")){
                newRegData = newRegData + "24";
            } else if (cB_5.getValue().equals("Timernummer 25")){
                newRegData = newRegData + "25";
            } else if (cB_5.getValue().equals("Timernummer 26")){
                newRegData = newRegData + "26";
            } else if (cB_5.getValue().equals("Timernummer 27")){
                newRegData = newRegData + "27";
            } else if (cB_5.getValue().equals("Timernummer 28")){
                newRegData = newRegData + "28";
            } else if (cB_5.getValue().equals("Timernummer 29")){
                newRegData = newRegData + "29";
            } else if (cB_5.getValue().equals("Timernummer 30")){
                newRegData = newRegData + "30";
            } else if (cB_5.getValue().equals("Timernummer 31")){
                newRegData = newRegData + "31";
            } else if (cB_5.getValue().equals("Timernummer 32")){
                newRegData = newRegData + "32";
            }        
        } else if (cB_3.getValue().equals("Timerausgang")){
            // Timer outputs share the "Timernummer" labels and the same zero-padded encoding as
            // active timers.
            if (cB_5.getValue().equals("Timernummer 1")){
                newRegData = newRegData + "01";
            } else if (cB_5.getValue().equals("Timernummer 2")){
                newRegData = newRegData + "02";
            } else if (cB_5.getValue().equals("Timernummer 3")){
                newRegData = newRegData + "03";
            } else if (cB_5.getValue().equals("Timernummer 4")){
                newRegData = newRegData + "04";
            } else if (cB_5.getValue().equals("Timernummer 5")){
                newRegData = newRegData + "05";
            } else if (cB_5.getValue().equals("Timernummer 6")){
                newRegData = newRegData + "06";
            } else if (cB_5.getValue().equals("Timernummer 7")){
                newRegData = newRegData + "07";
            } else if (cB_5.getValue().equals("Timernummer 8")){
                newRegData = newRegData + "08";
            } else if (cB_5.getValue().equals("Timernummer 9")){
                newRegData = newRegData + "09";
            } else if (cB_5.getValue().equals("Timernummer 10")){
                newRegData = newRegData + "10";
            } else if (cB_5.getValue().equals("Timernummer 11")){
                newRegData = newRegData + "11";
            } else if (cB_5.getValue().equals("Timernummer 12")){
                newRegData = newRegData + "12";
            } else if (cB_5.getValue().equals("Timernummer 13")){
                newRegData = newRegData + "13";
            } else if (cB_5.getValue().equals("Timernummer 14")){
                newRegData = newRegData + "14";
            } else if (cB_5.getValue().equals("Timernummer 15")){
                newRegData = newRegData + "15";
            } else if (cB_5.getValue().equals("Timernummer 16")){
                newRegData = newRegData + "16";
            } else if (cB_5.getValue().equals("Timernummer 17")){
                newRegData = newRegData + "17";
            } else if (cB_5.getValue().equals("Timernummer 18")){
                newRegData = newRegData + "18";
            } else if (cB_5.getValue().equals("Timernummer 19")){
                newRegData = newRegData + "19";
            } else if (cB_5.getValue().equals("Timernummer 20")){
                newRegData = newRegData + "20";
            } else if (cB_5.getValue().equals("Timernummer 21")){
                newRegData = newRegData + "21";
            } else if (cB_5.getValue().equals("Timernummer 22")){
                newRegData = newRegData + "22";
            } else if (cB_5.getValue().equals("Timernummer 23")){
                newRegData = newRegData + "23";
            } else if (cB_5.getValue().equals("Timernummer 24")){
                newRegData = newRegData + "24";
            } else if (cB_5.getValue().equals("Timernummer 25")){
                newRegData = newRegData + "25";
            } else if (cB_5.getValue().equals("Timernummer 26")){
                newRegData = newRegData + "26";
            } else if (cB_5.getValue().equals("Timernummer 27")){
                newRegData = newRegData + "27";
            } else if (cB_5.getValue().equals("Timernummer 28")){
                newRegData = newRegData + "28";
            } else if (cB_5.getValue().equals("Timernummer 29")){
                newRegData = newRegData + "29";
            } else if (cB_5.getValue().equals("Timernummer 30")){
                newRegData = newRegData + "30";
            } else if (cB_5.getValue().equals("Timernummer 31")){
                newRegData = newRegData + "31";
            } else if (cB_5.getValue().equals("Timernummer 32")){
                newRegData = newRegData + "32";
            }
        }
} catch (NullPointerException e){
    // Pads positions 8-9 with 'F', so a board digit written before a missing number keeps
    // the string's length.
    for (int j = newRegData.length(); j < 10; j++) newRegData = newRegData + "F";
}
//immer FF
        newRegData = newRegData + "FF";
        
//Versionsnummer
        newRegData = newRegData + regVersionNr;
        // When every group writes its full width, the result is 12 characters plus the version
        // part, so it lines up index for index with the string fill_ui_with_data read.
        return newRegData;
    }
}
