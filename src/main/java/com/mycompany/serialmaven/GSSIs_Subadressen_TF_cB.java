/*
 * Wraps the text fields and choice boxes of one subaddress and GSSI entry and guards their input
 * with listeners. Each text listener puts back the previous text whenever the new text is out of
 * range or not a number. The first choice box turns the entry on or off: index 0 enables the
 * fields and sets defaults, and index 1 disables and empties them. The hex flag sets the radix
 * that the subaddress listener parses with, and the fill methods only store register strings for
 * other code to read.
 */
package com.mycompany.serialmaven;

import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.scene.control.ChoiceBox;
import javafx.scene.control.TextField;

public class GSSIs_Subadressen_TF_cB
{
    /**
     * This flag is read on each subaddress change. to_Hex and to_dez change it without converting
     * text already in the field.
     */
    public boolean hex;
    public String regNrSubAdr;
    public String regDataSubAdr;
    public String regVersionNrSubAdr;
    public String regNrGSSI;
    public String regDataGSSI;
    public String regVersionNrGSSI;
    public TextField tF_subadressen;
    public TextField tF_gssis;
    
    public TextField tF_verzoegerungszeit_subadressen;
    
    
    ChoiceBox cB_Subadressen_TETRA_Eingang;
    
     ChoiceBox cB_Subadressen_EingangNr;
     ChoiceBox cB_Subadressen_Status;

    public GSSIs_Subadressen_TF_cB(TextField tF_subadressen, TextField tF_gssis, ChoiceBox cB_Subadressen_TETRA_Eingang, ChoiceBox cB_Subadressen_EingangNr, ChoiceBox cB_Subadressen_Status, TextField tF_verzoegerungszeit_subadressen, boolean is_hex) 
    {
        this.tF_subadressen = tF_subadressen;
        this.tF_gssis = tF_gssis;
        this.tF_verzoegerungszeit_subadressen = tF_verzoegerungszeit_subadressen;
        
        // The fields stay locked until index 0 is chosen in the first choice box.
        tF_subadressen.setDisable(true);
        tF_gssis.setDisable(true);
        tF_verzoegerungszeit_subadressen.setDisable(true);

       
        this.cB_Subadressen_TETRA_Eingang = cB_Subadressen_TETRA_Eingang;
        
        
        this.cB_Subadressen_Status = cB_Subadressen_Status;
        this.cB_Subadressen_EingangNr = cB_Subadressen_EingangNr;
        
        this.hex = is_hex;
        
         // The check runs only while the field is enabled, so the clearing done when the entry is
         // switched off is not undone. Putting back the old text fires this listener again, and
         // that text then passes.
         tF_gssis.textProperty().addListener((observable, oldValue, newValue) -> {
            
            if(tF_gssis.isDisabled() == false)
            {
                if((oldValue.length() != 0) && (newValue.length() == 0))
                {
                    tF_gssis.setText("");
                }
                else
                {
                    try
                    {
                        int intvalue = Integer.parseInt(newValue);
                        
                        // 16777215 is 2^24−1. For example, typing 16777216 puts back the old text,
                        // while letters fail to parse and are undone too.
                        if((intvalue > 16777215) || (intvalue < 0))
                        {
                            tF_gssis.setText(oldValue);
                        }
                    }
                    catch(Exception e)
                    {
                       tF_gssis.setText(oldValue); 
                    }

                }
            }
        });
        
        // Unlike the GSSI field, this one is checked even while disabled. It accepts only whole
        // numbers from 0 to 30.
        tF_verzoegerungszeit_subadressen.textProperty().addListener((observable, oldValue, newValue) -> {
            
            if((oldValue.length() != 0) && (newValue.length() == 0))
            {
                tF_verzoegerungszeit_subadressen.setText("");
            }
            else
            {
               try
                {
                    int intvalue = Integer.parseInt(newValue);

                    if((intvalue > 30) || (intvalue < 0))
                    {
                        tF_verzoegerungszeit_subadressen.setText(oldValue);
                    }
                }
                catch(Exception e)
                {
                   tF_verzoegerungszeit_subadressen.setText(oldValue); 
                }
                
            }
        });
        
        
        tF_subadressen.textProperty().addListener((observable, oldValue, newValue) -> 
        {
            if((oldValue.length() != 0) && (newValue.length() == 0))
            {
                tF_subadressen.setText("");
            }
            else
            {
                // In decimal mode "65534" is accepted and "65535" is undone.
                if(hex == false)
                {
                    try
                    {
                        int intvalue = Integer.parseInt(newValue);

                        // Decimal entry allows 0..65534, the same range as hex entry, so a value
                        // stays valid when the display switches back to hex.
                        if((intvalue > 65534) || (intvalue < 0))
                        {
                            tF_subadressen.setText(gueltig(oldValue) ? oldValue : "");
                        }
                    }
                    catch(Exception e)
                    {
                       tF_subadressen.setText(gueltig(oldValue) ? oldValue : ""); 
                    }
                }
                else
                {
                    try
                    {
                        // In hex mode "FFFE" (65534) is accepted and "FFFF" (65535) is undone.
                        int intvalue = Integer.parseInt(newValue, 16);

                        if((intvalue > 65534) || (intvalue < 0))
                        {
                            tF_subadressen.setText(gueltig(oldValue) ? oldValue : "");
                        }
                    }
                    catch(Exception e)
                    {
                       // For example, after a switch to decimal with "1A" still in the field,
                       // typing "1AB" fails to parse and "1A" fails as well, so the field is
                       // emptied.
                       tF_subadressen.setText(gueltig(oldValue) ? oldValue : ""); 
                    }
                }                
            }
        });
        
              
        cB_Subadressen_TETRA_Eingang.getSelectionModel().selectedIndexProperty().addListener
                (
                 new ChangeListener<Number>() 
                 {
                    @Override
                    public  void changed(ObservableValue ov, Number value, Number new_value) 
                    {
                        // Any index other than 0 or 1 leaves the fields as they are.
                        if(new_value.intValue() == 0)
                        {
                            tF_subadressen.setDisable(false);
                            tF_gssis.setDisable(false);
                            tF_verzoegerungszeit_subadressen.setDisable(false);
                            
                            cB_Subadressen_Status.setValue("aktiv an");
                            cB_Subadressen_EingangNr.setValue(1);
                        }
                        else
                            if(new_value.intValue() == 1)
                            {
                                tF_subadressen.setDisable(true);
                                tF_gssis.setDisable(true);
                                tF_verzoegerungszeit_subadressen.setDisable(true);
                                
                                // The fields are disabled before being emptied. The emptied text
                                // then goes from non-empty to empty, which each listener allows.
                                tF_subadressen.setText("");
                                tF_gssis.setText("");
                                tF_verzoegerungszeit_subadressen.setText("");
                                cB_Subadressen_Status.setValue(null);
                                cB_Subadressen_EingangNr.setValue(null);
                                
                            }
                    }
                    
                 }
                ); 
    }
    
