/*
 * Builds the Swing control panel for a family of network interface cards. It lays out a column of
 * tab buttons on fixed grid rows, each opening a feature panel bound to card parameter keys, with
 * a dashboard and the selected tab's title on the right. initComponents builds every tab in its
 * own try block, so a panel that throws is logged and the others still appear, and it then
 * registers one ProxyHandler on four card keys. As values for those keys arrive, the handler
 * caches them, builds the dashboard once the model is known, and re-applies which tab buttons are
 * visible, enabled and selected. Subclasses supply the card name and the option list.
 */
package com.gv.card.service.densite.IFMXX.ui;

import com.gv.card.service.commons.key.Key;
import com.gv.card.service.commons.key.KeyWorker;
import com.gv.card.service.densite.IFMXX.common.IFMXXConstants;
import com.gv.card.service.densite.IFMXX.internal.ui.AdditionalCardInfoPanel;
import com.gv.card.service.densite.IFMXX.internal.ui.CardFactoryPresetsPanel;
import com.gv.card.service.densite.IFMXX.internal.ui.ControlPanel;
import com.gv.card.service.densite.IFMXX.internal.ui.CurrentPresetPanel;
import com.gv.card.service.densite.IFMXX.internal.ui.DashboardItemsBuilder;
import com.gv.card.service.densite.IFMXX.internal.ui.IgmpModePanel;
import com.gv.card.service.densite.IFMXX.internal.ui.LaneEnablePanel;
import com.gv.card.service.densite.IFMXX.internal.ui.LaneStatisticsTabbedPanel;
import com.gv.card.service.densite.IFMXX.internal.ui.LaneStatusTabbedPanel;
import com.gv.card.service.features.bulkaddressing.ui.BulkAddresingPanel;
import com.gv.card.service.features.cardoptions.ui.CardOptionsFeatureUI;
import com.gv.card.service.features.cardoptions.util.CardOption;
import com.gv.card.service.features.laneconfig.ui.LaneAddresingTabbedPanel;
import com.gv.card.service.features.lanestatus.common.LaneStatusConstants;
import com.gv.card.service.features.nmosconfig.ui.NmosNetworkConfigUI;
import com.gv.card.service.features.ptpredundance.common.PtpRedundanceConstants;
import com.gv.card.service.features.ptpredundance.ui.PtpRedundanceControlPanel;
import com.gv.card.service.features.ptpredundance.ui.PtpRedundanceStatusPanel;
import com.gv.card.service.features.routertiming.ui.TimingPanel;
import com.gv.card.service.features.rxtxstreamconfig.common.RxTxStreamConfigConstants;
import com.gv.card.service.features.rxtxstreamconfig.ui.RxTxStreamConfigTabbedPanel;
import com.gv.card.service.features.rxtxstreamstatistics.common.RxTxParameters;
import com.gv.card.service.features.rxtxstreamstatistics.common.RxTxParametersBuilder;
import com.gv.card.service.features.rxtxstreamstatistics.common.RxTxStreamStatisticsConstants;
import com.gv.card.service.features.rxtxstreamstatistics.ui.RxTxStreamStatisticsTabbedPanel;
import com.gv.card.service.features.technicalsupport.ui.TechnicalSupportUI;
import com.gv.card.service.key.providers.filters.CardFilterEnum;
import com.gv.card.service.key.providers.tokens.CardTokenEnum;
import com.miranda.densite.ui.widgets.Dashboard;
import com.miranda.densite.ui.widgets.DashboardItem;
import com.miranda.icontrol.beans.GenericProxyProcessor;
import com.miranda.icontrol.beans.MTBeanConstants;
import com.miranda.icontrol.beans.MTGridLayout;
import com.miranda.icontrol.beans.MTGridLayoutConstraint;
import com.miranda.icontrol.beans.ProxyProcessor;
import com.miranda.icontrol.beans.ProxyProcessorListener;
import com.miranda.icontrol.panel.MultiMenuCollapsablePanel2;

import java.awt.BorderLayout;
import java.beans.PropertyVetoException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

import org.apache.log4j.Logger;

/**
 * Base class for IFMXX Cards
 *
 */
public abstract class IFMXX extends MultiMenuCollapsablePanel2{
	private static final long		serialVersionUID					= 1L;
	private static final Logger 	log 								= Logger.getLogger(IFMXX.class);
		
	private static final int PANEL_WIDTH = 685; 
	private static final int PANEL_HEIGHT = 670;

	/**
	 * Number of rows of the right-hand grid that the dashboard-and-title panel spans, counted from
	 * row 0 in setupDashboardAndTitle.
	 */
	private static final int DASH_ROWS = 3; 
	
	// list grid
	private static final int CONTENT_ROWS = 30; // list all
	private static final int CONTENT_COLS = 50;
	
	// info grid
	private static final int INFO_PAGE_ROWS = 100; // multiple info page
	/**
	 * Column count of the Info page grid; addInfoTab derives its column span from it, e.g. 100 - 2
	 * = 98 columns.
	 */
	private static final int INFO_PAGE_COLS = 100;
	
	/**
	 * Row count of the tab column passed to initCollapseableLayout; every TAB_ROW_* below must fit
	 * in it, e.g. the Current Preset panel at row 20 spans 2 rows and ends at row 21, the last of
	 * 22.
	 */
	private static final int TAB_ROWS = 22;

	//Define the row  
	private static final int TAB_ROW_GLOBAL_CONFIG    = 0;	
	/**
	 * These rows index the inherited buttons array as well as the grid; rows 1, 4, 9, 14 and 18
	 * are left unassigned between groups.
	 */
	private static final int TAB_ROW_PTP_CLOCK        = 2;
	private static final int TAB_ROW_TIMING           = 3;
	private static final int TAB_ROW_BULK_ADDRESSING  = 5;
	private static final int TAB_ROW_LANE_CONFIG      = 6;
	private static final int TAB_ROW_RX_STREAM_CONFIG = 7;
	private static final int TAB_ROW_TX_STREAM_CONFIG = 8;
	private static final int TAB_ROW_LANE_STATUS      = 10;
	private static final int TAB_ROW_LANE_STATISTICS  = 11;
	private static final int TAB_ROW_RX_STATISTICS    = 12;
	private static final int TAB_ROW_TX_STATISTICS    = 13;
	private static final int TAB_ROW_OPTIONS          = 15;
	private static final int TAB_ROW_ALARMS           = 16;
	private static final int TAB_ROW_FACTORY          = 17;
	private static final int TAB_ROW_INFO             = 19;  
	private static final int TAB_ROW_CURRENT_PRESET   = 20;
	
	
	/**
	 * Labels passed to insertButton for each tab button.
	 */
	private static final String NAME_GLOBAL_CONFIG    = "Global Configuration";
	private static final String NAME_PTP_CLOCK        = "PTP Clock";
	private static final String NAME_TIMING           = "Timing";
	private static final String NAME_BULK_ADDRESSING  = "Bulk Addressing";
	private static final String NAME_LANE_CONFIG      = "Lane Config";
	private static final String NAME_TX_STREAM_CONFIG = "TX Stream Config";
	private static final String NAME_RX_STREAM_CONFIG = "RX Stream Config";
	private static final String NAME_LANE_STATUS      = "Lane Status";
	private static final String NAME_LANE_STATISTICS  = "Lane Statistics";
	private static final String NAME_RX_STATISTICS    = "RX Statistics";
	private static final String NAME_TX_STATISTICS    = "TX Statistics";
	private static final String NAME_OPTIONS          = "Options";
	private static final String NAME_ALARMS           = "Alarm config";
	private static final String NAME_FACTORY          = "Factory / Presets";
	private static final String NAME_INFO             = "Info";
	private static final String NAME_CURRENT_PRESET   = "Current Preset";
	
