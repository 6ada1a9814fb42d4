package com.mycompany.serialmaven;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;

import javafx.application.Platform;
import javafx.concurrent.Task;
import javafx.fxml.FXML;
import javafx.scene.Cursor;
import javafx.scene.control.Alert;
import javafx.scene.control.Button;
import javafx.scene.control.ProgressBar;
import javafx.scene.control.TextArea;
import javafx.scene.control.TextField;
import javafx.stage.FileChooser;
import javafx.stage.Stage;

/**
 * Controller of the main window. Holds, among others, the handlers that send
 * a command, read all registers from the device into a file, and write a file's
 * registers back to the device.
 */
public class PrimaryController {

    /**
     * True while a read-all or write-all pass is talking to the device. Both passes first wait for
     * updateInfoTextIsActive to become false.
     */
    boolean readWriteIsActive = false;
    boolean updateInfoTextIsActive = false;
    @FXML
    TextArea tF_output;
    @FXML
    TextField tfEingabe;
    File saveDateiAlleRegister;
    File fileWriteAll;
    String string_all_regs = "";
    String[] all_regs_for_write;
    private Stage myPrimaryStage;
    String filename = "";
    SirenenSteuerung sirene;
    boolean connectionLost;
    OutputStream out;

    public void setMyPrimaryStage(Stage primaryStage) {
        this.myPrimaryStage = primaryStage;
    }

    @FXML
    private void btnSendenClicked() throws IOException {
        sirene.sendData(tfEingabe.getText());
        try {
            // Gives the device 100 ms to answer before the reply is read.
            Thread.sleep(100);
        } catch (InterruptedException ex) {
            ex.printStackTrace();
        }

        String data = sirene.receiveData();

        tF_output.setText(data);
    }
    @FXML
    Button openFile;
    @FXML
    ProgressBar pB_progress;

