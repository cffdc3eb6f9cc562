/*
 * Builds a fixed-size Swing setup wizard with four pages inside one frame: welcome, licence, path
 * options, and a removable-media page with a Finish step. Each page is built the same way: four
 * reused Box containers are emptied, the title, body and button rows are refilled, they are
 * stacked in verticalBox, and verticalBox is placed at the north of the content pane.
 * displayWindow picks the page by number. Two maps go to every button listener: inputFieldsMap
 * holds the frame, the OS type and the widgets by key, and sessionValues holds the chosen paths
 * and media list. refreshSessionData and refreshUIData copy values between the two, so the values
 * can outlive widgets that are discarded when a page is rebuilt.
 */
package com.seltador.installer;

import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.HashMap;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListModel;

/**
 * The frame is the wizard itself. It owns the layout boxes and both shared maps. It exposes
 * displayWindow, the refresh methods, setComponentsForFinalizeInstallation and closeWindow to any
 * code holding a reference to it; startInstallation stores that reference in inputFieldsMap under
 * "mainWindow".
 */
public class SeltaDorInstaller extends JFrame {
	
	/**
	 * Frame size in pixels. setFrameProperties applies it, and several widget sizes are derived
	 * from it, so changing it also resizes the browse text fields, the media list and the licence
	 * pane.
	 */
	private int width = 400, height = 400 ;
	/**
	 * These four boxes are created once and reused by every page. removeAllComponentsFromBoxes
	 * empties them, then a page builder refills infoBox with the title, inputBox with the page
	 * body and buttonBox with the navigation buttons, and stacks all three in verticalBox.
	 */
	Box infoBox = Box.createHorizontalBox();
	Box inputBox = Box.createHorizontalBox();
	Box buttonBox = Box.createHorizontalBox();
	Box verticalBox = Box.createVerticalBox() ;
	/**
	 * Raw map from String keys to objects, handed to every button listener. It holds "mainWindow"
	 * (this frame), "osType", "currentWindowNo", the three path text fields and the JList under
	 * their session keys, "progress", and the three buttons of the final page. Clearing a page
	 * does not remove its widgets from here, so each key points at the most recently built widget
	 * for it.
	 */
	HashMap inputFieldsMap = new HashMap();
	/**
	 * User choices, kept apart from any widget. "installationDir", "mp3App" and "videoApp" are
	 * Strings and "permanentLoc" is an ArrayList. Defaults are filled at start, and
	 * refreshSessionData and refreshUIData keep the map in step with the widgets.
	 */
	HashMap sessionValues = new HashMap();

	/**
	 * Entry point. The optional first argument is the OS type; any further arguments are ignored.
	 */
	public static void main(String[] args) {
		String osType = "";
		// With no arguments osType stays the empty string, which startInstallation then turns into
		// "win".
		if(0 != args.length) {
			osType = args[0];
		}
		new SeltaDorInstaller().startInstallation(osType);
	}

	
	/**
	 * Sets up the wizard and shows it on page 1. The steps run in a fixed order: register frame
	 * and OS type, size the frame, install the close handler, fill session defaults, build the
	 * first page, record the page number, then make the frame visible.
	 */
	private void startInstallation(String osType) {
		
		// Null or empty falls back to "win"; any other text is kept as given. Example: no argument
		// gives "win" and wmplayer.exe for both players, while "linux" gives xmms for music and
		// xine for video.
		osType = (null != osType && !"".equals(osType))?osType:"win";
		
		// osType must be in the map before setDefaultValuesInSession runs, because the default
		// player lookups read it from here. If it were missing, get would return null,
		// "win".equals(null) is false, and the non-Windows defaults would be chosen.
		inputFieldsMap.put("mainWindow", this);
		inputFieldsMap.put("osType", osType);
		
		setFrameProperties();
	 
		// The close handler is installed before the frame is shown, so the confirmation applies
		// from the first moment the window is visible.
		addExitListener();
		
        // Filling defaults before any page exists means sessionValues holds all four keys from the
        // start, so refreshUIData can be called at any time without missing values.
        setDefaultValuesInSession();
		
        // setStartWindow is called directly rather than through displayWindow. The frame is not
        // visible yet and is laid out when setVisible runs, so no separate validate is needed
        // here.
        setStartWindow();
		
        // The page number is stored as the String "1", not an int. displayWindow takes an int, so
        // any code reading this key must convert it.
        inputFieldsMap.put("currentWindowNo","1");  //determines first window
        
        // Shown last, after size, title and the first page are in place, so the frame first
        // appears with its contents already laid out.
        setVisible(true);
    	
	}
	
	/**
	 * Rebuilds the page for windowNo 1 to 4: welcome, licence, path options, then media and
	 * finish. Any other number leaves the boxes untouched but still revalidates. The checks are
	 * independent ifs, and at most one can match.
	 */
	public void displayWindow(int windowNo) {
		
		if(1 == windowNo) { //initial installation start window
		     setStartWindow();
		}
		if(2 == windowNo) {
			 setLicenceWindow();
		}
		if(3 == windowNo) {
			 setFirstOptionWindow();
		}
		if(4 == windowNo) {
			 setSecondOptionWindow();
		}
		// The boxes' children were swapped after the frame became visible. validate lays out the
		// new components; without it they would not be arranged on screen.
		getContentPane().validate();
	}
	
