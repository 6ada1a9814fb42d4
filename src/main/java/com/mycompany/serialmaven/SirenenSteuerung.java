/*
 * Drives a device on a serial port through a line-based text protocol. Each request is a short
 * ASCII command ended by a carriage return, and the reply is whatever bytes the port holds after a
 * fixed Thread.sleep. connect opens the port and sets the in and out streams that sendData and
 * receiveData share, so it must succeed before any other instance method runs. Most read methods
 * send ESC and Rx000, drop the buffered reply, then walk a block of register addresses with Rx
 * commands, collecting one reply per register; the write methods walk the same blocks with P
 * commands. Replies are told apart only by timing, so anything arriving after a method's sleep is
 * picked up by the next receiveData call.
 */
package com.mycompany.serialmaven;

import com.fazecast.jSerialComm.SerialPort;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javafx.scene.control.ProgressBar;

/**
 * Each instance owns one port and its two streams. The register map, timing values and siren
 * sequence templates are static and shared by every instance.
 */
public class SirenenSteuerung {
   /**
    * Milliseconds to sleep after an Rx read request before collecting its reply. The field is
    * static and not final, so changing it affects every instance and every method that uses it.
    */
   static int wait_for_answer = 20;
   /**
    * Extra milliseconds added to wait_for_answer after each P write command, giving 20 + 10 = 30
    * ms per written register.
    */
   static int wait_for_answer_write = 10;

   /**
    * The ten siren sequence blocks are spaced 10 apart, so sequence n starts at 300 + 10n. The
    * last block ends at 399, just before EEREG_EINGANGSFUNKTIONEN_START.
    */
   public static int EEREG_SIRENENSEQUENZ_0_START = 300;
   public static int EEREG_SIRENENSEQUENZ_1_START = 310;
   public static int EEREG_SIRENENSEQUENZ_2_START = 320;
   public static int EEREG_SIRENENSEQUENZ_3_START = 330;
   public static int EEREG_SIRENENSEQUENZ_4_START = 340;
   public static int EEREG_SIRENENSEQUENZ_5_START = 350;
   public static int EEREG_SIRENENSEQUENZ_6_START = 360;
   public static int EEREG_SIRENENSEQUENZ_7_START = 370;
   public static int EEREG_SIRENENSEQUENZ_8_START = 380;
   public static int EEREG_SIRENENSEQUENZ_9_START = 390;
   /**
    * Registers per siren sequence, and also the length of every array the sequence helpers build.
    * Those helpers index elements 0 to 9 with literal numbers, so they rely on this staying 10.
    */
   public static int EEREG_SIRENENSEQUENZ_REGS = 10;
   /**
    * The input block covers 400 to 499 and the output block 500 to 599. Together with the
    * subaddress block at 600, the three blocks follow one another without gaps.
    */
   public static int EEREG_EINGANGSFUNKTIONEN_START = 400;
   public static int EEREG_EINGANGSFUNKTIONEN_REGS = 100;
   public static int EEREG_AUSGANGSFUNKTIONEN_START = 500;
   public static int EEREG_AUSGANGSFUNKTIONEN_REGS = 100;
   /**
    * The 128 subaddress registers run from 600 to 727. The delay block starts right after, at 728,
    * and runs 32 registers up to 759.
    */
   public static int EEREG_SUBADR_START = 600;
   public static int EEREG_SUBADR_REGS = 128;
   public static int EEREG_SUBADR_DELAY_START = 728;
   public static int EEREG_SUBADR_DELAY_REGS = 32;
   /**
    * 74 registers, from 800 to 873; readISSIs and writeISSIs size their loops by this count.
    */
   public static int EEREG_AUTHISSI_START = 800;
   public static int EEREG_AUTHISSI_REGS = 74;
   /**
    * 8 registers from 890 to 897. The single configuration register EEREG_STATISSI_CONF sits
    * directly after them at 898.
    */
   public static int EEREG_STATISSI_START = 890;
   public static int EEREG_STATISSI_REGS = 8; 
   public static int EEREG_STATISSI_CONF = 898;
   /**
    * The status block runs 50 registers from 900 to 949, and the GSSI block follows at 950 with
    * 128 registers up to 1077. GSSI is the only block that crosses 1000, so its upper addresses
    * need four digits without a leading zero.
    */
   public static int EEREG_STATUS_CONF = 900;
   public static int EEREG_STATUS_REGS = 50;
   public static int EEREG_GSSI_START = 950;
   public static int EEREG_GSSI_REGS = 128;
   /**
    * Single registers below 100 are sent with two leading zeros, as in Rx0091 and P0091. Register
    * 790 further down is sent with one, as in Rx0790.
    */
   public static int EEREG_SPERRZEITEN = 91; 
   public static int EEREG_WARTEZEIT_TETRA_RUECKMELDUNG = 93; 		
   public static int EEREG_TETRA_MSDS = 790; 
   
   /**
    * Eight-character templates for characters 4 to 11 of each siren sequence entry. get_* copies
    * them as they stand, set_* splices them into existing 16-character entries, and ist_* compares
    * the first four against a sequence.
    */
   private static String REG_0_FEUER_BAYERN = "10000120";
   private static String REG_1_FEUER_BAYERN = "00000120";
   private static String REG_2_FEUER_BAYERN = "42000001";
   private static String REG_3_FEUER_BAYERN = "10000120";
   private static String REG_4_FEUER_BAYERN = "FFFFFFFF";
   private static String REG_5_FEUER_BAYERN = "FFFFFFFF";
   private static String REG_6_FEUER_BAYERN = "FFFFFFFF";
   private static String REG_7_FEUER_BAYERN = "FFFFFFFF";
   private static String REG_8_FEUER_BAYERN = "FFFFFFFF";
   private static String REG_9_FEUER_BAYERN = "FFFFFFFF";
   
   /**
    * Only entries 0 to 2 differ from FFFFFFFF. As a result, ist_katastrophenalarm also requires
    * entry 3 to hold FFFFFFFF in its middle.
    */
   private static String REG_0_W_BAYERN = "10000020";
   private static String REG_1_W_BAYERN = "00000020";
   private static String REG_2_W_BAYERN = "42000014";
   private static String REG_3_W_BAYERN = "FFFFFFFF";
   private static String REG_4_W_BAYERN = "FFFFFFFF";
   private static String REG_5_W_BAYERN = "FFFFFFFF";
   private static String REG_6_W_BAYERN = "FFFFFFFF";
   private static String REG_7_W_BAYERN = "FFFFFFFF";
   private static String REG_8_W_BAYERN = "FFFFFFFF";
   private static String REG_9_W_BAYERN = "FFFFFFFF";
   
   /**
    * Only entry 0 is set. Entries 1 to 9 hold FFFFFFFF, the same middle that
    * set_sirenensequenz_empty writes.
    */
   private static String REG_0_ENTWARNUNG_BAYERN = "10000600";
   private static String REG_1_ENTWARNUNG_BAYERN = "FFFFFFFF";
   private static String REG_2_ENTWARNUNG_BAYERN = "FFFFFFFF";
   private static String REG_3_ENTWARNUNG_BAYERN = "FFFFFFFF";
   private static String REG_4_ENTWARNUNG_BAYERN = "FFFFFFFF";
   private static String REG_5_ENTWARNUNG_BAYERN = "FFFFFFFF";
   private static String REG_6_ENTWARNUNG_BAYERN = "FFFFFFFF";
   private static String REG_7_ENTWARNUNG_BAYERN = "FFFFFFFF";
   private static String REG_8_ENTWARNUNG_BAYERN = "FFFFFFFF";
   private static String REG_9_ENTWARNUNG_BAYERN = "FFFFFFFF";
   
   /**
    * Like the Entwarnung templates, only entry 0 carries a value; entries 1 to 9 are FFFFFFFF.
    */
   private static String REG_0_PROBE_KURZ_BAYERN = "10000048";
   private static String REG_1_PROBE_KURZ_BAYERN = "FFFFFFFF";
   private static String REG_2_PROBE_KURZ_BAYERN = "FFFFFFFF";
   private static String REG_3_PROBE_KURZ_BAYERN = "FFFFFFFF";
   private static String REG_4_PROBE_KURZ_BAYERN = "FFFFFFFF";
   private static String REG_5_PROBE_KURZ_BAYERN = "FFFFFFFF";
   private static String REG_6_PROBE_KURZ_BAYERN = "FFFFFFFF";
   private static String REG_7_PROBE_KURZ_BAYERN = "FFFFFFFF";
   private static String REG_8_PROBE_KURZ_BAYERN = "FFFFFFFF";
   private static String REG_9_PROBE_KURZ_BAYERN = "FFFFFFFF";
   
   /**
    * Entry 0 equals REG_0_FEUER_BAYERN, so ist_probe_lang and ist_feueralarm can only tell the two
    * sequences apart by entries 1 to 3.
    */
   private static String REG_0_PROBE_LANG_BAYERN = "10000120";
   private static String REG_1_PROBE_LANG_BAYERN = "FFFFFFFF";
   private static String REG_2_PROBE_LANG_BAYERN = "FFFFFFFF";
   private static String REG_3_PROBE_LANG_BAYERN = "FFFFFFFF";
   private static String REG_4_PROBE_LANG_BAYERN = "FFFFFFFF";
   private static String REG_5_PROBE_LANG_BAYERN = "FFFFFFFF";
   private static String REG_6_PROBE_LANG_BAYERN = "FFFFFFFF";
   private static String REG_7_PROBE_LANG_BAYERN = "FFFFFFFF";
   private static String REG_8_PROBE_LANG_BAYERN = "FFFFFFFF";
   private static String REG_9_PROBE_LANG_BAYERN = "FFFFFFFF";
   
   /**
    * Set by connect and used by receiveData and sendData. They stay null until a connect call
    * opens the port, so sendData or receiveData before that throws a NullPointerException.
    */
   InputStream in;
   OutputStream out;
   /**
    * Port from the last connect call, kept whether or not it opened; disconnect closes it.
    */
   SerialPort comPort;

   /**
    * Does nothing. The port is chosen and opened later by connect, which every instance method
    * depends on.
    */
   public SirenenSteuerung() {

   }

   /**
    * Opens the named port at 115200 baud, 8 data bits, one stop bit, no parity and no flow
    * control, then returns it. It returns null when openPort fails or the port does not report
    * open. On success it stores the port's streams and writes two bytes directly with writeBytes
    * instead of through out. No reply is read here, so whatever the device answers stays buffered
    * until the next receiveData call.
    */
   public SerialPort connect(String port) {
	   
   	// comPort is assigned before openPort, so the field holds the port even when opening fails and
   	// null is returned.
   	comPort = SerialPort.getCommPort(port);
       comPort.setComPortParameters(115200, 8, SerialPort.ONE_STOP_BIT,SerialPort.NO_PARITY);
       // Non-blocking reads return at once with what is buffered. receiveData relies on
       // available() and the callers' sleeps rather than on a read timeout.
       comPort.setComPortTimeouts(SerialPort.TIMEOUT_NONBLOCKING, 8, 8);
       comPort.setFlowControl(SerialPort.FLOW_CONTROL_DISABLED);

       if (comPort.openPort()) {
           System.out.println("Port offen");
           if (comPort.isOpen()) {
               System.out.println("Port wirklich offen");

               in = comPort.getInputStream();
               out = comPort.getOutputStream();
               // writeBytes is given a length of 2, so only the first two characters of this
               // three-character string are sent.
               String teststring = "?\n\r";
               comPort.writeBytes(teststring.getBytes() ,2);
               System.out.println("Zum Port ohne Stream gesendet");
               return comPort;
           }
       } else {
           System.out.println("Port zu");
       }
       return null;
   }

   /**
    * Closes the port from the last connect call. Any exception is printed and swallowed, including
    * the NullPointerException when connect was never called, so the caller gets no result either
    * way.
    */
   public void disconnect() {
       try {
           comPort.closePort();
       } catch (Exception e) {
           e.printStackTrace();
           System.out.println("Exception beim Port schließen");

       }
   }

   /**
    * Appends one carriage return, writes the command through out and flushes so it leaves at once.
    * An IOException is printed and swallowed, so callers see no error from this method. Callers
    * that check a reply see the no-data text afterwards instead.
    */
   public void sendData(String data) {
       data = data + "\r";// CR ergänzen
       try {
           out.write(data.getBytes());
           out.flush();
       } catch (IOException ex) {
           ex.printStackTrace();
       }
   }

   /**
    * Returns everything the port has buffered at this moment, without waiting. It asks available()
    * once, reads exactly that many bytes one char per byte, and strips the last two characters.
    * When nothing is buffered it returns the text keine Daten. Several write methods treat that
    * text as a lost connection, so callers must treat it as a sentinel rather than as data.
    */
   public String receiveData() {
       String data = "";
       int i = 0;
       try {
           // If available() throws, i stays 0 and the method returns the no-data text, the same as
           // for an empty buffer.
           i = in.available();
       } catch (IOException ex) {
           ex.printStackTrace();
       }
       if (i > 0) {
           for (int k = 0; k < i; k++) {
               try {
                   // Each byte becomes one char in the range 0 to 255 rather than being decoded by
                   // a charset. A read that throws simply adds nothing for that byte.
                   data += (char) in.read();
               } catch (IOException ex) {
                   ex.printStackTrace();
               }
           }
           // Drops the last two characters, so the six characters ABCDxy come back as ABCD. A
           // two-character reply becomes the empty string, and a one-character reply is returned
           // unchanged.
           if (data.length() > 1) {
               return data.substring(0, data.length() - 2);
           } else {
               return data;
           }
       } else {
           System.out.println("keine Daten");
           // This exact text is the no-data sentinel. The write methods compare against it with
           // equals, and readInfotext keeps it in its result.
           return "keine Daten";
       }
   }

