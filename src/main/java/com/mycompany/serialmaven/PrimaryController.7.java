package com.mycompany.serialmaven;

import com.fazecast.jSerialComm.SerialPort;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import javafx.fxml.FXML;
import javafx.scene.control.Alert;
import javafx.scene.control.ChoiceBox;
import javafx.scene.control.Label;
import javafx.scene.control.TextField;
import javafx.scene.layout.GridPane;

public class PrimaryController {      

    //Variablendeklaration
    SerialPort comPort;
    SirenenSteuerung sirene;
    InputStream in;
    OutputStream out;
    boolean connectionLost;
    //Steuerung Subadressen    
    String[] subadressen_verzoegerung_data;
    String[] subadressen_data_neu;
    //Werte aus der Konfigurationsdatei
    String sperrzeiten_data;
    String wartezeiten_TETRA_data;
    String wartezeit_MSDS;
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
    
    /**
     * Reads the file strictly by position, one value per line, in this order: subaddresses, status
     * target ISSIs, authorised ISSIs, status values, GSSIs, sequences 0 to 9, input functions,
     * output functions, subaddress delays, then three single values. Every target array and all
     * ten entries of sirenensequenz_cB must already be allocated with at least the
     * SirenenSteuerung sizes, or an index or null error is thrown.
     */
    public void loadConfigFile(String fileName){
        StringBuilder fileContent_Builder = new StringBuilder();
        try {
            int i;
            BufferedReader inputStream_from_File;
            inputStream_from_File = new BufferedReader(new FileReader(fileName));
            System.out.println("FT638:LoadConfigFile:Lese aus: " + fileName);
            String inputLine;           
            inputLine = inputStream_from_File.readLine();
            int indexOfRegsRead = 0;
            // Counts only the first four groups, so the check passes on the first pass whenever
            // the first line exists. The body then reads every group in full.
            int endOfRegisters = SirenenSteuerung.EEREG_SUBADR_REGS + SirenenSteuerung.EEREG_STATISSI_REGS + 1
                    + SirenenSteuerung.EEREG_AUTHISSI_REGS + SirenenSteuerung.EEREG_STATUS_REGS;
            // Running out of lines mid-pass does not stop the pass: readLine keeps returning null,
            // and the remaining entries are set to null.
            while ((inputLine != null) && (indexOfRegsRead < endOfRegisters)) {
                for(i = 0; i < SirenenSteuerung.EEREG_SUBADR_REGS ; i++){
                    indexOfRegsRead++;
                    subadressen_data_neu[i] = inputLine;
                    inputLine = inputStream_from_File.readLine();
                }
                // This group holds one line more than EEREG_STATISSI_REGS, and endOfRegisters
                // counts that extra line too, so both must change together.
                for(i = 0; i < SirenenSteuerung.EEREG_STATISSI_REGS + 1; i++){
                    indexOfRegsRead++;
                    statusziel_ISSIs_data[i] = inputLine;
                    inputLine = inputStream_from_File.readLine();
                }
                for(i = 0; i < SirenenSteuerung.EEREG_AUTHISSI_REGS; i++){
                    indexOfRegsRead++;
                    issi_data[i] = inputLine;
                    inputLine = inputStream_from_File.readLine(); 
                }
                for(i = 0; i < SirenenSteuerung.EEREG_STATUS_REGS; i++){
                    indexOfRegsRead++;
                    statuswerte_data[i] = inputLine;
                    inputLine = inputStream_from_File.readLine();
                }
                for(i = 0; i < SirenenSteuerung.EEREG_GSSI_REGS; i++){
                    indexOfRegsRead++;
                    gssis_data[i] = inputLine;
                    inputLine = inputStream_from_File.readLine();
                } 
                for(i = 0; i < SirenenSteuerung.EEREG_SIRENENSEQUENZ_REGS; i++){
                    indexOfRegsRead++;
                    sirenensequenz_0[i] = inputLine;
                    inputLine = inputStream_from_File.readLine();
                }
                for(i = 0; i < SirenenSteuerung.EEREG_SIRENENSEQUENZ_REGS; i++){
                    indexOfRegsRead++;
                    sirenensequenz_1[i] = inputLine;
                    inputLine = inputStream_from_File.readLine();
                }
                for(i = 0; i < SirenenSteuerung.EEREG_SIRENENSEQUENZ_REGS; i++){
                    indexOfRegsRead++;
                    sirenensequenz_2[i] = inputLine;
                    inputLine = inputStream_from_File.readLine();
                }
                for(i = 0; i < SirenenSteuerung.EEREG_SIRENENSEQUENZ_REGS; i++){
                    indexOfRegsRead++;
                    sirenensequenz_3[i] = inputLine;
                    inputLine = inputStream_from_File.readLine();
                }
                for(i = 0; i < SirenenSteuerung.EEREG_SIRENENSEQUENZ_REGS; i++){
                    indexOfRegsRead++;
                    sirenensequenz_4[i] = inputLine;
                    inputLine = inputStream_from_File.readLine();
                }
                for(i = 0; i < SirenenSteuerung.EEREG_SIRENENSEQUENZ_REGS; i++){
                    indexOfRegsRead++;
                    sirenensequenz_5[i] = inputLine;
                    inputLine = inputStream_from_File.readLine();
                }
                for(i = 0; i < SirenenSteuerung.EEREG_SIRENENSEQUENZ_REGS; i++){
                    indexOfRegsRead++;
                    sirenensequenz_6[i] = inputLine;
                    inputLine = inputStream_from_File.readLine();
                }
                for(i = 0; i < SirenenSteuerung.EEREG_SIRENENSEQUENZ_REGS; i++){
                    indexOfRegsRead++;
                    sirenensequenz_7[i] = inputLine;
                    inputLine = inputStream_from_File.readLine();
                }
                for(i = 0; i < SirenenSteuerung.EEREG_SIRENENSEQUENZ_REGS; i++){
                    indexOfRegsRead++;
                    sirenensequenz_8[i] = inputLine;
                    inputLine = inputStream_from_File.readLine();
                }
                for(i = 0; i < SirenenSteuerung.EEREG_SIRENENSEQUENZ_REGS; i++){
                    indexOfRegsRead++;
                    sirenensequenz_9[i] = inputLine;
                    inputLine = inputStream_from_File.readLine();
                }
                for(i = 0; i < SirenenSteuerung.EEREG_EINGANGSFUNKTIONEN_REGS; i++){
                    indexOfRegsRead++;
                    eingangsfunktionen_data[i] = inputLine;
                    inputLine = inputStream_from_File.readLine();
                }
                for(i = 0; i < SirenenSteuerung.EEREG_AUSGANGSFUNKTIONEN_REGS; i++){
                    indexOfRegsRead++;
                    ausgangsfunktionen_data[i] = inputLine;
                    inputLine = inputStream_from_File.readLine();
                }             
                for(i = 0; i < SirenenSteuerung.EEREG_SUBADR_DELAY_REGS; i++){
                    indexOfRegsRead++;
                    subadressen_verzoegerung_data[i] = inputLine;
                    inputLine = inputStream_from_File.readLine();
                }
                // Three single-line values follow the register groups. Reordering or resizing any
                // group shifts every value after it.
                sperrzeiten_data = inputLine;
                inputLine = inputStream_from_File.readLine();
                wartezeiten_TETRA_data = inputLine; 
                inputLine = inputStream_from_File.readLine();
                wartezeit_MSDS = inputLine;
                inputLine = inputStream_from_File.readLine();
                //set the sounds read out of the config file
                sirenensequenz_cB[0].setSequenz(sirenensequenz_0);
                sirenensequenz_cB[1].setSequenz(sirenensequenz_1);
                sirenensequenz_cB[2].setSequenz(sirenensequenz_2);
                sirenensequenz_cB[3].setSequenz(sirenensequenz_3);
                sirenensequenz_cB[4].setSequenz(sirenensequenz_4);
                sirenensequenz_cB[5].setSequenz(sirenensequenz_5);
                sirenensequenz_cB[6].setSequenz(sirenensequenz_6);
                sirenensequenz_cB[7].setSequenz(sirenensequenz_7);
                sirenensequenz_cB[8].setSequenz(sirenensequenz_8);
                sirenensequenz_cB[9].setSequenz(sirenensequenz_9);
            }
            System.out.println("FT638:LoadConfigFile: Inhalt der gelesenen Datei:\n" + fileContent_Builder.toString());
            inputStream_from_File.close();
        } catch (IOException e) {
            System.out.println("Datei nicht gefunden");
        }        
    }

