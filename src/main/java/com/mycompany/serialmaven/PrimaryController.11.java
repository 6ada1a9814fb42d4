package com.mycompany.serialmaven;

import java.io.OutputStream;
import java.util.function.UnaryOperator;
import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.concurrent.Task;
import javafx.fxml.FXML;
import javafx.scene.control.CheckBox;
import javafx.scene.control.ChoiceBox;
import javafx.scene.control.Label;
import javafx.scene.control.TabPane;
import javafx.scene.control.TextField;
import javafx.scene.control.TextFormatter;
import javafx.scene.layout.GridPane;

/**
 * Controller that places controls from its arrays into the panes injected by FXML. Every array
 * must be filled before the matching build method runs, because the build methods only index into
 * them. Each build method should run once, since a JavaFX node accepts only one parent and adding
 * the same node to a pane twice throws.
 */
public class PrimaryController {
    Task updateInfotextTask;
    boolean updateInfoTextIsAlive = false;
    boolean infotext_isSelected = false;
    
    OutputStream out;
    
    ////////object in primaryController handelt ereignisse
    Sirenensequenz_cB[] sirenensequenz_cB;
    ChoiceBox[] cB_sirenensequenz_typ;
    
    TextField[] TF_Statuswerte;
    TextField[] TF_ISSIs, TF_Statusziel_ISSIs;
    CheckBox[] cB_Statusziel_ISSISs, cB_BKK;
    Label[] Lbl_Statuswerte, Lbl_Statusziel_ISSIs;
    ChoiceBox[] cB_Statuswerte_KonfigNibble;
    Label[] Lbl_ISSIs;
    GridPane[] pane_Label_TF_Statuswerte;
    GridPane[] pane_Label_TF_ISSIs;
    GridPane[] pane_Label_TF_Statusziel_ISSIs;
    
    GridPane[] pane_Sirenensequenz_O_options;
    ChoiceBox[] cB_1_Sirenensequenzen_O, cB_2_Sirenensequenzen_O;
    TextField[] tF_5_8_Sirenensequenzen_O;
    
    GridPane[] pane_Sirenensequenz_I_options;
    ChoiceBox[] cB_1_Sirenensequenzen_I, cB_2_Sirenensequenzen_I;
    TextField[] tF_5_8_Sirenensequenzen_I;

    GridPane[] pane_Sirenensequenz_II_options;
    ChoiceBox[] cB_1_Sirenensequenzen_II, cB_2_Sirenensequenzen_II;
    TextField[] tF_5_8_Sirenensequenzen_II;
    
    GridPane[] pane_Sirenensequenz_III_options;
    ChoiceBox[] cB_1_Sirenensequenzen_III, cB_2_Sirenensequenzen_III;
    TextField[] tF_5_8_Sirenensequenzen_III;
    
    GridPane[] pane_Sirenensequenz_IV_options;
    ChoiceBox[] cB_1_Sirenensequenzen_IV, cB_2_Sirenensequenzen_IV;
    TextField[] tF_5_8_Sirenensequenzen_IV;
    
    GridPane[] pane_Sirenensequenz_V_options;
    ChoiceBox[] cB_1_Sirenensequenzen_V, cB_2_Sirenensequenzen_V;
    TextField[] tF_5_8_Sirenensequenzen_V;
    
    GridPane[] pane_Sirenensequenz_VI_options;
    ChoiceBox[] cB_1_Sirenensequenzen_VI, cB_2_Sirenensequenzen_VI;
    TextField[] tF_5_8_Sirenensequenzen_VI;
    
    GridPane[] pane_Sirenensequenz_VII_options;
    ChoiceBox[] cB_1_Sirenensequenzen_VII, cB_2_Sirenensequenzen_VII;
    TextField[] tF_5_8_Sirenensequenzen_VII;
    
    GridPane[] pane_Sirenensequenz_VIII_options;
    ChoiceBox[] cB_1_Sirenensequenzen_VIII, cB_2_Sirenensequenzen_VIII;
    TextField[] tF_5_8_Sirenensequenzen_VIII;
    