   /**
    * Reads one register with an uppercase RX command. It waits 100 ms, discards anything buffered,
    * sends RX0 plus the number, waits 50 ms and returns the reply. The number goes out unpadded
    * after the 0: register 300 becomes RX0300, but 91 would become RX091.
    */
   public String readRegister(int regnr) {
       try {
           Thread.sleep(100);
       } catch (InterruptedException ex) {
           ex.printStackTrace();
       }
       // Discards stale bytes so that the value returned at the end belongs to this request.
       receiveData();
       sendData("RX0" + regnr);

       try {
           Thread.sleep(50);
       } catch (InterruptedException ex) {
           ex.printStackTrace();
       }
       return receiveData();
   }



   /**
    * Reads registers 0 to 1999 one by one and returns the reply for register i at index i,
    * updating pB as it goes. With a 100 ms sleep per register, the loop alone takes at least 200
    * seconds. Every slot is overwritten in the loop, either with a reply or with the no-data text.
    */
   public String[] readAllRegister(ProgressBar pB) {
       // Character 27 is ESC. It is sent as a command line of its own, followed by a dummy Rx000
       // read, the same preamble most read methods use.
       char c = 27;
       String[] data = new String[2000];
       int regnr = 0;

       for (int j = 0; j < 2000; j++) {
           data[j] = "";
       }
       // ESC, then Rx000, then an 800 ms wait. The two receiveData calls below take whatever those
       // commands produced, so the first register request starts with an empty buffer.
       sendData("" + c);
       sendData("Rx000");
       try {
           Thread.sleep(800);
       } catch (InterruptedException ex) {
           ex.printStackTrace();
       }
       // The first call drops what is buffered after the wait. The second takes anything that
       // arrived in between and only prints it.
       receiveData();
       System.out.println("Dummy Antwort: " + receiveData() + "Dummy Antwort Ende");
       // The branches pad the number to four digits: i = 7 sends Rx0007, i = 42 sends Rx0042, i =
       // 512 sends Rx0512 and i = 1500 sends Rx1500. regnr equals i when the request goes out,
       // because it is set to i + 1 only afterwards.
       for (int i = 0; i < 2000; i++) {
           if (i < 10) {
               sendData("Rx000" + regnr);
           } else if (i < 100) {
               sendData("Rx00" + regnr);

           } else if (i < 1000) {
               sendData("Rx0" + regnr);
           } else if (i >= 1000) {
               sendData("Rx" + regnr);
           }
           try {
               Thread.sleep(100);
           } catch (InterruptedException ex) {
               ex.printStackTrace();
           }
           // Progress is set every 200 registers, to 0, 0.1 and so on up to 0.9 at i = 1800. The
           // loop itself never sets 1.0.
           if (i % 200 == 0) {
               pB.setProgress((double) i / 2000);
           }
           // regnr is advanced before the reply is stored, so the log line uses regnr - 1 to name
           // the register just read.
           regnr = i + 1;
           data[i] = receiveData();
           System.out.println("Daten empfangen von Register" + Integer.toString(regnr - 1) + ": " + data[i]);
       }
       return data;
   }


   /**
    * Reads only the first 64 of the 128 subaddress registers, 600 to 663, with a fixed 50 ms wait
    * each. readAllSubadresses_neu covers all 128 with the shorter wait_for_answer.
    */
   public String[] readAllSubadresses() {
       char c = 27;
       String[] data = new String[64];
       // The first request is Rx0600. regnr is then set to 600 + i + 1, so iteration i always asks
       // for register 600 + i.
       int regnr = EEREG_SUBADR_START;
       for (int j = 0; j < 64; j++) {
           data[j] = "";
       }
       sendData("" + c);
       sendData("Rx000");
       try {
           Thread.sleep(500);
       } catch (InterruptedException ex) {
           ex.printStackTrace();
       }
       receiveData();
       for (int i = 0; i < 64; i++) {
           sendData("Rx0" + regnr);
           try {
               Thread.sleep(50);
           } catch (InterruptedException ex) {
               ex.printStackTrace();
           }
           regnr = EEREG_SUBADR_START + i + 1;
           data[i] = receiveData();
       }
       return data;
   }

   /**
    * Same drain-then-walk pattern as readAllSubadresses, but over all EEREG_SUBADR_REGS registers,
    * 600 to 727, waiting wait_for_answer (20 ms) per request. The array length follows the
    * constant.
    */
   public String[] readAllSubadresses_neu() {
       char c = 27;
       String[] data = new String[EEREG_SUBADR_REGS];
       int regnr = EEREG_SUBADR_START;
       for (int j = 0; j < EEREG_SUBADR_REGS; j++) {
           data[j] = "";
       }
       sendData("" + c);
       sendData("Rx000");
       try {
           Thread.sleep(500);
       } catch (InterruptedException ex) {
           ex.printStackTrace();
       }
       receiveData();
       for (int i = 0; i < EEREG_SUBADR_REGS; i++) {
           sendData("Rx0" + regnr);
           try {
               Thread.sleep(wait_for_answer);
           } catch (InterruptedException ex) {
               ex.printStackTrace();
           }
           regnr = EEREG_SUBADR_START + i + 1;
           data[i] = receiveData();
       }
       return data;
   }

    /**
     * Sends TX after the ESC and Rx000 preamble and returns the reply collected 500 ms later, or
     * the no-data text. The reply to the preamble is discarded after 300 ms.
     */
    public String readTemperatur() {
       char c = 27;
       String data = "";
       sendData("" + c);
       sendData("Rx000");
       try {
           Thread.sleep(300);
       } catch (InterruptedException ex) {
           ex.printStackTrace();
       }
       receiveData();  
       sendData("TX");
       try {
           Thread.sleep(500);
       } catch (InterruptedException ex) {
           ex.printStackTrace();
       }
       data += receiveData();  
       System.out.println("TX gelesen:"+data);
       return data;
   }
   
    
    
   /**
    * Unlike most read methods, it sends no ESC first. It sends Rx000, drops the reply after 200
    * ms, then sends UX and returns what is buffered 200 ms later.
    */
   public String readEingangsspannung() {
       sendData("Rx000");
       try {
           Thread.sleep(200);
       } catch (InterruptedException ex) {
           ex.printStackTrace();
       }
       receiveData();  
       sendData("UX");
       try {
           Thread.sleep(200);
       } catch (InterruptedException ex) {
           ex.printStackTrace();
       }
       return receiveData();
   }
   
   /**
    * Requests info texts 0 to 19 in order with IX commands, 400 ms apart, and joins them into one
    * newline-separated string. The loop ends early at the first reply shorter than 7 characters,
    * such as an empty reply after the strip in receiveData. The no-data text is 11 characters
    * long, so it does not stop the loop and is added to the result instead.
    */
   public String readInfotext(){ //liest die ersten 20 Infotexte aus
       // ESC is used here only as a suffix on the IX commands for text numbers 10 and up.
       char c = 27;
       String data = "";
       String interimdata = "";
       boolean endeInfotext = false;
       int textnr = 0;       
       // The preamble here has no ESC; the Rx000 reply is dropped after 300 ms.
       sendData("Rx000");
       try {
           Thread.sleep(300);
       } catch (InterruptedException ex) {
           ex.printStackTrace();
       }
       receiveData();        
       while(!endeInfotext && textnr<20){
           // Numbers below 10 get a leading zero, as in IX03. From 10 on, the number is sent as is
           // with ESC appended, as in IX12 followed by character 27, and sendData then adds the
           // carriage return.
           if(textnr < 10){
               sendData("IX0" + textnr);
           }    
           else{
               sendData("IX" + textnr + c);
           }
           try {
               Thread.sleep(400);
           } catch (InterruptedException ex) {
               ex.printStackTrace();
           }
           // Example: a 10-character reply passes the length check and contributes its last 6
           // characters plus a newline.
           interimdata = receiveData();
           if(interimdata.length()<7){ //bei zu kurzer Antwort wird die Schleife vorzeitig beendet
               endeInfotext = true;
           }
           else{
        	   if (interimdata.equals("keine Daten"))
      			   data += interimdata+"\n";
        	   else
        		   data += interimdata.substring(4, interimdata.length()) + "\n";//die ersten 4 Zeichen der Antwort werden ignoriert
           }
           textnr++;
       }
       return data;
   }
   
   /**
    * Reads the 32 delay registers 728 to 759 after the usual ESC and Rx000 drain. It waits
    * wait_for_answer per register and prints each reply.
    */
   public String[] readSubadressenVerzoegerung() {
       char c = 27;
       String[] data = new String[EEREG_SUBADR_DELAY_REGS];
       int regnr = EEREG_SUBADR_DELAY_START;
       for (int j = 0; j < EEREG_SUBADR_DELAY_REGS; j++) {
           data[j] = "";
       }
       sendData("" + c);
       sendData("Rx000");
       try {
           Thread.sleep(500);
       } catch (InterruptedException ex) {
           ex.printStackTrace();
       }
       receiveData();
       for (int i = 0; i < EEREG_SUBADR_DELAY_REGS; i++) {
           // Rx0 plus a three-digit number gives the four-digit address, so the first request is
           // Rx0728.
           sendData("Rx0" + regnr);
           try {
               Thread.sleep(wait_for_answer);
           } catch (InterruptedException ex) {
               ex.printStackTrace();
           }
           regnr = EEREG_SUBADR_DELAY_START + i + 1;
           data[i] = receiveData();
           System.out.println(data[i]);
       }
       return data;
   }

   /**
    * Reads registers 400 to 499 into a 100-element array. Entry i holds the reply for register 400
    * + i, or the no-data text when nothing arrived within wait_for_answer.
    */
   public String[] read_Eingangsfunktionen() {
       char c = 27;
       String[] data = new String[EEREG_EINGANGSFUNKTIONEN_REGS];
       int regnr = EEREG_EINGANGSFUNKTIONEN_START;
       for (int j = 0; j < EEREG_EINGANGSFUNKTIONEN_REGS; j++) {
           data[j] = "";
       }
       sendData("" + c);
       sendData("Rx000");
       try {
           Thread.sleep(500);
       } catch (InterruptedException ex) {
           ex.printStackTrace();
       }
       receiveData();
       for (int i = 0; i < EEREG_EINGANGSFUNKTIONEN_REGS; i++) {
           sendData("Rx0" + regnr);
           try {
               Thread.sleep(wait_for_answer);
           } catch (InterruptedException ex) {
               ex.printStackTrace();
           }
           regnr = EEREG_EINGANGSFUNKTIONEN_START + i + 1;
           data[i] = receiveData();
       }
       return data;
   }

   /**
    * Sends the single command Q after the ESC and Rx000 drain. It returns whatever the device has
    * buffered wait_for_answer (20 ms) later, or the no-data text.
    */
   public String neustart() {
       char c = 27;
       sendData("" + c);
       sendData("Rx000");
       try {
           Thread.sleep(500);
       } catch (InterruptedException ex) {
           ex.printStackTrace();
       }
       receiveData();
       sendData("Q");
       try {
           Thread.sleep(wait_for_answer);
       } catch (InterruptedException ex) {
           ex.printStackTrace();
       }
       return receiveData();
   }

   /**
    * Reads registers 500 to 599 the same way read_Eingangsfunktionen reads 400 to 499, with one 20
    * ms wait per register.
    */
   public String[] read_Ausgangsfunktionen() {
       char c = 27;
       String[] data = new String[EEREG_AUSGANGSFUNKTIONEN_REGS];
       int regnr = EEREG_AUSGANGSFUNKTIONEN_START;
       for (int j = 0; j < EEREG_AUSGANGSFUNKTIONEN_REGS; j++) {
           data[j] = "";
       }
       sendData("" + c);
       sendData("Rx000");
       try {
           Thread.sleep(500);
       } catch (InterruptedException ex) {
           ex.printStackTrace();
       }
       receiveData();
       for (int i = 0; i < EEREG_AUSGANGSFUNKTIONEN_REGS; i++) {
           sendData("Rx0" + regnr);
           try {
               Thread.sleep(wait_for_answer);
           } catch (InterruptedException ex) {
               ex.printStackTrace();
           }
           regnr = EEREG_AUSGANGSFUNKTIONEN_START + i + 1;
           data[i] = receiveData();
       }
       return data;
   }

   /**
    * Reads registers 300 to 309. The read methods for sequences 1 to 9 are identical apart from
    * the start register, 300 + 10*n, and the log of the received data, which only this one prints.
    */
   public String[] read_Sirenensequenz_0() {
       // ESC, then Rx000, then a 500 ms wait. The buffered replies are then discarded so that the
       // loop's first receiveData sees only the answer for register 300.
       char c = 27;
       String[] data = new String[EEREG_SIRENENSEQUENZ_REGS];
       int regnr = EEREG_SIRENENSEQUENZ_0_START;
       for (int j = 0; j < EEREG_SIRENENSEQUENZ_REGS; j++) {
           data[j] = "";
       }
       sendData("" + c);
       sendData("Rx000");
       try {
           Thread.sleep(500);
       } catch (InterruptedException ex) {
           ex.printStackTrace();
       }
       receiveData();
       for (int i = 0; i < EEREG_SIRENENSEQUENZ_REGS; i++) {
           sendData("Rx0" + regnr);
           try {
               Thread.sleep(wait_for_answer);
           } catch (InterruptedException ex) {
               ex.printStackTrace();
           }
           // regnr is advanced after the request, so iteration i has asked for register 300 + i.
           // With 10 iterations, the last request is Rx0309.
           regnr = EEREG_SIRENENSEQUENZ_0_START + i + 1;
           data[i] = receiveData();
       }
       for (int j = 0; j < EEREG_SIRENENSEQUENZ_REGS; j++) {
           System.out.println("Empfangene Sirenensequenz 0: " + data[j]);
       }
       return data;
   }

