// Stand-in for Grass Valley's card-service feature library (com.gv.card.service.features.cardoptions.ui): not the maker's code.
package com.gv.card.service.features.cardoptions.ui;

import com.gv.card.service.features.cardoptions.util.CardOption;
import com.gv.card.service.features.guitools.widgets.GuiUtils;
import com.miranda.icontrol.beans.MTGridLayout;
import com.miranda.icontrol.beans.MTGridLayoutConstraint;
import com.miranda.icontrol.panel.MTGenericPanelInterface;

import java.util.List;

import javax.swing.JPanel;

/**
 * The card's options, one a row: its name and the status the card reports. Nothing here enters a licence key.
 */
public class CardOptionsFeatureUI extends JPanel {
	private static final long serialVersionUID = 1L;

	public CardOptionsFeatureUI(MTGenericPanelInterface owner, List<CardOption> options) {
		setLayout(new MTGridLayout(options.size() + 1, 2));
		add(GuiUtils.createColumnHeader("Option"), new MTGridLayoutConstraint(0, 0, 1, 1));
		add(GuiUtils.createColumnHeader("Status"), new MTGridLayoutConstraint(0, 1, 1, 1));
		for (int i = 0; i < options.size(); i++) {
			add(GuiUtils.createLabelField(options.get(i).getName()), new MTGridLayoutConstraint(i + 1, 0, 1, 1));
			GuiUtils.createMTLabel(owner, this, options.get(i).getStatusKey(), i + 1, 1, 1, 1);
		}
	}
}
