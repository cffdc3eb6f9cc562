/*
 * Checks each way out of the wizard: No on the licence page, Cancel and closing the window, both
 * of which ask first, and the final Done button. Exits are counted in exitCalls by the security
 * manager that WizardTestSupport installs, instead of ending the JVM.
 */
package com.seltador.installer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.event.WindowEvent;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class ExitTest extends WizardTestSupport
{
	/**
	 * Both Cancel and the window close must ask with exactly this text.
	 */
	static final String QUESTION = "Are you sure you want to exit the setup wizard?";

	@Test
	public void noOnTheLicencePageExitsAtOnce() throws Exception
	{
		start();
		// One Next from the welcome page reaches the licence page, where the cancel button is
		// labelled No.
		click("next");
		clickLater("cancel");
		// exitCalls reaching 1 with no dialog showing means No exits without asking.
		waitFor("System.exit", () -> exitCalls == 1);
		assertFalse(dialogShowing());
		assertFalse(wizard.isDisplayable());
	}

	@Test
	public void cancelAsksThenNoOrClosingTheQuestionKeepsTheWizardAndYesExits() throws Exception
	{
		openPathsPage();
		clickLater("cancel");
		assertEquals(QUESTION, answer(JOptionPane.NO_OPTION));
		assertEquals(0, exitCalls);
		assertEquals(NavigationTest.PATHS, buttons());
		clickLater("cancel");
		// CLOSED_OPTION, closing the question window, must act like No.
		answer(JOptionPane.CLOSED_OPTION);
		assertEquals(0, exitCalls);
		assertTrue(wizard.isShowing());
		clickLater("cancel");
		answer(JOptionPane.YES_OPTION);
		assertEquals(1, exitCalls);
		assertFalse(wizard.isDisplayable());
	}

	@Test
	public void closingTheWindowAsksTheSame() throws Exception
	{
		start();
		// Sends the same event as the title-bar close; it goes through invokeLater because the
		// question it raises is modal.
		Runnable close = () -> wizard.dispatchEvent(new WindowEvent(wizard, WindowEvent.WINDOW_CLOSING));
		SwingUtilities.invokeLater(close);
		assertEquals(QUESTION, answer(JOptionPane.NO_OPTION));
		assertTrue(wizard.isShowing());
		assertEquals(0, exitCalls);
		SwingUtilities.invokeLater(close);
		answer(JOptionPane.YES_OPTION);
		assertEquals(1, exitCalls);
	}

	@Test
	public void doneTellsHowToStartTheApplicationAndExits() throws Exception
	{
		// Started with no arguments, as in NavigationTest where mp3App defaults to wmplayer.exe,
		// so the start message names seltador.bat.
		openDrivesPage(temp.newFolder("target"));
		finishAndWait();
		clickLater("installationComplete");
		assertEquals("Run seltador.bat in the installation directory to start the application",
				answer(JOptionPane.OK_OPTION));
		assertEquals(1, exitCalls);
	}
}