   /**
    * Reads registers 310 to 319 into a ten-element array. An entry holds the no-data text when the
    * device answered later than wait_for_answer.
    */
   public String[] read_Sirenensequenz_1() {
       char c = 27;
       String[] data = new String[EEREG_SIRENENSEQUENZ_REGS];
       int regnr = EEREG_SIRENENSEQUENZ_1_START;
       for (int j = 0; j < EEREG_SIRENENSEQUENZ_REGS; j++) {
           data[j] = "";
       }
       sendData("" + c);
       sendData("Rx000");
       try {
           Thread.sleep(500);
       } catch (InterruptedException ex) {
           ex.printStackTrace();
       }
       receiveData();
       for (int i = 0; i < EEREG_SIRENENSEQUENZ_REGS; i++) {
           sendData("Rx0" + regnr);
           try {
               Thread.sleep(wait_for_answer);
           } catch (InterruptedException ex) {
               ex.printStackTrace();
           }
           regnr = EEREG_SIRENENSEQUENZ_1_START + i + 1;
           data[i] = receiveData();
       }
       return data;
   }

   /**
    * Reads registers 320 to 329, one Rx0 request and one 20 ms wait per register.
    */
   public String[] read_Sirenensequenz_2() {
       char c = 27;
       String[] data = new String[EEREG_SIRENENSEQUENZ_REGS];
       int regnr = EEREG_SIRENENSEQUENZ_2_START;
       for (int j = 0; j < EEREG_SIRENENSEQUENZ_REGS; j++) {
           data[j] = "";
       }
       sendData("" + c);
       sendData("Rx000");
       try {
           Thread.sleep(500);
       } catch (InterruptedException ex) {
           ex.printStackTrace();
       }
       receiveData();
       for (int i = 0; i < EEREG_SIRENENSEQUENZ_REGS; i++) {
           sendData("Rx0" + regnr);
           try {
               Thread.sleep(wait_for_answer);
           } catch (InterruptedException ex) {
               ex.printStackTrace();
           }
           regnr = EEREG_SIRENENSEQUENZ_2_START + i + 1;
           data[i] = receiveData();
       }
       return data;
   }

   /**
    * Reads registers 330 to 339 after the ESC and Rx000 drain.
    */
   public String[] read_Sirenensequenz_3() {
       char c = 27;
       String[] data = new String[EEREG_SIRENENSEQUENZ_REGS];
       int regnr = EEREG_SIRENENSEQUENZ_3_START;
       for (int j = 0; j < EEREG_SIRENENSEQUENZ_REGS; j++) {
           data[j] = "";
       }
       sendData("" + c);
       sendData("Rx000");
       try {
           Thread.sleep(500);
       } catch (InterruptedException ex) {
           ex.printStackTrace();
       }
       receiveData();
       for (int i = 0; i < EEREG_SIRENENSEQUENZ_REGS; i++) {
           sendData("Rx0" + regnr);
           try {
               Thread.sleep(wait_for_answer);
           } catch (InterruptedException ex) {
               ex.printStackTrace();
           }
           regnr = EEREG_SIRENENSEQUENZ_3_START + i + 1;
           data[i] = receiveData();
       }
       return data;
   }

   /**
    * Reads registers 340 to 349; entry i is the reply for register 340 + i.
    */
   public String[] read_Sirenensequenz_4() {
       char c = 27;
       String[] data = new String[EEREG_SIRENENSEQUENZ_REGS];
       int regnr = EEREG_SIRENENSEQUENZ_4_START;
       for (int j = 0; j < EEREG_SIRENENSEQUENZ_REGS; j++) {
           data[j] = "";
       }
       sendData("" + c);
       sendData("Rx000");
       try {
           Thread.sleep(500);
       } catch (InterruptedException ex) {
           ex.printStackTrace();
       }
       receiveData();
       for (int i = 0; i < EEREG_SIRENENSEQUENZ_REGS; i++) {
           sendData("Rx0" + regnr);
           try {
               Thread.sleep(wait_for_answer);
           } catch (InterruptedException ex) {
               ex.printStackTrace();
           }
           regnr = EEREG_SIRENENSEQUENZ_4_START + i + 1;
           data[i] = receiveData();
       }
       return data;
   }

   /**
    * Reads registers 350 to 359 into a ten-element array.
    */
   public String[] read_Sirenensequenz_5() {
       char c = 27;
       String[] data = new String[EEREG_SIRENENSEQUENZ_REGS];
       int regnr = EEREG_SIRENENSEQUENZ_5_START;
       for (int j = 0; j < EEREG_SIRENENSEQUENZ_REGS; j++) {
           data[j] = "";
       }
       sendData("" + c);
       sendData("Rx000");
       try {
           Thread.sleep(500);
       } catch (InterruptedException ex) {
           ex.printStackTrace();
       }
       receiveData();
       for (int i = 0; i < EEREG_SIRENENSEQUENZ_REGS; i++) {
           sendData("Rx0" + regnr);
           try {
               Thread.sleep(wait_for_answer);
           } catch (InterruptedException ex) {
               ex.printStackTrace();
           }
           regnr = EEREG_SIRENENSEQUENZ_5_START + i + 1;
           data[i] = receiveData();
       }
       return data;
   }

   /**
    * Reads registers 360 to 369, starting with Rx0360.
    */
   public String[] read_Sirenensequenz_6() {
       char c = 27;
       String[] data = new String[EEREG_SIRENENSEQUENZ_REGS];
       int regnr = EEREG_SIRENENSEQUENZ_6_START;
       for (int j = 0; j < EEREG_SIRENENSEQUENZ_REGS; j++) {
           data[j] = "";
       }
       sendData("" + c);
       sendData("Rx000");
       try {
           Thread.sleep(500);
       } catch (InterruptedException ex) {
           ex.printStackTrace();
       }
       receiveData();
       for (int i = 0; i < EEREG_SIRENENSEQUENZ_REGS; i++) {
           sendData("Rx0" + regnr);
           try {
               Thread.sleep(wait_for_answer);
           } catch (InterruptedException ex) {
               ex.printStackTrace();
           }
           regnr = EEREG_SIRENENSEQUENZ_6_START + i + 1;
           data[i] = receiveData();
       }
       return data;
   }

   /**
    * Reads registers 370 to 379, ending with Rx0379.
    */
   public String[] read_Sirenensequenz_7() {
       char c = 27;
       String[] data = new String[EEREG_SIRENENSEQUENZ_REGS];
       int regnr = EEREG_SIRENENSEQUENZ_7_START;
       for (int j = 0; j < EEREG_SIRENENSEQUENZ_REGS; j++) {
           data[j] = "";
       }
       sendData("" + c);
       sendData("Rx000");
       try {
           Thread.sleep(500);
       } catch (InterruptedException ex) {
           ex.printStackTrace();
       }
       receiveData();
       for (int i = 0; i < EEREG_SIRENENSEQUENZ_REGS; i++) {
           sendData("Rx0" + regnr);
           try {
               Thread.sleep(wait_for_answer);
           } catch (InterruptedException ex) {
               ex.printStackTrace();
           }
           regnr = EEREG_SIRENENSEQUENZ_7_START + i + 1;
           data[i] = receiveData();
       }
       return data;
   }

   /**
    * Reads registers 380 to 389 after the usual drain step.
    */
   public String[] read_Sirenensequenz_8() {
       char c = 27;
       String[] data = new String[EEREG_SIRENENSEQUENZ_REGS];
       int regnr = EEREG_SIRENENSEQUENZ_8_START;
       for (int j = 0; j < EEREG_SIRENENSEQUENZ_REGS; j++) {
           data[j] = "";
       }
       sendData("" + c);
       sendData("Rx000");
       try {
           Thread.sleep(500);
       } catch (InterruptedException ex) {
           ex.printStackTrace();
       }
       receiveData();
       for (int i = 0; i < EEREG_SIRENENSEQUENZ_REGS; i++) {
           sendData("Rx0" + regnr);
           try {
               Thread.sleep(wait_for_answer);
           } catch (InterruptedException ex) {
               ex.printStackTrace();
           }
           regnr = EEREG_SIRENENSEQUENZ_8_START + i + 1;
           data[i] = receiveData();
       }
       return data;
   }

   /**
    * Reads registers 390 to 399, the last siren sequence block before the input functions at 400.
    */
   public String[] read_Sirenensequenz_9() {
       char c = 27;
       String[] data = new String[EEREG_SIRENENSEQUENZ_REGS];
       int regnr = EEREG_SIRENENSEQUENZ_9_START;
       for (int j = 0; j < EEREG_SIRENENSEQUENZ_REGS; j++) {
           data[j] = "";
       }
       sendData("" + c);
       sendData("Rx000");
       try {
           Thread.sleep(500);
       } catch (InterruptedException ex) {
           ex.printStackTrace();
       }
       receiveData();
       for (int i = 0; i < EEREG_SIRENENSEQUENZ_REGS; i++) {
           sendData("Rx0" + regnr);
           try {
               Thread.sleep(wait_for_answer);
           } catch (InterruptedException ex) {
               ex.printStackTrace();
           }
           regnr = EEREG_SIRENENSEQUENZ_9_START + i + 1;
           data[i] = receiveData();
       }
       return data;
   }
   /**
    * Reads the 128 GSSI registers 950 to 1077. This is the only read block that crosses 1000, so
    * the command prefix switches once the address reaches four digits.
    */
   public String[] read_GSSIS() {
       char c = 27;
       String[] data = new String[EEREG_GSSI_REGS];
       int regnr = EEREG_GSSI_START;
       for (int j = 0; j < EEREG_GSSI_REGS; j++) {
           data[j] = "";
       }
       sendData("" + c);
       sendData("Rx000");
       try {
           Thread.sleep(500);
       } catch (InterruptedException ex) {
           ex.printStackTrace();
       }
       receiveData();
       for (int i = 0; i < EEREG_GSSI_REGS; i++) {
    	   // i < 50 means regnr is at most 999, so it gets the leading 0: i = 49 sends Rx0999.
    	   // From i = 50 the address is 1000 or more and goes out unpadded, from Rx1000 up to
    	   // Rx1077.
    	   if (i<50)
           sendData("Rx0" + regnr);
    	   else
    		   sendData("Rx" + regnr);
           try {
               Thread.sleep(wait_for_answer);
           } catch (InterruptedException ex) {
               ex.printStackTrace();
           }
           regnr = EEREG_GSSI_START + i + 1;
           data[i] = receiveData();
       }
       return data;
   }   


   /**
    * Writes data[0] to data[127] to registers 600 to 727 as P commands, such as P0600 followed by
    * a space and the value, waiting 30 ms after each. It returns true as soon as a write gets no
    * reply, leaving the remaining registers unwritten. A reply with any content counts as success,
    * since its text is not checked. data needs at least 128 entries.
    */
   public boolean writeSubadressen_neu(String[] data) {
       String receivedData = "";
       boolean connectionLost = false;
       int regnr = EEREG_SUBADR_START;
       // The loop condition checks connectionLost, so no register after the first no-data reply is
       // written.
       for (int i = 0; (i < EEREG_SUBADR_REGS) && !connectionLost; i++) {
           sendData("P0" + regnr + " " + data[i]);
           try {
               Thread.sleep(wait_for_answer + wait_for_answer_write);
           } catch (InterruptedException ex) {
               ex.printStackTrace();
           }
           regnr = EEREG_SUBADR_START + i + 1;
           // Reading the reply also empties the buffer before the next P command goes out.
           receivedData = receiveData();
           if (receivedData.equals("keine Daten")) {
               System.out.println("Connection lost");
               connectionLost = true;
           }
       }
       return connectionLost;
   }
   
   /**
    * Writes data[0] to data[31] to the delay registers 728 to 759. Like writeSubadressen_neu, it
    * returns true at the first write that gets no reply.
    */
   public boolean writeSubadressenVerzoegerung(String[] data) {
       String receivedData = "";
       boolean connectionLost = false;
       int regnr = EEREG_SUBADR_DELAY_START;
       for (int i = 0; (i < EEREG_SUBADR_DELAY_REGS) && !connectionLost; i++) {
           sendData("P0" + regnr + " " + data[i]);
           try {
               Thread.sleep(wait_for_answer + wait_for_answer_write);
           } catch (InterruptedException ex) {
               ex.printStackTrace();
           }
           regnr = EEREG_SUBADR_DELAY_START + i + 1;
           receivedData = receiveData();
           if (receivedData.equals("keine Daten")) {
               System.out.println("Connection lost");
               connectionLost = true;
           }
       }
       return connectionLost;
   }

   
   /**
    * Writes only the first 64 subaddress registers, 600 to 663, and never reads a reply. It cannot
    * report a lost connection, and the replies stay buffered until the next receiveData call,
    * which a read method's drain step discards.
    */
   public void writeSubadressen(String[] data) {
       int regnr = EEREG_SUBADR_START;
       for (int i = 0; i < 64; i++) {
           sendData("P0" + regnr + " " + data[i]);
           try {
               Thread.sleep(wait_for_answer + wait_for_answer_write);
           } catch (InterruptedException ex) {
               ex.printStackTrace();
           }
           regnr = EEREG_SUBADR_START + i + 1;
       }

   }
   /**
    * Writes data[0] to data[127] to registers 950 to 1077, printing the command for three-digit
    * addresses. It returns true at the first write with no reply.
    */
   public boolean writeGSSIs(String[] data) {
       String receivedData = "";
       boolean connectionLost = false;
       int regnr = EEREG_GSSI_START;
       for (int i = 0; (i < EEREG_GSSI_REGS) && !connectionLost; i++) {
    	   // Up to 999 the address is padded with one zero, as in P0999. From 1000 the prefix is
    	   // just P, as in P1000, so every address goes out with four digits.
    	   if (regnr < 1000) {
           sendData("P0" + regnr + " " + data[i]);
           System.out.println("P0" + regnr + " " + data[i]);
    	   }
    	   else{
    		   sendData("P" + regnr + " " + data[i]);
    	   }
           try {
               Thread.sleep(wait_for_answer + wait_for_answer_write);
           } catch (InterruptedException ex) {
               ex.printStackTrace();
           }
           // The next address is computed before the reply is checked. A lost connection is
           // therefore detected after writing register 950 + i, and the loop stops before 950 + i
           // + 1.
           regnr = EEREG_GSSI_START + i + 1;
           receivedData = receiveData();
           if (receivedData.equals("keine Daten")) {
               System.out.println("Connection lost");
               connectionLost = true;
           }
       }
       return connectionLost;
   }   
   
