/*
 * Shows one combo box for the given key, created by the owner's insertItem in a three-by-seven
 * grid. The box is drawn without a frame and set to send string values.
 */
package com.gv.card.service.densite.IFMXX.internal.ui;

import com.gv.card.service.commons.key.Key;
import com.miranda.icontrol.beans.MTComboBox;
import com.miranda.icontrol.beans.MTGridLayout;
import com.miranda.icontrol.panel.MTGenericPanelInterface;

import javax.swing.JPanel;

public class IgmpModePanel extends JPanel {

	private static final long serialVersionUID = 1L;
	
	private final MTGenericPanelInterface owner;
	private final Key igmpKey;

	public IgmpModePanel(MTGenericPanelInterface owner, Key igmpKey) {
		this.owner = owner;
		this.igmpKey = igmpKey;
		initComponents();
	}

	private void initComponents() {
		setLayout(new MTGridLayout(3, 7));

		// The owner and key must be assigned before this runs, as the constructor does.
		MTComboBox combo = (MTComboBox) owner.insertItem(this, igmpKey.name(), igmpKey.info(), 0, 2, 1, 3, 7);
		
		combo.setFramed(false);
		combo.setCellsForComponents(2, 3);

		combo.setSendString(true);
	}
}
