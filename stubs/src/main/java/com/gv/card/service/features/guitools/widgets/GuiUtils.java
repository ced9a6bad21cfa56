// Stand-in for Grass Valley's card-service feature library (com.gv.card.service.features.guitools.widgets): not the maker's code.
package com.gv.card.service.features.guitools.widgets;

import com.gv.card.service.commons.key.Key;
import com.miranda.icontrol.beans.MTLabel;
import com.miranda.icontrol.panel.MTGenericPanelInterface;

import java.awt.Font;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.Border;

/**
 * Fonts and labels shared by the feature panels.
 */
public class GuiUtils {
	public static final Font FONT_PLAIN = new Font("SansSerif", Font.PLAIN, 11);
	public static final Font FONT_BOLD = new Font("SansSerif", Font.BOLD, 11);

	public static JLabel createLabelField(String text) {
		return createLabelField(text, null, null);
	}

	public static JLabel createLabelField(String text, Font font) {
		return createLabelField(text, font, null);
	}

	/** A centred label; a null font or border leaves the default. */
	public static JLabel createLabelField(String text, Font font, Border border) {
		JLabel label = new JLabel(text, SwingConstants.CENTER);
		if (font != null) {
			label.setFont(font);
		}
		if (border != null) {
			label.setBorder(border);
		}
		return label;
	}

	public static JComponent createColumnHeader(String text) {
		return createLabelField(text, FONT_BOLD);
	}

	/** The key's value, without its name, bound to the card at that cell of the panel. */
	public static MTLabel createMTLabel(MTGenericPanelInterface owner, JPanel panel, Key key, int row, int col, int rowSpan, int colSpan) {
		MTLabel label = (MTLabel) owner.insertItem(panel, key.name(), key.info(), row, col, rowSpan, colSpan, 10);
		label.setCellsForComponents(0, 1);
		return label;
	}
}