   /**
    * Writes the ten entries of data to registers 300 to 309 and prints each reply. No
    * lost-connection check is made and nothing is returned.
    */
   public void writeSirenensequenz_0(String[] data) {
       int regnr = EEREG_SIRENENSEQUENZ_0_START;
       for (int i = 0; (i < EEREG_SIRENENSEQUENZ_REGS); i++) {
    	   // regnr already equals start + i, so this sum is start + 2i. Its largest value for any
    	   // block start from 300 to 390 is 390 + 18 = 408, below 1000, so each write takes the P0
    	   // branch.
    	   if (regnr + i < 1000) {
           sendData("P0" + regnr + " " + data[i]);
           System.out.println("P0" + regnr + " " + data[i]);
    	   }
    	   else{
    		   sendData("P" + regnr + " " + data[i]);
    	   }

           try {
               Thread.sleep(wait_for_answer + wait_for_answer_write);
           } catch (InterruptedException ex) {
               ex.printStackTrace();
           }
           regnr = EEREG_SIRENENSEQUENZ_0_START + i + 1;
           // Printing the reply also drains it from the buffer, so the next P command starts with
           // an empty one.
           System.out.println(receiveData());
       
       }
   }
   
   /**
    * Writes registers 310 to 319 like writeSirenensequenz_0, but does not read the replies. They
    * stay in the input buffer until the next receiveData call.
    */
   public void writeSirenensequenz_1(String[] data) {
       int regnr = EEREG_SIRENENSEQUENZ_1_START;
       for (int i = 0; (i < EEREG_SIRENENSEQUENZ_REGS); i++) {
           if (regnr + i < 1000) {
        	   sendData("P0" + regnr + " " + data[i]);
        	   System.out.println("P0" + regnr + " " + data[i]);
           }
           else{
        		   sendData("P" + regnr + " " + data[i]);
           }
           try {
               Thread.sleep(wait_for_answer + wait_for_answer_write);
           } catch (InterruptedException ex) {
               ex.printStackTrace();
           }
           regnr = EEREG_SIRENENSEQUENZ_1_START + i + 1;  
       }
   }

   /**
    * Writes data[0] to data[9] to registers 320 to 329, sleeping 30 ms after each, without reading
    * replies.
    */
   public void writeSirenensequenz_2(String[] data) {
       int regnr = EEREG_SIRENENSEQUENZ_2_START;
       for (int i = 0; (i < EEREG_SIRENENSEQUENZ_REGS); i++) {
           if (regnr + i < 1000) {
        	   sendData("P0" + regnr + " " + data[i]);
        	   System.out.println("P0" + regnr + " " + data[i]);
           }
           else{
        		   sendData("P" + regnr + " " + data[i]);
           }
           try {
               Thread.sleep(wait_for_answer + wait_for_answer_write);
           } catch (InterruptedException ex) {
               ex.printStackTrace();
           }
           regnr = EEREG_SIRENENSEQUENZ_2_START + i + 1;  
       }
   }
   
   /**
    * Writes registers 330 to 339. The commands are printed, but the device's replies are left
    * buffered.
    */
   public void writeSirenensequenz_3(String[] data) {
       int regnr = EEREG_SIRENENSEQUENZ_3_START;
       for (int i = 0; (i < EEREG_SIRENENSEQUENZ_REGS); i++) {
           if (regnr + i < 1000) {
        	   sendData("P0" + regnr + " " + data[i]);
        	   System.out.println("P0" + regnr + " " + data[i]);
           }
           else{
        		   sendData("P" + regnr + " " + data[i]);
           }
           try {
               Thread.sleep(wait_for_answer + wait_for_answer_write);
           } catch (InterruptedException ex) {
               ex.printStackTrace();
           }
           regnr = EEREG_SIRENENSEQUENZ_3_START + i + 1;  
       }
   }
   
   /**
    * Writes registers 340 to 349, one P0 command per entry, 30 ms apart.
    */
   public void writeSirenensequenz_4(String[] data) {
       int regnr = EEREG_SIRENENSEQUENZ_4_START;
       for (int i = 0; (i < EEREG_SIRENENSEQUENZ_REGS); i++) {
           if (regnr + i < 1000) {
        	   sendData("P0" + regnr + " " + data[i]);
        	   System.out.println("P0" + regnr + " " + data[i]);
           }
           else{
        		   sendData("P" + regnr + " " + data[i]);
           }
           try {
               Thread.sleep(wait_for_answer + wait_for_answer_write);
           } catch (InterruptedException ex) {
               ex.printStackTrace();
           }
           regnr = EEREG_SIRENENSEQUENZ_4_START + i + 1;  
       }
   }
   
   /**
    * Writes registers 350 to 359 and returns without checking for a lost connection.
    */
   public void writeSirenensequenz_5(String[] data) {
       int regnr = EEREG_SIRENENSEQUENZ_5_START;
       for (int i = 0; (i < EEREG_SIRENENSEQUENZ_REGS); i++) {
           if (regnr + i < 1000) {
        	   sendData("P0" + regnr + " " + data[i]);
        	   System.out.println("P0" + regnr + " " + data[i]);
           }
           else{
        		   sendData("P" + regnr + " " + data[i]);
           }
           try {
               Thread.sleep(wait_for_answer + wait_for_answer_write);
           } catch (InterruptedException ex) {
               ex.printStackTrace();
           }
           regnr = EEREG_SIRENENSEQUENZ_5_START + i + 1;  
       }
   }
   
   /**
    * Writes registers 360 to 369; data must have at least ten entries.
    */
   public void writeSirenensequenz_6(String[] data) {
       int regnr = EEREG_SIRENENSEQUENZ_6_START;
       for (int i = 0; (i < EEREG_SIRENENSEQUENZ_REGS); i++) {
           if (regnr + i < 1000) {
        	   sendData("P0" + regnr + " " + data[i]);
        	   System.out.println("P0" + regnr + " " + data[i]);
           }
           else{
        		   sendData("P" + regnr + " " + data[i]);
           }
           try {
               Thread.sleep(wait_for_answer + wait_for_answer_write);
           } catch (InterruptedException ex) {
               ex.printStackTrace();
           }
           regnr = EEREG_SIRENENSEQUENZ_6_START + i + 1;  
       }
   }
   
   /**
    * Writes registers 370 to 379, starting with P0370 followed by a space and data[0].
    */
   public void writeSirenensequenz_7(String[] data) {
       int regnr = EEREG_SIRENENSEQUENZ_7_START;
       for (int i = 0; (i < EEREG_SIRENENSEQUENZ_REGS); i++) {
           if (regnr + i < 1000) {
        	   sendData("P0" + regnr + " " + data[i]);
        	   System.out.println("P0" + regnr + " " + data[i]);
           }
           else{
        		   sendData("P" + regnr + " " + data[i]);
           }
           try {
               Thread.sleep(wait_for_answer + wait_for_answer_write);
           } catch (InterruptedException ex) {
               ex.printStackTrace();
           }
           regnr = EEREG_SIRENENSEQUENZ_7_START + i + 1;  
       }
   }
   
   /**
    * Writes registers 380 to 389 with the same P0 formatting as the other sequence writers.
    */
   public void writeSirenensequenz_8(String[] data) {
       int regnr = EEREG_SIRENENSEQUENZ_8_START;
       for (int i = 0; (i < EEREG_SIRENENSEQUENZ_REGS); i++) {
           if (regnr + i < 1000) {
        	   sendData("P0" + regnr + " " + data[i]);
        	   System.out.println("P0" + regnr + " " + data[i]);
           }
           else{
        		   sendData("P" + regnr + " " + data[i]);
           }
           try {
               Thread.sleep(wait_for_answer + wait_for_answer_write);
           } catch (InterruptedException ex) {
               ex.printStackTrace();
           }
           regnr = EEREG_SIRENENSEQUENZ_8_START + i + 1;  
       }
   }
   
   /**
    * Writes registers 390 to 399, the last siren sequence block.
    */
   public void writeSirenensequenz_9(String[] data) {
       int regnr = EEREG_SIRENENSEQUENZ_9_START;
       for (int i = 0; (i < EEREG_SIRENENSEQUENZ_REGS); i++) {
           if (regnr + i < 1000) {
        	   sendData("P0" + regnr + " " + data[i]);
        	   System.out.println("P0" + regnr + " " + data[i]);
           }
           else{
        		   sendData("P" + regnr + " " + data[i]);
           }
           try {
               Thread.sleep(wait_for_answer + wait_for_answer_write);
           } catch (InterruptedException ex) {
               ex.printStackTrace();
           }
           regnr = EEREG_SIRENENSEQUENZ_9_START + i + 1;  
       }
   }
  
   
   /**
    * Reads the 74 registers 800 to 873 into an array of the same length, one 20 ms wait per
    * register.
    */
   public String[] readISSIs() {
       char c = 27;
       String[] data = new String[EEREG_AUTHISSI_REGS];
       int regnr = EEREG_AUTHISSI_START;
       for (int j = 0; j < EEREG_AUTHISSI_REGS; j++) {
           data[j] = "";
       }
       sendData("" + c);
       sendData("Rx000");
       try {
           Thread.sleep(500);
       } catch (InterruptedException ex) {
           ex.printStackTrace();
       }
       receiveData();
       for (int i = 0; i < EEREG_AUTHISSI_REGS; i++) {
           sendData("Rx0" + regnr);
           try {
               Thread.sleep(wait_for_answer);
           } catch (InterruptedException ex) {
               ex.printStackTrace();
           }
           regnr = EEREG_AUTHISSI_START + i + 1;
           data[i] = receiveData();
       }
       return data;
   }
   
   /**
    * Reads the single register 91, sent as Rx0091, with a fixed 50 ms wait instead of
    * wait_for_answer.
    */
   public String readSperrzeiten() {
       char c = 27;
       sendData("" + c);
       sendData("Rx000");
       try {
           Thread.sleep(500);
       } catch (InterruptedException ex) {
           ex.printStackTrace();
       }
       receiveData();
       sendData("Rx00" + EEREG_SPERRZEITEN);
       try {
           Thread.sleep(50);
       } catch (InterruptedException ex) {
           ex.printStackTrace();
       }
       return receiveData();
   } 
   /**
    * Writes data to register 91 as P0091 followed by a space and the value. It waits 30 ms and
    * leaves any reply in the buffer.
    */
   public void writeWartezeitSperrzeiten(String data) {
       sendData("P00" + EEREG_SPERRZEITEN + " " + data);   
       try {
           Thread.sleep(wait_for_answer + wait_for_answer_write);
       } catch (InterruptedException ex) {
           ex.printStackTrace();
       }
   }   
   /**
    * Reads register 93 as Rx0093 after the ESC and Rx000 drain, waiting wait_for_answer before
    * collecting the reply.
    */
   public String readWartezeitTETRARueckmeldung() {
       char c = 27;
       sendData("" + c);
       sendData("Rx000");
       try {
           Thread.sleep(500);
       } catch (InterruptedException ex) {
           ex.printStackTrace();
       }
       receiveData();
       sendData("Rx00" + EEREG_WARTEZEIT_TETRA_RUECKMELDUNG);
       try {
           Thread.sleep(wait_for_answer);
       } catch (InterruptedException ex) {
           ex.printStackTrace();
       }
       return receiveData();
   }   
   /**
    * Writes register 93 as P0093 followed by a space and the value. The reply is not read, so it
    * stays buffered for the next receiveData call.
    */
   public void writeWartezeitTETRARueckmeldung(String data) {
       sendData("P00" + EEREG_WARTEZEIT_TETRA_RUECKMELDUNG + " " + data);   
       try {
           Thread.sleep(wait_for_answer + wait_for_answer_write);
       } catch (InterruptedException ex) {
           ex.printStackTrace();
       }
   }   
   /**
    * Reads register 790 as Rx0790 after the ESC and Rx000 drain.
    */
   public String readWartezeitTETRA_MSDS() {
       char c = 27;
       sendData("" + c);
       sendData("Rx000");
       try {
           Thread.sleep(500);
       } catch (InterruptedException ex) {
           ex.printStackTrace();
       }
       receiveData();
       sendData("Rx0" + EEREG_TETRA_MSDS);
       try {
           Thread.sleep(wait_for_answer);
       } catch (InterruptedException ex) {
           ex.printStackTrace();
       }
       return receiveData();
   } 
   /**
    * Writes register 790 and, unlike the other single-register writers, reads the reply. It
    * returns true when nothing came back within 30 ms and prints the reply either way.
    */
   public boolean writeWartezeitTETRA_MSDS(String data) {
	   String receivedData = "";
	   boolean connectionLost =false;
       sendData("P0" + EEREG_TETRA_MSDS + " " + data);   
       try {
           Thread.sleep(wait_for_answer + wait_for_answer_write);
       } catch (InterruptedException ex) { 
           ex.printStackTrace();
       }
       receivedData = receiveData();
	   if (receivedData.equals("keine Daten")) {
		   System.out.println("Connection lost");
		   connectionLost = true;
	   }
		System.out.println(receivedData);
       return connectionLost;
   }

