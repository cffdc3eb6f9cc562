package com.seltador.common;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Properties;

/**
 * Writes the SeltaDor application's config file, config/seltador.properties in the installation
 * directory, from the options given in the setup wizard.
 */
public class SeltaDorConfigureOptions
{
	private String osType = null;
	private String seltadorDirLoc = null;
	
	public SeltaDorConfigureOptions(String osType,String seltadorDirLoc)
	{
		this.osType = osType;
		this.seltadorDirLoc = seltadorDirLoc;
	}
	
	/**
	 * Creates the config directory itself, then writes osType, mp3App, videoApp and one
	 * permanentLoc.N key for each drive, in list order. A failure is printed and otherwise
	 * swallowed, as the installer's copyFile does.
	 */
	public void writeConfigFileForSetupWizard(String mp3AppPath,String videoAppPath,ArrayList locList)
	{
		File configDir = new File(seltadorDirLoc+File.separator+"config");
		// The mkdirs result is not checked. A config directory that cannot be made shows up as the
		// IOException from the stream below.
		configDir.mkdirs();
		
		Properties props = new Properties();
		// Properties rejects null values with a NullPointerException, so a null osType or app path
		// throws here, before the file is opened, and is not caught.
		props.setProperty("osType",osType);
		props.setProperty("mp3App",mp3AppPath);
		props.setProperty("videoApp",videoAppPath);
		for(int i=0;i<locList.size();i++)
		{
			// Keys count from 0 in list order, so two drives give permanentLoc.0 and
			// permanentLoc.1. Each element must be a String or the cast throws.
			props.setProperty("permanentLoc."+i,(String)locList.get(i));
		}
		
		try(FileOutputStream out = 
				new FileOutputStream(configDir+File.separator+"seltador.properties"))
		{
			props.store(out,"SeltaDor configuration");
		}
		catch(IOException ex)
		{
			ex.printStackTrace();
		}
	}
}
