package com.mycompany.serialmaven;
import java.util.function.UnaryOperator;
import javafx.fxml.FXML;
import javafx.scene.control.Button;
import javafx.scene.control.CheckBox;
import javafx.scene.control.ChoiceBox;
import javafx.scene.control.TabPane;
import javafx.scene.control.TextField;
import javafx.scene.control.TextFormatter;

public class PrimaryController{

    @FXML ChoiceBox cB_HEx_Dez_I;
    @FXML ChoiceBox cB_HEx_Dez_II;
    @FXML ChoiceBox cB_HEx_Dez_III;
    @FXML ChoiceBox cB_HEx_Dez_IV;
    @FXML ChoiceBox cB_HEx_Dez_V;
    @FXML ChoiceBox cB_HEx_Dez_VI;
    @FXML ChoiceBox cB_HEx_Dez_VII;
    @FXML ChoiceBox cB_HEx_Dez_VIII;
    @FXML ChoiceBox cB_HEx_Dez_IX;
    @FXML ChoiceBox cB_HEx_Dez_X;
    @FXML ChoiceBox cB_HEx_Dez_XII;
    @FXML ChoiceBox cB_HEx_Dez_XIII;
    @FXML Button btnSpeichern;
    @FXML TextField tF_einzel_sperrzeit_II;
    @FXML TextField tF_einzel_TETRA_I;
    @FXML TextField tF_einzel_TETRA_II;
    @FXML TextField tF_einzel_wartezeit;
    
    /***Definition von Datenfeldern***/
    boolean subadressen_hex=true;
    String sperrzeiten_data;
    String wartezeiten_TETRA_data;
    String wartezeit_MSDS;
    String[] subadressen_verzoegerung_data;
    String[] subadressen_data_neu;
    String[] gssis_data;
    String[] issi_data;
    String[] statuswerte_data;
    String[] statusziel_ISSIs_data;
    Sirenensequenz_cB sirenensequenz_cB[];
    String[] eingangsfunktionen_data;
    String[] ausgangsfunktionen_data;
    
    /***Definition von Arrays aus UI-Objekten***/
    TextField TF_Subadressen_Verzoegerungszeit[];
    TextField TF_Subadressen_neu_I[];
    TextField TF_Subadressen_neu_II[];

    TextField TF_Statuswerte[];
    TextField TF_Statusziel_ISSIs[];
    CheckBox cB_Statusziel_ISSISs[];
    ChoiceBox cB_Statuswerte_KonfigNibble[];
    
    ChoiceBox cB_Subadressen_TETRA_Eingang[];
    ChoiceBox cB_Subadressen_EingangNr[];
    ChoiceBox cB_Subadressen_Status[];
    
    Eingangsfunktionen_cBs_TF eingangsfunktionen_cBs_TF[];
    Ausgangsfunktionen_cBs ausgangsfunktionen_cBs[];
    Auth_ISSI_tF_cB auth_issi_tF_cB[];
    GSSIs_Subadressen_TF_cB gssis_subadressen_tF_cB[];
    @FXML TabPane tabPane_ui;
    
    //Integerfilter: lässt nur Ziffern durch
    UnaryOperator<TextFormatter.Change> integerFilter = change -> {
        String input=change.getText();
        if(input.matches("[0-9]*")){
            return change;
        } else {
            return null;
        }
    };