   /**
    * Writes data[0] to data[73] to registers 800 to 873. It returns true and stops at the first
    * write that gets no reply.
    */
   public boolean writeISSIs(String[] data) {
       String receivedData = "";
       boolean connectionLost = false;
       int regnr = EEREG_AUTHISSI_START;
       for (int i = 0; (i < EEREG_AUTHISSI_REGS) && !connectionLost; i++) {
           sendData("P0" + regnr + " " + data[i]);
           try {
               Thread.sleep(wait_for_answer + wait_for_answer_write);
           } catch (InterruptedException ex) {
               ex.printStackTrace();
           }
           regnr = EEREG_AUTHISSI_START + i + 1;
           receivedData = receiveData();
           if (receivedData.equals("keine Daten")) {
               System.out.println("Connection lost");
               connectionLost = true;
           }
       }
       return connectionLost;
   }
   /**
    * Writes data[0] to data[99] to registers 400 to 499, stopping with true at the first write
    * without a reply.
    */
   public boolean writeEingangsfunktionen(String[] data) {
       String receivedData = "";
       boolean connectionLost = false;
       int regnr = EEREG_EINGANGSFUNKTIONEN_START;
       for (int i = 0; (i < EEREG_EINGANGSFUNKTIONEN_REGS) && !connectionLost; i++) {
           sendData("P0" + regnr + " " + data[i]);
           try {
               Thread.sleep(wait_for_answer + wait_for_answer_write);
           } catch (InterruptedException ex) {
               ex.printStackTrace();
           }
           regnr = EEREG_EINGANGSFUNKTIONEN_START + i + 1;
           receivedData = receiveData();
           if (receivedData.equals("keine Daten")) {
               System.out.println("Connection lost");
               connectionLost = true;
           }
       }
       return connectionLost;
   }
   
   /**
    * Writes data[0] to data[99] to registers 500 to 599 with the same stop rule as
    * writeEingangsfunktionen.
    */
   public boolean writeAusgangsfunktionen(String[] data) {
       String receivedData = "";
       boolean connectionLost = false;
       int regnr = EEREG_AUSGANGSFUNKTIONEN_START;
       for (int i = 0; (i < EEREG_AUSGANGSFUNKTIONEN_REGS) && !connectionLost; i++) {
           sendData("P0" + regnr + " " + data[i]);
           try {
               Thread.sleep(wait_for_answer + wait_for_answer_write);
           } catch (InterruptedException ex) {
               ex.printStackTrace();
           }
           regnr = EEREG_AUSGANGSFUNKTIONEN_START + i + 1;
           receivedData = receiveData();
           if (receivedData.equals("keine Daten")) {
               System.out.println("Connection lost");
               connectionLost = true;
           }
       }
       return connectionLost;
   }
   /**
    * Reads the 50 status registers 900 to 949, starting from EEREG_STATUS_CONF, one 20 ms wait
    * each.
    */
   public String[] readStatuswerte() {
       char c = 27;
       String[] data = new String[EEREG_STATUS_REGS]; 
       int regnr = EEREG_STATUS_CONF;
       for (int j = 0; j < EEREG_STATUS_REGS; j++) {
           data[j] = "";
       }        
       sendData("" + c); 
       sendData("Rx000");
       try {
           Thread.sleep(500);
       } catch (InterruptedException ex) {
           ex.printStackTrace();
       }
       receiveData();        
       for (int i = 0; i < EEREG_STATUS_REGS; i++) {
           sendData("Rx0" + regnr);
           try {
               Thread.sleep(wait_for_answer);
           } catch (InterruptedException ex) {
               ex.printStackTrace();
           }
           regnr = EEREG_STATUS_CONF + i + 1;
           data[i] = receiveData();
       }
       return data;
   }  
   /**
    * Writes data[0] to data[49] to registers 900 to 949 and prints every reply. A no-data reply is
    * printed a second time and ends the loop with true.
    */
   public boolean writeStatuswerte(String[] data) {
       int regnr = EEREG_STATUS_CONF;
       String receivedData = "";
       boolean connectionLost = false;
       for (int i = 0; (i < EEREG_STATUS_REGS) && !connectionLost; i++) {
           sendData("P0" + regnr + " " + data[i]);
           try {
               Thread.sleep(wait_for_answer + wait_for_answer_write);
           } catch (InterruptedException ex) {
               ex.printStackTrace();
           }
           regnr = EEREG_STATUS_CONF + i + 1;
           receivedData = receiveData();
           System.out.println("Received Data:"+receivedData);
           if (receivedData.equals("keine Daten")) {
        	   System.out.println(receivedData);
               connectionLost = true;
           } 
       }
       return connectionLost;
   }
   /**
    * Returns nine entries: replies for registers 890 to 897 in elements 0 to 7, and the
    * configuration register 898 in element 8. The eight block reads wait a fixed 50 ms each; the
    * last read waits wait_for_answer.
    */
   public String[] readStatusziel_ISSIs() {
       char c = 27;
       String[] data = new String[EEREG_STATISSI_REGS+1];//ein Element mehr für EEREG_STATISSI_CONF
       int regnr = EEREG_STATISSI_START;
       // Only the first eight elements are preset to empty strings. Element 8 is set by the final
       // read.
       for (int j = 0; j < EEREG_STATISSI_REGS; j++) {
           data[j] = "";
       }
       sendData("" + c);
       sendData("Rx000");
       try {
           Thread.sleep(500);
       } catch (InterruptedException ex) {
           ex.printStackTrace();
       }
       receiveData();
       for (int i = 0; i < EEREG_STATISSI_REGS; i++) {
           sendData("Rx0" + regnr);
           try {
               Thread.sleep(50);
           } catch (InterruptedException ex) {
               ex.printStackTrace();
           }
           regnr = EEREG_STATISSI_START + i + 1;
           data[i] = receiveData();
           System.out.println("Daten empfangen von Register" + Integer.toString(regnr - 1) + ": " + data[i]);
       }
       // The configuration register is read after the block, as Rx0898.
       sendData("Rx0"+EEREG_STATISSI_CONF);
       try {
           Thread.sleep(wait_for_answer);
         } catch (InterruptedException ex) {
           ex.printStackTrace();
       }
       data[EEREG_STATISSI_REGS] = receiveData();//Wert von EEREG_STATISSI_CONF im letzten Element ablegen
       return data;
   }      

   /**
    * Marks a sequence as empty in place. Characters 4 to 11 of each of the first ten entries
    * become FFFFFFFF, while characters 0 to 3 and 12 to 15 are kept, so ABCD12345678WXYZ becomes
    * ABCDFFFFFFFFWXYZ. Because the try sits inside the loop, an entry that is null or shorter than
    * 16 characters is replaced on its own by 0000FFFFFFFF0000. The array must have at least ten
    * elements.
    */
   public static void set_sirenensequenz_empty(String[] sequenz) {

       for (int i = 0; i < EEREG_SIRENENSEQUENZ_REGS; i++) {
           try {
               sequenz[i] = sequenz[i].substring(0, 4) + "FFFFFFFF" + sequenz[i].substring(12, 16);
           } catch (Exception e) {
               sequenz[i] = "0000FFFFFFFF0000";
           }
       }
   }

   /**
    * Returns a new ten-element array holding only the eight-character templates, without the four
    * characters before and after that the set_* helpers keep. The ist_* checks read characters 4
    * to 11, which these 8-character entries do not have.
    */
   public static String[] get_sirenensequenz_feueralarm_bayern_standart() {
       String[] feuer = new String[EEREG_SIRENENSEQUENZ_REGS];
       feuer[0] = SirenenSteuerung.REG_0_FEUER_BAYERN;
       feuer[1] = SirenenSteuerung.REG_1_FEUER_BAYERN;
       feuer[2] = SirenenSteuerung.REG_2_FEUER_BAYERN;
       feuer[3] = SirenenSteuerung.REG_3_FEUER_BAYERN;
       feuer[4] = SirenenSteuerung.REG_4_FEUER_BAYERN;
       feuer[5] = SirenenSteuerung.REG_5_FEUER_BAYERN;
       feuer[6] = SirenenSteuerung.REG_6_FEUER_BAYERN;
       feuer[7] = SirenenSteuerung.REG_7_FEUER_BAYERN;
       feuer[8] = SirenenSteuerung.REG_8_FEUER_BAYERN;
       feuer[9] = SirenenSteuerung.REG_9_FEUER_BAYERN;     
       return feuer;
   }
   /**
    * Returns a new array of the ten W templates as bare eight-character strings, entries 3 to 9
    * being FFFFFFFF.
    */
   public static String[] get_sirenensequenz_katastrophenalarm_bayern_standart() {
       String[] w = new String[EEREG_SIRENENSEQUENZ_REGS];
       w[0] = SirenenSteuerung.REG_0_W_BAYERN;
       w[1] = SirenenSteuerung.REG_1_W_BAYERN;
       w[2] = SirenenSteuerung.REG_2_W_BAYERN;
       w[3] = SirenenSteuerung.REG_3_W_BAYERN;
       w[4] = SirenenSteuerung.REG_4_W_BAYERN;
       w[5] = SirenenSteuerung.REG_5_W_BAYERN;
       w[6] = SirenenSteuerung.REG_6_W_BAYERN;
       w[7] = SirenenSteuerung.REG_7_W_BAYERN;
       w[8] = SirenenSteuerung.REG_8_W_BAYERN;
       w[9] = SirenenSteuerung.REG_9_W_BAYERN;     
       return w;
   }
   
   /**
    * Returns a new array of the ten Entwarnung templates, only entry 0 differing from FFFFFFFF.
    */
   public static String[] get_sirenensequenz_entwarnung_bayern_standart() {
       String[] entwarnung = new String[EEREG_SIRENENSEQUENZ_REGS];
       entwarnung[0] = SirenenSteuerung.REG_0_ENTWARNUNG_BAYERN;
       entwarnung[1] = SirenenSteuerung.REG_1_ENTWARNUNG_BAYERN;
       entwarnung[2] = SirenenSteuerung.REG_2_ENTWARNUNG_BAYERN;
       entwarnung[3] = SirenenSteuerung.REG_3_ENTWARNUNG_BAYERN;
       entwarnung[4] = SirenenSteuerung.REG_4_ENTWARNUNG_BAYERN;
       entwarnung[5] = SirenenSteuerung.REG_5_ENTWARNUNG_BAYERN;
       entwarnung[6] = SirenenSteuerung.REG_6_ENTWARNUNG_BAYERN;
       entwarnung[7] = SirenenSteuerung.REG_7_ENTWARNUNG_BAYERN;
       entwarnung[8] = SirenenSteuerung.REG_8_ENTWARNUNG_BAYERN;
       entwarnung[9] = SirenenSteuerung.REG_9_ENTWARNUNG_BAYERN;     
       return entwarnung;
   }