	/**
	 * Replaces the default close action with a confirmation step. The frame only closes when
	 * getExitConfirmation returns true.
	 */
	private void addExitListener() {
		// Captured as a final local because, inside the anonymous WindowAdapter, this refers to
		// the adapter and not to the frame.
		final SeltaDorInstaller currentWindowRef = this;
        // With DO_NOTHING_ON_CLOSE, clicking the window's close control only fires windowClosing;
        // the frame stays up unless the handler below exits.
        setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        this.addWindowListener( new WindowAdapter() {
                                public void windowClosing(WindowEvent e) {
                                        // getExitConfirmation treats anything but YES_OPTION as
                                        // No, so closing the dialog itself keeps the wizard open.
                                        if( currentWindowRef.getExitConfirmation() ) {
                                                // Switches the close operation, releases the frame
                                                // and ends the JVM with status 0. dispose resolves
                                                // to the frame's method because WindowAdapter has
                                                // none. closeWindow repeats the same three steps.
                                                currentWindowRef.setDefaultCloseOperation( JFrame.DISPOSE_ON_CLOSE );
                                                dispose();
                                                System.exit( 0 );
                                        }
                                }
                        }
        );
	}
	
	
	/**
	 * Licence page: title, instruction text, the scrolling licence, the acceptance question, and
	 * Back, Yes and No buttons. Like every page builder it starts by emptying the boxes; otherwise
	 * the previous page's widgets would stay next to the new ones.
	 */
	public void setLicenceWindow() {
		removeAllComponentsFromBoxes();
		
		addInfoTxtToInfoBox("<html><br>&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp <font size=5>Licence Agreement</font></html>");

		addLicenceInputBoxComponent();
		
		addLicenceButtonsToButtonBox();

		// Gaps of 1 pixel between title and body and 10 pixels between body and buttons. The tall
		// licence pane takes most of the 400 pixel height.
		addHorizontalBoxesToVerticalBox(1,10);

		addVerticalBoxToFrame();
	}
	
	
	/**
	 * Path options page: three rows, each a label, a text field and a Choose button, for the
	 * installation directory, the music player and the video player, followed by Back, Next and
	 * Cancel.
	 */
	public void setFirstOptionWindow() {
		removeAllComponentsFromBoxes();
		
		addInfoTxtToInfoBox("<html><br>&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp <font size=5>Options </font></html>");

		// The fields are filled from the computed defaults, not from sessionValues. Earlier edits
		// reappear only if refreshUIData is called after this page is built.
		addFirstOptionInputBox();
		
		addFirstOptionButtonBox();
		
		addHorizontalBoxesToVerticalBox(10,50);

		addVerticalBoxToFrame();
	}
	
	/**
	 * Final page: removable-media list with Add and Remove, a closing note, a hidden progress bar,
	 * and Back, Finish and Cancel. Its buttons are registered in inputFieldsMap, and
	 * setComponentsForFinalizeInstallation depends on that.
	 */
	public void setSecondOptionWindow() {
		removeAllComponentsFromBoxes();
		
		addInfoTxtToInfoBox("<html><br>&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp <font size=5>Options </font></html>");

		addSecondOptionInputBox();
		
		addSecondOptionButtonBox();
		
		addHorizontalBoxesToVerticalBox(1,14);

		addVerticalBoxToFrame();
	}
	
	/**
	 * Body of the final page, stacked top to bottom: media prompt, list with its buttons, finish
	 * text, then the progress bar.
	 */
	private void addSecondOptionInputBox() {
		Box vb = Box.createVerticalBox();
		
		Box remHz = Box.createHorizontalBox();
		JLabel remStorageMedium = new JLabel("<html><br>&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp <font size=3> Add your CD drives, DVD drives etc</font></html>");
		remHz.add(remStorageMedium);
		vb.add(remHz);
		vb.add(Box.createVerticalStrut(2));
		// The JList is registered under "permanentLoc", the key refreshSessionData and
		// refreshUIData use for the media list.
		addPermanentLocationInputBox(vb, "permanentLoc");

		vb.add(Box.createVerticalStrut(10));
		
		Box finHz = Box.createHorizontalBox();
		JLabel  finishTxt = new JLabel("<html><br>&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp <font size=3> SeltaDor will be configured with the options you have given. <br> " +
				"&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp You can change the options using the application <br>&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp later. Press the Finish button to start the installation process.</font></html>");
		finHz.add(finishTxt); 
		vb.add(finHz);
		
		addProgressBarComponent(vb); 
        inputBox.add(vb); 
	}
	
	/**
	 * Adds a progress bar to vb, with an 18 pixel strut above it. The bar can only be reached
	 * through the "progress" key in inputFieldsMap. Each rebuild of the final page creates a new
	 * bar and replaces the entry under that key.
	 */
	private void addProgressBarComponent(Box vb) {
        Box hz = Box.createHorizontalBox(); 
		JProgressBar pg = new JProgressBar();
		// 320 by 20, set as both preferred and maximum so the horizontal Box does not stretch it.
		// This is the same width as the media list row above.
		pg.setPreferredSize(new Dimension(320, 20));
		pg.setMaximumSize(new Dimension(320, 20));
		// The bar starts hidden. Nothing in this class makes it visible, so it stays hidden until
		// code holding the "progress" entry shows it.
		pg.setVisible(false); 
		hz.add(pg);
		vb.add(Box.createVerticalStrut(18));
		vb.add(hz);
		inputFieldsMap.put("progress", pg);
	}
	
	
	/**
	 * The three paths come from the same methods that addFirstOptionInputBox uses for its fields.
	 * The session and a freshly built options page therefore agree until the user edits something.
	 */
	private void setDefaultValuesInSession() {
		sessionValues.put("installationDir", getDefaultInstallationPath());
        sessionValues.put("mp3App", getDefaultMp3AppPath());
        sessionValues.put("videoApp", getDefaultVideoAppPath());
        // Starts as an empty list rather than null, because refreshUIData calls toArray on this
        // value without a null check.
        sessionValues.put("permanentLoc", new ArrayList());
	}
	
	/**
	 * Copies current widget values into sessionValues. Each widget is looked up by its session key
	 * and skipped if absent, so calling this before any page has built it leaves the defaults in
	 * place. Cleared pages leave their widgets in the map, so the values come from the last widget
	 * built for each key, whether or not it is on screen.
	 */
	public void refreshSessionData() {
		JTextField installationDirField = (JTextField)inputFieldsMap.get("installationDir");
		JTextField mp3AppPathField = (JTextField)inputFieldsMap.get("mp3App");
		JTextField videoAppPathField =  (JTextField)inputFieldsMap.get("videoApp"); 
		JList permLoc = (JList)inputFieldsMap.get("permanentLoc");  
		
		if(null != installationDirField) {
			sessionValues.put("installationDir", installationDirField.getText());
		}
		if(null != mp3AppPathField) {
			sessionValues.put("mp3App", mp3AppPathField.getText());
		}
		if(null != videoAppPathField) {
			sessionValues.put("videoApp", videoAppPathField.getText());
		}
		
		if(null != permLoc) {
			ArrayList locList = getPermanentLocationList(permLoc);
			sessionValues.put("permanentLoc", locList);
		}
	}
	
