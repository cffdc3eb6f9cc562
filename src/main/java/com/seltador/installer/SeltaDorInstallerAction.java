/*
 * Handles every button press of the setup wizard. actionPerformed first copies the screen's values
 * into the session, then matches the button's name and calls one private handler. The two maps
 * hold all shared state: inputFields has the main window, widgets, osType and the current page
 * number as a string, and sessionValues has the user's choices such as installationDir, mp3App,
 * videoApp and the permanentLoc list. Page buttons change the page number and redisplay, and
 * chooser buttons store a picked path and refresh the screen. Finish checks the target, creates
 * <installationDir>/SeltaDor and hands the copying to InstallerThread, which reports progress and
 * then switches the window to its final state.
 */
package com.seltador.installer;

import com.seltador.common.SeltaDorConfigureOptions;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.HashMap;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JProgressBar;

/**
 * Holds no fields; each handler reads what it needs from the two maps passed in, so one instance
 * can serve every button.
 */
public class SeltaDorInstallerAction implements SeltaDorActionInterface
{
	/* 
	 * This method will take action based on which button you press.
	 * All UI fields could  referenced with inputFields 
	 */ 
	
	public void actionPerformed(ActionEvent ev, 
								HashMap inputFields, HashMap sessionValues)
	{
		// first get the component which generated the event
		JButton source = (JButton)ev.getSource();
		
		// Get the name of the source component
		String buttonPressed = source.getName();
		
		// every action starts from what is on the screen, typed or chosen
		SeltaDorInstaller mainWindow = (SeltaDorInstaller)inputFields.get("mainWindow");
		mainWindow.refreshSessionData();

		// The names are tested with separate ifs, but a button has one name, so at most one
		// handler runs; an unknown or null name runs none.
		if("next".equals(buttonPressed))
		{
			showNextWindow(inputFields);
		}
		if("back".equals(buttonPressed))
		{
			showPreviousWindow(inputFields);
		}
		
		if("cancel".equals(buttonPressed))
		{
			exitSetup(inputFields);
		}
		
		if("installationDir".equals(buttonPressed))
		{
			setInstallationDir(inputFields,sessionValues);
		}
		
		if("mp3App".equals(buttonPressed))
		{
			setMp3AppPath(inputFields,sessionValues);
		}
		
		if("videoApp".equals(buttonPressed))
		{
			setVideoAppPath(inputFields,sessionValues);
		}
		if("addPermanentLocationButton".equals(buttonPressed))
		{
			addPermanentLocation(inputFields,sessionValues);
		}
		
		if("removePermanentLocationButton".equals(buttonPressed))
		{
			removePermanentLocation(inputFields,sessionValues);
		}
		if("finish".equals(buttonPressed))
		{
			installApp(inputFields,sessionValues);
		}
		if("installationComplete".equals(buttonPressed))
		{
			installationComplete(inputFields,sessionValues);
		}
	}
	
	/**
	 * The hint names seltador.bat when osType is "win" and seltador.sh for any other value,
	 * including null, and then the window is closed with false.
	 */
	private void installationComplete(HashMap inputFields,HashMap sessionValues)
	{
		SeltaDorInstaller mainWindow = 
			(SeltaDorInstaller)inputFields.get("mainWindow");
		String osType = (String)inputFields.get("osType");
		String exeFile = "seltador.sh";
		if("win".equals(osType))
		{
			exeFile = "seltador.bat";
		}
		
		JOptionPane.showMessageDialog(mainWindow,
				"Run "+exeFile+" in the installation " +
				"directory to start the application", 
				"SeltaDor Setup Wizard",JOptionPane.INFORMATION_MESSAGE);
		
		
		mainWindow.closeWindow(false);
	}
	
	private void installApp(HashMap inputFields,HashMap sessionValues)
	{
		SeltaDorInstaller mainWindow = 
				(SeltaDorInstaller)inputFields.get("mainWindow");
		String installationLoc = (String)sessionValues.get("installationDir");
		String seltadorDirLoc = installationLoc+File.separator+"SeltaDor";
		
		
		// The SeltaDor folder must not exist yet, as a file or as a directory; for installationDir
		// /opt on a system whose separator is /, the target is /opt/SeltaDor, and if that path
		// exists only the error dialog is shown.
		if(installationDirAlreadyExist(seltadorDirLoc))
		{
			JOptionPane.showMessageDialog(mainWindow,"Installation Directory "+
					seltadorDirLoc+" already exist", 
					"SeltaDor Setup Wizard",JOptionPane.ERROR_MESSAGE);
			return;
		}
		else
		{
			startInstallation(inputFields,sessionValues);
		}
	}
	
