package com.mycompany.serialmaven;
import java.io.OutputStream;
import java.util.Scanner;

import javafx.application.Platform;
import javafx.concurrent.Task;
import javafx.fxml.FXML;
import javafx.scene.Cursor;
import javafx.scene.control.Alert;
import javafx.scene.control.Button;
import javafx.scene.control.ProgressBar;
import javafx.scene.control.TextArea;
import javafx.stage.Stage;

/**
 * Controller for the main view. A read task and an info-text task share the device link `sirene`
 * and take turns through the flags `readWriteIsActive` and `updateInfoTextIsActive`.
 */
public class PrimaryController {

    @FXML
    private void btnReadRegClicked() {
        subadressen_hex = true;
        // The wait cursor and the disabled controls stay in place until the closing `runLater`
        // block in the task resets them, whether the read succeeded or failed.
        myPrimaryStage.getScene().setCursor(Cursor.WAIT);
        pB_progress.setProgress(0);
        disable_UI_readReg();
        // `run()` is overridden, so the thread runs this body directly and `call()` below is never
        // reached.
        Task task = new Task<Void>() {
            @Override
            public void run() {
                Platform.runLater(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
                connectionLost = false;
                // This is set before waiting, so the info-text task pauses at its next check while
                // the wait below lets its current pass finish. Both tasks then never use the
                // device at the same time.
                readWriteIsActive = true;
                while (updateInfoTextIsActive) {
                    System.out.println("Thread Lesen: warte bis Infotext fertig ist");
                    try {
                        Thread.sleep(500);
                    } catch (Exception e) {

                    }
                }
                System.out.println("Thread Lesen: Infotext fertig");
                try {
                    // Sequence 0 is read first as a probe. A "keine Daten" reply here skips the
                    // whole register read and goes straight to the error dialog.
                    if (sirene.read_Sirenensequenz_0()[0].equals("keine Daten")) {
                        connectionLost = true;
                        System.out.println("connectionLost");
                    }
                    // Each block runs only while no reply has started with "keine Daten". After
                    // the first such reply, the rest of the reads are skipped. The progress bar
                    // advances in steps of 0.1 up to 1.0.
                    if (connectionLost == false) {
                        subadressen_data_neu = sirene.readASubadresses_neu();
                        subadressen_verzoegerung_data = sirene.readSubadressenVerzoegerung();
                        if (subadressen_data_neu[0].equals("keine Daten")) {
                            connectionLost = true;
                        }
                        if (connectionLost == false) {
                            pB_progress.setProgress(0.1);
                            issi_data = sirene.readISSIs();
                        }
                        if (issi_data[0].equals("keine Daten")) {
                            connectionLost = true;
                        }
                        if (connectionLost == false) {
                            pB_progress.setProgress(0.2);
                            gssis_data = sirene.read_GSSIS();
                        }
                        if (gssis_data[0].equals("keine Daten")) {
                            connectionLost = true;
                        }
                        if (connectionLost == false) {
                            pB_progress.setProgress(0.3);
                            statuswerte_data = sirene.readStatuswerte();
                        }
                        if (statuswerte_data[0].equals("keine Daten")) {
                            connectionLost = true;
                        }
                        if (connectionLost == false) {
                            pB_progress.setProgress(0.4);
                            statusziel_ISSIs_data = sirene.readStatusziel_ISSIs();
                        }
                        if (statusziel_ISSIs_data[0].equals("keine Daten")) {
                            connectionLost = true;
                        }
                        if (connectionLost == false) {
                            pB_progress.setProgress(0.5);
                            sirenensequenz_0 = sirene.read_Sirenensequenz_0();
                        }
                        if (sirenensequenz_0[0].equals("keine Daten")) {
                            connectionLost = true;
                        }
                        // Sequences are read in groups of three. Each group's last array is then
                        // checked for the sentinel before the next group starts.
                        if (connectionLost == false) {
                            sirenensequenz_cB[0].setSequenz(sirenensequenz_0);
                            pB_progress.setProgress(0.6);
                            sirenensequenz_1 = sirene.read_Sirenensequenz_1();
                            sirenensequenz_cB[1].setSequenz(sirenensequenz_1);
                            sirenensequenz_2 = sirene.read_Sirenensequenz_2();
                            sirenensequenz_cB[2].setSequenz(sirenensequenz_2);
                            sirenensequenz_3 = sirene.read_Sirenensequenz_3();
                            sirenensequenz_cB[3].setSequenz(sirenensequenz_3);
                        }
                        if (sirenensequenz_3[0].equals("keine Daten")) {
                            connectionLost = true;
                        }
                        if (connectionLost == false) {
                            pB_progress.setProgress(0.7);
                            sirenensequenz_4 = sirene.read_Sirenensequenz_4();
                            sirenensequenz_cB[4].setSequenz(sirenensequenz_4);
                            sirenensequenz_5 = sirene.read_Sirenensequenz_5();
                            sirenensequenz_cB[5].setSequenz(sirenensequenz_5);
                            sirenensequenz_6 = sirene.read_Sirenensequenz_6();
                            sirenensequenz_cB[6].setSequenz(sirenensequenz_6);
                        }
                        if (sirenensequenz_6[0].equals("keine Daten")) {
                            connectionLost = true;
                        }
                        if (connectionLost == false) {
                            pB_progress.setProgress(0.8);
                            sirenensequenz_7 = sirene.read_Sirenensequenz_7();
                            sirenensequenz_cB[7].setSequenz(sirenensequenz_7);
                            sirenensequenz_8 = sirene.read_Sirenensequenz_8();
                            sirenensequenz_cB[8].setSequenz(sirenensequenz_8);
                            sirenensequenz_9 = sirene.read_Sirenensequenz_9();
                            sirenensequenz_cB[9].setSequenz(sirenensequenz_9);
                        }
                        if (sirenensequenz_9[0].equals("keine Daten")) {
                            connectionLost = true;
                        }
                        if (connectionLost == false) {
                            pB_progress.setProgress(0.9);
                            eingangsfunktionen_data = sirene.read_Eingangsfunktionen();
                            ausgangsfunktionen_data = sirene.read_Ausgangsfunktionen();
                            sperrzeiten_data = sirene.readSperrzeiten();
                            wartezeiten_TETRA_data = sirene.readWartezeitTETRARueckmeldung();
                            wartezeit_MSDS = sirene.readWartezeitTETRA_MSDS();
                        }
                        // The last value read is a single string rather than an array, so it is
                        // compared whole.
                        if (wartezeit_MSDS.equals("keine Daten")) {
                            connectionLost = true;
                        } else {
                            pB_progress.setProgress(1.0);
                        }
                    }
                } catch (Exception e) {
                    // Any exception during the reads ends in the same error path as a "keine
                    // Daten" reply.
                    connectionLost = true;
                    readWriteIsActive = false;
                }
                // The final UI work is posted to the FX thread. `readWriteIsActive` is cleared
                // there, so the info-text task resumes only after the controls have been filled or
                // the connection has been closed.
                Platform.runLater(new Runnable() {
                    @Override
                    public void run() {
                        myPrimaryStage.getScene().setCursor(Cursor.DEFAULT);
                        readWriteIsActive = false;
                        if (connectionLost == false) {
                            fill_ui_with_data();
                            btn_write.setDisable(false);// <-- hier ohne Hinweis
                            pB_progress.setProgress(0);
                            enable_UI_readReg();
                        } else {
                            pB_progress.setProgress(0);
                            btnTrennenClicked();
                            Alert alert = new Alert(Alert.AlertType.ERROR);
                            alert.setTitle("Keine Verbindung möglich");
                            alert.setContentText("Keine Antwort vom Gerät.\nBitte gewählten Port überprüfen.");
                            alert.show();
                        }
                    }
                });
            }

            @Override
            protected Void call() throws Exception {
                throw new UnsupportedOperationException("Not supported yet.");
            }

        };
        new Thread(task).start();
    }    
    Task updateInfotextTask;
    boolean updateInfoTextIsAlive = false;
    boolean infotext_isSelected = false;
    /**
     * True while the read task owns the device. The info-text task idles while it is set.
     */
    boolean readWriteIsActive = false;
    /**
     * True while the info-text task is talking to the device. The read task waits until it is
     * false.
     */
    boolean updateInfoTextIsActive = false;

    /**
     * Builds the task that polls the device for temperature, input voltage and info text while
     * `infotext_isSelected` is true. It pauses whenever a read is active.
     */
    private void updateInfoText() {
        updateInfotextTask = new Task<Void>() {
            @Override
            public void run() {
                Platform.runLater(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
                updateInfoTextIsActive = true;
                // This shares the `connectionLost` flag with the read task and clears any earlier
                // loss before polling.
                connectionLost = false;
                while (infotext_isSelected) {
                    while (readWriteIsActive && infotext_isSelected) {
                        try {
                            Thread.sleep(500);
                            // This is cleared during every pause, so a read task waiting on this
                            // flag can proceed.
                            updateInfoTextIsActive = false;
                            System.out.println("Thread Infotext: SCHLÄFT");
                            if (readWriteIsActive) {
                                System.out.println("READ/WRITE");
                            }
                            if (infotext_isSelected == false) {
                                System.out.println("NOT SELECTED");
                            }
                        } catch (Exception e) {
                        }
                    }
                    if (infotext_isSelected) {
                        System.out.println("Thread Infotext: WACH");
                        updateInfoTextIsActive = true;
                        // `s` collects temperature, voltage, a blank line and the info text. If
                        // any of the three replies is a sentinel, `newText` stays false and both
                        // text areas keep their previous content.
                        String s = "";
                        String neueDaten = "";
                        String data_tA_I = "";
                        String data_tA_II = "";
                        int rowcount = 0;
                        boolean newText = true;
                        try {
                            neueDaten = sirene.readTemperatur();
                            // Both "keine Daten" and the shorter "e Daten" count as no reply.
                            if (neueDaten.equals("keine Daten") || neueDaten.equals("e Daten")) {
                                newText = false;
                            } else {
                                s += neueDaten + "\n";
                                System.out.println("Temperatur Daten: " + s);
                            }
                            neueDaten = sirene.readEingangsspannung();
                            if (neueDaten.equals("keine Daten") || neueDaten.equals("e Daten")) {
                                newText = false;
                            } else {
                                s += neueDaten + "\n\n";
                            }
                            neueDaten = sirene.readInfotext();
                            // Only the prefix is compared, so a longer reply that begins with a
                            // sentinel still counts as no data.
                            if (neueDaten.substring(0, 11).equals("keine Daten") || neueDaten.substring(0, 7).equals("e Daten")) {
                                newText = false;
                            } else {
                                s += neueDaten + "\n";
                            }
                            System.out.println("Infotext gelesen");
                            if (newText) {
                                System.out.println("Scanner für anzeige:");
                                Scanner scanner = new Scanner(s);
                                while (scanner.hasNextLine()) {
                                    // The first 22 lines go to the first area and the rest to the
                                    // second. For example, 30 lines split into 22 and 8.
                                    if (rowcount < 22) {
                                        data_tA_I += scanner.nextLine() + "\n";
                                    } else {
                                        data_tA_II += scanner.nextLine() + "\n";
                                    }
                                    rowcount++;
                                }
                                scanner.close();
                                tA_Infotext.setText(data_tA_I);
                                tA_Infotext_II.setText(data_tA_II);
                            }
                            updateInfoTextIsActive = false; //auch bei neuText = false!
                        } catch (Exception e) {
                            System.out.println("Exception in THread UpdateInfoText");
                            e.printStackTrace();
                            updateInfoTextIsActive = false;
                        }
                    } else {
                        updateInfoTextIsActive = false;
                    }
                }
                // Both flags are cleared when polling stops. This keeps a later read from waiting
                // on this task and marks the task as no longer running.
                updateInfoTextIsActive = false;
                updateInfoTextIsAlive = false;
            }

            @Override
            protected Void call() throws Exception {
                throw new UnsupportedOperationException("Not supported yet.");
            }
        };
    }
    @FXML
    TextArea tA_Infotext;
    @FXML
    TextArea tA_Infotext_II;
    private Stage myPrimaryStage;
    boolean subadressen_hex = true;

    SirenenSteuerung sirene;
    boolean connectionLost;
    OutputStream out;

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

    @FXML
    Button btn_write;

    @FXML
    ProgressBar pB_progress;
}
