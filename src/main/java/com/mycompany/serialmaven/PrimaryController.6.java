package com.mycompany.serialmaven;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import javafx.fxml.FXML;
import javafx.scene.control.Button;
import javafx.scene.control.CheckBox;
import javafx.scene.control.ChoiceBox;
import javafx.scene.control.TextField;
import javafx.stage.FileChooser;

public class PrimaryController {
    
    String filename = "";
    
    /**
     * When true, the address fields hold hex text that is stored as typed. When false, they are
     * parsed as decimal and converted on save.
     */
    boolean subadressen_hex = true;
  
    String sperrzeiten_data;
    String wartezeiten_TETRA_data;
    String wartezeit_MSDS;
        
    String[] subadressen_verzoegerung_data;
    String[] subadressen_data_neu;
    String[] gssis_data;
    String[] issi_data;
    String[] statuswerte_data; 
    String[] statusziel_ISSIs_data;
    
    String[] sirenensequenz_0;
    String[] sirenensequenz_1;
    String[] sirenensequenz_2;
    String[] sirenensequenz_3;
    String[] sirenensequenz_4;
    String[] sirenensequenz_5;
    String[] sirenensequenz_6;
    String[] sirenensequenz_7;
    String[] sirenensequenz_8;
    String[] sirenensequenz_9;
    
    Sirenensequenz_cB[] sirenensequenz_cB;
    
    String[] eingangsfunktionen_data;
    String[] ausgangsfunktionen_data;
    
    TextField[] TF_Subadressen;
    TextField[] TF_Subadressen_Verzoegerungszeit;
    TextField[] TF_Subadressen_neu_I;
    TextField[] TF_Subadressen_neu_II;
    TextField[] TF_Statuswerte;
    TextField[] TF_Statusziel_ISSIs;
    
    CheckBox[] cB_Statusziel_ISSISs;
    
    ChoiceBox[] cB_Statuswerte_KonfigNibble;
    
    ChoiceBox[] cB_Subadressen_TETRA_Eingang;
    ChoiceBox[] cB_Subadressen_EingangNr;
    ChoiceBox[] cB_Subadressen_Status;
      
    Auth_ISSI_tF_cB[] auth_issi_tF_cB;
    
    @FXML
    Button openFile;
    
    @FXML
    TextField tF_filename;

    /**********************************************************
     * Bereitet die eigentlichen Daten für das Abspeichern vor. 
     */
    private String[] getData_subadressen_verzoegerung() {
        int subadressen_verzoegerung_data_registernr;
        int subadressen_verzoegerung_data_stelle_im_register;
        String s;
        
        String [] data = new String[SirenenSteuerung.EEREG_SUBADR_DELAY_REGS];
        
        for (int i=0; i<SirenenSteuerung.EEREG_SUBADR_DELAY_REGS; i++) {
            // Each line keeps the first four characters of the previously stored line. The rest is
            // rebuilt below.
            data[i] = subadressen_verzoegerung_data[i].substring(0, 4);
        }
        
        // Vier Subadressen teilen sich ein Register, je zwei Hex-Stellen
        for (int i=0; i<SirenenSteuerung.EEREG_SUBADR_REGS; i++) {
            subadressen_verzoegerung_data_registernr = i/4;
            subadressen_verzoegerung_data_stelle_im_register = i % 4;
            // Each subaddress appends two characters to register i/4, in order of i. For example,
            // subaddress 5 lands in register 1 as its second entry, and a delay text of "7"
            // becomes "07".
            if (cB_Subadressen_TETRA_Eingang[i].getValue().equals("TETRA-Eingang setzen")){
                try {
                    s = TF_Subadressen_Verzoegerungszeit[i].getText();
                } catch (Exception e) {
                    s = "";
                }
                while (s.length()<2) {
                    s = "0" + s;
                }                
                // The delay text is only padded on the left, never cut. A text longer than two
                // characters therefore lengthens the register.
                data[subadressen_verzoegerung_data_registernr] += s;
            } else {
                data[subadressen_verzoegerung_data_registernr] += "FF";
            }
        }
        System.out.println("Subadressen Verzögerungsdaten: ");        
        for (int j=0; j< SirenenSteuerung.EEREG_SUBADR_DELAY_REGS; j++){
            // Every register ends in the fixed trailer "0000".
            data[j] += "0000";
            System.out.println(subadressen_verzoegerung_data[j]);
        }
        return data;
    }
            