	private void startInstallation(HashMap inputFields,HashMap sessionValues)
	{
		SeltaDorInstaller mainWindow = 
				(SeltaDorInstaller)inputFields.get("mainWindow");
		JProgressBar pg = (JProgressBar)inputFields.get("progress");
		
		// Steps run from 1 to 12; the worker sets 2 through 9 and then 12, and the painted string
		// shows the current step text.
		pg.setMinimum(1);
		pg.setMaximum(12);
		
		pg.setStringPainted(true);
		pg.setVisible(true);
		// validate lays out the window again so the bar that was just made visible takes its
		// place.
		mainWindow.validate();
	
		String installationLoc = (String)sessionValues.get("installationDir");
		String seltadorDirLoc = installationLoc+File.separator+"SeltaDor";
		
		// The root folder is made here, before any worker starts, so a failure is reported at
		// once; after the existence check, a false result from mkdirs means creation failed.
		if(!makeDir(seltadorDirLoc))
		{
			JOptionPane.showMessageDialog(mainWindow,"Cannot create "+
					seltadorDirLoc,"SeltaDor Setup Wizard",JOptionPane.ERROR_MESSAGE);
		}
		else
		{
			// Copying runs on a separate thread, so this handler returns at once and the window
			// keeps responding while the bar advances.
			InstallerThread install = new InstallerThread(inputFields,sessionValues);
			install.start();
		}
		
		
	}
	
	/**
	 * Worker that fills the new SeltaDor directory from folders next to the installer's working
	 * directory (user.dir).
	 */
	class InstallerThread extends Thread
	{
		/**
		 * The worker holds the same map instances the wizard uses, not copies.
		 */
		HashMap inputFields = null;
		HashMap sessionValues = null;
		InstallerThread(HashMap inputFields,HashMap sessionValues)
		{
			this.inputFields = inputFields;
			this.sessionValues = sessionValues;
		}
		
	    public void run() 
	    {
	    	startInstallation();
	    }
	    private void startInstallation()
		{
			JProgressBar pg = (JProgressBar)inputFields.get("progress");
			
			String mp3AppPath = (String)sessionValues.get("mp3App");
			String videoAppPath = (String)sessionValues.get("videoApp");
			ArrayList locList = (ArrayList)sessionValues.get("permanentLoc");
			
			String installationLoc = (String)sessionValues.get("installationDir");
			String seltadorDirLoc = installationLoc+File.separator+"SeltaDor";
			
			
			// Every source path is built from the working directory, so the installer must start
			// from the folder that holds config, ScreenShots, lib and the startup files.
			String currentDir = System.getProperty("user.dir");
			
			pg.setValue(2);
			String osType = (String)inputFields.get("osType");
			
			// The config file is written first, and SeltaDorConfigureOptions makes the config
			// directory for it. The makeDir call that follows then returns false, and that result
			// is ignored.
			SeltaDorConfigureOptions configureOptions = 
				new SeltaDorConfigureOptions(osType,seltadorDirLoc);
			
			configureOptions.writeConfigFileForSetupWizard(mp3AppPath,videoAppPath,locList);

			
			pg.setString("Creating Config Directory");
			pg.setValue(3);
			
			makeDir(seltadorDirLoc+File.separator+"config");
			
			makeDir(seltadorDirLoc+File.separator+"ScreenShots");
			
			pg.setString("Copying Config Files");
			pg.setValue(4);
			
			// copyDirectory needs its destination to exist, which is why each makeDir comes before
			// its copy; a missing source folder copies nothing and raises no error.
			copyDirectory(new File(currentDir+File.separator+"config"),
					new File(seltadorDirLoc+File.separator+"config"));
			
			copyDirectory(new File(currentDir+File.separator+"ScreenShots"),
					new File(seltadorDirLoc+File.separator+"ScreenShots"));
			
			
			pg.setString("Creating lib Directory");
			pg.setValue(5);
			
			makeDir(seltadorDirLoc+File.separator+"lib");
			
			pg.setString("Copying lib Files");
			pg.setValue(6);
			
			copyDirectory(new File(currentDir+File.separator+"lib"),
					new File(seltadorDirLoc+File.separator+"lib"));
			
			pg.setString("Copying main lib");
			pg.setValue(7);
			
			// SeltaDorGui.jar goes to the installation root rather than to lib, because
			// copyDirectory skips it.
			copyFile(currentDir+File.separator+"lib"+File.separator+"SeltaDorGui.jar"
					,seltadorDirLoc+File.separator+"SeltaDorGui.jar");

			
			pg.setString("Copying startup and help files");
			pg.setValue(8);
			
			// Both start scripts are copied whatever osType is; installationComplete only picks
			// which one to name.
			copyFile(currentDir+File.separator+"seltador.bat"
					,seltadorDirLoc+File.separator+"seltador.bat");

			copyFile(currentDir+File.separator+"seltador.sh"
					,seltadorDirLoc+File.separator+"seltador.sh");

			copyFile(currentDir+File.separator+"help.html"
					,seltadorDirLoc+File.separator+"help.html");

			copyFile(currentDir+File.separator+"Copying.txt"
					,seltadorDirLoc+File.separator+"Copying.txt");
			
			// Step 9 only changes the label, since the config file was written at the start, and
			// the bar then goes straight to 12.
			pg.setString("Writing Configuration Files");
			pg.setValue(9);
			
			
			pg.setString("Installation Complete");
			pg.setValue(12);
			// Reached once every copy has returned, whether or not each one succeeded, because
			// copyFile reports nothing back.
			setComponentsAfterSetup(inputFields);
		}
	}


