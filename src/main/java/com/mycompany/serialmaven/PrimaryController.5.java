package com.mycompany.serialmaven;

import java.io.OutputStream;

import javafx.application.Platform;
import javafx.concurrent.Task;
import javafx.fxml.FXML;
import javafx.scene.Cursor;
import javafx.scene.control.Alert;
import javafx.scene.control.Button;
import javafx.scene.control.ProgressBar;
import javafx.scene.control.TextField;
import javafx.stage.Stage;

/**
 * Controller for the FXML view. It collects the settings from the GUI controls, converts them to
 * raw register content and writes them to the device through SirenenSteuerung on a background
 * thread.
 */
public class PrimaryController {
    
    /**
     * Set by the write thread while it runs. It is cleared when the full write finishes or when an
     * exception occurs.
     */
    boolean readWriteIsActive = false;
    /**
     * Polled by the write thread, which does not start writing while this is true.
     */
    boolean updateInfoTextIsActive = false;
    
    @FXML
    Button btnVerbinden;
    
    @FXML
    Button btnSenden;
    @FXML
    Button btnSpeichern;
    
    
    private Stage myPrimaryStage;
   
   SirenenSteuerung sirene;
   
    /**
     * Set by the write thread and read in the closing Platform.runLater callback to decide whether
     * to disconnect and show the error alert.
     */
    boolean connectionLost;
   

    OutputStream out;
    
    String wartezeiten_TETRA_data;
   
    
    String sperrzeiten_data_write;
    String wartezeiten_TETRA_data_write;
    String wartezeit_MSDS_write;
    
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
    
    String[] sirenensequenz_0_data;
    String[] sirenensequenz_1_data;
    String[] sirenensequenz_2_data;
    String[] sirenensequenz_3_data;
    String[] sirenensequenz_4_data;
    String[] sirenensequenz_5_data;
    String[] sirenensequenz_6_data;
    String[] sirenensequenz_7_data;
    String[] sirenensequenz_8_data;
    String[] sirenensequenz_9_data;

    Sirenensequenz_cB[] sirenensequenz_cB;
    
    
    
    Eingangsfunktionen_cBs_TF[] eingangsfunktionen_cBs_TF;
    Ausgangsfunktionen_cBs[] ausgangsfunktionen_cBs;
    
    
    @FXML
    Button btn_read;
    @FXML
    Button btn_write;
    
   
    @FXML
    Button openFile;
    
    @FXML
    TextField tF_filename;
    
    @FXML
    Button btnReadAll;
    
    @FXML
    Button btnWriteAll;
    
    @FXML
    ProgressBar pB_progress;
    
    @FXML
    Button btn_trennen;
    
   
    
