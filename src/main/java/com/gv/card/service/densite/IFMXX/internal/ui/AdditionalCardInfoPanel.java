/*
 * Shows one status label for the supplied key in a one-by-one grid. The label is created through
 * the owner's insertItem, left-aligned, and its name part uses a bold 12-point SansSerif font.
 */
package com.gv.card.service.densite.IFMXX.internal.ui;

import com.gv.card.service.commons.key.Key;
import com.miranda.icontrol.beans.MTGridLayout;
import com.miranda.icontrol.beans.MTLabelStatus;
import com.miranda.icontrol.panel.MTGenericPanelInterface;

import java.awt.Font;

import javax.swing.JLabel;
import javax.swing.JPanel;

public class AdditionalCardInfoPanel extends JPanel{

    private static final long serialVersionUID = 1L;

    public AdditionalCardInfoPanel(MTGenericPanelInterface owner, Key rearTypeKey) {
        super();
        setLayout(new MTGridLayout(1, 1));
        MTLabelStatus rearTypeLabel = (MTLabelStatus) owner.insertItem(this, rearTypeKey.name(), rearTypeKey.info(), 0, 0, 1, 1, 16);
        rearTypeLabel.setCellsForComponents(41, 59);
        rearTypeLabel.setHPosition(JLabel.LEFT);
        // Only the name component gets the bold font; the text component keeps the font insertItem
        // gave it.
        rearTypeLabel.getNameComponent().setFont(new Font("SansSerif", Font.BOLD, 12));
    }
}