    GridPane[] pane_Sirenensequenz_IX_options;
    ChoiceBox[] cB_1_Sirenensequenzen_IX, cB_2_Sirenensequenzen_IX;
    TextField[] tF_5_8_Sirenensequenzen_IX;
    
    
    Eingangsfunktionen_cBs_TF[] eingangsfunktionen_cBs_TF;
    
    
    @FXML
    TabPane tabPane_ui;
    
    @FXML
    GridPane pane_StatuszielISSIs;

    @FXML
    GridPane pane_Sirenensequenz_O;
    @FXML
    GridPane pane_Sirenensequenz_I;
    @FXML
    GridPane pane_Sirenensequenz_II;
    @FXML
    GridPane pane_Sirenensequenz_III;
    @FXML
    GridPane pane_Sirenensequenz_IV;
    @FXML
    GridPane pane_Sirenensequenz_V;
    @FXML
    GridPane pane_Sirenensequenz_VI;
    @FXML
    GridPane pane_Sirenensequenz_VII;
    @FXML
    GridPane pane_Sirenensequenz_VIII;
    @FXML
    GridPane pane_Sirenensequenz_IX;
    
    @FXML
    GridPane pane_Statuswerte;
    
    @FXML
    GridPane pane_ISSI_I;
    @FXML
    GridPane pane_ISSI_II;
    @FXML
    GridPane pane_ISSI_III;
    
     public void build_Tab_Ui(){
        //init objects für Tab_UI
        
        updateInfoText();

        tabPane_ui.getSelectionModel().selectedIndexProperty().addListener(new ChangeListener<Number>() {

           @Override
           public void changed(ObservableValue<? extends Number> observable, Number oldValue, Number newValue) {
               // selectedIndexProperty gives -1 when no tab is selected. That value matches
               // neither branch, so infotext_isSelected is simply cleared.
               int selectedIndex = newValue.intValue();
               System.out.println("Tab changed");

               if(selectedIndex == 4) {
               //Eingangsfunktionen
                    //reload Sirenensequenzen, Fehler werden ignoriert
                       infotext_isSelected = false;
           
                   // Each register is reloaded on its own. One that throws is skipped, so the rest
                   // still load.
                   for(int i=0; i<SirenenSteuerung.EEREG_EINGANGSFUNKTIONEN_REGS; i++){
                       try{
                           eingangsfunktionen_cBs_TF[i].fill_sirene_cB_with_data();
                       }catch(Exception e){
                       
                       }//catch
                   }//for
               }//if       
               if(selectedIndex==8){
                    System.out.println("Infotexte: Thread sollte starten.");
                    infotext_isSelected = true;
                    
                    // The thread is started only while the flag is false, and only this listener
                    // sets it here. Later visits to tab 8 just set infotext_isSelected again. A
                    // JavaFX Task runs at most once, so starting it a second time would do no
                    // work.
                    if(updateInfoTextIsAlive != true){
                        // updateInfotextTask must already be assigned when tab 8 is first
                        // selected, because its value at that moment is what the thread runs.
                        new Thread(updateInfotextTask).start();
                        updateInfoTextIsAlive = true; 
                    }//if
               }else{
                   // Any tab other than 8 clears the flag, including tab 4, which already cleared
                   // it above.
                   infotext_isSelected = false; 
               }/*if else: tab==X*/
              
           }//public
        });//new changelistener
        
     }//build_Tab_UI
     
    
        
