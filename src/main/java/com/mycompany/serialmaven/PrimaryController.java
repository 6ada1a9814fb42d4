package com.mycompany.serialmaven;
import java.io.OutputStream;
import javafx.fxml.FXML;
import javafx.scene.control.CheckBox;
import javafx.scene.control.ChoiceBox;
import javafx.scene.control.Label;
import javafx.scene.control.TabPane;
import javafx.scene.control.TextField;
import javafx.scene.control.TextFormatter;
import javafx.scene.layout.GridPane;

public class PrimaryController {

    @FXML
     ChoiceBox cB_ports;

    /**
     * This holds 2000 slots, all null until filled elsewhere.
     */
    String[] all_regs_for_write = new String[2000];

    /**
     * This value is read once per subaddress wrapper during construction.
     */
    boolean subadressen_hex = true;

    SirenenSteuerung sirene;

    /**
     * It is not assigned in the constructor and stays null until set elsewhere.
     */
    OutputStream out;

    String[] subadressen_data;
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
    ChoiceBox[] cB_sirenensequenz_typ;
    String[] eingangsfunktionen_data;
    String[] ausgangsfunktionen_data;

    // TextFelder
    TextField[] TF_Subadressen;

    TextField[] TF_Subadressen_Verzoegerungszeit;

    // labels
    Label[] Lbl_platzhalter_verzoegerungsszeit;
    Label[] Lbl_verzoegerungsszeit_s;

    // TextFelder für neue Umschaltungen
    TextField[] TF_Subadressen_neu_I;
    TextField[] TF_Subadressen_neu_II;

    TextField[] TF_Statuswerte;
    TextField[] TF_ISSIs;
    TextField[] TF_Statusziel_ISSIs;
    CheckBox[] cB_Statusziel_ISSISs;
    CheckBox[] cB_BKK;

    // labels
    Label[] Lbl_Subadressen;
    Label[] Lbl_Subadressen_neu;
    Label[] Lbl_Statuswerte;
    Label[] Lbl_Statusziel_ISSIs;


    // Dropdowns
    ChoiceBox[] cB_Statuswerte_KonfigNibble;

    // 3 Dropdowns für das Tetra-Feature
    ChoiceBox[] cB_Subadressen_TETRA_Eingang;
    ChoiceBox[] cB_Subadressen_EingangNr;
    ChoiceBox[] cB_Subadressen_Status;

    // labels
    Label[] Lbl_ISSIs;

    // Gridpanes
    GridPane[] pane_Label_TF_Subadressen;
    GridPane[] pane_Label_TF_Statuswerte;
    GridPane[] pane_Label_TF_ISSIs;
    GridPane[] pane_Label_TF_Statusziel_ISSIs;
    GridPane[] pane_Label_TF_DropDown_Subadressen;

    GridPane[] pane_Label__DropDowns_Eingangsfunktionen;
    GridPane[] pane_Label__DropDowns_Ausgangsfunktionen;
    
    GridPane[] pane_Sirenensequenz_O_options;
    ChoiceBox[] cB_1_Sirenensequenzen_O;
    ChoiceBox[] cB_2_Sirenensequenzen_O;
    TextField[] tF_5_8_Sirenensequenzen_O;
    GridPane[] pane_Sirenensequenz_I_options;
    ChoiceBox[] cB_1_Sirenensequenzen_I;
    ChoiceBox[] cB_2_Sirenensequenzen_I;
    TextField[] tF_5_8_Sirenensequenzen_I;
    GridPane[] pane_Sirenensequenz_II_options;
    ChoiceBox[] cB_1_Sirenensequenzen_II;
    ChoiceBox[] cB_2_Sirenensequenzen_II;
    TextField[] tF_5_8_Sirenensequenzen_II;
    GridPane[] pane_Sirenensequenz_III_options;
    ChoiceBox[] cB_1_Sirenensequenzen_III;
    ChoiceBox[] cB_2_Sirenensequenzen_III;
    TextField[] tF_5_8_Sirenensequenzen_III;
    GridPane[] pane_Sirenensequenz_IV_options;
    ChoiceBox[] cB_1_Sirenensequenzen_IV;
    ChoiceBox[] cB_2_Sirenensequenzen_IV;
    TextField[] tF_5_8_Sirenensequenzen_IV;
    GridPane[] pane_Sirenensequenz_V_options;
    ChoiceBox[] cB_1_Sirenensequenzen_V;
    ChoiceBox[] cB_2_Sirenensequenzen_V;
    TextField[] tF_5_8_Sirenensequenzen_V;
    GridPane[] pane_Sirenensequenz_VI_options;
    ChoiceBox[] cB_1_Sirenensequenzen_VI;
    ChoiceBox[] cB_2_Sirenensequenzen_VI;
    TextField[] tF_5_8_Sirenensequenzen_VI;
    GridPane[] pane_Sirenensequenz_VII_options;
    ChoiceBox[] cB_1_Sirenensequenzen_VII;
    ChoiceBox[] cB_2_Sirenensequenzen_VII;
    TextField[] tF_5_8_Sirenensequenzen_VII;
    GridPane[] pane_Sirenensequenz_VIII_options;
    ChoiceBox[] cB_1_Sirenensequenzen_VIII;
    ChoiceBox[] cB_2_Sirenensequenzen_VIII;

