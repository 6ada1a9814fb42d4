/*
 * Edits the register configuration of a device on a serial port through one JavaFX controller. The
 * constructor creates every generated control and its wrapper object. The build_* methods then
 * place them into the FXML panes, setPort lists the ports, and btnVerbindenClicked opens the link
 * that sirene uses for every later device call. A register read fills the *_data string arrays on
 * a worker thread, and fill_ui_with_data turns them into control values. The getData_* methods
 * turn the controls back into fixed-width hex lines, whose leading four characters
 * get_Register_Inhalt drops before writing. Those lines, in one fixed section order, form the
 * .ftsiconf file, while btnReadAllClicked and btnWriteAllClicked move a raw .ftreg dump.
 */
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
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import javafx.application.Platform;
import javafx.concurrent.Task;
import javafx.scene.Cursor;
import javafx.scene.control.Alert;
import javafx.scene.control.Button;
import javafx.scene.control.ProgressBar;
import javafx.scene.control.TextArea;
import javafx.stage.FileChooser;
import javafx.stage.Stage;
import java.util.Scanner;
import java.util.function.UnaryOperator;
import com.fazecast.jSerialComm.SerialPort;
import java.io.InputStream;
import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;

/**
 * Controller of the main window. Its handlers send a command, read and write the configuration,
 * read all registers from the device into a file and write a file's registers back. It collects
 * the settings from the GUI controls, converts them to raw register content and writes them to
 * the device through SirenenSteuerung on a background thread. A read task and an info-text task
 * share the device link `sirene` and take turns through the flags `readWriteIsActive` and
 * `updateInfoTextIsActive`.
 *
 * The controls are placed from arrays into the panes injected by FXML. Position n in every array
 * of a grid belongs to the same row, so all of these arrays must be filled in step, and before the
 * matching build method runs, because the build methods only index into them. Each build method
 * should run once, since a JavaFX node accepts only one parent and adding the same node to a pane
 * twice throws.
 */
public class PrimaryController {

    @FXML
     ChoiceBox cB_ports;

    /**
     * Lines of the .ftreg file chosen in btnWriteAllClicked, one entry per file line, in file
     * order. The write loop sends entry n as the nth write and stops at the first null, so the
     * filled entries must stay contiguous from index 0. The array holds at most 2000 entries, the
     * same count that btnReadAllClicked reads.
     */
    String[] all_regs_for_write = new String[2000];

    /**
     * Display mode shared by all subaddress tiles: true means hex, false means decimal. When true,
     * the address fields hold hex text that is stored as typed; when false, they are parsed as
     * decimal and converted on save. It must stay in step with the selected index of all thirteen
     * boxes, 0 for hex and 1 for decimal. The listeners compare against it both to decide whether
     * to convert and to make the nested calls caused by their own setValue calls return early. It
     * is read once per subaddress wrapper during construction, and starts as true because every
     * box is first set to hex.
     */
    boolean subadressen_hex = true;

    /**
     * The single device link shared by the FX thread handlers and all worker tasks. Connect,
     * disconnect, every register read and write and the raw sendData/receiveData calls all go
     * through it. The readWriteIsActive and updateInfoTextIsActive flags keep two threads from
     * talking to it at the same time.
     */
    SirenenSteuerung sirene;

    OutputStream out;

    String[] subadressen_data;
    String[] subadressen_verzoegerung_data;
    /**
     * Subaddress register lines, one per subaddress, read from the device or the file and rebuilt
     * by getData_subadressen_neu. fill_ui_with_data reads character 4 (card digit, 1 to 4 for a
     * TETRA input), 5 (channel), 6 (state) and 8 to 11 (the four-digit subaddress).
     * getData_subadressen_neu keeps the first four and the last four characters of the current
     * line and rebuilds the eight between them.
     */
    String[] subadressen_data_neu;
    /**
     * GSSI register lines, paired by index with the subaddress rows. Characters 6 to 11 hold the
     * hex value that TF_Subadressen_neu_I shows as a decimal number. getData_GSSIs keeps the first
     * and the last four characters when it rebuilds a line.
     */
    String[] gssis_data;
    /**
     * Lines of the authorised ISSI registers. fill_ui_with_data hands each entry unchanged to the
     * matching Auth_ISSI_tF_cB, and getData_issi collects the lines back from those wrappers.
     */
    String[] issi_data;
    /**
     * Status value register lines. getData_statuswerte builds each one as four prefix characters,
     * the nibble from the box, FFF, four hex digits and four tail characters, and
     * fill_ui_with_data decodes that same layout.
     */
    String[] statuswerte_data;
    /**
     * Status target ISSI lines, one entry more than EEREG_STATISSI_REGS. The extra last entry has
     * no controls of its own. It is loaded from the file, saved and written like the others, and
     * getData_statuszielISSIs rebuilds it with its middle eight characters set to F.
     */
    String[] statusziel_ISSIs_data;
    /**
     * Register lines of the ten sequences, one array per sequence. A device read or loadConfigFile
     * fills them and passes each array to sirenensequenz_cB[n].setSequenz.
     * createDataStringForSaveFile sets them from getSequenz before saving.
     */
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
    ////////object in primaryController handelt ereignisse
    Sirenensequenz_cB[] sirenensequenz_cB;
    /**
     * One type box per sequence. It is placed in row 0 of that sequence's pane and handed to the
     * sequence wrapper together with the rows of option controls.
     */
    ChoiceBox[] cB_sirenensequenz_typ;
    /**
     * Input function register lines, one per row of the input function panes. Each row wrapper
     * receives its own line in fill_ui_with_data and returns a rebuilt line from getData.
     */
    String[] eingangsfunktionen_data;
    String[] ausgangsfunktionen_data;

    // TextFelder
    TextField[] TF_Subadressen;

    /**
     * Delay fields, two characters per subaddress. Four subaddresses share one delay register, so
     * field i is stored in slot i % 4 of register i / 4.
     */
    TextField[] TF_Subadressen_Verzoegerungszeit;

    // labels
    Label[] Lbl_platzhalter_verzoegerungszeit;
    Label[] Lbl_verzoegerungszeit_s;

    // TextFelder für neue Umschaltungen
    TextField[] TF_Subadressen_neu_I;
    /**
     * Four-digit subaddress field, shown in hex or in decimal depending on subadressen_hex. It is
     * stored as the last four address characters of the subaddress register.
     */
    TextField[] TF_Subadressen_neu_II;

    /**
     * Decimal status values. getData_statuswerte turns each one into four hex digits, so 200 is
     * stored as 00C8.
     */
    TextField[] TF_Statuswerte;
    TextField[] TF_ISSIs;
    TextField[] TF_Statusziel_ISSIs;
    /**
     * A checked box stores a 1 at character 4 of the status target ISSI line; an unchecked box
     * stores a 0.
     */
    CheckBox[] cB_Statusziel_ISSIs;
    CheckBox[] cB_BBK;

    // labels
    Label[] Lbl_Subadressen;
    Label[] Lbl_Subadressen_neu;
    Label[] Lbl_Statuswerte;
    Label[] Lbl_Statusziel_ISSIs;


    // Dropdowns
    ChoiceBox[] cB_Statuswerte_KonfigNibble;

    // 3 Dropdowns für das Tetra-Feature
    ChoiceBox[] cB_Subadressen_TETRA_Eingang;
    /**
     * Input numbers 1 to 32, stored as Integer items. The register keeps each one as two digits,
     * card and channel, both 1-based.
     */
    ChoiceBox[] cB_Subadressen_EingangNr;
    /**
     * State of the TETRA input. The five items map, in their order, to the state digits 0, 1, 2, 4
     * and 5.
     */
    ChoiceBox[] cB_Subadressen_Status;

    // labels
    Label[] Lbl_ISSIs;

    // Gridpanes
    GridPane[] pane_Label_TF_Subadressen;
    GridPane[] pane_Label_TF_Statuswerte;
    GridPane[] pane_Label_TF_ISSIs;
    GridPane[] pane_Label_TF_Statusziel_ISSIs;
    /**
     * One row pane per subaddress, holding its nine controls side by side. build_subadress_ui_NEU
     * places these rows, ten to a tab.
     */
    GridPane[] pane_Label_TF_DropDown_Subadressen;

    GridPane[] pane_Label__DropDowns_Eingangsfunktionen;
    GridPane[] pane_Label__DropDowns_Ausgangsfunktionen;
    
    /**
     * For each of the ten sequences, O to IX, there is a pane of option rows with two boxes and a
     * text field per row. All arrays of one sequence go together to its Sirenensequenz_cB, which
     * receives whole arrays rather than single controls.
     */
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
    TextField[] tF_5_8_Sirenensequenzen_VIII;
    GridPane[] pane_Sirenensequenz_IX_options;
    ChoiceBox[] cB_1_Sirenensequenzen_IX, cB_2_Sirenensequenzen_IX;
    TextField[] tF_5_8_Sirenensequenzen_IX;

    /**
     * Creates every control that is not declared in the FXML and binds groups of controls into
     * wrapper objects, before any pane exists to hold them. It does no layout and opens no
     * connection: the build_* methods place the controls later, and btnVerbindenClicked connects
     * sirene. The arrays are sized by the EEREG_ counts while the build methods use fixed row
     * counts, so those counts must cover every index that the build loops reach.
     */
    public PrimaryController() {
        cB_ports = new ChoiceBox();
        subadressen_data = new String[64];

        // Every entry starts as an empty string. A device read or loadConfigFile must replace
        // these entries with full register lines before fill_ui_with_data or
        // getData_subadressen_neu takes substrings of them.
        subadressen_data_neu = new String[SirenenSteuerung.EEREG_SUBADR_REGS];
        subadressen_verzoegerung_data = new String[SirenenSteuerung.EEREG_SUBADR_DELAY_REGS];

        for (int i = 0; i < SirenenSteuerung.EEREG_SUBADR_REGS; i++) {
            subadressen_data_neu[i] = "";
        }

        // The GSSI entries also start empty. getData_GSSIs takes substrings of each entry, so real
        // lines must be loaded before it runs.
        gssis_data = new String[SirenenSteuerung.EEREG_GSSI_REGS];
        for (int i = 0; i < SirenenSteuerung.EEREG_GSSI_REGS; i++) {
            gssis_data[i] = "";
        }
        issi_data = new String[SirenenSteuerung.EEREG_AUTHISSI_REGS];
        statuswerte_data = new String[SirenenSteuerung.EEREG_STATUS_REGS];
        // One slot more than there are target ISSI rows, for the extra line that
        // getData_statuszielISSIs writes at index 8.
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
        // Wrappers for the ten sequences. The constructor loop below sets entries 0 to 9 only.
        sirenensequenz_cB = new Sirenensequenz_cB[SirenenSteuerung.EEREG_SIRENENSEQUENZ_REGS];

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

        // Created once here and never replaced, so every connect and disconnect reuses this one
        // object.
        sirene = new SirenenSteuerung();

        pane_Label_TF_Subadressen = new GridPane[SirenenSteuerung.EEREG_SUBADR_REGS];
        pane_Label_TF_DropDown_Subadressen = new GridPane[SirenenSteuerung.EEREG_SUBADR_REGS];
        pane_Label_TF_Statuswerte = new GridPane[SirenenSteuerung.EEREG_STATUS_REGS];
        pane_Label_TF_ISSIs = new GridPane[SirenenSteuerung.EEREG_AUTHISSI_REGS];
        pane_Label_TF_Statusziel_ISSIs = new GridPane[SirenenSteuerung.EEREG_STATISSI_REGS];
        auth_issi_tF_cB = new Auth_ISSI_tF_cB[SirenenSteuerung.EEREG_AUTHISSI_REGS];
        statusziel_issi_tF = new Statusziel_ISSIs_tF[SirenenSteuerung.EEREG_STATISSI_REGS];
        gssis_subadressen_tF_cB = new GSSIs_Subadressen_TF_cB[SirenenSteuerung.EEREG_SUBADR_REGS];

                // These panes carry @FXML. FXMLLoader assigns such fields after the constructor
                // has run, so for each fx:id present in the FXML, the object created here is
                // replaced by the loaded one.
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

                // Text fields of the older 8 x 8 subaddress grid. getData_subadressen_neu checks
                // only the length of their text, to decide whether to pad the TETRA subaddress
                // field of the same index.
                TF_Subadressen = new TextField[SirenenSteuerung.EEREG_SUBADR_REGS];


                TF_Subadressen_neu_I = new TextField[SirenenSteuerung.EEREG_SUBADR_REGS];
                TF_Subadressen_neu_II = new TextField[SirenenSteuerung.EEREG_SUBADR_REGS];

                TF_Subadressen_Verzoegerungszeit = new TextField[SirenenSteuerung.EEREG_SUBADR_REGS];

                Lbl_platzhalter_verzoegerungszeit = new Label[SirenenSteuerung.EEREG_SUBADR_REGS];

                Lbl_verzoegerungszeit_s = new Label[SirenenSteuerung.EEREG_SUBADR_REGS];
                TF_Statuswerte = new TextField[SirenenSteuerung.EEREG_STATUS_REGS];
                statuswerte_tF_cB = new Statuswerte_tF_cB[SirenenSteuerung.EEREG_STATUS_REGS];



                TF_ISSIs = new TextField[SirenenSteuerung.EEREG_AUTHISSI_REGS];

                TF_Statusziel_ISSIs = new TextField[SirenenSteuerung.EEREG_STATISSI_REGS];
                cB_Statusziel_ISSIs= new CheckBox[SirenenSteuerung.EEREG_STATISSI_REGS];

                Lbl_Statusziel_ISSIs = new Label[SirenenSteuerung.EEREG_STATISSI_REGS];

                Lbl_Subadressen = new Label[SirenenSteuerung.EEREG_SUBADR_REGS];
                Lbl_Subadressen_neu = new Label[SirenenSteuerung.EEREG_SUBADR_REGS];

                Lbl_Statuswerte = new Label[SirenenSteuerung.EEREG_STATUS_REGS];

                cB_Statuswerte_KonfigNibble = new ChoiceBox[SirenenSteuerung.EEREG_STATUS_REGS];


                cB_Subadressen_TETRA_Eingang = new ChoiceBox[SirenenSteuerung.EEREG_SUBADR_REGS];
                cB_Subadressen_EingangNr  = new ChoiceBox[SirenenSteuerung.EEREG_SUBADR_REGS];
                cB_Subadressen_Status  = new ChoiceBox[SirenenSteuerung.EEREG_SUBADR_REGS];

                Lbl_ISSIs = new Label[SirenenSteuerung.EEREG_AUTHISSI_REGS];
                cB_BBK = new CheckBox[SirenenSteuerung.EEREG_AUTHISSI_REGS];

                pane_Label__DropDowns_Eingangsfunktionen = new GridPane[SirenenSteuerung.EEREG_EINGANGSFUNKTIONEN_REGS]; // TODO: konfigurierbar?
                pane_Label__DropDowns_Ausgangsfunktionen= new GridPane[SirenenSteuerung.EEREG_AUSGANGSFUNKTIONEN_REGS]; // TODO: konfigurierbar?

                Lbl_Eingangsfunktionen = new Label[SirenenSteuerung.EEREG_EINGANGSFUNKTIONEN_REGS]; // TODO: konfigurierbar?

                Lbl_Ausgangsfunktionen = new Label[SirenenSteuerung.EEREG_AUSGANGSFUNKTIONEN_REGS]; // TODO: konfigurierbar?

                // Liste mit Input Binding Objekten
                eingangsfunktionen_cBs_TF = new Eingangsfunktionen_cBs_TF[SirenenSteuerung.EEREG_EINGANGSFUNKTIONEN_REGS];
                cB_EF_Stelle_1 = new ChoiceBox[SirenenSteuerung.EEREG_EINGANGSFUNKTIONEN_REGS]; // TODO: konfigurierbar?
                cB_EF_Stelle_2 = new ChoiceBox[SirenenSteuerung.EEREG_EINGANGSFUNKTIONEN_REGS]; // TODO: konfigurierbar?
                cB_EF_Stelle_3 = new ChoiceBox[SirenenSteuerung.EEREG_EINGANGSFUNKTIONEN_REGS]; // TODO: konfigurierbar?
                cB_EF_Stelle_4 = new ChoiceBox[SirenenSteuerung.EEREG_EINGANGSFUNKTIONEN_REGS]; // TODO: konfigurierbar?
                cB_EF_Stelle_5 = new ChoiceBox[SirenenSteuerung.EEREG_EINGANGSFUNKTIONEN_REGS]; // TODO: konfigurierbar?
                cB_EF_Stelle_6 = new ChoiceBox[SirenenSteuerung.EEREG_EINGANGSFUNKTIONEN_REGS]; // TODO: konfigurierbar?
                cB_EF_Stelle_7_8 = new ChoiceBox[SirenenSteuerung.EEREG_EINGANGSFUNKTIONEN_REGS]; // TODO: konfigurierbar?
                tF_EF_Stelle_7_8 = new TextField[SirenenSteuerung.EEREG_EINGANGSFUNKTIONEN_REGS]; // TODO: konfigurierbar?

                cB_AF_Stelle_1 = new ChoiceBox[SirenenSteuerung.EEREG_AUSGANGSFUNKTIONEN_REGS]; // TODO: konfigurierbar?
                cB_AF_Stelle_2 = new ChoiceBox[SirenenSteuerung.EEREG_AUSGANGSFUNKTIONEN_REGS]; // TODO: konfigurierbar?
                cB_AF_Stelle_3 = new ChoiceBox[SirenenSteuerung.EEREG_AUSGANGSFUNKTIONEN_REGS]; // TODO: konfigurierbar?
                cB_AF_Stelle_4 = new ChoiceBox[SirenenSteuerung.EEREG_AUSGANGSFUNKTIONEN_REGS]; // TODO: konfigurierbar?
                cB_AF_Stelle_5 = new ChoiceBox[SirenenSteuerung.EEREG_AUSGANGSFUNKTIONEN_REGS]; // TODO: konfigurierbar?
                cB_AF_Stelle_6 = new ChoiceBox[SirenenSteuerung.EEREG_AUSGANGSFUNKTIONEN_REGS]; // TODO: konfigurierbar?

                ausgangsfunktionen_cBs = new Ausgangsfunktionen_cBs[SirenenSteuerung.EEREG_AUSGANGSFUNKTIONEN_REGS];

        // für alle Subadressen
        for (int i = 0; i < SirenenSteuerung.EEREG_SUBADR_REGS; i++) {

            TF_Subadressen[i]= new TextField();

            TF_Subadressen_neu_I[i] = new TextField(); // für klassische Subadressennummern
            TF_Subadressen_neu_II[i] = new TextField(); // für TETRA Subadressennummern
            // A fixed width keeps the rows of the subaddress tabs aligned. Each row sits in its
            // own GridPane, and separate GridPanes size their columns independently of each other.
            TF_Subadressen_neu_II[i].setMinWidth(165);
            TF_Subadressen_neu_II[i].setMaxWidth(165);

            TF_Subadressen_Verzoegerungszeit[i] = new TextField();
            TF_Subadressen_Verzoegerungszeit[i].setMaxWidth(40);
            TF_Subadressen_Verzoegerungszeit[i].setMinWidth(40);

            Lbl_platzhalter_verzoegerungszeit[i] = new Label();
            Lbl_platzhalter_verzoegerungszeit[i].setMinWidth(50);
            Lbl_platzhalter_verzoegerungszeit[i].setMaxWidth(50);

            Lbl_verzoegerungszeit_s[i] = new Label();
            Lbl_verzoegerungszeit_s[i].setText(" s");

            TF_Subadressen[i].setMaxHeight(20);
            TF_Subadressen[i].setMaxWidth(60);

            Lbl_Subadressen[i]= new Label();
            Lbl_Subadressen_neu[i]= new Label();

            pane_Label_TF_Subadressen[i] = new GridPane();           // Label, TF für neue Nummern, TF für Nummer Verzögerungszeit

            pane_Label_TF_DropDown_Subadressen[i] = new GridPane();  // 3 ChoiceBoxen für Eingänge an bzw. auf Sirene Subadressen ausgeben
            // This box decides whether the subaddress is written at all. getData_subadressen_neu
            // writes address data only for the text TETRA-Eingang setzen and FFFFFFFF for anything
            // else. The box has no value until fill_ui_with_data or the user sets one.
            cB_Subadressen_TETRA_Eingang[i]= new ChoiceBox();
            cB_Subadressen_TETRA_Eingang[i].getItems().add("TETRA-Eingang setzen");
            cB_Subadressen_TETRA_Eingang[i].getItems().add("keine Funktion");
            
            cB_Subadressen_TETRA_Eingang[i].setMaxWidth(160);
            cB_Subadressen_TETRA_Eingang[i].setMinWidth(160);

            cB_Subadressen_EingangNr[i]= new ChoiceBox();
            // The items are the Integers 1 to 32, so fill_ui_with_data can select one with the int
            // it computes, which autoboxes to an equal Integer. getData_subadressen_neu reads the
            // selection back through toString and parseInt.
            for(int j=1; j<33; j++){
                cB_Subadressen_EingangNr[i].getItems().add(j);
            }
            // getData_subadressen_neu and fill_ui_with_data compare these state texts by their
            // exact spelling, so renaming an item here breaks both mappings.
            cB_Subadressen_Status[i] = new ChoiceBox();
            cB_Subadressen_Status[i].getItems().add("aus");
            cB_Subadressen_Status[i].getItems().add("an");
            cB_Subadressen_Status[i].getItems().add("toggeln");
            cB_Subadressen_Status[i].getItems().add("aktiv aus");
            cB_Subadressen_Status[i].getItems().add("aktiv an");


            // The wrapper receives the TETRA subaddress field first and the GSSI field second,
            // followed by the three boxes and the delay field. The hex/decimal listeners later
            // call its to_Hex and to_dez methods.
            gssis_subadressen_tF_cB[i]= new GSSIs_Subadressen_TF_cB(TF_Subadressen_neu_II[i], TF_Subadressen_neu_I[i], cB_Subadressen_TETRA_Eingang[i], cB_Subadressen_EingangNr[i], cB_Subadressen_Status[i], TF_Subadressen_Verzoegerungszeit[i], subadressen_hex);

        }


        for (int i = 0; i < SirenenSteuerung.EEREG_STATUS_REGS; i++) {
                TF_Statuswerte[i]= new TextField();

                TF_Statuswerte[i].setMaxHeight(20);
                TF_Statuswerte[i].setMaxWidth(80);

                Lbl_Statuswerte[i] = new Label();

                // The two items 0 and 1 become character 4 of the status line. fill_ui_with_data
                // selects them by the character it reads from the device.
                cB_Statuswerte_KonfigNibble[i]= new ChoiceBox();
                cB_Statuswerte_KonfigNibble[i].getItems().add("0");
                cB_Statuswerte_KonfigNibble[i].getItems().add("1");

                pane_Label_TF_Statuswerte[i] = new GridPane();
                statuswerte_tF_cB[i] = new Statuswerte_tF_cB(TF_Statuswerte[i], cB_Statuswerte_KonfigNibble[i]);

        }

        for (int i = 0; i < SirenenSteuerung.EEREG_STATISSI_REGS; i++) {

                TF_Statusziel_ISSIs[i]= new TextField();
                cB_Statusziel_ISSIs[i]= new CheckBox();
                // The box text is the only label the Callout-Info flag gets. Its checked state
                // becomes character 4 of the target ISSI line.
                cB_Statusziel_ISSIs[i].setText("Callout-Info");
                TF_Statusziel_ISSIs[i].setMaxHeight(20);
                TF_Statusziel_ISSIs[i].setMaxWidth(80);



                Lbl_Statusziel_ISSIs[i] = new Label();

                pane_Label_TF_Statusziel_ISSIs[i] = new GridPane();
                statusziel_issi_tF[i] = new Statusziel_ISSIs_tF( TF_Statusziel_ISSIs[i]);
        }

        for (int i = 0; i < SirenenSteuerung.EEREG_AUTHISSI_REGS; i++) {
                cB_BBK[i]= new CheckBox();
                cB_BBK[i].setText("BBK");
                TF_ISSIs[i]= new TextField();

                TF_ISSIs[i].setMaxHeight(20);
                TF_ISSIs[i].setMaxWidth(80);

                Lbl_ISSIs[i] = new Label();
                pane_Label_TF_ISSIs[i] = new GridPane();
                // Pairs each authorised ISSI field with its BBK check box. fill_ui_with_data and
                // getData_issi go through this wrapper rather than through the two controls.
                auth_issi_tF_cB[i]= new Auth_ISSI_tF_cB(TF_ISSIs[i], cB_BBK[i]);

        }
        // ******  Klasse für die Sirenensequenz vorbereiten
        for (int i = 0; i < SirenenSteuerung.EEREG_SIRENENSEQUENZ_REGS; i++) {

                // The six sequence types are offered in the same way for every sequence. The fixed
                // width of 300 keeps the header box the same size on every sequence pane.
                cB_sirenensequenz_typ[i]= new ChoiceBox();
                cB_sirenensequenz_typ[i].setMaxWidth(300);
                cB_sirenensequenz_typ[i].setMinWidth(300);
                cB_sirenensequenz_typ[i].getItems().add("Feuer");
                cB_sirenensequenz_typ[i].getItems().add("Katastrophenalarm");
                cB_sirenensequenz_typ[i].getItems().add("Entwarnung");
                cB_sirenensequenz_typ[i].getItems().add("Probe kurz");
                cB_sirenensequenz_typ[i].getItems().add("Probe lang");
                cB_sirenensequenz_typ[i].getItems().add("Keine Sequenz");

                // Only the first box of each option row gets its six items here. The second box
                // and the text field start empty, and this controller adds no items to them.
                cB_1_Sirenensequenzen_O[i]= new ChoiceBox();
                cB_2_Sirenensequenzen_O[i]= new ChoiceBox();
                tF_5_8_Sirenensequenzen_O[i]= new TextField();
                pane_Sirenensequenz_O_options[i]= new GridPane();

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

        
                // Each sequence index is matched to its own set of roman-numeral arrays: sequence
                // 0 drives pane O, sequence 1 drives pane I, and so on up to sequence 9 with pane
                // IX. An index of 10 or more would get no wrapper and stay null.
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
                // The wrapper receives all eight controls of one input function row before their
                // items exist; the items are added right after.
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

                // A width of zero keeps the hidden number field from taking room.
                // build_eingangsfunktionen_ui also makes the field invisible, until
                // switch_eingangsfunktionUI_status_senden shows it.
                tF_EF_Stelle_7_8[i].setMaxWidth(0);
                tF_EF_Stelle_7_8[i].setMinWidth(0);
                // integerFilter is an instance field with an initialiser, which Java runs before
                // the constructor body, so it is already set here. Each field needs its own
                // TextFormatter, because JavaFX lets one formatter serve only one text control.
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

                // Ties the six boxes of one output function row together. Only box 1 gets items in
                // this loop.
                ausgangsfunktionen_cBs[i] = new Ausgangsfunktionen_cBs(cB_AF_Stelle_1[i] ,cB_AF_Stelle_2[i] ,cB_AF_Stelle_3[i] ,cB_AF_Stelle_4[i] ,cB_AF_Stelle_5[i] ,cB_AF_Stelle_6[i]);

                cB_AF_Stelle_1[i].getItems().add("keine Funktion");
                cB_AF_Stelle_1[i].getItems().add("Interne Relaisplatine");
                cB_AF_Stelle_1[i].getItems().add("Optionale Relaisplatine 1");
                cB_AF_Stelle_1[i].getItems().add("Optionale Relaisplatine 2");
                cB_AF_Stelle_1[i].getItems().add("Optionale Relaisplatine 3");
                cB_AF_Stelle_1[i].getItems().add("Optionale Relaisplatine 4");
           }


        // As with the panes above, FXMLLoader replaces these two objects when the FXML declares
        // matching fields.
        tF_filename = new TextField();
        tabPane_ui = new TabPane();
        System.out.println("COntroller konstruktor fertig");
    }


