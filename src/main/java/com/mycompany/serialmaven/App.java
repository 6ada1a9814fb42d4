/*
 * Builds the single application window from primary.fxml, has its controller set up each part of
 * its UI, then shows the stage with a title and an optional icon. The scene is kept in a static
 * field so that setRoot can later swap the window's content for another FXML file. Closing the
 * window ends the whole process.
 */
package com.mycompany.serialmaven;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import javafx.application.Application;
import javafx.application.Platform;
import javafx.event.EventHandler;
import javafx.fxml.FXMLLoader;
import javafx.scene.Parent;
import javafx.scene.Scene;
import javafx.scene.image.Image;
import javafx.stage.Stage;
import javafx.stage.WindowEvent;

public class App extends Application {
    private static Scene scene;
    private static PrimaryController primaryController;
    
    @Override
    public void start(Stage stage) throws IOException {                     
        System.out.println("Start in App.java");  
        FXMLLoader fxmlLoader = new FXMLLoader(App.class.getResource("primary.fxml"));
        
        Parent p = fxmlLoader.load();
        
        // getController returns the controller only after load has run, so the build calls below
        // must follow the load.
        PrimaryController myController = fxmlLoader.getController();
        
        myController.build_Statuswerte_ui();
                    
        myController.build_ISSIs_ui();
        
        myController.build_subadress_ui_NEU();        
        
        myController.setPort();
        
        myController.build_sirenensequenz_ui();
        
        myController.build_eingangsfunktionen_ui();
        
        myController.build_ausgangsfunktionen_ui();  
        
        myController.build_Statusziel_ISSIs_ui();
        
        myController.build_Tab_Ui();
        
        myController.disable_UI_connect();
        
        // The window opens at 1000 by 675 pixels.
        scene = new Scene(p, 1000, 675);
        stage.setScene(scene);
        
        stage.setOnCloseRequest(new EventHandler<WindowEvent>() {
            @Override
            public void handle(WindowEvent t) {
                // System.exit also stops any threads still running, which Platform.exit alone
                // would leave alive and so keep the process open.
                System.out.println("Thread sollte zu");
                Platform.exit();
                System.exit(0);
            }
        });
        
        stage.setTitle("Prog_TETRAFX1 V1.03 -  Nordsignal 2023");
        
        // A missing or unreadable icon file is only reported, and the window still opens without
        // an icon.
        try
        {
            String imgPath = this.getClass().getClassLoader().getResource("").getPath() + "FTIcon.png";
            imgPath = System.getProperty("user.dir") + "\\FTIcon2.png";
            System.out.println(imgPath);
            InputStream stream = new FileInputStream(imgPath);
            Image img = new Image(stream);
            stage.getIcons().add(img);
            stream.close();
        }
        catch (Exception e)
        {
            System.out.println("Image Datei nicht gefunden");
        }
        
        myController.setMyPrimaryStage(stage);
        
        stage.show();
    }

    /**
     * This needs start to have run first, because scene is null until then.
     */
    static void setRoot(String fxml) throws IOException {
        System.out.println("setRoot()");
        scene.setRoot(loadFXML(fxml));
    }

    private static Parent loadFXML(String fxml) throws IOException {
        System.out.println("loadFXML()");
        FXMLLoader fxmlLoader = new FXMLLoader(App.class.getResource(fxml + ".fxml"));
        return fxmlLoader.load();
    }

    public static void main(String[] args) {
        launch();
    }
    

}