     /**********************************************************
     * Bereitet die eigentlichen Daten für das Abspeichern vor.  
     */
    private String[] getData_subadressen_neu() {
        String[] data = new String[SirenenSteuerung.EEREG_SUBADR_REGS]; 
        String newRegInhalt = "";
        String s;
                            
        for (int i=0; i<SirenenSteuerung.EEREG_SUBADR_REGS; i++){
            if (subadressen_hex) {
                if (TF_Subadressen[i].getText().length()<4){
                    TF_Subadressen_neu_II[i].setText(fillHexString_4(TF_Subadressen_neu_II[i].getText()));
                }
            } else {
                if (TF_Subadressen[i].getText().length()<4){
                    TF_Subadressen_neu_II[i].setText(fillHexString_4(TF_Subadressen_neu_II[i].getText()));
                }
            }
            
            // The line layout is a four-character prefix from the stored line, two input digits, a
            // status digit, "F", four hex address digits, and the stored line's last four
            // characters.
            newRegInhalt = subadressen_data_neu[i].substring(0, 4);

            if (cB_Subadressen_TETRA_Eingang[i].getValue().equals("TETRA-Eingang setzen")){
            //Adressdaten
                try { 
                    s = cB_Subadressen_EingangNr[i].getValue().toString();
                    try {
                        // The input number n becomes two digits, one for (n-1)/8 and one for
                        // (n-1)%8, each plus one. So 1 gives "11", 10 gives "22" and 64 gives
                        // "88". A non-numeric or empty choice gives "FF".
                        int octal = Integer.parseInt(s) - 1; 
                        int octal_digit_1 = octal / 8;
                        int octal_digit_2 = octal % 8;
                        newRegInhalt += Integer.toString(octal_digit_1 + 1)+ Integer.toString(octal_digit_2 + 1);
                    } catch (NumberFormatException e) {                      
                        newRegInhalt += "FF";
                    }
                } catch (Exception e) {
                    newRegInhalt += "FF";
                }
                //Statusdaten
                try {                    
                    // The status labels map to 0, 1, 2, 4 and 5. A null choice gives "F". Any
                    // other label appends no digit.
                    if (cB_Subadressen_Status[i].getValue().equals("aus")) {
                        newRegInhalt += "0"; }
                    else if (cB_Subadressen_Status[i].getValue().equals("an")) {
                        newRegInhalt += "1"; }
                    else if (cB_Subadressen_Status[i].getValue().equals("toggeln")) {
                        newRegInhalt += "2"; }
                    else if (cB_Subadressen_Status[i].getValue().equals("aktiv aus")) {
                        newRegInhalt += "4"; }
                    else if (cB_Subadressen_Status[i].getValue().equals("aktiv an")) {
                        newRegInhalt += "5"; }
                }
                catch (NullPointerException e) {newRegInhalt += "F";}
                newRegInhalt += "F";   
                
                if (subadressen_hex){
                    newRegInhalt +=  TF_Subadressen_neu_II[i].getText();
                } else {
                    try {
                        String hexwert = Integer.toHexString(Integer.parseInt(TF_Subadressen_neu_II[i].getText()));                    
                        if (hexwert.length()<4){
                            hexwert = fillHexString_4(hexwert);
                        }
                        newRegInhalt +=  hexwert;
                    } catch (NumberFormatException e){
                        newRegInhalt += "0000";
                    }
                }
            } else {
                // A subaddress without a TETRA input has all eight middle characters set to "F".
                newRegInhalt += "FFFFFFFF";
            }
            data[i] = newRegInhalt + subadressen_data_neu[i].substring(subadressen_data_neu[i].length()-4, subadressen_data_neu[i].length());
            
            // Integer.toHexString yields lower case, so the line is upper-cased to match the
            // stored format.
            data[i] = data[i].toUpperCase();
          
            }
        return data;
    }
    
    /**********************************************************
     * Bereitet die eigentlichen Daten für das Abspeichern vor.  
     */
    private String[] getData_issi() {
        String [] data = new String[SirenenSteuerung.EEREG_AUTHISSI_REGS];
        
        for (int i=0; i<SirenenSteuerung.EEREG_AUTHISSI_REGS; i++) {
           data[i] = auth_issi_tF_cB[i].getData();
        }
        return data;
    }

