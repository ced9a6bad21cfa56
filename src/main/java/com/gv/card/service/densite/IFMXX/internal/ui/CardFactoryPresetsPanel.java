/*
 * Builds the card's presets page from three parts: a user-presets area for five presets, a
 * load-factory area offering alarm, parameter, network and preset defaults, and a group holding a
 * Profiles button. Pressing the button opens a ProfileTransferPanel that lists the card's
 * profiles, and only one can be open at a time. The inner ProfileOwner clears the profiler field
 * when that window closes, which lets the button open a new one. cleanUp releases the factory
 * panel and exits any open profiler window.
 */
package com.gv.card.service.densite.IFMXX.internal.ui;

import com.gv.card.service.densite.IFMXX.common.IFMXXConstants;
import com.gv.card.service.features.globalpresets.ui.CardPresetsUI;
import com.gv.card.service.features.loadfactory.ui.LoadFactoryPanel;
import com.gv.card.service.features.loadfactory.util.FactoryType;
import com.miranda.icontrol.beans.MTBeanConstants;
import com.miranda.icontrol.beans.MTGridLayout;
import com.miranda.icontrol.beans.MTGridLayoutConstraint;
import com.miranda.icontrol.panel.MTGenericPanel;
import com.miranda.icontrol.panel.MTGenericPanelInterface;
import com.miranda.icontrol.panel.tools.profile.ProfileOwnerWindow;
import com.miranda.icontrol.panel.tools.profile.ProfileTransferPanel;
import com.miranda.icontrol.service.MTProfileData;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JPanel;

import org.apache.log4j.Logger;

public class CardFactoryPresetsPanel extends JPanel implements ActionListener{

    private static final long serialVersionUID = 1L;

    private static Logger log = Logger.getLogger (CardFactoryPresetsPanel.class);

    private static final String USER_PRESETS_TXT  = "User Presets" ;

    private MTGenericPanelInterface owner;
    private LoadFactoryPanel factory;
    private CardPresetsUI cardPresets;
    private JButton btnProfiles;
    private ProfileTransferPanel profiler;
    /**
     * Filled lazily by getCardProfilesMap; its insertion order sets the order of the profile list
     * shown.
     */
    private Map <Integer, String> cardProfilesMap;

    public CardFactoryPresetsPanel(MTGenericPanelInterface owner)
    {
        // Without a card name, the factory panel gets an empty string.
        this(owner, "");
    }
    public CardFactoryPresetsPanel(MTGenericPanelInterface owner, String cardName)
    {
        super();
        this.owner = owner;
        initComponents(cardName);
    }

    private void initComponents(String cardName)
    {
        // The layout is set before the three init steps because each of them adds its part to this
        // grid.
        this.setLayout (new MTGridLayout (20,30));
        initCardPresetsPanel();
        initFactoryPanel(cardName);
        initProfilesPanel();
    }

    private void initCardPresetsPanel()
    {
        this.cardPresets = new CardPresetsUI(owner, USER_PRESETS_TXT,5, Arrays.asList(IFMXXConstants.PRESETS_NAME), null);
        this.add(this.cardPresets, new MTGridLayoutConstraint(1,1,6,28));
    }

    private void initFactoryPanel (String cardName)
    {
        this.factory = new LoadFactoryPanel(owner, true, cardName, new FactoryType[] {FactoryType.DEFAULT_ALARM, FactoryType.DEFAULT_PARAM, FactoryType.DEFAULT_NETWORK, FactoryType.DEFAULT_PRESET});
        this.add(this.factory, new MTGridLayoutConstraint(8,1,6,28));
    }

    private void initProfilesPanel()
    {
        btnProfiles = new JButton ("Profiles...");
        btnProfiles.setFont (MTBeanConstants.fnt10);
        btnProfiles.addActionListener (this);
        
        JPanel frameProfiles = MTGenericPanel.createGroupPane (this, null, 6, 20, 16, 1,1,28,false);
        frameProfiles.add(this.btnProfiles, new MTGridLayoutConstraint(0,6,5,8));
    }

    public void cleanUp()
    {
        // Both null checks matter: profiler stays null until the button is pressed, and it is null
        // again after its window has closed.
        if (factory != null)
            factory.cleanUp();

        if (profiler != null)
            profiler.exit();
    }

    public void actionPerformed(ActionEvent evt)
    {
        // Only the Profiles button registers this listener, and the source check keeps any other
        // event from opening the window.
        if (evt.getSource() == btnProfiles)
            showProfile();
    }

    private void showProfile()
    {
        // This guard keeps at most one profile window open; ProfileOwner.profileWIndowClosed
        // resets the field to null.
        if (profiler != null)
        {
            log.debug ("[showProfile] profiler panel is already opened");
            return;
        }

        try{
            profiler = new ProfileTransferPanel (owner.getProxy(), true, new ProfileOwner() );
            // Only the map's keys are used here: seven ids in insertion order, All, Current, then
            // User Preset 1 to 5. Their display texts come from MTProfileData.getPresetTexts.
            Map <Integer, String> map = getCardProfilesMap();
            Integer[] presets = map.keySet().toArray(new Integer[] {});
            profiler.setProfilesList (presets, MTProfileData.getPresetTexts (presets));
            profiler.setVisible (true);
            profiler.setResizable (false);
            profiler.setCompare (false);
            profiler.pack();
        }catch (Exception e)
        {
            // Any failure while creating or showing the window is logged instead of being thrown
            // into the Swing event handler.
            log.error ("[showProfile]", e);
        }
    }
    private Map<Integer, String> getCardProfilesMap()
    {
        if (cardProfilesMap != null)
            return cardProfilesMap;
        // The capacity of 7 matches the seven entries put below. The map is built on the first
        // call and returned unchanged after that.
        this.cardProfilesMap = new LinkedHashMap<Integer, String> (7);
        cardProfilesMap.put(MTProfileData.ALL_PROFILE, "All");
        cardProfilesMap.put(MTProfileData.CURRENT_PROFILE, "Current");
        cardProfilesMap.put(MTProfileData.USER1_PROFILE, "User Preset 1");
        cardProfilesMap.put(MTProfileData.USER2_PROFILE, "User Preset 2");
        cardProfilesMap.put(MTProfileData.USER3_PROFILE, "User Preset 3");
        cardProfilesMap.put(MTProfileData.USER4_PROFILE, "User Preset 4");
        cardProfilesMap.put(MTProfileData.USER5_PROFILE, "User Preset 5");
        return cardProfilesMap;
    }

    class ProfileOwner implements ProfileOwnerWindow
    {
        public void profileWIndowClosed()
        {
            profiler = null;
        }

        /**
         * Ignores both data arguments: it returns true whenever a profile window is open and false
         * otherwise.
         */
        public boolean isEquals (Object outgoingData, Object incomingData)
        {
            if (profiler == null)
                return false;

            return true;
        }
    }
}
