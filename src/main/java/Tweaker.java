/*
 * Runs a MIDlet that shows phone tweak texts grouped by manufacturer, alongside a banner ad. On
 * start it picks an ad size tier from the screen width, applies a theme and loads the ad. A null
 * ad result is treated as having no connection: an error dialog is shown and the app exits;
 * otherwise the disclaimer and the main menu appear. The menu buttons and soft commands share
 * Caption fields, which actionPerformed matches by identity to open a text screen, click the ad,
 * go back, exit or show the about dialog. The ad state loaded once by Banner is reused each time
 * the menu is rebuilt.
 */
import java.io.DataInputStream;
import java.io.IOException;

import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

/**
 * Entry point of the application.
 */
public class Tweaker extends MIDlet implements ActionHandler {
	//Exit and Back buttons
	private Caption exitCmd = new Caption("Exit"); //Exit button...
	/**
	 * The Back command is shared by every info screen, and actionPerformed answers it by
	 * rebuilding the main menu.
	 */
	private Caption backCmd = new Caption("Back"); //Back button...
	
	//Manufacturer buttons
	private Caption alcatelCmd = new Caption("Alcatel");
	private Caption samsungCmd = new Caption("Samsung");
	private Caption nokiaCmd = new Caption("Nokia");
	private Caption benqCmd = new Caption("Benq-Siemens");
	private Caption motorolaCmd = new Caption("Motorola");
	private Caption independentCmd = new Caption("Phone Independent"); 
	private Caption lgCmd = new Caption("LG");
	private Caption chinaCmd = new Caption("China and other phones");
	private Caption sonyCmd = new Caption("Sony Ericsson");
	private Caption aboutCmd = new Caption("About"); //About application button...

	//Variables needed for Banner
	private int sizeTier;
	/**
	 * Kept after Banner so that later commands can call it: actionPerformed uses it for ad clicks
	 * and destroyApp uses it to stop loading.
	 */
	private AdLoader adLoader;
	private AdContent adContent;
	private Caption clickAdCmd = new Caption("Click ad");
	private AdImage adImage;
	private String adText;
	private int screenWidth;
	  
	/**
	 * Must run after startApp has set sizeTier, because the loader is built with that tier. It
	 * leaves adImage or adText set, and the menu later reads both.
	 */
	public void Banner() {
		//Initiate ad loader...
		adLoader = new AdLoader(61462, sizeTier, this);
		adContent = adLoader.loadAd();
		if(adContent != null){
			if(adContent.getContent() != null){
				// Only the type "image" is treated as an Image; any other type is cast to String,
				// so adImage stays null for text ads.
				if(adContent.getType().equals("image"))
					adImage = AdImage.create((Image)adContent.getContent());
				else
					//Text
					adText = (String)adContent.getContent(); 
			}      
		}
	}
	
	//Do I have internet? No? Show this dialog....
	public void nointernet(){
		TextPanel p;
		// Non-editable, so the dialog only displays the message.
		p = new TextPanel(1, 5, 0);
		p.setEditable(false);
		p.setText("No internet connection avilable");
		Dialog dialog;
		dialog = new Dialog("Error");
	    dialog.setStyle(new Style());     
	    dialog.setFont(Fonts.create(500));	  
	    dialog.add("Center", p);
	    dialog.setDialogType(0);
	    //Show the dialog for 5000 ms.
	    dialog.setTimeout(5000L);
	    dialog.show();
	    }

	
	//Info dialog...
	public void info(String title, String fileName) {
		// Opens a read-only screen whose text comes from a bundled resource named after fileName.
		// For example, "nokia" is read from "/nokia.txt". Back returns to the main menu.
		Screen screen;
		// create Screen
		screen = new Screen(title);	
		// set style
		screen.setStyle(new Style());
		// set font
		screen.setFont(Fonts.create(1000));
		//Read from file
		TextPanel p; 
		p = new TextPanel(getText("/" + fileName + ".txt")); 
		p.setEditable(false);
		screen.add("Center", p);
	    // set buttons
		screen.addCommand(backCmd);
		// set action listener
		screen.setHandler(this);
		// show our screen
		screen.show();	  
	}
	
