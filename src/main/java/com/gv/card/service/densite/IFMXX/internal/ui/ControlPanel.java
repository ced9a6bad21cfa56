/*
 * Builds a control page with a centered title, a read-only wrapping description and a combo box
 * bound to the given key through the owner's insertItem. The combo box is set to send boolean
 * values. The constructor assigns every field before initComponents runs, because that method
 * reads them.
 */
package com.gv.card.service.densite.IFMXX.internal.ui;

import com.gv.card.service.commons.key.Key;
import com.miranda.icontrol.beans.MTBeanConstants;
import com.miranda.icontrol.beans.MTComboBox;
import com.miranda.icontrol.beans.MTGridLayout;
import com.miranda.icontrol.beans.MTGridLayoutConstraint;
import com.miranda.icontrol.panel.MTGenericPanelInterface;

import java.awt.Component;
import java.awt.Font;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;

public class ControlPanel extends JPanel{
    
    private static final long serialVersionUID = 1L;
    private static final Font FONT_TYPE = MTBeanConstants.fnt10;
    private final MTGenericPanelInterface owner;
    private final Key ipEdgeControlKey;
    private final String panelDescription;
    private final String panelName;
    
    public ControlPanel(MTGenericPanelInterface owner, Key ipEdgeControlKey, String name, String description) {
        this.owner = owner;
        this.ipEdgeControlKey = ipEdgeControlKey;
        this.panelDescription = description;
        this.panelName = name;
        initComponents();
    }
    
    private void initComponents(){
        this.setLayout(new MTGridLayout(42, 14));
        add(setMainPanelTitle(), new MTGridLayoutConstraint(0, 0, 3, 14));
        this.add(getTextArea(panelDescription), new MTGridLayoutConstraint(3, 2, 3, 10));
        // The cast needs insertItem to return an MTComboBox for this key's info; any other
        // component type throws ClassCastException.
        MTComboBox combo = (MTComboBox) owner.insertItem(this, ipEdgeControlKey.name(), ipEdgeControlKey.info(), 7, 4, 2, 6, 7);
        combo.setUseInset(false);
        combo.setFramed(false);
        combo.setSendBoolean(true);
    }
    
    private JTextArea getTextArea(String text) {
        JTextArea description = new JTextArea(text);
        // Copies the panel's background at creation so the text area blends in; later changes to
        // the panel's background are not followed.
        description.setBackground(this.getBackground());
        description.setFont(FONT_TYPE);
        description.setEditable(false);
        // Wrapping at whole words lets a long description fill its grid cell without scrolling
        // sideways.
        description.setLineWrap(true);
        description.setWrapStyleWord(true);
        return description;
    }
    
    /**
     * Sets the title for this main panel
     *
     * @return JLabel
     */
    private Component setMainPanelTitle()
    {
        // Despite its name this only creates the title label; initComponents adds it to the panel.
        return new JLabel(panelName, JLabel.CENTER);
    }
}
