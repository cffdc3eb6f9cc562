/*
 * Runs Finish against a temporary target and checks the copied distribution and the written config
 * file, then the two refusals: a SeltaDor folder that already exists and one that cannot be
 * created. The source is the distribution that WizardTestSupport.makeDistribution builds, and the
 * install lands in the typed installation directory plus SeltaDor.
 */
package com.seltador.installer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.util.Properties;

import javax.swing.AbstractButton;
import javax.swing.JOptionPane;
import javax.swing.JProgressBar;

import org.junit.Test;

public class InstallTest extends WizardTestSupport
{
	@Test
	public void finishCopiesTheDistributionAndWritesTheConfigFile() throws Exception
	{
		File target = temp.newFolder("target");
		openPathsPage("linux");
		type("installationDir", target.getAbsolutePath());
		type("mp3App", "/usr/bin/mpg123");
		type("videoApp", "/usr/bin/mplayer");
		click("next");
		File cdrom = temp.newFolder("cdrom");
		File dvd = temp.newFolder("dvd");
		addDrive(cdrom);
		addDrive(dvd);
		// Returns once the button's text has turned to Done, so the files below are complete.
		AbstractButton done = finishAndWait();

		File installed = new File(target, "SeltaDor");
		assertEquals("a=1", read(installed, "config/app.cfg"));
		assertEquals("deep", read(installed, "config/sub/deep.txt"));
		assertEquals("other", read(installed, "lib/other.jar"));
		// SeltaDorGui.jar must end up at the top of the install, not under lib, while the other
		// lib files stay where they are.
		assertFalse(new File(installed, "lib/SeltaDorGui.jar").exists());
		assertEquals("gui", read(installed, "SeltaDorGui.jar"));
		assertEquals("#!/bin/sh", read(installed, "seltador.sh"));
		assertEquals("<html/>", read(installed, "help.html"));
		// ScreenShots is not in the distribution, so the install must create it.
		assertTrue(new File(installed, "ScreenShots").isDirectory());

		// Reading the file back with Properties undoes the escaping that Properties.store applies
		// to paths.
		Properties config = new Properties();
		try (FileInputStream in = new FileInputStream(new File(installed, "config/seltador.properties")))
		{
			config.load(in);
		}
		assertEquals("linux", config.getProperty("osType"));
		assertEquals("/usr/bin/mpg123", config.getProperty("mp3App"));
		assertEquals("/usr/bin/mplayer", config.getProperty("videoApp"));
		assertEquals(cdrom.getAbsolutePath(), config.getProperty("permanentLoc.0"));
		assertEquals(dvd.getAbsolutePath(), config.getProperty("permanentLoc.1"));
		// Five keys: osType, mp3App and videoApp, plus permanentLoc.0 and permanentLoc.1 for the
		// two drives, in the order they were added.
		assertEquals(5, config.size());

		assertEquals("installationComplete", done.getName());
		// Once the install is done, Back and Cancel are disabled, leaving Done as the only way
		// out.
		assertFalse(button("back").isEnabled());
		assertFalse(button("cancel").isEnabled());
		assertEquals("Installation Complete", ((JProgressBar) wizard.inputFieldsMap.get("progress")).getString());
	}

	@Test
	public void finishOverAnExistingSeltaDorFolderShowsAnErrorAndInstallsNothing() throws Exception
	{
		File target = temp.newFolder("target");
		File existing = new File(target, "SeltaDor");
		existing.mkdir();
		openDrivesPage(target, "linux");
		clickLater("finish");
		assertEquals("Installation Directory " + existing + " already exist", answer(JOptionPane.OK_OPTION));
		// The existing folder is still empty, so nothing was copied into it.
		assertEquals(0, existing.list().length);
		// Finish keeps its label, so the user can change the path and try again.
		assertEquals("Finish", button("finish").getText());
	}

	@Test
	public void finishWhereTheFolderCannotBeCreatedSaysSo() throws Exception
	{
		// A plain file as installationDir: no SeltaDor folder can be made beneath it, so the
		// install must stop with "Cannot create".
		File plainFile = temp.newFile("plain");
		openDrivesPage(plainFile, "linux");
		clickLater("finish");
		assertEquals("Cannot create " + new File(plainFile, "SeltaDor"), answer(JOptionPane.OK_OPTION));
		assertEquals("Finish", button("finish").getText());
	}

	private static String read(File dir, String path) throws Exception
	{
		return Files.readString(new File(dir, path).toPath());
	}
}