    /**
     * True while a read, write, read-all or write-all pass owns the device. The info-text task
     * idles while it is set. The write thread sets it while it runs and clears it when the full
     * write finishes or when an exception occurs.
     */
    boolean readWriteIsActive = false;
    /**
     * True while the info-text task is talking to the device. The read task and the read-all and
     * write-all passes wait until it is false, and the write thread does not start writing while
     * it is true.
     */
    boolean updateInfoTextIsActive = false;
    /**
     * Shows the latest reply of a send, a read-all or a write-all. The worker threads update it
     * only through Platform.runLater.
     */
    @FXML
    TextArea tF_output;
    @FXML
    TextField tfEingabe;
    /**
     * Dump target of btnReadAllClicked. It is read only in the final runLater block, after all
     * replies are collected. The file is therefore untouched while the pass runs and not written
     * at all when the connection is lost.
     */
    File saveDateiAlleRegister;
    /**
     * Source file of the latest write-all. It is reset to null before each dialog, so a cancelled
     * dialog starts no write.
     */
    File fileWriteAll;
    /**
     * Collects one reply per line during a read-all, and is reset at the start of each pass.
     */
    String string_all_regs = "";
    private Stage myPrimaryStage;
    /**
     * Absolute path of the last dump target. btnSpeichernNeuClicked declares a local variable with
     * the same name, which hides this field inside that method.
     */
    String filename = "";
    /**
     * Set by the worker passes when a reply equals keine Daten or an exception occurs, and set by
     * btnTrennenClicked. The final runLater block of each pass reads it to choose between showing
     * the result and showing the error alert. Each pass clears it when it starts.
     */
    boolean connectionLost;

    /**
     * Must be called before any handler that changes the cursor, because those handlers reach the
     * scene through myPrimaryStage.
     */
    public void setMyPrimaryStage(Stage primaryStage) {
        this.myPrimaryStage = primaryStage;
    }

    /**
     * Sends the typed text as a raw command and shows the reply. It runs on the FX thread, so the
     * window does not repaint during the 100 ms wait.
     */
    @FXML
    private void btnSendenClicked() throws IOException {
        sirene.sendData(tfEingabe.getText());
        // Gives the device 100 ms to answer before the reply is read. If the wait is interrupted,
        // the reply is simply read earlier.
        try {
            Thread.sleep(100);
        } catch (InterruptedException ex) {
            ex.printStackTrace();
        }

        // If nothing has arrived in time, the field shows whatever receiveData returns for that
        // case, such as keine Daten.
        String data = sirene.receiveData();

        tF_output.setText(data);
    }
    @FXML
    Button openFile;
    @FXML
    ProgressBar pB_progress;