	// =====================================================================================================================
	//	Abstract methods
	// =====================================================================================================================
	protected abstract String		getCardName();
	
	/**
	 * Supplies the options shown on the Options tab; called once, by setupOptionsPanel, when
	 * CardOptionsFeatureUI is built.
	 */
	protected abstract List<CardOption> getCardOptions();
		
	// =====================================================================================================================
	//	Members
	// =====================================================================================================================
	protected AccessButton			buttonGlobalConfig;
	/**
	 * Each button is assigned by its setup method during initComponents; the activation methods
	 * call setVisible or setEnabled on these fields directly, so those calls need every button to
	 * have been created first.
	 */
	protected AccessButton			buttonPtpClock;
	protected AccessButton			buttonTiming;
	protected AccessButton			buttonBulkAddressing;
	protected AccessButton			buttonLaneConfig;
	protected AccessButton			buttonTxStreamConfig;
	protected AccessButton			buttonRxStreamConfig;
	protected AccessButton			buttonLaneStatus;
	protected AccessButton			buttonLaneStatistics;
	protected AccessButton			buttonRxStatistics;
	protected AccessButton			buttonTxStatistics;
	protected AccessButton			buttonOptions;
	protected AccessButton			buttonFactoryPresets;
	protected AccessButton			buttonInfo;
		
	/**
	 * Shows the text of the selected tab; created in initComponents before setupDashboardAndTitle
	 * places it, and updated by tabSelected.
	 */
	protected JLabel				selectedTabTitle;
	/**
	 * Created lazily by getDashboard, which every caller uses instead of reading the field.
	 */
	protected Dashboard 			dashboard;
	
	/**
	 * Kept so removeConfigPanel can call cleanUp on the presets panel.
	 */
	private CardFactoryPresetsPanel globalPresetsPanel;
	
	
	 // For all models
	protected JPanel 				infoTabPanel;
	
	private JPanel 					technicalSupportPanel;

	/**
	 * Stays null until the first CARD_MODEL value arrives; createDashboardItems tests for null so
	 * the items are built and registered once.
	 */
	private List<DashboardItem> dashboardItems;
	
	// =====================================================================================================================
	//	Overridden methods
	// =====================================================================================================================
	@Override
	public void removeConfigPanel() {
		// The superclass removal runs first; the null check covers the case where
		// setupFactoryPanel threw before assigning the presets panel.
		super.removeConfigPanel();
		if (globalPresetsPanel != null)
		{
			globalPresetsPanel.cleanUp();
		}
	}

	// =====================================================================================================================
	//	Initialisation
	// =====================================================================================================================
	protected void tabSelected(AccessButton tabButton) {
		// A null selected text leaves the previous title in place instead of blanking it.
		String txt = tabButton.getSelectedText();
		if(txt != null) selectedTabTitle.setText(txt);
	}
	
