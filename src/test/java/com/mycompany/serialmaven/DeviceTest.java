/*
 * Exercises the serial functions of PrimaryController against a SirenController process, run from
 * stubs/, that links its port to /dev/ttyVT0. The process starts once before all tests and stops
 * after them, so register values written by one test can still be there in a later one. Each test
 * opens a window and connects through the port list. It awaits long actions by polling a UI
 * condition through Fx.call. File choices are answered with Fx.chooseFile after the button is
 * fired with Platform.runLater. ConfigFileTest also uses alert.
 */
package com.mycompany.serialmaven;

import static org.junit.jupiter.api.Assertions.*;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import javafx.application.Platform;
import javafx.scene.Cursor;
import javafx.stage.Stage;
import javafx.stage.Window;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The functions that talk to the siren controller, against the stand-in in stubs/ on /dev/ttyVT0. */
class DeviceTest {

    /**
     * The port list shows the name without /dev/, while the process is given the full path.
     */
    static final String PORT = "ttyVT0";
    static Process standIn;

    @TempDir
    Path dir;

    @BeforeAll
    static void startStandIn() throws Exception {
        // Runs the Java source file directly with the java launcher; redirectErrorStream merges
        // stderr into the single stream read below.
        standIn = new ProcessBuilder("java", "stubs/SirenController.java", "--link", "/dev/" + PORT, "--device", "/dev/ttyVT1")
                .redirectErrorStream(true).start();
        BufferedReader out = new BufferedReader(new InputStreamReader(standIn.getInputStream()));
        String line;
        // Echoes output until a line starting with ready; if the stream ends first, line is null
        // and the assertion fails the setup for the whole class.
        while ((line = out.readLine()) != null && !line.startsWith("ready")) {
            System.out.println(line);
        }
        assertNotNull(line, "the stand-in did not start");
        // Output is still consumed after ready, so the process never blocks on a full pipe; as a
        // daemon thread, the drain does not keep the test JVM alive.
        Thread drain = new Thread(() -> out.lines().forEach(l -> { }));
        drain.setDaemon(true);
        drain.start();
    }

    @AfterAll
    static void stopStandIn() throws Exception {
        // waitFor makes sure the process has ended before the class finishes.
        standIn.destroy();
        standIn.waitFor();
    }

    static void await(Callable<Boolean> condition, int seconds) throws Exception {
        // seconds * 1000L multiplies in long. The condition is tested before the first sleep, so
        // one that is already true returns at once; otherwise it is polled every 200 ms until the
        // deadline fails the test.
        long end = System.currentTimeMillis() + seconds * 1000L;
        while (!Fx.call(condition)) {
            assertTrue(System.currentTimeMillis() < end, "timed out");
            Thread.sleep(200);
        }
    }

    /** Start and Verbinden with the stand-in's port chosen in the port list. */
    static PrimaryController connected() throws Exception {
        PrimaryController c = Fx.window();
        Fx.run(() -> {
            assertTrue(c.cB_ports.getItems().contains(PORT));
            c.cB_ports.setValue(PORT);
            c.btnVerbinden.fire();
        });
        return c;
    }

    /** Konfiguration lesen, until the wait cursor is gone again. */
    static void read(PrimaryController c) throws Exception {
        Fx.run(() -> c.btn_read.fire());
        // A read counts as finished when the scene cursor is back to DEFAULT, waited for up to 120
        // seconds.
        await(() -> c.tabPane_ui.getScene().getCursor() == Cursor.DEFAULT, 120);
    }

    static Stage alert(String title) {
        // Matches the exact title among showing Stage windows; with no match it throws
        // AssertionError, which the 2000-register write-all test catches with assertThrows to
        // prove an alert is absent.
        return (Stage) Window.getWindows().stream()
                .filter(w -> w instanceof Stage && title.equals(((Stage) w).getTitle()) && w.isShowing())
                .findFirst().orElseThrow(() -> new AssertionError("no alert " + title));
    }

    @Test
    void connectEnablesTheDeviceButtonsAndDisconnectClosesThePort() throws Exception {
        PrimaryController c = connected();
        Fx.run(() -> {
            assertTrue(c.comPort.isOpen());
            assertTrue(c.btnVerbinden.isDisabled());
            assertFalse(c.btn_read.isDisabled());
            assertFalse(c.btnSenden.isDisabled());
            c.btn_trennen.fire();
            assertFalse(c.comPort.isOpen());
            assertFalse(c.btnVerbinden.isDisabled());
            assertTrue(c.btn_read.isDisabled());
        });
    }