	/**
	 * Copies the list model's items, in index order, into a new ArrayList. Later changes to the
	 * JList's model do not change the stored list. An empty model gives an empty list.
	 */
	private ArrayList getPermanentLocationList(JList permLoc) {
		ArrayList locList = new ArrayList();
		ListModel dataModel = permLoc.getModel();
		for(int i = 0; i < dataModel.getSize(); i++) {
			locList.add(dataModel.getElementAt(i));
		}	
		return locList;
	}
	
	/**
	 * Reverse of refreshSessionData: pushes sessionValues into whichever widgets are registered
	 * and skips missing ones. The casts expect Strings for the three paths and an ArrayList for
	 * "permanentLoc"; storing other types under these keys would make this method throw
	 * ClassCastException.
	 */
	public void refreshUIData() {
		String installationDir = (String) sessionValues.get("installationDir");
		String mp3AppPath = (String)sessionValues.get("mp3App");
		String videoAppPath = (String)sessionValues.get("videoApp");
		ArrayList locList = (ArrayList)sessionValues.get("permanentLoc");		
		
		JTextField installationDirField = (JTextField)inputFieldsMap.get("installationDir");
		JTextField mp3AppPathField = (JTextField)inputFieldsMap.get("mp3App");
		JTextField videoAppPathField =  (JTextField)inputFieldsMap.get("videoApp"); 
		JList permLoc = (JList)inputFieldsMap.get("permanentLoc");
		
		if(null != installationDirField) {
			installationDirField.setText(installationDir);		  
		}
		if(null != mp3AppPathField) {
			mp3AppPathField.setText(mp3AppPath);
		}
		if(null != videoAppPathField) {
			videoAppPathField.setText(videoAppPath);
		}
		
		if(null != permLoc) {
			// setListData replaces the list's model with one built over the new array that toArray
			// returns, discarding whatever the list showed before.
			permLoc.setListData(locList.toArray());
		}		
	}

	/**
	 * Builds the media list row: a scroll pane holding an initially empty JList, and beside it a
	 * panel with Add above Remove. Entries appear only through the button listeners or
	 * refreshUIData. keyPermanentLocList is the inputFieldsMap key under which the JList is
	 * registered.
	 */
	private void addPermanentLocationInputBox(Box vb, String keyPermanentLocList) {
		SeltaDorInstallerListeners buttonListener = new SeltaDorInstallerListeners();
		JList permanentLocations = new JList();
		
		JButton addPermanentLocationButton =  new JButton("Add");
		JButton removePermanentLocationButton = new JButton("Remove");
		
		// Both buttons get listeners built from the same arguments, so the names set here are what
		// tell the two buttons apart.
		setButtonNameAndActionListener(addPermanentLocationButton,"addPermanentLocationButton", buttonListener.getActionListener(inputFieldsMap, new SeltaDorInstallerAction(), sessionValues));
		setButtonNameAndActionListener(removePermanentLocationButton, "removePermanentLocationButton", buttonListener.getActionListener(inputFieldsMap, new SeltaDorInstallerAction(), sessionValues));
		

		addPermanentLocationButton.setMargin(new Insets(0,14,0,14));
		removePermanentLocationButton.setMargin(new Insets(0,2,0,2));
		
		// Both scrollbars are shown at all times, even when the list is empty or its entries are
		// short.
		JScrollPane sp = new JScrollPane(permanentLocations, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,  JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS); 
		// 400 - 177 gives a 223 by 100 pane. Adding the 7 pixel strut and the 90 pixel button
		// panel makes the row 320 pixels wide, matching the progress bar.
		sp.setMaximumSize(new Dimension(width - 177, 100));
		sp.setPreferredSize(sp.getMaximumSize());
		
		Box vbPermanentButtons = Box.createVerticalBox();
		
		vbPermanentButtons.add(Box.createVerticalStrut(15));
		vbPermanentButtons.add(addPermanentLocationButton);
		vbPermanentButtons.add(Box.createVerticalStrut(5));
		removePermanentLocationButton.setPreferredSize(new Dimension(80,40));
		vbPermanentButtons.add(removePermanentLocationButton);
		vbPermanentButtons.add(Box.createVerticalStrut(5));
		
		 
		
		JPanel p = new JPanel();
		p.setPreferredSize(sp.getMaximumSize()); 
		// JPanel's default FlowLayout ignores the "North" name, so the button column is simply
		// placed in the panel's flow.
		p.add("North", vbPermanentButtons); 
		
		
		
		Box hz = Box.createHorizontalBox(); 
		hz.add(sp);
		// This 90 by 100 size replaces the one set above and is the size in effect when the panel
		// is laid out. The maximum is set to match, so the row's BoxLayout cannot widen the panel.
		p.setPreferredSize(new Dimension(90,100));
		p.setMaximumSize(p.getPreferredSize());
		hz.add(Box.createHorizontalStrut(7));
		hz.add(p);
		vb.add(hz);
		inputFieldsMap.put(keyPermanentLocList, permanentLocations);
	}

	/**
	 * Names a button and attaches its listener. The name is stored on the button itself, so
	 * whoever handles the event can read it from the event's source component.
	 */
	private void setButtonNameAndActionListener(JButton button, String name, ActionListener listener) {
		button.setName(name);
		button.addActionListener(listener);
	}
	/**
	 * Puts the final page into its completed state: Back and Cancel are disabled, and Finish is
	 * relabelled Done and renamed "installationComplete". Precondition: the final page must have
	 * been built at least once. Before that, the three lookups return null and the first
	 * setEnabled call throws NullPointerException.
	 */
	public void setComponentsForFinalizeInstallation() {
		JButton back = (JButton) inputFieldsMap.get("setupBackButton");
		JButton finish = (JButton)inputFieldsMap.get("setupFinishButton");
		JButton cancel = (JButton)inputFieldsMap.get("setupCancelButton");
		
		back.setEnabled(false);
		cancel.setEnabled(false);
		finish.setText("Done");
		// After this the button's name is no longer "finish", so any code checking names sees the
		// new value on the next click.
		finish.setName("installationComplete");
	}
	