    @FXML
    private void btnReadAllClicked() {
        FileChooser fileChooser = new FileChooser();
        fileChooser.getExtensionFilters().add(
                new FileChooser.ExtensionFilter("FTREG", "*.ftreg"));
        File saveFile = fileChooser.showSaveDialog(openFile.getScene().getWindow());
        // When the dialog is cancelled, saveDateiAlleRegister keeps the file from the previous
        // run.
        if (saveFile != null) {
            filename = saveFile.getAbsolutePath();
            saveDateiAlleRegister = new File(filename);
        }

        myPrimaryStage.getScene().setCursor(Cursor.WAIT);
        pB_progress.setProgress(0.00);
        final Task task = new Task<Void>() {
            // The work is done by overriding run() itself, so Task's own call() is not used here.
            // The thread started below runs this body directly.
            @Override
            public void run() {
                Platform.runLater(new Runnable() {
                    @Override
                    public void run() {
                    }
                });

                connectionLost = false;
                readWriteIsActive = true;
                // Polls once per second until the info text update has finished. readWriteIsActive
                // is already true while this pass waits.
                while (updateInfoTextIsActive) {
                    System.out.println("Thread Lesen: warte bis Infotext fertig ist");
                    try {
                        Thread.sleep(1000);
                    } catch (Exception e) {
                    }
                }

                char c = 27;

                int regnr = 0;
                // Every slot starts as "" so that no entry is null.
                String data[] = new String[2000];

                for (int j = 0; j < 2000; j++) {
                    data[j] = "";
                }
                // Sends character 27 (ESC) on its own, ahead of the first read command.
                sirene.sendData(c + "");
                sirene.sendData("Rx000");
                try {
                    // Waits 800 ms so the answer to the preceding commands has arrived before it
                    // is read.
                    Thread.sleep(800);
                } catch (InterruptedException ex) {
                    ex.printStackTrace();
                }
                sirene.receiveData(); //Antwort des Befehls zurücksetzen
                // regnr is 0 here, so this sends "Rx00000". Of the two replies read next, the
                // first is discarded and the second is only logged, all before the counted loop
                // starts.
                sirene.sendData("Rx0000" + regnr); //erstes Register mit Dummy-Befehl ansprechen 
                try {
                    Thread.sleep(800);
                } catch (InterruptedException ex) {
                    ex.printStackTrace();
                }
                sirene.receiveData(); //Dummy einlesen
                System.out.println("Dummy Antwort: " + sirene.receiveData() + "Dummy Antwort Ende");

                for (int i = 0; i < 2000 && connectionLost == false; i++) {

                    //die Register werden iterativ angesprochen
                    if (i < 10) {
                        // Pads the register number to four digits. regnr equals i at this point
                        // because it only advances after the send. For example, i = 7 sends
                        // "Rx0007", i = 42 sends "Rx0042" and i = 1234 sends "Rx1234".
                        sirene.sendData("Rx000" + regnr);
                    } else if (i < 100) {
                        sirene.sendData("Rx00" + regnr);
                    } else if (i < 1000) {
                        sirene.sendData("Rx0" + regnr);
                    } else if (i >= 1000) {
                        sirene.sendData("Rx" + regnr);
                    }
                    try {
                        // Each register gets 120 ms before its reply is read, so 2000 registers
                        // take at least 2000 × 120 ms = 240 s.
                        Thread.sleep(120);
                    } catch (InterruptedException ex) {
                        ex.printStackTrace();
                    }

                    if (i == 100) {
                        // Progress rises by 0.1 every 200 registers, with an extra 0.05 at 100 and
                        // 1.0 at the last index, 1999.
                        pB_progress.setProgress(0.05);
                    }
                    if (i == 200) {
                        pB_progress.setProgress(0.1);
                        System.out.println("PB gesetzt");
                    } else if (i == 400) {
                        pB_progress.setProgress(0.2);
                        System.out.println("PB gesetzt");
                    } else if (i == 600) {
                        pB_progress.setProgress(0.3);
                        System.out.println("PB gesetzt");
                    } else if (i == 800) {
                        pB_progress.setProgress(0.4);
                        System.out.println("PB gesetzt");
                    } else if (i == 1000) {
                        pB_progress.setProgress(0.5);
                        System.out.println("PB gesetzt");
                    } else if (i == 1200) {
                        pB_progress.setProgress(0.6);
                        System.out.println("PB gesetzt");
                    } else if (i == 1400) {
                        pB_progress.setProgress(0.7);
                        System.out.println("PB gesetzt");
                    } else if (i == 1600) {
                        pB_progress.setProgress(0.8);
                        System.out.println("PB gesetzt");
                    } else if (i == 1800) {
                        pB_progress.setProgress(0.9);
                        System.out.println("PB gesetzt");
                    } else if (i == 1999) {
                        pB_progress.setProgress(1);
                        System.out.println("PB gesetzt");
                    }

                    //Array mit den Daten befüllen
                    regnr = 0 + i + 1;

                    data[i] = sirene.receiveData(); //Eingangspuffer wird geleert
                    if (data[i].equals("keine Daten")) { //Eingang liefert bei Time out den String "keine Daten"
                        // A timeout ends the loop through connectionLost. The timeout string is
                        // still stored and appended to string_all_regs for this entry.
                        readWriteIsActive = false;
                        connectionLost = true;
                    }

                    System.out.println("Daten empfangen von Register" + Integer.toString(regnr - 1) + ": " + data[i]);
                    tF_output.setText("Daten empfangen von Register" + Integer.toString(regnr - 1) + ": " + data[i]);

                    string_all_regs = string_all_regs + data[i] + "\n";
                }
                readWriteIsActive = false;
                // Writing the file and showing the alert happen on the JavaFX application thread
                // after the loop ends.
                Platform.runLater(new Runnable() {
                    @Override
                    public void run() {
                        if (connectionLost == false) {
                            readWriteIsActive = false;

                            // A new file gets string_all_regs through print. An existing file is
                            // overwritten through println, which adds one more line separator at
                            // the end.
                            if (!saveDateiAlleRegister.exists()) {
                                try {
                                    boolean wurdeErstellt = saveDateiAlleRegister.createNewFile();
                                    if (wurdeErstellt) {
                                        PrintWriter pWriter = null;
                                        try {

                                            pWriter = new PrintWriter(new BufferedWriter(new FileWriter(saveDateiAlleRegister)));
                                            pWriter.print(string_all_regs);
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
                                    ex.printStackTrace();
                                }
                            } else {
                                //File Writer
                                PrintWriter pWriter = null;
                                try {
                                    pWriter = new PrintWriter(new BufferedWriter(new FileWriter(saveDateiAlleRegister)));
                                    pWriter.println(string_all_regs);
                                } catch (IOException ioe) {
                                    ioe.printStackTrace();
                                } finally {
                                    if (pWriter != null) {
                                        pWriter.flush();
                                        pWriter.close();
                                    }
                                }
                            }
                        } else {
                            // On timeout nothing is written. btnTrennenClicked is called and an
                            // error alert is shown.
                            readWriteIsActive = false;
                            btnTrennenClicked();
                            Alert alert = new Alert(Alert.AlertType.ERROR);
                            alert.setTitle("Keine Verbindung möglich");
                            alert.setContentText("Keine Antwort vom Gerät.\nBitte gewählten Port überprüfen.");
                            alert.show();
                        }
                        myPrimaryStage.getScene().setCursor(Cursor.DEFAULT);
                        pB_progress.setProgress(0.00);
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

    @FXML
    private void btnWriteAllClicked() {

        FileChooser fileChooser = new FileChooser();
        fileChooser.getExtensionFilters().add(
                new FileChooser.ExtensionFilter("FTREG", "*.ftreg"));
        fileChooser.setTitle("Datei Öffnen");
        fileWriteAll = null;
        try {
            fileWriteAll = fileChooser.showOpenDialog(openFile.getScene().getWindow());
        } catch (Exception e1) {          
        }
        if (fileWriteAll != null) {
            System.out.println("Datei vorhanden: " + fileWriteAll.getAbsolutePath());
            BufferedReader reader;
            try {
                reader = new BufferedReader(new FileReader(fileWriteAll));
                System.out.println("FT638:LoadConfigFile:Lese aus: " + fileWriteAll);
                String currentLine = reader.readLine();
                int index = 0;

                int maxindex = 2000;
                // Reads until end of file or 2000 lines, whichever comes first. Any further lines
                // are ignored.
                while (currentLine != null && index < maxindex) {
                    all_regs_for_write[index] = currentLine;
                    System.out.println("gelesene Subadresse aus datei: " + all_regs_for_write[index]);
                    currentLine = reader.readLine();

                    index++;
                }

            } catch (IOException e1) {
                System.out.println("Datei nicht gefunden");
            }

            // separate thread writing all registers to the device
            myPrimaryStage.getScene().setCursor(Cursor.WAIT);
            pB_progress.setProgress(0.00);
            final Task task = new Task<Void>() {

                @Override
                public void run() {

                    Platform.runLater(new Runnable() {
                        @Override
                        public void run() {
                        }
                    });

                    int regnr = 0;
                    connectionLost = false;
                    readWriteIsActive = true;
                    while (updateInfoTextIsActive) {
                        System.out.println("Thread Lesen: warte bis Infotext fertig ist");
                        try {
                            Thread.sleep(1000);
                        } catch (Exception e) {
                        }
                    }
                    // Each line must hold at least four characters. The first four become the
                    // register field and the rest the value, so "0012ABCD" is sent as "P0012
                    // ABCD". Entry 0 goes out here and again on the first pass of the loop.
                    sirene.sendData("P" + all_regs_for_write[regnr].substring(0, 4) + " " + all_regs_for_write[regnr].substring(4, all_regs_for_write[regnr].length()));
                    // The loop always covers 2000 entries, so every index of all_regs_for_write up
                    // to 1999 is used.
                    for (int i = 0; i < 2000 && connectionLost == false; i++) {
                        sirene.sendData("P" + all_regs_for_write[regnr].substring(0, 4) + " " + all_regs_for_write[regnr].substring(4, all_regs_for_write[regnr].length()));
                        // The log shows entry i next to regnr. Both hold the same index throughout
                        // the loop.
                        System.out.println("P0" + regnr + " " + all_regs_for_write[i]);


                        // set the value of the progress bar
                        if (i == 100) {
                            pB_progress.setProgress(0.05);
                        }
                        if (i == 200) {
                            pB_progress.setProgress(0.1);
                            System.out.println("PB gesetzt");
                        } else if (i == 400) {
                            pB_progress.setProgress(0.2);
                            System.out.println("PB gesetzt");
                        } else if (i == 600) {
                            pB_progress.setProgress(0.3);
                            System.out.println("PB gesetzt");
                        } else if (i == 800) {
                            pB_progress.setProgress(0.4);
                            System.out.println("PB gesetzt");
                        } else if (i == 1000) {
                            pB_progress.setProgress(0.5);
                            System.out.println("PB gesetzt");
                        } else if (i == 1200) {
                            pB_progress.setProgress(0.6);
                            System.out.println("PB gesetzt");
                        } else if (i == 1400) {
                            pB_progress.setProgress(0.7);
                            System.out.println("PB gesetzt");
                        } else if (i == 1600) {
                            pB_progress.setProgress(0.8);
                            System.out.println("PB gesetzt");
                        } else if (i == 1800) {
                            pB_progress.setProgress(0.9);
                            System.out.println("PB gesetzt");
                        } else if (i == 1999) {
                            pB_progress.setProgress(1);
                            System.out.println("PB gesetzt");
                        }


                        try {
                            Thread.sleep(120);
                        } catch (InterruptedException ex) {
                            ex.printStackTrace();
                        }
                        String s = sirene.receiveData();
                        // A reply of "keine Daten" marks a timeout and ends the loop at the next
                        // check.
                        if (s.equals("keine Daten")) {
                            connectionLost = true;
                            readWriteIsActive = false;

                        }
                        tF_output.setText(s);
                        System.out.println(s);
                        regnr++;
                    }
                    // The restart and btnTrennenClicked run after every pass, whether or not the
                    // connection was lost. On loss, the final block calls btnTrennenClicked once
                    // more.
                    System.out.println(sirene.neustart());
                    btnTrennenClicked();
                    readWriteIsActive = false;

                    Platform.runLater(new Runnable() {
                        @Override
                        public void run() {


                            readWriteIsActive = false;
                            myPrimaryStage.getScene().setCursor(Cursor.DEFAULT);
                            pB_progress.setProgress(0.00);
                            if (connectionLost) {
                                btnTrennenClicked();
                                readWriteIsActive = false;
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
    }
}