	//Disclaimer dialog
	public void help() {
		Caption okCmd = new Caption("Ok"); //Ok button...
		TextPanel p;
		p = new TextPanel(1, 5, 0);
		p.setEditable(false);
		p.setText("The author presents this information as-is without any warranty, including suitability for intended purpose. The author is not responsible for damages resulting by the use of the information, incidental or otherwise. By utilizing this information, you take full liability for any damages caused by your use of this information!");
		Dialog dialog;
		dialog = new Dialog("Warning!");
	    dialog.setStyle(new Style());     
	    dialog.setFont(Fonts.create(1000));	  
	    dialog.add("Center", p);
	    dialog.setDialogType(0);
	    dialog.addCommand(okCmd);
	    // Unlike the no-internet dialog, no timeout is set, so it stays up until closed.
	    dialog.show(10, 10, 10, 10, true);
	    }
	
	
	
	  //Loads the text from resource files...
	  private String getText(String path){
		    // Reads the resource one byte at a time and turns each byte into one char. Bytes below
		    // 192 are kept unchanged, so the text is read as a single-byte encoding.
		    DataInputStream in = new DataInputStream(getClass().getResourceAsStream(path));
		    StringBuffer sb = new StringBuffer();
		    try {
		    	int c = 0;
		        while((c = in.read())!= -1){
		        	//Map single-byte Cyrillic (0xC0-0xFF) to the Unicode Cyrillic block
		        	if (c >= 192 && c <= 255){
		        		// Adding 848 moves the range 192..255 onto 1040..1103. For example, byte
		        		// 192 becomes char 1040 (U+0410), the start of the Cyrillic block.
		        		c = c + 848;
		        	}
		        sb.append((char)c);
		                }
		        in.close();
		            }
		        catch(Exception e){
		        	// Any read error is only logged, and whatever text was read before it is still
		        	// returned.
		        	System.err.println("ERROR in getText() "+e); }
		    return sb.toString();
	  }
	//The main screen 
	public void firstform() {
		//Manufacturer buttons
		Button alcatelButton = new Button(alcatelCmd);
		Button samsungButton = new Button(samsungCmd);
		Button nokiaButton = new Button(nokiaCmd);
		Button benqButton = new Button(benqCmd);
		Button motorolaButton = new Button(motorolaCmd);
		Button independentButton = new Button(independentCmd);
		Button lgButton = new Button(lgCmd);
		Button chinaButton = new Button(chinaCmd);
		Button sonyButton = new Button(sonyCmd);
		
		alcatelButton.setAlignment(4);
		samsungButton.setAlignment(4);
		nokiaButton.setAlignment(4);
		benqButton.setAlignment(4);
		motorolaButton.setAlignment(4);
		independentButton.setAlignment(4);
		lgButton.setAlignment(4);
		chinaButton.setAlignment(4);
		sonyButton.setAlignment(4);

		Screen screen;
			// create Screen
			screen = new Screen("Mobile Tweaker Pro");	
			// set layout
			screen.setLayout(new Layout(2));
			// set font
			screen.setFont(Fonts.create(1000));
			  // Relies on startApp reaching this only when adContent is non-null. The ad button
			  // and the Click ad command are added only when the ad has content.
			  if (adContent.getContent() != null){
			    			        // Create the clickable button
			        			Button adbutton = new Button(clickAdCmd);
			        			// Set the icon and text
			        			adbutton.setIcon(adImage);
			        			adbutton.setText(adText);
			        			adbutton.setAlignment(4);
			        			// Add to the main screen
			        			screen.add(adbutton);
			        			screen.addCommand(clickAdCmd);
			        			}
			// Add the manufacturer buttons.
			screen.add(alcatelButton);
			screen.add(benqButton);
			screen.add(chinaButton);
			screen.add(lgButton);
			screen.add(motorolaButton);
			screen.add(nokiaButton);
			screen.add(samsungButton);
			screen.add(sonyButton);
			screen.add(independentButton);
		    // set buttons
			screen.addCommand(exitCmd);
			screen.addCommand(aboutCmd);
			// set action listener
			screen.setHandler(this);
			// show our screen
			screen.show();	  
	}
	
