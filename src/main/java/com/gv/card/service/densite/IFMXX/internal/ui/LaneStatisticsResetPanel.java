/*
 * Shows the controls for clearing port statistics. A button writes SET to the parameter named by
 * clearEthStatusKey through the owner's proxy, and a label bound to lastClearTimeKey shows the
 * last reset. Each part is added only when its key is non-null, so with both keys null the panel
 * holds an empty 5 by 10 grid.
 */
package com.gv.card.service.densite.IFMXX.internal.ui;

import com.gv.card.service.commons.key.Key;
import com.gv.card.service.features.guitools.widgets.GuiUtils;
import com.miranda.icontrol.beans.MTGridLayout;
import com.miranda.icontrol.beans.MTGridLayoutConstraint;
import com.miranda.icontrol.beans.MTLabel;
import com.miranda.icontrol.panel.MTGenericPanelInterface;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.apache.log4j.Logger;

public class LaneStatisticsResetPanel extends JPanel {

	private static final long serialVersionUID = 1L;
	private static final Logger log = Logger.getLogger(LaneStatisticsResetPanel.class);
	private final MTGenericPanelInterface owner;
	private final Key lastClearTimeKey;
	private final Key clearEthStatusKey;
	private static final String RESET_BUTTON_TEXT = "Reset Port Statistics";

	public LaneStatisticsResetPanel(final MTGenericPanelInterface owner
									, final Key lastClearTimeKey
									, final Key clearEthStatusKey) {
		this.owner = owner;
		this.lastClearTimeKey = lastClearTimeKey;
		this.clearEthStatusKey = clearEthStatusKey;
		this.initComponents();
	}

	private void initComponents() {
		this.setLayout(new MTGridLayout(1,1));
		final JPanel resetPanel = this.setupResetPanel();
		this.add(resetPanel, new MTGridLayoutConstraint(0,0,1,1));
	}

	private JPanel setupResetPanel() {
		final JPanel resetPanel = new JPanel();
		// The button sits at row 1, column 1 and spans 3 by 3 cells. The right-aligned caption
		// spans rows 1 to 3 in columns 5 and 6.
		resetPanel.setLayout(new MTGridLayout(5, 10));
		if (this.clearEthStatusKey != null) {
			resetPanel.add(this.setupResetButton(), new MTGridLayoutConstraint(1,1,3,3));
		}
		if (this.lastClearTimeKey != null) {
			final JLabel title = GuiUtils.createLabelField("Last Reset:", null, null);
			title.setHorizontalAlignment(JLabel.RIGHT);
			resetPanel.add(title, new MTGridLayoutConstraint(1,5,3,2));
			// The result of insertItem is cast to MTLabel, so the component created for this key
			// must be an MTLabel, or a ClassCastException is thrown here.
			final MTLabel lastClearLabel = (MTLabel) this.owner.insertItem(resetPanel, this.lastClearTimeKey.name(), this.lastClearTimeKey.info(),1,7,3,3, 10);
			lastClearLabel.setCellsForComponents(0, 4);
			lastClearLabel.setHPosition(0);
		}
		return resetPanel;
	}

	private JButton setupResetButton() {
		final JButton resetButton = new JButton(RESET_BUTTON_TEXT);
		resetButton.setFont(GuiUtils.FONT_PLAIN);
		resetButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(final ActionEvent evt) {
				this.doResetPortStatistics();
			}

			// The outer instance is named explicitly because, inside this anonymous listener, this
			// refers to the listener. A RemoteException is only logged: the user sees no message
			// and the button stays usable for another try.
			private void doResetPortStatistics() {
				try {
					LaneStatisticsResetPanel.this.owner.getProxy().setParameter(LaneStatisticsResetPanel.this.clearEthStatusKey.name(), "SET", true);
				} catch (final RemoteException e) {
					log.error("[doResetPortStatistics]", e);
				}
			}
		});
		return resetButton;
	}
}
