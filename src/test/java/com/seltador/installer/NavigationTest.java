/*
 * Walks the four pages with Next and Back and checks each page by the texts of its buttons, joined
 * in component order by buttons(). The constants are also used by ExitTest.
 */
package com.seltador.installer;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class NavigationTest extends WizardTestSupport
{
	static final String WELCOME = "Next Cancel";
	/**
	 * On the licence page, the buttons named next and cancel carry the labels Yes and No.
	 */
	static final String LICENCE = "Back Yes No";
	/**
	 * One Choose button for each of the three path fields.
	 */
	static final String PATHS = "Choose Choose Choose Back Next Cancel";
	static final String DRIVES = "Add Remove Back Finish Cancel";

	@Test
	public void nextAndBackWalkTheFourPages() throws Exception
	{
		start();
		assertEquals("SeltaDor Setup Wizard", wizard.getTitle());
		assertEquals(WELCOME, buttons());
		click("next");
		assertEquals(LICENCE, buttons());
		click("next");
		assertEquals(PATHS, buttons());
		// With no arguments, installationDir defaults to user.dir, which start sets to the
		// distribution folder.
		assertEquals(dist.getAbsolutePath(), text("installationDir"));
		assertEquals("wmplayer.exe", text("mp3App"));
		click("next");
		assertEquals(DRIVES, buttons());
		click("back");
		assertEquals(PATHS, buttons());
		click("back");
		assertEquals(LICENCE, buttons());
		click("back");
		assertEquals(WELCOME, buttons());
	}

	@Test
	public void typedPathsSurviveNextAndBack() throws Exception
	{
		// The linux argument switches the player defaults to xmms and xine.
		openPathsPage("linux");
		assertEquals("xmms", text("mp3App"));
		assertEquals("xine", text("videoApp"));
		type("installationDir", "/tmp/typed");
		type("mp3App", "/usr/bin/mpg123");
		type("videoApp", "/usr/bin/mplayer");
		click("next");
		// Going to the drives page and back must keep the typed values rather than reset them to
		// the defaults.
		click("back");
		assertEquals("/tmp/typed", text("installationDir"));
		assertEquals("/usr/bin/mpg123", text("mp3App"));
		assertEquals("/usr/bin/mplayer", text("videoApp"));
	}
}
