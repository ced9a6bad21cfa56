// Stand-in for the iControl client (com.miranda.icontrol.service): not the maker's code.
package com.miranda.icontrol.service;

import java.rmi.RemoteException;

/**
 * The card as the client sees it: its parameters by name, the commands it takes and the changes it reports.
 */
public interface CardProxy {
	void setParameter(String name, String command, Object value) throws RemoteException;

	/** @return the parameter's current value, or null when the card has no such parameter */
	Object getParameter(String name);

	void addListener(Listener listener);

	void removeListener(Listener listener);

	interface Listener {
		void parameterChanged(String name, Object value);
	}
}