    /**
     * Dumps the first 2000 registers into a file. It asks for the target, then a worker thread
     * sends one numbered read request per register and collects the replies. When the loop ends,
     * the FX thread writes the collected replies to the file. The dump is written only if no reply
     * was keine Daten. Such a reply stops the loop, and the final block then disconnects and shows
     * an error.
     */
    @FXML
    private void btnReadAllClicked() {
        FileChooser fileChooser = new FileChooser();
        fileChooser.getExtensionFilters().add(
                new FileChooser.ExtensionFilter("FTREG", "*.ftreg"));
        File saveFile = fileChooser.showSaveDialog(openFile.getScene().getWindow());
        // When the dialog is cancelled, saveDateiAlleRegister keeps the file from the previous
        // run; with no previous run there is nowhere to save, so nothing is read.
        if (saveFile != null) {
            filename = saveFile.getAbsolutePath();
            saveDateiAlleRegister = new File(filename);
        }
        if (saveDateiAlleRegister == null) {
            return;
        }

        // The wait cursor and a zero progress bar are set on the FX thread before the worker
        // starts. The final runLater block restores both after success and after failure.
        myPrimaryStage.getScene().setCursor(Cursor.WAIT);
        pB_progress.setProgress(0.00);
        // run() is overridden, so starting a thread on this task runs the body below directly.
        // Task's own call(), progress and state properties are not used, and every UI update goes
        // through Platform.runLater.
        final Task task = new Task<Void>() {
            @Override
            public void run() {
                Platform.runLater(new Runnable() {
                    @Override
                    public void run() {
                    }
                });

                // readWriteIsActive is raised before the wait, so the info-text loop parks at its
                // next check and clears updateInfoTextIsActive within 500 ms. After that, the
                // once-a-second polling below goes on only while the info-text task is still in
                // the middle of a device read.
                connectionLost = false;
                readWriteIsActive = true;
                while (updateInfoTextIsActive) {
                    System.out.println("Thread Lesen: warte bis Infotext fertig ist");
                    try {
                        Thread.sleep(1000);
                    } catch (Exception e) {
                    }
                }

                char c = 27;

                int regnr = 0;
                // One slot per register, each set to an empty string. After an early stop, the
                // remaining slots stay empty.
                String data[] = new String[2000];
                // Each dump starts empty, so the file holds this run's 2000 registers only.
                string_all_regs = "";

                for (int j = 0; j < 2000; j++) {
                    data[j] = "";
                }
                // Before the loop, a one-character string made from c and the command Rx000 are
                // sent, and the reply is discarded after 800 ms. A dummy request for register 0
                // follows, and only then do the numbered requests start.
                sirene.sendData(c + "");
                sirene.sendData("Rx000");
                try {
                    Thread.sleep(800);
                } catch (InterruptedException ex) {
                    ex.printStackTrace();
                }
                sirene.receiveData(); //Antwort des Befehls zurücksetzen
                // regnr is still 0 here, so this sends Rx00000.
                sirene.sendData("Rx0000" + regnr); //erstes Register mit Dummy-Befehl ansprechen 
                try {
                    Thread.sleep(800);
                } catch (InterruptedException ex) {
                    ex.printStackTrace();
                }
                // The first receiveData call drops the dummy reply; the second one is printed and
                // shows whatever is left.
                sirene.receiveData(); //Dummy einlesen
                System.out.println("Dummy Antwort: " + sirene.receiveData() + "Dummy Antwort Ende");

                // Runs at most 2000 times and ends early once connectionLost is set. The request
                // for register i is sent, and its reply is read 120 ms later and appended. Replies
                // are matched to registers by their order alone.
                for (int i = 0; i < 2000 && connectionLost == false; i++) {

                    //die Register werden iterativ angesprochen
                    if (i < 10) {
                        // regnr equals i when the request is sent, and the branches pad it to four
                        // digits. For example, i = 7 sends Rx0007, i = 42 sends Rx0042, i = 999
                        // sends Rx0999 and i = 1000 sends Rx1000.
                        sirene.sendData("Rx000" + regnr);
                    } else if (i < 100) {
                        sirene.sendData("Rx00" + regnr);
                    } else if (i < 1000) {
                        sirene.sendData("Rx0" + regnr);
                    } else if (i >= 1000) {
                        sirene.sendData("Rx" + regnr);
                    }
                    // The 120 ms wait per register sets the pace: 2000 registers take at least 240
                    // s, plus 1.6 s of setup waits, about four minutes in all.
                    try {
                        Thread.sleep(120);
                    } catch (InterruptedException ex) {
                        ex.printStackTrace();
                    }

                    // Progress moves in steps tied to i: 0.05 at i = 100, then 0.1 more per 200
                    // registers, reaching 1 at the last index 1999. runLater is needed because the
                    // progress bar belongs to the FX thread.
                    if (i == 100) {
                        Platform.runLater(() -> pB_progress.setProgress(0.05));
                    }
                    if (i == 200) {
                        Platform.runLater(() -> pB_progress.setProgress(0.1));
                        System.out.println("PB gesetzt");
                    } else if (i == 400) {
                        Platform.runLater(() -> pB_progress.setProgress(0.2));
                        System.out.println("PB gesetzt");
                    } else if (i == 600) {
                        Platform.runLater(() -> pB_progress.setProgress(0.3));
                        System.out.println("PB gesetzt");
                    } else if (i == 800) {
                        Platform.runLater(() -> pB_progress.setProgress(0.4));
                        System.out.println("PB gesetzt");
                    } else if (i == 1000) {
                        Platform.runLater(() -> pB_progress.setProgress(0.5));
                        System.out.println("PB gesetzt");
                    } else if (i == 1200) {
                        Platform.runLater(() -> pB_progress.setProgress(0.6));
                        System.out.println("PB gesetzt");
                    } else if (i == 1400) {
                        Platform.runLater(() -> pB_progress.setProgress(0.7));
                        System.out.println("PB gesetzt");
                    } else if (i == 1600) {
                        Platform.runLater(() -> pB_progress.setProgress(0.8));
                        System.out.println("PB gesetzt");
                    } else if (i == 1800) {
                        Platform.runLater(() -> pB_progress.setProgress(0.9));
                        System.out.println("PB gesetzt");
                    } else if (i == 1999) {
                        Platform.runLater(() -> pB_progress.setProgress(1));
                        System.out.println("PB gesetzt");
                    }

                    //Array mit den Daten befüllen
                    regnr = 0 + i + 1;

                    // regnr has already moved on to i + 1 for the next request, which is why the
                    // log line below prints regnr - 1. The reply read here belongs to request i.
                    data[i] = sirene.receiveData(); //Eingangspuffer wird geleert
                    // A timeout reply stops the loop after this entry and marks the pass as
                    // failed, so no file is written. Clearing readWriteIsActive here lets the
                    // info-text task resume at once.
                    if (data[i].equals("keine Daten")) { //Eingang liefert bei Time out den String "keine Daten"
                        readWriteIsActive = false;
                        connectionLost = true;
                    }

                    String ausgabe = "Daten empfangen von Register" + Integer.toString(regnr - 1) + ": " + data[i];
                    System.out.println(ausgabe);
                    // ausgabe is a new local in each iteration, so every queued update shows its
                    // own register, even when several updates are waiting to run.
                    Platform.runLater(() -> tF_output.setText(ausgabe));

                    // Every reply becomes one line, so line n of the dump is register n.
                    string_all_regs = string_all_regs + data[i] + "\n";
                }
                // Cleared before the file is written, so the info-text task may resume while the
                // FX thread is still saving.
                readWriteIsActive = false;
                // Everything in this runnable runs on the FX thread after the loop. It writes the
                // dump or reports the failure, then resets the cursor and the progress bar.
                Platform.runLater(new Runnable() {
                    @Override
                    public void run() {
                        if (connectionLost == false) {
                            readWriteIsActive = false;

                            // A new file is created first and then written with print. An existing
                            // file is overwritten with println, which adds one more line separator
                            // after the final newline, so a dump saved over an existing file ends
                            // with an empty line.
                            if (!saveDateiAlleRegister.exists()) {
                                try {
                                    boolean wurdeErstellt = saveDateiAlleRegister.createNewFile();
                                    if (wurdeErstellt) {
                                        PrintWriter pWriter = null;
                                        try {

                                            // print writes the text as built, ending with the
                                            // newline of the last register. PrintWriter does not
                                            // throw on write errors, so only opening the
                                            // FileWriter can raise the IOException caught here.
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
                                    // createNewFile throws IOException when, for example, the
                                    // parent folder is missing. The alert then tells the user that
                                    // no file was saved.
                                    showSaveErrorAlert();
                                }
                            } else {
                                //File Writer
                                PrintWriter pWriter = null;
                                try {
                                    pWriter = new PrintWriter(new BufferedWriter(new FileWriter(saveDateiAlleRegister)));
                                    pWriter.println(string_all_regs);
                                } catch (IOException ioe) {
                                    ioe.printStackTrace();
                                    showSaveErrorAlert();
                                } finally {
                                    if (pWriter != null) {
                                        pWriter.flush();
                                        pWriter.close();
                                    }
                                }
                            }
                        } else {
                            // When the connection is lost, nothing is saved. btnTrennenClicked
                            // closes the port and resets the buttons. The alert uses show rather
                            // than showAndWait, so this runnable finishes at once.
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

            // Task requires call(). Because run() is overridden, call() is never invoked and this
            // exception is never thrown.
            @Override
            protected Void call() throws Exception {
                throw new UnsupportedOperationException("Not supported yet.");
            }
        };
        // The pass runs on its own new thread, so the FX thread stays free to paint the progress
        // bar and the replies.
        new Thread(task).start();
    }

    /**
     * Sends each line of a .ftreg file to the device as a register write, one every 120 ms, then
     * restarts the device and disconnects. The file is read on the FX thread into
     * all_regs_for_write. The worker thread then sends entries until it reaches the first null,
     * the 2000th line or a keine Daten reply.
     */
    @FXML
    private void btnWriteAllClicked() {

        FileChooser fileChooser = new FileChooser();
        fileChooser.getExtensionFilters().add(
                new FileChooser.ExtensionFilter("FTREG", "*.ftreg"));
        fileChooser.setTitle("Datei Öffnen");
        fileWriteAll = null;
        try {
            // A failure while showing the dialog is ignored and treated like a cancel, because
            // fileWriteAll then stays null.
            fileWriteAll = fileChooser.showOpenDialog(openFile.getScene().getWindow());
        } catch (Exception e1) {          
        }
        if (fileWriteAll != null) {
            System.out.println("Datei vorhanden: " + fileWriteAll.getAbsolutePath());
            BufferedReader reader;
            // Each file starts from empty entries, so a shorter file sends no lines of the one before.
            all_regs_for_write = new String[2000];
            try {
                // If the file cannot be read, only a message is printed and the write thread still
                // starts. With no entries read, it finds index 0 null and sends nothing but the
                // restart.
                reader = new BufferedReader(new FileReader(fileWriteAll));
                System.out.println("FT638:LoadConfigFile:Lese aus: " + fileWriteAll);
                String currentLine = reader.readLine();
                int index = 0;

                int maxindex = 2000;
                // Lines after the 2000th are ignored. Each line is stored as read, without
                // trimming.
                while (currentLine != null && index < maxindex) {
                    all_regs_for_write[index] = currentLine;
                    System.out.println("gelesene Subadresse aus datei: " + all_regs_for_write[index]);
                    currentLine = reader.readLine();

                    index++;
                }
                reader.close();

            } catch (IOException e1) {
                System.out.println("Datei nicht gefunden");
            }

            // separate thread writing all registers to the device
            myPrimaryStage.getScene().setCursor(Cursor.WAIT);
            pB_progress.setProgress(0.00);
            // As in the read-all task, the body is an overridden run() started on a new thread.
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
                    // The flags are set first and then the thread waits for the info-text task, so
                    // no info-text read falls between the register writes.
                    readWriteIsActive = true;
                    while (updateInfoTextIsActive) {
                        System.out.println("Thread Lesen: warte bis Infotext fertig ist");
                        try {
                            Thread.sleep(1000);
                        } catch (Exception e) {
                        }
                    }
                    if (all_regs_for_write[0] != null) sirene.sendData("P" + all_regs_for_write[regnr].substring(0, 4) + " " + all_regs_for_write[regnr].substring(4, all_regs_for_write[regnr].length()));
                    // The loop covers the lines of the file, at most 2000 entries, and stops at the
                    // first entry the file did not fill.
                    for (int i = 0; i < 2000 && connectionLost == false && all_regs_for_write[regnr] != null; i++) {
                        // regnr and i advance together, so entry regnr is always line i of the
                        // file.
                        sirene.sendData("P" + all_regs_for_write[regnr].substring(0, 4) + " " + all_regs_for_write[regnr].substring(4, all_regs_for_write[regnr].length()));
                        System.out.println("P0" + regnr + " " + all_regs_for_write[i]);


                        // set the value of the progress bar
                        if (i == 100) {
                            Platform.runLater(() -> pB_progress.setProgress(0.05));
                        }
                        if (i == 200) {
                            Platform.runLater(() -> pB_progress.setProgress(0.1));
                            System.out.println("PB gesetzt");
                        } else if (i == 400) {
                            Platform.runLater(() -> pB_progress.setProgress(0.2));
                            System.out.println("PB gesetzt");
                        } else if (i == 600) {
                            Platform.runLater(() -> pB_progress.setProgress(0.3));
                            System.out.println("PB gesetzt");
                        } else if (i == 800) {
                            Platform.runLater(() -> pB_progress.setProgress(0.4));
                            System.out.println("PB gesetzt");
                        } else if (i == 1000) {
                            Platform.runLater(() -> pB_progress.setProgress(0.5));
                            System.out.println("PB gesetzt");
                        } else if (i == 1200) {
                            Platform.runLater(() -> pB_progress.setProgress(0.6));
                            System.out.println("PB gesetzt");
                        } else if (i == 1400) {
                            Platform.runLater(() -> pB_progress.setProgress(0.7));
                            System.out.println("PB gesetzt");
                        } else if (i == 1600) {
                            Platform.runLater(() -> pB_progress.setProgress(0.8));
                            System.out.println("PB gesetzt");
                        } else if (i == 1800) {
                            Platform.runLater(() -> pB_progress.setProgress(0.9));
                            System.out.println("PB gesetzt");
                        } else if (i == 1999) {
                            Platform.runLater(() -> pB_progress.setProgress(1));
                            System.out.println("PB gesetzt");
                        }


                        // The same 120 ms pause as in the read loop, here between sending a line
                        // and reading the device's answer.
                        try {
                            Thread.sleep(120);
                        } catch (InterruptedException ex) {
                            ex.printStackTrace();
                        }
                        // A keine Daten answer ends the loop at its next condition check.
                        String s = sirene.receiveData();
                        if (s.equals("keine Daten")) {
                            connectionLost = true;
                            readWriteIsActive = false;

                        }
                        // s is effectively final, so the lambda can capture it. The text area ends
                        // up showing the last answer.
                        Platform.runLater(() -> tF_output.setText(s));
                        System.out.println(s);
                        regnr++;
                    }
                    // The restart and disconnect run after every pass, whether or not the
                    // connection was lost. On loss, the final block calls btnTrennenClicked and
                    // shows the alert.
                    System.out.println(sirene.neustart());
                    sirene.disconnect();
                    Platform.runLater(() -> disable_UI_connect());
                    readWriteIsActive = false;

                    // Runs on the FX thread after the disconnect. It resets the cursor and the
                    // progress bar and, if the connection was lost, also the buttons, and it shows
                    // the alert.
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


    /**
     * Reads the whole configuration from the device on a worker thread. fill_ui_with_data shows it
     * on the FX thread only if every checked read answered. The reads run in a fixed order, and
     * each later group is skipped once connectionLost is set.
     */
    @FXML
    private void btnReadRegClicked() {
        subadressen_hex = true;
        myPrimaryStage.getScene().setCursor(Cursor.WAIT);
        pB_progress.setProgress(0);
        // disable_UI_readReg leaves read-all, write-all and send enabled. enable_UI_readReg runs
        // only in the success branch of the final block.
        disable_UI_readReg();
        Task task = new Task<Void>() {
            @Override
            public void run() {
                Platform.runLater(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
                // At the start of the pass, the loss flag is cleared and the device is claimed.
                // The thread then waits in 500 ms steps until the info-text task finishes its
                // current read.
                connectionLost = false;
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
                    // A read of sequence 0 serves as the connection probe. Its result is only
                    // checked, and sequence 0 is read again further down.
                    if (sirene.read_Sirenensequenz_0()[0].equals("keine Daten")) {
                        connectionLost = true;
                        System.out.println("connectionLost");
                    }
                    if (connectionLost == false) {
                        // The delay registers are read right after the subaddresses and have no
                        // check of their own.
                        subadressen_data_neu = sirene.readAllSubadresses_neu();
                        subadressen_verzoegerung_data = sirene.readSubadressenVerzoegerung();
                        if (subadressen_data_neu[0].equals("keine Daten")) {
                            connectionLost = true;
                        }
                        if (connectionLost == false) {
                            Platform.runLater(() -> pB_progress.setProgress(0.1));
                            issi_data = sirene.readISSIs();
                        }
                        // Each check looks at element 0 of the array that its step would have
                        // filled. If an earlier failure skipped that read, the array still holds
                        // older contents, but connectionLost is already true, so the outcome is
                        // the same. A null entry here throws, and the catch below also ends the
                        // pass as lost.
                        if (issi_data[0].equals("keine Daten")) {
                            connectionLost = true;
                        }
                        if (connectionLost == false) {
                            Platform.runLater(() -> pB_progress.setProgress(0.2));
                            gssis_data = sirene.read_GSSIS();
                        }
                        if (gssis_data[0].equals("keine Daten")) {
                            connectionLost = true;
                        }
                        if (connectionLost == false) {
                            Platform.runLater(() -> pB_progress.setProgress(0.3));
                            statuswerte_data = sirene.readStatuswerte();
                        }
                        if (statuswerte_data[0].equals("keine Daten")) {
                            connectionLost = true;
                        }
                        if (connectionLost == false) {
                            Platform.runLater(() -> pB_progress.setProgress(0.4));
                            statusziel_ISSIs_data = sirene.readStatusziel_ISSIs();
                        }
                        if (statusziel_ISSIs_data[0].equals("keine Daten")) {
                            connectionLost = true;
                        }
                        if (connectionLost == false) {
                            Platform.runLater(() -> pB_progress.setProgress(0.5));
                            sirenensequenz_0 = sirene.read_Sirenensequenz_0();
                        }
                        if (sirenensequenz_0[0].equals("keine Daten")) {
                            connectionLost = true;
                        }
                        if (connectionLost == false) {
                            // Each sequence's lines are handed to its wrapper from this worker
                            // thread as soon as they arrive, before fill_ui_with_data runs.
                            sirenensequenz_cB[0].setSequenz(sirenensequenz_0);
                            Platform.runLater(() -> pB_progress.setProgress(0.6));
                            sirenensequenz_1 = sirene.read_Sirenensequenz_1();
                            sirenensequenz_cB[1].setSequenz(sirenensequenz_1);
                            sirenensequenz_2 = sirene.read_Sirenensequenz_2();
                            sirenensequenz_cB[2].setSequenz(sirenensequenz_2);
                            sirenensequenz_3 = sirene.read_Sirenensequenz_3();
                            sirenensequenz_cB[3].setSequenz(sirenensequenz_3);
                        }
                        // Only the last sequence of each group of three is checked for keine
                        // Daten.
                        if (sirenensequenz_3[0].equals("keine Daten")) {
                            connectionLost = true;
                        }
                        if (connectionLost == false) {
                            Platform.runLater(() -> pB_progress.setProgress(0.7));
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
                            Platform.runLater(() -> pB_progress.setProgress(0.8));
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
                        // The last group reads the input and output functions, the lockout times
                        // and both TETRA wait registers. Only the MSDS wait value, a single
                        // string, is checked afterwards.
                        if (connectionLost == false) {
                            Platform.runLater(() -> pB_progress.setProgress(0.9));
                            eingangsfunktionen_data = sirene.read_Eingangsfunktionen();
                            ausgangsfunktionen_data = sirene.read_Ausgangsfunktionen();
                            sperrzeiten_data = sirene.readSperrzeiten();
                            wartezeiten_TETRA_data = sirene.readWartezeitTETRARueckmeldung();
                            wartezeit_MSDS = sirene.readWartezeitTETRA_MSDS();
                        }
                        if (wartezeit_MSDS.equals("keine Daten")) {
                            connectionLost = true;
                        } else {
                            Platform.runLater(() -> pB_progress.setProgress(1.0));
                        }
                    }
                } catch (Exception e) {
                    // Any exception, such as one caused by a null or short reply, ends the pass as
                    // lost. The exception is not printed.
                    connectionLost = true;
                    readWriteIsActive = false;
                }
                Platform.runLater(new Runnable() {
                    @Override
                    public void run() {
                        myPrimaryStage.getScene().setCursor(Cursor.DEFAULT);
                        readWriteIsActive = false;
                        if (connectionLost == false) {
                            // fill_ui_with_data must run here on the FX thread, because it sets
                            // control values and enables the tab pane.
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
    /**
     * Created by updateInfoText when build_Tab_Ui runs. The tab listener starts it each time the
     * info tab is selected while no polling loop is alive.
     */
    Task updateInfotextTask;
    /**
     * True from the moment the tab listener starts the task until its loop exits. It keeps a
     * second thread from starting while the first one still polls.
     */
    boolean updateInfoTextIsAlive = false;
    /**
     * Set by the tab listener, and true while the info tab is selected. The info-text loop exits
     * once it reads false.
     */
    boolean infotext_isSelected = false;

    /**
     * Builds the task that polls the temperature, the input voltage and the info text and shows
     * them in two text areas; it does not start the task. The loop runs while the info tab is
     * selected and pauses whenever a read or write pass holds the device. It signals its own
     * device use through updateInfoTextIsActive.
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
                // Claims the device at once, before the first check of readWriteIsActive. A pass
                // that starts at this moment waits until the inner loop below clears the flag.
                updateInfoTextIsActive = true;
                connectionLost = false;
                // There is no pause between polls other than the time the three reads take, so
                // while the tab stays selected the device is queried back to back.
                while (infotext_isSelected) {
                    // Parks while a pass holds the device, clearing updateInfoTextIsActive on each
                    // 500 ms turn so that the waiting pass can start.
                    while (readWriteIsActive && infotext_isSelected) {
                        try {
                            Thread.sleep(500);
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
                    // Checks the tab again before claiming the device, because the tab may have
                    // changed while the loop was parked.
                    if (infotext_isSelected) {
                        System.out.println("Thread Infotext: WACH");
                        updateInfoTextIsActive = true;
                        String s = "";
                        String neueDaten = "";
                        String data_tA_I = "";
                        String data_tA_II = "";
                        int rowcount = 0;
                        boolean newText = true;
                        try {
                            neueDaten = sirene.readTemperatur();
                            // A reply of keine Daten or e Daten marks the whole poll as unusable.
                            // The later reads still run, but no text area is updated.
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
                            // The info text is compared with startsWith instead of equals, so a
                            // reply that merely begins with either marker is rejected too.
                            neueDaten = sirene.readInfotext();
                            if (neueDaten.startsWith("keine Daten") || neueDaten.startsWith("e Daten")) {
                                newText = false;
                            } else {
                                s += neueDaten + "\n";
                            }
                            System.out.println("Infotext gelesen");
                            if (newText) {
                                System.out.println("Scanner für anzeige:");
                                Scanner scanner = new Scanner(s);
                                while (scanner.hasNextLine()) {
                                    // The first 22 lines go to tA_Infotext and the rest to
                                    // tA_Infotext_II. A 30-line text, for example, puts 22 lines
                                    // left and 8 right.
                                    if (rowcount < 22) {
                                        data_tA_I += scanner.nextLine() + "\n";
                                    } else {
                                        data_tA_II += scanner.nextLine() + "\n";
                                    }
                                    rowcount++;
                                }
                                scanner.close();
                                // Final copies of the two strings are needed for the lambda,
                                // because the collecting locals are reassigned.
                                String text_I = data_tA_I, text_II = data_tA_II;
                                // The text areas belong to the FX thread.
                                Platform.runLater(() -> {
                                    tA_Infotext.setText(text_I);
                                    tA_Infotext_II.setText(text_II);
                                });
                            }
                            updateInfoTextIsActive = false; //auch bei neuText = false!
                        } catch (Exception e) {
                            // A failed poll is only printed; the loop goes on with the next poll
                            // while the tab stays selected.
                            System.out.println("Exception in THread UpdateInfoText");
                            e.printStackTrace();
                            updateInfoTextIsActive = false;
                        }
                    } else {
                        updateInfoTextIsActive = false;
                    }
                }
                // Both flags drop when the loop exits, so a later selection of the tab starts the
                // same task object again. This works because run() is overridden, which bypasses
                // FutureTask's run-once guard.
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

    //registerinhalt: 0 + 3 Freie Bytes/FF + Sperre1/Sperre2 + Sperre3/Sperre4
    String sperrzeiten_data;
    //Registerinhalt 1: 2 freie Bytes/FF + Wartezeit TETRA1 + Wartezeit TETRA2
    String wartezeiten_TETRA_data;
    //Registerinhalt 0: 2 freie Bytes/FF + Wartezeit MSDS1 + Wartezeit MSDS2 + Wartezeit MSDS3 + Wartezeit MSDS4 + 4 Freie Bytes/FF
    String wartezeit_MSDS;

    @FXML
    Button btn_write;


    //Auswahl Hexadezimal / Dezimal je Subadressen-Kachel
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
    @FXML ChoiceBox cB_HEx_Dez_XI;
    @FXML ChoiceBox cB_HEx_Dez_XII;
    @FXML ChoiceBox cB_HEx_Dez_XIII;
    @FXML Button btnSpeichern;
    /**
     * Holds the lockout time with one digit after a comma, for example 012,3. getData_Sperrzeiten
     * removes the comma and stores the four digits 0123.
     */
    @FXML TextField tF_einzel_sperrzeit_II;
    @FXML TextField tF_einzel_TETRA_I;
    @FXML TextField tF_einzel_TETRA_II;
    /**
     * Two-digit MSDS wait value. The digit-only filter and validateWartezeitInput keep it between
     * 0 and 99.
     */
    @FXML TextField tF_einzel_wartezeit;
    
    /**
     * Wrapper arrays built in the constructor. The input function, output function and authorised
     * ISSI wrappers are filled through fill_ui_with_data(line) and read back through getData().
     * The subaddress wrappers are switched with to_Hex and to_dez and have their hex field set.
     */
    Eingangsfunktionen_cBs_TF eingangsfunktionen_cBs_TF[];
    Ausgangsfunktionen_cBs ausgangsfunktionen_cBs[];
    Auth_ISSI_tF_cB auth_issi_tF_cB[];
    Statuswerte_tF_cB statuswerte_tF_cB[];
    Statusziel_ISSIs_tF statusziel_issi_tF[];
    GSSIs_Subadressen_TF_cB gssis_subadressen_tF_cB[];
    /**
     * fill_ui_with_data enables it once data is shown. Its selection listener, added in
     * build_Tab_Ui, starts and stops the info-text polling.
     */
    @FXML TabPane tabPane_ui;
    
    //Integerfilter: lässt nur Ziffern durch
    UnaryOperator<TextFormatter.Change> integerFilter = change -> {
        // getText returns only the inserted or replacing text, so deletions, whose text is empty,
        // always pass. Pasting 12a is rejected as a whole by returning null, while 123 is
        // accepted.
        String input=change.getText();
        if(input.matches("[0-9]*")){
            return change;
        } else {
            return null;
        }
    };//end of Lambda filter for integers

    /**
     * Copies the *_data arrays into the controls after a register read or a file load. Each
     * register group is decoded at fixed character positions, the same ones that the matching
     * getData_* method writes, so a change on one side needs the same change on the other. Every
     * array must hold full lines: a short or null line throws, and only the input number step
     * catches exceptions.
     */
    private void fill_ui_with_data(){
        //Subadressen
        subadressen_hex=true;
        // The wrappers keep the mode in a plain field, so it is copied to each of them before the
        // boxes change.
        for(int i=0;i<SirenenSteuerung.EEREG_SUBADR_REGS;i++){
            gssis_subadressen_tF_cB[i].hex=subadressen_hex;
        }
        
        // subadressen_hex is already true at this point, so the selection listeners on these boxes
        // convert nothing, and the raw hex digits filled in below are shown as they are.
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
        cB_HEx_Dez_XI.setValue("Subadressen Hexadezimal");
        cB_HEx_Dez_XII.setValue("Subadressen Hexadezimal");
        cB_HEx_Dez_XIII.setValue("Subadressen Hexadezimal");
        
        int subadressen_verzoegerung_data_registernr = 0;
        int subadressen_verzoegerung_data_stelle_im_register = 0;
        // Subaddress i uses delay register i / 4 and slot i % 4 within it. Subaddress 6, for
        // example, reads register 1, slot 2.
        for(int i=0;i<SirenenSteuerung.EEREG_SUBADR_REGS;i++){
            subadressen_verzoegerung_data_registernr = i/4;
            subadressen_verzoegerung_data_stelle_im_register = i%4;

            //Falls EingangsNr keine TETRA-Funktion ist, darstellen, dass Subadresse nicht gesetzt wird
            if(subadressen_data_neu[i].charAt(4)=='1' || subadressen_data_neu[i].charAt(4)=='2' || subadressen_data_neu[i].charAt(4)=='3' || subadressen_data_neu[i].charAt(4)=='4'){
            }
            else
            {
                // A non-TETRA entry only sets the box and skips the rest of the row, so its text
                // fields and other boxes keep whatever they showed before.
                cB_Subadressen_TETRA_Eingang[i].setValue("keine Funktion");
                continue;
            }
            
            // The GSSI field shows characters 6 to 11 of the GSSI line as a decimal number, so
            // 0003E8 becomes 1000.
            cB_Subadressen_TETRA_Eingang[i].setValue("TETRA-Eingang setzen");
            //nur die maßgebliche ISSI, welche hinten steht
            TF_Subadressen_neu_I[i].setText(Long.toString(Long.parseLong(gssis_data[i].substring(6, 12),16)));


            // The subaddress field takes characters 8 to 11 as raw hex. The delay field below
            // takes the two characters starting at 4 + 2 * slot, so slot 2 reads characters 8 and
            // 9.
            TF_Subadressen_neu_II[i].setText(subadressen_data_neu[i].substring(8, 12));

            //je Register 4 Verzögerungszeiten zu je 2 Stellen
            TF_Subadressen_Verzoegerungszeit[i].setText(subadressen_verzoegerung_data[subadressen_verzoegerung_data_registernr].substring(2*subadressen_verzoegerung_data_stelle_im_register+4, 2*subadressen_verzoegerung_data_stelle_im_register+2+4));
            
            
            //Kode-Transformation: von Kartenindex (Stelle 4) und Kanal (Stelle 5) zu Eingangsnr.
            /*
            eingangsnr := 1 + (Kartenindex - 1) * 8 + (Kanal - 1);
               */
            int eingangsnr = 0;
            // Character 4 is the card and character 5 the channel, both 1-based. Card 2 and
            // channel 3 give (2 - 1) * 8 + 3 - 1 = 10, and the increment makes that input number
            // 11. A non-digit leaves the number at 0, which is not among the items 1 to 32.
            try{
                eingangsnr = (Integer.parseInt(subadressen_data_neu[i].substring(4, 5))-1)*8 + Integer.parseInt(subadressen_data_neu[i].substring(5, 6))-1;
                eingangsnr++;
            } catch (NumberFormatException e){
                //do nothing!
            }
            // A failure to select is ignored. Character 6, decoded below, gives the state: 0 aus,
            // 1 an, 2 toggeln, 4 aktiv aus, 5 aktiv an. Any other character leaves the box
            // unchanged.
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
        for(int i=0;i<SirenenSteuerung.EEREG_STATUS_REGS;i++){
            // When the slice from length-12 to length-4 is all F, the
            // field is emptied, and its listener empties the box.
            if(statuswerte_data[i].substring((statuswerte_data[i].length()-12), (statuswerte_data[i].length()-4)).equals("FFFFFFFF")){
                TF_Statuswerte[i].setText("");
                continue;
            } else {
                TF_Statuswerte[i].setText(Integer.toString(Integer.parseInt(statuswerte_data[i].substring((statuswerte_data[i].length()-8), (statuswerte_data[i].length()-4)),16)));
                cB_Statuswerte_KonfigNibble[i].setValue(statuswerte_data[i].substring(4,5));
            };
        }
        
        //Status-ISSIs setzen
        for(int i=0;i<SirenenSteuerung.EEREG_STATISSI_REGS;i++){
            // The same all-F test marks an unused target ISSI: its field is emptied and its box is
            // cleared.
            if(statusziel_ISSIs_data[i].substring((statusziel_ISSIs_data[i].length()-12), (statusziel_ISSIs_data[i].length()-4)).equals("FFFFFFFF")){
                TF_Statusziel_ISSIs[i].setTextFormatter(new TextFormatter<>(integerFilter));
                TF_Statusziel_ISSIs[i].setText("");
                cB_Statusziel_ISSIs[i].setSelected(false);
            } else {
                TF_Statusziel_ISSIs[i].setTextFormatter(new TextFormatter<>(integerFilter));
                // Characters 6 to 11 hold the ISSI in hex, shown in decimal, so 0003E8 becomes
                // 1000.
                TF_Statusziel_ISSIs[i].setText(Long.toString(Long.parseLong(statusziel_ISSIs_data[i].substring(6, 12),16)));
                
                // Character 4 is the Callout-Info flag: a 1 checks the box, and anything else
                // clears it.
                if(statusziel_ISSIs_data[i].charAt(4)=='1') cB_Statusziel_ISSIs[i].setSelected(true);
                else cB_Statusziel_ISSIs[i].setSelected(false);
                
            };
        }
        
        //Sirenensequenzen setzen
        for(int i=0;i<SirenenSteuerung.EEREG_SIRENENSEQUENZ_REGS;i++){
                // Each sequence wrapper shows the lines it received through setSequenz. Both the
                // read path and the load path call setSequenz before this method runs.
                System.out.println("fill ui with data: sirenensequenznr "+i);
                sirenensequenz_cB[i].fill_ui_with_data();
         }        
        
        
        //Sperrzeiten
        if(!sperrzeiten_data.substring(8, 12).equals("FFFF")) tF_einzel_sperrzeit_II.setText(sperrzeiten_data.substring(8, 11)+","+sperrzeiten_data.charAt(11));
        else tF_einzel_sperrzeit_II.setText("");
        // Characters 8 to 11 are shown as three digits, a comma and the last digit, so 0123
        // becomes 012,3, and FFFF gives an empty field. The listener is added after setText, so
        // the first fill is not validated, and each call of this method adds one more listener.
        tF_einzel_sperrzeit_II.textProperty().addListener((observable, oldValue, newValue) -> validateSperrzeitInput(observable, oldValue, newValue));
        
        //TETRA-Wartezeiten
        if(!wartezeiten_TETRA_data.substring(4, 8).equals("FFFF")) tF_einzel_TETRA_I.setText(wartezeiten_TETRA_data.substring(4, 7)+","+wartezeiten_TETRA_data.charAt(7));
        else tF_einzel_TETRA_I.setText("");
        tF_einzel_TETRA_I.textProperty().addListener((observable, oldValue, newValue) -> validateTetraIInput(observable, oldValue, newValue));
        if(!wartezeiten_TETRA_data.substring(8, 12).equals("FFFF")) tF_einzel_TETRA_II.setText(wartezeiten_TETRA_data.substring(8, 11)+","+wartezeiten_TETRA_data.charAt(11));
        else tF_einzel_TETRA_II.setText("");
        tF_einzel_TETRA_II.textProperty().addListener((observable, oldValue, newValue) -> validateTetraIIInput(observable, oldValue, newValue));
        
        //MSDS-Signal Wartezeit
        if(!wartezeit_MSDS.substring(4, 12).equals("FFFFFFFF")) tF_einzel_wartezeit.setText(wartezeit_MSDS.substring(4, 6));
        else tF_einzel_wartezeit.setText("");
        // Only the first two of characters 4 to 11 are shown, so 07FFFFFF gives 07. The formatter
        // and the listener are added on every call as well.
        tF_einzel_wartezeit.setTextFormatter(new TextFormatter<>(integerFilter));
        tF_einzel_wartezeit.textProperty().addListener((observable, oldValue, newValue) -> validateWartezeitInput(observable, oldValue, newValue));
        
        //Eingangsfunktionen setzen
        for(int i=0;i<SirenenSteuerung.EEREG_EINGANGSFUNKTIONEN_REGS;i++){
            // The input function wrappers also receive the sequence wrappers, which the same rows
            // use again when tab 4 is selected in build_Tab_Ui.
            eingangsfunktionen_cBs_TF[i].fill_ui_with_data(eingangsfunktionen_data[i],sirenensequenz_cB);
        }
        
        //Ausgangsfunktionen setzen
        for(int i=0;i<SirenenSteuerung.EEREG_AUSGANGSFUNKTIONEN_REGS;i++){
            ausgangsfunktionen_cBs[i].fill_ui_with_data(ausgangsfunktionen_data[i]);
        }
        
        
        //Oberfläche freigeben
        tabPane_ui.setDisable(false);
        // Enables editing and saving once the controls hold data.
        btnSpeichern.setDisable(false);
        
    }


    
    @FXML
    Button btnVerbinden;
    
    @FXML
    Button btnSenden;
   
    
    /**
     * Raw register contents of the single-register groups. btnWriteRegClicked prepares them on the
     * FX thread, and its write thread reads them.
     */
    String sperrzeiten_data_write;
    String wartezeiten_TETRA_data_write;
    String wartezeit_MSDS_write;
    
    /**
     * Per-sequence write data handed from the FX thread to the write thread.
     */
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
    
    
    @FXML
    Button btn_read;
    
    @FXML
    TextField tF_filename;
    
    @FXML
    Button btnReadAll;
    
    @FXML
    Button btnWriteAll;
    
    @FXML
    Button btn_trennen;
    
   
    
    /**
     * Turns every control into raw register contents on the FX thread, then writes them on a
     * worker thread, restarts the device and disconnects. Any exception while collecting cancels
     * the whole write with an alert before anything is sent. For example, a subaddress whose TETRA
     * box was never set makes getValue() return null inside getData_subadressen_neu. After the
     * thread ends, the user must connect again, whether the write succeeded or not.
     */
    @FXML
    private void btnWriteRegClicked() { 
        disable_UI_readReg();
        
        System.out.println("Lesen geklickt!");
        
        // These ten-slot arrays are replaced by the clones below before they are used.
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
        
        
        myPrimaryStage.getScene().setCursor(Cursor.WAIT);
        pB_progress.setProgress(0);
        
        try {
            
           // All getData_* calls read controls, so they must run here on the FX thread. The worker
           // later receives only the finished arrays.
           String[] data_issi = getData_issi();
           String[] data_statuswerte = getData_statuswerte();
           String[] data_statuszielISSIs = getData_statuszielISSIs();
           String[] data_subadressen_neu = getData_subadressen_neu();
           String[] data_subadressen_verzoegerung = getData_subadressen_verzoegerung();
           String[] data_eingangsfunktionen = getData_eingangsfunktionen();
           String[] data_ausgangsfunktionen = getData_ausgangsfunktionen();
           String[] data_gssis = getData_GSSIs();
           
     
            
            for(int i=0;i<SirenenSteuerung.EEREG_SIRENENSEQUENZ_REGS;i++)
            {
                 // Each sequence wrapper refreshes its lines from its controls. An exception here
                 // also ends in the alert below.
                 sirenensequenz_cB[i].getData();
            }
            System.out.println("Sirenensequenzen 0:");
            for(int i=0;i<SirenenSteuerung.EEREG_SIRENENSEQUENZ_REGS;i++)
            {
                System.out.println(sirenensequenz_cB[0].getSequenz()[i]);
            }
            
            
            // Copies, so that the conversion below leaves the sequences of the window as they are.
            sirenensequenz_0_data = sirenensequenz_cB[0].getSequenz().clone();
            sirenensequenz_1_data = sirenensequenz_cB[1].getSequenz().clone();
            sirenensequenz_2_data = sirenensequenz_cB[2].getSequenz().clone();
            sirenensequenz_3_data = sirenensequenz_cB[3].getSequenz().clone();
            sirenensequenz_4_data = sirenensequenz_cB[4].getSequenz().clone();
            sirenensequenz_5_data = sirenensequenz_cB[5].getSequenz().clone();
            sirenensequenz_6_data = sirenensequenz_cB[6].getSequenz().clone();
            sirenensequenz_7_data = sirenensequenz_cB[7].getSequenz().clone();
            sirenensequenz_8_data = sirenensequenz_cB[8].getSequenz().clone();
            sirenensequenz_9_data = sirenensequenz_cB[9].getSequenz().clone();
                   
            
            // The three single registers are built from their fields, keeping the register prefix
            // from the last read or load.
            sperrzeiten_data_write = getData_Sperrzeiten();
            wartezeiten_TETRA_data_write = getData_WartezeitTETRARueckmeldung();
            wartezeit_MSDS_write = getData_WartezeitTETRA_MSDS();

               
            
             //alle Daten von GUI auf Rohdaten umrechnen
            for(int i=0;i<SirenenSteuerung.EEREG_SUBADR_REGS;i++) data_subadressen_neu[i] = get_Register_Inhalt(data_subadressen_neu[i]);
            
            // get_Register_Inhalt drops the first four characters, the register number, so each
            // 16-character line becomes the 12 characters that are written. The write methods
            // receive register contents only.
            for(int i=0;i<SirenenSteuerung.EEREG_AUTHISSI_REGS;i++) data_issi[i] =  get_Register_Inhalt(data_issi[i]);
            
            for(int i=0;i<data_statuswerte.length;i++) data_statuswerte[i]= get_Register_Inhalt(data_statuswerte[i]);
                
            for(int i=0;i<data_statuszielISSIs.length;i++) data_statuszielISSIs[i] = get_Register_Inhalt(data_statuszielISSIs[i]);
              
            for(int i=0;i<SirenenSteuerung.EEREG_GSSI_REGS;i++) {
                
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
            // Sequence lines are stripped only when they are longer than 12 characters, so a line
            // that already holds contents alone is sent unchanged. The loop bound is the length of
            // the field array, which must match the length of the clone.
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
            
                // The same length test guards the three single registers.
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
                     // connectionLost is cleared here on the worker, because the result of each
                     // write method is assigned to it directly below.
                     connectionLost = false;
                     System.out.println("Thread Schreiben: gestartet"); 
                     readWriteIsActive = true;
                     while(updateInfoTextIsActive){ 
                         System.out.println("Thread Schreiben: warte bis Infotext fertig ist");
                         try { Thread.sleep(500); } catch (Exception e) {}  
                     }
                     
                  
                    
                     System.out.println("Thread Schreiben: Infotext fertig");
                     
                    // One more second of pause after the info-text task has released the device,
                    // before the first write.
                    try { Thread.sleep(1000); } catch (Exception e) {}  
                    
                    try{
                        
                         //write data
                         connectionLost =  sirene.writeStatuswerte(data_statuswerte);
                         // Each write method returns true when the connection is lost, and every
                         // later group runs only while the result so far is false. The progress
                         // values show which group is next.
                         if(!connectionLost){ 
                             Platform.runLater(() -> pB_progress.setProgress(0.1)); 
                             connectionLost =  sirene.writeStatusziel_ISSIs(data_statuszielISSIs);
                         }

                        
                         if(!connectionLost){ 
                             Platform.runLater(() -> pB_progress.setProgress(0.2)); 
                             connectionLost =  sirene.writeSubadressen_neu(data_subadressen_neu);
                         }

                        
                         if(!connectionLost){
                             Platform.runLater(() -> pB_progress.setProgress(0.3));
                             connectionLost =  sirene.writeGSSIs(data_gssis);
 
                             // The delay registers are written right after the GSSIs, inside the
                             // same check.
                             if(!connectionLost) connectionLost = sirene.writeSubadressenVerzoegerung(data_subadressen_verzoegerung);
                         }
                                   
                                  
                         if(!connectionLost){
                             Platform.runLater(() -> pB_progress.setProgress(0.4));   
                             connectionLost =  sirene.writeISSIs(data_issi);
                         }
                             
                         if(!connectionLost){ 
                             Platform.runLater(() -> pB_progress.setProgress(0.5));
                             connectionLost = sirene.writeEingangsfunktionen(data_eingangsfunktionen);
                         }

                    
                         if(!connectionLost){
                             connectionLost = sirene.writeAusgangsfunktionen(data_ausgangsfunktionen);
                             Platform.runLater(() -> pB_progress.setProgress(0.6));  
                         }
                                 
       
                        // No result of the sequence, lockout or TETRA wait writes is assigned to
                        // connectionLost, so the next test still sees the value left by the output
                        // functions.
                        if(!connectionLost) {
                            System.out.println("Sirenensequenz 0 vorm Schreiben:");
                            for(int i=0;i<SirenenSteuerung.EEREG_SIRENENSEQUENZ_REGS;i++) System.out.println(sirenensequenz_0[i]);
                            sirene.writeSirenensequenz_0(sirenensequenz_0_data);
                            sirene.writeSirenensequenz_1(sirenensequenz_1_data); 
                            sirene.writeSirenensequenz_2(sirenensequenz_2_data);
                            Platform.runLater(() -> pB_progress.setProgress(0.7));  
                            sirene.writeSirenensequenz_3(sirenensequenz_3_data);
                            sirene.writeSirenensequenz_4(sirenensequenz_4_data);
                            sirene.writeSirenensequenz_5(sirenensequenz_5_data);  
                            Platform.runLater(() -> pB_progress.setProgress(0.8));  
                            sirene.writeSirenensequenz_6(sirenensequenz_6_data);                
                            sirene.writeSirenensequenz_7(sirenensequenz_7_data);    
                            sirene.writeSirenensequenz_8(sirenensequenz_8_data);                
                            Platform.runLater(() -> pB_progress.setProgress(0.9));
                            sirene.writeSirenensequenz_9(sirenensequenz_9_data);                
                            
              
                            sirene.writeWartezeitSperrzeiten(sperrzeiten_data_write);                  
                            sirene.writeWartezeitTETRARueckmeldung(wartezeiten_TETRA_data_write);   
                        }
                                 
                        // Final step: the MSDS wait time, then a device restart whose answer is
                        // only printed, then the disconnect. The buttons switch to the unconnected
                        // state.
                        if(!connectionLost) {
                            
                            sirene.writeWartezeitTETRA_MSDS(wartezeit_MSDS_write);
                            Platform.runLater(() -> pB_progress.setProgress(1)); 

                            System.out.println(sirene.neustart()); //Gerät Neu starten:           
                            sirene.disconnect();
                            Platform.runLater(() -> disable_UI_connect());
                            
                            readWriteIsActive = false;
                        }
                         
                        
                    }
                    catch(Exception e){
                        // An exception in any write step counts as a lost connection. The final
                        // block then disconnects and shows the alert.
                        e.printStackTrace();
                        
                        connectionLost = true;
                        readWriteIsActive = false;
                    }
                    
                    
                     Platform.runLater(new Runnable() {
                        @Override
                            public void run() {
                                
                                System.out.println("RunLater Schreiben");
                                myPrimaryStage.getScene().setCursor(Cursor.DEFAULT);
                                pB_progress.setProgress(0);
                                 
                                // enable_UI_readReg runs first and disable_UI_connect right after
                                // it. The net state: connect is enabled; read, write, disconnect,
                                // read-all, write-all and send are disabled; the file field and
                                // the open button are enabled.
                                enable_UI_readReg();
                                disable_UI_connect();
                                  
                                if(connectionLost){
                                    // A write step that reported the loss ends the write too.
                                    readWriteIsActive = false;
                                    // The success path may already have closed the port; after a
                                    // loss, it is closed here.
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

                 @Override protected Void call() throws Exception {
                     throw new UnsupportedOperationException("Not supported yet.");
                 }
             };
        
            new Thread(task).start();
          

        }
        catch(Exception e){
            // Reached when collecting or converting fails, before any thread starts. The cursor
            // and the buttons are reset here because no final runLater block will run.
            System.out.println("Nix zu schreiben weil keine Datei da");
            Alert alert = new Alert(Alert.AlertType.ERROR);
            alert.setTitle("Fehler");
            alert.setContentText("Keine gültigen Daten.");
            alert.show();
            myPrimaryStage.getScene().setCursor(Cursor.DEFAULT);
            enable_UI_readReg();
        }
    }
    
   
    
    /**
     * Gets one line per input function row from its wrapper and upper-cases all of them, so hex
     * digits typed in lower case are stored in upper case.
     */
    private String[] getData_eingangsfunktionen(){
        
        String[] data = new String[SirenenSteuerung.EEREG_EINGANGSFUNKTIONEN_REGS];
      
        System.out.println("Eingangsfunktionen:");
        
        for(int i=0;i<SirenenSteuerung.EEREG_EINGANGSFUNKTIONEN_REGS;i++){
            
            data[i] = eingangsfunktionen_cBs_TF[i].getData();
            System.out.println(data[i]);
        }
        
        for(int i=0;i<SirenenSteuerung.EEREG_EINGANGSFUNKTIONEN_REGS;i++) data[i] = data[i].toUpperCase();
        
        return data;
    }
    
    
    /**
     * Unlike the input function lines, these lines are passed on without upper-casing.
     */
    private String[] getData_ausgangsfunktionen(){
        
        String[] data = new String[SirenenSteuerung.EEREG_AUSGANGSFUNKTIONEN_REGS];
      
        
        for(int i=0;i<SirenenSteuerung.EEREG_AUSGANGSFUNKTIONEN_REGS;i++){
            
            data[i] = ausgangsfunktionen_cBs[i].getData();
        }
        
        return data;
    }

    /**
     * State after a successful connect: every device action is enabled and connect is disabled.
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
     * State without a connection: only connect stays enabled, and the progress bar is cleared. The
     * worker threads call this method through Platform.runLater.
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
     * Locks the file controls, connect, read, write and disconnect during a read or write pass.
     * Read-all, write-all and send are not touched.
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
     * Unlocks what disable_UI_readReg locked, except connect, which stays disabled because the
     * link is still open.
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
    


    /**********************************************************
     * Bereitet die eigentlichen Daten für das Abspeichern vor. 
     */
    private String[] getData_subadressen_verzoegerung() {
        int subadressen_verzoegerung_data_registernr;
        int subadressen_verzoegerung_data_stelle_im_register;
        String s;
        
        String [] data = new String[SirenenSteuerung.EEREG_SUBADR_DELAY_REGS];
        
        // Each delay register keeps its first four characters and is rebuilt from there. It gets
        // four two-character slots, for subaddresses 4r to 4r + 3, and then 0000.
        for (int i=0; i<SirenenSteuerung.EEREG_SUBADR_DELAY_REGS; i++) {
            data[i] = subadressen_verzoegerung_data[i].substring(0, 4);
        }
        
        // Vier Subadressen teilen sich ein Register, je zwei Hex-Stellen
        for (int i=0; i<SirenenSteuerung.EEREG_SUBADR_REGS; i++) {
            subadressen_verzoegerung_data_registernr = i/4;
            subadressen_verzoegerung_data_stelle_im_register = i % 4;
            // A subaddress without a TETRA selection throws here, because getValue() is null; the
            // exception reaches the caller.
            if (cB_Subadressen_TETRA_Eingang[i].getValue().equals("TETRA-Eingang setzen")){
                try {
                    s = TF_Subadressen_Verzoegerungszeit[i].getText();
                } catch (Exception e) {
                    s = "";
                }
                // Short input is padded to two characters, so 5 becomes 05. The field is expected
                // to hold at most two characters, since longer text is appended as it is.
                while (s.length()<2) {
                    s = "0" + s;
                }                
                data[subadressen_verzoegerung_data_registernr] += s;
            } else {
                // Subaddresses without a TETRA function get FF in their slot.
                data[subadressen_verzoegerung_data_registernr] += "FF";
            }
        }
        System.out.println("Subadressen Verzögerungsdaten: ");        
        for (int j=0; j< SirenenSteuerung.EEREG_SUBADR_DELAY_REGS; j++){
            // With prefix 0300 and delays 05, none, 12 and 00, the register becomes
            // 030005FF12000000, which fill_ui_with_data reads back slot by slot.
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
                // In both display modes, the TETRA field is left-padded to four characters when
                // the older grid field of the same index holds fewer than four. With that grid
                // field empty, 1F becomes 001F.
                if (TF_Subadressen[i].getText().length()<4){
                    TF_Subadressen_neu_II[i].setText(fillHexString_4(TF_Subadressen_neu_II[i].getText()));
                }
            } else {
                if (TF_Subadressen[i].getText().length()<4){
                    TF_Subadressen_neu_II[i].setText(fillHexString_4(TF_Subadressen_neu_II[i].getText()));
                }
            }
            
            // The first four characters of the current line stay in front.
            newRegInhalt = subadressen_data_neu[i].substring(0, 4);

            // A TETRA row adds two input digits, the state digit, F and four address digits; any
            // other row adds FFFFFFFF. Both give eight characters after the four-character prefix,
            // and the four tail characters follow.
            if (cB_Subadressen_TETRA_Eingang[i].getValue().equals("TETRA-Eingang setzen")){
            //Adressdaten
                try { 
                    s = cB_Subadressen_EingangNr[i].getValue().toString();
                    try {
                        // This reverses the decoding in fill_ui_with_data. Input 11 gives 10, so
                        // the card is 10 / 8 + 1 = 2 and the channel 10 % 8 + 1 = 3, written as
                        // 23. Input 32 gives 48.
                        int octal = Integer.parseInt(s) - 1; 
                        int octal_digit_1 = octal / 8;
                        int octal_digit_2 = octal % 8;
                        newRegInhalt += Integer.toString(octal_digit_1 + 1)+ Integer.toString(octal_digit_2 + 1);
                    } catch (NumberFormatException e) {                      
                        // An input number that does not parse writes FF. A null box value falls
                        // through to the outer catch and also writes FF.
                        newRegInhalt += "FF";
                    }
                } catch (Exception e) {
                    newRegInhalt += "FF";
                }
                //Statusdaten
                try {                    
                    // A null state box throws NullPointerException, and F is written instead of a
                    // state digit.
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
                // This F always follows the state digit and fills character 7.
                newRegInhalt += "F";   
                
                // In hex mode, the field text is taken as typed and upper-cased at the end. It
                // must hold exactly four hex digits for the line to keep its length.
                if (subadressen_hex){
                    newRegInhalt +=  TF_Subadressen_neu_II[i].getText();
                } else {
                    try {
                        // In decimal mode, the text is parsed as decimal and converted to hex:
                        // 4660 gives 1234, and 100 gives 0064 after padding. Text that does not
                        // parse writes 0000.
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
                newRegInhalt += "FFFFFFFF";
            }
            // The tail is the last four characters of the current line. A result could read
            // 0040232F1A2B0000: prefix 0040, input 23, state 2, F, address 1A2B, tail 0000.
            data[i] = newRegInhalt + subadressen_data_neu[i].substring(subadressen_data_neu[i].length()-4, subadressen_data_neu[i].length());
            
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

    /**
     * Builds the GSSI lines from the GSSI fields of the subaddress rows. Index i of this group
     * pairs with subaddress row i, so EEREG_GSSI_REGS must not exceed the number of those rows.
     * Text that is not a number throws NumberFormatException to the caller.
     */
    private String[] getData_GSSIs() {  
        String hex="";
        long dezimal=0;
        
        String [] data = new String[SirenenSteuerung.EEREG_GSSI_REGS];
        
        for (int i=0; i<SirenenSteuerung.EEREG_GSSI_REGS; i++){
            data[i] = gssis_data[i].substring(0, 4) + "00";
                
            if (TF_Subadressen_neu_I[i].getText().length() > 0){
                // Dezimalwert als sechsstelliger Hex-String
                dezimal = Long.parseLong(TF_Subadressen_neu_I[i].getText());
                // A decimal entry becomes six hex digits after 00: 1000 gives 3e8, which is padded
                // to 0003e8 and upper-cased to 0003E8.
                hex = Long.toHexString(dezimal);
                for (int j= hex.length(); j < 6; j++) {
                    hex = "0" + hex;
                }
                data[i]=gssis_data[i].substring(0, 4) + "00";
                data[i] += hex + gssis_data[i].substring(gssis_data[i].length()-4, gssis_data[i].length());
            } else {
                // An empty field writes FFFFFFFF between the prefix and the tail.
                data[i] = gssis_data[i].substring(0, 4) + "FF";
                data[i] += "FFFFFF" + gssis_data[i].substring(gssis_data[i].length()-4, gssis_data[i].length());
            }
            data[i] = data[i].toUpperCase();
        }
        return data;
    }

    /**
     * Builds the status lines. Any failure in a row, including an empty field, writes the unused
     * pattern for that row instead of stopping.
     */
    private String[] getData_statuswerte() {
        int i, j, dezimal;
        String hex="";
        
        String [] data = new String[SirenenSteuerung.EEREG_STATUS_REGS];
        
        for (i=0; i<SirenenSteuerung.EEREG_STATUS_REGS; i++){
            try {
                // Integer.parseInt throws on an empty field, so an empty field also ends up in the
                // catch.
                dezimal = Integer.parseInt(TF_Statuswerte[i].getText());
                hex = Integer.toHexString(dezimal);
                for (j= hex.length(); j < 4; j++) {
                    hex = "0" + hex;
                }
                // The nibble box value goes to character 4. A box without a value throws here, and
                // the row falls back to the unused pattern.
                data[i] = statuswerte_data[i].substring(0, 4) + cB_Statuswerte_KonfigNibble[i].getValue().toString();
                data[i] += "FFF";
                data[i] += hex + statuswerte_data[i].substring(statuswerte_data[i].length()-4, statuswerte_data[i].length());
                data[i] = data[i].toUpperCase();
            } catch (Exception e) {
                // The unused row keeps its prefix, fills the middle with F and uses 0000 as the
                // tail. fill_ui_with_data shows such a row as an empty field.
                data[i] = statuswerte_data[i].substring(0, 4)  + "FFFFFFFF" + "0000";
            }
        }
        return data;  
    }
        
       /**
        * Builds the status target ISSI lines plus the extra line at index 8.
        */
       private String[] getData_statuszielISSIs() {
        String hex="";
        int j;
        long dezimal;
        
        // The fixed size of nine, with index 8 written after the loop, matches the
        // EEREG_STATISSI_REGS + 1 entries of statusziel_ISSIs_data when that count is eight.
        String [] data = new String[9];
                
        for (int i=0; i<SirenenSteuerung.EEREG_STATISSI_REGS; i++){
            if (TF_Statusziel_ISSIs[i].getText().length() > 0){
                data[i] = statusziel_ISSIs_data[i].substring(0, 4);
                // The flag digit comes first, then a 0, then six hex digits of the ISSI. A checked
                // row with ISSI 1000 gives 10 followed by 0003E8.
                if (cB_Statusziel_ISSIs[i].isSelected()) {
                    data[i] += "1";
                } else {
                    data[i] += "0";
                }
                data[i] += "0";
                
                // Text that is not a number throws NumberFormatException to the caller.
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
        // The extra line always gets FFFFFFFF between its own prefix and tail.
        data[8] = statusziel_ISSIs_data[8].substring(0, 4) + "FFFFFFFF" + statusziel_ISSIs_data[8].substring(statusziel_ISSIs_data[8].length()-4, statusziel_ISSIs_data[8].length());
        data[8] = data[8].toUpperCase();
        return data;
    }
       
        /**
         * Opens a .ftsiconf file, loads its lines into the *_data arrays and shows them.
         * loadConfigFile must finish before fill_ui_with_data reads the arrays.
         */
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
            // The path is taken back from tF_filename, which was set from the chosen file just
            // before.
            loadConfigFile(tF_filename.getText());
            subadressen_hex = true;
            fill_ui_with_data();
        }
    }
    
    
    //Erzeugt den String mit den Daten aus dem GUI im gleichen Format wie die Datei
    public String createDataStringForSaveFile() {
        String dataString = "";
        
        // The arrays are overwritten with lines built from the controls, so after a save they
        // reflect the window rather than the last read. Any of these getData calls can throw, for
        // example on a number field whose text does not parse, and nothing in this method catches
        // it.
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
        
        // If a sequence's controls cannot be turned into lines, its array is passed through
        // set_sirenensequenz_empty and saved in that state.
        for (int i=0; i<SirenenSteuerung.EEREG_SIRENENSEQUENZ_REGS; i++){
            try {
                sirenensequenz_cB[i].getData();
            } catch (Exception e) {
                System.out.println("ungültige Sequenz");
                SirenenSteuerung.set_sirenensequenz_empty(sirenensequenz_cB[i].getSequenz());
            }
        }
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
        // write loops use the EEREG_ counts.
        for (int i=0; i<SirenenSteuerung.EEREG_SUBADR_REGS; i++){
            dataString += subadressen_data_neu[i] + "\n";
        }

        // This section includes the extra line, one more than the number of target ISSI rows.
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
        
        // The three single registers end the file, one line each, and loadConfigFile reads them in
        // the same order.
        dataString += sperrzeiten_data + "\n";
        dataString += wartezeiten_TETRA_data + "\n";
        dataString += wartezeit_MSDS + "\n";

        return dataString;
    }
    
    /**
     * Tells the user that a file could not be written, so a failed save is not taken for a saved one.
     */
    private void showSaveErrorAlert() {
        Alert alert = new Alert(Alert.AlertType.ERROR);
        alert.setTitle("Fehler");
        alert.setContentText("Datei konnte nicht gespeichert werden.");
        alert.show();
    }

    /**
     * Builds the file text from the controls, asks for the target and writes it, suggesting the
     * folder and name of the file opened or saved last.
     */
    @FXML
    private void btnSpeichernNeuClicked() {
        // The text is built before the dialog opens, so the *_data arrays are refreshed from the
        // controls even when the dialog is cancelled.
        String dataString = createDataStringForSaveFile();
        
        FileChooser fileChooser;
        // A previous path preselects its folder and its file name in the dialog.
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
            File zielDatei = new File(filename);
            tF_filename.setText(filename);
            
            // As in the register dump, a new file is written with print and an existing one with
            // println, which ends the file with one more line break.
            if (!zielDatei.exists()) {
                try {
                    boolean wurdeErstellt = zielDatei.createNewFile();
                    if (wurdeErstellt) {                     
                        PrintWriter pWriter = null;

                        try {
                            pWriter = new PrintWriter(new BufferedWriter(new FileWriter(filename)));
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
                    // An I/O error is printed and shown, so the user knows the file was not saved.
                    ex.printStackTrace();
                    showSaveErrorAlert();
                }
            } else {
                PrintWriter pWriter = null;
            
                try {
                    pWriter = new PrintWriter(new BufferedWriter(new FileWriter(filename)));
                    pWriter.println(dataString);
                } catch (IOException ioe) {
                    ioe.printStackTrace();
                    showSaveErrorAlert();
                } finally {
                    if (pWriter != null) {
                        pWriter.flush();
                        pWriter.close();
                    }
                }       
            }
        }
    }    
      

    //Variablendeklaration
    SerialPort comPort;
    InputStream in;
    //Steuerung Subadressen    

    //Werte aus der Konfigurationsdatei

    
    public void loadConfigFile(String fileName){
        StringBuilder fileContent_Builder = new StringBuilder();
        try {
            int i;
            BufferedReader inputStream_from_File;
            // The sections are read in the order in which createDataStringForSaveFile writes them,
            // each loop taking exactly its EEREG_ count of lines.
            inputStream_from_File = new BufferedReader(new FileReader(fileName));
            System.out.println("FT638:LoadConfigFile:Lese aus: " + fileName);
            String inputLine;           
            inputLine = inputStream_from_File.readLine();
            int indexOfRegsRead = 0;
            // endOfRegisters counts only the first four sections. One pass of the while body reads
            // every section and pushes indexOfRegsRead past that count, so the body runs at most
            // once. An empty file skips the body and leaves every array as it was.
            int endOfRegisters = SirenenSteuerung.EEREG_SUBADR_REGS + SirenenSteuerung.EEREG_STATISSI_REGS + 1
                    + SirenenSteuerung.EEREG_AUTHISSI_REGS + SirenenSteuerung.EEREG_STATUS_REGS;
            while ((inputLine != null) && (indexOfRegsRead < endOfRegisters)) {
                // Once the file runs out, readLine keeps returning null, so a short file leaves
                // null entries in the remaining sections, and fill_ui_with_data then throws on
                // them.
                for(i = 0; i < SirenenSteuerung.EEREG_SUBADR_REGS ; i++){
                    indexOfRegsRead++;
                    subadressen_data_neu[i] = inputLine;
                    inputLine = inputStream_from_File.readLine();
                }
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
                // Three single-line registers follow the delay section.
                sperrzeiten_data = inputLine;
                inputLine = inputStream_from_File.readLine();
                wartezeiten_TETRA_data = inputLine; 
                inputLine = inputStream_from_File.readLine();
                wartezeit_MSDS = inputLine;
                inputLine = inputStream_from_File.readLine();
                //set the sounds read out of the config file
                sirenensequenz_cB[0].setSequenz(sirenensequenz_0);
                // The sequence wrappers receive their newly loaded lines here, before
                // fill_ui_with_data asks them to show them.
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
            // Any read error, not only a missing file, prints this message. Arrays that were
            // filled before the error keep their new lines.
            System.out.println("Datei nicht gefunden");
        }        
    }

    /**
     * Opens the chosen port, checks that the device answers a temperature read, and only then
     * enables the device buttons. If there is no answer or any exception, the port is closed again
     * and an alert is shown.
     */
    @FXML
    private void btnVerbindenClicked() {
        System.out.println("Button clicked");
        try {
            // If cB_ports has no value, this line throws, and the catch shows the same alert.
            comPort = sirene.connect(cB_ports.getValue().toString());
            in = comPort.getInputStream();
            // The port's streams are kept in fields; the device calls made here go through sirene.
            out = comPort.getOutputStream();
            //prüfen ob Verbindung hergestellt werden konnte
            if(sirene.readTemperatur().equals("keine Daten")){         
                // keine Daten from the probe means that the port opened but no device answered.
                // The port is closed and the buttons stay as they were.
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
     
    /**
     * Closes the port, returns the buttons to the unconnected state and marks the connection as
     * lost. The worker passes call it from their final runLater blocks when they fail.
     */
    @FXML
    private void btnTrennenClicked() {
        System.out.println("Button Trennen clicked");
        sirene.disconnect();
        disable_UI_connect();
        connectionLost = true;
    }    
    
    /**
     * Panes of the older 128-field subaddress grid, filled by build_Subadress_ui with 64 fields
     * each.
     */
    @FXML//Elemente für Subadr I
    GridPane pane_Subadressen_I;
    //Elemente für Subadr II
    @FXML
    GridPane pane_Subadressen_II;
    
    /**
     * All thirteen button handlers share switch_Subadresses_Hex_Dez, so the display mode is
     * global, not per tab.
     */
    @FXML
    private void btn_Hex_dez_I_clicked() {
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
     * Fills the older subaddress grid: fields 1 to 64 go into pane_Subadressen_I and fields 65 to
     * 128 into pane_Subadressen_II, each as an 8 x 8 grid.
     */
    public void build_Subadress_ui(){     
        int adress_nr = 0;       
        // The inner loops add 64 fields, so each while body runs once.
        while(adress_nr < 64){    
            for(int i = 0; i < 8; i++){
                for(int j = 0; j < 8; j++){
                    // The column index i is the outer loop, so numbering runs down each column.
                    // Field index 10, for example, sits in column 1, row 2, labelled 011:.
                    pane_Subadressen_I.add(pane_Label_TF_Subadressen[adress_nr], i, j);
                    pane_Label_TF_Subadressen[adress_nr].add(Lbl_Subadressen[adress_nr], 0, 0);
                    if(adress_nr < 9){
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


     //Neue Subadressenkacheln mit Scrollpane
    @FXML
    GridPane pane_Subadressen_I_neu;
    @FXML
    GridPane pane_Subadressen_II_neu;
    @FXML
    GridPane pane_Subadressen_III_neu;
    @FXML
    GridPane pane_Subadressen_IV_neu;
    @FXML
    GridPane pane_Subadressen_V_neu;
    @FXML
    GridPane pane_Subadressen_VI_neu;
    @FXML
    GridPane pane_Subadressen_VII_neu;
    @FXML
    GridPane pane_Subadressen_VIII_neu;
    @FXML
    GridPane pane_Subadressen_IX_neu;
    @FXML
    GridPane pane_Subadressen_X_neu;
    @FXML
    GridPane pane_Subadressen_XI_neu;
    @FXML
    GridPane pane_Subadressen_XII_neu;
    @FXML
    GridPane pane_Subadressen_XIII_neu;

    /**
     * Sets up the hex/decimal boxes on the thirteen subaddress tabs and places the 128 subaddress
     * rows: ten per tab, and eight on the last tab. All thirteen boxes share one global mode. A
     * change in any of them converts every subaddress field and sets the other twelve boxes to the
     * same choice.
     */
    public void build_subadress_ui_NEU() {
        //Vorbelegung der Choice boxes in der Headerzeile der Subadress TabPanes
        //Hexadezimal vs. Dezimal
        //Hexadezimal vs Dezimal Wechsel wird für alle Subadressen global gesetzt
        //Die Subadressen haben kein Vorzeichen, zwischen Dezimal und Hex muss dadurch nur die Darstellung gewandelt werden
        //Jede Zeile der Grids enthält einen Gridpane-Platzhalter
        //Dieser enthält auf [0,0]: Lbl_Subadressen_neu
        //Auf [1,0] befindet sich mit TF_Subadressen_neu_I das TextField für den I. Adressteil
        int adress_nr = 0;

        // The items and the initial hex value are set before the listeners are attached, so this
        // first selection converts nothing.
        cB_HEx_Dez_I.getItems().add("Subadressen Hexadezimal");
        cB_HEx_Dez_I.getItems().add("Subadressen Dezimal");
        cB_HEx_Dez_I.setValue("Subadressen Hexadezimal");
        
        cB_HEx_Dez_II.getItems().add("Subadressen Hexadezimal");
        cB_HEx_Dez_II.getItems().add("Subadressen Dezimal");
        cB_HEx_Dez_II.setValue("Subadressen Hexadezimal");
        
        cB_HEx_Dez_III.getItems().add("Subadressen Hexadezimal");
        cB_HEx_Dez_III.getItems().add("Subadressen Dezimal");
        cB_HEx_Dez_III.setValue("Subadressen Hexadezimal");
        
        cB_HEx_Dez_IV.getItems().add("Subadressen Hexadezimal");
        cB_HEx_Dez_IV.getItems().add("Subadressen Dezimal");
        cB_HEx_Dez_IV.setValue("Subadressen Hexadezimal");
        
        cB_HEx_Dez_V.getItems().add("Subadressen Hexadezimal");
        cB_HEx_Dez_V.getItems().add("Subadressen Dezimal");
        cB_HEx_Dez_V.setValue("Subadressen Hexadezimal");
        
        cB_HEx_Dez_VI.getItems().add("Subadressen Hexadezimal");
        cB_HEx_Dez_VI.getItems().add("Subadressen Dezimal");
        cB_HEx_Dez_VI.setValue("Subadressen Hexadezimal");
        
        cB_HEx_Dez_VII.getItems().add("Subadressen Hexadezimal");
        cB_HEx_Dez_VII.getItems().add("Subadressen Dezimal");
        cB_HEx_Dez_VII.setValue("Subadressen Hexadezimal");
        
        cB_HEx_Dez_VIII.getItems().add("Subadressen Hexadezimal");
        cB_HEx_Dez_VIII.getItems().add("Subadressen Dezimal");
        cB_HEx_Dez_VIII.setValue("Subadressen Hexadezimal");
        
        cB_HEx_Dez_IX.getItems().add("Subadressen Hexadezimal");
        cB_HEx_Dez_IX.getItems().add("Subadressen Dezimal");
        cB_HEx_Dez_IX.setValue("Subadressen Hexadezimal");
        
        cB_HEx_Dez_X.getItems().add("Subadressen Hexadezimal");
        cB_HEx_Dez_X.getItems().add("Subadressen Dezimal");
        cB_HEx_Dez_X.setValue("Subadressen Hexadezimal");
        
        cB_HEx_Dez_XI.getItems().add("Subadressen Hexadezimal");
        cB_HEx_Dez_XI.getItems().add("Subadressen Dezimal");
        cB_HEx_Dez_XI.setValue("Subadressen Hexadezimal");
        
        cB_HEx_Dez_XII.getItems().add("Subadressen Hexadezimal");
        cB_HEx_Dez_XII.getItems().add("Subadressen Dezimal");
        cB_HEx_Dez_XII.setValue("Subadressen Hexadezimal");
        
        cB_HEx_Dez_XIII.getItems().add("Subadressen Hexadezimal");
        cB_HEx_Dez_XIII.getItems().add("Subadressen Dezimal");
        cB_HEx_Dez_XIII.setValue("Subadressen Hexadezimal");

        // Listener of box I; the twelve listeners below repeat it for their own boxes. It reacts
        // to the selected index, 0 for hex and 1 for decimal. A cleared selection gives -1 and
        // matches neither branch.
        cB_HEx_Dez_I.getSelectionModel().selectedIndexProperty().addListener(
            new ChangeListener<Number>() {
                @Override
                public void changed(ObservableValue ov,
                    Number value, Number new_value) {
                    // Within one listener call, the wrappers are switched first, then the boxes,
                    // then the field text, all on the FX thread.
                    if (new_value.intValue() == 0) {
                        if (subadressen_hex == false) {
                            //wholes control panel to hex
                            subadressen_hex = true;
                            for (int i = 0; i < SirenenSteuerung.EEREG_SUBADR_REGS; i++) {
                                gssis_subadressen_tF_cB[i].to_Hex();
                            }
                            //alle Auswahlboxen auf Hex setzen
                            String anzeige = "Subadressen Hexadezimal";
                            cB_HEx_Dez_I.setValue(anzeige);
                            cB_HEx_Dez_II.setValue(anzeige);
                            cB_HEx_Dez_III.setValue(anzeige);
                            cB_HEx_Dez_IV.setValue(anzeige);
                            cB_HEx_Dez_V.setValue(anzeige);
                            cB_HEx_Dez_VI.setValue(anzeige);
                            cB_HEx_Dez_VII.setValue(anzeige);
                            cB_HEx_Dez_VIII.setValue(anzeige);
                            cB_HEx_Dez_IX.setValue(anzeige);
                            cB_HEx_Dez_X.setValue(anzeige);
                            cB_HEx_Dez_XI.setValue(anzeige);
                            cB_HEx_Dez_XII.setValue(anzeige);
                            cB_HEx_Dez_XIII.setValue(anzeige);
                            

                            for (int i = 0; i < SirenenSteuerung.EEREG_SUBADR_REGS; i++) {

                                try {
                                    // Decimal to hex: 4660 becomes 1234 and 255 becomes FF. No
                                    // padding is added here; getData_subadressen_neu pads later.
                                    // Text that does not parse stays unchanged.
                                    TF_Subadressen_neu_II[i].setText(Integer.toHexString(Integer.parseInt(TF_Subadressen_neu_II[i].getText())).toUpperCase());

                                } catch (NumberFormatException ne) {
                                    //ungültige Eingabe bleibt unverändert
                                }
                            }
                        }

                    } else if (new_value.intValue() == 1) {

                        if (subadressen_hex == true) {
                            //wholes control panel to dez
                            System.out.println("wechsel zu dezimal");
                            subadressen_hex = false;
                            for (int i = 0; i < SirenenSteuerung.EEREG_SUBADR_REGS; i++) {
                                gssis_subadressen_tF_cB[i].to_dez();
                            }
                            String anzeige = "Subadressen Dezimal";
                            cB_HEx_Dez_I.setValue(anzeige);
                            cB_HEx_Dez_II.setValue(anzeige);
                            cB_HEx_Dez_III.setValue(anzeige);
                            cB_HEx_Dez_IV.setValue(anzeige);
                            cB_HEx_Dez_V.setValue(anzeige);
                            cB_HEx_Dez_VI.setValue(anzeige);
                            cB_HEx_Dez_VII.setValue(anzeige);
                            cB_HEx_Dez_VIII.setValue(anzeige);
                            cB_HEx_Dez_IX.setValue(anzeige);
                            cB_HEx_Dez_X.setValue(anzeige);
                            cB_HEx_Dez_XI.setValue(anzeige);
                            cB_HEx_Dez_XII.setValue(anzeige);
                            cB_HEx_Dez_XIII.setValue(anzeige);

                            for (int i = 0; i < SirenenSteuerung.EEREG_SUBADR_REGS; i++) {
                                //Hex-Text in Dezimal-Text wandeln
                                try {

                                    // Hex to decimal: 1A2B becomes 6699 and 00FF becomes 255.
                                    TF_Subadressen_neu_II[i].setText(
                                        Integer.toString(
                                            Integer.parseInt(TF_Subadressen_neu_II[i].getText(), 16)));

                                } catch (NumberFormatException ne) {
                                    //ungültige Eingabe bleibt unverändert
                                }
                            }
                        }

                    }
                }
            }
        );
        cB_HEx_Dez_II.getSelectionModel().selectedIndexProperty().addListener(
            new ChangeListener<Number>() {
                @Override
                public void changed(ObservableValue ov,
                    Number value, Number new_value) {
                    if (new_value.intValue() == 0) {
                        if (subadressen_hex == false) {
                            //wholes control panel to hex
                            subadressen_hex = true;
                            for (int i = 0; i < SirenenSteuerung.EEREG_SUBADR_REGS; i++) {
                                gssis_subadressen_tF_cB[i].to_Hex();
                            }
                            //alle Auswahlboxen auf Hex setzen
                            String anzeige = "Subadressen Hexadezimal";
                            cB_HEx_Dez_I.setValue(anzeige);
                            cB_HEx_Dez_II.setValue(anzeige);
                            cB_HEx_Dez_III.setValue(anzeige);
                            cB_HEx_Dez_IV.setValue(anzeige);
                            cB_HEx_Dez_V.setValue(anzeige);
                            cB_HEx_Dez_VI.setValue(anzeige);
                            cB_HEx_Dez_VII.setValue(anzeige);
                            cB_HEx_Dez_VIII.setValue(anzeige);
                            cB_HEx_Dez_IX.setValue(anzeige);
                            cB_HEx_Dez_X.setValue(anzeige);
                            cB_HEx_Dez_XI.setValue(anzeige);
                            cB_HEx_Dez_XII.setValue(anzeige);
                            cB_HEx_Dez_XIII.setValue(anzeige);
                            

                            for (int i = 0; i < SirenenSteuerung.EEREG_SUBADR_REGS; i++) {

                                try {
                                    TF_Subadressen_neu_II[i].setText(Integer.toHexString(Integer.parseInt(TF_Subadressen_neu_II[i].getText())).toUpperCase());

                                } catch (NumberFormatException ne) {
                                    //ungültige Eingabe bleibt unverändert
                                }
                            }
                        }

                    } else if (new_value.intValue() == 1) {

                        if (subadressen_hex == true) {
                            //wholes control panel to dez
                            System.out.println("wechsel zu dezimal");
                            subadressen_hex = false;
                            for (int i = 0; i < SirenenSteuerung.EEREG_SUBADR_REGS; i++) {
                                gssis_subadressen_tF_cB[i].to_dez();
                            }
                            String anzeige = "Subadressen Dezimal";
                            cB_HEx_Dez_I.setValue(anzeige);
                            cB_HEx_Dez_II.setValue(anzeige);
                            cB_HEx_Dez_III.setValue(anzeige);
                            cB_HEx_Dez_IV.setValue(anzeige);
                            cB_HEx_Dez_V.setValue(anzeige);
                            cB_HEx_Dez_VI.setValue(anzeige);
                            cB_HEx_Dez_VII.setValue(anzeige);
                            cB_HEx_Dez_VIII.setValue(anzeige);
                            cB_HEx_Dez_IX.setValue(anzeige);
                            cB_HEx_Dez_X.setValue(anzeige);
                            cB_HEx_Dez_XI.setValue(anzeige);
                            cB_HEx_Dez_XII.setValue(anzeige);
                            cB_HEx_Dez_XIII.setValue(anzeige);

                            for (int i = 0; i < SirenenSteuerung.EEREG_SUBADR_REGS; i++) {
                                //Hex-Text in Dezimal-Text wandeln
                                try {

                                    TF_Subadressen_neu_II[i].setText(
                                        Integer.toString(
                                            Integer.parseInt(TF_Subadressen_neu_II[i].getText(), 16)));

                                } catch (NumberFormatException ne) {
                                    //ungültige Eingabe bleibt unverändert
                                }
                            }
                        }

                    }
                }
            }
        );
        // Box III. Like every box, its listener converts all 128 fields, not only the fields on
        // its own tab.
        cB_HEx_Dez_III.getSelectionModel().selectedIndexProperty().addListener(
            new ChangeListener<Number>() {
                @Override
                public void changed(ObservableValue ov,
                    Number value, Number new_value) {
                    if (new_value.intValue() == 0) {
                        if (subadressen_hex == false) {
                            //wholes control panel to hex
                            subadressen_hex = true;
                            for (int i = 0; i < SirenenSteuerung.EEREG_SUBADR_REGS; i++) {
                                gssis_subadressen_tF_cB[i].to_Hex();
                            }
                            //alle Auswahlboxen auf Hex setzen
                            String anzeige = "Subadressen Hexadezimal";
                            cB_HEx_Dez_I.setValue(anzeige);
                            cB_HEx_Dez_II.setValue(anzeige);
                            cB_HEx_Dez_III.setValue(anzeige);
                            cB_HEx_Dez_IV.setValue(anzeige);
                            cB_HEx_Dez_V.setValue(anzeige);
                            cB_HEx_Dez_VI.setValue(anzeige);
                            cB_HEx_Dez_VII.setValue(anzeige);
                            cB_HEx_Dez_VIII.setValue(anzeige);
                            cB_HEx_Dez_IX.setValue(anzeige);
                            cB_HEx_Dez_X.setValue(anzeige);
                            cB_HEx_Dez_XI.setValue(anzeige);
                            cB_HEx_Dez_XII.setValue(anzeige);
                            cB_HEx_Dez_XIII.setValue(anzeige);
                            

                            for (int i = 0; i < SirenenSteuerung.EEREG_SUBADR_REGS; i++) {

                                try {
                                    TF_Subadressen_neu_II[i].setText(Integer.toHexString(Integer.parseInt(TF_Subadressen_neu_II[i].getText())).toUpperCase());

                                } catch (NumberFormatException ne) {
                                    //ungültige Eingabe bleibt unverändert
                                }
                            }
                        }

                    } else if (new_value.intValue() == 1) {

                        if (subadressen_hex == true) {
                            //wholes control panel to dez
                            System.out.println("wechsel zu dezimal");
                            subadressen_hex = false;
                            for (int i = 0; i < SirenenSteuerung.EEREG_SUBADR_REGS; i++) {
                                gssis_subadressen_tF_cB[i].to_dez();
                            }
                            String anzeige = "Subadressen Dezimal";
                            cB_HEx_Dez_I.setValue(anzeige);
                            cB_HEx_Dez_II.setValue(anzeige);
                            cB_HEx_Dez_III.setValue(anzeige);
                            cB_HEx_Dez_IV.setValue(anzeige);
                            cB_HEx_Dez_V.setValue(anzeige);
                            cB_HEx_Dez_VI.setValue(anzeige);
                            cB_HEx_Dez_VII.setValue(anzeige);
                            cB_HEx_Dez_VIII.setValue(anzeige);
                            cB_HEx_Dez_IX.setValue(anzeige);
                            cB_HEx_Dez_X.setValue(anzeige);
                            cB_HEx_Dez_XI.setValue(anzeige);
                            cB_HEx_Dez_XII.setValue(anzeige);
                            cB_HEx_Dez_XIII.setValue(anzeige);

                            for (int i = 0; i < SirenenSteuerung.EEREG_SUBADR_REGS; i++) {
                                //Hex-Text in Dezimal-Text wandeln
                                try {

                                    TF_Subadressen_neu_II[i].setText(
                                        Integer.toString(
                                            Integer.parseInt(TF_Subadressen_neu_II[i].getText(), 16)));

                                } catch (NumberFormatException ne) {
                                    //ungültige Eingabe bleibt unverändert
                                }
                            }
                        }

                    }
                }
            }
        );

        // Box IV. Its own setValue inside the listener does not fire it again, because its
        // selected index already has the new value.
        cB_HEx_Dez_IV.getSelectionModel().selectedIndexProperty().addListener(
            new ChangeListener<Number>() {
                @Override
                public void changed(ObservableValue ov,
                    Number value, Number new_value) {
                    if (new_value.intValue() == 0) {
                        if (subadressen_hex == false) {
                            //wholes control panel to hex
                            subadressen_hex = true;
                            for (int i = 0; i < SirenenSteuerung.EEREG_SUBADR_REGS; i++) {
                                gssis_subadressen_tF_cB[i].to_Hex();
                            }
                            //alle Auswahlboxen auf Hex setzen
                            String anzeige = "Subadressen Hexadezimal";
                            cB_HEx_Dez_I.setValue(anzeige);
                            cB_HEx_Dez_II.setValue(anzeige);
                            cB_HEx_Dez_III.setValue(anzeige);
                            cB_HEx_Dez_IV.setValue(anzeige);
                            cB_HEx_Dez_V.setValue(anzeige);
                            cB_HEx_Dez_VI.setValue(anzeige);
                            cB_HEx_Dez_VII.setValue(anzeige);
                            cB_HEx_Dez_VIII.setValue(anzeige);
                            cB_HEx_Dez_IX.setValue(anzeige);
                            cB_HEx_Dez_X.setValue(anzeige);
                            cB_HEx_Dez_XI.setValue(anzeige);
                            cB_HEx_Dez_XII.setValue(anzeige);
                            cB_HEx_Dez_XIII.setValue(anzeige);
                            

                            for (int i = 0; i < SirenenSteuerung.EEREG_SUBADR_REGS; i++) {

                                try {
                                    TF_Subadressen_neu_II[i].setText(Integer.toHexString(Integer.parseInt(TF_Subadressen_neu_II[i].getText())).toUpperCase());

                                } catch (NumberFormatException ne) {
                                    //ungültige Eingabe bleibt unverändert
                                }
                            }
                        }

                    } else if (new_value.intValue() == 1) {

                        if (subadressen_hex == true) {
                            //wholes control panel to dez
                            System.out.println("wechsel zu dezimal");
                            subadressen_hex = false;
                            for (int i = 0; i < SirenenSteuerung.EEREG_SUBADR_REGS; i++) {
                                gssis_subadressen_tF_cB[i].to_dez();
                            }
                            String anzeige = "Subadressen Dezimal";
                            cB_HEx_Dez_I.setValue(anzeige);
                            cB_HEx_Dez_II.setValue(anzeige);
                            cB_HEx_Dez_III.setValue(anzeige);
                            cB_HEx_Dez_IV.setValue(anzeige);
                            cB_HEx_Dez_V.setValue(anzeige);
                            cB_HEx_Dez_VI.setValue(anzeige);
                            cB_HEx_Dez_VII.setValue(anzeige);
                            cB_HEx_Dez_VIII.setValue(anzeige);
                            cB_HEx_Dez_IX.setValue(anzeige);
                            cB_HEx_Dez_X.setValue(anzeige);
                            cB_HEx_Dez_XI.setValue(anzeige);
                            cB_HEx_Dez_XII.setValue(anzeige);
                            cB_HEx_Dez_XIII.setValue(anzeige);

                            for (int i = 0; i < SirenenSteuerung.EEREG_SUBADR_REGS; i++) {
                                //Hex-Text in Dezimal-Text wandeln
                                try {

                                    TF_Subadressen_neu_II[i].setText(
                                        Integer.toString(
                                            Integer.parseInt(TF_Subadressen_neu_II[i].getText(), 16)));

                                } catch (NumberFormatException ne) {
                                    //ungültige Eingabe bleibt unverändert
                                }
                            }
                        }

                    }
                }
            }
        );

        // Box V. The conversion runs once per real change, however many boxes are updated, because
        // the mode flag is switched before any setValue call.
        cB_HEx_Dez_V.getSelectionModel().selectedIndexProperty().addListener(
            new ChangeListener<Number>() {
                @Override
                public void changed(ObservableValue ov,
                    Number value, Number new_value) {
                    if (new_value.intValue() == 0) {
                        if (subadressen_hex == false) {
                            //wholes control panel to hex
                            subadressen_hex = true;
                            for (int i = 0; i < SirenenSteuerung.EEREG_SUBADR_REGS; i++) {
                                gssis_subadressen_tF_cB[i].to_Hex();
                            }
                            //alle Auswahlboxen auf Hex setzen
                            String anzeige = "Subadressen Hexadezimal";
                            cB_HEx_Dez_I.setValue(anzeige);
                            cB_HEx_Dez_II.setValue(anzeige);
                            cB_HEx_Dez_III.setValue(anzeige);
                            cB_HEx_Dez_IV.setValue(anzeige);
                            cB_HEx_Dez_V.setValue(anzeige);
                            cB_HEx_Dez_VI.setValue(anzeige);
                            cB_HEx_Dez_VII.setValue(anzeige);
                            cB_HEx_Dez_VIII.setValue(anzeige);
                            cB_HEx_Dez_IX.setValue(anzeige);
                            cB_HEx_Dez_X.setValue(anzeige);
                            cB_HEx_Dez_XI.setValue(anzeige);
                            cB_HEx_Dez_XII.setValue(anzeige);
                            cB_HEx_Dez_XIII.setValue(anzeige);
                            

                            for (int i = 0; i < SirenenSteuerung.EEREG_SUBADR_REGS; i++) {

                                try {
                                    TF_Subadressen_neu_II[i].setText(Integer.toHexString(Integer.parseInt(TF_Subadressen_neu_II[i].getText())).toUpperCase());

                                } catch (NumberFormatException ne) {
                                    //ungültige Eingabe bleibt unverändert
                                }
                            }
                        }

                    } else if (new_value.intValue() == 1) {

                        if (subadressen_hex == true) {
                            //wholes control panel to dez
                            System.out.println("wechsel zu dezimal");
                            subadressen_hex = false;
                            for (int i = 0; i < SirenenSteuerung.EEREG_SUBADR_REGS; i++) {
                                gssis_subadressen_tF_cB[i].to_dez();
                            }
                            String anzeige = "Subadressen Dezimal";
                            cB_HEx_Dez_I.setValue(anzeige);
                            cB_HEx_Dez_II.setValue(anzeige);
                            cB_HEx_Dez_III.setValue(anzeige);
                            cB_HEx_Dez_IV.setValue(anzeige);
                            cB_HEx_Dez_V.setValue(anzeige);
                            cB_HEx_Dez_VI.setValue(anzeige);
                            cB_HEx_Dez_VII.setValue(anzeige);
                            cB_HEx_Dez_VIII.setValue(anzeige);
                            cB_HEx_Dez_IX.setValue(anzeige);
                            cB_HEx_Dez_X.setValue(anzeige);
                            cB_HEx_Dez_XI.setValue(anzeige);
                            cB_HEx_Dez_XII.setValue(anzeige);
                            cB_HEx_Dez_XIII.setValue(anzeige);

                            for (int i = 0; i < SirenenSteuerung.EEREG_SUBADR_REGS; i++) {
                                //Hex-Text in Dezimal-Text wandeln
                                try {

                                    TF_Subadressen_neu_II[i].setText(
                                        Integer.toString(
                                            Integer.parseInt(TF_Subadressen_neu_II[i].getText(), 16)));

                                } catch (NumberFormatException ne) {
                                    //ungültige Eingabe bleibt unverändert
                                }
                            }
                        }

                    }
                }
            }
        );

        // Box VI. The listener watches the selected index, not the item text, so renaming the two
        // items has no effect on it as long as their order stays the same.
        cB_HEx_Dez_VI.getSelectionModel().selectedIndexProperty().addListener(
            new ChangeListener<Number>() {
                @Override
                public void changed(ObservableValue ov,
                    Number value, Number new_value) {
                    if (new_value.intValue() == 0) {
                        if (subadressen_hex == false) {
                            //wholes control panel to hex
                            subadressen_hex = true;
                            for (int i = 0; i < SirenenSteuerung.EEREG_SUBADR_REGS; i++) {
                                gssis_subadressen_tF_cB[i].to_Hex();
                            }
                            //alle Auswahlboxen auf Hex setzen
                            String anzeige = "Subadressen Hexadezimal";
                            cB_HEx_Dez_I.setValue(anzeige);
                            cB_HEx_Dez_II.setValue(anzeige);
                            cB_HEx_Dez_III.setValue(anzeige);
                            cB_HEx_Dez_IV.setValue(anzeige);
                            cB_HEx_Dez_V.setValue(anzeige);
                            cB_HEx_Dez_VI.setValue(anzeige);
                            cB_HEx_Dez_VII.setValue(anzeige);
                            cB_HEx_Dez_VIII.setValue(anzeige);
                            cB_HEx_Dez_IX.setValue(anzeige);
                            cB_HEx_Dez_X.setValue(anzeige);
                            cB_HEx_Dez_XI.setValue(anzeige);
                            cB_HEx_Dez_XII.setValue(anzeige);
                            cB_HEx_Dez_XIII.setValue(anzeige);
                            

                            for (int i = 0; i < SirenenSteuerung.EEREG_SUBADR_REGS; i++) {

                                try {
                                    TF_Subadressen_neu_II[i].setText(Integer.toHexString(Integer.parseInt(TF_Subadressen_neu_II[i].getText())).toUpperCase());

                                } catch (NumberFormatException ne) {
                                    //ungültige Eingabe bleibt unverändert
                                }
                            }
                        }

                    } else if (new_value.intValue() == 1) {

                        if (subadressen_hex == true) {
                            //wholes control panel to dez
                            System.out.println("wechsel zu dezimal");
                            subadressen_hex = false;
                            for (int i = 0; i < SirenenSteuerung.EEREG_SUBADR_REGS; i++) {
                                gssis_subadressen_tF_cB[i].to_dez();
                            }
                            String anzeige = "Subadressen Dezimal";
                            cB_HEx_Dez_I.setValue(anzeige);
                            cB_HEx_Dez_II.setValue(anzeige);
                            cB_HEx_Dez_III.setValue(anzeige);
                            cB_HEx_Dez_IV.setValue(anzeige);
                            cB_HEx_Dez_V.setValue(anzeige);
                            cB_HEx_Dez_VI.setValue(anzeige);
                            cB_HEx_Dez_VII.setValue(anzeige);
                            cB_HEx_Dez_VIII.setValue(anzeige);
                            cB_HEx_Dez_IX.setValue(anzeige);
                            cB_HEx_Dez_X.setValue(anzeige);
                            cB_HEx_Dez_XI.setValue(anzeige);
                            cB_HEx_Dez_XII.setValue(anzeige);
                            cB_HEx_Dez_XIII.setValue(anzeige);

                            for (int i = 0; i < SirenenSteuerung.EEREG_SUBADR_REGS; i++) {
                                //Hex-Text in Dezimal-Text wandeln
                                try {

                                    TF_Subadressen_neu_II[i].setText(
                                        Integer.toString(
                                            Integer.parseInt(TF_Subadressen_neu_II[i].getText(), 16)));

                                } catch (NumberFormatException ne) {
                                    //ungültige Eingabe bleibt unverändert
                                }
                            }
                        }

                    }
                }
            }
        );

        // Box VII. Text that does not parse keeps its form through a mode change and is then read
        // in the new mode when saving.
        cB_HEx_Dez_VII.getSelectionModel().selectedIndexProperty().addListener(
            new ChangeListener<Number>() {
                @Override
                public void changed(ObservableValue ov,
                    Number value, Number new_value) {
                    if (new_value.intValue() == 0) {
                        if (subadressen_hex == false) {
                            //wholes control panel to hex
                            subadressen_hex = true;
                            for (int i = 0; i < SirenenSteuerung.EEREG_SUBADR_REGS; i++) {
                                gssis_subadressen_tF_cB[i].to_Hex();
                            }
                            //alle Auswahlboxen auf Hex setzen
                            String anzeige = "Subadressen Hexadezimal";
                            cB_HEx_Dez_I.setValue(anzeige);
                            cB_HEx_Dez_II.setValue(anzeige);
                            cB_HEx_Dez_III.setValue(anzeige);
                            cB_HEx_Dez_IV.setValue(anzeige);
                            cB_HEx_Dez_V.setValue(anzeige);
                            cB_HEx_Dez_VI.setValue(anzeige);
                            cB_HEx_Dez_VII.setValue(anzeige);
                            cB_HEx_Dez_VIII.setValue(anzeige);
                            cB_HEx_Dez_IX.setValue(anzeige);
                            cB_HEx_Dez_X.setValue(anzeige);
                            cB_HEx_Dez_XI.setValue(anzeige);
                            cB_HEx_Dez_XII.setValue(anzeige);
                            cB_HEx_Dez_XIII.setValue(anzeige);
                            

                            for (int i = 0; i < SirenenSteuerung.EEREG_SUBADR_REGS; i++) {

                                try {
                                    TF_Subadressen_neu_II[i].setText(Integer.toHexString(Integer.parseInt(TF_Subadressen_neu_II[i].getText())).toUpperCase());

                                } catch (NumberFormatException ne) {
                                    //ungültige Eingabe bleibt unverändert
                                }
                            }
                        }

                    } else if (new_value.intValue() == 1) {

                        if (subadressen_hex == true) {
                            //wholes control panel to dez
                            System.out.println("wechsel zu dezimal");
                            subadressen_hex = false;
                            for (int i = 0; i < SirenenSteuerung.EEREG_SUBADR_REGS; i++) {
                                gssis_subadressen_tF_cB[i].to_dez();
                            }
                            String anzeige = "Subadressen Dezimal";
                            cB_HEx_Dez_I.setValue(anzeige);
                            cB_HEx_Dez_II.setValue(anzeige);
                            cB_HEx_Dez_III.setValue(anzeige);
                            cB_HEx_Dez_IV.setValue(anzeige);
                            cB_HEx_Dez_V.setValue(anzeige);
                            cB_HEx_Dez_VI.setValue(anzeige);
                            cB_HEx_Dez_VII.setValue(anzeige);
                            cB_HEx_Dez_VIII.setValue(anzeige);
                            cB_HEx_Dez_IX.setValue(anzeige);
                            cB_HEx_Dez_X.setValue(anzeige);
                            cB_HEx_Dez_XI.setValue(anzeige);
                            cB_HEx_Dez_XII.setValue(anzeige);
                            cB_HEx_Dez_XIII.setValue(anzeige);

                            for (int i = 0; i < SirenenSteuerung.EEREG_SUBADR_REGS; i++) {
                                //Hex-Text in Dezimal-Text wandeln
                                try {

                                    TF_Subadressen_neu_II[i].setText(
                                        Integer.toString(
                                            Integer.parseInt(TF_Subadressen_neu_II[i].getText(), 16)));

                                } catch (NumberFormatException ne) {
                                    //ungültige Eingabe bleibt unverändert
                                }
                            }
                        }

                    }
                }
            }
        );

        // Box VIII. The wrappers' to_Hex and to_dez methods run for all 128 rows before the text
        // is converted.
        cB_HEx_Dez_VIII.getSelectionModel().selectedIndexProperty().addListener(
            new ChangeListener<Number>() {
                @Override
                public void changed(ObservableValue ov,
                    Number value, Number new_value) {
                    if (new_value.intValue() == 0) {
                        if (subadressen_hex == false) {
                            //wholes control panel to hex
                            subadressen_hex = true;
                            for (int i = 0; i < SirenenSteuerung.EEREG_SUBADR_REGS; i++) {
                                gssis_subadressen_tF_cB[i].to_Hex();
                            }
                            //alle Auswahlboxen auf Hex setzen
                            String anzeige = "Subadressen Hexadezimal";
                            cB_HEx_Dez_I.setValue(anzeige);
                            cB_HEx_Dez_II.setValue(anzeige);
                            cB_HEx_Dez_III.setValue(anzeige);
                            cB_HEx_Dez_IV.setValue(anzeige);
                            cB_HEx_Dez_V.setValue(anzeige);
                            cB_HEx_Dez_VI.setValue(anzeige);
                            cB_HEx_Dez_VII.setValue(anzeige);
                            cB_HEx_Dez_VIII.setValue(anzeige);
                            cB_HEx_Dez_IX.setValue(anzeige);
                            cB_HEx_Dez_X.setValue(anzeige);
                            cB_HEx_Dez_XI.setValue(anzeige);
                            cB_HEx_Dez_XII.setValue(anzeige);
                            cB_HEx_Dez_XIII.setValue(anzeige);
                            

                            for (int i = 0; i < SirenenSteuerung.EEREG_SUBADR_REGS; i++) {

                                try {
                                    TF_Subadressen_neu_II[i].setText(Integer.toHexString(Integer.parseInt(TF_Subadressen_neu_II[i].getText())).toUpperCase());

                                } catch (NumberFormatException ne) {
                                    //ungültige Eingabe bleibt unverändert
                                }
                            }
                        }

                    } else if (new_value.intValue() == 1) {

                        if (subadressen_hex == true) {
                            //wholes control panel to dez
                            System.out.println("wechsel zu dezimal");
                            subadressen_hex = false;
                            for (int i = 0; i < SirenenSteuerung.EEREG_SUBADR_REGS; i++) {
                                gssis_subadressen_tF_cB[i].to_dez();
                            }
                            String anzeige = "Subadressen Dezimal";
                            cB_HEx_Dez_I.setValue(anzeige);
                            cB_HEx_Dez_II.setValue(anzeige);
                            cB_HEx_Dez_III.setValue(anzeige);
                            cB_HEx_Dez_IV.setValue(anzeige);
                            cB_HEx_Dez_V.setValue(anzeige);
                            cB_HEx_Dez_VI.setValue(anzeige);
                            cB_HEx_Dez_VII.setValue(anzeige);
                            cB_HEx_Dez_VIII.setValue(anzeige);
                            cB_HEx_Dez_IX.setValue(anzeige);
                            cB_HEx_Dez_X.setValue(anzeige);
                            cB_HEx_Dez_XI.setValue(anzeige);
                            cB_HEx_Dez_XII.setValue(anzeige);
                            cB_HEx_Dez_XIII.setValue(anzeige);

                            for (int i = 0; i < SirenenSteuerung.EEREG_SUBADR_REGS; i++) {
                                //Hex-Text in Dezimal-Text wandeln
                                try {

                                    TF_Subadressen_neu_II[i].setText(
                                        Integer.toString(
                                            Integer.parseInt(TF_Subadressen_neu_II[i].getText(), 16)));

                                } catch (NumberFormatException ne) {
                                    //ungültige Eingabe bleibt unverändert
                                }
                            }
                        }

                    }
                }
            }
        );

        // Box IX. Selecting the current mode again changes no index, so nothing fires.
        cB_HEx_Dez_IX.getSelectionModel().selectedIndexProperty().addListener(
            new ChangeListener<Number>() {
                @Override
                public void changed(ObservableValue ov,
                    Number value, Number new_value) {
                    if (new_value.intValue() == 0) {
                        if (subadressen_hex == false) {
                            //wholes control panel to hex
                            subadressen_hex = true;
                            for (int i = 0; i < SirenenSteuerung.EEREG_SUBADR_REGS; i++) {
                                gssis_subadressen_tF_cB[i].to_Hex();
                            }
                            //alle Auswahlboxen auf Hex setzen
                            String anzeige = "Subadressen Hexadezimal";
                            cB_HEx_Dez_I.setValue(anzeige);
                            cB_HEx_Dez_II.setValue(anzeige);
                            cB_HEx_Dez_III.setValue(anzeige);
                            cB_HEx_Dez_IV.setValue(anzeige);
                            cB_HEx_Dez_V.setValue(anzeige);
                            cB_HEx_Dez_VI.setValue(anzeige);
                            cB_HEx_Dez_VII.setValue(anzeige);
                            cB_HEx_Dez_VIII.setValue(anzeige);
                            cB_HEx_Dez_IX.setValue(anzeige);
                            cB_HEx_Dez_X.setValue(anzeige);
                            cB_HEx_Dez_XI.setValue(anzeige);
                            cB_HEx_Dez_XII.setValue(anzeige);
                            cB_HEx_Dez_XIII.setValue(anzeige);
                            

                            for (int i = 0; i < SirenenSteuerung.EEREG_SUBADR_REGS; i++) {

                                try {
                                    TF_Subadressen_neu_II[i].setText(Integer.toHexString(Integer.parseInt(TF_Subadressen_neu_II[i].getText())).toUpperCase());

                                } catch (NumberFormatException ne) {
                                    //ungültige Eingabe bleibt unverändert
                                }
                            }
                        }

                    } else if (new_value.intValue() == 1) {

                        if (subadressen_hex == true) {
                            //wholes control panel to dez
                            System.out.println("wechsel zu dezimal");
                            subadressen_hex = false;
                            for (int i = 0; i < SirenenSteuerung.EEREG_SUBADR_REGS; i++) {
                                gssis_subadressen_tF_cB[i].to_dez();
                            }
                            String anzeige = "Subadressen Dezimal";
                            cB_HEx_Dez_I.setValue(anzeige);
                            cB_HEx_Dez_II.setValue(anzeige);
                            cB_HEx_Dez_III.setValue(anzeige);
                            cB_HEx_Dez_IV.setValue(anzeige);
                            cB_HEx_Dez_V.setValue(anzeige);
                            cB_HEx_Dez_VI.setValue(anzeige);
                            cB_HEx_Dez_VII.setValue(anzeige);
                            cB_HEx_Dez_VIII.setValue(anzeige);
                            cB_HEx_Dez_IX.setValue(anzeige);
                            cB_HEx_Dez_X.setValue(anzeige);
                            cB_HEx_Dez_XI.setValue(anzeige);
                            cB_HEx_Dez_XII.setValue(anzeige);
                            cB_HEx_Dez_XIII.setValue(anzeige);

                            for (int i = 0; i < SirenenSteuerung.EEREG_SUBADR_REGS; i++) {
                                //Hex-Text in Dezimal-Text wandeln
                                try {

                                    TF_Subadressen_neu_II[i].setText(
                                        Integer.toString(
                                            Integer.parseInt(TF_Subadressen_neu_II[i].getText(), 16)));

                                } catch (NumberFormatException ne) {
                                    //ungültige Eingabe bleibt unverändert
                                }
                            }
                        }

                    }
                }
            }
        );

        // Box X. Converted hex values are upper-cased, so switching to decimal and back turns 1a2b
        // into 1A2B.
        cB_HEx_Dez_X.getSelectionModel().selectedIndexProperty().addListener(
            new ChangeListener<Number>() {
                @Override
                public void changed(ObservableValue ov,
                    Number value, Number new_value) {
                    if (new_value.intValue() == 0) {
                        if (subadressen_hex == false) {
                            //wholes control panel to hex
                            subadressen_hex = true;
                            for (int i = 0; i < SirenenSteuerung.EEREG_SUBADR_REGS; i++) {
                                gssis_subadressen_tF_cB[i].to_Hex();
                            }
                            //alle Auswahlboxen auf Hex setzen
                            String anzeige = "Subadressen Hexadezimal";
                            cB_HEx_Dez_I.setValue(anzeige);
                            cB_HEx_Dez_II.setValue(anzeige);
                            cB_HEx_Dez_III.setValue(anzeige);
                            cB_HEx_Dez_IV.setValue(anzeige);
                            cB_HEx_Dez_V.setValue(anzeige);
                            cB_HEx_Dez_VI.setValue(anzeige);
                            cB_HEx_Dez_VII.setValue(anzeige);
                            cB_HEx_Dez_VIII.setValue(anzeige);
                            cB_HEx_Dez_IX.setValue(anzeige);
                            cB_HEx_Dez_X.setValue(anzeige);
                            cB_HEx_Dez_XI.setValue(anzeige);
                            cB_HEx_Dez_XII.setValue(anzeige);
                            cB_HEx_Dez_XIII.setValue(anzeige);
                            

                            for (int i = 0; i < SirenenSteuerung.EEREG_SUBADR_REGS; i++) {

                                try {
                                    TF_Subadressen_neu_II[i].setText(Integer.toHexString(Integer.parseInt(TF_Subadressen_neu_II[i].getText())).toUpperCase());

                                } catch (NumberFormatException ne) {
                                    //ungültige Eingabe bleibt unverändert
                                }
                            }
                        }

                    } else if (new_value.intValue() == 1) {

                        if (subadressen_hex == true) {
                            //wholes control panel to dez
                            System.out.println("wechsel zu dezimal");
                            subadressen_hex = false;
                            for (int i = 0; i < SirenenSteuerung.EEREG_SUBADR_REGS; i++) {
                                gssis_subadressen_tF_cB[i].to_dez();
                            }
                            String anzeige = "Subadressen Dezimal";
                            cB_HEx_Dez_I.setValue(anzeige);
                            cB_HEx_Dez_II.setValue(anzeige);
                            cB_HEx_Dez_III.setValue(anzeige);
                            cB_HEx_Dez_IV.setValue(anzeige);
                            cB_HEx_Dez_V.setValue(anzeige);
                            cB_HEx_Dez_VI.setValue(anzeige);
                            cB_HEx_Dez_VII.setValue(anzeige);
                            cB_HEx_Dez_VIII.setValue(anzeige);
                            cB_HEx_Dez_IX.setValue(anzeige);
                            cB_HEx_Dez_X.setValue(anzeige);
                            cB_HEx_Dez_XI.setValue(anzeige);
                            cB_HEx_Dez_XII.setValue(anzeige);
                            cB_HEx_Dez_XIII.setValue(anzeige);

                            for (int i = 0; i < SirenenSteuerung.EEREG_SUBADR_REGS; i++) {
                                //Hex-Text in Dezimal-Text wandeln
                                try {

                                    TF_Subadressen_neu_II[i].setText(
                                        Integer.toString(
                                            Integer.parseInt(TF_Subadressen_neu_II[i].getText(), 16)));

                                } catch (NumberFormatException ne) {
                                    //ungültige Eingabe bleibt unverändert
                                }
                            }
                        }

                    }
                }
            }
        );

        // Box XI. Leading zeros are lost in both directions: 00FF shows as 255, and back in hex as
        // FF.
        cB_HEx_Dez_XI.getSelectionModel().selectedIndexProperty().addListener(
            new ChangeListener<Number>() {
                @Override
                public void changed(ObservableValue ov,
                    Number value, Number new_value) {
                    if (new_value.intValue() == 0) {
                        if (subadressen_hex == false) {
                            //wholes control panel to hex
                            subadressen_hex = true;
                            for (int i = 0; i < SirenenSteuerung.EEREG_SUBADR_REGS; i++) {
                                gssis_subadressen_tF_cB[i].to_Hex();
                            }
                            //alle Auswahlboxen auf Hex setzen
                            String anzeige = "Subadressen Hexadezimal";
                            cB_HEx_Dez_I.setValue(anzeige);
                            cB_HEx_Dez_II.setValue(anzeige);
                            cB_HEx_Dez_III.setValue(anzeige);
                            cB_HEx_Dez_IV.setValue(anzeige);
                            cB_HEx_Dez_V.setValue(anzeige);
                            cB_HEx_Dez_VI.setValue(anzeige);
                            cB_HEx_Dez_VII.setValue(anzeige);
                            cB_HEx_Dez_VIII.setValue(anzeige);
                            cB_HEx_Dez_IX.setValue(anzeige);
                            cB_HEx_Dez_X.setValue(anzeige);
                            cB_HEx_Dez_XI.setValue(anzeige);
                            cB_HEx_Dez_XII.setValue(anzeige);
                            cB_HEx_Dez_XIII.setValue(anzeige);
                            

                            for (int i = 0; i < SirenenSteuerung.EEREG_SUBADR_REGS; i++) {

                                try {
                                    TF_Subadressen_neu_II[i].setText(Integer.toHexString(Integer.parseInt(TF_Subadressen_neu_II[i].getText())).toUpperCase());

                                } catch (NumberFormatException ne) {
                                    //ungültige Eingabe bleibt unverändert
                                }
                            }
                        }

                    } else if (new_value.intValue() == 1) {

                        if (subadressen_hex == true) {
                            //wholes control panel to dez
                            System.out.println("wechsel zu dezimal");
                            subadressen_hex = false;
                            for (int i = 0; i < SirenenSteuerung.EEREG_SUBADR_REGS; i++) {
                                gssis_subadressen_tF_cB[i].to_dez();
                            }
                            String anzeige = "Subadressen Dezimal";
                            cB_HEx_Dez_I.setValue(anzeige);
                            cB_HEx_Dez_II.setValue(anzeige);
                            cB_HEx_Dez_III.setValue(anzeige);
                            cB_HEx_Dez_IV.setValue(anzeige);
                            cB_HEx_Dez_V.setValue(anzeige);
                            cB_HEx_Dez_VI.setValue(anzeige);
                            cB_HEx_Dez_VII.setValue(anzeige);
                            cB_HEx_Dez_VIII.setValue(anzeige);
                            cB_HEx_Dez_IX.setValue(anzeige);
                            cB_HEx_Dez_X.setValue(anzeige);
                            cB_HEx_Dez_XI.setValue(anzeige);
                            cB_HEx_Dez_XII.setValue(anzeige);
                            cB_HEx_Dez_XIII.setValue(anzeige);

                            for (int i = 0; i < SirenenSteuerung.EEREG_SUBADR_REGS; i++) {
                                //Hex-Text in Dezimal-Text wandeln
                                try {

                                    TF_Subadressen_neu_II[i].setText(
                                        Integer.toString(
                                            Integer.parseInt(TF_Subadressen_neu_II[i].getText(), 16)));

                                } catch (NumberFormatException ne) {
                                    //ungültige Eingabe bleibt unverändert
                                }
                            }
                        }

                    }
                }
            }
        );

        // Box XII. A decimal value above FFFF, such as 70000, becomes the five-digit hex value
        // 11170.
        cB_HEx_Dez_XII.getSelectionModel().selectedIndexProperty().addListener(
            new ChangeListener<Number>() {
                @Override
                public void changed(ObservableValue ov,
                    Number value, Number new_value) {
                    if (new_value.intValue() == 0) {
                        if (subadressen_hex == false) {
                            //wholes control panel to hex
                            subadressen_hex = true;
                            for (int i = 0; i < SirenenSteuerung.EEREG_SUBADR_REGS; i++) {
                                gssis_subadressen_tF_cB[i].to_Hex();
                            }
                            //alle Auswahlboxen auf Hex setzen
                            String anzeige = "Subadressen Hexadezimal";
                            cB_HEx_Dez_I.setValue(anzeige);
                            cB_HEx_Dez_II.setValue(anzeige);
                            cB_HEx_Dez_III.setValue(anzeige);
                            cB_HEx_Dez_IV.setValue(anzeige);
                            cB_HEx_Dez_V.setValue(anzeige);
                            cB_HEx_Dez_VI.setValue(anzeige);
                            cB_HEx_Dez_VII.setValue(anzeige);
                            cB_HEx_Dez_VIII.setValue(anzeige);
                            cB_HEx_Dez_IX.setValue(anzeige);
                            cB_HEx_Dez_X.setValue(anzeige);
                            cB_HEx_Dez_XI.setValue(anzeige);
                            cB_HEx_Dez_XII.setValue(anzeige);
                            cB_HEx_Dez_XIII.setValue(anzeige);
                  

                            for (int i = 0; i < SirenenSteuerung.EEREG_SUBADR_REGS; i++) {

                                try {
                                    TF_Subadressen_neu_II[i].setText(Integer.toHexString(Integer.parseInt(TF_Subadressen_neu_II[i].getText())).toUpperCase());

                                } catch (NumberFormatException ne) {
                                    //ungültige Eingabe bleibt unverändert
                                }
                            }
                        }

                    } else if (new_value.intValue() == 1) {

                        if (subadressen_hex == true) {
                            //wholes control panel to dez
                            System.out.println("wechsel zu dezimal");
                            subadressen_hex = false;
                            for (int i = 0; i < SirenenSteuerung.EEREG_SUBADR_REGS; i++) {
                                gssis_subadressen_tF_cB[i].to_dez();
                            }
                            String anzeige = "Subadressen Dezimal";
                            cB_HEx_Dez_I.setValue(anzeige);
                            cB_HEx_Dez_II.setValue(anzeige);
                            cB_HEx_Dez_III.setValue(anzeige);
                            cB_HEx_Dez_IV.setValue(anzeige);
                            cB_HEx_Dez_V.setValue(anzeige);
                            cB_HEx_Dez_VI.setValue(anzeige);
                            cB_HEx_Dez_VII.setValue(anzeige);
                            cB_HEx_Dez_VIII.setValue(anzeige);
                            cB_HEx_Dez_IX.setValue(anzeige);
                            cB_HEx_Dez_X.setValue(anzeige);
                            cB_HEx_Dez_XI.setValue(anzeige);
                            cB_HEx_Dez_XII.setValue(anzeige);
                            cB_HEx_Dez_XIII.setValue(anzeige);

                            for (int i = 0; i < SirenenSteuerung.EEREG_SUBADR_REGS; i++) {
                                //Hex-Text in Dezimal-Text wandeln
                                try {

                                    TF_Subadressen_neu_II[i].setText(
                                        Integer.toString(
                                            Integer.parseInt(TF_Subadressen_neu_II[i].getText(), 16)));

                                } catch (NumberFormatException ne) {
                                    //ungültige Eingabe bleibt unverändert
                                }
                            }
                        }

                    }
                }
            }
        );

        // Box XIII, the last one; after this listener is attached, all thirteen boxes are wired.
        cB_HEx_Dez_XIII.getSelectionModel().selectedIndexProperty().addListener(
            new ChangeListener<Number>() {
                @Override
                public void changed(ObservableValue ov,
                    Number value, Number new_value) {
                    if (new_value.intValue() == 0) {
                        if (subadressen_hex == false) {
                            //wholes control panel to hex
                            subadressen_hex = true;
                            for (int i = 0; i < SirenenSteuerung.EEREG_SUBADR_REGS; i++) {
                                gssis_subadressen_tF_cB[i].to_Hex();
                            }
                            //alle Auswahlboxen auf Hex setzen
                            String anzeige = "Subadressen Hexadezimal";
                            cB_HEx_Dez_I.setValue(anzeige);
                            cB_HEx_Dez_II.setValue(anzeige);
                            cB_HEx_Dez_III.setValue(anzeige);
                            cB_HEx_Dez_IV.setValue(anzeige);
                            cB_HEx_Dez_V.setValue(anzeige);
                            cB_HEx_Dez_VI.setValue(anzeige);
                            cB_HEx_Dez_VII.setValue(anzeige);
                            cB_HEx_Dez_VIII.setValue(anzeige);
                            cB_HEx_Dez_IX.setValue(anzeige);
                            cB_HEx_Dez_X.setValue(anzeige);
                            cB_HEx_Dez_XI.setValue(anzeige);
                            cB_HEx_Dez_XII.setValue(anzeige);
                            cB_HEx_Dez_XIII.setValue(anzeige);
                          

                            for (int i = 0; i < SirenenSteuerung.EEREG_SUBADR_REGS; i++) {

                                try {
                                    TF_Subadressen_neu_II[i].setText(Integer.toHexString(Integer.parseInt(TF_Subadressen_neu_II[i].getText())).toUpperCase());

                                } catch (NumberFormatException ne) {
                                    //ungültige Eingabe bleibt unverändert
                                }
                            }
                        }

                    } else if (new_value.intValue() == 1) {

                        if (subadressen_hex == true) {
                            //wholes control panel to dez
                            System.out.println("wechsel zu dezimal");
                            subadressen_hex = false;
                            for (int i = 0; i < SirenenSteuerung.EEREG_SUBADR_REGS; i++) {
                                gssis_subadressen_tF_cB[i].to_dez();
                            }
                            String anzeige = "Subadressen Dezimal";
                            cB_HEx_Dez_I.setValue(anzeige);
                            cB_HEx_Dez_II.setValue(anzeige);
                            cB_HEx_Dez_III.setValue(anzeige);
                            cB_HEx_Dez_IV.setValue(anzeige);
                            cB_HEx_Dez_V.setValue(anzeige);
                            cB_HEx_Dez_VI.setValue(anzeige);
                            cB_HEx_Dez_VII.setValue(anzeige);
                            cB_HEx_Dez_VIII.setValue(anzeige);
                            cB_HEx_Dez_IX.setValue(anzeige);
                            cB_HEx_Dez_X.setValue(anzeige);
                            cB_HEx_Dez_XI.setValue(anzeige);
                            cB_HEx_Dez_XII.setValue(anzeige);
                            cB_HEx_Dez_XIII.setValue(anzeige);

                            for (int i = 0; i < SirenenSteuerung.EEREG_SUBADR_REGS; i++) {
                                //Hex-Text in Dezimal-Text wandeln
                                try {

                                    TF_Subadressen_neu_II[i].setText(
                                        Integer.toString(
                                            Integer.parseInt(TF_Subadressen_neu_II[i].getText(), 16)));

                                } catch (NumberFormatException ne) {
                                    //ungültige Eingabe bleibt unverändert
                                }
                            }
                        }

                    }
                }
            }
        );

        //je Kachel 10 Zeilen, die letzte Kachel enthält die Subadressen 121-128
        while (adress_nr < 10) {
            // Rows 0 to 9 go into pane I. Each while body runs once, because its for loop adds
            // exactly ten rows.
            for (int i = 0; i < 10; i++) {

                pane_Subadressen_I_neu.add(
                    pane_Label_TF_DropDown_Subadressen[adress_nr],
                    0,
                    i
                );
               
                // Inside a row, columns 0 to 8 hold the label, the GSSI field, the subaddress
                // field, the TETRA box, the input number, the state, a spacer label, the delay
                // field and the unit label.
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    Lbl_Subadressen_neu[adress_nr], 
                    0, 
                    0);

                Lbl_Subadressen_neu[adress_nr].setText(String.format("%03d", (adress_nr +1 ))+":");
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    TF_Subadressen_neu_I[adress_nr], 
                    1, 
                    0);
                
                    pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    TF_Subadressen_neu_II[adress_nr], 
                    2, 
                    0);
                    
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    cB_Subadressen_TETRA_Eingang[adress_nr], 
                    3, 
                    0);
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    cB_Subadressen_EingangNr[adress_nr], 
                    4, 
                    0);
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    cB_Subadressen_Status[adress_nr], 
                    5, 
                    0);
                
                // The spacer label has a fixed width of 50 and no text; it only opens a gap before
                // the delay field.
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    Lbl_platzhalter_verzoegerungszeit[adress_nr], 
                    6, 
                    0);
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    TF_Subadressen_Verzoegerungszeit[adress_nr], 
                    7, 
                    0);
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    Lbl_verzoegerungszeit_s[adress_nr], 
                    8, 
                    0);
                  
                adress_nr++;
            }
        }

        // Rows 10 to 19 go into pane II, numbered from 011.
        while (adress_nr < 20) {
            for (int i = 0; i < 10; i++) {

                pane_Subadressen_II_neu.add(
                    pane_Label_TF_DropDown_Subadressen[adress_nr],
                    0,
                    i
                );
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    Lbl_Subadressen_neu[adress_nr], 
                    0, 
                    0);

                Lbl_Subadressen_neu[adress_nr].setText(String.format("%03d", (adress_nr + 1))+":");

                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    TF_Subadressen_neu_I[adress_nr], 
                    1, 
                    0);
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    TF_Subadressen_neu_II[adress_nr], 
                    2, 
                    0);
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    cB_Subadressen_TETRA_Eingang[adress_nr], 
                    3, 
                    0);
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    cB_Subadressen_EingangNr[adress_nr], 
                    4, 
                    0);
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    cB_Subadressen_Status[adress_nr], 
                    5, 
                    0);
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    Lbl_platzhalter_verzoegerungszeit[adress_nr],
                    6,
                    0);
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    TF_Subadressen_Verzoegerungszeit[adress_nr], 
                    7, 
                    0);
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                   Lbl_verzoegerungszeit_s[adress_nr], 
                   8, 
                   0);
                  
                adress_nr++;
            }
        }
        
        while (adress_nr < 30) {
            for (int i = 0; i < 10; i++) {

                pane_Subadressen_III_neu.add(
                    pane_Label_TF_DropDown_Subadressen[adress_nr],
                    0,
                    i
                );
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    Lbl_Subadressen_neu[adress_nr], 
                    0, 
                    0);
                
                Lbl_Subadressen_neu[adress_nr].setText(String.format("%03d", (adress_nr + 1))+":");
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    TF_Subadressen_neu_I[adress_nr], 
                    1, 
                    0);
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    TF_Subadressen_neu_II[adress_nr], 
                    2, 
                    0);
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    cB_Subadressen_TETRA_Eingang[adress_nr], 
                    3, 
                    0);
                
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    cB_Subadressen_EingangNr[adress_nr], 
                    4, 
                    0);
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    cB_Subadressen_Status[adress_nr], 
                    5, 
                    0);
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    Lbl_platzhalter_verzoegerungszeit[adress_nr], 
                    6, 
                    0);
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    TF_Subadressen_Verzoegerungszeit[adress_nr],
                    7,
                    0);
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                   Lbl_verzoegerungszeit_s[adress_nr], 
                   8, 
                   0);
                  
                adress_nr++;
            }
        }
        
        // Panes III to XII follow the same pattern with ten rows each. Subaddress index 57, for
        // example, lands in pane VI, row 7, labelled 058:.
        while (adress_nr < 40) {
            for (int i = 0; i < 10; i++) {

                pane_Subadressen_IV_neu.add(
                    pane_Label_TF_DropDown_Subadressen[adress_nr],
                    0,
                    i
                );
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    Lbl_Subadressen_neu[adress_nr], 
                    0, 
                    0);

                Lbl_Subadressen_neu[adress_nr].setText(String.format("%03d", (adress_nr + 1))+":");

                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    TF_Subadressen_neu_I[adress_nr], 
                    1, 
                    0);
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    TF_Subadressen_neu_II[adress_nr], 
                    2, 
                    0);
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    cB_Subadressen_TETRA_Eingang[adress_nr], 
                    3, 
                    0);
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    cB_Subadressen_EingangNr[adress_nr], 
                    4, 
                    0);
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    cB_Subadressen_Status[adress_nr], 
                    5, 
                    0);
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    Lbl_platzhalter_verzoegerungszeit[adress_nr],
                    6, 
                    0);
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    TF_Subadressen_Verzoegerungszeit[adress_nr], 
                    7, 
                    0);
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                   Lbl_verzoegerungszeit_s[adress_nr], 
                   8, 
                   0);
                  
                adress_nr++;
            }
        }
        
        while (adress_nr < 50) {
            for (int i = 0; i < 10; i++) {

                pane_Subadressen_V_neu.add(
                    pane_Label_TF_DropDown_Subadressen[adress_nr],
                    0,
                    i
                );
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    Lbl_Subadressen_neu[adress_nr], 
                    0, 
                    0);
                
                Lbl_Subadressen_neu[adress_nr].setText(String.format("%03d", (adress_nr + 1))+":");
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    TF_Subadressen_neu_I[adress_nr], 
                    1, 
                    0);
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    TF_Subadressen_neu_II[adress_nr], 
                    2, 
                    0);
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    cB_Subadressen_TETRA_Eingang[adress_nr], 
                    3, 
                    0);
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    cB_Subadressen_EingangNr[adress_nr], 
                    4, 
                    0);
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    cB_Subadressen_Status[adress_nr], 
                    5, 
                    0);
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    Lbl_platzhalter_verzoegerungszeit[adress_nr], 
                    6, 
                    0);
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    TF_Subadressen_Verzoegerungszeit[adress_nr], 
                    7, 
                    0);
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                   Lbl_verzoegerungszeit_s[adress_nr], 
                   8, 
                   0);
                  
                adress_nr++;
            }
        }
        
        while (adress_nr < 60) {
            for (int i = 0; i < 10; i++) {

                pane_Subadressen_VI_neu.add(
                    pane_Label_TF_DropDown_Subadressen[adress_nr],
                    0,
                    i
                );
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    Lbl_Subadressen_neu[adress_nr], 
                    0, 
                    0);
                
                Lbl_Subadressen_neu[adress_nr].setText(String.format("%03d", (adress_nr + 1))+":");
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    TF_Subadressen_neu_I[adress_nr], 
                    1, 
                    0);
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    TF_Subadressen_neu_II[adress_nr], 
                    2, 
                    0);
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    cB_Subadressen_TETRA_Eingang[adress_nr], 
                    3, 
                    0);
                
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    cB_Subadressen_EingangNr[adress_nr], 
                    4, 
                    0);
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    cB_Subadressen_Status[adress_nr], 
                    5, 
                    0);
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    Lbl_platzhalter_verzoegerungszeit[adress_nr], 
                    6,
                    0);
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    TF_Subadressen_Verzoegerungszeit[adress_nr],
                    7, 
                    0);
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                   Lbl_verzoegerungszeit_s[adress_nr], 
                   8, 
                   0);
                  
                adress_nr++;
            }
        }
        
        while (adress_nr < 70) {
            for (int i = 0; i < 10; i++) {

                pane_Subadressen_VII_neu.add(
                    pane_Label_TF_DropDown_Subadressen[adress_nr],
                    0,
                    i
                );
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    Lbl_Subadressen_neu[adress_nr], 
                    0, 
                    0);
                
                Lbl_Subadressen_neu[adress_nr].setText(String.format("%03d", (adress_nr + 1))+":");
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    TF_Subadressen_neu_I[adress_nr], 
                    1, 
                    0);
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    TF_Subadressen_neu_II[adress_nr], 
                    2, 
                    0);
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    cB_Subadressen_TETRA_Eingang[adress_nr], 
                    3, 
                    0);
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    cB_Subadressen_EingangNr[adress_nr], 
                    4, 
                    0);
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    cB_Subadressen_Status[adress_nr], 
                    5, 
                    0);
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    Lbl_platzhalter_verzoegerungszeit[adress_nr],
                    6, 
                    0);
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    TF_Subadressen_Verzoegerungszeit[adress_nr], 
                    7, 
                    0);
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                   Lbl_verzoegerungszeit_s[adress_nr], 
                   8, 
                   0);
                  
                adress_nr++;
            }
        }
        
        while (adress_nr < 80) {
            for (int i = 0; i < 10; i++) {

                pane_Subadressen_VIII_neu.add(
                    pane_Label_TF_DropDown_Subadressen[adress_nr],
                    0,
                    i
                );
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    Lbl_Subadressen_neu[adress_nr], 
                    0, 
                    0);
                
                Lbl_Subadressen_neu[adress_nr].setText(String.format("%03d", (adress_nr + 1))+":");
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    TF_Subadressen_neu_I[adress_nr], 
                    1, 
                    0);
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    TF_Subadressen_neu_II[adress_nr], 
                    2, 
                    0);
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    cB_Subadressen_TETRA_Eingang[adress_nr], 
                    3, 
                    0);
                
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    cB_Subadressen_EingangNr[adress_nr], 
                    4, 
                    0);
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    cB_Subadressen_Status[adress_nr], 
                    5, 
                    0);
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    Lbl_platzhalter_verzoegerungszeit[adress_nr], 
                    6, 
                    0);
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    TF_Subadressen_Verzoegerungszeit[adress_nr], 
                    7, 
                    0);
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                   Lbl_verzoegerungszeit_s[adress_nr], 
                   8, 
                   0);
                  
                adress_nr++;
            }
        }
        
        while (adress_nr < 90) {
            for (int i = 0; i < 10; i++) {

                pane_Subadressen_IX_neu.add(
                    pane_Label_TF_DropDown_Subadressen[adress_nr],
                    0,
                    i
                );
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    Lbl_Subadressen_neu[adress_nr], 
                    0, 
                    0);

                
                Lbl_Subadressen_neu[adress_nr].setText(String.format("%03d", (adress_nr + 1))+":");

                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    TF_Subadressen_neu_I[adress_nr], 
                    1, 
                    0);
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    TF_Subadressen_neu_II[adress_nr],
                    2, 
                    0);
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    cB_Subadressen_TETRA_Eingang[adress_nr], 
                    3, 
                    0);
                
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    cB_Subadressen_EingangNr[adress_nr], 
                    4, 
                    0);
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    cB_Subadressen_Status[adress_nr], 
                    5, 
                    0);
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    Lbl_platzhalter_verzoegerungszeit[adress_nr], 
                    6, 
                    0);
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    TF_Subadressen_Verzoegerungszeit[adress_nr],
                    7, 
                    0);
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                   Lbl_verzoegerungszeit_s[adress_nr], 
                   8, 
                   0);
                  
                adress_nr++;
            }
        }
        
        while (adress_nr < 100) {
            for (int i = 0; i < 10; i++) {

                pane_Subadressen_X_neu.add(
                    pane_Label_TF_DropDown_Subadressen[adress_nr],
                    0,
                    i
                );
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    Lbl_Subadressen_neu[adress_nr], 
                    0, 
                    0);

                
                Lbl_Subadressen_neu[adress_nr].setText(String.format("%03d", (adress_nr + 1))+":");

                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    TF_Subadressen_neu_I[adress_nr],
                    1, 
                    0);
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    TF_Subadressen_neu_II[adress_nr], 
                    2, 
                    0);
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    cB_Subadressen_TETRA_Eingang[adress_nr],
                    3, 
                    0);
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    cB_Subadressen_EingangNr[adress_nr],
                    4, 
                    0);
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    cB_Subadressen_Status[adress_nr],
                    5, 
                    0);
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    Lbl_platzhalter_verzoegerungszeit[adress_nr],
                    6,
                    0);
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    TF_Subadressen_Verzoegerungszeit[adress_nr],
                    7,
                    0);
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                   Lbl_verzoegerungszeit_s[adress_nr], 
                   8, 
                   0);
               
                adress_nr++;
            }
        }
        
        while (adress_nr < 110) {
            for (int i = 0; i < 10; i++) {

                pane_Subadressen_XI_neu.add(
                    pane_Label_TF_DropDown_Subadressen[adress_nr],
                    0,
                    i
                );
               
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    Lbl_Subadressen_neu[adress_nr], 
                    0, 
                    0);

                
                Lbl_Subadressen_neu[adress_nr].setText(String.format("%03d", (adress_nr + 1))+":");

                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    TF_Subadressen_neu_I[adress_nr],
                    1, 
                    0);
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    TF_Subadressen_neu_II[adress_nr], 
                    2, 
                    0);
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    cB_Subadressen_TETRA_Eingang[adress_nr], 
                    3, 
                    0);
                
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    cB_Subadressen_EingangNr[adress_nr], 
                    4, 
                    0);
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    cB_Subadressen_Status[adress_nr], 
                    5, 
                    0);
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                   Lbl_platzhalter_verzoegerungszeit[adress_nr],
                   6,
                   0);
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                   TF_Subadressen_Verzoegerungszeit[adress_nr], 
                   7, 
                   0);
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                   Lbl_verzoegerungszeit_s[adress_nr], 
                   8, 
                   0);
                  
                adress_nr++;
            }
        }
        
        while (adress_nr < 120) {
            for (int i = 0; i < 10; i++) {

                pane_Subadressen_XII_neu.add(
                       pane_Label_TF_DropDown_Subadressen[adress_nr],
                       0,
                       i
                );
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    Lbl_Subadressen_neu[adress_nr], 
                    0, 
                    0);

                
                Lbl_Subadressen_neu[adress_nr].setText(String.format("%03d", (adress_nr + 1))+":");

                 pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    TF_Subadressen_neu_I[adress_nr],
                    1, 
                    0);
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    TF_Subadressen_neu_II[adress_nr], 
                    2, 
                    0);
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    cB_Subadressen_TETRA_Eingang[adress_nr], 
                    3, 
                    0);
                
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    cB_Subadressen_EingangNr[adress_nr], 
                    4, 
                    0);
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    cB_Subadressen_Status[adress_nr], 
                    5, 
                    0);
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                   Lbl_platzhalter_verzoegerungszeit[adress_nr], 
                   6, 
                   0);
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                   TF_Subadressen_Verzoegerungszeit[adress_nr],
                   7,
                   0);
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                   Lbl_verzoegerungszeit_s[adress_nr],
                  8,
                  0);
                
                adress_nr++;
            }
        }
        
        // The last pane takes only the eight rows 120 to 127, so its for loop runs to 8. The 128
        // rows in all require every subaddress array to have at least 128 entries.
        while (adress_nr < 128) {
            for (int i = 0; i < 8; i++) {

                pane_Subadressen_XIII_neu.add(
                    pane_Label_TF_DropDown_Subadressen[adress_nr], 
                    0, 
                    i
                );
                
                pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    Lbl_Subadressen_neu[adress_nr], 
                    0, 
                    0);

              
                Lbl_Subadressen_neu[adress_nr].setText(String.format("%03d", (adress_nr + 1))+":");

              pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    TF_Subadressen_neu_I[adress_nr], 
                    1, 
                    0);
              
              pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    TF_Subadressen_neu_II[adress_nr], 
                    2, 
                    0);
              
              pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    cB_Subadressen_TETRA_Eingang[adress_nr], 
                    3, 
                    0);
                
               pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    cB_Subadressen_EingangNr[adress_nr], 
                    4, 
                    0);
                
               pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                    cB_Subadressen_Status[adress_nr], 
                    5, 
                    0);
               
               pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                   Lbl_platzhalter_verzoegerungszeit[adress_nr], 
                   6, 
                   0);
               
               pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                   TF_Subadressen_Verzoegerungszeit[adress_nr], 
                   7, 
                   0);
               
               pane_Label_TF_DropDown_Subadressen[adress_nr].add(
                   Lbl_verzoegerungszeit_s[adress_nr], 
                   8, 
                   0);
               
                adress_nr++;
            }
        }

    }


    /**
     * Labels and controls of the 100 input function rows; cB_EF_Stelle_1 to 6 are passed to the
     * row wrappers in the constructor.
     */
    Label[] Lbl_Eingangsfunktionen;
    ChoiceBox cB_EF_Stelle_1[];
    ChoiceBox cB_EF_Stelle_2[];
    ChoiceBox[] cB_EF_Stelle_3;
    ChoiceBox[] cB_EF_Stelle_4;
    ChoiceBox[] cB_EF_Stelle_5;
    ChoiceBox[] cB_EF_Stelle_6;
    /**
     * Box and text field for positions 7 and 8. They start hidden, and of the two switch methods
     * only switch_eingangsfunktionUI_status_senden shows the text field.
     */
    ChoiceBox[] cB_EF_Stelle_7_8;
    TextField[] tF_EF_Stelle_7_8;

    /**
     * Ten panes of ten rows each, for the 100 input functions.
     */
    @FXML
    GridPane pane_Eingangsfunktionen_I, pane_Eingangsfunktionen_II, pane_Eingangsfunktionen_III,
            pane_Eingangsfunktionen_IV, pane_Eingangsfunktionen_V, pane_Eingangsfunktionen_VI, pane_Eingangsfunktionen_VII,
            pane_Eingangsfunktionen_VIII, pane_Eingangsfunktionen_IX, pane_Eingangsfunktionen_X;

    /**
     * Places all 100 input function rows, ten per pane, with the controls in columns 0 to 8 of
     * each row pane. It must run once, after the constructor, because the rows come from the
     * constructor's arrays.
     */
    public void build_eingangsfunktionen_ui()
    {           //Eingangsfunktionen-UI  erzeugen:

        // aller Grids solange Element für Element hinzufügen bis ausreichend vorhanden
        int adress_nr_EF = 0;
        // The ten for loops add 100 rows in one pass, so the while body runs once.
        while (adress_nr_EF < 10) {

            // Spalte 1:
            //@@@@@@@@@@@@@@@@@@@@@@
            for (int i = 0; (i < 10); i++) {
                pane_Eingangsfunktionen_I.add(pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF], 0, i);

                // Label:
                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(Lbl_Eingangsfunktionen[adress_nr_EF], 0, 0);
                Lbl_Eingangsfunktionen[adress_nr_EF].setText(String.format("%03d", adress_nr_EF + 1) + ":");

                // Eingangsfunktionen_cB_TF zusammenklicken: cB_1 und cB_2
                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(eingangsfunktionen_cBs_TF[adress_nr_EF].cB_1, 1, 0);
                // Columns 1 and 2 take the wrapper's cB_1 and cB_2 fields, and columns 3 to 6 take
                // the controller's own arrays for positions 3 to 6.
                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(eingangsfunktionen_cBs_TF[adress_nr_EF].cB_2, 2, 0);

                // 3. bis 8. Parameter:
                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(cB_EF_Stelle_3[adress_nr_EF], 3, 0);
                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(cB_EF_Stelle_4[adress_nr_EF], 4, 0);
                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(cB_EF_Stelle_5[adress_nr_EF], 5, 0);
                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(cB_EF_Stelle_6[adress_nr_EF], 6, 0);
                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(cB_EF_Stelle_7_8[adress_nr_EF], 7, 0);
                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(tF_EF_Stelle_7_8[adress_nr_EF], 8, 0);
                // Positions 7 and 8 start hidden in every row.
                cB_EF_Stelle_7_8[adress_nr_EF].setVisible(false);
                tF_EF_Stelle_7_8[adress_nr_EF].setVisible(false);

                adress_nr_EF++;
            }


            // Spalte 2:
            //@@@@@@@@@@@@@@@@@@@@@@
            for (int i = 0; (i < 10); i++) {
                pane_Eingangsfunktionen_II.add(pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF], 0, i);

                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(Lbl_Eingangsfunktionen[adress_nr_EF], 0, 0);
                Lbl_Eingangsfunktionen[adress_nr_EF].setText(String.format("%03d", adress_nr_EF + 1) + ":");

                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(eingangsfunktionen_cBs_TF[adress_nr_EF].cB_1, 1, 0);
                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(eingangsfunktionen_cBs_TF[adress_nr_EF].cB_2, 2, 0);

                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(cB_EF_Stelle_3[adress_nr_EF], 3, 0);
                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(cB_EF_Stelle_4[adress_nr_EF], 4, 0);
                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(cB_EF_Stelle_5[adress_nr_EF], 5, 0);
                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(cB_EF_Stelle_6[adress_nr_EF], 6, 0);
                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(cB_EF_Stelle_7_8[adress_nr_EF], 7, 0);
                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(tF_EF_Stelle_7_8[adress_nr_EF], 8, 0);
                cB_EF_Stelle_7_8[adress_nr_EF].setVisible(false);
                tF_EF_Stelle_7_8[adress_nr_EF].setVisible(false);

                adress_nr_EF++;
            }

            // Spalte 3:
            //@@@@@@@@@@@@@@@@@@@@@@
            for (int i = 0; (i < 10); i++) {
                pane_Eingangsfunktionen_III.add(pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF], 0, i);

                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(Lbl_Eingangsfunktionen[adress_nr_EF], 0, 0);
                Lbl_Eingangsfunktionen[adress_nr_EF].setText(String.format("%03d", adress_nr_EF + 1) + ":");

                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(eingangsfunktionen_cBs_TF[adress_nr_EF].cB_1, 1, 0);
                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(eingangsfunktionen_cBs_TF[adress_nr_EF].cB_2, 2, 0);

                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(cB_EF_Stelle_3[adress_nr_EF], 3, 0);
                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(cB_EF_Stelle_4[adress_nr_EF], 4, 0);
                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(cB_EF_Stelle_5[adress_nr_EF], 5, 0);
                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(cB_EF_Stelle_6[adress_nr_EF], 6, 0);
                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(cB_EF_Stelle_7_8[adress_nr_EF], 7, 0);
                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(tF_EF_Stelle_7_8[adress_nr_EF], 8, 0);
                cB_EF_Stelle_7_8[adress_nr_EF].setVisible(false);
                tF_EF_Stelle_7_8[adress_nr_EF].setVisible(false);

                adress_nr_EF++;
            }


            // Spalte 4:
            //@@@@@@@@@@@@@@@@@@@@@@
            for (int i = 0; (i < 10); i++) {
                pane_Eingangsfunktionen_IV.add(pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF], 0, i);

                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(Lbl_Eingangsfunktionen[adress_nr_EF], 0, 0);
                Lbl_Eingangsfunktionen[adress_nr_EF].setText(String.format("%03d", adress_nr_EF + 1) + ":");

                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(eingangsfunktionen_cBs_TF[adress_nr_EF].cB_1, 1, 0);
                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(eingangsfunktionen_cBs_TF[adress_nr_EF].cB_2, 2, 0);

                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(cB_EF_Stelle_3[adress_nr_EF], 3, 0);
                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(cB_EF_Stelle_4[adress_nr_EF], 4, 0);
                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(cB_EF_Stelle_5[adress_nr_EF], 5, 0);
                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(cB_EF_Stelle_6[adress_nr_EF], 6, 0);
                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(cB_EF_Stelle_7_8[adress_nr_EF], 7, 0);
                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(tF_EF_Stelle_7_8[adress_nr_EF], 8, 0);
                cB_EF_Stelle_7_8[adress_nr_EF].setVisible(false);
                tF_EF_Stelle_7_8[adress_nr_EF].setVisible(false);

                adress_nr_EF++;
            }


            // Spalte 5:
            //@@@@@@@@@@@@@@@@@@@@@@
            for (int i = 0; (i < 10); i++) {
                pane_Eingangsfunktionen_V.add(pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF], 0, i);

                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(Lbl_Eingangsfunktionen[adress_nr_EF], 0, 0);
                Lbl_Eingangsfunktionen[adress_nr_EF].setText(String.format("%03d", adress_nr_EF + 1) + ":");

                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(eingangsfunktionen_cBs_TF[adress_nr_EF].cB_1, 1, 0);
                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(eingangsfunktionen_cBs_TF[adress_nr_EF].cB_2, 2, 0);

                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(cB_EF_Stelle_3[adress_nr_EF], 3, 0);
                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(cB_EF_Stelle_4[adress_nr_EF], 4, 0);
                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(cB_EF_Stelle_5[adress_nr_EF], 5, 0);
                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(cB_EF_Stelle_6[adress_nr_EF], 6, 0);
                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(cB_EF_Stelle_7_8[adress_nr_EF], 7, 0);
                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(tF_EF_Stelle_7_8[adress_nr_EF], 8, 0);
                cB_EF_Stelle_7_8[adress_nr_EF].setVisible(false);
                tF_EF_Stelle_7_8[adress_nr_EF].setVisible(false);

                adress_nr_EF++;
            }


            // Spalte 6:
            //@@@@@@@@@@@@@@@@@@@@@@
            for (int i = 0; (i < 10); i++) {
                pane_Eingangsfunktionen_VI.add(pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF], 0, i);

                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(Lbl_Eingangsfunktionen[adress_nr_EF], 0, 0);
                Lbl_Eingangsfunktionen[adress_nr_EF].setText(String.format("%03d", adress_nr_EF + 1) + ":");

                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(eingangsfunktionen_cBs_TF[adress_nr_EF].cB_1, 1, 0);
                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(eingangsfunktionen_cBs_TF[adress_nr_EF].cB_2, 2, 0);

                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(cB_EF_Stelle_3[adress_nr_EF], 3, 0);
                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(cB_EF_Stelle_4[adress_nr_EF], 4, 0);
                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(cB_EF_Stelle_5[adress_nr_EF], 5, 0);
                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(cB_EF_Stelle_6[adress_nr_EF], 6, 0);
                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(cB_EF_Stelle_7_8[adress_nr_EF], 7, 0);
                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(tF_EF_Stelle_7_8[adress_nr_EF], 8, 0);
                cB_EF_Stelle_7_8[adress_nr_EF].setVisible(false);
                tF_EF_Stelle_7_8[adress_nr_EF].setVisible(false);

                adress_nr_EF++;
            }


            // Spalte 7:
            //@@@@@@@@@@@@@@@@@@@@@@
            for (int i = 0; (i < 10); i++) {
                pane_Eingangsfunktionen_VII.add(pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF], 0, i);

                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(Lbl_Eingangsfunktionen[adress_nr_EF], 0, 0);
                Lbl_Eingangsfunktionen[adress_nr_EF].setText(String.format("%03d", adress_nr_EF + 1) + ":");

                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(eingangsfunktionen_cBs_TF[adress_nr_EF].cB_1, 1, 0);
                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(eingangsfunktionen_cBs_TF[adress_nr_EF].cB_2, 2, 0);

                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(cB_EF_Stelle_3[adress_nr_EF], 3, 0);
                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(cB_EF_Stelle_4[adress_nr_EF], 4, 0);
                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(cB_EF_Stelle_5[adress_nr_EF], 5, 0);
                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(cB_EF_Stelle_6[adress_nr_EF], 6, 0);
                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(cB_EF_Stelle_7_8[adress_nr_EF], 7, 0);
                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(tF_EF_Stelle_7_8[adress_nr_EF], 8, 0);
                cB_EF_Stelle_7_8[adress_nr_EF].setVisible(false);
                tF_EF_Stelle_7_8[adress_nr_EF].setVisible(false);

                adress_nr_EF++;
            }


            // Spalte 8:
            //@@@@@@@@@@@@@@@@@@@@@@
            for (int i = 0; (i < 10); i++) {
                pane_Eingangsfunktionen_VIII.add(pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF], 0, i);

                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(Lbl_Eingangsfunktionen[adress_nr_EF], 0, 0);
                Lbl_Eingangsfunktionen[adress_nr_EF].setText(String.format("%03d", adress_nr_EF + 1) + ":");

                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(eingangsfunktionen_cBs_TF[adress_nr_EF].cB_1, 1, 0);
                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(eingangsfunktionen_cBs_TF[adress_nr_EF].cB_2, 2, 0);

                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(cB_EF_Stelle_3[adress_nr_EF], 3, 0);
                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(cB_EF_Stelle_4[adress_nr_EF], 4, 0);
                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(cB_EF_Stelle_5[adress_nr_EF], 5, 0);
                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(cB_EF_Stelle_6[adress_nr_EF], 6, 0);
                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(cB_EF_Stelle_7_8[adress_nr_EF], 7, 0);
                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(tF_EF_Stelle_7_8[adress_nr_EF], 8, 0);
                cB_EF_Stelle_7_8[adress_nr_EF].setVisible(false);
                tF_EF_Stelle_7_8[adress_nr_EF].setVisible(false);

                adress_nr_EF++;
            }


            // Spalte 9:
            //@@@@@@@@@@@@@@@@@@@@@@
            for (int i = 0; (i < 10); i++) {
                pane_Eingangsfunktionen_IX.add(pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF], 0, i);

                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(Lbl_Eingangsfunktionen[adress_nr_EF], 0, 0);
                Lbl_Eingangsfunktionen[adress_nr_EF].setText(String.format("%03d", adress_nr_EF + 1) + ":");

                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(eingangsfunktionen_cBs_TF[adress_nr_EF].cB_1, 1, 0);
                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(eingangsfunktionen_cBs_TF[adress_nr_EF].cB_2, 2, 0);

                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(cB_EF_Stelle_3[adress_nr_EF], 3, 0);
                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(cB_EF_Stelle_4[adress_nr_EF], 4, 0);
                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(cB_EF_Stelle_5[adress_nr_EF], 5, 0);
                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(cB_EF_Stelle_6[adress_nr_EF], 6, 0);

                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(cB_EF_Stelle_7_8[adress_nr_EF], 7, 0);
                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(tF_EF_Stelle_7_8[adress_nr_EF], 8, 0);
                cB_EF_Stelle_7_8[adress_nr_EF].setVisible(false);
                tF_EF_Stelle_7_8[adress_nr_EF].setVisible(false);

                adress_nr_EF++;
            }


            // Spalte 10:
            //@@@@@@@@@@@@@@@@@@@@@@
            for (int i = 0; (i < 10); i++) {
                // Rows 90 to 99, labelled 091 to 100.
                pane_Eingangsfunktionen_X.add(pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF], 0, i);

                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(Lbl_Eingangsfunktionen[adress_nr_EF], 0, 0);
                Lbl_Eingangsfunktionen[adress_nr_EF].setText(String.format("%03d", adress_nr_EF + 1) + ":");

                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(eingangsfunktionen_cBs_TF[adress_nr_EF].cB_1, 1, 0);
                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(eingangsfunktionen_cBs_TF[adress_nr_EF].cB_2, 2, 0);

                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(cB_EF_Stelle_3[adress_nr_EF], 3, 0);
                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(cB_EF_Stelle_4[adress_nr_EF], 4, 0);
                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(cB_EF_Stelle_5[adress_nr_EF], 5, 0);
                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(cB_EF_Stelle_6[adress_nr_EF], 6, 0);

                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(cB_EF_Stelle_7_8[adress_nr_EF], 7, 0);
                pane_Label__DropDowns_Eingangsfunktionen[adress_nr_EF].add(tF_EF_Stelle_7_8[adress_nr_EF], 8, 0);
                cB_EF_Stelle_7_8[adress_nr_EF].setVisible(false);
                tF_EF_Stelle_7_8[adress_nr_EF].setVisible(false);

                adress_nr_EF++;
            }
        }   //äussere While-Schleife beenden
    } //fct beenden


    /**
     * Ten panes of ten rows each, for the 100 output function rows.
     */
    @FXML
    GridPane pane_Ausgangsfunktionen_I;
    @FXML
    GridPane pane_Ausgangsfunktionen_II;
    @FXML
    GridPane pane_Ausgangsfunktionen_III;
    @FXML
    GridPane pane_Ausgangsfunktionen_IV;
    @FXML
    GridPane pane_Ausgangsfunktionen_V;
    @FXML
    GridPane pane_Ausgangsfunktionen_VI;
    @FXML
    GridPane pane_Ausgangsfunktionen_VII;
    @FXML
    GridPane pane_Ausgangsfunktionen_VIII;
    @FXML
    GridPane pane_Ausgangsfunktionen_IX;
    @FXML
    GridPane pane_Ausgangsfunktionen_X;

    // Dropdowns
    ChoiceBox cB_AF_Stelle_1[];
    ChoiceBox cB_AF_Stelle_2[];
    ChoiceBox cB_AF_Stelle_3[];
    ChoiceBox cB_AF_Stelle_4[];
    ChoiceBox cB_AF_Stelle_5[];
    ChoiceBox cB_AF_Stelle_6[];

    // Labels
    Label[] Lbl_Ausgangsfunktionen;
    
    // Verteilt die 100 Zeilen der Ausgangsfunktionen zu je 10 auf die GridPanes I bis X
    public void build_ausgangsfunktionen_ui() {
        int adress_nr_AF = 0;

        while (adress_nr_AF < 10) {
            for (int i = 0; i < 10; i++) {
                pane_Ausgangsfunktionen_I.add(pane_Label__DropDowns_Ausgangsfunktionen[adress_nr_AF], 0, i);
                
                pane_Label__DropDowns_Ausgangsfunktionen[adress_nr_AF].add(Lbl_Ausgangsfunktionen[adress_nr_AF], 0, 0);
                Lbl_Ausgangsfunktionen[adress_nr_AF].setText(String.format("%03d", adress_nr_AF + 1) + ":");
                
                pane_Label__DropDowns_Ausgangsfunktionen[adress_nr_AF].add(cB_AF_Stelle_1[adress_nr_AF], 1, 0);
                pane_Label__DropDowns_Ausgangsfunktionen[adress_nr_AF].add(cB_AF_Stelle_2[adress_nr_AF], 2, 0);
                pane_Label__DropDowns_Ausgangsfunktionen[adress_nr_AF].add(cB_AF_Stelle_3[adress_nr_AF], 3, 0);
                // Box 4 is placed in column 6, after boxes 5 and 6 in columns 4 and 5, so a row
                // reads 1, 2, 3, 5, 6, 4 from left to right.
                pane_Label__DropDowns_Ausgangsfunktionen[adress_nr_AF].add(cB_AF_Stelle_4[adress_nr_AF], 6, 0);
                pane_Label__DropDowns_Ausgangsfunktionen[adress_nr_AF].add(cB_AF_Stelle_5[adress_nr_AF], 4, 0);
                pane_Label__DropDowns_Ausgangsfunktionen[adress_nr_AF].add(cB_AF_Stelle_6[adress_nr_AF], 5, 0);

                adress_nr_AF++;
            }
        }
        while (adress_nr_AF < 20) {
            for (int i = 0; i < 10; i++) {
                pane_Ausgangsfunktionen_II.add(pane_Label__DropDowns_Ausgangsfunktionen[adress_nr_AF], 0, i);
                
                pane_Label__DropDowns_Ausgangsfunktionen[adress_nr_AF].add(Lbl_Ausgangsfunktionen[adress_nr_AF], 0, 0);
                Lbl_Ausgangsfunktionen[adress_nr_AF].setText(String.format("%03d", adress_nr_AF + 1) + ":");
                
                pane_Label__DropDowns_Ausgangsfunktionen[adress_nr_AF].add(cB_AF_Stelle_1[adress_nr_AF], 1, 0);
                pane_Label__DropDowns_Ausgangsfunktionen[adress_nr_AF].add(cB_AF_Stelle_2[adress_nr_AF], 2, 0);
                pane_Label__DropDowns_Ausgangsfunktionen[adress_nr_AF].add(cB_AF_Stelle_3[adress_nr_AF], 3, 0);
                pane_Label__DropDowns_Ausgangsfunktionen[adress_nr_AF].add(cB_AF_Stelle_4[adress_nr_AF], 6, 0);
                pane_Label__DropDowns_Ausgangsfunktionen[adress_nr_AF].add(cB_AF_Stelle_5[adress_nr_AF], 4, 0);
                pane_Label__DropDowns_Ausgangsfunktionen[adress_nr_AF].add(cB_AF_Stelle_6[adress_nr_AF], 5, 0);

                adress_nr_AF++;
            }
        }
        while (adress_nr_AF < 30) {
            for (int i = 0; i < 10; i++) {
                pane_Ausgangsfunktionen_III.add(pane_Label__DropDowns_Ausgangsfunktionen[adress_nr_AF], 0, i);
                
                pane_Label__DropDowns_Ausgangsfunktionen[adress_nr_AF].add(Lbl_Ausgangsfunktionen[adress_nr_AF], 0, 0);
                Lbl_Ausgangsfunktionen[adress_nr_AF].setText(String.format("%03d", adress_nr_AF + 1) + ":");
                
                pane_Label__DropDowns_Ausgangsfunktionen[adress_nr_AF].add(cB_AF_Stelle_1[adress_nr_AF], 1, 0);
                pane_Label__DropDowns_Ausgangsfunktionen[adress_nr_AF].add(cB_AF_Stelle_2[adress_nr_AF], 2, 0);
                pane_Label__DropDowns_Ausgangsfunktionen[adress_nr_AF].add(cB_AF_Stelle_3[adress_nr_AF], 3, 0);
                pane_Label__DropDowns_Ausgangsfunktionen[adress_nr_AF].add(cB_AF_Stelle_4[adress_nr_AF], 6, 0);
                pane_Label__DropDowns_Ausgangsfunktionen[adress_nr_AF].add(cB_AF_Stelle_5[adress_nr_AF], 4, 0);
                pane_Label__DropDowns_Ausgangsfunktionen[adress_nr_AF].add(cB_AF_Stelle_6[adress_nr_AF], 5, 0);

                adress_nr_AF++;
            }
        }
        while (adress_nr_AF < 40) {
            for (int i = 0; i < 10; i++) {
                pane_Ausgangsfunktionen_IV.add(pane_Label__DropDowns_Ausgangsfunktionen[adress_nr_AF], 0, i);
                
                pane_Label__DropDowns_Ausgangsfunktionen[adress_nr_AF].add(Lbl_Ausgangsfunktionen[adress_nr_AF], 0, 0);
                Lbl_Ausgangsfunktionen[adress_nr_AF].setText(String.format("%03d", adress_nr_AF + 1) + ":");
                
                pane_Label__DropDowns_Ausgangsfunktionen[adress_nr_AF].add(cB_AF_Stelle_1[adress_nr_AF], 1, 0);
                pane_Label__DropDowns_Ausgangsfunktionen[adress_nr_AF].add(cB_AF_Stelle_2[adress_nr_AF], 2, 0);
                pane_Label__DropDowns_Ausgangsfunktionen[adress_nr_AF].add(cB_AF_Stelle_3[adress_nr_AF], 3, 0);
                pane_Label__DropDowns_Ausgangsfunktionen[adress_nr_AF].add(cB_AF_Stelle_4[adress_nr_AF], 6, 0);
                pane_Label__DropDowns_Ausgangsfunktionen[adress_nr_AF].add(cB_AF_Stelle_5[adress_nr_AF], 4, 0);
                pane_Label__DropDowns_Ausgangsfunktionen[adress_nr_AF].add(cB_AF_Stelle_6[adress_nr_AF], 5, 0);

                adress_nr_AF++;
            }
        }
        while (adress_nr_AF < 50) {
            for (int i = 0; i < 10; i++) {
                pane_Ausgangsfunktionen_V.add(pane_Label__DropDowns_Ausgangsfunktionen[adress_nr_AF], 0, i);
                
                pane_Label__DropDowns_Ausgangsfunktionen[adress_nr_AF].add(Lbl_Ausgangsfunktionen[adress_nr_AF], 0, 0);
                Lbl_Ausgangsfunktionen[adress_nr_AF].setText(String.format("%03d", adress_nr_AF + 1) + ":");
                
                pane_Label__DropDowns_Ausgangsfunktionen[adress_nr_AF].add(cB_AF_Stelle_1[adress_nr_AF], 1, 0);
                pane_Label__DropDowns_Ausgangsfunktionen[adress_nr_AF].add(cB_AF_Stelle_2[adress_nr_AF], 2, 0);
                pane_Label__DropDowns_Ausgangsfunktionen[adress_nr_AF].add(cB_AF_Stelle_3[adress_nr_AF], 3, 0);
                pane_Label__DropDowns_Ausgangsfunktionen[adress_nr_AF].add(cB_AF_Stelle_4[adress_nr_AF], 6, 0);
                pane_Label__DropDowns_Ausgangsfunktionen[adress_nr_AF].add(cB_AF_Stelle_5[adress_nr_AF], 4, 0);
                pane_Label__DropDowns_Ausgangsfunktionen[adress_nr_AF].add(cB_AF_Stelle_6[adress_nr_AF], 5, 0);

                adress_nr_AF++;
            }
        }
        while (adress_nr_AF < 60) {
            for (int i = 0; i < 10; i++) {
                pane_Ausgangsfunktionen_VI.add(pane_Label__DropDowns_Ausgangsfunktionen[adress_nr_AF], 0, i);
                
                pane_Label__DropDowns_Ausgangsfunktionen[adress_nr_AF].add(Lbl_Ausgangsfunktionen[adress_nr_AF], 0, 0);
                Lbl_Ausgangsfunktionen[adress_nr_AF].setText(String.format("%03d", adress_nr_AF + 1) + ":");
                
                pane_Label__DropDowns_Ausgangsfunktionen[adress_nr_AF].add(cB_AF_Stelle_1[adress_nr_AF], 1, 0);
                pane_Label__DropDowns_Ausgangsfunktionen[adress_nr_AF].add(cB_AF_Stelle_2[adress_nr_AF], 2, 0);
                pane_Label__DropDowns_Ausgangsfunktionen[adress_nr_AF].add(cB_AF_Stelle_3[adress_nr_AF], 3, 0);
                pane_Label__DropDowns_Ausgangsfunktionen[adress_nr_AF].add(cB_AF_Stelle_4[adress_nr_AF], 6, 0);
                pane_Label__DropDowns_Ausgangsfunktionen[adress_nr_AF].add(cB_AF_Stelle_5[adress_nr_AF], 4, 0);
                pane_Label__DropDowns_Ausgangsfunktionen[adress_nr_AF].add(cB_AF_Stelle_6[adress_nr_AF], 5, 0);

                adress_nr_AF++;
            }
        }
        while (adress_nr_AF < 70) {
            for (int i = 0; i < 10; i++) {
                pane_Ausgangsfunktionen_VII.add(pane_Label__DropDowns_Ausgangsfunktionen[adress_nr_AF], 0, i);
                
                pane_Label__DropDowns_Ausgangsfunktionen[adress_nr_AF].add(Lbl_Ausgangsfunktionen[adress_nr_AF], 0, 0);
                Lbl_Ausgangsfunktionen[adress_nr_AF].setText(String.format("%03d", adress_nr_AF + 1) + ":");
                
                pane_Label__DropDowns_Ausgangsfunktionen[adress_nr_AF].add(cB_AF_Stelle_1[adress_nr_AF], 1, 0);
                pane_Label__DropDowns_Ausgangsfunktionen[adress_nr_AF].add(cB_AF_Stelle_2[adress_nr_AF], 2, 0);
                pane_Label__DropDowns_Ausgangsfunktionen[adress_nr_AF].add(cB_AF_Stelle_3[adress_nr_AF], 3, 0);
                pane_Label__DropDowns_Ausgangsfunktionen[adress_nr_AF].add(cB_AF_Stelle_4[adress_nr_AF], 6, 0);
                pane_Label__DropDowns_Ausgangsfunktionen[adress_nr_AF].add(cB_AF_Stelle_5[adress_nr_AF], 4, 0);
                pane_Label__DropDowns_Ausgangsfunktionen[adress_nr_AF].add(cB_AF_Stelle_6[adress_nr_AF], 5, 0);

                adress_nr_AF++;
            }
        }
        while (adress_nr_AF < 80) {
            for (int i = 0; i < 10; i++) {
                pane_Ausgangsfunktionen_VIII.add(pane_Label__DropDowns_Ausgangsfunktionen[adress_nr_AF], 0, i);
                
                pane_Label__DropDowns_Ausgangsfunktionen[adress_nr_AF].add(Lbl_Ausgangsfunktionen[adress_nr_AF], 0, 0);
                Lbl_Ausgangsfunktionen[adress_nr_AF].setText(String.format("%03d", adress_nr_AF + 1) + ":");
                
                pane_Label__DropDowns_Ausgangsfunktionen[adress_nr_AF].add(cB_AF_Stelle_1[adress_nr_AF], 1, 0);
                pane_Label__DropDowns_Ausgangsfunktionen[adress_nr_AF].add(cB_AF_Stelle_2[adress_nr_AF], 2, 0);
                pane_Label__DropDowns_Ausgangsfunktionen[adress_nr_AF].add(cB_AF_Stelle_3[adress_nr_AF], 3, 0);
                pane_Label__DropDowns_Ausgangsfunktionen[adress_nr_AF].add(cB_AF_Stelle_4[adress_nr_AF], 6, 0);
                pane_Label__DropDowns_Ausgangsfunktionen[adress_nr_AF].add(cB_AF_Stelle_5[adress_nr_AF], 4, 0);
                pane_Label__DropDowns_Ausgangsfunktionen[adress_nr_AF].add(cB_AF_Stelle_6[adress_nr_AF], 5, 0);

                adress_nr_AF++;
            }
        }
        while (adress_nr_AF < 90) {
            for (int i = 0; i < 10; i++) {
                pane_Ausgangsfunktionen_IX.add(pane_Label__DropDowns_Ausgangsfunktionen[adress_nr_AF], 0, i);
                
                pane_Label__DropDowns_Ausgangsfunktionen[adress_nr_AF].add(Lbl_Ausgangsfunktionen[adress_nr_AF], 0, 0);
                Lbl_Ausgangsfunktionen[adress_nr_AF].setText(String.format("%03d", adress_nr_AF + 1) + ":");
                
                pane_Label__DropDowns_Ausgangsfunktionen[adress_nr_AF].add(cB_AF_Stelle_1[adress_nr_AF], 1, 0);
                pane_Label__DropDowns_Ausgangsfunktionen[adress_nr_AF].add(cB_AF_Stelle_2[adress_nr_AF], 2, 0);
                pane_Label__DropDowns_Ausgangsfunktionen[adress_nr_AF].add(cB_AF_Stelle_3[adress_nr_AF], 3, 0);
                pane_Label__DropDowns_Ausgangsfunktionen[adress_nr_AF].add(cB_AF_Stelle_4[adress_nr_AF], 6, 0);
                pane_Label__DropDowns_Ausgangsfunktionen[adress_nr_AF].add(cB_AF_Stelle_5[adress_nr_AF], 4, 0);
                pane_Label__DropDowns_Ausgangsfunktionen[adress_nr_AF].add(cB_AF_Stelle_6[adress_nr_AF], 5, 0);

                adress_nr_AF++;
            }
        }
        // Rows 90 to 99 go into pane X. That makes 100 rows in all, so
        // EEREG_AUSGANGSFUNKTIONEN_REGS must be at least 100.
        while (adress_nr_AF < 100) {
            for (int i = 0; i < 10; i++) {
                pane_Ausgangsfunktionen_X.add(pane_Label__DropDowns_Ausgangsfunktionen[adress_nr_AF], 0, i);
                
                pane_Label__DropDowns_Ausgangsfunktionen[adress_nr_AF].add(Lbl_Ausgangsfunktionen[adress_nr_AF], 0, 0);
                Lbl_Ausgangsfunktionen[adress_nr_AF].setText(String.format("%03d", adress_nr_AF + 1) + ":");
                
                pane_Label__DropDowns_Ausgangsfunktionen[adress_nr_AF].add(cB_AF_Stelle_1[adress_nr_AF], 1, 0);
                pane_Label__DropDowns_Ausgangsfunktionen[adress_nr_AF].add(cB_AF_Stelle_2[adress_nr_AF], 2, 0);
                pane_Label__DropDowns_Ausgangsfunktionen[adress_nr_AF].add(cB_AF_Stelle_3[adress_nr_AF], 3, 0);
                pane_Label__DropDowns_Ausgangsfunktionen[adress_nr_AF].add(cB_AF_Stelle_4[adress_nr_AF], 6, 0);
                pane_Label__DropDowns_Ausgangsfunktionen[adress_nr_AF].add(cB_AF_Stelle_5[adress_nr_AF], 4, 0);
                pane_Label__DropDowns_Ausgangsfunktionen[adress_nr_AF].add(cB_AF_Stelle_6[adress_nr_AF], 5, 0);

                adress_nr_AF++;
            }
        }
    }

    // Schaltet die Eingangsfunktionen für die Ansteuerung über die Sirene frei
    public void switch_eingangsfunktionUI_sirene() {
        // Applies to every input function row at once, not to a single row: boxes 1 to 6 become
        // visible and positions 7 and 8 are hidden.
        for (int i = 0; i < SirenenSteuerung.EEREG_EINGANGSFUNKTIONEN_REGS; i++) {
            cB_EF_Stelle_1[i].setVisible(true);
            cB_EF_Stelle_2[i].setVisible(true);
            cB_EF_Stelle_3[i].setVisible(true);
            cB_EF_Stelle_4[i].setVisible(true);
            cB_EF_Stelle_5[i].setVisible(true);
            cB_EF_Stelle_6[i].setVisible(true);
            cB_EF_Stelle_7_8[i].setVisible(false);
            tF_EF_Stelle_7_8[i].setVisible(false);
        }
    }

    // Blendet für das Senden eines Status Stelle 1 bis 4 und das Textfeld für Stelle 7/8 ein
    public void switch_eingangsfunktionUI_status_senden() {
        // Also applies to all rows: boxes 5 and 6 are hidden, and the number field for positions 7
        // and 8 is shown instead.
        for (int i = 0; i < SirenenSteuerung.EEREG_EINGANGSFUNKTIONEN_REGS; i++) {
            cB_EF_Stelle_1[i].setVisible(true);
            cB_EF_Stelle_2[i].setVisible(true);
            cB_EF_Stelle_3[i].setVisible(true);
            cB_EF_Stelle_4[i].setVisible(true);
            cB_EF_Stelle_5[i].setVisible(false);
            cB_EF_Stelle_6[i].setVisible(false);
            cB_EF_Stelle_7_8[i].setVisible(false);
            tF_EF_Stelle_7_8[i].setVisible(true);
        }
    }

        
    @FXML
    GridPane pane_StatuszielISSIs;

    /**
     * Sequence panes O to IX, filled by build_sirenensequenz_ui.
     */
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
    
     /**
      * Creates the info-text task and watches the selected tab. Tab 4 reloads the sequence boxes
      * of the input function rows, tab 8 starts or resumes the info-text polling, and any other
      * tab stops it. The indices follow the tab order of the FXML.
      */
     public void build_Tab_Ui(){
        //init objects für Tab_UI
        
        updateInfoText();

        // The task that updateInfoText has just created is not started here; only selecting tab 8
        // starts it.
        tabPane_ui.getSelectionModel().selectedIndexProperty().addListener(new ChangeListener<Number>() {

           @Override
           public void changed(ObservableValue<? extends Number> observable, Number oldValue, Number newValue) {
               int selectedIndex = newValue.intValue();
               System.out.println("Tab changed");

               // Tab 4 first stops the info-text polling, then asks each input function row to
               // refill its sequence box. A row that fails is skipped.
               if(selectedIndex == 4) {
               //Eingangsfunktionen
                    //reload Sirenensequenzen, Fehler werden ignoriert
                       infotext_isSelected = false;
           
                   for(int i=0; i<SirenenSteuerung.EEREG_EINGANGSFUNKTIONEN_REGS; i++){
                       try{
                           eingangsfunktionen_cBs_TF[i].fill_sirene_cB_with_data();
                       }catch(Exception e){
                       
                       }//catch
                   }//for
               }//if       
               // The flag is set before the thread starts, so the new loop does not exit at its
               // first check.
               if(selectedIndex==8){
                    System.out.println("Infotexte: Thread sollte starten.");
                    infotext_isSelected = true;
                    
                    // While a loop is alive, selecting the tab again only sets the flag, and that
                    // loop keeps polling.
                    if(updateInfoTextIsAlive != true){
                        new Thread(updateInfotextTask).start();
                        updateInfoTextIsAlive = true; 
                    }//if
               }else{
                   // Leaving tab 8 ends the loop at its next check; a device read that is already
                   // in progress still completes.
                   infotext_isSelected = false; 
               }/*if else: tab==X*/
              
           }//public
        });//new changelistener
        
     }//build_Tab_UI
     
    
        
    /**
     * Places the 50 status value rows in five columns of ten, each row with its label, number
     * field and nibble box.
     */
    public void build_Statuswerte_ui(){
        ////Gridpaneelemente jedem Pane zuordnen
        //Z1
        
            int adress_nr = 0;
            for(int i=0; i<5; i++){
                for(int j=0; j<10; j++){
                    // Numbering runs down the columns: index 23 is column 2, row 3, labelled 024:.
                    pane_Statuswerte.add(pane_Label_TF_Statuswerte[adress_nr], i, j);
                    pane_Label_TF_Statuswerte[adress_nr].add(Lbl_Statuswerte[adress_nr], 0, 0);
                    Lbl_Statuswerte[adress_nr].setText(String.format("%03d", adress_nr+1) +":");
                    pane_Label_TF_Statuswerte[adress_nr].add(TF_Statuswerte[adress_nr], 1, 0);
                    // A new TextFormatter per field lets only digits be typed.
                    TF_Statuswerte[adress_nr].setTextFormatter(new TextFormatter(integerFilter));
                    pane_Label_TF_Statuswerte[adress_nr].add(cB_Statuswerte_KonfigNibble[adress_nr], 2, 0);
                    adress_nr++;
                }
            }
        
    }
    
    /**
     * Places one row per status target ISSI, labelled with its register number counted from
     * EEREG_STATISSI_START rather than from 1.
     */
    public void build_Statusziel_ISSIs_ui(){
        //ein Register besteht aus ISSI in TF und CheckBox aktivieren
       
            int adress_nr = SirenenSteuerung.EEREG_STATISSI_START;
            for(int i=0; i<SirenenSteuerung.EEREG_STATISSI_REGS; i++){
                pane_StatuszielISSIs.add(pane_Label_TF_Statusziel_ISSIs[i], 0, i);
                pane_Label_TF_Statusziel_ISSIs[i].add(Lbl_Statusziel_ISSIs[i], 0, 0);
                Lbl_Statusziel_ISSIs[i].setText("Register " + String.format("%03d", adress_nr) +":");
                pane_Label_TF_Statusziel_ISSIs[i].add(TF_Statusziel_ISSIs[i], 1, 0);
                pane_Label_TF_Statusziel_ISSIs[i].add(cB_Statusziel_ISSIs[i], 2, 0);
                TF_Statusziel_ISSIs[i].setTextFormatter(new TextFormatter(integerFilter));
                adress_nr++;
            }
    }
    
    /**
     * Places the authorised ISSI rows: 32 in pane I, 32 in pane II and 10 in pane III, 74 in all,
     * each with a label, a digit-only field and a BBK box.
     */
    public void build_ISSIs_ui(){
        //pane_ISSI_I und pane_ISSI_II je 4x8, pane_ISSI_III 2x5
        
            int adress_nr = 0;
            
            //1. basis ISSI
            for(int i=0; i<4; i++){
                for(int j=0; j<8; j++){
                    // Numbering runs down each of the four columns: index 10 is column 1, row 2,
                    // labelled 011:.
                    pane_ISSI_I.add(pane_Label_TF_ISSIs[adress_nr], i, j);
                    pane_Label_TF_ISSIs[adress_nr].add(Lbl_ISSIs[adress_nr], 0, 0);
                    Lbl_ISSIs[adress_nr].setText(String.format("%03d", adress_nr+1) +":");
                    pane_Label_TF_ISSIs[adress_nr].add(TF_ISSIs[adress_nr], 1, 0);
                    pane_Label_TF_ISSIs[adress_nr].add(cB_BBK[adress_nr], 2, 0);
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
                    pane_Label_TF_ISSIs[adress_nr].add(cB_BBK[adress_nr], 2, 0);
                    TF_ISSIs[adress_nr].setTextFormatter(new TextFormatter(integerFilter));
                    adress_nr++;
                }
            }//for: colum II befuellen
            
            //3. basis ISSI
            for(int i=0; i<2; i++){
                for(int j=0; j<5; j++){
                    // Pane III continues from index 64 in two columns of five, so index 70 is
                    // column 1, row 1, labelled 071:.
                    pane_ISSI_III.add(pane_Label_TF_ISSIs[adress_nr], i, j);
                    pane_Label_TF_ISSIs[adress_nr].add(Lbl_ISSIs[adress_nr], 0, 0);
                    Lbl_ISSIs[adress_nr].setText(String.format("%03d", adress_nr+1) +":");
                    pane_Label_TF_ISSIs[adress_nr].add(TF_ISSIs[adress_nr], 1, 0);
                    pane_Label_TF_ISSIs[adress_nr].add(cB_BBK[adress_nr], 2, 0);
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
            // The listeners are set before the controls are placed; each wrapper's setListener
            // decides what reacts to what.
            sirenensequenz_cB[i].setListener();
        }
        
        // Row 0 of each sequence pane holds the type box, and option row i goes into pane row i +
        // 1.
        pane_Sirenensequenz_O.add(cB_sirenensequenz_typ[0], 0, 0);
        for(int i=0; i<SirenenSteuerung.EEREG_SIRENENSEQUENZ_REGS; i++){
            pane_Sirenensequenz_O.add(pane_Sirenensequenz_O_options[i], 0, i+1);
            // Inside its own option pane, the row's controls sit on row i, so rows 0 to i - 1 of
            // that small pane stay empty.
            pane_Sirenensequenz_O_options[i].add(cB_1_Sirenensequenzen_O[i], 1, i);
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
     * Left-pads with zeros to three characters, so 1F becomes 01F; longer input is returned as it
     * is.
     */
    public String fillHexString_3(String hex) {

        for (int i = hex.length(); i < 3; i++) {
            hex = "0" + hex;
        }
        return hex;
    }

    /**
     * The same for four characters: 1F becomes 001F.
     */
    public String fillHexString_4(String hex) {
        for (int i = hex.length(); i < 4; i++) {
            hex = "0" + hex;
        }
        return hex;
    }

    /**
     * Adds the system name of every serial port to cB_ports and preselects the first one. With no
     * ports, ports[0] throws, only a message is printed, and the box stays empty.
     */
    public void setPort() {
        try {
            SerialPort ports[] = SerialPort.getCommPorts();
            for (int j = 0; j < ports.length; j++) {
                cB_ports.getItems().add(ports[j].getSystemPortName());
                System.out.println("Port: " + ports[j].getSystemPortName());
            }
            cB_ports.setValue(ports[0].getSystemPortName());
        } catch (ArrayIndexOutOfBoundsException e) {
            System.out.println("kein Port da");
        }
    }

    /**
     * Toggles the global display mode for the thirteen hex/decimal buttons and converts all
     * subaddress fields. The conversion is the same as in the box listeners, and text that does
     * not parse stays as it is.
     */
    public void switch_Subadresses_Hex_Dez() {

        if (subadressen_hex) {
            System.out.println("wechsel zu dezimal");
            subadressen_hex = false;
            for (int i = 0; i < SirenenSteuerung.EEREG_SUBADR_REGS; i++) {
                gssis_subadressen_tF_cB[i].to_dez();
            }
            for (int i = 0; i < SirenenSteuerung.EEREG_SUBADR_REGS; i++) {
                try {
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
                    TF_Subadressen_neu_II[i].setText(Integer.toHexString(Integer.parseInt(TF_Subadressen_neu_II[i].getText())).toUpperCase());
                } catch (NumberFormatException e) {

                }
            }
        }
    }

    public void switch_Subadresses_Hex_Dez_cB() {

    }

    /**
     * Drops the first four characters, the register number, so 0040232F1A2B0000 becomes
     * 232F1A2B0000. Input shorter than four characters throws.
     */
    public String get_Register_Inhalt(String rohdaten) // gibt String des Registerinhalts zurück (ohne Registernummer)
    {
        return rohdaten.substring(4, rohdaten.length());
    }

    /**
     * Rebuilds the lockout register from its field: the first eight characters of the last loaded
     * line, then four digits, then 0000.
     */
    private String getData_Sperrzeiten() {
        String data = ""; //registerinhalt: 0 + 3 Freie Bytes/FF + Sperre1/Sperre2 + Sperre3/Sperre4
        String neuerString = "";
        if (tF_einzel_sperrzeit_II.getText().length() > 0) { // Sperrzeit 3
            // Commas are removed and the digits padded to four, so 12,3 becomes 0123; an empty
            // field gives FFFF.
            String[] value_ohne_trennzeichen = tF_einzel_sperrzeit_II.getText().split(",");
            for (int i = 0; i < value_ohne_trennzeichen.length; i++) {
                neuerString += value_ohne_trennzeichen[i];
            }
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

    /**
     * Builds the TETRA wait register: the first four characters of the last loaded line, four
     * digits for time I, four for time II, then 0000. An empty field gives FFFF; 5,0 gives 0050
     * and 12,5 gives 0125.
     */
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

    /**
     * Builds the MSDS wait register: the first four loaded characters, the two-digit value or FF,
     * then FFFFFF0000. An entry of 7 gives 07.
     */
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
        data = wartezeit_MSDS.substring(0, 4) + neuerString + "FFFFFF0000";
        return data;
    }

    // Listener fuer tF_einzel_wartezeit: Werte ueber 99 werden verworfen
    private void validateWartezeitInput(ObservableValue observable, String oldValue, String newValue) {
        // Calling setText inside the listener fires it again with the restored text, which passes
        // the check, so the recursion stops after one level.
        try {
            int intvalue = Integer.parseInt(newValue);
            // Values that exceed 99 are reverted, and so is text that does not parse, except an
            // emptied field. This keeps the MSDS time within two decimal digits.
            if (intvalue > 99) {
                tF_einzel_wartezeit.setText(oldValue);
            }
        } catch (Exception e) {
            if (newValue.length() > 0) {
                tF_einzel_wartezeit.setText(oldValue);
            }
        }

    }

    // Listener: setzt das Komma vor die letzte Ziffer, ungueltige oder zu grosse Werte werden verworfen
    private void validateTetraIIInput(ObservableValue observable, String oldValue, String newValue) {

        // Rewrites the entry with one digit after a comma: typing 5 gives 0,5 and 1234 gives
        // 123,4. 12345 is rejected unless it starts with 0, in which case the 0 is dropped. Each
        // setText fires this listener again, but the rewritten text maps to itself, so the
        // recursion stops there.
        if (!oldValue.equals(newValue) && !newValue.equals("")) {
            try {
                String neuerString = "";
                String[] value_ohne_trennzeichen = newValue.split(",");
                for (int i = 0; i < value_ohne_trennzeichen.length; i++) {
                    neuerString += value_ohne_trennzeichen[i];
                }
                // Text that parseUnsignedInt rejects, such as letters or a minus sign, goes to the
                // catch, which restores the old text.
                Integer.parseUnsignedInt(neuerString);
                neuerString = neuerString.substring(0, neuerString.length() - 1) + "," + neuerString.substring(neuerString.length() - 1, neuerString.length());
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

    /**
     * The same rules apply to TETRA time I.
     */
    private void validateTetraIInput(ObservableValue observable, String oldValue, String newValue) {
        if (!oldValue.equals(newValue) && !newValue.equals("")) {
            try {
                String neuerString = "";
                String[] value_ohne_trennzeichen = newValue.split(",");
                for (int i = 0; i < value_ohne_trennzeichen.length; i++) {
                    neuerString += value_ohne_trennzeichen[i];
                }
                Integer.parseUnsignedInt(neuerString);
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

    /**
     * The same rules apply to the lockout time: the result always has one digit after the comma
     * and at most three before it.
     */
    private void validateSperrzeitInput(ObservableValue observable, String oldValue, String newValue) {
        if (!oldValue.equals(newValue) && !newValue.equals("")) {
            try {
                String neuerString = "";
                String[] value_ohne_trennzeichen = newValue.split(",");
                for (int i = 0; i < value_ohne_trennzeichen.length; i++) {
                    neuerString += value_ohne_trennzeichen[i];
                }
                Integer.parseUnsignedInt(neuerString);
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
