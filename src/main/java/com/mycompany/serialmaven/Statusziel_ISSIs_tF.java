package com.mycompany.serialmaven;

import javafx.scene.control.TextField;

public class Statusziel_ISSIs_tF
{
    public TextField tF;
    
    public Statusziel_ISSIs_tF(TextField tF)
    {
        this.tF = tF;
        
        // Only values above 16777215, the six hex digits of the register, are undone.
        tF.textProperty().addListener((observable, oldValue, newValue) -> {
            try
            {
                long value = Long.parseLong(newValue);
                
                if(value > 16777215)
                {
                    tF.setText(oldValue);
                }
            }
            catch(Exception e)
            {
                
            }
        });
    }
}