    /**
     * Copies the loaded register strings into the controls. All data arrays must be filled first,
     * and each string must be long enough for the fixed offsets below.
     */
    private void fill_ui_with_data(){
        //Subadressen
        subadressen_hex=true;
        for(int i=0;i<SirenenSteuerung.EEREG_SUBADR_REGS;i++){
            // Each address control gets the same hex flag as the choice boxes set below.
            gssis_subadressen_tF_cB[i].hex=subadressen_hex;
        }
        
        // Every selector shows hexadecimal, matching subadressen_hex.
        cB_HEx_Dez_I.setValue("Subadressen Hexadezimal"); 
        cB_HEx_Dez_II.setValue("Subadressen Hexadezimal");
        cB_HEx_Dez_III.setValue("Subadressen Hexadezimal"); 
        cB_HEx_Dez_IV.setValue("Subadressen Hexadezimal");  
        cB_HEx_Dez_V.setValue("Subadressen Hexadezimal");
        cB_HEx_Dez_VI.setValue("Subadressen Hexadezimal");
        cB_HEx_Dez_VII.setValue("Subadressen Hexadezimal");
        cB_HEx_Dez_VIII.setValue("Subadressen Hexadezimal");
        cB_HEx_Dez_IX.setValue("Subadressen Hexadezimal");
        cB_HEx_Dez_X.setValue("Subadressen Hexadezimal"); 
        cB_HEx_Dez_XII.setValue("Subadressen Hexadezimal");
        cB_HEx_Dez_XIII.setValue("Subadressen Hexadezimal");
        
        int subadressen_verzoegerung_data_registernr = 0;
        int subadressen_verzoegerung_data_stelle_im_register = 0;
        for(int i=0;i<SirenenSteuerung.EEREG_SUBADR_REGS;i++){
            // Four delays share one register. Example: i=6 gives register 1, slot 2, so characters
            // 8 to 9 of that register string are shown.
            subadressen_verzoegerung_data_registernr = (int) i/4;
            subadressen_verzoegerung_data_stelle_im_register = i%4;

            //Falls EingangsNr keine TETRA-Funktion ist, darstellen, dass Subadresse nicht gesetzt wird
            if(subadressen_data_neu[i].charAt(4)=='1' || subadressen_data_neu[i].charAt(4)=='2' || subadressen_data_neu[i].charAt(4)=='3' || subadressen_data_neu[i].charAt(4)=='4'){
            }
            else
            {
                // Only '1' to '4' at index 4 count as a TETRA input. Any other value shows "keine
                // Funktion".
                cB_Subadressen_TETRA_Eingang[i].setValue("keine Funktion");
                // Skips the rest of this row, so its other controls keep whatever they showed
                // before.
                continue;
            }
            
            cB_Subadressen_TETRA_Eingang[i].setValue("TETRA-Eingang setzen");
            //nur die maßgebliche ISSI, welche hinten steht
            TF_Subadressen_neu_I[i].setText(Long.toString(Long.parseLong(gssis_data[i].substring(6, 12),16)));


            TF_Subadressen_neu_II[i].setText(subadressen_data_neu[i].substring(8, 12));

            //je Register 4 Verzögerungszeiten zu je 2 Stellen
            TF_Subadressen_Verzoegerungszeit[i].setText(subadressen_verzoegerung_data[subadressen_verzoegerung_data_registernr].substring(2*subadressen_verzoegerung_data_stelle_im_register+4, 2*subadressen_verzoegerung_data_stelle_im_register+2+4));
            
            
            //Kode-Transformation: von Kartenindex (Stelle 4) und Kanal (Stelle 5) zu Eingangsnr.
            /*
            eingangsnr := 1 + (Kartenindex - 1) * 8 + (Kanal - 1);
               */
            int eingangsnr = 0;
            try{
                // Example: '2' at index 4 and '3' at index 5 give (2-1)*8 + 3-1 = 10, then 11
                // after the increment. If either digit fails to parse, the increment is skipped
                // and 0 is shown.
                eingangsnr = (Integer.parseInt(subadressen_data_neu[i].substring(4, 5))-1)*8 + Integer.parseInt(subadressen_data_neu[i].substring(5, 6))-1;
                eingangsnr++;
            } catch (NumberFormatException e){
                //do nothing!
            }
            try{
                cB_Subadressen_EingangNr[i].setValue(eingangsnr);
            }catch(Exception e){
                //do nothing         
            }
            
            /*Zustand:
            0= AUS
            1= AN
            2= Toggle
            4= Aktiv AUS
            5= Aktiv AN*/
            if(subadressen_data_neu[i].charAt(6)=='0') cB_Subadressen_Status[i].setValue("aus"); //aus
            else if(subadressen_data_neu[i].charAt(6)=='1') cB_Subadressen_Status[i].setValue("an");
            else if(subadressen_data_neu[i].charAt(6)=='2') cB_Subadressen_Status[i].setValue("toggeln"); //toggle
            else if(subadressen_data_neu[i].charAt(6)=='4') cB_Subadressen_Status[i].setValue("aktiv aus");
            else if(subadressen_data_neu[i].charAt(6)=='5') cB_Subadressen_Status[i].setValue("aktiv an");
        }
        
        //freigeschaltete ISSIs setzen
        for(int i=0;i<SirenenSteuerung.EEREG_AUTHISSI_REGS;i++) auth_issi_tF_cB[i].fill_ui_with_data(issi_data[i]);
        
        //Status-Werte setzen (TFtextField in int konvertieren)
        for(int i=0;i<50;i++){
            // A fixed 50 entries are read. When the slice from length-12 to length-4 is all F, the
            // row is left untouched.
            if(statuswerte_data[i].substring((statuswerte_data[i].length()-12), (statuswerte_data[i].length()-4)).equals("FFFFFFFF")){
                continue;
            } else {
                // Four hex digits ending 4 before the end are shown as decimal, e.g. "00FF"
                // becomes "255".
                TF_Statuswerte[i].setText(Integer.toString(Integer.parseInt(statuswerte_data[i].substring((statuswerte_data[i].length()-8), (statuswerte_data[i].length()-4)),16)));
                String value = statuswerte_data[i].substring(4,5);                
                cB_Statuswerte_KonfigNibble[i].setValue(value);
            };
        }
        
        //Status-ISSIs setzen
        for(int i=0;i<SirenenSteuerung.EEREG_STATISSI_REGS;i++){
            if(statusziel_ISSIs_data[i].substring((statusziel_ISSIs_data[i].length()-12), (statusziel_ISSIs_data[i].length()-4)).equals("FFFFFFFF")){
                // The digits-only formatter is set in both branches, so every status ISSI field
                // accepts only digits.
                TF_Statusziel_ISSIs[i].setTextFormatter(new TextFormatter<>(integerFilter));
                cB_Statusziel_ISSISs[i].setSelected(false);
            } else {
                TF_Statusziel_ISSIs[i].setTextFormatter(new TextFormatter<>(integerFilter));
                // Characters 6 to 11 are read as hex and shown in decimal.
                TF_Statusziel_ISSIs[i].setText(Long.toString(Long.parseLong(statusziel_ISSIs_data[i].substring(6, 12),16)));
                
                // The box is ticked only when index 4 is '1'.
                if(statusziel_ISSIs_data[i].charAt(4)=='1') cB_Statusziel_ISSISs[i].setSelected(true);
                else cB_Statusziel_ISSISs[i].setSelected(false);
                
            };
        }
        
        //Sirenensequenzen setzen
        for(int i=0;i<SirenenSteuerung.EEREG_SIRENENSEQUENZ_REGS;i++){
                System.out.println("fill ui with data: sirenensequenznr "+i);
                // The sequences are filled before the input functions, which receive this array.
                sirenensequenz_cB[i].fill_ui_with_data();
         }        
        
        
        //Sperrzeiten
        if(!sperrzeiten_data.substring(8, 12).equals("FFFF")) tF_einzel_sperrzeit_II.setText(sperrzeiten_data.substring(8, 11)+","+sperrzeiten_data.charAt(11));
        // Added after the loaded text is set, so filling the field does not fire this listener.
        // The field shows characters 8 to 10, a comma, then character 11, e.g. "0123" becomes
        // "012,3".
        tF_einzel_sperrzeit_II.textProperty().addListener((observable, oldValue, newValue) -> _lambda$fill_ui_with_data$0(observable, oldValue, newValue));
        
        //TETRA-Wartezeiten
        if(!wartezeiten_TETRA_data.substring(4, 8).equals("FFFF")) tF_einzel_TETRA_I.setText(wartezeiten_TETRA_data.substring(4, 7)+","+wartezeiten_TETRA_data.charAt(7));
        tF_einzel_TETRA_I.textProperty().addListener((observable, oldValue, newValue) -> _lambda$fill_ui_with_data$1(observable, oldValue, newValue));
        // Same layout as the first TETRA field, taken from characters 8 to 11.
        if(!wartezeiten_TETRA_data.substring(8, 12).equals("FFFF")) tF_einzel_TETRA_II.setText(wartezeiten_TETRA_data.substring(8, 11)+","+wartezeiten_TETRA_data.charAt(11));
        tF_einzel_TETRA_II.textProperty().addListener((observable, oldValue, newValue) -> _lambda$fill_ui_with_data$2(observable, oldValue, newValue));
        
        //MSDS-Signal Wartezeit
        if(!wartezeit_MSDS.substring(4, 12).equals("FFFFFFFF")) tF_einzel_wartezeit.setText(wartezeit_MSDS.substring(4, 6));
        // Installed after the loaded value is written. From then on, only digits can be typed.
        tF_einzel_wartezeit.setTextFormatter(new TextFormatter<>(integerFilter));
        // Only characters 4 to 5 are displayed, although 4 to 11 are checked against F.
        tF_einzel_wartezeit.textProperty().addListener((observable, oldValue, newValue) -> _lambda$fill_ui_with_data$3(observable, oldValue, newValue));
        
        //Eingangsfunktionen setzen
        for(int i=0;i<SirenenSteuerung.EEREG_EINGANGSFUNKTIONEN_REGS;i++){
            eingangsfunktionen_cBs_TF[i].fill_ui_with_data(eingangsfunktionen_data[i],sirenensequenz_cB);
        }
        
        //Ausgangsfunktionen setzen
        for(int i=0;i<SirenenSteuerung.EEREG_AUSGANGSFUNKTIONEN_REGS;i++){
            ausgangsfunktionen_cBs[i].fill_ui_with_data(ausgangsfunktionen_data[i]);
        }
        
        
        //Oberfläche freigeben
        tabPane_ui.setDisable(false);
        // The tab pane and save button are enabled only after every field is filled. An exception
        // earlier leaves them disabled.
        btnSpeichern.setDisable(false);
        
    }

}
