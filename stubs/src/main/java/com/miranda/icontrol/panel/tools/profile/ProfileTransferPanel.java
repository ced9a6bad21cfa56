// Stand-in for the iControl client (com.miranda.icontrol.panel.tools.profile): not the maker's code.
package com.miranda.icontrol.panel.tools.profile;

import com.miranda.icontrol.service.CardProxy;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JList;

/**
 * The client's profile window: a plain window listing the card's profiles. The transfer itself is the client's.
 */
public class ProfileTransferPanel extends JFrame {
	private static final long serialVersionUID = 1L;

	private final JList<String> profilesList = new JList<String>();
	public ProfileTransferPanel(CardProxy card, boolean transfer, ProfileOwnerWindow owner) {
		super("Profiles");
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		add(profilesList);
		addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosed(WindowEvent e) {
				owner.profileWIndowClosed();
			}
		});
	}

	public void setProfilesList(Integer[] ids, String[] texts) {
		profilesList.setListData(texts);
	}

	public void setCompare(boolean compare) {
		// comparing profiles is the client's own work
	}

	public void exit() {
		dispose();
	}
}