    @Test
    void connectToAPortWithoutDeviceShowsTheAlertAndClosesThePort() throws Exception {
        // socat makes a linked pty pair; nothing in the test opens /dev/ttyVT3, so no device
        // answers on ttyVT2.
        Process line = new ProcessBuilder("socat", "pty,raw,echo=0,link=/dev/ttyVT2", "pty,raw,echo=0,link=/dev/ttyVT3").start();
        try {
            // The link appears only once socat has set up the pair, so the test polls for it every
            // 50 ms before opening the window.
            while (!Files.exists(Path.of("/dev/ttyVT2"))) {
                Thread.sleep(50);
            }
            PrimaryController c = Fx.window();
            Fx.run(() -> {
                c.cB_ports.setValue("ttyVT2");
                c.btnVerbinden.fire();
                // The alert must already be showing here, inside the same Fx.run as the button
                // press.
                alert("Keine Verbindung möglich").close();
                assertFalse(c.comPort.isOpen());
                assertTrue(c.btn_read.isDisabled());
            });
        } finally {
            // socat is destroyed in finally, so a failed assertion does not leave it running.
            line.destroy();
        }
    }

    @Test
    void writtenConfigurationIsWhatALaterReadShows() throws Exception {
        PrimaryController c = connected();
        read(c);
        Fx.run(() -> {
            assertFalse(c.tabPane_ui.isDisabled());
            assertEquals("", c.TF_ISSIs[5].getText());
            c.TF_ISSIs[5].setText("4660");
            c.cB_BBK[5].setSelected(true);
            c.TF_Statuswerte[3].setText("300");
            c.TF_Statusziel_ISSIs[2].setText("291");
            c.cB_Subadressen_TETRA_Eingang[4].setValue("TETRA-Eingang setzen");
            c.TF_Subadressen_neu_I[4].setText("12345");
            c.TF_Subadressen_neu_II[4].setText("BEEF");
            c.cB_sirenensequenz_typ[2].setValue("Probe kurz");
            c.tF_einzel_TETRA_I.setText("75");
        });
        // The 100 sequence lines, 389 to 488, are captured before the write, to check that writing
        // leaves the sequence editors unchanged.
        List<String> sequences = ConfigFileTest.save(c).subList(389, 489);
        Fx.run(() -> c.btn_write.fire());
        // The write ends disconnected, so completion is awaited as Verbinden becoming enabled
        // again, and the port is then asserted closed.
        await(() -> !c.btnVerbinden.isDisabled(), 120);
        Fx.run(() -> assertFalse(c.comPort.isOpen()));
        assertEquals(sequences, ConfigFileTest.save(c).subList(389, 489));

        // A new window starts with empty editors, so the values below can only come from reading
        // the controller.
        PrimaryController again = connected();
        read(again);
        Fx.run(() -> {
            assertEquals("4660", again.TF_ISSIs[5].getText());
            assertTrue(again.cB_BBK[5].isSelected());
            assertEquals("300", again.TF_Statuswerte[3].getText());
            assertEquals("291", again.TF_Statusziel_ISSIs[2].getText());
            assertEquals("TETRA-Eingang setzen", again.cB_Subadressen_TETRA_Eingang[4].getValue());
            assertEquals("12345", again.TF_Subadressen_neu_I[4].getText());
            assertEquals("BEEF", again.TF_Subadressen_neu_II[4].getText());
            assertEquals("Probe kurz", again.cB_sirenensequenz_typ[2].getValue());
            // 75 was shown as 7,5 and reads back with three digits before the comma.
            assertEquals("007,5", again.tF_einzel_TETRA_I.getText());
            again.btn_trennen.fire();
        });
    }

    @Test
    void writeWithNothingLoadedShowsItsAlert() throws Exception {
        PrimaryController c = connected();
        Fx.run(() -> {
            // No configuration has been read, so the write shows Fehler; the connection stays open
            // and the read button stays enabled.
            c.btn_write.fire();
            alert("Fehler").close();
            assertFalse(c.btn_read.isDisabled());
            c.btn_trennen.fire();
            assertFalse(c.comPort.isOpen());
        });
    }

    @Test
    void terminalSendsTheCommandAndShowsTheReply() throws Exception {
        PrimaryController c = connected();
        Fx.run(() -> {
            c.tfEingabe.setText("Rx1999");
            c.btnSenden.fire();
            // The reply is the full register line: the four-digit number, then FFFFFFFF and 0000
            // for a register read as unused.
            assertEquals("1999FFFFFFFF0000", c.tF_output.getText());
            c.btn_trennen.fire();
        });
    }

    @Test
    void infoTabShowsTheDeviceTexts() throws Exception {
        PrimaryController c = connected();
        read(c);
        // Index 8 selects the info tab; its text arrives later, so it is awaited for up to 30
        // seconds.
        Fx.run(() -> c.tabPane_ui.getSelectionModel().select(8));
        await(() -> c.tA_Infotext.getText().contains("Stand-in siren controller"), 30);
        Fx.run(() -> {
            assertTrue(c.tA_Infotext.getText().startsWith("Temperatur"));
            c.tabPane_ui.getSelectionModel().select(0);
        });
        // Trennen comes only after leaving the tab has let updateInfoTextIsAlive turn false.
        await(() -> !c.updateInfoTextIsAlive, 10);
        Fx.run(() -> c.btn_trennen.fire());
    }

