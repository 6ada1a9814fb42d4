package com.mycompany.serialmaven;

import com.fazecast.jSerialComm.SerialPort;
import javafx.beans.value.ObservableValue;
import javafx.fxml.FXML;
import javafx.scene.control.ChoiceBox;
import javafx.scene.control.TextField;

public class PrimaryController {

    @FXML
    ChoiceBox cB_ports;

    @FXML
    TextField tF_einzel_sperrzeit_II, tF_einzel_TETRA_I, tF_einzel_TETRA_II, tF_einzel_wartezeit;

    boolean subadressen_hex = true;

    String sperrzeiten_data;//registerinhalt: 0 + 3 Freie Bytes/FF + Sperre1/Sperre2 + Sperre3/Sperre4
    String wartezeiten_TETRA_data; //Registerinhalt 1: 2 freie Bytes/FF + Wartezeit TETRA1 + Wartezeit TETRA2
    String wartezeit_MSDS; //Registerinhalt 0: 2 freie Bytes/FF + Wartezeit MSDS1 + Wartezeit MSDS2 + Wartezeit MSDS3 + Wartezeit MSDS4 + 4 Freie Bytes/FF

    TextField[] TF_Subadressen_neu_II;
    GSSIs_Subadressen_TF_cB[] gssis_subadressen_tF_cB;

    public String fillHexString_3(String hex) {

        // This pads on the left to 3 characters, so "A" becomes "00A". Longer input is returned
        // unchanged.
        for (int i = hex.length(); i < 3; i++) {
            hex = "0" + hex;
        }
        return hex;
    }

    public String fillHexString_4(String hex) {
        for (int i = hex.length(); i < 4; i++) {
            hex = "0" + hex;
        }
        return hex;
    }

    public void setPort() {
        try {
            SerialPort ports[] = SerialPort.getCommPorts();
            for (int j = 0; j < ports.length; j++) {
                cB_ports.getItems().add(ports[j].getSystemPortName());
                System.out.println("Port: " + ports[j].getSystemPortName());
            }
            // With no ports, ports[0] throws ArrayIndexOutOfBoundsException. This is caught below,
            // and the ChoiceBox is left without a value.
            cB_ports.setValue(ports[0].getSystemPortName());
        } catch (ArrayIndexOutOfBoundsException e) {
            System.out.println("kein Port da");
        }
    }

    public void switch_Subadresses_Hex_Dez() {

        // The flag is flipped before converting, so it describes the new display base. Both arrays
        // need at least EEREG_SUBADR_REGS entries.
        if (subadressen_hex) {
            System.out.println("wechsel zu dezimal");
            subadressen_hex = false;
            for (int i = 0; i < SirenenSteuerung.EEREG_SUBADR_REGS; i++) {
                gssis_subadressen_tF_cB[i].to_dez();
            }
            for (int i = 0; i < SirenenSteuerung.EEREG_SUBADR_REGS; i++) {
                try {
                    // Hex is converted to decimal, so "FF" becomes "255". Empty or unparsable
                    // fields keep their text.
                    TF_Subadressen_neu_II[i].setText(Integer.toString(Integer.parseInt(TF_Subadressen_neu_II[i].getText(), 16)));
                } catch (NumberFormatException e) {

                }
            }

        } else {
            System.out.println("wechsel zu hex");
            subadressen_hex = true;
            for (int i = 0; i < SirenenSteuerung.EEREG_SUBADR_REGS; i++) {
                gssis_subadressen_tF_cB[i].to_Hex();
            }
            for (int i = 0; i < SirenenSteuerung.EEREG_SUBADR_REGS; i++) {
                try {
                    // Decimal is converted to upper-case hex, so "255" becomes "FF".
                    TF_Subadressen_neu_II[i].setText(Integer.toHexString(Integer.parseInt(TF_Subadressen_neu_II[i].getText())).toUpperCase());
                } catch (NumberFormatException e) {

                }
            }
        }
    }

    public void switch_Subadresses_Hex_Dez_cB() {

    }

