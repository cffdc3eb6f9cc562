package com.seltador.installer;

import java.util.HashMap;

/**
 * Holds the properties of a user session
 */
public class UserSession {

	/**
	 * Empty map, created once for each session and holding the session's properties.
	 */
	private HashMap sessionProperties = new HashMap();

}
