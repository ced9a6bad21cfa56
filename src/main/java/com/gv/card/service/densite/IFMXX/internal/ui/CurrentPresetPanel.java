package com.gv.card.service.densite.IFMXX.internal.ui;

import com.gv.card.service.commons.key.Key;
import com.miranda.icontrol.beans.MTBeanConstants;
import com.miranda.icontrol.beans.MTGridLayout;
import com.miranda.icontrol.beans.MTGridLayoutConstraint;
import com.miranda.icontrol.beans.MTLabelStatus;
import com.miranda.icontrol.panel.MTGenericPanelInterface;

import javax.swing.JLabel;
import javax.swing.JPanel;

import org.apache.log4j.Logger;

/**
 * Current card profile panel,
 * provides the read-only current profile text
 * 
 */
public class CurrentPresetPanel extends JPanel
{
    private static final long serialVersionUID = 1L;

    /**
     * Logger
     */
    private static Logger log = Logger.getLogger(CurrentPresetPanel.class);

    /**
     * Owner interface of this panel
     */
    private MTGenericPanelInterface owner;

    /**
     * Panel's name
     */
    private String panelName = "";

    /**
     * Key for <code>CUR_PRESET</code>
     */
    private Key currentPresetKey;


    /**
     * Constructor
     * 
     * @param owner <code>MTGenericPanelInterface</code> panel's 'owner',
     * defines the container
     * 
     * @param panelName <String> current profile text display panel name(title)
     */
    public CurrentPresetPanel(MTGenericPanelInterface owner, String panelName, Key currentPresetKey)
    {
        super();

        this.owner = owner;

        this.panelName = panelName;

        this.currentPresetKey = currentPresetKey;

        setupCurrentPresetPanel();
    }


    /**
     * Sets up current card profile panel
     */
    private void setupCurrentPresetPanel()
    {
        // The transparency comes from setOpaque(false) below, which leaves the parent's background
        // visible.
        this.setBackground(this.getBackground());
        this.setOpaque(false);
        // Two rows and one column: the title goes in row 0 and the status label in row 1, matching
        // the row arguments below.
        this.setLayout(new MTGridLayout(2 , 1));

        /*
         * Sets up title label
         */
        JLabel titleLabel = new JLabel(this.panelName);
        titleLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        titleLabel.setFont(MTBeanConstants.fnt12);
        this.add(titleLabel, new MTGridLayoutConstraint(0,0, 1, 1));

        /*
         *  Sets up label,
         * for displaying current profile information (read-only)
         */
        MTLabelStatus currentPresetLabel =
            (MTLabelStatus)owner.insertItem(this , this.currentPresetKey.name(), this.currentPresetKey.info(),
                    1, 0, 1, 1, 16);
        // The first component gets zero cells. Only the text component is styled afterwards, so
        // the preset text is what shows.
        currentPresetLabel.setCellsForComponents(0, 1);
        currentPresetLabel.setHPosition(javax.swing.SwingConstants.CENTER);
        // The value text uses the same 12-point font as the title above it.
        currentPresetLabel.getTextComponent().setFont(MTBeanConstants.fnt12);
    }
}
