// Stand-in for the iControl client (com.miranda.icontrol.panel.tools.profile): not the maker's code.
package com.miranda.icontrol.panel.tools.profile;

/**
 * The owner of a profile window.
 */
public interface ProfileOwnerWindow {
	/** Called once the profile window is closed, whichever way. */
	void profileWIndowClosed();

	boolean isEquals(Object outgoingData, Object incomingData);
}