	/**
	 * Back, Finish and Cancel for the final page. Unlike the other pages' buttons, these are
	 * registered in inputFieldsMap. Each rebuild replaces the three entries with the new buttons.
	 */
	private void addSecondOptionButtonBox() {
		SeltaDorInstallerListeners buttonListener = new SeltaDorInstallerListeners();
		JButton back = new JButton("Back");
		JButton finishButton = new JButton("Finish");
		JButton cancelButton = new JButton("Cancel");
		inputFieldsMap.put("setupBackButton",back);
		inputFieldsMap.put("setupFinishButton",finishButton);
		inputFieldsMap.put("setupCancelButton",cancelButton);

		setButtonNameAndActionListener(back,"back", buttonListener.getActionListener(inputFieldsMap, new SeltaDorInstallerAction(), sessionValues));
		setButtonNameAndActionListener(finishButton,"finish", buttonListener.getActionListener(inputFieldsMap, new SeltaDorInstallerAction(), sessionValues));
		setButtonNameAndActionListener(cancelButton,"cancel", buttonListener.getActionListener(inputFieldsMap, new SeltaDorInstallerAction(), sessionValues));

		// Preferred sizes of 40 or 30 by 25 are below what the labels need; the margins set next
		// change the buttons' size hints as well.
		back.setPreferredSize(new Dimension(40,25));
		finishButton.setPreferredSize(new Dimension(40,25));
		cancelButton.setPreferredSize(new Dimension(30,25));

		finishButton.setMargin(new Insets(15,15,15,15));
		cancelButton.setMargin(new Insets(17,17,17,17));
		
		buttonBox.add(back);
		buttonBox.add(Box.createHorizontalStrut(7));
		buttonBox.add(finishButton);
		buttonBox.add(Box.createHorizontalStrut(7));
		buttonBox.add(cancelButton);
	}
	
	
	/**
	 * Back, Next and Cancel for the path options page. These buttons are not registered in
	 * inputFieldsMap; they are reachable only through their listeners.
	 */
	private void addFirstOptionButtonBox() {
		JButton back = new JButton("Back");
		JButton nextButton = new JButton("Next");
		JButton cancelButton = new JButton("Cancel");
		
		SeltaDorInstallerListeners buttonListener = new SeltaDorInstallerListeners();
		
		setButtonNameAndActionListener(back,"back", buttonListener.getActionListener(inputFieldsMap, new SeltaDorInstallerAction(), sessionValues));
		setButtonNameAndActionListener(nextButton,"next", buttonListener.getActionListener(inputFieldsMap, new SeltaDorInstallerAction(), sessionValues));
		setButtonNameAndActionListener(cancelButton,"cancel", buttonListener.getActionListener(inputFieldsMap, new SeltaDorInstallerAction(), sessionValues));

		back.setPreferredSize(new Dimension(40,25));
		nextButton.setPreferredSize(new Dimension(40,25));
		cancelButton.setPreferredSize(new Dimension(30,25));


		nextButton.setMargin(new Insets(15,15,15,15));
		cancelButton.setMargin(new Insets(17,17,17,17));

		buttonBox.add(back);
		buttonBox.add(Box.createHorizontalStrut(7));
		buttonBox.add(nextButton);
		buttonBox.add(Box.createHorizontalStrut(7));
		buttonBox.add(cancelButton);
	}

	/**
	 * Three browse rows, separated by 10 pixel struts. Each field is stored under its session key,
	 * so the refresh methods find it.
	 */
	private void addFirstOptionInputBox() {
		Box vb = Box.createVerticalBox();
		addBrowseComponent(vb, "<html><br>&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp <font size=3> Select Installation Directory</font></html>", getDefaultInstallationPath(), "installationDir");
		vb.add(Box.createVerticalStrut(10));
		addBrowseComponent(vb, "<html><br>&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp <font size=3> Select Application to play music</font></html>", getDefaultMp3AppPath(), "mp3App");
		vb.add(Box.createVerticalStrut(10));
		addBrowseComponent(vb, "<html><br>&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp <font size=3> Select Application to play movie files</font></html>", getDefaultVideoAppPath(), "videoApp");
		inputBox.add(vb);
	}
	
	/**
	 * Default video player by OS type: "wmplayer.exe" for "win", and "xine" for any other value,
	 * including a missing type.
	 */
	private String getDefaultVideoAppPath() {
		String osType = (String) inputFieldsMap.get("osType");
		String app = "wmplayer.exe";
		if("win".equals(osType)) {
			app = "wmplayer.exe";
		}
		else {
			app = "xine";
		}
		return app;
	}
	/**
	 * Default music player by OS type: "wmplayer.exe" for "win", and "xmms" for any other value,
	 * including a missing type.
	 */
	private String getDefaultMp3AppPath() {
		String osType = (String) inputFieldsMap.get("osType");
		String app = "wmplayer.exe";
		if("win".equals(osType)) {
			app = "wmplayer.exe";
		}
		else {
			app = "xmms";
		}
		return app;
	}