    @Test
    void readAllWritesEveryRegisterToTheFile() throws Exception {
        Path file = dir.resolve("all.ftreg");
        PrimaryController c = connected();
        // This earlier text must not reach the file: the file must hold exactly 2000 lines and
        // begin with register 0000.
        c.string_all_regs = "0000 from an earlier dump in this session\n";
        // Register 1234 is set through the terminal first, so one line of the dump is known in
        // advance.
        Fx.run(() -> c.tfEingabe.setText("P1234 0102ABCD0007"));
        Fx.run(() -> c.btnSenden.fire());
        Platform.runLater(() -> c.btnReadAll.fire());
        Fx.chooseFile(file);
        // Reading all 2000 registers is given up to 400 seconds.
        await(() -> c.tabPane_ui.getScene().getCursor() == Cursor.DEFAULT, 400);
        List<String> lines = Files.readAllLines(file);
        assertEquals(2000, lines.size());
        assertEquals("0000FFFFFFFF0000", lines.get(0));
        assertEquals("12340102ABCD0007", lines.get(1234));
        assertEquals("1999FFFFFFFF0000", lines.get(1999));
        Fx.run(() -> c.btn_trennen.fire());
    }

    @Test
    void readAllCancelledWithNoEarlierFileReadsNothing() throws Exception {
        PrimaryController c = connected();
        Platform.runLater(() -> c.btnReadAll.fire());
        // Answering the file choice with no file, as on Cancel, must start no read and leave no
        // wait cursor.
        Fx.chooseFile(null);
        Fx.run(() -> {
            assertFalse(c.readWriteIsActive);
            assertNotEquals(Cursor.WAIT, c.tabPane_ui.getScene().getCursor());
            c.btn_trennen.fire();
        });
    }

    @Test
    void writeAllOfAShortFileSendsItsLinesThenRestartsAndDisconnects() throws Exception {
        Path file = dir.resolve("short.ftreg");
        // Registers 1500 to 1502 are written as they stand; Rx1500 to Rx1502 in a new connection
        // must return the same lines.
        List<String> lines = List.of("15000000ABCD0002", "15010000BCDE0002", "15020000CDEF0002");
        Files.write(file, lines);
        PrimaryController c = connected();
        Platform.runLater(() -> c.btnWriteAll.fire());
        Fx.chooseFile(file);
        // Write-all ends disconnected, so completion is awaited as Verbinden becoming enabled
        // again.
        await(() -> !c.btnVerbinden.isDisabled(), 60);

        PrimaryController again = connected();
        for (int r = 0; r < lines.size(); r++) {
            String command = "Rx150" + r;
            String expected = lines.get(r);
            Fx.run(() -> {
                again.tfEingabe.setText(command);
                again.btnSenden.fire();
                assertEquals(expected, again.tF_output.getText());
            });
        }
        Fx.run(() -> again.btn_trennen.fire());
    }

    @Test
    void writeAllSendsEveryRegisterOfTheFileThenRestartsAndDisconnects() throws Exception {
        Path file = dir.resolve("restore.ftreg");
        List<String> lines = new ArrayList<>();
        for (int r = 0; r < 2000; r++) {
            // Each line holds its register number twice, in decimal and then as eight hex digits,
            // so a misplaced line shows: register 1000 becomes 1000000003E80001.
            lines.add(String.format("%04d%08X0001", r, r));
        }
        Files.write(file, lines);
        PrimaryController c = connected();
        Platform.runLater(() -> c.btnWriteAll.fire());
        Fx.chooseFile(file);
        await(() -> c.tabPane_ui.getScene().getCursor() == Cursor.DEFAULT, 400);
        Fx.run(() -> {
            assertFalse(c.comPort.isOpen());
            assertFalse(c.btnVerbinden.isDisabled());
            // After the restart and disconnect, no connection alert may be showing.
            assertThrows(AssertionError.class, () -> alert("Keine Verbindung möglich"));
        });

        PrimaryController again = connected();
        for (int r : new int[] {0, 1, 1000, 1999}) {
            Fx.run(() -> {
                again.tfEingabe.setText(String.format("Rx%04d", r));
                again.btnSenden.fire();
                assertEquals(lines.get(r), again.tF_output.getText());
            });
        }
        Fx.run(() -> {
            again.tfEingabe.setText("IX02");
            again.btnSenden.fire();
            // The IX02 reply must report a restart count beginning with a digit 1 to 9.
            assertTrue(again.tF_output.getText().matches("IX02 restarts: [1-9].*"), again.tF_output.getText());
            again.btn_trennen.fire();
        });
    }
}
