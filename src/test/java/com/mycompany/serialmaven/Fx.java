package com.mycompany.serialmaven;

import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import javafx.application.Platform;
import javafx.fxml.FXMLLoader;
import javafx.scene.Scene;
import javafx.stage.Stage;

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
        } catch (java.util.concurrent.ExecutionException e) {
            throw (Exception) e.getCause();
        }
    }

    static void run(Runnable action) throws Exception {
        call(() -> { action.run(); return null; });
    }

    /** The window of App.start: primary.fxml, then the same build_ calls, shown on a stage. */
    static PrimaryController window() throws Exception {
        return call(() -> {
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
            return c;
        });
    }
}