    @FXML
    ChoiceBox cB_ports;

    @FXML
    private void btnVerbindenClicked() {
        System.out.println("Button clicked");
        try {
            // A null choice throws on toString and lands in the catch below, which shows the same
            // alert as a failed port.
            comPort = sirene.connect(cB_ports.getValue().toString());
            in = comPort.getInputStream();
            // The streams are taken before the device is checked. The temperature request serves
            // as that check: "keine Daten" means no reply, so the port is closed again and the UI
            // stays disabled.
            out = comPort.getOutputStream();
            //prüfen ob Verbindung hergestellt werden konnte
            if(sirene.readTemperatur().equals("keine Daten")){         
                System.out.println("Keine Antwort vom Gerät");          
                Alert alert = new Alert(Alert.AlertType.ERROR);
                alert.setTitle("Keine Verbindung möglich");
                alert.setContentText("Bitte gewählten Port überprüfen.");
                alert.show();
                sirene.disconnect();
            }else              
            {
                enable_UI_connect();
                connectionLost = false;
            }            
        } catch (Exception e) {  
            e.printStackTrace();                     
            Alert alert = new Alert(Alert.AlertType.ERROR);
            alert.setTitle("Keine Verbindung möglich");
            alert.setContentText("Bitte gewählten Port überprüfen.");
            alert.show();
            sirene.disconnect();
            connectionLost = true;
        }
    }
     