   /**
    * Returns a new array of the ten short Probe templates as eight-character strings.
    */
   public static String[] get_sirenensequenz_probe_kurz_bayern_standart() {
       String[] probe_kurz = new String[EEREG_SIRENENSEQUENZ_REGS];
       probe_kurz[0] = SirenenSteuerung.REG_0_PROBE_KURZ_BAYERN;
       probe_kurz[1] = SirenenSteuerung.REG_1_PROBE_KURZ_BAYERN;
       probe_kurz[2] = SirenenSteuerung.REG_2_PROBE_KURZ_BAYERN;
       probe_kurz[3] = SirenenSteuerung.REG_3_PROBE_KURZ_BAYERN;
       probe_kurz[4] = SirenenSteuerung.REG_4_PROBE_KURZ_BAYERN;
       probe_kurz[5] = SirenenSteuerung.REG_5_PROBE_KURZ_BAYERN;
       probe_kurz[6] = SirenenSteuerung.REG_6_PROBE_KURZ_BAYERN;
       probe_kurz[7] = SirenenSteuerung.REG_7_PROBE_KURZ_BAYERN;
       probe_kurz[8] = SirenenSteuerung.REG_8_PROBE_KURZ_BAYERN;
       probe_kurz[9] = SirenenSteuerung.REG_9_PROBE_KURZ_BAYERN;     
       return probe_kurz;
   }   
   /**
    * Returns a new array of the ten long Probe templates. Entry 0 is the same value as the first
    * fire template.
    */
   public static String[] get_sirenensequenz_probe_lang_bayern_standart() {
       String[] probe_lang = new String[EEREG_SIRENENSEQUENZ_REGS];
       probe_lang[0] = SirenenSteuerung.REG_0_PROBE_LANG_BAYERN;
       probe_lang[1] = SirenenSteuerung.REG_1_PROBE_LANG_BAYERN;
       probe_lang[2] = SirenenSteuerung.REG_2_PROBE_LANG_BAYERN;
       probe_lang[3] = SirenenSteuerung.REG_3_PROBE_LANG_BAYERN;
       probe_lang[4] = SirenenSteuerung.REG_4_PROBE_LANG_BAYERN;
       probe_lang[5] = SirenenSteuerung.REG_5_PROBE_LANG_BAYERN;
       probe_lang[6] = SirenenSteuerung.REG_6_PROBE_LANG_BAYERN;
       probe_lang[7] = SirenenSteuerung.REG_7_PROBE_LANG_BAYERN;
       probe_lang[8] = SirenenSteuerung.REG_8_PROBE_LANG_BAYERN;
       probe_lang[9] = SirenenSteuerung.REG_9_PROBE_LANG_BAYERN;     
       return probe_lang;
   }   
   /**
    * Writes the fire templates into characters 4 to 11 of each of the ten entries, keeping
    * characters 0 to 3 and 12 to 15, so entry 0 ABCDxxxxxxxxWXYZ becomes ABCD10000120WXYZ. The
    * whole block is one try. If any entry is null or shorter than 16 characters, the catch
    * rewrites all ten entries, including those already updated, as 0000, the template and 0000.
    */
   public static void set_sirenensequenz_feuer_bayern_standart(String[] feuer) {
       try {
           feuer[0] = feuer[0].substring(0, 4) + SirenenSteuerung.REG_0_FEUER_BAYERN
                   + feuer[0].substring(12, 16);
           feuer[1] = feuer[1].substring(0, 4) + SirenenSteuerung.REG_1_FEUER_BAYERN
                   + feuer[1].substring(12, 16);
           feuer[2] = feuer[2].substring(0, 4) + SirenenSteuerung.REG_2_FEUER_BAYERN
                   + feuer[2].substring(12, 16);
           feuer[3] = feuer[3].substring(0, 4) + SirenenSteuerung.REG_3_FEUER_BAYERN
                   + feuer[3].substring(12, 16);
           feuer[4] = feuer[4].substring(0, 4) + SirenenSteuerung.REG_4_FEUER_BAYERN
                   + feuer[4].substring(12, 16);
           feuer[5] = feuer[5].substring(0, 4) + SirenenSteuerung.REG_5_FEUER_BAYERN
                   + feuer[5].substring(12, 16);
           feuer[6] = feuer[6].substring(0, 4) + SirenenSteuerung.REG_6_FEUER_BAYERN
                   + feuer[6].substring(12, 16);
           feuer[7] = feuer[7].substring(0, 4) + SirenenSteuerung.REG_7_FEUER_BAYERN
                   + feuer[7].substring(12, 16);
           feuer[8] = feuer[8].substring(0, 4) + SirenenSteuerung.REG_8_FEUER_BAYERN
                   + feuer[8].substring(12, 16);
           feuer[9] = feuer[9].substring(0, 4) + SirenenSteuerung.REG_9_FEUER_BAYERN
                   + feuer[9].substring(12, 16);
       } catch (Exception e) {
           feuer[0] = "0000" + SirenenSteuerung.REG_0_FEUER_BAYERN + "0000";
           feuer[1] = "0000" + SirenenSteuerung.REG_1_FEUER_BAYERN + "0000";
           feuer[2] = "0000" + SirenenSteuerung.REG_2_FEUER_BAYERN + "0000";
           feuer[3] = "0000" + SirenenSteuerung.REG_3_FEUER_BAYERN + "0000";
           feuer[4] = "0000" + SirenenSteuerung.REG_4_FEUER_BAYERN + "0000";
           feuer[5] = "0000" + SirenenSteuerung.REG_5_FEUER_BAYERN + "0000";
           feuer[6] = "0000" + SirenenSteuerung.REG_6_FEUER_BAYERN + "0000";
           feuer[7] = "0000" + SirenenSteuerung.REG_7_FEUER_BAYERN + "0000";
           feuer[8] = "0000" + SirenenSteuerung.REG_8_FEUER_BAYERN + "0000";
           feuer[9] = "0000" + SirenenSteuerung.REG_9_FEUER_BAYERN + "0000";
       }
   }  
   /**
    * Has the same body as set_sirenensequenz_feuer_bayern_standart, so it produces the same
    * entries. Characters 0 to 3 and 12 to 15 are kept as they are here too.
    */
   public static void set_sirenensequenz_feuer_bayern_ohne_Zeiten(String[] feuer) {
       try {
           feuer[0] = feuer[0].substring(0, 4) + SirenenSteuerung.REG_0_FEUER_BAYERN
                   + feuer[0].substring(12, 16);
           feuer[1] = feuer[1].substring(0, 4) + SirenenSteuerung.REG_1_FEUER_BAYERN
                   + feuer[1].substring(12, 16);
           feuer[2] = feuer[2].substring(0, 4) + SirenenSteuerung.REG_2_FEUER_BAYERN
                   + feuer[2].substring(12, 16);
           feuer[3] = feuer[3].substring(0, 4) + SirenenSteuerung.REG_3_FEUER_BAYERN
                   + feuer[3].substring(12, 16);
           feuer[4] = feuer[4].substring(0, 4) + SirenenSteuerung.REG_4_FEUER_BAYERN
                   + feuer[4].substring(12, 16);
           feuer[5] = feuer[5].substring(0, 4) + SirenenSteuerung.REG_5_FEUER_BAYERN
                   + feuer[5].substring(12, 16);
           feuer[6] = feuer[6].substring(0, 4) + SirenenSteuerung.REG_6_FEUER_BAYERN
                   + feuer[6].substring(12, 16);
           feuer[7] = feuer[7].substring(0, 4) + SirenenSteuerung.REG_7_FEUER_BAYERN
                   + feuer[7].substring(12, 16);
           feuer[8] = feuer[8].substring(0, 4) + SirenenSteuerung.REG_8_FEUER_BAYERN
                   + feuer[8].substring(12, 16);
           feuer[9] = feuer[9].substring(0, 4) + SirenenSteuerung.REG_9_FEUER_BAYERN
                   + feuer[9].substring(12, 16);
       } catch (Exception e) {
           feuer[0] = "0000" + SirenenSteuerung.REG_0_FEUER_BAYERN + "0000";
           feuer[1] = "0000" + SirenenSteuerung.REG_1_FEUER_BAYERN + "0000";
           feuer[2] = "0000" + SirenenSteuerung.REG_2_FEUER_BAYERN + "0000";
           feuer[3] = "0000" + SirenenSteuerung.REG_3_FEUER_BAYERN + "0000";
           feuer[4] = "0000" + SirenenSteuerung.REG_4_FEUER_BAYERN + "0000";
           feuer[5] = "0000" + SirenenSteuerung.REG_5_FEUER_BAYERN + "0000";
           feuer[6] = "0000" + SirenenSteuerung.REG_6_FEUER_BAYERN + "0000";
           feuer[7] = "0000" + SirenenSteuerung.REG_7_FEUER_BAYERN + "0000";
           feuer[8] = "0000" + SirenenSteuerung.REG_8_FEUER_BAYERN + "0000";
           feuer[9] = "0000" + SirenenSteuerung.REG_9_FEUER_BAYERN + "0000";
       }
   }  
   /**
    * The same splice with the W templates: entry 2 ABCDxxxxxxxxWXYZ becomes ABCD42000014WXYZ, and
    * entries 3 to 9 get FFFFFFFF in the middle. One bad entry makes the catch rebuild all ten with
    * 0000 around the template.
    */
   public static void set_sirenensequenz_katastrophenalarm_bayern_standart(String[] w) {
       try {
           w[0] = w[0].substring(0, 4) + SirenenSteuerung.REG_0_W_BAYERN
                   + w[0].substring(12, 16);
           w[1] = w[1].substring(0, 4) + SirenenSteuerung.REG_1_W_BAYERN
                   + w[1].substring(12, 16);
           w[2] = w[2].substring(0, 4) + SirenenSteuerung.REG_2_W_BAYERN
                   + w[2].substring(12, 16);
           w[3] = w[3].substring(0, 4) + SirenenSteuerung.REG_3_W_BAYERN
                   + w[3].substring(12, 16);
           w[4] = w[4].substring(0, 4) + SirenenSteuerung.REG_4_W_BAYERN
                   + w[4].substring(12, 16);
           w[5] = w[5].substring(0, 4) + SirenenSteuerung.REG_5_W_BAYERN
                   + w[5].substring(12, 16);
           w[6] = w[6].substring(0, 4) + SirenenSteuerung.REG_6_W_BAYERN
                   + w[6].substring(12, 16);
           w[7] = w[7].substring(0, 4) + SirenenSteuerung.REG_7_W_BAYERN
                   + w[7].substring(12, 16);
           w[8] = w[8].substring(0, 4) + SirenenSteuerung.REG_8_W_BAYERN
                   + w[8].substring(12, 16);
           w[9] = w[9].substring(0, 4) + SirenenSteuerung.REG_9_W_BAYERN
                   + w[9].substring(12, 16);
       } catch (Exception e) {
           w[0] = "0000" + SirenenSteuerung.REG_0_W_BAYERN + "0000";
           w[1] = "0000" + SirenenSteuerung.REG_1_W_BAYERN + "0000";
           w[2] = "0000" + SirenenSteuerung.REG_2_W_BAYERN + "0000";
           w[3] = "0000" + SirenenSteuerung.REG_3_W_BAYERN + "0000";
           w[4] = "0000" + SirenenSteuerung.REG_4_W_BAYERN + "0000";
           w[5] = "0000" + SirenenSteuerung.REG_5_W_BAYERN + "0000";
           w[6] = "0000" + SirenenSteuerung.REG_6_W_BAYERN + "0000";
           w[7] = "0000" + SirenenSteuerung.REG_7_W_BAYERN + "0000";
           w[8] = "0000" + SirenenSteuerung.REG_8_W_BAYERN + "0000";
           w[9] = "0000" + SirenenSteuerung.REG_9_W_BAYERN + "0000";           
       }
   }  
   /**
    * Has the same body as set_sirenensequenz_katastrophenalarm_bayern_standart and gives the same
    * result.
    */
   public static void set_sirenensequenz_katastrophenalarm_bayern_ohne_Zeiten(String[] w) {
       try {
           w[0] = w[0].substring(0, 4) + SirenenSteuerung.REG_0_W_BAYERN
                   + w[0].substring(12, 16);
           w[1] = w[1].substring(0, 4) + SirenenSteuerung.REG_1_W_BAYERN
                   + w[1].substring(12, 16);
           w[2] = w[2].substring(0, 4) + SirenenSteuerung.REG_2_W_BAYERN
                   + w[2].substring(12, 16);
           w[3] = w[3].substring(0, 4) + SirenenSteuerung.REG_3_W_BAYERN
                   + w[3].substring(12, 16);
           w[4] = w[4].substring(0, 4) + SirenenSteuerung.REG_4_W_BAYERN
                   + w[4].substring(12, 16);
           w[5] = w[5].substring(0, 4) + SirenenSteuerung.REG_5_W_BAYERN
                   + w[5].substring(12, 16);
           w[6] = w[6].substring(0, 4) + SirenenSteuerung.REG_6_W_BAYERN
                   + w[6].substring(12, 16);
           w[7] = w[7].substring(0, 4) + SirenenSteuerung.REG_7_W_BAYERN
                   + w[7].substring(12, 16);
           w[8] = w[8].substring(0, 4) + SirenenSteuerung.REG_8_W_BAYERN
                   + w[8].substring(12, 16);
           w[9] = w[9].substring(0, 4) + SirenenSteuerung.REG_9_W_BAYERN
                   + w[9].substring(12, 16);
       } catch (Exception e) {
           w[0] = "0000" + SirenenSteuerung.REG_0_W_BAYERN + "0000";
           w[1] = "0000" + SirenenSteuerung.REG_1_W_BAYERN + "0000";
           w[2] = "0000" + SirenenSteuerung.REG_2_W_BAYERN + "0000";
           w[3] = "0000" + SirenenSteuerung.REG_3_W_BAYERN + "0000";
           w[4] = "0000" + SirenenSteuerung.REG_4_W_BAYERN + "0000";
           w[5] = "0000" + SirenenSteuerung.REG_5_W_BAYERN + "0000";
           w[6] = "0000" + SirenenSteuerung.REG_6_W_BAYERN + "0000";
           w[7] = "0000" + SirenenSteuerung.REG_7_W_BAYERN + "0000";
           w[8] = "0000" + SirenenSteuerung.REG_8_W_BAYERN + "0000";
           w[9] = "0000" + SirenenSteuerung.REG_9_W_BAYERN + "0000";           
       }
   } 
   