	/**
	 * The default installation directory is the JVM's working directory, read from the user.dir
	 * system property.
	 */
	private String getDefaultInstallationPath() {
		return System.getProperty("user.dir");
	}
	
	
	/**
	 * Adds one group to parentBox: the HTML label on its own line, then a text field preset to
	 * initVal and a Choose button. The button is named keyTextBox and the field is stored under
	 * keyTextBox, so the button's name equals the map key of its field.
	 */
	private void addBrowseComponent(Box parentBox, String browseTxt, String initVal, String keyTextBox) {
		Box vb = Box.createVerticalBox();
		JLabel label =  new JLabel(browseTxt);	
		Box hzTxt = Box.createHorizontalBox();
		hzTxt.add(label);
		vb.add(hzTxt);
		JTextField textBox = new JTextField();
		textBox.setText(initVal);
		// 400 - 160 gives a 240 by 25 field. Setting the maximum as well stops the horizontal Box
		// from stretching the field across the row.
		textBox.setPreferredSize(new Dimension(width - 160, 25));
		textBox.setMaximumSize(new Dimension(width - 160, 25));
		JButton button =  new JButton("Choose");
		Box hzVal = Box.createHorizontalBox();
		hzVal.add(textBox);
		hzVal.add(Box.createHorizontalStrut(3));
		hzVal.add(button);
		vb.add(hzVal);
		parentBox.add(vb);
		SeltaDorInstallerListeners buttonListener = new SeltaDorInstallerListeners();
		setButtonNameAndActionListener(button, keyTextBox, buttonListener.getActionListener(inputFieldsMap, new SeltaDorInstallerAction(), sessionValues));
		// Registering the field under keyTextBox replaces any field stored under that key by an
		// earlier build of this page.
		inputFieldsMap.put(keyTextBox, textBox);
	}
	
	/**
	 * Licence page body, top to bottom: instruction text, the licence scroll pane, and the
	 * acceptance question.
	 */
	private void addLicenceInputBoxComponent() {
		Box vb = Box.createVerticalBox();
		
		JLabel licenceUpperTxt = new JLabel("<html><br>&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp <font size=2>Please read the following Licence agreement. Use the scroll <br>&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp bar or page down key to view rest of the agreement.</font></html>");
		Box upperHz = Box.createHorizontalBox();
		upperHz.add(licenceUpperTxt);
		vb.add(upperHz); 
		vb.add(Box.createVerticalStrut(5));
		addLicenceScrollBoxToInputBox(vb);
		Box lowerHz = Box.createHorizontalBox();
		JLabel licenceLowerTxt = new JLabel("<html><br>&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp <font size=2>Do you accept the terms of the preceeding Licence <br>&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp Agreement? If you choose no the Setup window will close. To<br>&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp install SeltaDor, you must accept this agreement.</font></html>");
		vb.add(Box.createVerticalStrut(2));
		lowerHz.add(licenceLowerTxt);
		vb.add(lowerHz); 
		inputBox.add(vb);
	}
	