    @FXML
    private void btnTrennenClicked() {
        System.out.println("Button Trennen clicked");
        // connectionLost is reset to false only when a later connect passes the temperature check.
        sirene.disconnect();
        disable_UI_connect();
        connectionLost = true;
    }    
    
    @FXML//Elemente für Subadr I
    GridPane pane_Subadressen_I;
    //Elemente für Subadr II
    @FXML
    GridPane pane_Subadressen_II;  
    
    TextField[] TF_Subadressen;
    Label[] Lbl_Subadressen;
    GridPane[] pane_Label_TF_Subadressen;
    
    @FXML
    private void btn_Hex_dez_I_clicked() {
        // All thirteen buttons call the same method, so any of them switches every subaddress
        // field, not just the fields on its own page.
        switch_Subadresses_Hex_Dez();
    }
    
    //Button für die Umschaltung von Hex nach dezimal und umgekehrt
    @FXML
    private void btn_Hex_dez_II_clicked() {
        switch_Subadresses_Hex_Dez();
    }
    
    @FXML
    private void btn_Hex_dez_III_clicked() {        
        switch_Subadresses_Hex_Dez();
    }
    
    @FXML
    private void btn_Hex_dez_IV_clicked() {        
        switch_Subadresses_Hex_Dez();
    }
     
    @FXML
    private void btn_Hex_dez_V_clicked() {
        switch_Subadresses_Hex_Dez();
    }

    @FXML
    private void btn_Hex_dez_VI_clicked() {
        switch_Subadresses_Hex_Dez();
    }
    
    @FXML
    private void btn_Hex_dez_VII_clicked() {
        switch_Subadresses_Hex_Dez();
    }
    
    @FXML
    private void btn_Hex_dez_VIII_clicked() {        
       switch_Subadresses_Hex_Dez();
    }
    
    @FXML
    private void btn_Hex_dez_IX_clicked() {
        switch_Subadresses_Hex_Dez();
    }

    @FXML
    private void btn_Hex_dez_X_clicked() {        
        switch_Subadresses_Hex_Dez();
    }
    
    @FXML
    private void btn_Hex_dez_XI_clicked() {        
        switch_Subadresses_Hex_Dez();
    }
    
    @FXML
    private void btn_Hex_dez_XII_clicked() {        
        switch_Subadresses_Hex_Dez();
    }
    
    @FXML
    private void btn_Hex_dez_XIII_clicked() {        
        switch_Subadresses_Hex_Dez();
    }
      
    /**
     * Lays out 128 subaddress cells, 64 per pane. Each cell is a small grid with the label at
     * column 0 and the text field at column 1. TF_Subadressen, Lbl_Subadressen and
     * pane_Label_TF_Subadressen need at least 128 entries each.
     */
    public void build_Subadress_ui(){     
        int adress_nr = 0;       
        // The inner loops add exactly 64 cells, so each while runs once; its condition only guards
        // the start index.
        while(adress_nr < 64){    
            for(int i = 0; i < 8; i++){
                for(int j = 0; j < 8; j++){
                    // i is the column and j the row, so numbering runs down each column first:
                    // index 10 sits in column 1, row 2.
                    pane_Subadressen_I.add(pane_Label_TF_Subadressen[adress_nr], i, j);
                    pane_Label_TF_Subadressen[adress_nr].add(Lbl_Subadressen[adress_nr], 0, 0);
                    if(adress_nr < 9){
                        // Labels are 1-based and zero-padded to three digits: index 0 shows
                        // "001:", and index 127 shows "128:".
                        Lbl_Subadressen[adress_nr].setText(String.format("%03d", adress_nr + 1) + ":");
                    }else{
                        Lbl_Subadressen[adress_nr].setText(String.format("%03d", adress_nr + 1) + ":");
                    }
                    pane_Label_TF_Subadressen[adress_nr].add(TF_Subadressen[adress_nr], 1, 0);
                    adress_nr++;                    
                }                
            }            
        }
        while(adress_nr < 128){    
            for(int i = 0; i < 8; i++){
                for(int j = 0; j < 8; j++){
                    pane_Subadressen_II.add(pane_Label_TF_Subadressen[adress_nr], i, j);
                    pane_Label_TF_Subadressen[adress_nr].add(Lbl_Subadressen[adress_nr], 0, 0);                    
                    Lbl_Subadressen[adress_nr].setText(String.format("%03d", adress_nr + 1) + ":");                    
                    pane_Label_TF_Subadressen[adress_nr].add(TF_Subadressen[adress_nr], 1, 0);
                    adress_nr++;                    
                }                
            }            
        }        
    }
}