    @Override
    public void init(Object obj)
    {	
        // The superclass init runs first; the data notification is then queued on the Swing event
        // thread, so it runs after the events already waiting there.
        super.init(obj);
        
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run() 
            {
                // proxy is read when the queued task runs, not when init returns, so a proxy set
                // in between still triggers the notification.
                if(proxy != null)
                {
                	notifyAllDataArrived();
                }                			
            }
        });               
    }
    
	/**
	 * Builds every tab in row order and binds the card keys last. The title label must exist
	 * before setupDashboardAndTitle adds it to the right panel, and registerProxyHandlerInterests
	 * comes after all buttons are created because the handler reaches them through the activation
	 * methods.
	 */
	protected void initComponents()
	{
		setSize(PANEL_WIDTH, PANEL_HEIGHT);
		
		// TAB_ROWS gives the row count of the tab column; the remaining layout arguments are
		// passed to the superclass as given.
		initCollapseableLayout(TAB_ROWS, 29, 1, 3, 19, new double[] { 15,16,5,84}, new boolean[]{true, false,true, false});
		
		selectedTabTitle = new JLabel();
		selectedTabTitle.setHorizontalAlignment(SwingConstants.CENTER);
		
		// Each setup step has its own catch, so a step that throws only loses its own tab and the
		// rest of initialisation continues.
		try {
			setupDashboardAndTitle();
		}
		catch (Exception ex) 
		{
			log.error("initComponents - failed to setup dashboard", ex);
		}
		
		try {
			setupGlobalConfig();
		}
		catch (Exception ex) 
		{
			log.error("initComponents - failed to setup Global Config panel", ex);
		}
		
		try {
			setupPtpClock();
		}
		catch (Exception ex) 
		{
			log.error("initComponents - failed to setup PTP clock panel", ex);
		}

		try {
			setupTiming();
		}
		catch (Exception ex) 
		{
			log.error("initComponents - failed to setup timing panel", ex);
		}
		
		try {
			setupBulkAddressing();
		}
		catch (Exception ex) 
		{
			log.error("initComponents - failed to setup BulkAddresing panel", ex);
		}

		try {
			setupLaneConfig();
		}
		catch (Exception ex) 
		{
			log.error("initComponents - failed to setup Lane Config panel", ex);
		}
		
		try {
			setupTxStreamConfig();
		}
		catch (Exception ex) 
		{
			log.error("initComponents - failed to setup TX Stream Config panel", ex);
		}

		try {
			setupRxStreamConfig();
		}
		catch (Exception ex) 
		{
			log.error("initComponents - failed to setup RX Stream Config panel", ex);
		}

		try {
			setupLaneStatus();
		}
		catch (Exception ex) 
		{
			log.error("initComponents - failed to setup Lane Status panel", ex);
		}
				
		try {
			setupLaneStatistics();
		}
		catch (Exception ex) 
		{
			log.error("initComponents - failed to setup Lane Statistics panel", ex);
		}

		try {
			setupRxStatistics();
		}
		catch (Exception ex) 
		{
			log.error("initComponents - failed to setup Rx Stream Statistics panel", ex);
		}

		try {
			setupTxStatistics();
		}
		catch (Exception ex) 
		{
			log.error("initComponents - failed to setup Tx Stream Statistics panel", ex);
		}

		try {
			setupFactoryPanel();
		}
		catch (Exception ex)
		{
			log.error("initComponents - failed to setup Factory/Presets panel", ex);
		}
		
		try {
			setupOptionsPanel();
		}
		catch (Exception ex) 
		{
			log.error("initComponents - failed to setup Options panel", ex);
		}
		
		try {
			setupAlarmsPanel();
		}
		catch (Exception ex) 
		{
			log.error("initComponents - failed to setup Alarm Config. panel", ex);
		}
			
		try {
			setupInfoPanel();
		}
		catch (Exception ex) 
		{
			log.error("initComponents - failed to setup Info panel", ex);
		}
		
		try {
			setupCurrentPresetPanel();
		}
		catch (Exception ex) 
		{
			log.error("initComponents - failed to setup Current preset panel", ex);
		}
		
		//Register Proxy Handler interests
		try {
			registerProxyHandlerInterests();
		}
		catch (Exception ex) 
		{
			log.error("initComponents - failed to registerProxyHandlerInterests", ex);
		}

		// Starts on Global Configuration; tabSelected copies that button's text into the title,
		// since buttons is indexed by the same row numbers.
		selectTabIndex(TAB_ROW_GLOBAL_CONFIG);
		tabSelected(buttons[TAB_ROW_GLOBAL_CONFIG]);
	}
	
	/**
	 * Fills the tab with a 100x100 grid whose top 48 rows at full width hold the timing panel,
	 * driven by the keys from getTimingKeyMap.
	 */
	protected void setupTiming() throws PropertyVetoException {
		buttonTiming = insertButton(TAB_ROW_TIMING, NAME_TIMING, null);
		JPanel panel = buttonTiming.panels[0];
		panel.setLayout(new MTGridLayout(100, 100));
		
		TimingPanel timingPanel = new TimingPanel(this, getTimingKeyMap(), "", "Configure Switching Alignment (which sources are switched Vertically Accurate) and network timing parameters.");
		panel.add(timingPanel, new MTGridLayoutConstraint(0, 0, 48, 100));
	}


	/**
	 * Stacks three parts on a 100x100 grid: the caption at rows 0-5 in columns 10-89, the status
	 * panel at rows 8-56 and the control panel at rows 59-99 (59 + 41 = 100).
	 */
	protected void setupPtpClock() {
		buttonPtpClock = insertButton(TAB_ROW_PTP_CLOCK, NAME_PTP_CLOCK, null);
		JPanel panel = buttonPtpClock.panels[0];
		panel.setLayout(new MTGridLayout(100, 100));
		
		JLabel description = new JLabel("Status and configuration", SwingConstants.CENTER);
		description.setFont(MTBeanConstants.fnt10);
		panel.add(description, new MTGridLayoutConstraint(0, 10, 6, 80));

		PtpRedundanceStatusPanel ptpStatusPanel = new PtpRedundanceStatusPanel(this, 
																		PtpRedundanceConstants.PTP_ACTIVE_STATE,
																		PtpRedundanceConstants.PTP_DAEMON_STARTED,
																		PtpRedundanceConstants.PTP_MASTER_ID_STRING, 
																		PtpRedundanceConstants.PTP_CLOCK_ID_STRING, 
																		PtpRedundanceConstants.PTP_STEP_STRING,
																		PtpRedundanceConstants.PTP_PRESENT,
																		PtpRedundanceConstants.PTP_LOCKED);
		
		panel.add(ptpStatusPanel, new MTGridLayoutConstraint(8, 0, 49, 100));	
		
		PtpRedundanceControlPanel ptpControlPanel = new PtpRedundanceControlPanel(this,
																				  null,
																				  PtpRedundanceConstants.PTP_DOMAIN_NUMBER_STRING,
																				  IFMXXConstants.PTP_ANNOUNCE_INTERVAL,
																				  IFMXXConstants.PTP_ANNOUNCE_RECEIPT_TIMEOUT);
																				  
		panel.add(ptpControlPanel, new MTGridLayoutConstraint(59, 0, 41, 100));
	}

	/**
	 * The addressing table fills the whole tab through BorderLayout; it takes the same ST2022
	 * redundancy and 6HD mode keys as the stream and lane panels.
	 */
	protected void setupLaneConfig()
	{
		buttonLaneConfig = insertButton(TAB_ROW_LANE_CONFIG, NAME_LANE_CONFIG, null);
		JPanel panel = buttonLaneConfig.panels[0];
		panel.setLayout(new BorderLayout());

		LaneAddresingTabbedPanel laneAddresingTabbedPanel = new LaneAddresingTabbedPanel(this, 
																				2,
																				12,
																				4,
																				IFMXXConstants.LANE_ADDRESS_GROUP,
																				IFMXXConstants.LANE_IP_ADDRESS,
																				IFMXXConstants.LANE_NETMASK,
																				IFMXXConstants.LANE_GATEWAY,
																				IFMXXConstants.ST2022_MODE_6HD,
																				IFMXXConstants.ST2022_MODE_REDUNDANCY,
																				IFMXXConstants.LANE_ADDRESING_ROW_NAMES,
																				"Configure Addresses and Port numbers");
		
		panel.add(laneAddresingTabbedPanel);
	}
	
	/**
	 * The bulk panel is given IP_EDGE_CONTROL_ENABLE, the key that ControlPanel sets and that also
	 * disables this tab in applyPanelActivationsIFMXX.
	 */
	protected void setupBulkAddressing() 
	{
		buttonBulkAddressing = insertButton(TAB_ROW_BULK_ADDRESSING, NAME_BULK_ADDRESSING, null);
		JPanel panel = buttonBulkAddressing.panels[0];
		panel.setLayout(new BorderLayout());

		BulkAddresingPanel bulkPanel = new BulkAddresingPanel(this, IFMXXConstants.IP_EDGE_CONTROL_ENABLE);
		panel.add(bulkPanel);
	}
	
	/**
	 * The tab names create the sub-panels that the three helpers fill by index: 0 for lane enable,
	 * 1 for NMOS, 2 for control. Each helper has its own catch so one failure keeps the other two;
	 * if insertButton itself throws, all three are skipped and buttonGlobalConfig stays unset.
	 */
	protected void setupGlobalConfig() throws PropertyVetoException {
		buttonGlobalConfig = insertButton(TAB_ROW_GLOBAL_CONFIG, NAME_GLOBAL_CONFIG, IFMXXConstants.GLOBAL_CONFIG_TAB_NAMES);	
		
		try {
			setupLaneEnablePanel();
		} catch (Exception ex) {
			log.error("setupGlobalConfig - failed to setup LaneEnablePanel", ex);
		}
		
		try {
			setupNmosPanel();
		} catch (Exception ex) {
			log.error("setupGlobalConfig - failed to setup NmosPanel", ex);
		}
		
		try {
			setupControlPanel();
		} catch (Exception ex) {
			log.error("setupGlobalConfig - failed to setup ControlPanel", ex);
		}
	}
	
	protected void setupNmosPanel() throws PropertyVetoException {
		// Second Global Config sub-panel; the NMOS settings take rows 0-59 of a 100x100 grid at
		// full width.
		JPanel panel = buttonGlobalConfig.panels[1];
		panel.setLayout(new MTGridLayout(100, 100));
		

		NmosNetworkConfigUI nmosSettingsUi = new NmosNetworkConfigUI(this,
																	"Static", 
																	"NMOS IS-04",
																	"Configure NMOS IP Settings to connect Primary and Secondary NMOS Registeries. A value of 0.0.0.0 in the IP will disable the connection. Selecting 'Apply' will activate the parameter changes");
		panel.add(nmosSettingsUi, new MTGridLayoutConstraint(0, 0, 60, 100));
	}
	
	protected void setupLaneEnablePanel() {
		// First Global Config sub-panel; depends on setupGlobalConfig having created
		// buttonGlobalConfig.
		JPanel panel = buttonGlobalConfig.panels[0];
		panel.setLayout(new BorderLayout());
		
		LaneEnablePanel laneEnablePanel = new LaneEnablePanel(this, 12, 4, IFMXXConstants.LANE_ENABLE);
		// Lets the lane enable panel react to the ST2022 redundancy and 6HD mode keys.
		laneEnablePanel.setupModeListeners(IFMXXConstants.ST2022_MODE_REDUNDANCY, IFMXXConstants.ST2022_MODE_6HD);
		panel.add(laneEnablePanel);
	}

	protected void setupControlPanel() {
		// Third Global Config sub-panel, holding the edge-control switch whose key ProxyHandler
		// also watches.
		JPanel panel = buttonGlobalConfig.panels[2];
        panel.setLayout(new BorderLayout()); 
        
        
		ControlPanel controlPanel = new ControlPanel(this, 
													IFMXXConstants.IP_EDGE_CONTROL_ENABLE,
													"Control", 
													"Edge Device Control enables external control of TX and RX Streams. When enabled, TX and RX Stream configuration pages will be read-only");
		
		panel.add(controlPanel);
	}

	/**
	 * Returns a new map on each call, tying seven timing fields (switching alignment plus lock
	 * status and total delay for SD, HD and 3G) to their card keys; the capacity of 8 leaves room
	 * for the seven entries.
	 */
	protected Map<TimingPanel.Timing, Key> getTimingKeyMap() {
		Map<TimingPanel.Timing, Key> keyMap = new HashMap<TimingPanel.Timing, Key>(8);
		
		keyMap.put(TimingPanel.Timing.SWITCHING_ALIGNMENT,     IFMXXConstants.TIMING_SWITCHING_ALIGNEMENT);
		keyMap.put(TimingPanel.Timing.TIMING_STATUS_SD, 	   IFMXXConstants.TIMING_LOCK_STATUS_SD);
		keyMap.put(TimingPanel.Timing.TIMING_STATUS_HD,  	   IFMXXConstants.TIMING_LOCK_STATUS_HD);
		keyMap.put(TimingPanel.Timing.TIMING_STATUS_3G, 	   IFMXXConstants.TIMING_LOCK_STATUS_3G);
		keyMap.put(TimingPanel.Timing.TOTAL_DELAY_SD,   	   IFMXXConstants.TIMING_DELAY_STATUS_SD);
		keyMap.put(TimingPanel.Timing.TOTAL_DELAY_HD,   	   IFMXXConstants.TIMING_DELAY_STATUS_HD);
		keyMap.put(TimingPanel.Timing.TOTAL_DELAY_3G,   	   IFMXXConstants.TIMING_DELAY_STATUS_3G);
		
		return keyMap;
	}
	
	/**
	 * Same panel class as RX, but the three IGMP address keys and the global IGMP mode key are
	 * null, and the header names come from TX_HEADER_NAMES. 144 and 72 are the same values the
	 * statistics builders pass as stream capacity and redundant stream offset.
	 */
	protected void setupTxStreamConfig() {
		buttonTxStreamConfig = insertButton(TAB_ROW_TX_STREAM_CONFIG, NAME_TX_STREAM_CONFIG, null);
		JPanel pnl = buttonTxStreamConfig.panels[0];
		pnl.setLayout(new MTGridLayout(1, 1));
		
		RxTxStreamConfigTabbedPanel txConfigPanel = new RxTxStreamConfigTabbedPanel(this,
																					144,
																					72,
																					null,
																					IFMXXConstants.TX_STREAM_VIDEO_IP_ADDRESS,
																					IFMXXConstants.TX_STREAM_VIDEO_IP_PORT,
																					IFMXXConstants.TX_STREAM_VIDEO_ADDRESS_GROUP,
																					null,
																					IFMXXConstants.TX_STREAM_AUDIO_IP_ADDRESS,
																					IFMXXConstants.TX_STREAM_AUDIO_IP_PORT,
																					IFMXXConstants.TX_STREAM_AUDIO_ADDRESS_GROUP,           	
																					null,
																					IFMXXConstants.TX_STREAM_META_IP_ADDRESS,
																					IFMXXConstants.TX_STREAM_META_IP_PORT,
																					IFMXXConstants.TX_STREAM_META_ADDRESS_GROUP,
																					IFMXXConstants.ALARM_TX_STREAM_VIDEO_STATUS,
																					IFMXXConstants.TX_STREAM_VIDEO_STATUS_REPORT,
																					IFMXXConstants.ALARM_TX_STREAM_AUDIO_STATUS,
																					IFMXXConstants.TX_STREAM_AUDIO_STATUS_REPORT,
																					IFMXXConstants.ALARM_TX_STREAM_META_STATUS,
																					IFMXXConstants.TX_STREAM_META_STATUS_REPORT,
																					IFMXXConstants.ST2022_MODE_6HD,
																					IFMXXConstants.ST2022_MODE_REDUNDANCY,
																					null,
																					IFMXXConstants.TX_HEADER_NAMES,
																					"Configure networking parameters on transmit streams. " +
																					"When using SMPTE 2022-7, associated pairs of transmit streams are identified with a '-A' or '-B' designation in the #Output column.");
		
		// Gives the panel the CARD_MODE key together with the text-to-mode map, so the card's
		// reported mode text can be turned into a CardMode.
		txConfigPanel.setCardModeInfo(IFMXXConstants.CARD_MODE, getCardModeMap());
		pnl.add(txConfigPanel, new MTGridLayoutConstraint(0, 0, 1, 1));
	}

	/**
	 * Besides the shared config table, the RX tab gets IGMP address keys per stream type, the
	 * global IGMP mode key, an IGMP V2 label and an extra IGMP Mode tab from setupIgmpPanel.
	 */
	protected void setupRxStreamConfig() {
		buttonRxStreamConfig = insertButton(TAB_ROW_RX_STREAM_CONFIG, NAME_RX_STREAM_CONFIG, null);
		JPanel pnl = buttonRxStreamConfig.panels[0];
		pnl.setLayout(new MTGridLayout(1, 1));
		
		RxTxStreamConfigTabbedPanel rxConfigPanel = new RxTxStreamConfigTabbedPanel(this,
																					144,
																					72,
																					IFMXXConstants.RX_STREAM_VIDEO_IGMP_IP_ADDRESS,
																					IFMXXConstants.RX_STREAM_VIDEO_IP_ADDRESS,
																					IFMXXConstants.RX_STREAM_VIDEO_IP_PORT,
																					IFMXXConstants.RX_STREAM_VIDEO_ADDRESS_GROUP,
																					IFMXXConstants.RX_STREAM_AUDIO_IGMP_IP_ADDRESS,
																					IFMXXConstants.RX_STREAM_AUDIO_IP_ADDRESS,
																					IFMXXConstants.RX_STREAM_AUDIO_IP_PORT,
																					IFMXXConstants.RX_STREAM_AUDIO_ADDRESS_GROUP,           	
																					IFMXXConstants.RX_STREAM_META_IGMP_IP_ADDRESS,
																					IFMXXConstants.RX_STREAM_META_IP_ADDRESS,
																					IFMXXConstants.RX_STREAM_META_IP_PORT,
																					IFMXXConstants.RX_STREAM_META_ADDRESS_GROUP,
																					IFMXXConstants.ALARM_RX_STREAM_VIDEO_STATUS,
																					IFMXXConstants.RX_STREAM_VIDEO_STATUS_REPORT,
																					IFMXXConstants.ALARM_RX_STREAM_AUDIO_STATUS,
																					IFMXXConstants.RX_STREAM_AUDIO_STATUS_REPORT,
																					IFMXXConstants.ALARM_RX_STREAM_META_STATUS,
																					IFMXXConstants.RX_STREAM_META_STATUS_REPORT,
																					IFMXXConstants.ST2022_MODE_6HD,
																					IFMXXConstants.ST2022_MODE_REDUNDANCY,
																					IFMXXConstants.GLOBAL_IGMP_MODE,
																					IFMXXConstants.RX_HEADER_NAMES,
																					"Configure networking parameters on receive streams. " +
																					"When using SMPTE 2022-7, associated pairs of receive streams are identified with a '-A' or '-B' designation in the #Input column.");
		
		rxConfigPanel.setIgmpV2Value("Force IGMP V2");
		rxConfigPanel.setCardModeInfo(IFMXXConstants.CARD_MODE, getCardModeMap());
		rxConfigPanel.addExtraTab(setupIgmpPanel(), "IGMP Mode");
		pnl.add(rxConfigPanel, new MTGridLayoutConstraint(0, 0, 1, 1));
	}

	/**
	 * Returns a new three-entry map per call; for example "TR-04" resolves to VIDEO_AUDIO, and
	 * text outside the three keys has no entry.
	 */
	protected Map<String, RxTxStreamConfigConstants.CardMode> getCardModeMap() {
		Map<String, RxTxStreamConfigConstants.CardMode> cardModeMap = new HashMap<String, RxTxStreamConfigConstants.CardMode>(3);

		cardModeMap.put("TR-03", RxTxStreamConfigConstants.CardMode.VIDEO_AUDIO_METADATA);
		cardModeMap.put("TR-04", RxTxStreamConfigConstants.CardMode.VIDEO_AUDIO);
		cardModeMap.put("SMPTE2022", RxTxStreamConfigConstants.CardMode.VIDEO_ONLY);
		
		return cardModeMap;
	}
	
	/**
	 * Places the IGMP mode panel in row 1 of a 5-row single-column grid, so it takes one fifth of
	 * the tab height with an empty row above it.
	 */
	protected JPanel setupIgmpPanel() {
		JPanel panel = new JPanel();
		panel.setLayout(new MTGridLayout(5, 1));
	
		IgmpModePanel igmpPanel = new IgmpModePanel(this, IFMXXConstants.GLOBAL_IGMP_MODE);
		
		panel.add(igmpPanel, new MTGridLayoutConstraint(1, 0, 1, 1));
		
		return panel;
	}
	
	protected void setupLaneStatus() {
		buttonLaneStatus = insertButton(TAB_ROW_LANE_STATUS, NAME_LANE_STATUS, null);
		JPanel pnl = buttonLaneStatus.panels[0];
		pnl.setLayout(new MTGridLayout(1, 1));
		
		// The 4 is passed through to the tabbed panel along with the link feature, speed and MAC
		// keys.
		LaneStatusTabbedPanel statusPanel = new LaneStatusTabbedPanel(this, 
				 													  4,
				 													  LaneStatusConstants.LANE_STATUS_FEATURE_LINK,
				 													  IFMXXConstants.LANE_STATUS_SPEED,
				 													  IFMXXConstants.LANE_STATUS_MAC_STRING);
			  
		// Redundancy and 6HD mode keys are listened to here so the lane status view can follow the
		// card's ST2022 mode.
		statusPanel.setupProxyListener(IFMXXConstants.ST2022_MODE_REDUNDANCY, IFMXXConstants.ST2022_MODE_6HD);
		
		pnl.add(statusPanel, new MTGridLayoutConstraint(0, 0, 1, 1));
	}
	
	protected void setupLaneStatistics() {
		buttonLaneStatistics = insertButton(TAB_ROW_LANE_STATISTICS, NAME_LANE_STATISTICS, null);
		JPanel pnl = buttonLaneStatistics.panels[0];
		pnl.setLayout(new MTGridLayout(1, 1));

		// The 4 and 3 are passed through to the panel along with the RX/TX bandwidth, byte, packet
		// and error counters and the last-clear-time and clear keys.
		LaneStatisticsTabbedPanel statisticsPanel = new LaneStatisticsTabbedPanel(this, 
				                                             						4,
				                                             						3,
				                                             						IFMXXConstants.ETH_STATS_RX_BANDWIDTH,
				                                             						IFMXXConstants.ETH_STATS_TX_BANDWIDTH,
				                                             						IFMXXConstants.ETH_STATS_RX_BYTES,
				                                             						IFMXXConstants.ETH_STATS_TX_BYTES,
				                                             						IFMXXConstants.ETH_STATS_RX_PACKETS,
				                                             						IFMXXConstants.ETH_STATS_TX_PACKETS,
				                                             						IFMXXConstants.ETH_STATS_RX_ERRORS,
				                                             						IFMXXConstants.ETH_STATS_TX_ERRORS,
				                                             						IFMXXConstants.ETH_STATS_LAST_CLEAR_TIME,
				                                             						IFMXXConstants.ETH_STATS_CLEAR_ETH_STATUS);
		
		statisticsPanel.setupProxyListener(IFMXXConstants.ST2022_MODE_REDUNDANCY, IFMXXConstants.ST2022_MODE_6HD);
		
		pnl.add(statisticsPanel, new MTGridLayoutConstraint(0, 0, 1, 1));
	}
	
	/**
	 * Mirrors getCardModeMap with the statistics enum; note "SMPTE2022" maps to VIDEO here rather
	 * than VIDEO_ONLY.
	 */
	protected Map<String, RxTxStreamStatisticsConstants.StreamMode> getStreamFormatMap() {
		Map<String, RxTxStreamStatisticsConstants.StreamMode> streamModeMap = new HashMap<String, RxTxStreamStatisticsConstants.StreamMode>(3);

		streamModeMap.put("TR-03", RxTxStreamStatisticsConstants.StreamMode.VIDEO_AUDIO_METADATA);
		streamModeMap.put("TR-04", RxTxStreamStatisticsConstants.StreamMode.VIDEO_AUDIO);
		streamModeMap.put("SMPTE2022", RxTxStreamStatisticsConstants.StreamMode.VIDEO);
		
		return streamModeMap;
	}
	
	/**
	 * The RX statistics tab fills its 1x1 grid with a tabbed panel configured entirely by
	 * buildVideoRxParameters.
	 */
	private void setupRxStatistics() {
		buttonRxStatistics = insertButton(TAB_ROW_RX_STATISTICS, NAME_RX_STATISTICS, null);
		JPanel pnl = buttonRxStatistics.panels[0];
		pnl.setLayout(new MTGridLayout(1, 1));

		RxTxStreamStatisticsTabbedPanel rxStatisticsPanel = new RxTxStreamStatisticsTabbedPanel(this, buildVideoRxParameters());
		pnl.add(rxStatisticsPanel , new MTGridLayoutConstraint(0, 0, 1, 1));
	}
	
	/**
	 * Same as setupRxStatistics with the TX parameter set.
	 */
	private void setupTxStatistics() {
		buttonTxStatistics = insertButton(TAB_ROW_TX_STATISTICS, NAME_TX_STATISTICS, null);
		JPanel pnl = buttonTxStatistics.panels[0];
		pnl.setLayout(new MTGridLayout(1, 1));

		RxTxStreamStatisticsTabbedPanel rxStatisticsPanel = new RxTxStreamStatisticsTabbedPanel(this, buildVideoTxParameters());
		pnl.add(rxStatisticsPanel , new MTGridLayoutConstraint(0, 0, 1, 1));
	}

	/**
	 * Builds the RX parameter set; unlike the TX set it also passes the reference offset index
	 * keys to setVideoParameters. Each call builds a fresh stream format map.
	 */
	private RxTxParameters buildVideoRxParameters() {
		return new RxTxParametersBuilder()
					.setRx(true)
					.setSupportedStreamCapacity(144)
					.setRedundantStreamOffset(72)
					.setBandwidthModeKey(IFMXXConstants.ST2022_MODE_6HD)
					.setRedundancyModeKey(IFMXXConstants.ST2022_MODE_REDUNDANCY)
					.setStreamFormatKey(IFMXXConstants.CARD_MODE)
					.setStreamModeMap(getStreamFormatMap())
					.setStreamConfigDescription("")
					.setVideoParameters(IFMXXConstants.RX_STREAM_STATISTICS_STATUS,
										IFMXXConstants.ALARM_RX_STREAM_VIDEO_STATUS, 
										IFMXXConstants.REFERENCE_OFFSET_INDEX, 
										IFMXXConstants.REFERENCE_OFFSET_INDEX_VALUE_PAIR,
										IFMXXConstants.RX_STATISTICS_HEADER_NAMES)
					.createRxTxParameters();
	}

	/**
	 * TX counterpart of buildVideoRxParameters with setRx(false), the TX status and alarm keys,
	 * and no reference offset keys.
	 */
	private RxTxParameters buildVideoTxParameters() {
		return new RxTxParametersBuilder()
					.setRx(false)
					.setSupportedStreamCapacity(144)
					.setRedundantStreamOffset(72)
					.setBandwidthModeKey(IFMXXConstants.ST2022_MODE_6HD)
					.setRedundancyModeKey(IFMXXConstants.ST2022_MODE_REDUNDANCY)
					.setStreamFormatKey(IFMXXConstants.CARD_MODE)
					.setStreamModeMap(getStreamFormatMap())
					.setStreamConfigDescription("")
					.setVideoParameters(IFMXXConstants.TX_STREAM_STATISTICS_STATUS,
										IFMXXConstants.ALARM_TX_STREAM_VIDEO_STATUS, 
										IFMXXConstants.TX_STATISTICS_HEADER_NAMES)
					.createRxTxParameters();
	}
	
	/**
	 * The alarm control goes straight into tabsPanel at row 16 under the card name, so unlike the
	 * other tabs it has no AccessButton field and is never hidden or disabled by the activation
	 * methods.
	 */
	protected void setupAlarmsPanel() {
		addAlarmControl(tabsPanel, TAB_ROW_ALARMS, 0, 1, 1, getCardName(), 10, true);
	}

	/**
	 * Stores the presets panel in globalPresetsPanel so removeConfigPanel can clean it up later.
	 */
	private void setupFactoryPanel() {
		buttonFactoryPresets = insertButton(TAB_ROW_FACTORY, NAME_FACTORY, null);
		JPanel pnl = buttonFactoryPresets.panels[0];
		pnl.setLayout(new MTGridLayout(1, 1));
		
		globalPresetsPanel = new CardFactoryPresetsPanel(this, getCardName());
		pnl.add(globalPresetsPanel, new MTGridLayoutConstraint(0, 0, 1, 1));
	}

	/**
	 * Creates the dashboard on first use; it is reached both from setupDashboardAndTitle and from
	 * the task queued by updateDashboard.
	 */
	public Dashboard getDashboard() {
		if (dashboard == null) {
            dashboard = new Dashboard();
        }
		return dashboard; 
	}
	
	/**
	 * Uses a 9-row grid with the dashboard in rows 0-6 and the tab title in rows 7-8; the whole
	 * panel covers the first DASH_ROWS rows of the right-hand area. The dashboard is also added to
	 * the inherited components list.
	 */
	protected void setupDashboardAndTitle() {
		try {
			JPanel dashboardAndTitlePanel = new JPanel();
			dashboardAndTitlePanel.setLayout(new MTGridLayout(9, 1));
						
			dashboardAndTitlePanel.add(selectedTabTitle, new MTGridLayoutConstraint(7, 0, 2, 1));

			addInsideRightPanel(dashboardAndTitlePanel, new MTGridLayoutConstraint(0,0,DASH_ROWS,1));	
			dashboardAndTitlePanel.add(getDashboard(), new MTGridLayoutConstraint(0, 0, 7, 1));
						
			components.add(getDashboard());
		} 
		catch (Exception ex) 
		{
			log.error("setupDashboardPanel", ex);
		}
	}
	
	/**
	 * Creates two sub-tabs. Info gets a 100x100 grid with the additional card info in rows 10-13,
	 * columns 2-99; Technical Support holds the snapshot, hard reset and reboot controls.
	 */
	protected void setupInfoPanel() {	 	
        buttonInfo = insertButton(TAB_ROW_INFO, NAME_INFO, new String[] {"Info", "Technical Support"});
		
		infoTabPanel = buttonInfo.panels[0]; 
		infoTabPanel.setLayout(new MTGridLayout(INFO_PAGE_ROWS, INFO_PAGE_COLS));
		// Add Additional Card Info
		infoTabPanel.add(new AdditionalCardInfoPanel(this, IFMXXConstants.REAR_TYPE), new MTGridLayoutConstraint(10, 2, 4, 98));
		
		//Technical support tab
		technicalSupportPanel = buttonInfo.panels[1];
		technicalSupportPanel.setLayout(new MTGridLayout(1,1));	
		technicalSupportPanel.add(new TechnicalSupportUI(this, IFMXXConstants.CARD_SYSYTEM_SNAPSHOT, IFMXXConstants.CARD_HARD_RESET, IFMXXConstants.CARD_SYSREBOOT), new MTGridLayoutConstraint(0, 0 , 1, 1));		 
	}
	
	@Override
	public void addInfoTab(JPanel pnl, String tabName) {
		// Places the panel below the additional card info: rows 14 to 56 (14 + 43 = 57) and
		// columns 2 to 99 (2 + 98 = 100).
		int topMargin = 14, leftMargin = 2;
		int rowSpan = 43, colSpan =  INFO_PAGE_COLS-leftMargin;
		infoTabPanel.add(pnl, new MTGridLayoutConstraint(topMargin, leftMargin, rowSpan, colSpan));
		// The superclass receives infoTabPanel, not the added panel, so every added info tab
		// shares the Info page; this needs setupInfoPanel to have set infoTabPanel first.
		super.addInfoTab(infoTabPanel, tabName);		
    }
	
	public void showInfoTab() {	
		// Selects the Info tab by setting its toggle button.
		buttonInfo.tglButton.setSelected(true);
	}
	
	private void setupCurrentPresetPanel() {
		// The key is built from the preset-card filter and the current token, and the panel shows
		// its value.
		Key currentPresetKey = KeyWorker.filter(CardFilterEnum.PRESET_CARD,null).token(CardTokenEnum.CURRENT);
		JPanel currentPresetPanel = new CurrentPresetPanel(this, "Current Preset", currentPresetKey);
		
		// Added straight to tabsPanel at rows 20-21 rather than as a tab button.
		tabsPanel.add(currentPresetPanel, new MTGridLayoutConstraint(TAB_ROW_CURRENT_PRESET, 0, 2, 1));
	}
	
	private void setupOptionsPanel() {
		// The options UI receives the list from the subclass's getCardOptions.
		buttonOptions = insertButton(TAB_ROW_OPTIONS, NAME_OPTIONS, null);
		JPanel panel = buttonOptions.panels[0];
		panel.setLayout(new MTGridLayout(1, 1));

		// Setup Options panel
		buttonOptions.panels[0].add(new CardOptionsFeatureUI(this, getCardOptions()), new MTGridLayoutConstraint(0, 0, 1, 1));
	}
		
	// =====================================================================================================================
	//	Dashboard Implementation
	// =====================================================================================================================
	private final class ProxyHandler implements ProxyProcessorListener
	{
		/**
		 * Latest value of each watched key, shared across the four processors. Before any value
		 * arrives the handler assumes the SMPTE 2022-6 option is on, edge control is off and model
		 * and mode are empty, so the non-"IFM" branch applies.
		 */
		private boolean isOptionSmpte20226Enabled = true;
		private boolean isEdgeControlEnabled 	  = false;
		private String  cardModel 				  = "";
		private String  streamMode 				  = "";
		
		@Override
		public void newInfo(String keyName, Object newValue)
		{
		}
		
		/**
		 * Updates the cached field for the key that changed, then re-applies the activations from
		 * all four cached values whatever the key was; e.g. a CARD_MODE of "SMPTE2022" with the
		 * option on disables the PTP Clock tab.
		 */
		@Override
	    public void newVal(String keyName, Object newValue)
	    {
			if(IFMXXConstants.CARD_OPTION_STATUS_SMPTE_2022_6.name().equals(keyName))
			{
				// Only this exact string counts as enabled; any other value, null included, turns
				// the option off.
				isOptionSmpte20226Enabled = "SMPTE 2022-6 activated".equals(newValue);
			}
			if(IFMXXConstants.IP_EDGE_CONTROL_ENABLE.name().equals(keyName))
			{
				// The value must be a non-null Boolean, because the cast and unboxing fail
				// otherwise.
				isEdgeControlEnabled = (Boolean) newValue;
			}
			if(IFMXXConstants.CARD_MODE.name().equals(keyName))
			{
				streamMode = (String)newValue;
			}
			if(IFMXXConstants.CARD_MODEL.name().equals(keyName))
			{
				cardModel = (String)newValue;
				
				// one time operation is enough
				createDashboardItems(cardModel);
			}
        
			applyPanelActivations(isOptionSmpte20226Enabled, isEdgeControlEnabled, cardModel, streamMode);
		}
	}
	
	/**
	 * Builds the items for the first model seen and stores them, so repeated CARD_MODEL values
	 * leave the dashboard as it is.
	 */
	private void createDashboardItems(String model)
	{
		if(dashboardItems == null)
		{
			dashboardItems = DashboardItemsBuilder.buildDashboardItems(model);
			updateDashboard(dashboardItems);
		}
	}
	
	private void updateDashboard(List<DashboardItem> items)
	{
		// The item setup runs on the Swing event thread because it changes the dashboard's
		// components.
		SwingUtilities.invokeLater(new Runnable()
		{
			@Override
			public void run() 
			{
				items.forEach(item -> {
					// Each item is registered under its parameter IDs before it gets the proxy and
					// processes the current data, so it is already in multiBeans before its first
					// update.
					registerProxyProcessor(item.getParamID(), item.getParamIDInfo(), item);
					item.setProxy(getProxy());
					item.processAllData();
				});
				// The items are added to the dashboard only after each is registered and primed,
				// followed by a full refresh, revalidate and repaint.
				getDashboard().addDashboardItem(items);
				getDashboard().processAllData();
				getDashboard().revalidate();
				getDashboard().repaint();
			}
		});
	}
	
	/**
	 * Keeps one list of processors per parameter ID in multiBeans; synchronized on this panel. A
	 * new ID gets a new list, stored under both paramId and paramInfoId, so the two names share
	 * one list. An existing ID only has pp appended. Example: A with ("x", "xi") makes [A] under
	 * "x" and "xi"; B with ("x", "yi") then gives [A, B] under both, and "yi" is never added.
	 */
	@SuppressWarnings("unchecked")
	private synchronized void registerProxyProcessor(String paramId, String paramInfoId, ProxyProcessor pp)
	{
		List<ProxyProcessor> 	processors = null;
        boolean 				addKey = false;
        		
        processors = (List<ProxyProcessor>) multiBeans.get(paramId);
        if(processors == null)
        {
        	processors = new ArrayList<ProxyProcessor>();
        	addKey = true;
        }
        processors.add(pp);
        
		if(addKey)
        {
        	multiBeans.put(paramId, processors);
        	if(paramInfoId != null)
        	{
        		multiBeans.put(paramInfoId, processors);
        	}
        }
	}
	
	/**
	 * Exact, case-sensitive match; an empty model, the handler's default, is not this matrix
	 * model.
	 */
	protected boolean isGvMatrix(String model) {
		return "IFM".equals(model);
	}
	
	/**
	 * The model decides the branch; the option, edge control and mode values only affect the
	 * non-matrix branch.
	 */
	private void applyPanelActivations(boolean optionSmpte20226Enabled, boolean edgeControlEnabled, String model, String mode) {
		if (isGvMatrix(model)) {
			applyPanelActivationsGvMatrix();
		} else {
			applyPanelActivationsIFMXX(optionSmpte20226Enabled, edgeControlEnabled, mode);
		}
	}
	
	/**
	 * Hides every tab button except Factory / Presets and Info, then moves the selection to
	 * Factory. The other branch calls setVisible only on the statistics and Timing buttons, so the
	 * remaining buttons hidden here stay hidden.
	 */
	private void applyPanelActivationsGvMatrix() {
		buttonGlobalConfig.setVisible(false);
		buttonPtpClock.setVisible(false);
		buttonTiming.setVisible(false);
		buttonLaneConfig.setVisible(false);
		buttonBulkAddressing.setVisible(false);
		buttonTxStreamConfig.setVisible(false);
		buttonRxStreamConfig.setVisible(false);
		buttonLaneStatus.setVisible(false);
		buttonLaneStatistics.setVisible(false);
		buttonRxStatistics.setVisible(false);
		buttonTxStatistics.setVisible(false);
		buttonOptions.setVisible(false);

		selectTabIndex(TAB_ROW_FACTORY);
		tabSelected(buttons[TAB_ROW_FACTORY]);
	}
	
	protected void applyPanelActivationsIFMXX(boolean optionSmpte20226Enabled, boolean edgeControlEnabled, String mode) {
		// Stream configuration needs the 2022-6 option and no edge control; PTP needs the option
		// and a mode other than "SMPTE2022". Example: option on, edge control on, mode "TR-03"
		// disables TX/RX config and Bulk Addressing and hides Timing, but leaves statistics
		// visible and PTP enabled.
		boolean isStreamConfigEnabled 			 = optionSmpte20226Enabled & !edgeControlEnabled;
		boolean isRxTxStreamStatisticsEnabled    = optionSmpte20226Enabled;
		boolean isPtpEnabled 					 = optionSmpte20226Enabled & !"SMPTE2022".equals(mode);

		buttonPtpClock.setEnabled(isPtpEnabled);
		
		buttonTxStreamConfig.setEnabled(isStreamConfigEnabled);	
		buttonRxStreamConfig.setEnabled(isStreamConfigEnabled);
		
		buttonBulkAddressing.setEnabled(isStreamConfigEnabled);
		
		buttonLaneConfig.setEnabled(optionSmpte20226Enabled);    
		buttonLaneStatus.setEnabled(optionSmpte20226Enabled);    
		buttonLaneStatistics.setEnabled(optionSmpte20226Enabled);
		buttonGlobalConfig.setEnabled(optionSmpte20226Enabled);	
		
		buttonRxStatistics.setVisible(isRxTxStreamStatisticsEnabled);
		buttonTxStatistics.setVisible(isRxTxStreamStatisticsEnabled);
		
		buttonTiming.setVisible(isStreamConfigEnabled);
        
		// Runs after every newVal, so each incoming value resets the selection: Options when the
		// 2022-6 option is off (every feature tab is then disabled or hidden), otherwise Global
		// Configuration.
		if(!optionSmpte20226Enabled) {
			selectTabIndex(TAB_ROW_OPTIONS);
			tabSelected(buttons[TAB_ROW_OPTIONS]);
		} 
		else {
			selectTabIndex(TAB_ROW_GLOBAL_CONFIG);
			tabSelected(buttons[TAB_ROW_GLOBAL_CONFIG]);	
		}		
	}
	
    /**
     * One ProxyHandler instance is shared by all four processors, so its cached fields combine the
     * option, edge control, model and mode values into one activation state.
     */
    protected void registerProxyHandlerInterests()
    {
        ProxyHandler proxyHandler = new ProxyHandler();
        String keyName = IFMXXConstants.CARD_OPTION_STATUS_SMPTE_2022_6.name();
        GenericProxyProcessor processor = new GenericProxyProcessor(keyName, proxyHandler); 
        bindItem (processor, keyName, null, false);   
        
        keyName = IFMXXConstants.IP_EDGE_CONTROL_ENABLE.name();
        processor = new GenericProxyProcessor(keyName, proxyHandler); 
        bindItem (processor, keyName, null, false);        
        
        keyName = IFMXXConstants.CARD_MODEL.name();
        processor = new GenericProxyProcessor(keyName, proxyHandler); 
        bindItem (processor, keyName, null, false);   
        
        keyName = IFMXXConstants.CARD_MODE.name();
        processor = new GenericProxyProcessor(keyName, proxyHandler); 
        bindItem (processor, keyName, null, false);        
    }
}
