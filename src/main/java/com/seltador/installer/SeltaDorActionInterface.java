package com.seltador.installer;

import java.awt.event.ActionEvent;
import java.util.HashMap;

/**
 * Contract for a wizard button handler: one implementation receives every button event, along with
 * the shared maps of window components and values entered so far.
 */
public interface SeltaDorActionInterface 
{
	/***
	 * This method will get overridden by the sub classes and 
	 * it will implement the actual functionality. 
	 * 
	 * It will take associative array of window components as input, 
	 * perform actions based on the component name, get values from the 
	 * screen and do handle data persistence, etc and then refresh the screen
	 * 
	 * @param ev
	 * @param inputFields - window components
	 * @param sessionValues - all values entered by the user so far
	 */
	public void actionPerformed(java.awt.event.ActionEvent ev, 
			HashMap inputFields, HashMap sessionValues);
}