    public String get_Register_Inhalt(String rohdaten) // gibt String des Registerinhalts zurück (ohne Registernummer)
    {
        // This drops the 4-character register number, so "0001ABCD" returns "ABCD". Input shorter
        // than 4 characters throws StringIndexOutOfBoundsException.
        String registerinhalt_ohne_registernummer = rohdaten.substring(4, rohdaten.length());
        return registerinhalt_ohne_registernummer;
    }

    private String getData_Sperrzeiten() {
        String data = ""; //registerinhalt: 0 + 3 Freie Bytes/FF + Sperre1/Sperre2 + Sperre3/Sperre4
        String neuerString = "";
        neuerString = "";
        if (tF_einzel_sperrzeit_II.getText().length() > 0) { // Sperrzeit 3
            String[] value_ohne_trennzeichen = tF_einzel_sperrzeit_II.getText().split(",");
            for (int i = 0; i < value_ohne_trennzeichen.length; i++) {
                neuerString += value_ohne_trennzeichen[i];
            }
            // This only pads and never truncates. The field stays 4 characters only because the
            // listener limits input to four digits.
            for (; neuerString.length() < 4;) {
                neuerString = "0" + neuerString;
            }
        } else {
            neuerString = "FFFF";
        }
// Sperrzeit 1 und 2 bleiben erhalten aus sperrzeiten_data
        data = sperrzeiten_data.substring(0, 8) + neuerString + "0000";
        System.out.println("Sperrzeitendata" + data);

        return data;
    }

    private String getData_WartezeitTETRARueckmeldung() {
        String data = ""; //Registerinhalt 1: 2 freie Bytes/FF + Wartezeit TETRA1 + Wartezeit TETRA2
        String neuerString = "";
        if (tF_einzel_TETRA_I.getText().length() > 0) {
            String[] value_ohne_trennzeichen = tF_einzel_TETRA_I.getText().split(",");
            for (int i = 0; i < value_ohne_trennzeichen.length; i++) {
                System.out.println("value getrennt: " + value_ohne_trennzeichen[i]);
                neuerString += value_ohne_trennzeichen[i];
            }
            for (; neuerString.length() < 4;) {
                neuerString = "0" + neuerString;
            }
        } else {
            neuerString = "FFFF";
        }
        // The first 4 characters of wartezeiten_TETRA_data are kept. Each TETRA time adds 4
        // characters, and "0000" is appended, giving 16 in total.
        data = wartezeiten_TETRA_data.substring(0, 4) + neuerString;

        neuerString = "";
        if (tF_einzel_TETRA_II.getText().length() > 0) {
            String[] value_ohne_trennzeichen = tF_einzel_TETRA_II.getText().split(",");
            for (int i = 0; i < value_ohne_trennzeichen.length; i++) {
                neuerString += value_ohne_trennzeichen[i];
            }
            for (; neuerString.length() < 4;) {
                neuerString = "0" + neuerString;
            }
        } else {
            neuerString = "FFFF";
        }
        data += neuerString + "0000";
        return data;
    }

    private String getData_WartezeitTETRA_MSDS() {

        String data = ""; //registerinhalt 0:  2 freie Bytes/FF + Wartezeit MSDS1 + Wartezeit MSDS2 + Wartezeit MSDS3 + Wartezeit MSDS4 + 4 Freie Bytes/FF
        String neuerString = "";
        if (tF_einzel_wartezeit.getText().length() > 0) {
            String[] value_ohne_trennzeichen = tF_einzel_wartezeit.getText().split(",");
            for (int i = 0; i < value_ohne_trennzeichen.length; i++) {
                System.out.println("value getrennt: " + value_ohne_trennzeichen[i]);
                neuerString += value_ohne_trennzeichen[i];
            }
            for (; neuerString.length() < 2;) {
                neuerString = "0" + neuerString;
            }
        } else {
            neuerString = "FF";
        }
        // Prefix (4) + MSDS1 (2) + "FFFFFF" + "0000" makes 16 characters. For example, "7" becomes
        // "07".
        data = wartezeit_MSDS.substring(0, 4) + neuerString + "FFFFFF0000";
        return data;
    }

    // Listener fuer tF_einzel_wartezeit: Werte ueber 99 werden verworfen
    private void validateWartezeitInput(ObservableValue observable, String oldValue, String newValue) {
        try {
            int intvalue = Integer.parseInt(newValue);
            // Only values that parse as integers and exceed 99 are reverted. This keeps the MSDS
            // time within two decimal digits.
            if (intvalue > 99) {
                tF_einzel_wartezeit.setText(oldValue);
            }
        } catch (Exception e) {

        }

    }