	public void startApp() {
		Platform.init(this);
		screenWidth = Platform.getInstance().getWidth();
		// Tier thresholds are checked in rising order, so the last one passed wins. For example,
		// width 240 passes 119, 167 and 215 but not 299, which gives tier 3.
		sizeTier = 2;
		if (screenWidth > 119)
			sizeTier = 1;
		if (screenWidth > 167)
			sizeTier = 2;
		if (screenWidth > 215)
			sizeTier = 3;
		if (screenWidth > 299)
			sizeTier = 4;
	    try {
	      ResourceLoader resourceLoader = ResourceLoader.open("/green.res");
	      // Applies the first theme listed in the resource file. An IOException is ignored and
	      // start-up continues without the theme.
	      Theme.getInstance().apply(resourceLoader.getTheme(resourceLoader.getNames()[0]));
	    } catch (IOException e) {
	    }
		//This will load the banner BUT don't show it...
		Banner();
		  // A null result from loadAd is treated as no connection, so the app shuts down right
		  // after showing the error dialog.
		  if (adContent == null) {
		      nointernet();
		      destroyApp(false);
		      notifyDestroyed();
		    } else {
		    	// The disclaimer is shown first, then the main menu.
		    	help();
		    	firstform();
		    }
	  }
	  
	  public void pauseApp() 
	  	  {
	}

	  
	  public void destroyApp(boolean unconditional) {
		  try {
		        // Any exception from stop is swallowed so that shutdown can go on.
		        adLoader.stop();
		      } catch (Exception e2) {
		      }
		    }

	  public void actionPerformed(ActionEvent e){
		    // Each check compares references with the Caption fields, so only the exact objects
		    // created here match. The checks are independent ifs, and a caption can match at most
		    // one of them.
		    Caption v = e.getCaption();
		      if (v == exitCmd){
		          destroyApp(false);
		          notifyDestroyed();
		        }
		      if(v == clickAdCmd)
		    	  adLoader.click();
		      if(v == backCmd)
		    	  firstform();
		      if(v == alcatelCmd)
		    	  info("Alcatel", "alcatel");
		      if(v == samsungCmd)
		    	  info("Samsung", "samsung");
		      if(v == nokiaCmd)
		    	  info("Nokia", "nokia");
		      if(v == motorolaCmd)
		    	  info("Motorola", "motorola");
		      if(v == lgCmd)
		    	  info("LG", "lg");
		      if(v == benqCmd)
		    	  info("Benq-Siemens", "benq");
		      // The phone-independent entry reads the resource "/gsm.txt".
		      if(v == independentCmd)
		    	  info("Phone Independent", "gsm");
		      if(v == sonyCmd)
		    	  info("Sony Ericsson", "sony");
		      if(v == chinaCmd)
		    	  info("China and other phones", "china");
		      // Shows author contact details in a dialog that closes after 5000 ms.
		      if(v == aboutCmd){
		    	  TextPanel p;
				  p = new TextPanel(1, 5, 0);
				  p.setEditable(false);
				  p.setText("Author:\nAlex Sample.\nsample-tweaks.example\nalex.sample@mail.example");
				  Dialog dialog;
				  dialog = new Dialog("About");
				  dialog.setStyle(new Style());     
				  dialog.setFont(Fonts.create(1000));	  
				  dialog.add("Center", p);
				  dialog.setDialogType(0);
				  dialog.setTimeout(5000L);
				  dialog.show(10, 10, 10, 10, true);
			  }
	}

}
