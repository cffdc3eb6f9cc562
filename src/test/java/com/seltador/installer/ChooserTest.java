/*
 * Checks the wizard's file choosers: a chosen file fills only the field whose Choose button was
 * clicked, a cancelled chooser leaves the field's text as it was, and on the drives page Add
 * appends the chosen folder while Remove takes out the selected row. Every chooser is opened with
 * clickLater and answered from the test thread through choose, since it is modal.
 */
package com.seltador.installer;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;

import javax.swing.JList;

import org.junit.Test;

public class ChooserTest extends WizardTestSupport
{
	@Test
	public void chooseFillsItsOwnFieldAndKeepsWhatWasTypedInAnother() throws Exception
	{
		openPathsPage("linux");
		type("installationDir", "/tmp/typed");
		File player = temp.newFile("player");
		// clickLater, not click: click waits on the event thread for the action to end, which a
		// modal chooser would hold up until it closed.
		clickLater("mp3App");
		choose(player);
		assertEquals(player.getAbsolutePath(), text("mp3App"));
		assertEquals("/tmp/typed", text("installationDir"));
	}

	@Test
	public void cancelledChooseKeepsTheValue() throws Exception
	{
		openPathsPage("linux");
		type("installationDir", "/tmp/typed");
		clickLater("installationDir");
		choose(null);
		assertEquals("/tmp/typed", text("installationDir"));
	}

	@Test
	public void addPutsRowsRemoveTakesTheSelectedOutCancelledAddAddsNothing() throws Exception
	{
		openPathsPage("linux");
		// Next moves from the paths page to the drives page, where the Add and Remove buttons are.
		click("next");
		File cdrom = temp.newFolder("cdrom");
		File dvd = temp.newFolder("dvd");
		addDrive(cdrom);
		addDrive(dvd);
		assertEquals(Arrays.asList(cdrom.getAbsolutePath(), dvd.getAbsolutePath()), drives());
		// choose(null) cancels the chooser, so the list must stay at two rows.
		addDrive(null);
		assertEquals(2, drives().size());
		// Selecting row 0, the cdrom folder, on the event thread leaves only dvd after Remove.
		onEdt(() -> {
			((JList) wizard.inputFieldsMap.get("permanentLoc")).setSelectedIndex(0);
			return null;
		});
		click("removePermanentLocationButton");
		assertEquals(Collections.singletonList(dvd.getAbsolutePath()), drives());
	}
}