    // Listener: setzt das Komma vor die letzte Ziffer, ungueltige oder zu grosse Werte werden verworfen
    private void validateTetraIIInput(ObservableValue observable, String oldValue, String newValue) {

        // An empty field is accepted so it can be cleared. The getData methods then send FFFF for
        // it.
        if (!oldValue.equals(newValue) && !newValue.equals("")) {
            try {
                String neuerString = "";
                String[] value_ohne_trennzeichen = newValue.split(",");
                for (int i = 0; i < value_ohne_trennzeichen.length; i++) {
                    neuerString += value_ohne_trennzeichen[i];
                }
                Integer.parseInt(neuerString);
                // The comma is moved in front of the last digit, so "123" becomes "12,3".
                // Re-entering "12,3" gives the same text again, so the listener settles after its
                // own setText.
                neuerString = neuerString.substring(0, neuerString.length() - 1) + "," + neuerString.substring(neuerString.length() - 1, neuerString.length());
                // A single digit yields ",5", which is shown as "0,5".
                if (neuerString.length() == 2) {
                    tF_einzel_TETRA_II.setText("0" + neuerString);
                } else if (neuerString.length() > 5) {
                    if (neuerString.charAt(0) != '0') {
                        tF_einzel_TETRA_II.setText(oldValue);
                    } else {
                        tF_einzel_TETRA_II.setText(neuerString.substring(1, neuerString.length()));
                    }
                } else {
                    tF_einzel_TETRA_II.setText(neuerString);
                }
            } catch (Exception e) {
                tF_einzel_TETRA_II.setText(oldValue);
            }
        }
    }

    private void validateTetraIInput(ObservableValue observable, String oldValue, String newValue) {
        if (!oldValue.equals(newValue) && !newValue.equals("")) {
            try {
                String neuerString = "";
                String[] value_ohne_trennzeichen = newValue.split(",");
                for (int i = 0; i < value_ohne_trennzeichen.length; i++) {
                    neuerString += value_ohne_trennzeichen[i];
                }
                Integer.parseInt(neuerString);
                neuerString = neuerString.substring(0, neuerString.length() - 1) + "," + neuerString.substring(neuerString.length() - 1, neuerString.length());
                if (neuerString.length() == 2) {
                    tF_einzel_TETRA_I.setText("0" + neuerString);
                } else if (neuerString.length() > 5) {
                    if (neuerString.charAt(0) != '0') {
                        tF_einzel_TETRA_I.setText(oldValue);
                    } else {
                        tF_einzel_TETRA_I.setText(neuerString.substring(1, neuerString.length()));
                    }
                } else {
                    tF_einzel_TETRA_I.setText(neuerString);
                }
            } catch (Exception e) {
                tF_einzel_TETRA_I.setText(oldValue);
            }
        }
    }

    private void validateSperrzeitInput(ObservableValue observable, String oldValue, String newValue) {
        if (!oldValue.equals(newValue) && !newValue.equals("")) {
            try {
                String neuerString = "";
                String[] value_ohne_trennzeichen = newValue.split(",");
                for (int i = 0; i < value_ohne_trennzeichen.length; i++) {
                    neuerString += value_ohne_trennzeichen[i];
                }
                Integer.parseInt(neuerString);
                neuerString = neuerString.substring(0, neuerString.length() - 1) + "," + neuerString.substring(neuerString.length() - 1, neuerString.length());
                if (neuerString.length() == 2) {
                    tF_einzel_sperrzeit_II.setText("0" + neuerString);
                } else if (neuerString.length() > 5) {
                    if (neuerString.charAt(0) != '0') {
                        tF_einzel_sperrzeit_II.setText(oldValue);
                    } else {
                        tF_einzel_sperrzeit_II.setText(neuerString.substring(1, neuerString.length()));
                    }
                } else {
                    tF_einzel_sperrzeit_II.setText(neuerString);
                }
            } catch (Exception e) {
                tF_einzel_sperrzeit_II.setText(oldValue);
            }
        }
    }

}
