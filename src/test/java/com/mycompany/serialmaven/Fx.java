package com.mycompany.serialmaven;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import javafx.application.Platform;
import javafx.fxml.FXMLLoader;
import javafx.scene.Scene;
import javafx.stage.Stage;
import javafx.stage.Window;

/** Test helper: runs code on the JavaFX thread and builds the main window as App.start does. */
final class Fx {

    static {
        // A method reference, not a lambda: a lambda body would need this class, still initialising.
        CountDownLatch started = new CountDownLatch(1);
        Platform.setImplicitExit(false);
        Platform.startup(started::countDown);
        try {
            started.await();
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    static <T> T call(Callable<T> action) throws Exception {
        CompletableFuture<T> result = new CompletableFuture<>();
        Platform.runLater(() -> {
            try {
                result.complete(action.call());
            } catch (Throwable t) {
                result.completeExceptionally(t);
            }
        });
        try {
            return result.get(60, TimeUnit.SECONDS);
        } catch (ExecutionException e) {
            if (e.getCause() instanceof Error) {
                throw (Error) e.getCause();
            }
            throw (Exception) e.getCause();
        }
    }

    static void run(Runnable action) throws Exception {
        call(() -> { action.run(); return null; });
    }

    /**
     * Answers the file dialog that the program has opened as a user would: types the path into it
     * and presses Return, or with no path cancels it with Escape (xdotool and xprop, from the
     * packages xdotool and x11-utils).
     */
    static void chooseFile(Path file) throws Exception {
        String script = String.join("\n",
                "for i in $(seq 150); do",
                "  for w in $(xdotool search --onlyvisible --classname '^java$'); do",
                "    if xprop -id \"$w\" WM_WINDOW_ROLE | grep -q GtkFileChooserDialog; then",
                "      sleep 0.5",
                "      [ -z \"$1\" ] && xdotool windowfocus --sync \"$w\" key Escape sleep 1 && exit 0",
                "      xdotool windowfocus --sync \"$w\" key ctrl+l sleep 0.3 key ctrl+a sleep 0.3 type --delay 20 \"$1\"",
                "      for j in 1 2 3 4 5; do",
                "        sleep 0.5",
                "        xdotool search --onlyvisible --classname '^java$' | grep -qx \"$w\" || exit 0",
                "        xdotool key Return",
                "      done",
                "      exit 1",
                "    fi",
                "  done",
                "  sleep 0.2",
                "done",
                "exit 1");
        Process p = new ProcessBuilder("bash", "-c", script, "choose", file == null ? "" : file.toString()).inheritIO().start();
        if (p.waitFor() != 0) {
            throw new AssertionError("no file dialog answered");
        }
    }

    static PrimaryController last;

    /**
     * The window of App.start: primary.fxml, then the same build_ calls, shown on a stage. The
     * windows and alerts of the test before are closed, and the port that it left open (a failed
     * read leaves Trennen disabled), so they do not pile up or stand in the way of this test.
     */
    static PrimaryController window() throws Exception {
        return call(() -> {
            new ArrayList<>(Window.getWindows()).forEach(Window::hide);
            if (last != null && last.comPort != null && last.comPort.isOpen()) {
                last.sirene.disconnect();
            }
            FXMLLoader fxmlLoader = new FXMLLoader(App.class.getResource("primary.fxml"));
            Stage stage = new Stage();
            stage.setScene(new Scene(fxmlLoader.load(), 1000, 675));
            PrimaryController c = fxmlLoader.getController();
            c.build_Statuswerte_ui();
            c.build_ISSIs_ui();
            c.build_subadress_ui_NEU();
            c.setPort();
            c.build_sirenensequenz_ui();
            c.build_eingangsfunktionen_ui();
            c.build_ausgangsfunktionen_ui();
            c.build_Statusziel_ISSIs_ui();
            c.build_Tab_Ui();
            c.disable_UI_connect();
            c.setMyPrimaryStage(stage);
            stage.show();
            last = c;
            return c;
        });
    }
}