    public void build_Statuswerte_ui(){
        ////Gridpaneelemente jedem Pane zuordnen
        //Z1
        
            int adress_nr = 0;
            // There are 5 columns of 10 rows, so the Statuswerte arrays need at least 50 entries.
            // Filling goes down each column first: column 0 holds entries 001 to 010, column 1
            // holds 011 to 020.
            for(int i=0; i<5; i++){
                for(int j=0; j<10; j++){
                    pane_Statuswerte.add(pane_Label_TF_Statuswerte[adress_nr], i, j);
                    pane_Label_TF_Statuswerte[adress_nr].add(Lbl_Statuswerte[adress_nr], 0, 0);
                    // Labels are one-based. Index 0 shows "001:" and index 49 shows "050:".
                    Lbl_Statuswerte[adress_nr].setText(String.format("%03d", adress_nr+1) +":");
                    pane_Label_TF_Statuswerte[adress_nr].add(TF_Statuswerte[adress_nr], 1, 0);
                    TF_Statuswerte[adress_nr].setTextFormatter(new TextFormatter(integerFilter));
                    pane_Label_TF_Statuswerte[adress_nr].add(cB_Statuswerte_KonfigNibble[adress_nr], 2, 0);
                    adress_nr++;
                }
            }
        
    }
    
    public void build_Statusziel_ISSIs_ui(){
        //ein Register besteht aus ISSI in TF und CheckBox aktivieren
       
            int adress_nr = SirenenSteuerung.EEREG_STATISSI_START;
            // The arrays for this tab are indexed from 0, while adress_nr is used only for the
            // label text.
            for(int i=0; i<SirenenSteuerung.EEREG_STATISSI_REGS; i++){
                pane_StatuszielISSIs.add(pane_Label_TF_Statusziel_ISSIs[i], 0, i);
                pane_Label_TF_Statusziel_ISSIs[i].add(Lbl_Statusziel_ISSIs[i], 0, 0);
                // Unlike the other tabs, this label shows the absolute register number, counting
                // up from EEREG_STATISSI_START, rather than a one-based index.
                Lbl_Statusziel_ISSIs[i].setText("Register " + String.format("%03d", adress_nr) +":");
                pane_Label_TF_Statusziel_ISSIs[i].add(TF_Statusziel_ISSIs[i], 1, 0);
                pane_Label_TF_Statusziel_ISSIs[i].add(cB_Statusziel_ISSISs[i], 2, 0);
                TF_Statusziel_ISSIs[i].setTextFormatter(new TextFormatter(integerFilter));
                adress_nr++;
            }
    }
    
    public void build_ISSIs_ui(){
        //pane_ISSI_I und pane_ISSI_II je 4x8, pane_ISSI_III 2x5
        
            int adress_nr = 0;
            
            //1. basis ISSI
            for(int i=0; i<4; i++){
                for(int j=0; j<8; j++){
                    pane_ISSI_I.add(pane_Label_TF_ISSIs[adress_nr], i, j);
                    pane_Label_TF_ISSIs[adress_nr].add(Lbl_ISSIs[adress_nr], 0, 0);
                    Lbl_ISSIs[adress_nr].setText(String.format("%03d", adress_nr+1) +":");
                    pane_Label_TF_ISSIs[adress_nr].add(TF_ISSIs[adress_nr], 1, 0);
                    pane_Label_TF_ISSIs[adress_nr].add(cB_BKK[adress_nr], 2, 0);
                    TF_ISSIs[adress_nr].setTextFormatter(new TextFormatter(integerFilter));
                    adress_nr++;
                }
            }//for: colum I befuellen
            
            //2. basis ISSI
            for(int i=0; i<4; i++){
                for(int j=0; j<8; j++){
                    pane_ISSI_II.add(pane_Label_TF_ISSIs[adress_nr], i, j);
                    pane_Label_TF_ISSIs[adress_nr].add(Lbl_ISSIs[adress_nr], 0, 0);
                    Lbl_ISSIs[adress_nr].setText(String.format("%03d", adress_nr+1) +":");
                    pane_Label_TF_ISSIs[adress_nr].add(TF_ISSIs[adress_nr], 1, 0);
                    pane_Label_TF_ISSIs[adress_nr].add(cB_BKK[adress_nr], 2, 0);
                    TF_ISSIs[adress_nr].setTextFormatter(new TextFormatter(integerFilter));
                    adress_nr++;
                }
            }//for: colum II befuellen
            
            //3. basis ISSI
            for(int i=0; i<2; i++){
                for(int j=0; j<5; j++){
                    pane_ISSI_III.add(pane_Label_TF_ISSIs[adress_nr], i, j);
                    pane_Label_TF_ISSIs[adress_nr].add(Lbl_ISSIs[adress_nr], 0, 0);
                    Lbl_ISSIs[adress_nr].setText(String.format("%03d", adress_nr+1) +":");
                    pane_Label_TF_ISSIs[adress_nr].add(TF_ISSIs[adress_nr], 1, 0);
                    pane_Label_TF_ISSIs[adress_nr].add(cB_BKK[adress_nr], 2, 0);
                    TF_ISSIs[adress_nr].setTextFormatter(new TextFormatter(integerFilter));
                    adress_nr++;
                }
            }//for: colum III befuellen
    }
    
