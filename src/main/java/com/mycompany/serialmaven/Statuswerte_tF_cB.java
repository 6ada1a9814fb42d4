package com.mycompany.serialmaven;

import javafx.scene.control.ChoiceBox;
import javafx.scene.control.TextField;

public class Statuswerte_tF_cB
{
    public TextField tF;
    public ChoiceBox cB;
    
    public Statuswerte_tF_cB(TextField tF, ChoiceBox cB)
    {
        this.tF = tF;
        this.cB = cB;
        
        // Text that starts from empty sets the choice to "0", and emptied text clears it. Values
        // above 65535 are undone, and so is text past the int range. Negative text stays.
        tF.textProperty().addListener((observable, oldValue, newValue) -> {
            System.out.println("textfield changed from " + oldValue + " to " + newValue);
            
            if(oldValue.length() == 0)
            {
               cB.setValue("0"); 
            }
            if(newValue.length() == 0)
            {
               cB.setValue(null); 
            }
            try
            {
                int intvalue = Integer.parseInt(newValue);
                
                if(intvalue > 65535)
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