    /**
     * Reads every value from the GUI on the FX thread and converts it to raw register content.
     * Only then does it start a thread that writes the values to the device in a fixed order,
     * restarts the device and disconnects.
     */
    @FXML
    private void btnWriteRegClicked() { 
        disable_UI_readReg();
        
        System.out.println("Lesen geklickt!");
        
        sirenensequenz_0_data = new String[10];
        sirenensequenz_1_data = new String[10];
        sirenensequenz_2_data = new String[10];
        sirenensequenz_3_data = new String[10];
        sirenensequenz_4_data = new String[10];
        sirenensequenz_5_data = new String[10];
        sirenensequenz_6_data = new String[10];
        sirenensequenz_7_data = new String[10];
        sirenensequenz_8_data = new String[10];
        sirenensequenz_9_data = new String[10];
        
        
        // The wait cursor stays until the final runLater in the write thread, or the catch below,
        // sets it back to default.
        myPrimaryStage.getScene().setCursor(Cursor.WAIT);
        pB_progress.setProgress(0);
        
        try {
            
           String[] data_issi = getData_issi();
           String[] data_statuswerte = getData_statuswerte();
           String[] data_statuszielISSIs = getData_statuszielISSIs();
           String[] data_subadressen_neu = getData_subadressen_neu();
           String[] data_subadressen_verzoegerung = getData_subadressen_verzoegerung();
           String[] data_eingangsfunktionen = getData_eingangsfunktionen();
           String[] data_ausgangsfunktionen = getData_ausgangsfunktionen();
           String[] data_gssis = getData_GSSIs();
           
     
            
            // getData() is called for every sequence entry before any getSequenz() below is read;
            // its return value is not used here.
            for(int i=0;i<SirenenSteuerung.EEREG_SIRENENSEQUENZ_REGS;i++)
            {
                 sirenensequenz_cB[i].getData();
            }
            System.out.println("Sirenensequenzen 0:");
            for(int i=0;i<10;i++)
            {
                System.out.println(sirenensequenz_cB[0].getSequenz()[i]);
            }
            
            
            sirenensequenz_0_data = sirenensequenz_cB[0].getSequenz();
            sirenensequenz_1_data = sirenensequenz_cB[1].getSequenz();
            sirenensequenz_2_data = sirenensequenz_cB[2].getSequenz();
            sirenensequenz_3_data = sirenensequenz_cB[3].getSequenz();
            sirenensequenz_4_data = sirenensequenz_cB[4].getSequenz();
            sirenensequenz_5_data = sirenensequenz_cB[5].getSequenz();
            sirenensequenz_6_data = sirenensequenz_cB[6].getSequenz();
            sirenensequenz_7_data = sirenensequenz_cB[7].getSequenz();
            sirenensequenz_8_data = sirenensequenz_cB[8].getSequenz();
            sirenensequenz_9_data = sirenensequenz_cB[9].getSequenz();
                   
            
            sperrzeiten_data_write = getData_Sperrzeiten();
            wartezeiten_TETRA_data_write = getData_WartezeitTETRARueckmeldung();
            wartezeit_MSDS_write = getData_WartezeitTETRA_MSDS();

               
            
             //alle Daten von GUI auf Rohdaten umrechnen
            for(int i=0;i<128;i++) data_subadressen_neu[i] = get_Register_Inhalt(data_subadressen_neu[i]);
            
            // Only the first 74 entries are converted, so getData_issi() must return at least 74
            // elements or the catch below is reached.
            for(int i=0;i<74;i++) data_issi[i] =  get_Register_Inhalt(data_issi[i]);
            
            for(int i=0;i<data_statuswerte.length;i++) data_statuswerte[i]= get_Register_Inhalt(data_statuswerte[i]);
                
            for(int i=0;i<data_statuszielISSIs.length;i++) data_statuszielISSIs[i] = get_Register_Inhalt(data_statuszielISSIs[i]);
              
            // Fixed count of 128, so the GSSI array must have at least 128 elements.
            for(int i=0;i<128;i++) {
                
                data_gssis[i] = get_Register_Inhalt(data_gssis[i]);
            
            }
            System.out.println("GSSIS Rohdaten fertig");
            for(int i=0;i<data_eingangsfunktionen.length;i++){ 
                data_eingangsfunktionen[i] = get_Register_Inhalt(data_eingangsfunktionen[i]);
            }
            
            for(int i=0;i<data_ausgangsfunktionen.length;i++) data_ausgangsfunktionen[i] = get_Register_Inhalt(data_ausgangsfunktionen[i]);
            System.out.println("Ausgangsfunktionen  Rohdaten fertig");
            
            for(int i=0;i<data_subadressen_verzoegerung.length;i++) {
                data_subadressen_verzoegerung[i] = get_Register_Inhalt(data_subadressen_verzoegerung[i]);
            }
            System.out.println("subadressen verzögerung  Rohdaten fertig");
            // The bound comes from sirenensequenz_0, not from the data array, so sirenensequenz_0
            // must be non-null and no longer than the array returned by getSequenz(). Only values
            // longer than 12 characters are converted; shorter ones are written unchanged.
            for(int i=0;i<sirenensequenz_0.length;i++) { 
                System.out.println("sirenensequenz 0 vor getRegisterInhalt:"+sirenensequenz_0_data[i]);
                if(sirenensequenz_0_data[i].length()>12)sirenensequenz_0_data[i] = get_Register_Inhalt(sirenensequenz_0_data[i]);
                System.out.println("sirenensequenz 0 nach getRegisterInhalt:"+sirenensequenz_0_data[i]);
            }
            for(int i=0;i<sirenensequenz_1.length;i++){ if(sirenensequenz_1_data[i].length()>12)sirenensequenz_1_data[i] = get_Register_Inhalt(sirenensequenz_1_data[i]);}
            for(int i=0;i<sirenensequenz_2.length;i++){ if(sirenensequenz_2_data[i].length()>12)sirenensequenz_2_data[i] = get_Register_Inhalt(sirenensequenz_2_data[i]);}
            for(int i=0;i<sirenensequenz_3.length;i++){ if(sirenensequenz_3_data[i].length()>12)sirenensequenz_3_data[i] = get_Register_Inhalt(sirenensequenz_3_data[i]);}
            for(int i=0;i<sirenensequenz_4.length;i++){ if(sirenensequenz_4_data[i].length()>12)sirenensequenz_4_data[i] = get_Register_Inhalt(sirenensequenz_4_data[i]);}
            for(int i=0;i<sirenensequenz_5.length;i++){ if(sirenensequenz_5_data[i].length()>12)sirenensequenz_5_data[i] = get_Register_Inhalt(sirenensequenz_5_data[i]);}
            for(int i=0;i<sirenensequenz_6.length;i++){ if(sirenensequenz_6_data[i].length()>12)sirenensequenz_6_data[i] = get_Register_Inhalt(sirenensequenz_6_data[i]);}
            for(int i=0;i<sirenensequenz_7.length;i++){ if(sirenensequenz_7_data[i].length()>12)sirenensequenz_7_data[i] = get_Register_Inhalt(sirenensequenz_7_data[i]);}
            for(int i=0;i<sirenensequenz_8.length;i++){ if(sirenensequenz_8_data[i].length()>12)sirenensequenz_8_data[i] = get_Register_Inhalt(sirenensequenz_8_data[i]);}
            for(int i=0;i<sirenensequenz_9.length;i++){ if(sirenensequenz_9_data[i].length()>12)sirenensequenz_9_data[i] = get_Register_Inhalt(sirenensequenz_9_data[i]);}
            
                // The same rule applies here: a value of 12 characters or fewer is written as it
                // stands, and a null value ends up in the catch below.
                if(sperrzeiten_data_write.length()>12)sperrzeiten_data_write = get_Register_Inhalt(sperrzeiten_data_write);
                if(wartezeiten_TETRA_data_write.length()>12)wartezeiten_TETRA_data_write = get_Register_Inhalt(wartezeiten_TETRA_data_write);
                if(wartezeit_MSDS_write.length()>12)wartezeit_MSDS_write = get_Register_Inhalt(wartezeit_MSDS_write);

            
            
            System.out.println("Hier alles ok, schreibre jetzt");
             // the write sequence runs directly in run(); call() is not used
             Task task = new Task<Void>() {
                 @Override public void run() {
                     
                     
                     Platform.runLater(new Runnable() {
                        @Override
                            public void run() {
                                
                                
                            }
                        });
                     // Reset on every run so that a failure from an earlier write does not skip
                     // this one.
                     connectionLost = false;
                     System.out.println("Thread Schreiben: gestartet"); 
                     readWriteIsActive = true;
                     // Polls every 500 ms with no time limit. If the flag never clears, the thread
                     // stays here and nothing is written.
                     while(updateInfoTextIsActive){ 
                         System.out.println("Thread Schreiben: warte bis Infotext fertig ist");
                         try { Thread.sleep(500); } catch (Exception e) {}  
                     }
                     
                  
                    
                     System.out.println("Thread Schreiben: Infotext fertig");
                     
                    try { Thread.sleep(1000); } catch (Exception e) {}  
                    
                    try{
                        
                         //write data
                         connectionLost =  sirene.writeStatuswerte(data_statuswerte);
                         // Each step runs only if the previous write returned false. A true return
                         // skips all later writes as well as the restart and disconnect.
                         if(!connectionLost){ 
                             pB_progress.setProgress(0.1); 
                             connectionLost =  sirene.writeStatusziel_ISSIs(data_statuszielISSIs);
                         }

                        
                         if(!connectionLost){ 
                             pB_progress.setProgress(0.2); 
                             connectionLost =  sirene.writeSubadressen_neu(data_subadressen_neu);
                         }

                        
                         if(!connectionLost){
                             pB_progress.setProgress(0.3);
                             connectionLost =  sirene.writeGSISSs(data_gssis);
 
                             connectionLost = sirene.writeSubadressenVerzoegerung(data_subadressen_verzoegerung);
                         }
                                   
                                  
                         if(!connectionLost){
                             pB_progress.setProgress(0.4);   
                             connectionLost =  sirene.writeISSIS(data_issi);
                         }
                             
                         if(!connectionLost){ 
                             pB_progress.setProgress(0.5);
                             connectionLost = sirene.writeEingangsfunktionen(data_eingangsfunktionen);
                         }

                    
                         if(!connectionLost){
                             connectionLost = sirene.writeAusgangsfunktionen(data_ausgangsfunktionen);
                             pB_progress.setProgress(0.6);  
                         }
                                 
       
                        if(!connectionLost) {
                            System.out.println("Sirenensequenz 0 vorm Schreiben:");
                            for(int i=0;i<SirenenSteuerung.EEREG_SIRENENSEQUENZ_REGS;i++) System.out.println(sirenensequenz_0[i]);
                            sirene.writeSirenensequenz_0(sirenensequenz_0_data);
                            sirene.writeSirenensequenz_1(sirenensequenz_1_data); 
                            sirene.writeSirenensequenz_2(sirenensequenz_2_data);
                            pB_progress.setProgress(0.7);  
                            sirene.writeSirenensequenz_3(sirenensequenz_3_data);
                            sirene.writeSirenensequenz_4(sirenensequenz_4_data);
                            sirene.writeSirenensequenz_5(sirenensequenz_5_data);  
                            pB_progress.setProgress(0.8);  
                            sirene.writeSirenensequenz_6(sirenensequenz_6_data);                
                            sirene.writeSirenensequenz_7(sirenensequenz_7_data);    
                            sirene.writeSirenensequenz_8(sirenensequenz_8_data);                
                            pB_progress.setProgress(0.9);
                            sirene.writeSirenensequenz_9(sirenensequenz_9_data);                
                            
              
                            sirene.writeWartezeitSperrzeiten(sperrzeiten_data_write);                  
                            sirene.writeWartezeitTETRARueckmeldung(wartezeiten_TETRA_data_write);   
                        }
                                 
                        if(!connectionLost) {
                            
                            sirene.writeWartezeitTETRA_MSDS(wartezeit_MSDS_write);
                            pB_progress.setProgress(1); 

                            // The restart and disconnect happen only after every block above has
                            // run without a reported connection loss.
                            System.out.println(sirene.neustart()); //Gerät Neu starten:           
                            sirene.disconnect();
                            disable_UI_connect();
                            
                            readWriteIsActive = false;
                        }
                         
                        
                    }
                    catch(Exception e){
                        e.printStackTrace();
                        
                        connectionLost = true;
                        readWriteIsActive = false;
                    }
                    
                    
                     // UI cleanup runs back on the FX thread, whether the write succeeded or
                     // failed.
                     Platform.runLater(new Runnable() {
                        @Override
                            public void run() {
                                
                                System.out.println("RunLater Schreiben");
                                myPrimaryStage.getScene().setCursor(Cursor.DEFAULT);
                                pB_progress.setProgress(0);
                                 
                                // enable_UI_readReg runs first and disable_UI_connect then
                                // overrides it. The net result is that the file controls are
                                // enabled, only the connect button is active among the device
                                // buttons, and the user has to reconnect.
                                enable_UI_readReg();
                                disable_UI_connect();
                                  
                                if(connectionLost){
                                    sirene.disconnect();
                                    disable_UI_connect();
                                
                                    Alert alert = new Alert(Alert.AlertType.ERROR);
                                    alert.setTitle("Keine Verbindung möglich");
                                    alert.setContentText("Keine Antwort vom Gerät.\nBitte gewählten Port überprüfen.");
                                    alert.show();
                                }
                                
                            }
                        });
                 }

                 // Never reached from run(), because run() is overridden and does not delegate to
                 // it.
                 @Override protected Void call() throws Exception {
                     throw new UnsupportedOperationException("Not supported yet.");
                 }
             };
        
            new Thread(task).start();
          

        }
        catch(Exception e){
            System.out.println("Nix zu schreiben weil keine Datei da");
            Alert alert = new Alert(Alert.AlertType.ERROR);
            alert.setTitle("Fehler");
            alert.setContentText("Keine gültigen Daten.");
            alert.show();
            myPrimaryStage.getScene().setCursor(Cursor.DEFAULT);
        }
    }
    
   
    