	/**
	 * Recursively copies the contents of srcDir into destDir, which must already exist.
	 * Subdirectories are created with mkdirs before recursing. Files named SeltaDorGui.jar are
	 * skipped at any depth.
	 */
	private void copyDirectory(File srcDir,File destDir)
	{
		// listFiles returns null when srcDir is missing or is not a directory, and in that case
		// destDir stays empty instead of the call failing.
		File[] fileList = srcDir.listFiles();
		if(null != fileList)
		{
			for(int i=0;i<fileList.length;i++)
			{
				File f = fileList[i];
				if(f.isDirectory())
				{
					// For a source subfolder named ext, this builds destDir/ext, creates it and
					// recurses into the pair, so the tree keeps its shape.
					File destFile = new File(destDir+File.separator+f.getName());
					destFile.mkdirs();
					copyDirectory(f,destFile);					
				}
				else
				{
					// the main jar is copied separately into the installation root
					if(!"SeltaDorGui.jar".equals(f.getName()))
						copyFile(f.getAbsolutePath()
							,destDir.getAbsolutePath()+File.separator+f.getName());
				}
			}
		}
	}
	/**
	 * Failures are printed and otherwise swallowed, so the caller never learns that a copy failed.
	 * Both channels are closed whether the copy succeeds or fails.
	 */
	private void copyFile(String srcFileLoc,String destFileLoc)
	{
		// FileOutputStream creates the destination or truncates an existing one, so a target
		// copied twice ends with only the source's content.
		try(FileChannel inFc = new FileInputStream(srcFileLoc).getChannel();
			FileChannel outFc = new FileOutputStream(destFileLoc).getChannel())
		{
			// A single transferTo may move fewer bytes than requested, so it is repeated until the
			// whole file is copied.
			for(long pos = 0; pos < inFc.size(); )
			{
				pos += inFc.transferTo(pos,inFc.size() - pos,outFc);
			}
		}
		catch(FileNotFoundException ex)
		{
			ex.printStackTrace();
		}
		catch(IOException ex)
		{
			ex.printStackTrace();
		}
		
		
	}
	
	/**
	 * mkdirs also creates missing parents, and it returns false both when creation fails and when
	 * the directory already exists, so callers that ignore the result accept either case.
	 */
	private boolean makeDir(String inputFileLoc)
	{
		File f = new File(inputFileLoc);
		return f.mkdirs();
	}
	/**
	 * True for any existing path, whether it is a file or a directory.
	 */
	private boolean installationDirAlreadyExist(String seltadorDirLoc)
	{
		File f = new File(seltadorDirLoc); 
		boolean res = false;
		
		if(f.exists())
		{
			res = true;
		}
		
		return res;
	}


	private void removePermanentLocation(HashMap inputFields,
			HashMap sessionValues)
	{
		SeltaDorInstaller mainWindow = 
			(SeltaDorInstaller)inputFields.get("mainWindow");
		JList permLoc = (JList)inputFields.get("permanentLoc");
		
		ArrayList locList = 
			(ArrayList)sessionValues.get("permanentLoc");
		// Each selected value is removed with ArrayList.remove(Object), which drops only the first
		// equal entry, so a location added twice still has one copy left; an empty selection
		// removes nothing.
		Object[] data = permLoc.getSelectedValues();
		if(null != data)
		{
			for(int i=0;i<data.length;i++)
			{
				locList.remove(data[i]);
			}
		}
		// The list is the same object read from the map, so this put stores it under its key
		// again; refreshUIData then redraws the list from the session.
		sessionValues.put("permanentLoc", locList);
		
		
		
		mainWindow.refreshUIData();
	}
	private void addPermanentLocation(HashMap inputFields,HashMap sessionValues)
	{
		SeltaDorInstaller mainWindow = 
				(SeltaDorInstaller)inputFields.get("mainWindow");
		
		// A cancelled chooser returns an empty string, which adds no location.
		String loc = getUserInputPath(mainWindow,JFileChooser.DIRECTORIES_ONLY);
		
		// A list must already be stored under permanentLoc; the same path can be added more than
		// once, since nothing checks for duplicates.
		ArrayList locList = 
			(ArrayList)sessionValues.get("permanentLoc");
		if(!"".equals(loc))
			locList.add(loc);
		
		sessionValues.put("permanentLoc", locList);
		
		mainWindow.refreshUIData();
	}
	private void setVideoAppPath(HashMap inputFields,HashMap sessionValues)
	{
		SeltaDorInstaller mainWindow = 
			(SeltaDorInstaller)inputFields.get("mainWindow");
		// Only files can be picked, a cancelled chooser keeps any earlier path, and the screen is
		// refreshed either way.
		String videoApp = getUserInputPath(mainWindow,JFileChooser.FILES_ONLY);
		if(!"".equals(videoApp))
			sessionValues.put("videoApp",videoApp);
		mainWindow.refreshUIData();
	}
	