    /**
     * True when the text is a subaddress of the current mode. A text of the other mode is not
     * written back by the listener, which would then undo its own undo without end; the field is
     * emptied instead.
     */
    private boolean gueltig(String text)
    {
        try
        {
            // The text is parsed in the radix given by the current mode.
            int intvalue = Integer.parseInt(text, hex ? 16 : 10);
            return (intvalue <= 65534) && (intvalue >= 0);
        }
        catch(NumberFormatException e)
        {
            return false;
        }
    }

    public void to_Hex()
    {
        hex = true;
    }
    
    public void to_dez()
    {
        hex = false;
    }
    
    /**
     * The three strings are stored as given, and nothing in the UI is changed.
     */
    public void fill_ui_with_data_SubAdr(String subAdrData, String regVersionNrSubAdr, String regNrSubAdr)
    {
        this.regDataSubAdr = subAdrData;
        this.regVersionNrSubAdr = regVersionNrSubAdr;
        this.regNrSubAdr = regNrSubAdr;
    }
    
    public void fill_ui_with_data_GSSI(String regDataGSSI)
    {
        this.regDataGSSI = regDataGSSI;
        // The text must be at least 12 characters long, or substring throws before the try below
        // is reached. For example, a 16-character string gives the version its last 4 characters
        // and regNrGSSI its first 4.
        this.regVersionNrGSSI = regDataGSSI.substring(12, regDataGSSI.length());
        try 
        {
            regNrGSSI = regDataGSSI.substring(0, 4);
        }
        catch(Exception e)
        {
            
        }
        
    }
}