	/**
	 * Shows the whole licence as one HTML JLabel inside a scroll pane. HTML collapses ordinary
	 * whitespace, so line breaks come only from the <br> tags in the text.
	 */
	private void addLicenceScrollBoxToInputBox(Box vb) {
		JLabel licence = new JLabel();
		licence.setText("<html><br><font size=2> GNU GENERAL PUBLIC LICENSE<br>  Version 2, June 1991<br><br> Copyright (C) 1989, 1991 Free Software Foundation, Inc.<br>                       59 Temple Place, Suite 330, Boston, MA  02111-1307  USA<br> Everyone is permitted to copy and distribute verbatim copies<br> of this license document, but changing it is not allowed.<br><br>" +
				"\t\t\t    Preamble<br><br>  The licenses for most software are designed to take away your<br>freedom to share and change it.  By contrast, the GNU General Public<br>License is intended to guarantee your freedom to share and change free<br>software--to make sure the software is free for all its users.  This<br>General Public License applies to most of the Free Software<br>Foundation's software and to any other program whose authors commit to<br>using it.  (Some other Free Software Foundation software is covered by<br>the GNU Library General Public License instead.)  You can apply it to<br>your programs, too.<br><br>  When we speak of free software, we are referring to freedom, not<br>price.  Our General Public Licenses are designed to make sure that you<br>have the freedom to distribute copies of free software (and charge for<br>this service if you wish), that you receive source code or can get it<br>if you want it, that you can change the software or use pieces of it<br>in new free programs; and that you know you can do these things.<br><br>  To protect your rights, we need to make restrictions that forbid<br>anyone to deny you these rights or to ask you to surrender the rights.<br>These restrictions translate to certain responsibilities for you if you<br>distribute copies of the software, or if you modify it.<br><br>  For example, if you distribute copies of such a program, whether<br>gratis or for a fee, you must give the recipients all the rights that<br>you have.  You must make sure that they, too, receive or can get the<br>source code.  And you must show them these terms so they know their<br>rights.<br><br>  We protect your rights with two steps: (1) copyright the software, and<br>(2) offer you this license which gives you legal permission to copy,<br>distribute and/or modify the software.<br><br>  Also, for each author's protection and ours, we want to make certain<br>that everyone understands that there is no warranty for this free<br>software.  If the software is modified by someone else and passed on, we<br>want its recipients to know that what they have is not the original, so<br>that any problems introduced by others will not reflect on the original<br>authors' reputations.<br><br>  Finally, any free program is threatened constantly by software<br>patents.  We wish to avoid the danger that redistributors of a free<br>program will individually obtain patent licenses, in effect making the<br>program proprietary.  To prevent this, we have made it clear that any<br>patent must be licensed for everyone's free use or not licensed at all.<br><br>  The precise terms and conditions for copying, distribution and<br>modification follow.<br>\f<br>\t\t    GNU GENERAL PUBLIC LICENSE<br>   TERMS AND CONDITIONS FOR COPYING, DISTRIBUTION AND MODIFICATION<br><br>" +
				"  0. This License applies to any program or other work which contains<br>a notice placed by the copyright holder saying it may be distributed<br>under the terms of this General Public License.  The \"Program\", below,<br>refers to any such program or work, and a \"work based on the Program\"<br>means either the Program or any derivative work under copyright law:<br>that is to say, a work containing the Program or a portion of it,<br>either verbatim or with modifications and/or translated into another<br>language.  (Hereinafter, translation is included without limitation in<br>the term \"modification\".)  Each licensee is addressed as \"you\".<br><br>Activities other than copying, distribution and modification are not<br>covered by this License; they are outside its scope.  The act of<br>running the Program is not restricted, and the output from the Program<br>is covered only if its contents constitute a work based on the<br>Program (independent of having been made by running the Program).<br>Whether that is true depends on what the Program does.<br><br>" +
				"  1. You may copy and distribute verbatim copies of the Program's<br>source code as you receive it, in any medium, provided that you<br>conspicuously and appropriately publish on each copy an appropriate<br>copyright notice and disclaimer of warranty; keep intact all the<br>notices that refer to this License and to the absence of any warranty;<br>and give any other recipients of the Program a copy of this License<br>along with the Program.<br><br>You may charge a fee for the physical act of transferring a copy, and<br>you may at your option offer warranty protection in exchange for a fee.<br><br>" +
				"  2. You may modify your copy or copies of the Program or any portion<br>of it, thus forming a work based on the Program, and copy and<br>distribute such modifications or work under the terms of Section 1<br>above, provided that you also meet all of these conditions:<br><br>    a) You must cause the modified files to carry prominent notices<br>    stating that you changed the files and the date of any change.<br><br>    b) You must cause any work that you distribute or publish, that in<br>    whole or in part contains or is derived from the Program or any<br>    part thereof, to be licensed as a whole at no charge to all third<br>    parties under the terms of this License.<br><br>    c) If the modified program normally reads commands interactively<br>    when run, you must cause it, when started running for such<br>    interactive use in the most ordinary way, to print or display an<br>    announcement including an appropriate copyright notice and a<br>    notice that there is no warranty (or else, saying that you provide<br>    a warranty) and that users may redistribute the program under<br>    these conditions, and telling the user how to view a copy of this<br>    License.  (Exception: if the Program itself is interactive but<br>    does not normally print such an announcement, your work based on<br>    the Program is not required to print an announcement.)<br>\f<br>These requirements apply to the modified work as a whole.  If<br>identifiable sections of that work are not derived from the Program,<br>and can be reasonably considered independent and separate works in<br>themselves, then this License, and its terms, do not apply to those<br>sections when you distribute them as separate works.  But when you<br>distribute the same sections as part of a whole which is a work based<br>on the Program, the distribution of the whole must be on the terms of<br>this License, whose permissions for other licensees extend to the<br>entire whole, and thus to each and every part regardless of who wrote it.<br><br>Thus, it is not the intent of this section to claim rights or contest<br>your rights to work written entirely by you; rather, the intent is to<br>exercise the right to control the distribution of derivative or<br>collective works based on the Program.<br><br>In addition, mere aggregation of another work not based on the Program<br>with the Program (or with a work based on the Program) on a volume of<br>a storage or distribution medium does not bring the other work under<br>the scope of this License.<br><br>" +
				"  3. You may copy and distribute the Program (or a work based on it,<br>under Section 2) in object code or executable form under the terms of<br>Sections 1 and 2 above provided that you also do one of the following:<br><br>    a) Accompany it with the complete corresponding machine-readable<br>    source code, which must be distributed under the terms of Sections<br>    1 and 2 above on a medium customarily used for software interchange; or,<br><br>    b) Accompany it with a written offer, valid for at least three<br>    years, to give any third party, for a charge no more than your<br>    cost of physically performing source distribution, a complete<br>    machine-readable copy of the corresponding source code, to be<br>    distributed under the terms of Sections 1 and 2 above on a medium<br>    customarily used for software interchange; or,<br><br>    c) Accompany it with the information you received as to the offer<br>    to distribute corresponding source code.  (This alternative is<br>    allowed only for noncommercial distribution and only if you<br>    received the program in object code or executable form with such<br>    an offer, in accord with Subsection b above.)<br><br>The source code for a work means the preferred form of the work for<br>making modifications to it.  For an executable work, complete source<br>code means all the source code for all modules it contains, plus any<br>associated interface definition files, plus the scripts used to<br>control compilation and installation of the executable.  However, as a<br>special exception, the source code distributed need not include<br>anything that is normally distributed (in either source or binary<br>form) with the major components (compiler, kernel, and so on) of the<br>operating system on which the executable runs, unless that component<br>itself accompanies the executable.<br><br>If distribution of executable or object code is made by offering<br>access to copy from a designated place, then offering equivalent<br>access to copy the source code from the same place counts as<br>distribution of the source code, even though third parties are not<br>compelled to copy the source along with the object code.<br>" +
				"\f<br>  4. You may not copy, modify, sublicense, or distribute the Program<br>except as expressly provided under this License.  Any attempt<br>otherwise to copy, modify, sublicense or distribute the Program is<br>void, and will automatically terminate your rights under this License.<br>However, parties who have received copies, or rights, from you under<br>this License will not have their licenses terminated so long as such<br>parties remain in full compliance.<br><br>" +
				"  5. You are not required to accept this License, since you have not<br>signed it.  However, nothing else grants you permission to modify or<br>distribute the Program or its derivative works.  These actions are<br>prohibited by law if you do not accept this License.  Therefore, by<br>modifying or distributing the Program (or any work based on the<br>Program), you indicate your acceptance of this License to do so, and<br>all its terms and conditions for copying, distributing or modifying<br>the Program or works based on it.<br><br>  6. Each time you redistribute the Program (or any work based on the<br>Program), the recipient automatically receives a license from the<br>original licensor to copy, distribute or modify the Program subject to<br>these terms and conditions.  You may not impose any further<br>restrictions on the recipients' exercise of the rights granted herein.<br>You are not responsible for enforcing compliance by third parties to<br>this License.<br><br>  7. If, as a consequence of a court judgment or allegation of patent<br>infringement or for any other reason (not limited to patent issues),<br>conditions are imposed on you (whether by court order, agreement or<br>otherwise) that contradict the conditions of this License, they do not<br>excuse you from the conditions of this License.  If you cannot<br>distribute so as to satisfy simultaneously your obligations under this<br>License and any other pertinent obligations, then as a consequence you<br>may not distribute the Program at all.  For example, if a patent<br>license would not permit royalty-free redistribution of the Program by<br>all those who receive copies directly or indirectly through you, then<br>the only way you could satisfy both it and this License would be to<br>refrain entirely from distribution of the Program.<br><br>If any portion of this section is held invalid or unenforceable under<br>any particular circumstance, the balance of the section is intended to<br>apply and the section as a whole is intended to apply in other<br>circumstances.<br><br>It is not the purpose of this section to induce you to infringe any<br>patents or other property right claims or to contest validity of any<br>such claims; this section has the sole purpose of protecting the<br>integrity of the free software distribution system, which is<br>implemented by public license practices.  Many people have made<br>generous contributions to the wide range of software distributed<br>through that system in reliance on consistent application of that<br>system; it is up to the author/donor to decide if he or she is willing<br>to distribute software through any other system and a licensee cannot<br>impose that choice.<br><br>This section is intended to make thoroughly clear what is believed to<br>be a consequence of the rest of this License.<br>" +
				"\f<br>  8. If the distribution and/or use of the Program is restricted in<br>certain countries either by patents or by copyrighted interfaces, the<br>original copyright holder who places the Program under this License<br>may add an explicit geographical distribution limitation excluding<br>those countries, so that distribution is permitted only in or among<br>countries not thus excluded.  In such case, this License incorporates<br>the limitation as if written in the body of this License.<br><br>" +
				"  9. The Free Software Foundation may publish revised and/or new versions<br>of the General Public License from time to time.  Such new versions will<br>be similar in spirit to the present version, but may differ in detail to<br>address new problems or concerns.<br><br>Each version is given a distinguishing version number.  If the Program<br>specifies a version number of this License which applies to it and \"any<br>later version\", you have the option of following the terms and conditions<br>either of that version or of any later version published by the Free<br>Software Foundation.  If the Program does not specify a version number of<br>this License, you may choose any version ever published by the Free Software<br>Foundation.<br><br>  10. If you wish to incorporate parts of the Program into other free<br>programs whose distribution conditions are different, write to the author<br>to ask for permission.  For software which is copyrighted by the Free<br>Software Foundation, write to the Free Software Foundation; we sometimes<br>make exceptions for this.  Our decision will be guided by the two goals<br>of preserving the free status of all derivatives of our free software and<br>of promoting the sharing and reuse of software generally.<br><br>" +
				"\t\t\t    NO WARRANTY<br><br>  " +
				"11. BECAUSE THE PROGRAM IS LICENSED FREE OF CHARGE, THERE IS NO WARRANTY<br>FOR THE PROGRAM, TO THE EXTENT PERMITTED BY APPLICABLE LAW.  EXCEPT WHEN<br>OTHERWISE STATED IN WRITING THE COPYRIGHT HOLDERS AND/OR OTHER PARTIES<br>PROVIDE THE PROGRAM \"AS IS\" WITHOUT WARRANTY OF ANY KIND, EITHER EXPRESSED<br>OR IMPLIED, INCLUDING, BUT NOT LIMITED TO, THE IMPLIED WARRANTIES OF<br>MERCHANTABILITY AND FITNESS FOR A PARTICULAR PURPOSE.  THE ENTIRE RISK AS<br>TO THE QUALITY AND PERFORMANCE OF THE PROGRAM IS WITH YOU.  SHOULD THE<br>PROGRAM PROVE DEFECTIVE, YOU ASSUME THE COST OF ALL NECESSARY SERVICING,<br>REPAIR OR CORRECTION.<br><br>" +
				"  12. IN NO EVENT UNLESS REQUIRED BY APPLICABLE LAW OR AGREED TO IN WRITING<br>WILL ANY COPYRIGHT HOLDER, OR ANY OTHER PARTY WHO MAY MODIFY AND/OR<br>REDISTRIBUTE THE PROGRAM AS PERMITTED ABOVE, BE LIABLE TO YOU FOR DAMAGES,<br>INCLUDING ANY GENERAL, SPECIAL, INCIDENTAL OR CONSEQUENTIAL DAMAGES ARISING<br>OUT OF THE USE OR INABILITY TO USE THE PROGRAM (INCLUDING BUT NOT LIMITED<br>TO LOSS OF DATA OR DATA BEING RENDERED INACCURATE OR LOSSES SUSTAINED BY<br>YOU OR THIRD PARTIES OR A FAILURE OF THE PROGRAM TO OPERATE WITH ANY OTHER<br>PROGRAMS), EVEN IF SUCH HOLDER OR OTHER PARTY HAS BEEN ADVISED OF THE<br>POSSIBILITY OF SUCH DAMAGES.<br><br>" +
				".<br> </font></html>");
		Box hz = Box.createHorizontalBox();
		hz.add(Box.createHorizontalStrut(5));
		JScrollPane sp = new JScrollPane(licence);
		licence.setAutoscrolls(true);
		// Preferred size is 325 by 153 (400 - 75, and 400 / 3 + 20 with integer division). The
		// maximum below is 315 by 250 (400 - 85, and 400 / 2 + 50).
		sp.setPreferredSize(new Dimension(width - 75, height/3 + 20));
		sp.setWheelScrollingEnabled(true);
		sp.setMaximumSize(new Dimension(width - 85, height/2 + 50));
		hz.add(sp);
		// A Swing component can have only one parent, so vb is the container that finally holds
		// the scroll pane.
		vb.add(sp); 
	}
	
	
	/**
	 * Back, Yes and No for the licence page. Yes is named "next" and No is named "cancel", the
	 * same names used by the forward and cancel buttons on the other pages.
	 */
	private void addLicenceButtonsToButtonBox() {
		JButton backToStartWindow = new JButton("Back");
		JButton yesButton = new JButton("Yes");
		JButton noButton = new JButton("No");
		
		SeltaDorInstallerListeners buttonListener = new SeltaDorInstallerListeners();
		
		setButtonNameAndActionListener(backToStartWindow, "back", buttonListener.getActionListener(inputFieldsMap, new SeltaDorInstallerAction(), sessionValues));
		setButtonNameAndActionListener(yesButton, "next", buttonListener.getActionListener(inputFieldsMap, new SeltaDorInstallerAction(), sessionValues));
		setButtonNameAndActionListener(noButton, "cancel", buttonListener.getActionListener(inputFieldsMap, new SeltaDorInstallerAction(), sessionValues));


		backToStartWindow.setPreferredSize(new Dimension(40,25));
		yesButton.setPreferredSize(new Dimension(40,25));
		noButton.setPreferredSize(new Dimension(40,25));


		yesButton.setMargin(new Insets(15,15,15,15));
		noButton.setMargin(new Insets(20,20,20,20));

		buttonBox.add(backToStartWindow);
		buttonBox.add(Box.createHorizontalStrut(7));
		buttonBox.add(yesButton);
		buttonBox.add(Box.createHorizontalStrut(7));
		buttonBox.add(noButton);
	}

	
	/**
	 * Welcome page: title, a short introduction, then Next and Cancel. The 170 pixel gap below the
	 * introduction places the buttons low in the frame.
	 */
	private void setStartWindow() {
		
		removeAllComponentsFromBoxes();
		
		addInfoTxtToInfoBox("<html><br>&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp <font size=5>Welcome to SeltaDor Setup Wizard</font></html>");

		addStartWindowTextToInputBox();
		
		addStartWindowButtonsToButtonBox();

		addHorizontalBoxesToVerticalBox(1,170); 

		addVerticalBoxToFrame();
	}
	