	private void setMp3AppPath(HashMap inputFields,HashMap sessionValues)
	{
		SeltaDorInstaller mainWindow = 
			(SeltaDorInstaller)inputFields.get("mainWindow");
		// Works like setVideoAppPath, but the path is stored under mp3App.
		String mp3App = getUserInputPath(mainWindow,JFileChooser.FILES_ONLY);
		if(!"".equals(mp3App))
			sessionValues.put("mp3App",mp3App);
		mainWindow.refreshUIData();
	}
	
	private void setInstallationDir(HashMap inputFields,HashMap sessionValues)
	{
		SeltaDorInstaller mainWindow = 
				(SeltaDorInstaller)inputFields.get("mainWindow");
		// A cancelled chooser returns "" and leaves the installation directory as it was.
		String installationDir = getUserInputPath(mainWindow,
				JFileChooser.DIRECTORIES_ONLY);
		if(!"".equals(installationDir))
			sessionValues.put("installationDir",installationDir);
		
		mainWindow.refreshUIData();
	}
	
	/**
	 * The path is returned absolute and trimmed only when the dialog is approved; cancel or an
	 * error leaves res unchanged, so callers test for it before storing.
	 */
	private String getUserInputPath(Component parent,int fileSelectionMode)
	{
		JFileChooser fc = new JFileChooser();
		fc.setFileSelectionMode(fileSelectionMode);
		int stat = fc.showOpenDialog(parent);
		String res="";
		
		if(JFileChooser.APPROVE_OPTION == stat)
		{
			res = fc.getSelectedFile().getAbsolutePath().trim();
		}
		
		return res;
	}
	
	private void exitSetup(HashMap inputFields)
	{
		SeltaDorInstaller mainWindow = 
				(SeltaDorInstaller)inputFields.get("mainWindow");
		// The page number is kept as a string in inputFields and parsed here; a missing or
		// non-numeric value makes the parse throw.
		int currentWindowNo = 
			Integer.valueOf((String)inputFields.get("currentWindowNo")).intValue();
		
		// No on the licence page (page 2) closes setup at once; Cancel elsewhere asks first.
		mainWindow.closeWindow(2 != currentWindowNo);
	}
	
	private void showPreviousWindow(HashMap inputFields)
	{
		SeltaDorInstaller mainWindow = 
				(SeltaDorInstaller)inputFields.get("mainWindow");
		
		int currentWindowNo = 
			Integer.valueOf((String)inputFields.get("currentWindowNo")).intValue();
		// The new number is stored before displayWindow so the next press starts from this page;
		// from page 3, Back stores "3" minus one, that is "2", and shows page 2.
		--currentWindowNo;
		
		inputFields.put("currentWindowNo",String.valueOf(currentWindowNo));
		
		mainWindow.displayWindow(currentWindowNo);
		
		mainWindow.refreshUIData();
	}
	/**
	 * Runs on the installer thread when copying ends, not on the thread that handled the button
	 * press.
	 */
	private void setComponentsAfterSetup(HashMap inputFields)
	{
		SeltaDorInstaller mainWindow = 
				(SeltaDorInstaller)inputFields.get("mainWindow");
		
		mainWindow.setComponentsForFinalizeInstallation();
	}
	private void showNextWindow(HashMap inputFields)
	{
		SeltaDorInstaller mainWindow = 
				(SeltaDorInstaller)inputFields.get("mainWindow");
		
		int currentWindowNo = 
			Integer.valueOf((String)inputFields.get("currentWindowNo")).intValue();
		// From page "1", Next stores "2" and shows page 2, the licence page that exitSetup treats
		// specially.
		++currentWindowNo;
		
		inputFields.put("currentWindowNo",String.valueOf(currentWindowNo));
		
		mainWindow.displayWindow(currentWindowNo);
			
		mainWindow.refreshUIData();
	}
}
