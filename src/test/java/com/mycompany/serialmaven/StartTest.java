/*
 * Starts the real application through App.start and checks the window it builds, before any port
 * is connected. Fx.run runs the checks on the JavaFX thread and waits for them, so an assertion
 * that fails there fails this test.
 */
package com.mycompany.serialmaven;

import static org.junit.jupiter.api.Assertions.*;

import com.fazecast.jSerialComm.SerialPort;
import java.util.Arrays;
import javafx.scene.Parent;
import javafx.scene.control.ChoiceBox;
import javafx.scene.control.TabPane;
import javafx.scene.layout.Pane;
import javafx.stage.Stage;
import org.junit.jupiter.api.Test;

class StartTest {

    @Test
    void appStartOpensTheWindowWithEveryEditorBuilt() throws Exception {
        // An AssertionError thrown on the JavaFX thread comes back from Fx.run as the same Error,
        // not wrapped.
        Fx.run(() -> {
            Stage stage = new Stage();
            try {
                new App().start(stage);
            } catch (Exception e) {
                // start declares Exception, which a Runnable cannot throw, so it is wrapped in an
                // Error.
                throw new AssertionError(e);
            }
            assertTrue(stage.isShowing());
            assertEquals("Prog_TETRAFX1 V1.03 -  Nordsignal 2023", stage.getTitle());
            Parent root = stage.getScene().getRoot();

            ChoiceBox<?> ports = (ChoiceBox<?>) root.lookup("#cB_ports");
            // The expected names come from jSerialComm at test time, so no particular port has to
            // exist; with no ports both lists are empty.
            assertEquals(Arrays.stream(SerialPort.getCommPorts()).map(SerialPort::getSystemPortName).toList(), ports.getItems());

            assertFalse(root.lookup("#btnVerbinden").isDisabled());
            // Before connecting, only Verbinden and openFile may be used.
            for (String id : new String[] {"#btn_trennen", "#btn_read", "#btn_write", "#btnReadAll", "#btnWriteAll", "#btnSenden", "#btnSpeichern"}) {
                assertTrue(root.lookup(id).isDisabled(), id);
            }
            assertFalse(root.lookup("#openFile").isDisabled());

            TabPane tabs = (TabPane) root.lookup("#tabPane_ui");
            assertTrue(tabs.isDisabled());
            assertEquals(Arrays.asList("Subadressen", "ISSIs", "Statuswerte", "Sirenensequenzen", "Eingangsfunktionen",
                    "Ausgangsfunktionen", "Status-Ziel-ISSIs", "Zeiten", "Infotexte"),
                    tabs.getTabs().stream().map(t -> t.getText()).toList());

            // Every editor pane holds its rows.
            for (String id : new String[] {"#pane_Subadressen_I_neu", "#pane_Subadressen_XIII_neu", "#pane_ISSI_I", "#pane_ISSI_III",
                    "#pane_Statuswerte", "#pane_StatuszielISSIs", "#pane_Sirenensequenz_O", "#pane_Sirenensequenz_IX",
                    "#pane_Eingangsfunktionen_I", "#pane_Eingangsfunktionen_X", "#pane_Ausgangsfunktionen_I", "#pane_Ausgangsfunktionen_X"}) {
                assertFalse(((Pane) root.lookup(id)).getChildren().isEmpty(), id);
            }
            ChoiceBox<?> hexDez = (ChoiceBox<?>) root.lookup("#cB_HEx_Dez_XIII");
            assertFalse(hexDez.getItems().isEmpty());
            // Hidden here so the window does not stay open after the test.
            stage.hide();
        });
    }
}