   /**
    * Splices the Entwarnung templates into characters 4 to 11, so only entry 0 gets a middle other
    * than FFFFFFFF. A single entry shorter than 16 characters makes the catch rebuild all ten.
    */
   public static void set_sirenensequenz_entwarnung_bayern_standart(String[] entwarnung) {
       try {
           entwarnung[0] = entwarnung[0].substring(0, 4) + SirenenSteuerung.REG_0_ENTWARNUNG_BAYERN
                   + entwarnung[0].substring(12, 16);
           entwarnung[1] = entwarnung[1].substring(0, 4) + SirenenSteuerung.REG_1_ENTWARNUNG_BAYERN
                   + entwarnung[1].substring(12, 16);
           entwarnung[2] = entwarnung[2].substring(0, 4) + SirenenSteuerung.REG_2_ENTWARNUNG_BAYERN
                   + entwarnung[2].substring(12, 16);
           entwarnung[3] = entwarnung[3].substring(0, 4) + SirenenSteuerung.REG_3_ENTWARNUNG_BAYERN
                   + entwarnung[3].substring(12, 16);
           entwarnung[4] = entwarnung[4].substring(0, 4) + SirenenSteuerung.REG_4_ENTWARNUNG_BAYERN
                   + entwarnung[4].substring(12, 16);
           entwarnung[5] = entwarnung[5].substring(0, 4) + SirenenSteuerung.REG_5_ENTWARNUNG_BAYERN
                   + entwarnung[5].substring(12, 16);
           entwarnung[6] = entwarnung[6].substring(0, 4) + SirenenSteuerung.REG_6_ENTWARNUNG_BAYERN
                   + entwarnung[6].substring(12, 16);
           entwarnung[7] = entwarnung[7].substring(0, 4) + SirenenSteuerung.REG_7_ENTWARNUNG_BAYERN
                   + entwarnung[7].substring(12, 16);
           entwarnung[8] = entwarnung[8].substring(0, 4) + SirenenSteuerung.REG_8_ENTWARNUNG_BAYERN
                   + entwarnung[8].substring(12, 16);
           entwarnung[9] = entwarnung[9].substring(0, 4) + SirenenSteuerung.REG_9_ENTWARNUNG_BAYERN
                   + entwarnung[9].substring(12, 16);
       } catch (Exception e) {
           entwarnung[0] = "0000" + SirenenSteuerung.REG_0_ENTWARNUNG_BAYERN + "0000";
           entwarnung[1] = "0000" + SirenenSteuerung.REG_1_ENTWARNUNG_BAYERN + "0000";
           entwarnung[2] = "0000" + SirenenSteuerung.REG_2_ENTWARNUNG_BAYERN + "0000";
           entwarnung[3] = "0000" + SirenenSteuerung.REG_3_ENTWARNUNG_BAYERN + "0000";
           entwarnung[4] = "0000" + SirenenSteuerung.REG_4_ENTWARNUNG_BAYERN + "0000";
           entwarnung[5] = "0000" + SirenenSteuerung.REG_5_ENTWARNUNG_BAYERN + "0000";
           entwarnung[6] = "0000" + SirenenSteuerung.REG_6_ENTWARNUNG_BAYERN + "0000";
           entwarnung[7] = "0000" + SirenenSteuerung.REG_7_ENTWARNUNG_BAYERN + "0000";
           entwarnung[8] = "0000" + SirenenSteuerung.REG_8_ENTWARNUNG_BAYERN + "0000";
           entwarnung[9] = "0000" + SirenenSteuerung.REG_9_ENTWARNUNG_BAYERN + "0000";
       }
   } 
   
   /**
    * Has the same body as set_sirenensequenz_entwarnung_bayern_standart and gives the same result.
    */
   public static void set_sirenensequenz_entwarnung_bayern_ohne_Zeiten(String[] entwarnung) {
       try {
           entwarnung[0] = entwarnung[0].substring(0, 4) + SirenenSteuerung.REG_0_ENTWARNUNG_BAYERN
                   + entwarnung[0].substring(12, 16);
           entwarnung[1] = entwarnung[1].substring(0, 4) + SirenenSteuerung.REG_1_ENTWARNUNG_BAYERN
                   + entwarnung[1].substring(12, 16);
           entwarnung[2] = entwarnung[2].substring(0, 4) + SirenenSteuerung.REG_2_ENTWARNUNG_BAYERN
                   + entwarnung[2].substring(12, 16);
           entwarnung[3] = entwarnung[3].substring(0, 4) + SirenenSteuerung.REG_3_ENTWARNUNG_BAYERN
                   + entwarnung[3].substring(12, 16);
           entwarnung[4] = entwarnung[4].substring(0, 4) + SirenenSteuerung.REG_4_ENTWARNUNG_BAYERN
                   + entwarnung[4].substring(12, 16);
           entwarnung[5] = entwarnung[5].substring(0, 4) + SirenenSteuerung.REG_5_ENTWARNUNG_BAYERN
                   + entwarnung[5].substring(12, 16);
           entwarnung[6] = entwarnung[6].substring(0, 4) + SirenenSteuerung.REG_6_ENTWARNUNG_BAYERN
                   + entwarnung[6].substring(12, 16);
           entwarnung[7] = entwarnung[7].substring(0, 4) + SirenenSteuerung.REG_7_ENTWARNUNG_BAYERN
                   + entwarnung[7].substring(12, 16);
           entwarnung[8] = entwarnung[8].substring(0, 4) + SirenenSteuerung.REG_8_ENTWARNUNG_BAYERN
                   + entwarnung[8].substring(12, 16);
           entwarnung[9] = entwarnung[9].substring(0, 4) + SirenenSteuerung.REG_9_ENTWARNUNG_BAYERN
                   + entwarnung[9].substring(12, 16);
       } catch (Exception e) {
           entwarnung[0] = "0000" + SirenenSteuerung.REG_0_ENTWARNUNG_BAYERN + "0000";
           entwarnung[1] = "0000" + SirenenSteuerung.REG_1_ENTWARNUNG_BAYERN + "0000";
           entwarnung[2] = "0000" + SirenenSteuerung.REG_2_ENTWARNUNG_BAYERN + "0000";
           entwarnung[3] = "0000" + SirenenSteuerung.REG_3_ENTWARNUNG_BAYERN + "0000";
           entwarnung[4] = "0000" + SirenenSteuerung.REG_4_ENTWARNUNG_BAYERN + "0000";
           entwarnung[5] = "0000" + SirenenSteuerung.REG_5_ENTWARNUNG_BAYERN + "0000";
           entwarnung[6] = "0000" + SirenenSteuerung.REG_6_ENTWARNUNG_BAYERN + "0000";
           entwarnung[7] = "0000" + SirenenSteuerung.REG_7_ENTWARNUNG_BAYERN + "0000";
           entwarnung[8] = "0000" + SirenenSteuerung.REG_8_ENTWARNUNG_BAYERN + "0000";
           entwarnung[9] = "0000" + SirenenSteuerung.REG_9_ENTWARNUNG_BAYERN + "0000";
       }
   } 
   
   /**
    * Splices the short Probe templates into characters 4 to 11 of the ten entries, keeping the
    * outer characters. A failure on any entry rebuilds all ten as 0000, the template and 0000.
    */
   public static void set_sirenensequenz_probe_kurz_bayern(String[] probe_kurz) {
       try {
           probe_kurz[0] = probe_kurz[0].substring(0, 4) + SirenenSteuerung.REG_0_PROBE_KURZ_BAYERN
                   + probe_kurz[0].substring(12, 16);
           probe_kurz[1] = probe_kurz[1].substring(0, 4) + SirenenSteuerung.REG_1_PROBE_KURZ_BAYERN
                   + probe_kurz[1].substring(12, 16);
           probe_kurz[2] = probe_kurz[2].substring(0, 4) + SirenenSteuerung.REG_2_PROBE_KURZ_BAYERN
                   + probe_kurz[2].substring(12, 16);
           probe_kurz[3] = probe_kurz[3].substring(0, 4) + SirenenSteuerung.REG_3_PROBE_KURZ_BAYERN
                   + probe_kurz[3].substring(12, 16);
           probe_kurz[4] = probe_kurz[4].substring(0, 4) + SirenenSteuerung.REG_4_PROBE_KURZ_BAYERN
                   + probe_kurz[4].substring(12, 16);
           probe_kurz[5] = probe_kurz[5].substring(0, 4) + SirenenSteuerung.REG_5_PROBE_KURZ_BAYERN
                   + probe_kurz[5].substring(12, 16);
           probe_kurz[6] = probe_kurz[6].substring(0, 4) + SirenenSteuerung.REG_6_PROBE_KURZ_BAYERN
                   + probe_kurz[6].substring(12, 16);
           probe_kurz[7] = probe_kurz[7].substring(0, 4) + SirenenSteuerung.REG_7_PROBE_KURZ_BAYERN
                   + probe_kurz[7].substring(12, 16);
           probe_kurz[8] = probe_kurz[8].substring(0, 4) + SirenenSteuerung.REG_8_PROBE_KURZ_BAYERN
                   + probe_kurz[8].substring(12, 16);
           probe_kurz[9] = probe_kurz[9].substring(0, 4) + SirenenSteuerung.REG_9_PROBE_KURZ_BAYERN
                   + probe_kurz[9].substring(12, 16);
       } catch (Exception e) {
           probe_kurz[0] = "0000" + SirenenSteuerung.REG_0_PROBE_KURZ_BAYERN + "0000";
           probe_kurz[1] = "0000" + SirenenSteuerung.REG_1_PROBE_KURZ_BAYERN + "0000";
           probe_kurz[2] = "0000" + SirenenSteuerung.REG_2_PROBE_KURZ_BAYERN + "0000";
           probe_kurz[3] = "0000" + SirenenSteuerung.REG_3_PROBE_KURZ_BAYERN + "0000";
           probe_kurz[4] = "0000" + SirenenSteuerung.REG_4_PROBE_KURZ_BAYERN + "0000";
           probe_kurz[5] = "0000" + SirenenSteuerung.REG_5_PROBE_KURZ_BAYERN + "0000";
           probe_kurz[6] = "0000" + SirenenSteuerung.REG_6_PROBE_KURZ_BAYERN + "0000";
           probe_kurz[7] = "0000" + SirenenSteuerung.REG_7_PROBE_KURZ_BAYERN + "0000";
           probe_kurz[8] = "0000" + SirenenSteuerung.REG_8_PROBE_KURZ_BAYERN + "0000";
           probe_kurz[9] = "0000" + SirenenSteuerung.REG_9_PROBE_KURZ_BAYERN + "0000";
       }
   } 
   
   /**
    * Has the same body as set_sirenensequenz_probe_kurz_bayern and gives the same result.
    */
   public static void set_sirenensequenz_probe_kurz_bayern_ohne_Zeiten(String[] probe_kurz) {
       try {
           probe_kurz[0] = probe_kurz[0].substring(0, 4) + SirenenSteuerung.REG_0_PROBE_KURZ_BAYERN
                   + probe_kurz[0].substring(12, 16);
           probe_kurz[1] = probe_kurz[1].substring(0, 4) + SirenenSteuerung.REG_1_PROBE_KURZ_BAYERN
                   + probe_kurz[1].substring(12, 16);
           probe_kurz[2] = probe_kurz[2].substring(0, 4) + SirenenSteuerung.REG_2_PROBE_KURZ_BAYERN
                   + probe_kurz[2].substring(12, 16);
           probe_kurz[3] = probe_kurz[3].substring(0, 4) + SirenenSteuerung.REG_3_PROBE_KURZ_BAYERN
                   + probe_kurz[3].substring(12, 16);
           probe_kurz[4] = probe_kurz[4].substring(0, 4) + SirenenSteuerung.REG_4_PROBE_KURZ_BAYERN
                   + probe_kurz[4].substring(12, 16);
           probe_kurz[5] = probe_kurz[5].substring(0, 4) + SirenenSteuerung.REG_5_PROBE_KURZ_BAYERN
                   + probe_kurz[5].substring(12, 16);
           probe_kurz[6] = probe_kurz[6].substring(0, 4) + SirenenSteuerung.REG_6_PROBE_KURZ_BAYERN
                   + probe_kurz[6].substring(12, 16);
           probe_kurz[7] = probe_kurz[7].substring(0, 4) + SirenenSteuerung.REG_7_PROBE_KURZ_BAYERN
                   + probe_kurz[7].substring(12, 16);
           probe_kurz[8] = probe_kurz[8].substring(0, 4) + SirenenSteuerung.REG_8_PROBE_KURZ_BAYERN
                   + probe_kurz[8].substring(12, 16);
           probe_kurz[9] = probe_kurz[9].substring(0, 4) + SirenenSteuerung.REG_9_PROBE_KURZ_BAYERN
                   + probe_kurz[9].substring(12, 16);
       } catch (Exception e) {
           probe_kurz[0] = "0000" + SirenenSteuerung.REG_0_PROBE_KURZ_BAYERN + "0000";
           probe_kurz[1] = "0000" + SirenenSteuerung.REG_1_PROBE_KURZ_BAYERN + "0000";
           probe_kurz[2] = "0000" + SirenenSteuerung.REG_2_PROBE_KURZ_BAYERN + "0000";
           probe_kurz[3] = "0000" + SirenenSteuerung.REG_3_PROBE_KURZ_BAYERN + "0000";
           probe_kurz[4] = "0000" + SirenenSteuerung.REG_4_PROBE_KURZ_BAYERN + "0000";
           probe_kurz[5] = "0000" + SirenenSteuerung.REG_5_PROBE_KURZ_BAYERN + "0000";
           probe_kurz[6] = "0000" + SirenenSteuerung.REG_6_PROBE_KURZ_BAYERN + "0000";
           probe_kurz[7] = "0000" + SirenenSteuerung.REG_7_PROBE_KURZ_BAYERN + "0000";
           probe_kurz[8] = "0000" + SirenenSteuerung.REG_8_PROBE_KURZ_BAYERN + "0000";
           probe_kurz[9] = "0000" + SirenenSteuerung.REG_9_PROBE_KURZ_BAYERN + "0000";
       }
   } 
   
