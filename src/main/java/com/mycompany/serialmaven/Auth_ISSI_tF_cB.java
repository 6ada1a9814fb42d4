package com.mycompany.serialmaven;

import javafx.scene.control.CheckBox;
import javafx.scene.control.TextField;

/**
 * One authorised ISSI: the ISSI field with its BBK box, and the register string behind them.
 * Register layout: characters 0-3 register number, 4 the BBK flag, 5 "0", 6-11 the ISSI as six
 * hex digits, 12 on the version; "FFFFFFFF" in 4-11 marks an unused register.
 */
public class Auth_ISSI_tF_cB
{
    public TextField tF;
    public CheckBox cB;
    public String regData;
    
    public Auth_ISSI_tF_cB(TextField tF, CheckBox cB)
    {
        this.tF = tF;
        this.cB = cB;
        
        // Accepts decimal 0..16777215, the 24-bit maximum 0xFFFFFF, and an emptied field.
        tF.textProperty().addListener((observable, oldValue, newValue) -> {
            if(newValue.length() != 0)
            {
                try
                {
                    int intvalue = Integer.parseInt(newValue);
                    
                    if((intvalue > 16777215) || (intvalue < 0))
                    {
                        tF.setText(oldValue);
                    }
                }
                catch(Exception e)
                {
                   tF.setText(oldValue); 
                }
            }
        });
    }
    
    public void fill_ui_with_data(String regData)
    {
        this.regData = regData;
        
        if(regData.substring(4, 12).equals("FFFFFFFF"))
        {
            tF.setText("");
            cB.setSelected(false);
        }
        else
        {
            tF.setText(Long.toString(Long.parseLong(regData.substring(6, 12), 16)));
            cB.setSelected(regData.charAt(4) == '1');
        }
    }
    
    public String getData()
    {
        String data;
        
        if(tF.getText().length() > 0)
        {
            String hex = Long.toHexString(Long.parseLong(tF.getText()));
            for (int j = hex.length(); j < 6; j++) {
                hex = "0" + hex;
            }
            data = regData.substring(0, 4) + (cB.isSelected() ? "1" : "0") + "0" + hex + regData.substring(12);
        }
        else
        {
            data = regData.substring(0, 4) + "FFFFFFFF" + regData.substring(12);
        }
        return data.toUpperCase();
    }
}