	/**
	 * Only Next and Cancel here; page 1 has no Back button.
	 */
	private void addStartWindowButtonsToButtonBox() {
		JButton nextButton = new JButton("Next");
		JButton cancelButton = new JButton("Cancel");
		
		SeltaDorInstallerListeners buttonListener = new SeltaDorInstallerListeners();
		
		setButtonNameAndActionListener(nextButton, "next", buttonListener.getActionListener(inputFieldsMap, new SeltaDorInstallerAction(), sessionValues));
		setButtonNameAndActionListener(cancelButton, "cancel", buttonListener.getActionListener(inputFieldsMap, new SeltaDorInstallerAction(), sessionValues));


		nextButton.setPreferredSize(new Dimension(30,25));
		cancelButton.setPreferredSize(new Dimension(30,25));

		buttonBox.add(nextButton);
		buttonBox.add(Box.createHorizontalStrut(7));
		buttonBox.add(cancelButton);
	}

	/**
	 * The welcome text is a single HTML label added directly to inputBox, without the inner
	 * vertical box that the other pages use.
	 */
	private void addStartWindowTextToInputBox() {
		
		JLabel startWindowInfo = new JLabel("<html><br>&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp <font size=3>This will install SeltaDor - Mutltimedia Catalog Application on<br>&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp  your computer. <br><br> &nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp Click Next to continue, or Cancel to exit Setup</font></html>");
		inputBox.add(startWindowInfo);
	}
	