    private String[] getData_GSSIs() {  
        String hex="";
        long dezimal=0;
        
        String [] data = new String[128];
        
        for (int i=0; i<128; i++){
            // The line is always reassigned in one of the branches below.
            data[i] = gssis_data[i].substring(0, 4) + "00";
                
            if (TF_Subadressen_neu_I[i].getText().length() > 0){
                // Dezimalwert als sechsstelliger Hex-String
                dezimal = Long.parseLong(TF_Subadressen_neu_I[i].getText());
                hex = Long.toHexString(dezimal);
                for (int j= hex.length(); j < 6; j++) {
                    hex = "0" + hex;
                }
                data[i]=gssis_data[i].substring(0, 4) + "00";
                data[i] += hex + gssis_data[i].substring(gssis_data[i].length()-4, gssis_data[i].length());
            } else {
                // An empty GSSI field is stored as "FF" plus "FFFFFF". The prefix and the
                // four-character tail are kept.
                data[i] = gssis_data[i].substring(0, 4) + "FF";
                data[i] += "FFFFFF" + gssis_data[i].substring(gssis_data[i].length()-4, gssis_data[i].length());
            }
            data[i] = data[i].toUpperCase();
        }
        return data;
    }

    private String[] getData_statuswerte() {
        int i, j, dezimal;
        String hex="";
        
        String [] data = new String[50];
        
        for (i=0; i<50; i++){
            try {
                dezimal = Integer.parseInt(TF_Statuswerte[i].getText());
                hex = Integer.toHexString(dezimal);
                for (j= hex.length(); j < 4; j++) {
                    hex = "0" + hex;
                }
                // The config nibble is taken verbatim from the choice box, followed by "FFF" and
                // four hex digits, so 100 gives "0064".
                data[i] = statuswerte_data[i].substring(0, 4) + cB_Statuswerte_KonfigNibble[i].getValue().toString();
                data[i] += "FFF";
                data[i] += hex + statuswerte_data[i].substring(statuswerte_data[i].length()-4, statuswerte_data[i].length());
                data[i] = data[i].toUpperCase();
            } catch (Exception e) {
                // Any failure, such as an empty or non-numeric field or a null choice, writes an
                // unused entry. This entry resets the tail to "0000" instead of keeping it.
                data[i] = statuswerte_data[i].substring(0, 4)  + "FFFFFFFF" + "0000";
            }
        }
        return data;  
    }
        
       private String[] getData_statuszielISSIs() {
        String hex="";
        int j;
        long dezimal;
        
        String [] data = new String[9];
                
        for (int i=0; i<SirenenSteuerung.EEREG_STATISSI_REGS; i++){
            if (TF_Statusziel_ISSIs[i].getText().length() > 0){
                data[i] = statusziel_ISSIs_data[i].substring(0, 4);
                // The check box becomes one flag digit, followed by a fixed "0" and six hex ISSI
                // digits.
                if (cB_Statusziel_ISSISs[i].isSelected()) {
                    data[i] += "1";
                } else {
                    data[i] += "0";
                }
                data[i] += "0";
                
                dezimal = Long.parseLong(TF_Statusziel_ISSIs[i].getText());
                hex = Long.toHexString(dezimal);
                for (j= hex.length(); j < 6; j++) {
                    hex = "0" + hex;
                }
                
                data[i] += hex + statusziel_ISSIs_data[i].substring(statusziel_ISSIs_data[i].length()-4, statusziel_ISSIs_data[i].length());
                data[i] = data[i].toUpperCase();
            } else {
                data[i] = statusziel_ISSIs_data[i].substring(0, 4) + "FFFFFFFF" + statusziel_ISSIs_data[i].substring(statusziel_ISSIs_data[i].length()-4, statusziel_ISSIs_data[i].length());
                data[i] = data[i].toUpperCase();
            }
        }
        // The ninth line is always written as unused, whatever the loop put there.
        data[8] = statusziel_ISSIs_data[8].substring(0, 4) + "FFFFFFFF" + statusziel_ISSIs_data[8].substring(statusziel_ISSIs_data[8].length()-4, statusziel_ISSIs_data[8].length());
        data[8] = data[8].toUpperCase();
        return data;
    }
       
