package com.mycompany.serialmaven;

import javafx.scene.control.TextField;

public class Statusziel_ISSIs_tF
{
    public TextField tF;
    
    public Statusziel_ISSIs_tF(TextField tF)
    {
        this.tF = tF;
        
        // Values above 16777215, the six hex digits of the register, are undone, and so is text
        // that does not parse (digits past the long range), which the save could not convert.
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
                if(newValue.length() > 0)
                {
                    tF.setText(oldValue);
                }
            }
        });
    }
}