    /**
     * Returns one string per input-function register, in register order and converted to upper
     * case. eingangsfunktionen_cBs_TF must hold at least EEREG_EINGANGSFUNKTIONEN_REGS entries. A
     * null from getData() throws at toUpperCase.
     */
    private String[] getData_eingangsfunktionen(){
        
        String[] data = new String[SirenenSteuerung.EEREG_EINGANGSFUNKTIONEN_REGS];
        int register = SirenenSteuerung.EEREG_EINGANGSFUNKTIONEN_START;
      
        System.out.println("Eingangsfunktionen:");
        
        for(int i=0;i<SirenenSteuerung.EEREG_EINGANGSFUNKTIONEN_REGS;i++){
            
            data[i] = eingangsfunktionen_cBs_TF[i].getData();
            System.out.println(data[i]);
            register++;
        }
        
        // Upper-casing happens here, before get_Register_Inhalt converts the values.
        for(int i=0;i<SirenenSteuerung.EEREG_EINGANGSFUNKTIONEN_REGS;i++) data[i] = data[i].toUpperCase();
        
        return data;
    }
    
    
    /**
     * Returns one string per output-function register, in register order. Unlike the input
     * functions, the values are not upper-cased.
     */
    private String[] getData_ausgangsfunktionen(){
        
        String[] data = new String[SirenenSteuerung.EEREG_AUSGANGSFUNKTIONEN_REGS];
        int register = SirenenSteuerung.EEREG_AUSGANGSFUNKTIONEN_START;
      
        
        for(int i=0;i<SirenenSteuerung.EEREG_AUSGANGSFUNKTIONEN_REGS;i++){
            
            data[i] = ausgangsfunktionen_cBs[i].getData();
            register++;
        }
        
        return data;
    }