   /**
    * Splices the long Probe templates into the ten entries; entry 0 gets 10000120, the rest
    * FFFFFFFF. The all-or-nothing catch applies as in the other set_* helpers.
    */
   public static void set_sirenensequenz_probe_lang_bayern(String[] probe_lang) {
       try {
           probe_lang[0] = probe_lang[0].substring(0, 4) + SirenenSteuerung.REG_0_PROBE_LANG_BAYERN
                   + probe_lang[0].substring(12, 16);
           probe_lang[1] = probe_lang[1].substring(0, 4) + SirenenSteuerung.REG_1_PROBE_LANG_BAYERN
                   + probe_lang[1].substring(12, 16);
           probe_lang[2] = probe_lang[2].substring(0, 4) + SirenenSteuerung.REG_2_PROBE_LANG_BAYERN
                   + probe_lang[2].substring(12, 16);
           probe_lang[3] = probe_lang[3].substring(0, 4) + SirenenSteuerung.REG_3_PROBE_LANG_BAYERN
                   + probe_lang[3].substring(12, 16);
           probe_lang[4] = probe_lang[4].substring(0, 4) + SirenenSteuerung.REG_4_PROBE_LANG_BAYERN
                   + probe_lang[4].substring(12, 16);
           probe_lang[5] = probe_lang[5].substring(0, 4) + SirenenSteuerung.REG_5_PROBE_LANG_BAYERN
                   + probe_lang[5].substring(12, 16);
           probe_lang[6] = probe_lang[6].substring(0, 4) + SirenenSteuerung.REG_6_PROBE_LANG_BAYERN
                   + probe_lang[6].substring(12, 16);
           probe_lang[7] = probe_lang[7].substring(0, 4) + SirenenSteuerung.REG_7_PROBE_LANG_BAYERN
                   + probe_lang[7].substring(12, 16);
           probe_lang[8] = probe_lang[8].substring(0, 4) + SirenenSteuerung.REG_8_PROBE_LANG_BAYERN
                   + probe_lang[8].substring(12, 16);
           probe_lang[9] = probe_lang[9].substring(0, 4) + SirenenSteuerung.REG_9_PROBE_LANG_BAYERN
                   + probe_lang[9].substring(12, 16);
       } catch (Exception e) {
           probe_lang[0] = "0000" + SirenenSteuerung.REG_0_PROBE_LANG_BAYERN + "0000";
           probe_lang[1] = "0000" + SirenenSteuerung.REG_1_PROBE_LANG_BAYERN + "0000";
           probe_lang[2] = "0000" + SirenenSteuerung.REG_2_PROBE_LANG_BAYERN + "0000";
           probe_lang[3] = "0000" + SirenenSteuerung.REG_3_PROBE_LANG_BAYERN + "0000";
           probe_lang[4] = "0000" + SirenenSteuerung.REG_4_PROBE_LANG_BAYERN + "0000";
           probe_lang[5] = "0000" + SirenenSteuerung.REG_5_PROBE_LANG_BAYERN + "0000";
           probe_lang[6] = "0000" + SirenenSteuerung.REG_6_PROBE_LANG_BAYERN + "0000";
           probe_lang[7] = "0000" + SirenenSteuerung.REG_7_PROBE_LANG_BAYERN + "0000";
           probe_lang[8] = "0000" + SirenenSteuerung.REG_8_PROBE_LANG_BAYERN + "0000";
           probe_lang[9] = "0000" + SirenenSteuerung.REG_9_PROBE_LANG_BAYERN + "0000";
       }
   } 
   
   /**
    * Has the same body as set_sirenensequenz_probe_lang_bayern and gives the same result.
    */
   public static void set_sirenensequenz_probe_lang_bayern_ohne_Zeiten(String[] probe_lang) {
       try {
           probe_lang[0] = probe_lang[0].substring(0, 4) + SirenenSteuerung.REG_0_PROBE_LANG_BAYERN
                   + probe_lang[0].substring(12, 16);
           probe_lang[1] = probe_lang[1].substring(0, 4) + SirenenSteuerung.REG_1_PROBE_LANG_BAYERN
                   + probe_lang[1].substring(12, 16);
           probe_lang[2] = probe_lang[2].substring(0, 4) + SirenenSteuerung.REG_2_PROBE_LANG_BAYERN
                   + probe_lang[2].substring(12, 16);
           probe_lang[3] = probe_lang[3].substring(0, 4) + SirenenSteuerung.REG_3_PROBE_LANG_BAYERN
                   + probe_lang[3].substring(12, 16);
           probe_lang[4] = probe_lang[4].substring(0, 4) + SirenenSteuerung.REG_4_PROBE_LANG_BAYERN
                   + probe_lang[4].substring(12, 16);
           probe_lang[5] = probe_lang[5].substring(0, 4) + SirenenSteuerung.REG_5_PROBE_LANG_BAYERN
                   + probe_lang[5].substring(12, 16);
           probe_lang[6] = probe_lang[6].substring(0, 4) + SirenenSteuerung.REG_6_PROBE_LANG_BAYERN
                   + probe_lang[6].substring(12, 16);
           probe_lang[7] = probe_lang[7].substring(0, 4) + SirenenSteuerung.REG_7_PROBE_LANG_BAYERN
                   + probe_lang[7].substring(12, 16);
           probe_lang[8] = probe_lang[8].substring(0, 4) + SirenenSteuerung.REG_8_PROBE_LANG_BAYERN
                   + probe_lang[8].substring(12, 16);
           probe_lang[9] = probe_lang[9].substring(0, 4) + SirenenSteuerung.REG_9_PROBE_LANG_BAYERN
                   + probe_lang[9].substring(12, 16);
       } catch (Exception e) {
           probe_lang[0] = "0000" + SirenenSteuerung.REG_0_PROBE_LANG_BAYERN + "0000";
           probe_lang[1] = "0000" + SirenenSteuerung.REG_1_PROBE_LANG_BAYERN + "0000";
           probe_lang[2] = "0000" + SirenenSteuerung.REG_2_PROBE_LANG_BAYERN + "0000";
           probe_lang[3] = "0000" + SirenenSteuerung.REG_3_PROBE_LANG_BAYERN + "0000";
           probe_lang[4] = "0000" + SirenenSteuerung.REG_4_PROBE_LANG_BAYERN + "0000";
           probe_lang[5] = "0000" + SirenenSteuerung.REG_5_PROBE_LANG_BAYERN + "0000";
           probe_lang[6] = "0000" + SirenenSteuerung.REG_6_PROBE_LANG_BAYERN + "0000";
           probe_lang[7] = "0000" + SirenenSteuerung.REG_7_PROBE_LANG_BAYERN + "0000";
           probe_lang[8] = "0000" + SirenenSteuerung.REG_8_PROBE_LANG_BAYERN + "0000";
           probe_lang[9] = "0000" + SirenenSteuerung.REG_9_PROBE_LANG_BAYERN + "0000";
       }
   } 
   /**
    * Returns true when characters 4 to 11 of entries 0 to 3 equal the first four fire templates;
    * entries 4 to 9 are not compared. For example, entry 0 0000100001200000 has the middle
    * 10000120 and matches. The four middles are printed first. Each of the first four entries
    * needs at least 12 characters, or substring throws before anything is returned.
    */
   public static boolean ist_feueralarm(String[] sirenensequenz) {
       boolean feueralarm = false;
       System.out.println(sirenensequenz[0].substring(4,12));
       System.out.println(sirenensequenz[1].substring(4,12));
       System.out.println(sirenensequenz[2].substring(4,12));
       System.out.println(sirenensequenz[3].substring(4,12));
       if(       sirenensequenz[0].substring(4,12).equals(SirenenSteuerung.REG_0_FEUER_BAYERN)
              && sirenensequenz[1].substring(4,12).equals(SirenenSteuerung.REG_1_FEUER_BAYERN)
              && sirenensequenz[2].substring(4,12).equals(SirenenSteuerung.REG_2_FEUER_BAYERN)
              && sirenensequenz[3].substring(4,12).equals(SirenenSteuerung.REG_3_FEUER_BAYERN)){
           feueralarm = true;
       }
       return (feueralarm);
   }
   /**
    * Compares the first four middles with the W templates. Entry 3 must hold FFFFFFFF, because
    * REG_3_W_BAYERN is that value.
    */
   public static boolean ist_katastrophenalarm(String[] sirenensequenz) {
       boolean w = false;
       System.out.println(sirenensequenz[0].substring(4,12));
       System.out.println(sirenensequenz[1].substring(4,12));
       System.out.println(sirenensequenz[2].substring(4,12));
       System.out.println(sirenensequenz[3].substring(4,12));
       if(       sirenensequenz[0].substring(4,12).equals(SirenenSteuerung.REG_0_W_BAYERN)
              && sirenensequenz[1].substring(4,12).equals(SirenenSteuerung.REG_1_W_BAYERN)
              && sirenensequenz[2].substring(4,12).equals(SirenenSteuerung.REG_2_W_BAYERN)
              && sirenensequenz[3].substring(4,12).equals(SirenenSteuerung.REG_3_W_BAYERN)){
           w = true;
       }
       return (w);
   }
   
   /**
    * Entry 0 must match 10000600, and entries 1 to 3 must be FFFFFFFF in the middle. A sequence
    * whose entry 0 matches but which sets a second step returns false.
    */
   public static boolean ist_entwarnung(String[] sirenensequenz) {
       boolean entwarnung = false;
       System.out.println(sirenensequenz[0].substring(4,12));
       System.out.println(sirenensequenz[1].substring(4,12));
       System.out.println(sirenensequenz[2].substring(4,12));
       System.out.println(sirenensequenz[3].substring(4,12));
       if(       sirenensequenz[0].substring(4,12).equals(SirenenSteuerung.REG_0_ENTWARNUNG_BAYERN)
              && sirenensequenz[1].substring(4,12).equals(SirenenSteuerung.REG_1_ENTWARNUNG_BAYERN)
              && sirenensequenz[2].substring(4,12).equals(SirenenSteuerung.REG_2_ENTWARNUNG_BAYERN)
              && sirenensequenz[3].substring(4,12).equals(SirenenSteuerung.REG_3_ENTWARNUNG_BAYERN)){
           entwarnung = true;
       }
       return (entwarnung);
   }   
  
   /**
    * Entry 0 must match 10000048 and entries 1 to 3 must be FFFFFFFF; entries 4 to 9 are ignored.
    */
   public static boolean ist_probe_kurz(String[] sirenensequenz) {
       boolean probe = false;
       System.out.println(sirenensequenz[0].substring(4,12));
       System.out.println(sirenensequenz[1].substring(4,12));
       System.out.println(sirenensequenz[2].substring(4,12));
       System.out.println(sirenensequenz[3].substring(4,12));
       if(       sirenensequenz[0].substring(4,12).equals(SirenenSteuerung.REG_0_PROBE_KURZ_BAYERN)
              && sirenensequenz[1].substring(4,12).equals(SirenenSteuerung.REG_1_PROBE_KURZ_BAYERN)
              && sirenensequenz[2].substring(4,12).equals(SirenenSteuerung.REG_2_PROBE_KURZ_BAYERN)
              && sirenensequenz[3].substring(4,12).equals(SirenenSteuerung.REG_3_PROBE_KURZ_BAYERN)){
           probe = true;
       }
       return (probe);
   } 
   
   /**
    * Entry 0 matches the fire sequence's first entry as well, so entries 1 to 3 being FFFFFFFF is
    * what separates this check from ist_feueralarm.
    */
   public static boolean ist_probe_lang(String[] sirenensequenz) {
       boolean probe = false;
       System.out.println(sirenensequenz[0].substring(4,12));
       System.out.println(sirenensequenz[1].substring(4,12));
       System.out.println(sirenensequenz[2].substring(4,12));
       System.out.println(sirenensequenz[3].substring(4,12));
       if(       sirenensequenz[0].substring(4,12).equals(SirenenSteuerung.REG_0_PROBE_LANG_BAYERN)
              && sirenensequenz[1].substring(4,12).equals(SirenenSteuerung.REG_1_PROBE_LANG_BAYERN)
              && sirenensequenz[2].substring(4,12).equals(SirenenSteuerung.REG_2_PROBE_LANG_BAYERN)
              && sirenensequenz[3].substring(4,12).equals(SirenenSteuerung.REG_3_PROBE_LANG_BAYERN)){
           probe = true;
       }
       return (probe);
   }
   
   /**
    * Checks only the first four entries for FFFFFFFF in characters 4 to 11. A sequence produced by
    * set_sirenensequenz_empty passes, and so does one whose entries 4 to 9 hold other values.
    */
   public static boolean ist_empty(String[] sirenensequenz) {
       boolean empty = false;
       System.out.println(sirenensequenz[0].substring(4,12));
       System.out.println(sirenensequenz[1].substring(4,12));
       System.out.println(sirenensequenz[2].substring(4,12));
       System.out.println(sirenensequenz[3].substring(4,12));
       if(       sirenensequenz[0].substring(4,12).equals("FFFFFFFF")
              && sirenensequenz[1].substring(4,12).equals("FFFFFFFF")
              && sirenensequenz[2].substring(4,12).equals("FFFFFFFF")
              && sirenensequenz[3].substring(4,12).equals("FFFFFFFF")){
           empty = true;
       }
       return (empty);
   }
   
   /**
    * Writes data[0] to data[7] to registers 890 to 897, then data[8] to the configuration register
    * 898, so data needs nine entries, matching the array readStatusziel_ISSIs returns. A missing
    * reply returns true at once, so 898 is not written in that case. The 898 write has no wait and
    * no reply read after it, and the method then returns false.
    */
   public boolean writeStatusziel_ISSIs(String[] data) {
       String receivedData = "";
       boolean connectionLost = false;
       int regnr = EEREG_STATISSI_START;
       for (int i = 0; (i < EEREG_STATISSI_REGS) && !connectionLost; i++) {
           sendData("P0" + regnr + " " + data[i]);
           try {
               Thread.sleep(wait_for_answer + wait_for_answer_write);
           } catch (InterruptedException ex) {
               ex.printStackTrace();
           }
           regnr = EEREG_STATISSI_START + i + 1;
           receivedData = receiveData();
           if (receivedData.equals("keine Daten")) {
               System.out.println("Connection lost");
               connectionLost = true;
               return connectionLost;//hier wird abgebrochen, wenn keine Daten kommen
           }
           System.out.println(receivedData);
       }
       sendData("P0"+EEREG_STATISSI_CONF + " " + data[EEREG_STATISSI_REGS]);//EEREG_STATISSI_CONF aus dem letzten Element schreiben
       return connectionLost;
   }
   
}
