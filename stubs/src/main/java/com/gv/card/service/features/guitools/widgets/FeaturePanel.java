// Stand-in for Grass Valley's card-service feature library (com.gv.card.service.features.guitools.widgets): not the maker's code.
package com.gv.card.service.features.guitools.widgets;

import com.gv.card.service.commons.key.Key;
import com.miranda.icontrol.beans.MTBeanConstants;
import com.miranda.icontrol.beans.MTGridLayout;
import com.miranda.icontrol.beans.MTGridLayoutConstraint;
import com.miranda.icontrol.panel.MTGenericPanelInterface;

import java.util.Arrays;
import java.util.Objects;

import javax.swing.JPanel;
import javax.swing.JTextArea;

/**
 * A feature of the maker's library reduced to its text and the status of each key it is given, one a row.
 */
public class FeaturePanel extends JPanel {
	private static final long serialVersionUID = 1L;

	public FeaturePanel(MTGenericPanelInterface owner, String text, Key... keys) {
		Key[] shown = Arrays.stream(keys).filter(Objects::nonNull).toArray(Key[]::new);
		setLayout(new MTGridLayout(shown.length + 1, 1));
		JTextArea textArea = new JTextArea(text);
		textArea.setEditable(false);
		textArea.setLineWrap(true);
		textArea.setWrapStyleWord(true);
		textArea.setOpaque(false);
		textArea.setFont(MTBeanConstants.fnt12);
		add(textArea, new MTGridLayoutConstraint(0, 0, 1, 1));
		for (int i = 0; i < shown.length; i++) {
			owner.insertItem(this, shown[i].name(), shown[i].info(), i + 1, 0, 1, 1, 16);
		}
	}
}