    /**
     * UI state while connected: the connect button is locked and all device actions are available.
     */
    public void enable_UI_connect(){
        
        btnVerbinden.setDisable(true);
        btn_read.setDisable(false);
        btn_write.setDisable(false);
        btn_trennen.setDisable(false);
        btnReadAll.setDisable(false);
        btnWriteAll.setDisable(false);
        btnSenden.setDisable(false);
    }
    /**
     * UI state while disconnected: progress is reset and only the connect button is usable.
     */
    public void disable_UI_connect(){
        pB_progress.setProgress(0);
        btnVerbinden.setDisable(false);
        btn_read.setDisable(true);
        btn_write.setDisable(true);
        btn_trennen.setDisable(true);
        btnReadAll.setDisable(true);
        btnWriteAll.setDisable(true);
        btnSenden.setDisable(true);
    }
    
    /**
     * Locks the file input and the connection buttons while a read or write is running.
     */
    public void disable_UI_readReg(){
        tF_filename.setDisable(true);
        openFile.setDisable(true);
        btnVerbinden.setDisable(true);
        btn_read.setDisable(true);
        btn_write.setDisable(true);
        btn_trennen.setDisable(true);
    }
    
    /**
     * Unlocks the file and read/write controls but leaves the connect button disabled, because the
     * connection is still open.
     */
    public void enable_UI_readReg(){
        tF_filename.setDisable(false);
        openFile.setDisable(false);
        btnVerbinden.setDisable(true);
        btn_read.setDisable(false);
        btn_write.setDisable(false);
        btn_trennen.setDisable(false);
    }
    
   
    public void enable_UI_rw_file(){
    
        btnSpeichern.setDisable(false);
    }
    public void disable_UI_rw_file(){ 
        
        btnSpeichern.setDisable(true);
    }
    
}