        @FXML
    private void btnOpenFileClicked() {
        FileChooser fileChooser = new FileChooser();
        fileChooser.getExtensionFilters().add(new FileChooser.ExtensionFilter("FTSICONF", "*.ftsiconf"));
        
        fileChooser.setTitle("Datei Öffnen");
        File file = null;
        try {
            file = fileChooser.showOpenDialog(openFile.getScene().getWindow());
        } catch (Exception e) {          
        }
        
        if (file != null) {
            System.out.println("Datei vorhanden: " + file.getAbsolutePath());
            
            tF_filename.setText(file.getAbsolutePath());
            enable_UI_rw_file(); 
            loadConfigFile(tF_filename.getText());
            // After a load, address fields are treated as hex on the next save unless the mode is
            // switched again.
            subadressen_hex = true;
            fill_ui_with_data();
        }
    }
    
    
    //Erzeugt den String mit den Daten aus dem GUI im gleichen Format wie die Datei
    public String createDataStringForSaveFile() {
        String dataString = "";
        
        // Each getData_ method reads the prefix and tail of the currently held lines, and its
        // result then replaces them. A second save therefore builds on the lines produced by the
        // first.
        subadressen_data_neu = getData_subadressen_neu();
        subadressen_verzoegerung_data = getData_subadressen_verzoegerung();
        issi_data = getData_issi();
        statuswerte_data = getData_statuswerte();
        
        statusziel_ISSIs_data = getData_statuszielISSIs();
        
        gssis_data = getData_GSSIs();
        
        eingangsfunktionen_data = getData_eingangsfunktionen();
        ausgangsfunktionen_data = getData_ausgangsfunktionen();

        sperrzeiten_data = getData_Sperrzeiten();
        wartezeiten_TETRA_data = getData_WartezeitTETRARueckmeldung();
        wartezeit_MSDS = getData_WartezeitTETRA_MSDS();
        
        // The result of getData is not used. An exception from it marks the sequence as invalid,
        // and its array is passed to set_sirenensequenz_empty before it is read below.
        for (int i=0; i<SirenenSteuerung.EEREG_SIRENENSEQUENZ_REGS; i++){
            try {
                sirenensequenz_cB[i].getData();
            } catch (Exception e) {
                System.out.println("ungültige Sequenz");
                SirenenSteuerung.set_sirenensequenz_empty(sirenensequenz_cB[i].getSequenz());
            }
        }
        // Exactly ten sequences, indices 0 to 9, are written. sirenensequenz_cB must hold at least
        // ten entries.
        sirenensequenz_0 = sirenensequenz_cB[0].getSequenz();
        sirenensequenz_1 = sirenensequenz_cB[1].getSequenz();
        sirenensequenz_2 = sirenensequenz_cB[2].getSequenz();
        sirenensequenz_3 = sirenensequenz_cB[3].getSequenz();
        sirenensequenz_4 = sirenensequenz_cB[4].getSequenz();
        sirenensequenz_5 = sirenensequenz_cB[5].getSequenz();
        sirenensequenz_6 = sirenensequenz_cB[6].getSequenz();
        sirenensequenz_7 = sirenensequenz_cB[7].getSequenz();
        sirenensequenz_8 = sirenensequenz_cB[8].getSequenz();
        sirenensequenz_9 = sirenensequenz_cB[9].getSequenz();

        // The order of the sections below is the file layout, so changing it changes the file. The
        // write loops use the EEREG_ counts. The GSSI and status arrays have fixed sizes of 128
        // and 50, so those counts must not exceed them.
        for (int i=0; i<SirenenSteuerung.EEREG_SUBADR_REGS; i++){
            dataString += subadressen_data_neu[i] + "\n";
        }

        // One line more than EEREG_STATISSI_REGS is written, which includes the always-unused
        // ninth entry.
        for (int i=0; i<SirenenSteuerung.EEREG_STATISSI_REGS+1; i++){
            dataString += statusziel_ISSIs_data[i] + "\n";
        }
          
        for (int i=0; i<SirenenSteuerung.EEREG_AUTHISSI_REGS; i++){
            dataString += issi_data[i] + "\n";
        }     
                                
        for (int i=0; i<SirenenSteuerung.EEREG_STATUS_REGS; i++){
            dataString += statuswerte_data[i] + "\n";
        }            
        for (int i=0; i<SirenenSteuerung.EEREG_GSSI_REGS; i++){
            dataString += gssis_data[i] + "\n";
        }

        //Schreibe die Register der 1sten Sirene
        for (int i=0; i<SirenenSteuerung.EEREG_SIRENENSEQUENZ_REGS; i++){
            dataString += sirenensequenz_0[i] + "\n";
        }
        for (int i=0; i<SirenenSteuerung.EEREG_SIRENENSEQUENZ_REGS; i++){
            dataString += sirenensequenz_1[i] + "\n";
        }  
        for (int i=0; i<SirenenSteuerung.EEREG_SIRENENSEQUENZ_REGS; i++){
            dataString += sirenensequenz_2[i] + "\n";
        }  
        for (int i=0; i<SirenenSteuerung.EEREG_SIRENENSEQUENZ_REGS; i++){
            dataString += sirenensequenz_3[i] + "\n";
        }
        for (int i=0; i<SirenenSteuerung.EEREG_SIRENENSEQUENZ_REGS; i++){
            dataString += sirenensequenz_4[i] + "\n";
        }  
        for (int i=0; i<SirenenSteuerung.EEREG_SIRENENSEQUENZ_REGS; i++){
            dataString += sirenensequenz_5[i] + "\n";
        }            
        for (int i=0; i<SirenenSteuerung.EEREG_SIRENENSEQUENZ_REGS; i++){
            dataString += sirenensequenz_6[i] + "\n";
        }            
        for (int i=0; i<SirenenSteuerung.EEREG_SIRENENSEQUENZ_REGS; i++){
            dataString += sirenensequenz_7[i] + "\n";
        }       
        for (int i=0; i<SirenenSteuerung.EEREG_SIRENENSEQUENZ_REGS; i++){
            dataString += sirenensequenz_8[i] + "\n";
        }  
        for (int i=0; i<SirenenSteuerung.EEREG_SIRENENSEQUENZ_REGS; i++){
            dataString += sirenensequenz_9[i] + "\n";
        }     
        
        for (int i=0; i<SirenenSteuerung.EEREG_EINGANGSFUNKTIONEN_REGS; i++){
            dataString += eingangsfunktionen_data[i] + "\n";
        }  
        for (int i=0; i<SirenenSteuerung.EEREG_AUSGANGSFUNKTIONEN_REGS; i++){
            dataString += ausgangsfunktionen_data[i] + "\n";
        } 
        
        for (int i=0; i<SirenenSteuerung.EEREG_SUBADR_DELAY_REGS; i++){
            dataString += subadressen_verzoegerung_data[i] + "\n";
        } 
        
        dataString += sperrzeiten_data + "\n";
        dataString += wartezeiten_TETRA_data + "\n";
        dataString += wartezeit_MSDS + "\n";

        return dataString;
    }
    