    //build sequenz panes 
    public void build_sirenensequenz_ui(){
        //sirenensequenz gridpane elemente hinzufuegen und listener setzen
        //Sequenz O
        
        for(int i=0; i<SirenenSteuerung.EEREG_SIRENENSEQUENZ_REGS; i++){
            // Listeners are attached once per sequence register, before any pane is filled.
            sirenensequenz_cB[i].setListener();
        }
        
        // Row 0 of each sequence pane holds its type selector, so the option rows start at 1.
        // cB_sirenensequenz_typ is indexed 0 to 9 for sequences O to IX and needs at least 10
        // entries.
        pane_Sirenensequenz_O.add(cB_sirenensequenz_typ[0], 0, 0);
        for(int i=0; i<SirenenSteuerung.EEREG_SIRENENSEQUENZ_REGS; i++){
            pane_Sirenensequenz_O.add(pane_Sirenensequenz_O_options[i], 0, i+1);
            // Inside option pane i, the three controls go into row i, in columns 1 to 3, and
            // column 0 stays empty.
            pane_Sirenensequenz_O_options[i].add(cB_1_Sirenensequenzen_O[i], 1, i);
            // The minimum width of 150 keeps the three columns from shrinking below a readable
            // size when the pane is narrow.
            cB_1_Sirenensequenzen_O[i].setMinWidth(150);
            pane_Sirenensequenz_O_options[i].add(cB_2_Sirenensequenzen_O[i], 2, i);
            cB_2_Sirenensequenzen_O[i].setMinWidth(150);
            pane_Sirenensequenz_O_options[i].add(tF_5_8_Sirenensequenzen_O[i], 3, i);
            tF_5_8_Sirenensequenzen_O[i].setMinWidth(150);
        }
        
        //Sequenz I, HS
        pane_Sirenensequenz_I.add(cB_sirenensequenz_typ[1], 0, 0);
        for(int i=0; i<SirenenSteuerung.EEREG_SIRENENSEQUENZ_REGS; i++){
            pane_Sirenensequenz_I.add(pane_Sirenensequenz_I_options[i], 0, i+1);
            pane_Sirenensequenz_I_options[i].add(cB_1_Sirenensequenzen_I[i], 1, i);
            cB_1_Sirenensequenzen_I[i].setMinWidth(150);
            pane_Sirenensequenz_I_options[i].add(cB_2_Sirenensequenzen_I[i], 2, i);
            cB_2_Sirenensequenzen_I[i].setMinWidth(150);
            pane_Sirenensequenz_I_options[i].add(tF_5_8_Sirenensequenzen_I[i], 3, i);
            tF_5_8_Sirenensequenzen_I[i].setMinWidth(150);
        }//for
        
        //Sequenz II
        pane_Sirenensequenz_II.add(cB_sirenensequenz_typ[2], 0, 0);
        for(int i=0; i<SirenenSteuerung.EEREG_SIRENENSEQUENZ_REGS; i++){
            pane_Sirenensequenz_II.add(pane_Sirenensequenz_II_options[i], 0, i+1);
            pane_Sirenensequenz_II_options[i].add(cB_1_Sirenensequenzen_II[i], 1, i);
            cB_1_Sirenensequenzen_II[i].setMinWidth(150);
            pane_Sirenensequenz_II_options[i].add(cB_2_Sirenensequenzen_II[i], 2, i);
            cB_2_Sirenensequenzen_II[i].setMinWidth(150);
            pane_Sirenensequenz_II_options[i].add(tF_5_8_Sirenensequenzen_II[i], 3, i);
            tF_5_8_Sirenensequenzen_II[i].setMinWidth(150);
        }//for
        
        //Sequenz III
        pane_Sirenensequenz_III.add(cB_sirenensequenz_typ[3], 0, 0);
        for(int i=0; i<SirenenSteuerung.EEREG_SIRENENSEQUENZ_REGS; i++){
            pane_Sirenensequenz_III.add(pane_Sirenensequenz_III_options[i], 0, i+1);
            pane_Sirenensequenz_III_options[i].add(cB_1_Sirenensequenzen_III[i], 1, i);
            cB_1_Sirenensequenzen_III[i].setMinWidth(150);
            pane_Sirenensequenz_III_options[i].add(cB_2_Sirenensequenzen_III[i], 2, i);
            cB_2_Sirenensequenzen_III[i].setMinWidth(150);
            pane_Sirenensequenz_III_options[i].add(tF_5_8_Sirenensequenzen_III[i], 3, i);
            tF_5_8_Sirenensequenzen_III[i].setMinWidth(150);
        }//for
        
        //Sequenz IV
        pane_Sirenensequenz_IV.add(cB_sirenensequenz_typ[4], 0, 0);
        for(int i=0; i<SirenenSteuerung.EEREG_SIRENENSEQUENZ_REGS; i++){
            pane_Sirenensequenz_IV.add(pane_Sirenensequenz_IV_options[i], 0, i+1);
            pane_Sirenensequenz_IV_options[i].add(cB_1_Sirenensequenzen_IV[i], 1, i);
            cB_1_Sirenensequenzen_IV[i].setMinWidth(150);
            pane_Sirenensequenz_IV_options[i].add(cB_2_Sirenensequenzen_IV[i], 2, i);
            cB_2_Sirenensequenzen_IV[i].setMinWidth(150);
            pane_Sirenensequenz_IV_options[i].add(tF_5_8_Sirenensequenzen_IV[i], 3, i);
            tF_5_8_Sirenensequenzen_IV[i].setMinWidth(150);
        }//for
       
        //Sequenz V
        pane_Sirenensequenz_V.add(cB_sirenensequenz_typ[5], 0, 0);
        for(int i=0; i<SirenenSteuerung.EEREG_SIRENENSEQUENZ_REGS; i++){
            pane_Sirenensequenz_V.add(pane_Sirenensequenz_V_options[i], 0, i+1);
            pane_Sirenensequenz_V_options[i].add(cB_1_Sirenensequenzen_V[i], 1, i);
            cB_1_Sirenensequenzen_V[i].setMinWidth(150);
            pane_Sirenensequenz_V_options[i].add(cB_2_Sirenensequenzen_V[i], 2, i);
            cB_2_Sirenensequenzen_V[i].setMinWidth(150);
            pane_Sirenensequenz_V_options[i].add(tF_5_8_Sirenensequenzen_V[i], 3, i);
            tF_5_8_Sirenensequenzen_V[i].setMinWidth(150);
        }//for

        //Sequenz VI
        pane_Sirenensequenz_VI.add(cB_sirenensequenz_typ[6], 0, 0);
        for(int i=0; i<SirenenSteuerung.EEREG_SIRENENSEQUENZ_REGS; i++){
            pane_Sirenensequenz_VI.add(pane_Sirenensequenz_VI_options[i], 0, i+1);
            pane_Sirenensequenz_VI_options[i].add(cB_1_Sirenensequenzen_VI[i], 1, i);
            cB_1_Sirenensequenzen_VI[i].setMinWidth(150);
            pane_Sirenensequenz_VI_options[i].add(cB_2_Sirenensequenzen_VI[i], 2, i);
            cB_2_Sirenensequenzen_VI[i].setMinWidth(150);
            pane_Sirenensequenz_VI_options[i].add(tF_5_8_Sirenensequenzen_VI[i], 3, i);
            tF_5_8_Sirenensequenzen_VI[i].setMinWidth(150);
        }//for
        
        //Sequenz VII
        pane_Sirenensequenz_VII.add(cB_sirenensequenz_typ[7], 0, 0);
        for(int i=0; i<SirenenSteuerung.EEREG_SIRENENSEQUENZ_REGS; i++){
            pane_Sirenensequenz_VII.add(pane_Sirenensequenz_VII_options[i], 0, i+1);
            pane_Sirenensequenz_VII_options[i].add(cB_1_Sirenensequenzen_VII[i], 1, i);
            cB_1_Sirenensequenzen_VII[i].setMinWidth(150);
            pane_Sirenensequenz_VII_options[i].add(cB_2_Sirenensequenzen_VII[i], 2, i);
            cB_2_Sirenensequenzen_VII[i].setMinWidth(150);
            pane_Sirenensequenz_VII_options[i].add(tF_5_8_Sirenensequenzen_VII[i], 3, i);
            tF_5_8_Sirenensequenzen_VII[i].setMinWidth(150);
        }//for
        
        //Sequenz VIII
        pane_Sirenensequenz_VIII.add(cB_sirenensequenz_typ[8], 0, 0);
        for(int i=0; i<SirenenSteuerung.EEREG_SIRENENSEQUENZ_REGS; i++){
            pane_Sirenensequenz_VIII.add(pane_Sirenensequenz_VIII_options[i], 0, i+1);
            pane_Sirenensequenz_VIII_options[i].add(cB_1_Sirenensequenzen_VIII[i], 1, i);
            cB_1_Sirenensequenzen_VIII[i].setMinWidth(150);
            pane_Sirenensequenz_VIII_options[i].add(cB_2_Sirenensequenzen_VIII[i], 2, i);
            cB_2_Sirenensequenzen_VIII[i].setMinWidth(150);
            pane_Sirenensequenz_VIII_options[i].add(tF_5_8_Sirenensequenzen_VIII[i], 3, i);
            tF_5_8_Sirenensequenzen_VIII[i].setMinWidth(150);
        }//for
        
        //Sequenz IX
        pane_Sirenensequenz_IX.add(cB_sirenensequenz_typ[9], 0, 0);
        for(int i=0; i<SirenenSteuerung.EEREG_SIRENENSEQUENZ_REGS; i++){
            pane_Sirenensequenz_IX.add(pane_Sirenensequenz_IX_options[i], 0, i+1);
            pane_Sirenensequenz_IX_options[i].add(cB_1_Sirenensequenzen_IX[i], 1, i);
            cB_1_Sirenensequenzen_IX[i].setMinWidth(150);
            pane_Sirenensequenz_IX_options[i].add(cB_2_Sirenensequenzen_IX[i], 2, i);
            cB_2_Sirenensequenzen_IX[i].setMinWidth(150);
            pane_Sirenensequenz_IX_options[i].add(tF_5_8_Sirenensequenzen_IX[i], 3, i);
            tF_5_8_Sirenensequenzen_IX[i].setMinWidth(150);
        }//for
        
    }//build sequenz ui panes
    
    /**
     * Only the inserted text of an edit is checked, so deletions always pass: their text is empty,
     * which matches "[0-9]*". Returning null rejects the whole edit. Pasting "12a" therefore
     * inserts nothing, and a minus sign or decimal point cannot be typed. Length is not limited,
     * so the field can hold digits beyond the int range.
     */
    UnaryOperator<TextFormatter.Change> integerFilter = change -> {
                String input = change.getText();
                if (input.matches("[0-9]*")) {
                     return change;
                 }
                 return null;
                
    };//end of Lambda filter for integers
    
}//class