    public PrimaryController() {
        cB_ports = new ChoiceBox();
        // This array has 64 slots, independent of EEREG_SUBADR_REGS. Its entries are null after
        // the constructor.
        subadressen_data = new String[64];

        subadressen_data_neu = new String[SirenenSteuerung.EEREG_SUBADR_REGS];
        subadressen_verzoegerung_data = new String[SirenenSteuerung.EEREG_SUBADR_DELAY_REGS];

        // Every slot starts as an empty string rather than null, so code reading this array before
        // any load gets "" per subaddress.
        for (int i = 0; i < SirenenSteuerung.EEREG_SUBADR_REGS; i++) {
            subadressen_data_neu[i] = "";
        }

        gssis_data = new String[SirenenSteuerung.EEREG_GSSI_REGS];
        // Same empty-string start as the subaddress data. The arrays allocated after this one keep
        // null entries until filled.
        for (int i = 0; i < SirenenSteuerung.EEREG_GSSI_REGS; i++) {
            gssis_data[i] = "";
        }
        // issi_data, statuswerte_data and statusziel_ISSIs_data are left with null entries, unlike
        // the two arrays above.
        issi_data = new String[SirenenSteuerung.EEREG_AUTHISSI_REGS];
        statuswerte_data = new String[SirenenSteuerung.EEREG_STATUS_REGS];
        // This array has one slot more than EEREG_STATISSI_REGS, while the TextField, CheckBox,
        // label and pane arrays for the same registers have exactly EEREG_STATISSI_REGS. Its last
        // index has no matching control.
        statusziel_ISSIs_data = new String[SirenenSteuerung.EEREG_STATISSI_REGS+1];

        sirenensequenz_0 = new String[SirenenSteuerung.EEREG_SIRENENSEQUENZ_REGS];
        sirenensequenz_1 = new String[SirenenSteuerung.EEREG_SIRENENSEQUENZ_REGS];
        sirenensequenz_2 = new String[SirenenSteuerung.EEREG_SIRENENSEQUENZ_REGS];
        sirenensequenz_3 = new String[SirenenSteuerung.EEREG_SIRENENSEQUENZ_REGS];
        sirenensequenz_4 = new String[SirenenSteuerung.EEREG_SIRENENSEQUENZ_REGS];
        sirenensequenz_5 = new String[SirenenSteuerung.EEREG_SIRENENSEQUENZ_REGS];
        sirenensequenz_6 = new String[SirenenSteuerung.EEREG_SIRENENSEQUENZ_REGS];
        sirenensequenz_7 = new String[SirenenSteuerung.EEREG_SIRENENSEQUENZ_REGS];
        sirenensequenz_8 = new String[SirenenSteuerung.EEREG_SIRENENSEQUENZ_REGS];
        sirenensequenz_9 = new String[SirenenSteuerung.EEREG_SIRENENSEQUENZ_REGS];
        sirenensequenz_cB = new Sirenensequenz_cB[SirenenSteuerung.EEREG_SIRENENSEQUENZ_REGS];

        // Each per-sequence control array has EEREG_SIRENENSEQUENZ_REGS slots, and every slot is
        // filled in the loop below. Each set is handed whole to one Sirenensequenz_cB together
        // with that sequence's index.
        cB_1_Sirenensequenzen_O = new ChoiceBox[SirenenSteuerung.EEREG_SIRENENSEQUENZ_REGS];
        cB_2_Sirenensequenzen_O = new ChoiceBox[SirenenSteuerung.EEREG_SIRENENSEQUENZ_REGS];
        tF_5_8_Sirenensequenzen_O = new TextField[SirenenSteuerung.EEREG_SIRENENSEQUENZ_REGS];
        pane_Sirenensequenz_O_options = new GridPane[SirenenSteuerung.EEREG_SIRENENSEQUENZ_REGS];

        cB_1_Sirenensequenzen_I  = new ChoiceBox[SirenenSteuerung.EEREG_SIRENENSEQUENZ_REGS];
        cB_2_Sirenensequenzen_I = new ChoiceBox[SirenenSteuerung.EEREG_SIRENENSEQUENZ_REGS];
        tF_5_8_Sirenensequenzen_I = new TextField[SirenenSteuerung.EEREG_SIRENENSEQUENZ_REGS];
        pane_Sirenensequenz_I_options = new GridPane[SirenenSteuerung.EEREG_SIRENENSEQUENZ_REGS];

        cB_1_Sirenensequenzen_II = new ChoiceBox[SirenenSteuerung.EEREG_SIRENENSEQUENZ_REGS];
        cB_2_Sirenensequenzen_II = new ChoiceBox[SirenenSteuerung.EEREG_SIRENENSEQUENZ_REGS];
        tF_5_8_Sirenensequenzen_II = new TextField[SirenenSteuerung.EEREG_SIRENENSEQUENZ_REGS];
        pane_Sirenensequenz_II_options = new GridPane[SirenenSteuerung.EEREG_SIRENENSEQUENZ_REGS];

        cB_1_Sirenensequenzen_III = new ChoiceBox[SirenenSteuerung.EEREG_SIRENENSEQUENZ_REGS];
        cB_2_Sirenensequenzen_III = new ChoiceBox[SirenenSteuerung.EEREG_SIRENENSEQUENZ_REGS];
        tF_5_8_Sirenensequenzen_III = new TextField[SirenenSteuerung.EEREG_SIRENENSEQUENZ_REGS];
        pane_Sirenensequenz_III_options = new GridPane[SirenenSteuerung.EEREG_SIRENENSEQUENZ_REGS];

        cB_1_Sirenensequenzen_IV = new ChoiceBox[SirenenSteuerung.EEREG_SIRENENSEQUENZ_REGS];
        cB_2_Sirenensequenzen_IV = new ChoiceBox[SirenenSteuerung.EEREG_SIRENENSEQUENZ_REGS];
        tF_5_8_Sirenensequenzen_IV = new TextField[SirenenSteuerung.EEREG_SIRENENSEQUENZ_REGS];
        pane_Sirenensequenz_IV_options = new GridPane[SirenenSteuerung.EEREG_SIRENENSEQUENZ_REGS];

        cB_1_Sirenensequenzen_V = new ChoiceBox[SirenenSteuerung.EEREG_SIRENENSEQUENZ_REGS];
        cB_2_Sirenensequenzen_V = new ChoiceBox[SirenenSteuerung.EEREG_SIRENENSEQUENZ_REGS];
        tF_5_8_Sirenensequenzen_V = new TextField[SirenenSteuerung.EEREG_SIRENENSEQUENZ_REGS];
        pane_Sirenensequenz_V_options = new GridPane[SirenenSteuerung.EEREG_SIRENENSEQUENZ_REGS];

        cB_1_Sirenensequenzen_VI = new ChoiceBox[SirenenSteuerung.EEREG_SIRENENSEQUENZ_REGS];
        cB_2_Sirenensequenzen_VI = new ChoiceBox[SirenenSteuerung.EEREG_SIRENENSEQUENZ_REGS];
        tF_5_8_Sirenensequenzen_VI = new TextField[SirenenSteuerung.EEREG_SIRENENSEQUENZ_REGS];
        pane_Sirenensequenz_VI_options = new GridPane[SirenenSteuerung.EEREG_SIRENENSEQUENZ_REGS];

        cB_1_Sirenensequenzen_VII = new ChoiceBox[SirenenSteuerung.EEREG_SIRENENSEQUENZ_REGS];
        cB_2_Sirenensequenzen_VII = new ChoiceBox[SirenenSteuerung.EEREG_SIRENENSEQUENZ_REGS];
        tF_5_8_Sirenensequenzen_VII = new TextField[SirenenSteuerung.EEREG_SIRENENSEQUENZ_REGS];
        pane_Sirenensequenz_VII_options = new GridPane[SirenenSteuerung.EEREG_SIRENENSEQUENZ_REGS];

        cB_1_Sirenensequenzen_VIII = new ChoiceBox[SirenenSteuerung.EEREG_SIRENENSEQUENZ_REGS];
        cB_2_Sirenensequenzen_VIII = new ChoiceBox[SirenenSteuerung.EEREG_SIRENENSEQUENZ_REGS];
        tF_5_8_Sirenensequenzen_VIII = new TextField[SirenenSteuerung.EEREG_SIRENENSEQUENZ_REGS];
        pane_Sirenensequenz_VIII_options = new GridPane[SirenenSteuerung.EEREG_SIRENENSEQUENZ_REGS];

        cB_1_Sirenensequenzen_IX = new ChoiceBox[SirenenSteuerung.EEREG_SIRENENSEQUENZ_REGS];
        cB_2_Sirenensequenzen_IX = new ChoiceBox[SirenenSteuerung.EEREG_SIRENENSEQUENZ_REGS];
        tF_5_8_Sirenensequenzen_IX = new TextField[SirenenSteuerung.EEREG_SIRENENSEQUENZ_REGS];
        pane_Sirenensequenz_IX_options = new GridPane[SirenenSteuerung.EEREG_SIRENENSEQUENZ_REGS];
        cB_sirenensequenz_typ= new ChoiceBox[SirenenSteuerung.EEREG_SIRENENSEQUENZ_REGS];

        eingangsfunktionen_data = new String[SirenenSteuerung.EEREG_EINGANGSFUNKTIONEN_REGS]; 
        ausgangsfunktionen_data = new String[SirenenSteuerung.EEREG_AUSGANGSFUNKTIONEN_REGS]; 

        // The EEREG_* constants used above are static, so they are read before this instance
        // exists.
        sirene = new SirenenSteuerung();

        // Sized 128, but the subaddress loop fills only the first EEREG_SUBADR_REGS slots. This
        // size must therefore not be below that constant, and the slots above it stay null.
        pane_Label_TF_Subadressen = new GridPane[128];
        pane_Label_TF_DropDown_Subadressen = new GridPane[128];
        pane_Label_TF_Statuswerte = new GridPane[SirenenSteuerung.EEREG_STATUS_REGS];
        pane_Label_TF_ISSIs = new GridPane[SirenenSteuerung.EEREG_AUTHISSI_REGS];
        pane_Label_TF_Statusziel_ISSIs = new GridPane[SirenenSteuerung.EEREG_STATISSI_REGS];
        auth_issi_tF_cB = new Auth_ISSI_tF_cB[SirenenSteuerung.EEREG_AUTHISSI_REGS];
        statusziel_issi_tF = new Statusziel_ISSIs_tF[SirenenSteuerung.EEREG_STATISSI_REGS];
        gssis_subadressen_tF_cB = new GSSIs_Subadressen_TF_cB[SirenenSteuerung.EEREG_SUBADR_REGS];

                pane_Subadressen_I = new GridPane();
                pane_Subadressen_II = new GridPane();
                pane_Subadressen_I_neu = new GridPane();
                pane_Subadressen_II_neu = new GridPane();
                pane_Subadressen_III_neu = new GridPane();
                pane_Subadressen_IV_neu = new GridPane();
                pane_Subadressen_V_neu = new GridPane();
                pane_Subadressen_VI_neu = new GridPane();
                pane_Subadressen_VII_neu = new GridPane();
                pane_Subadressen_VIII_neu = new GridPane();
                pane_Subadressen_IX_neu = new GridPane();
                pane_Subadressen_X_neu = new GridPane();
                pane_Subadressen_XI_neu = new GridPane();
                pane_Subadressen_XII_neu = new GridPane();
                pane_Subadressen_XIII_neu = new GridPane();
                pane_Ausgangsfunktionen_I = new GridPane();
                pane_Ausgangsfunktionen_II = new GridPane();
                pane_Ausgangsfunktionen_III = new GridPane();
                pane_Ausgangsfunktionen_IV = new GridPane();
                pane_Ausgangsfunktionen_V = new GridPane();
                pane_Ausgangsfunktionen_VI = new GridPane();
                pane_Ausgangsfunktionen_VII = new GridPane();
                pane_Ausgangsfunktionen_VIII = new GridPane();
                pane_Ausgangsfunktionen_IX = new GridPane();
                pane_Ausgangsfunktionen_X = new GridPane();


                pane_ISSI_I = new GridPane();
                pane_ISSI_II = new GridPane();
                pane_ISSI_III = new GridPane();
                pane_StatuszielISSIs = new GridPane();

                // Same rule as the panes: 128 slots, with only indices below EEREG_SUBADR_REGS
                // holding a TextField after the constructor.
                TF_Subadressen = new TextField[128];


                TF_Subadressen_neu_I = new TextField[SirenenSteuerung.EEREG_SUBADR_REGS];
                TF_Subadressen_neu_II = new TextField[SirenenSteuerung.EEREG_SUBADR_REGS];

                TF_Subadressen_Verzoegerungszeit = new TextField[SirenenSteuerung.EEREG_SUBADR_REGS];

                Lbl_platzhalter_verzoegerungsszeit = new Label[SirenenSteuerung.EEREG_SUBADR_REGS];

                Lbl_verzoegerungsszeit_s = new Label[SirenenSteuerung.EEREG_SUBADR_REGS];
                TF_Statuswerte = new TextField[SirenenSteuerung.EEREG_STATUS_REGS];
                statuswerte_tF_cB = new Statuswerte_tF_cB[SirenenSteuerung.EEREG_STATUS_REGS];



                TF_ISSIs = new TextField[SirenenSteuerung.EEREG_AUTHISSI_REGS];

                TF_Statusziel_ISSIs = new TextField[SirenenSteuerung.EEREG_STATISSI_REGS];
                cB_Statusziel_ISSISs= new CheckBox[SirenenSteuerung.EEREG_STATISSI_REGS];

                Lbl_Statusziel_ISSIs = new Label[SirenenSteuerung.EEREG_STATISSI_REGS];

                Lbl_Subadressen = new Label[SirenenSteuerung.EEREG_SUBADR_REGS];
                Lbl_Subadressen_neu = new Label[SirenenSteuerung.EEREG_SUBADR_REGS];

                Lbl_Statuswerte = new Label[SirenenSteuerung.EEREG_STATUS_REGS];

                cB_Statuswerte_KonfigNibble = new ChoiceBox[SirenenSteuerung.EEREG_STATUS_REGS];


                // These three arrays have 128 slots each, while the per-subaddress arrays beside
                // them use EEREG_SUBADR_REGS. Only indices below that constant are filled.
                cB_Subadressen_TETRA_Eingang = new ChoiceBox[128];
                cB_Subadressen_EingangNr  = new ChoiceBox[128];
                cB_Subadressen_Status  = new ChoiceBox[128];

                // Filled in the loop over EEREG_AUTHISSI_REGS, so 74 must not be below that
                // constant. Slots past it stay null.
                Lbl_ISSIs = new Label[74];
                cB_BKK = new CheckBox[SirenenSteuerung.EEREG_AUTHISSI_REGS];

                // The fixed 100-slot arrays here and below are indexed by the loops over
                // EEREG_EINGANGSFUNKTIONEN_REGS and EEREG_AUSGANGSFUNKTIONEN_REGS. Each constant
                // must stay at or below 100, and unused slots remain null.
                pane_Label__DropDowns_Eingangsfunktionen = new GridPane[100]; // TODO: konfigurierbar?
                pane_Label__DropDowns_Ausgangsfunktionen= new GridPane[100]; // TODO: konfigurierbar?

                Lbl_Eingangsfunktionen = new Label[100]; // TODO: konfigurierbar?

                Lbl_Ausgangsfunktionen = new Label[100]; // TODO: konfigurierbar?

                // Liste mit Input Binding Objekten
                eingangsfunktionen_cBs_TF = new Eingangsfunktionen_cBs_TF[SirenenSteuerung.EEREG_EINGANGSFUNKTIONEN_REGS];
                cB_EF_Stelle_1 = new ChoiceBox[100]; // TODO: konfigurierbar?
                cB_EF_Stelle_2 = new ChoiceBox[100]; // TODO: konfigurierbar?
                cB_EF_Stelle_3 = new ChoiceBox[100]; // TODO: konfigurierbar?
                cB_EF_Stelle_4 = new ChoiceBox[100]; // TODO: konfigurierbar?
                cB_EF_Stelle_5 = new ChoiceBox[100]; // TODO: konfigurierbar?
                cB_EF_Stelle_6 = new ChoiceBox[100]; // TODO: konfigurierbar?
                cB_EF_Stelle_7_8 = new ChoiceBox[100]; // TODO: konfigurierbar?
                tF_EF_Stelle_7_8 = new TextField[100]; // TODO: konfigurierbar?

                cB_AF_Stelle_1 = new ChoiceBox[100]; // TODO: konfigurierbar?
                cB_AF_Stelle_2 = new ChoiceBox[100]; // TODO: konfigurierbar?
                cB_AF_Stelle_3 = new ChoiceBox[100]; // TODO: konfigurierbar?
                cB_AF_Stelle_4 = new ChoiceBox[100]; // TODO: konfigurierbar?
                cB_AF_Stelle_5 = new ChoiceBox[100]; // TODO: konfigurierbar?
                cB_AF_Stelle_6 = new ChoiceBox[100]; // TODO: konfigurierbar?

                // Unlike eingangsfunktionen_cBs_TF, which is sized by its register constant, this
                // uses the fixed 100. It is filled only up to EEREG_AUSGANGSFUNKTIONEN_REGS.
                ausgangsfunktionen_cBs = new Ausgangsfunktionen_cBs[100];

        // für alle Subadressen
        for (int i = 0; i < SirenenSteuerung.EEREG_SUBADR_REGS; i++) {

            TF_Subadressen[i]= new TextField();

            TF_Subadressen_neu_I[i] = new TextField(); // für klassische Subadressennummern
            TF_Subadressen_neu_II[i] = new TextField(); // für TETRA Subadressennummern
            // Equal min and max widths fix each control's width, so the GridPane can neither
            // stretch nor shrink it. The same pattern is used for the other sized controls below.
            TF_Subadressen_neu_II[i].setMinWidth(165);
            TF_Subadressen_neu_II[i].setMaxWidth(165);

            TF_Subadressen_Verzoegerungszeit[i] = new TextField();
            TF_Subadressen_Verzoegerungszeit[i].setMaxWidth(40);
            TF_Subadressen_Verzoegerungszeit[i].setMinWidth(40);

            Lbl_platzhalter_verzoegerungsszeit[i] = new Label();
            Lbl_platzhalter_verzoegerungsszeit[i].setMinWidth(50);
            Lbl_platzhalter_verzoegerungsszeit[i].setMaxWidth(50);

            Lbl_verzoegerungsszeit_s[i] = new Label();
            // The leading space separates the unit from the delay field placed before it.
            Lbl_verzoegerungsszeit_s[i].setText(" s");

            // Only the maximum height and width are capped here, so the field may still shrink
            // below them.
            TF_Subadressen[i].setMaxHeight(20);
            TF_Subadressen[i].setMaxWidth(60);

            Lbl_Subadressen[i]= new Label();
            Lbl_Subadressen_neu[i]= new Label();

            pane_Label_TF_Subadressen[i] = new GridPane();           // Label, TF für neue Nummern, TF für Nummer Verzögerungszeit

            pane_Label_TF_DropDown_Subadressen[i] = new GridPane();  // 3 ChoiceBoxen für Eingänge an bzw. auf Sirene Subadressen ausgeben
            cB_Subadressen_TETRA_Eingang[i]= new ChoiceBox();
            // The item order fixes the selection index: 0 for "TETRA-Eingang setzen" and 1 for
            // "keine Funktion".
            cB_Subadressen_TETRA_Eingang[i].getItems().add("TETRA-Eingang setzen");
            cB_Subadressen_TETRA_Eingang[i].getItems().add("keine Funktion");
            
            cB_Subadressen_TETRA_Eingang[i].setMaxWidth(160);
            cB_Subadressen_TETRA_Eingang[i].setMinWidth(160);

            cB_Subadressen_EingangNr[i]= new ChoiceBox();
            // The items are the Integers 1 to 32 inclusive, so the selection index is one less
            // than the shown number. For example, item 1 is index 0 and item 32 is index 31.
            for(int j=1; j<33; j++){
                cB_Subadressen_EingangNr[i].getItems().add(j);
            }
            cB_Subadressen_Status[i] = new ChoiceBox();
            // The order gives the indices: 0 "aus", 1 "an", 2 "toggeln", 3 "aktiv aus", 4 "aktiv
            // an".
            cB_Subadressen_Status[i].getItems().add("aus");
            cB_Subadressen_Status[i].getItems().add("an");
            cB_Subadressen_Status[i].getItems().add("toggeln");
            cB_Subadressen_Status[i].getItems().add("aktiv aus");
            cB_Subadressen_Status[i].getItems().add("aktiv an");


            // subadressen_hex is a primitive boolean and is passed by value. Each wrapper keeps
            // the value the field had at this moment, and changing the field later does not reach
            // wrappers already built.
            gssis_subadressen_tF_cB[i]= new GSSIs_Subadressen_TF_cB(TF_Subadressen_neu_II[i], TF_Subadressen_neu_I[i], cB_Subadressen_TETRA_Eingang[i], cB_Subadressen_EingangNr[i], cB_Subadressen_Status[i], TF_Subadressen_Verzoegerungszeit[i], subadressen_hex);

        }


        for (int i = 0; i < SirenenSteuerung.EEREG_STATUS_REGS; i++) {
                TF_Statuswerte[i]= new TextField();

                TF_Statuswerte[i].setMaxHeight(20);
                TF_Statuswerte[i].setMaxWidth(80);

                Lbl_Statuswerte[i] = new Label();

                cB_Statuswerte_KonfigNibble[i]= new ChoiceBox();
                // Two string items, so the selection index equals the shown digit.
                cB_Statuswerte_KonfigNibble[i].getItems().add("0");
                cB_Statuswerte_KonfigNibble[i].getItems().add("1");

                pane_Label_TF_Statuswerte[i] = new GridPane();
                statuswerte_tF_cB[i] = new Statuswerte_tF_cB(TF_Statuswerte[i], cB_Statuswerte_KonfigNibble[i]);

        }

        for (int i = 0; i < SirenenSteuerung.EEREG_STATISSI_REGS; i++) {

                TF_Statusziel_ISSIs[i]= new TextField();
                cB_Statusziel_ISSISs[i]= new CheckBox();
                cB_Statusziel_ISSISs[i].setText("Callout-Info");
                TF_Statusziel_ISSIs[i].setMaxHeight(20);
                TF_Statusziel_ISSIs[i].setMaxWidth(80);



                Lbl_Statusziel_ISSIs[i] = new Label();

                pane_Label_TF_Statusziel_ISSIs[i] = new GridPane();
                statusziel_issi_tF[i] = new Statusziel_ISSIs_tF( TF_Statusziel_ISSIs[i]);
        }

        for (int i = 0; i < SirenenSteuerung.EEREG_AUTHISSI_REGS; i++) {
                cB_BKK[i]= new CheckBox();
                cB_BKK[i].setText("BBK");
                TF_ISSIs[i]= new TextField();

                TF_ISSIs[i].setMaxHeight(20);
                TF_ISSIs[i].setMaxWidth(80);

                Lbl_ISSIs[i] = new Label();
                pane_Label_TF_ISSIs[i] = new GridPane();
                auth_issi_tF_cB[i]= new Auth_ISSI_tF_cB(TF_ISSIs[i], cB_BKK[i]);

        }
        // ******  Klasse für die Sirenensequenz vorbereiten
        for (int i = 0; i < SirenenSteuerung.EEREG_SIRENENSEQUENZ_REGS; i++) {

                cB_sirenensequenz_typ[i]= new ChoiceBox();
                cB_sirenensequenz_typ[i].setMaxWidth(300);
                cB_sirenensequenz_typ[i].setMinWidth(300);
                // Indices run from 0 "Feuer" to 5 "Keine Sequenz", and the same list is built for
                // every sequence.
                cB_sirenensequenz_typ[i].getItems().add("Feuer");
                cB_sirenensequenz_typ[i].getItems().add("Katastrophenalarm");
                cB_sirenensequenz_typ[i].getItems().add("Entwarnung");
                cB_sirenensequenz_typ[i].getItems().add("Probe kurz");
                cB_sirenensequenz_typ[i].getItems().add("Probe lang");
                cB_sirenensequenz_typ[i].getItems().add("Keine Sequenz");

                cB_1_Sirenensequenzen_O[i]= new ChoiceBox();
                cB_2_Sirenensequenzen_O[i]= new ChoiceBox();
                tF_5_8_Sirenensequenzen_O[i]= new TextField();
                pane_Sirenensequenz_O_options[i]= new GridPane();

                // The same six options, in the same order (index 0 "Aus" to 5 "Ende"), are added
                // to every cB_1 box of every set. The cB_2 boxes and the tF_5_8 fields get no
                // items or text here.
                cB_1_Sirenensequenzen_O[i].getItems().add("Aus");
                cB_1_Sirenensequenzen_O[i].getItems().add("An");
                cB_1_Sirenensequenzen_O[i].getItems().add("Toggeln");
                cB_1_Sirenensequenzen_O[i].getItems().add("Unverändert");
                cB_1_Sirenensequenzen_O[i].getItems().add("Wiederholung");
                cB_1_Sirenensequenzen_O[i].getItems().add("Ende");

                cB_1_Sirenensequenzen_I[i]  = new ChoiceBox();
                cB_2_Sirenensequenzen_I[i]  = new ChoiceBox();
                tF_5_8_Sirenensequenzen_I[i]  = new TextField();
                pane_Sirenensequenz_I_options[i]  = new GridPane();

                cB_1_Sirenensequenzen_I[i].getItems().add("Aus");
                cB_1_Sirenensequenzen_I[i].getItems().add("An");
                cB_1_Sirenensequenzen_I[i].getItems().add("Toggeln");
                cB_1_Sirenensequenzen_I[i].getItems().add("Unverändert");
                cB_1_Sirenensequenzen_I[i].getItems().add("Wiederholung");
                cB_1_Sirenensequenzen_I[i].getItems().add("Ende");

                cB_1_Sirenensequenzen_II[i] = new ChoiceBox();
                cB_2_Sirenensequenzen_II[i] = new ChoiceBox();
                tF_5_8_Sirenensequenzen_II[i] = new TextField();
                pane_Sirenensequenz_II_options[i] = new GridPane();

                cB_1_Sirenensequenzen_II[i].getItems().add("Aus");
                cB_1_Sirenensequenzen_II[i].getItems().add("An");
                cB_1_Sirenensequenzen_II[i].getItems().add("Toggeln");
                cB_1_Sirenensequenzen_II[i].getItems().add("Unverändert");
                cB_1_Sirenensequenzen_II[i].getItems().add("Wiederholung");
                cB_1_Sirenensequenzen_II[i].getItems().add("Ende");

                cB_1_Sirenensequenzen_III[i] = new ChoiceBox();
                cB_2_Sirenensequenzen_III[i] = new ChoiceBox();
                tF_5_8_Sirenensequenzen_III[i] = new TextField();
                pane_Sirenensequenz_III_options[i] = new GridPane();

                cB_1_Sirenensequenzen_III[i].getItems().add("Aus");
                cB_1_Sirenensequenzen_III[i].getItems().add("An");
                cB_1_Sirenensequenzen_III[i].getItems().add("Toggeln");
                cB_1_Sirenensequenzen_III[i].getItems().add("Unverändert");
                cB_1_Sirenensequenzen_III[i].getItems().add("Wiederholung");
                cB_1_Sirenensequenzen_III[i].getItems().add("Ende");

                cB_1_Sirenensequenzen_IV[i] = new ChoiceBox();
                cB_2_Sirenensequenzen_IV[i] = new ChoiceBox();
                tF_5_8_Sirenensequenzen_IV[i] = new TextField();
                pane_Sirenensequenz_IV_options[i] = new GridPane();

                cB_1_Sirenensequenzen_IV[i].getItems().add("Aus");
                cB_1_Sirenensequenzen_IV[i].getItems().add("An");
                cB_1_Sirenensequenzen_IV[i].getItems().add("Toggeln");
                cB_1_Sirenensequenzen_IV[i].getItems().add("Unverändert");
                cB_1_Sirenensequenzen_IV[i].getItems().add("Wiederholung");
                cB_1_Sirenensequenzen_IV[i].getItems().add("Ende");

                cB_1_Sirenensequenzen_V[i] = new ChoiceBox();
                cB_2_Sirenensequenzen_V[i] = new ChoiceBox();
                tF_5_8_Sirenensequenzen_V[i] = new TextField();
                pane_Sirenensequenz_V_options[i] = new GridPane();

                cB_1_Sirenensequenzen_V[i].getItems().add("Aus");
                cB_1_Sirenensequenzen_V[i].getItems().add("An");
                cB_1_Sirenensequenzen_V[i].getItems().add("Toggeln");
                cB_1_Sirenensequenzen_V[i].getItems().add("Unverändert");
                cB_1_Sirenensequenzen_V[i].getItems().add("Wiederholung");
                cB_1_Sirenensequenzen_V[i].getItems().add("Ende");

                cB_1_Sirenensequenzen_VI[i] = new ChoiceBox();
                cB_2_Sirenensequenzen_VI[i] = new ChoiceBox();
                tF_5_8_Sirenensequenzen_VI[i] = new TextField();
                pane_Sirenensequenz_VI_options[i] = new GridPane();

                cB_1_Sirenensequenzen_VI[i].getItems().add("Aus");
                cB_1_Sirenensequenzen_VI[i].getItems().add("An");
                cB_1_Sirenensequenzen_VI[i].getItems().add("Toggeln");
                cB_1_Sirenensequenzen_VI[i].getItems().add("Unverändert");
                cB_1_Sirenensequenzen_VI[i].getItems().add("Wiederholung");
                cB_1_Sirenensequenzen_VI[i].getItems().add("Ende");

                cB_1_Sirenensequenzen_VII[i] = new ChoiceBox();
                cB_2_Sirenensequenzen_VII[i] = new ChoiceBox();
                tF_5_8_Sirenensequenzen_VII[i] = new TextField();
                pane_Sirenensequenz_VII_options[i] = new GridPane();

                cB_1_Sirenensequenzen_VII[i].getItems().add("Aus");
                cB_1_Sirenensequenzen_VII[i].getItems().add("An");
                cB_1_Sirenensequenzen_VII[i].getItems().add("Toggeln");
                cB_1_Sirenensequenzen_VII[i].getItems().add("Unverändert");
                cB_1_Sirenensequenzen_VII[i].getItems().add("Wiederholung");
                cB_1_Sirenensequenzen_VII[i].getItems().add("Ende");

                cB_1_Sirenensequenzen_VIII[i] = new ChoiceBox();
                cB_2_Sirenensequenzen_VIII[i] = new ChoiceBox();
                tF_5_8_Sirenensequenzen_VIII[i] = new TextField();
                pane_Sirenensequenz_VIII_options[i] = new GridPane();

                cB_1_Sirenensequenzen_VIII[i].getItems().add("Aus");
                cB_1_Sirenensequenzen_VIII[i].getItems().add("An");
                cB_1_Sirenensequenzen_VIII[i].getItems().add("Toggeln");
                cB_1_Sirenensequenzen_VIII[i].getItems().add("Unverändert");
                cB_1_Sirenensequenzen_VIII[i].getItems().add("Wiederholung");
                cB_1_Sirenensequenzen_VIII[i].getItems().add("Ende");

                cB_1_Sirenensequenzen_IX[i] = new ChoiceBox();
                cB_2_Sirenensequenzen_IX[i] = new ChoiceBox();
                tF_5_8_Sirenensequenzen_IX[i] = new TextField();
                pane_Sirenensequenz_IX_options[i] = new GridPane();

                cB_1_Sirenensequenzen_IX[i].getItems().add("Aus");
                cB_1_Sirenensequenzen_IX[i].getItems().add("An");
                cB_1_Sirenensequenzen_IX[i].getItems().add("Toggeln");
                cB_1_Sirenensequenzen_IX[i].getItems().add("Unverändert");
                cB_1_Sirenensequenzen_IX[i].getItems().add("Wiederholung");
                cB_1_Sirenensequenzen_IX[i].getItems().add("Ende");

        
                if(i==0)
                    sirenensequenz_cB[i] = new Sirenensequenz_cB(i, cB_sirenensequenz_typ[i], cB_1_Sirenensequenzen_O, cB_2_Sirenensequenzen_O, tF_5_8_Sirenensequenzen_O);
                else if(i==1)
                    sirenensequenz_cB[i] = new Sirenensequenz_cB(i, cB_sirenensequenz_typ[i], cB_1_Sirenensequenzen_I, cB_2_Sirenensequenzen_I, tF_5_8_Sirenensequenzen_I );
                else if(i==2)
                    sirenensequenz_cB[i] = new Sirenensequenz_cB(i, cB_sirenensequenz_typ[i], cB_1_Sirenensequenzen_II, cB_2_Sirenensequenzen_II, tF_5_8_Sirenensequenzen_II);
                else if(i==3)
                    sirenensequenz_cB[i] = new Sirenensequenz_cB(i, cB_sirenensequenz_typ[i], cB_1_Sirenensequenzen_III, cB_2_Sirenensequenzen_III, tF_5_8_Sirenensequenzen_III);
                else if(i==4) 
                    sirenensequenz_cB[i] = new Sirenensequenz_cB(i, cB_sirenensequenz_typ[i], cB_1_Sirenensequenzen_IV, cB_2_Sirenensequenzen_IV, tF_5_8_Sirenensequenzen_IV);
                else if(i==5)
                    sirenensequenz_cB[i] = new Sirenensequenz_cB(i, cB_sirenensequenz_typ[i], cB_1_Sirenensequenzen_V, cB_2_Sirenensequenzen_V, tF_5_8_Sirenensequenzen_V);
                else if(i==6)
                    sirenensequenz_cB[i] = new Sirenensequenz_cB(i, cB_sirenensequenz_typ[i], cB_1_Sirenensequenzen_VI, cB_2_Sirenensequenzen_VI, tF_5_8_Sirenensequenzen_VI);
                else if(i==7)
                    sirenensequenz_cB[i] = new Sirenensequenz_cB(i, cB_sirenensequenz_typ[i], cB_1_Sirenensequenzen_VII, cB_2_Sirenensequenzen_VII, tF_5_8_Sirenensequenzen_VII );
                else if(i==8)   
                    sirenensequenz_cB[i] = new Sirenensequenz_cB(i, cB_sirenensequenz_typ[i], cB_1_Sirenensequenzen_VIII, cB_2_Sirenensequenzen_VIII, tF_5_8_Sirenensequenzen_VIII );
                else if(i==9)
                    sirenensequenz_cB[i] = new Sirenensequenz_cB(i, cB_sirenensequenz_typ[i], cB_1_Sirenensequenzen_IX, cB_2_Sirenensequenzen_IX, tF_5_8_Sirenensequenzen_IX);
        }

        for (int i = 0; i < SirenenSteuerung.EEREG_EINGANGSFUNKTIONEN_REGS; i++) {
                pane_Label__DropDowns_Eingangsfunktionen[i] = new GridPane();

                Lbl_Eingangsfunktionen[i] = new Label();

                cB_EF_Stelle_1[i]= new ChoiceBox();
                cB_EF_Stelle_2[i]= new ChoiceBox();
                cB_EF_Stelle_3[i]= new ChoiceBox();
                cB_EF_Stelle_4[i]= new ChoiceBox();
                cB_EF_Stelle_5[i]= new ChoiceBox();
                cB_EF_Stelle_6[i]= new ChoiceBox();
                cB_EF_Stelle_7_8[i]= new ChoiceBox();
                tF_EF_Stelle_7_8[i]= new TextField();
                // The wrapper holds the same ChoiceBox and TextField instances that are sized and
                // filled below. Later item additions are visible through it, but anything its
                // constructor reads from the boxes at this point sees them still empty.
                eingangsfunktionen_cBs_TF[i] = new Eingangsfunktionen_cBs_TF(cB_EF_Stelle_1[i] , cB_EF_Stelle_2[i] , cB_EF_Stelle_3[i] , cB_EF_Stelle_4[i] , cB_EF_Stelle_5[i] , cB_EF_Stelle_6[i] , cB_EF_Stelle_7_8[i] , tF_EF_Stelle_7_8[i] );

                cB_EF_Stelle_2[i].setMinWidth(140);
                cB_EF_Stelle_2[i].setMaxWidth(140);

                cB_EF_Stelle_3[i].setMinWidth(50);
                cB_EF_Stelle_3[i].setMaxWidth(50);

                cB_EF_Stelle_4[i].setMinWidth(100);
                cB_EF_Stelle_4[i].setMaxWidth(100);

                cB_EF_Stelle_5[i].setMinWidth(210);
                cB_EF_Stelle_5[i].setMaxWidth(210);

                cB_EF_Stelle_6[i].setMinWidth(210);
                cB_EF_Stelle_6[i].setMaxWidth(210);

                // Equal min and max width of 0 keep this field from taking any column width when
                // it is placed in a GridPane.
                tF_EF_Stelle_7_8[i].setMaxWidth(0);
                tF_EF_Stelle_7_8[i].setMinWidth(0);
                // A new TextFormatter is created for each field, because one formatter instance
                // cannot be attached to more than one control.
                tF_EF_Stelle_7_8[i].setTextFormatter(new TextFormatter<Integer>(integerFilter));
                cB_EF_Stelle_1[i].setMinWidth(200);
                cB_EF_Stelle_1[i].setMaxWidth(200);

                // item hinzufügen  (Hauptmenue)
                cB_EF_Stelle_1[i].getItems().add("Keine Funktion");
                cB_EF_Stelle_1[i].getItems().add("Interne Eingangsplatine");
                cB_EF_Stelle_1[i].getItems().add("Eingangsplatine 1");
                cB_EF_Stelle_1[i].getItems().add("Eingangsplatine 2");
                cB_EF_Stelle_1[i].getItems().add("Eingangsplatine 3");
                cB_EF_Stelle_1[i].getItems().add("Eingang POCSAG");
                cB_EF_Stelle_1[i].getItems().add("Systemeingang");
                cB_EF_Stelle_1[i].getItems().add("Interne Daten");
                cB_EF_Stelle_1[i].getItems().add("Timerausgangsplatine 1");
                cB_EF_Stelle_1[i].getItems().add("Timerausgangsplatine 2");
                cB_EF_Stelle_1[i].getItems().add("Timerausgangsplatine 3");
                cB_EF_Stelle_1[i].getItems().add("Timerausgangsplatine 4");
                cB_EF_Stelle_1[i].getItems().add("TETRA-Eingang");

                // item hinzufügen (1.Submenue)
                cB_EF_Stelle_3[i].getItems().add("1>0");
                cB_EF_Stelle_3[i].getItems().add("0>1");

                // item hinzufügen  (2.Submenue)
                cB_EF_Stelle_4[i].getItems().add("Sirene");
                cB_EF_Stelle_4[i].getItems().add("Status sofort");
                cB_EF_Stelle_4[i].getItems().add("Status verzögert");
                cB_EF_Stelle_4[i].getItems().add("Systemeingang");
           }

        for (int i = 0; i < SirenenSteuerung.EEREG_AUSGANGSFUNKTIONEN_REGS; i++) {

                pane_Label__DropDowns_Ausgangsfunktionen[i] = new GridPane();
                Lbl_Ausgangsfunktionen[i] = new Label();

                cB_AF_Stelle_1[i]= new ChoiceBox();
                cB_AF_Stelle_2[i]= new ChoiceBox();
                cB_AF_Stelle_3[i]= new ChoiceBox();
                cB_AF_Stelle_4[i]= new ChoiceBox();
                cB_AF_Stelle_5[i]= new ChoiceBox();
                cB_AF_Stelle_6[i]= new ChoiceBox();


                cB_AF_Stelle_2[i].setMinWidth(75);
                cB_AF_Stelle_2[i].setMaxWidth(75);

                cB_AF_Stelle_3[i].setMinWidth(175);
                cB_AF_Stelle_3[i].setMaxWidth(175);

                cB_AF_Stelle_4[i].setMinWidth(175);
                cB_AF_Stelle_4[i].setMaxWidth(175);

                cB_AF_Stelle_5[i].setMinWidth(100);
                cB_AF_Stelle_5[i].setMaxWidth(100);

                cB_AF_Stelle_6[i].setMinWidth(100);
                cB_AF_Stelle_6[i].setMaxWidth(100);

                // As with the input functions, this wrapper is built before cB_AF_Stelle_1 gets
                // its items. Whatever its constructor reads sees an empty list, while later
                // additions show through the shared instances.
                ausgangsfunktionen_cBs[i] = new Ausgangsfunktionen_cBs(cB_AF_Stelle_1[i] ,cB_AF_Stelle_2[i] ,cB_AF_Stelle_3[i] ,cB_AF_Stelle_4[i] ,cB_AF_Stelle_5[i] ,cB_AF_Stelle_6[i]);

                // The indices run from 0 "keine Funktion" to 5 "Optionale Relaisplatine 4". Stelle
                // 2 to 6 get no items in this constructor.
                cB_AF_Stelle_1[i].getItems().add("keine Funktion");
                cB_AF_Stelle_1[i].getItems().add("Interne Relaisplatine");
                cB_AF_Stelle_1[i].getItems().add("Optionale Relaisplatine 1");
                cB_AF_Stelle_1[i].getItems().add("Optionale Relaisplatine 2");
                cB_AF_Stelle_1[i].getItems().add("Optionale Relaisplatine 3");
                cB_AF_Stelle_1[i].getItems().add("Optionale Relaisplatine 4");
           }


        // These are created here so the fields are non-null once the constructor finishes, even if
        // nothing injects them.
        tF_filename = new TextField();
        tabPane_ui = new TabPane();
        System.out.println("COntroller konstruktor fertig");
    }
}
