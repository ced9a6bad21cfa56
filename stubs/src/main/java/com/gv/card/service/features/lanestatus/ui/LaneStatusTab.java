// Stand-in for Grass Valley's card-service feature library (com.gv.card.service.features.lanestatus.ui): not the maker's code.
package com.gv.card.service.features.lanestatus.ui;

import com.gv.card.service.commons.key.Key;
import com.gv.card.service.features.guitools.widgets.GuiUtils;
import com.miranda.icontrol.beans.MTGridLayout;
import com.miranda.icontrol.beans.MTGridLayoutConstraint;
import com.miranda.icontrol.panel.MTGenericPanelInterface;

import javax.swing.JPanel;

/**
 * The link, speed and MAC address of each lane of some ports, one lane a row.
 */
public class LaneStatusTab extends JPanel {
	private static final long serialVersionUID = 1L;

	private static final String[] HEADERS = {"Port", "Lane", "Link", "Speed", "MAC Address"};

	public LaneStatusTab(MTGenericPanelInterface owner, int lanesPerPort, int portFirstIndex, int portLastIndex, Key[] link, Key[] speed, Key[] mac) {
		setLayout(new MTGridLayout((portLastIndex - portFirstIndex) * lanesPerPort + 1, HEADERS.length));
		for (int col = 0; col < HEADERS.length; col++) {
			add(GuiUtils.createColumnHeader(HEADERS[col]), new MTGridLayoutConstraint(0, col, 1, 1));
		}
		int row = 1;
		for (int port = portFirstIndex; port < portLastIndex; port++) {
			for (int lane = 0; lane < lanesPerPort; lane++, row++) {
				add(GuiUtils.createLabelField(String.valueOf(port + 1)), new MTGridLayoutConstraint(row, 0, 1, 1));
				add(GuiUtils.createLabelField(String.valueOf(lane + 1)), new MTGridLayoutConstraint(row, 1, 1, 1));
				Key[][] columns = {link, speed, mac};
				for (int col = 0; col < columns.length; col++) {
					Key key = columns[col][port * lanesPerPort + lane];
					if (key != null) {
						GuiUtils.createMTLabel(owner, this, key, row, col + 2, 1, 1);
					}
				}
			}
		}
	}
}
