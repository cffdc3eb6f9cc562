package com.seltador.installer;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;

/**
 * Builds Swing action listeners that hand each event on to a SeltaDorActionInterface, together
 * with the form's field map and the shared session map.
 */
public class SeltaDorInstallerListeners {

	/**
	 * Each call returns a new listener. The maps are passed by reference, so changes made by one
	 * action can be seen by later actions that share the same maps.
	 */
	public ActionListener getActionListener(HashMap inputFields, SeltaDorActionInterface actionInterface, HashMap sessionValues){
		return new SeltaDorActionListener(actionInterface, inputFields, sessionValues);
	}


	/**
	 * Adapter from the standard ActionListener signature to the three-argument actionPerformed on
	 * SeltaDorActionInterface.
	 */
	class SeltaDorActionListener implements ActionListener{

		SeltaDorActionInterface actionClass  = null;
		HashMap inputFields = null;
		HashMap sessionValues = null;
		
		/**
		 * Only stores its arguments and checks none of them. A null actionClass fails only when an
		 * event arrives.
		 */
		public SeltaDorActionListener(SeltaDorActionInterface actionClass, HashMap inputFields, HashMap sessionValues){
			this.actionClass = actionClass;
			this.inputFields = inputFields;
			this.sessionValues = sessionValues;
		}
		
		/**
		 * Runs on the thread that fires the event, normally the Swing event thread.
		 */
		public void actionPerformed(ActionEvent ae){
			actionClass.actionPerformed(ae, inputFields, sessionValues);
		}
	}

}