	/**
	 * Title label of 400 by 40 (width by height / 10), the same on every page.
	 */
	private void addInfoTxtToInfoBox(String text) {
		JLabel infoLabel =  new JLabel("");
		infoLabel.setText(text);
		infoLabel.setPreferredSize(new Dimension(width, height / 10));
		infoBox.add(infoLabel);
	}

	/**
	 * The content pane's BorderLayout puts verticalBox at the north. Re-adding the same box on
	 * later pages does not create duplicates, because Swing first removes a component from its
	 * current parent.
	 */
	private void addVerticalBoxToFrame() {
		getContentPane().add("North",verticalBox);
	}

	/**
	 * Size comes from the width and height fields. The frame is not resizable, so the pixel sizes
	 * derived from those fields stay valid.
	 */
	private void setFrameProperties() {
		setSize(width,height);
        setTitle("SeltaDor Setup Wizard");
        setResizable(false);
	}

	/**
	 * Stacks title, body and buttons with gap1 and gap2 pixel struts between them. BoxLayout
	 * ignores the "North" names, so the call order alone sets the vertical order. The pages use 1
	 * and 170 (welcome), 1 and 10 (licence), 10 and 50 (options) and 1 and 14 (final).
	 */
	private void addHorizontalBoxesToVerticalBox(int gap1, int gap2) {
		verticalBox.add("North", infoBox);
        verticalBox.add(Box.createVerticalStrut(gap1));
        verticalBox.add("North", inputBox);
        verticalBox.add(Box.createVerticalStrut(gap2));
        verticalBox.add("North",buttonBox);
	}

	/**
	 * Empties all four boxes so the next page starts from nothing. Widget entries in
	 * inputFieldsMap are left untouched.
	 */
	private void removeAllComponentsFromBoxes() {
		infoBox.removeAll();
		inputBox.removeAll();
		buttonBox.removeAll();
		verticalBox.removeAll();
	}
	
	/**
	 * Returns true only for an explicit Yes. No and a dismissed dialog both return false.
	 */
	private boolean getExitConfirmation() {
		// YES_NO_OPTION offers only Yes and No. Closing the dialog returns CLOSED_OPTION, which
		// the check below treats like No.
		int option = JOptionPane.showConfirmDialog(this, "Are you sure you want to exit the setup wizard?", "SeltaDor Setup", JOptionPane.YES_NO_OPTION);
		boolean confirmed = false;
		if(JOptionPane.YES_OPTION == option) {
			confirmed = true;
		}
		return confirmed;
	}
	
	/**
	 * Ends the program. When confirmationRequired is true it asks first, and a No or a dismissed
	 * dialog returns without doing anything; when false it exits at once. It is package-private,
	 * so it can only be called from within the class or its package.
	 */
	void closeWindow(boolean confirmationRequired) {
		boolean exit = true;
		if(confirmationRequired) {
			exit = getExitConfirmation();
		}
		if(exit) {
			// Same shutdown order as the window-closing handler: set the close operation, dispose
			// the frame, then end the JVM with status 0.
			setDefaultCloseOperation( JFrame.DISPOSE_ON_CLOSE );
			dispose();
			System.exit( 0 );
		}
	}

}