    @FXML
    private void btnSpeichernNeuClicked() {
        // The data is built before the dialog opens, so the held lines are replaced even when the
        // user cancels.
        String dataString = createDataStringForSaveFile();
        
        FileChooser fileChooser;
        // The dialog preselects the directory and name of the file last opened or saved.
        if (tF_filename.getText().length() > 0) { 
            File openedFile = new File(tF_filename.getText());
            fileChooser = new FileChooser();
            fileChooser.setInitialDirectory(openedFile.getParentFile());
            fileChooser.setInitialFileName(openedFile.getName());
            fileChooser.getExtensionFilters().add(new FileChooser.ExtensionFilter("FTSICONF", "*.ftsiconf"));
        } else {
            fileChooser = new FileChooser();
            fileChooser.getExtensionFilters().add(new FileChooser.ExtensionFilter("FTSICONF", "*.ftsiconf"));
        }
        File saveFile = fileChooser.showSaveDialog(openFile.getScene().getWindow());
        if (saveFile != null) {
            String filename = saveFile.getAbsolutePath();
            File beispielDatei = new File(filename);
            // From here on the field shows the chosen path, even if writing fails.
            tF_filename.setText(filename);
            
            if (!beispielDatei.exists()) {
                try {
                    boolean wurdeErstellt = beispielDatei.createNewFile();
                    // If createNewFile returns false, nothing is written.
                    if (wurdeErstellt) {                     
                        PrintWriter pWriter = null;

                        try {
                            pWriter = new PrintWriter(new BufferedWriter(new FileWriter(filename)));
                            // print adds no line separator after the final newline.
                            pWriter.print(dataString);

                        } catch (IOException ioe) {
                            ioe.printStackTrace();
                        } finally {
                            if (pWriter != null) {
                                pWriter.flush();
                                pWriter.close();
                            }
                        }
                    }
                } catch (IOException ex) {
                    // I/O errors are only printed, and the user gets no message.
                    ex.printStackTrace();
                }
            } else {
                PrintWriter pWriter = null;
            
                try {
                    pWriter = new PrintWriter(new BufferedWriter(new FileWriter(filename)));
                    // println appends a line separator, so an overwritten file ends with one more
                    // line separator than a newly created one. FileWriter uses the platform
                    // default charset.
                    pWriter.println(dataString);
                } catch (IOException ioe) {
                    ioe.printStackTrace();
                } finally {
                    if (pWriter != null) {
                        pWriter.flush();
                        pWriter.close();
                    }
                }       
            }
        }
    }    
}
