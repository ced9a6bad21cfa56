/*
 * Builds a Swing panel with one checkbox per lane key, laid out in groups of three ports, and
 * applies the user's changes through the owner's proxy. Each enable key and the two mode keys are
 * bound to one listener. Lane values update a cell's reported value, and mode values recompute
 * which groups are available. Apply collects available cells whose pending value differs from the
 * reported one and sends them one at a time. A single non-repeating Swing timer checks each lane,
 * retries it, and advances until the list is empty. Buttons stay disabled and a modal progress
 * dialog stays up until the list is done.
 */
package com.gv.card.service.densite.IFMXX.internal.ui;

import com.gv.card.service.commons.key.Key;
import com.gv.card.service.commons.key.KeyUtils;
import com.gv.card.service.features.guitools.widgets.CheckBoxCell;
import com.gv.card.service.features.guitools.widgets.GuiUtils;
import com.miranda.icontrol.beans.GenericProxyProcessor;
import com.miranda.icontrol.beans.MTGridLayout;
import com.miranda.icontrol.beans.MTGridLayoutConstraint;
import com.miranda.icontrol.beans.ProxyProcessorListener;
import com.miranda.icontrol.panel.MTGenericPanelInterface;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.SwingConstants;
import javax.swing.Timer;

import org.apache.log4j.Logger;

/**
 * Extends JLabel but serves as a container: initComponents gives it a 14 by 14 grid and adds the
 * title, the lane groups and the button panel.
 */
public class LaneEnablePanel extends JLabel {
	
	private static final long serialVersionUID = 1L;
	private static final Logger log = Logger.getLogger(LaneEnablePanel.class);
	
	
	private final MTGenericPanelInterface owner;
	private final ProxyProcessorListener proxyHandler;
	private final Key[] enableKeys;
	private final int portCount;
	private final int lanesPerPort;
	
	/**
	 * Every created cell keyed by its key name, in creation order, so a name received from the
	 * proxy maps straight to its checkbox.
	 */
	private Map<String, CheckBoxCell> componentsMap = new LinkedHashMap<String,CheckBoxCell>();
	/**
	 * Only the cells of currently enabled groups. Apply, Cancel and the all-lanes checkboxes act
	 * on this map alone. It stays empty until the first mode value arrives, because only
	 * enableCheckboxes fills it.
	 */
	private Map<String, CheckBoxCell> availableComponentsMap = new LinkedHashMap<String,CheckBoxCell>();
	private JCheckBox enableAllCheckbox;
	private JCheckBox disableAllCheckbox;
	
	
	private Timer applyButtonTimer;
	private JButton applyButton;
	private JButton cancelButton;
	
	private JDialog dialogProgress;
	private JProgressBar progressBar;	
	private static final int PROGRESS_MIN=0;
	private static final int PROGRESS_MAX=100;
	
    private boolean is6HdBandwidth;
    private boolean isRedundancyActive;
    private Key streamBandwidthModeKey;
    private Key redundancyModeKey;
	
	private static final int DEFAULT_DELAY = 500;
	private int applyButtonTimerDelay = DEFAULT_DELAY;
	
	
	private static final int DEFAULT_RETRY_ON_NACK_BUSY=5;
	private int maxRetryOnSet = DEFAULT_RETRY_ON_NACK_BUSY;
	
	private static final int DEFAULT_RETRY_ON_TIMEOUT = 10;
	private int maxRetryOnTimeout = DEFAULT_RETRY_ON_TIMEOUT;   
	
	/**
	 * Computed once from the defaults at field initialisation, 500 * (10 + 1) = 5500 ms. Later
	 * calls to the setters do not change it or the timeouts already passed to the cells.
	 */
	private int checkBoxTimeout = applyButtonTimerDelay * (maxRetryOnTimeout + 1);

	/**
	 * Per-lane counters, reset whenever a new lane is sent: retriesOnSet counts resends, and
	 * retriesOnTimeout counts timer firings since the last send.
	 */
	private int retriesOnSet = 0;
	private int retriesOnTimeout = 0;
	
	/**
	 * Labels for the three rows of each group: port numbers, lane numbers within the port, and the
	 * checkbox row.
	 */
	private static final String[] ROW_NAMES = new String[] {"40GbE Port", "10GbE Lane", "Enabled" };
	private static final int ROW_HEADER_SPAN = 3;
	private static final int COLUMN_SPAN  = 1;
	private static final int ROW_SPAN  = 1;
	private static final int PORTS_PER_ROW = 3;
	
	
	public LaneEnablePanel(MTGenericPanelInterface owner, int portCount, int lanesPerPort, Key[] enableKeys) {
		
		this.owner = owner;
		this.proxyHandler = new ProxyValueHandler();
		this.enableKeys = enableKeys;
		this.portCount = portCount;
		this.lanesPerPort = lanesPerPort;
		
		
		initComponents();
		
	}
	
	/**
	 * Must be called before mode values can be routed. Until then both mode keys are null, so
	 * newVal treats every path as a lane value.
	 */
	public void setupModeListeners(Key redundancyModeKey, Key streamBandwidthModeKey) {	
		this.redundancyModeKey = redundancyModeKey;
		this.streamBandwidthModeKey = streamBandwidthModeKey;
		
		GenericProxyProcessor processor;
		
		processor = new GenericProxyProcessor(streamBandwidthModeKey.name(), proxyHandler);
        owner.bindItem(processor, streamBandwidthModeKey.name(), null, Boolean.FALSE);
		
		processor = new GenericProxyProcessor(redundancyModeKey.name(), proxyHandler);
        owner.bindItem(processor, redundancyModeKey.name(), null, Boolean.FALSE);	
		
	}
	
	private void initComponents() {	

		setLayout(new MTGridLayout(14, 14));

		// Constraints read (row, column, rowSpan, columnSpan): the title takes row 0 across all 14
		// columns, the groups take rows 1 to 8, and the buttons take rows 9 and 10.
		add(setMainPanelTitle(), new MTGridLayoutConstraint(0, 0, 1, 14));
		add(setAllLaneGroups(), new MTGridLayoutConstraint(1, 1, 8, 12));
		add(setButtons(), new MTGridLayoutConstraint(9, 1, 2, 12));
		disableRedundantLanes();
		initDialogProgress();

		// Runs last, so every cell is already in componentsMap when values start to be routed to
		// updateValue.
		registerInterests();

	}
	
	
	private void disableRedundantLanes() {
		int idx;
		
		for (idx=48; idx<48; idx++){
			CheckBoxCell cell = componentsMap.get(enableKeys[idx].name());
			if (cell!=null) {
				setCheckboxCellEnabled(cell, false);
			}
		}
	
		
	}
	
	
	private JLabel setMainPanelTitle() {
		
		return new JLabel("Lane Enable", SwingConstants.CENTER);
		
	}
	
	
	private JPanel setAllLaneGroups() {
		
		// Integer division drops leftover ports. With 12 ports there are 4 groups; with 13 there
		// are still 4.
		int numberOfGroups = portCount / PORTS_PER_ROW;
		
		JPanel componentsPanel = new JPanel();
		
		componentsPanel.setLayout(new MTGridLayout(27, 1));

		for (int i = 0; i < numberOfGroups; i++) {

			// Groups sit 7 rows apart in a 27-row grid, each spanning 6 rows. Lane indices step by
			// 12 per group, so group 2 starts at port 6 and lane index 24.
			int startRow = i * 7;
			int startPort = i * PORTS_PER_ROW;
			int startLane = i * 12;
			
			componentsPanel.add(setLaneGroup(startPort, startLane), new MTGridLayoutConstraint(startRow, 0, 6, 1));
			
		}
		
		return componentsPanel;

	}
	
	
	private JPanel setLaneGroup(int startPort, int startLane) {
		JPanel pnl = new JPanel();
		
		// With 4 lanes per port this gives 3 header columns plus 12 lane columns, so 15 columns by
		// 3 rows.
		int numberOfColumns = ROW_HEADER_SPAN + PORTS_PER_ROW * lanesPerPort;
		int numberOfRows = ROW_NAMES.length * ROW_SPAN; 
		pnl.setLayout(new MTGridLayout(numberOfRows, numberOfColumns));

		setRowHeaders(pnl);
		setColumnHeaders(pnl, startPort);
		setCheckBoxes(pnl, startLane);
		
		return pnl;
	}

	private void setRowHeaders(JPanel parent) {
		
		// bold port label
		JComponent lblBold = GuiUtils.createLabelField(ROW_NAMES[0], GuiUtils.FONT_BOLD, BorderFactory.createEmptyBorder());
		parent.add(lblBold, new MTGridLayoutConstraint(0, 0, ROW_SPAN, ROW_HEADER_SPAN));
		

		for (int i = 1; i < ROW_NAMES.length; i++) {
			
			JComponent lbl = GuiUtils.createLabelField(ROW_NAMES[i], GuiUtils.FONT_PLAIN,BorderFactory.createEmptyBorder());
			parent.add(lbl, new MTGridLayoutConstraint(i * ROW_SPAN, 0, ROW_SPAN, ROW_HEADER_SPAN));
		}
		
	}
	
	
	private void setColumnHeaders(JPanel parent, int startPort) {

			int portIdx = 0;

			for (portIdx = 0; portIdx < PORTS_PER_ROW; portIdx++) {
				
				JComponent portIdLabel = GuiUtils.createLabelField(String.valueOf(startPort + portIdx + 1), GuiUtils.FONT_BOLD);
				
				int portSpan = lanesPerPort * COLUMN_SPAN;
				
				// Each port label spans its lanes. With 4 lanes per port, port slot 1 starts at
				// column 3 + 1 * 4 = 7 and covers columns 7 to 10.
				int portColumn = ROW_HEADER_SPAN + portIdx * lanesPerPort * COLUMN_SPAN;
				parent.add(portIdLabel, new MTGridLayoutConstraint(0, portColumn, ROW_SPAN, portSpan));
			}

			for (int idx = 0; idx < PORTS_PER_ROW * lanesPerPort; idx++) {
				
				// Lane labels cycle 1 to 4 across the group regardless of lanesPerPort. For
				// example, idx 5 is labelled 2.
				int laneId = (idx % 4) + 1;
				
				JComponent laneLabel = GuiUtils.createLabelField(String.valueOf(laneId), GuiUtils.FONT_PLAIN);
				
				int laneColumn = ROW_HEADER_SPAN + idx * COLUMN_SPAN;
				parent.add(laneLabel, new MTGridLayoutConstraint(1 * ROW_SPAN, laneColumn, ROW_SPAN, COLUMN_SPAN));
			}

	}

	
	private void setCheckBoxes(JPanel parent, int startLane) {
		
		CheckBoxCell checkBox;
		
		for (int idx = 0; idx < PORTS_PER_ROW * lanesPerPort; idx++) {
			
			int laneColumn = ROW_HEADER_SPAN + idx * COLUMN_SPAN;
			int laneIndex = startLane + idx;
			
			// A null key leaves its column empty, and no cell is created or mapped for it.
			if (enableKeys[laneIndex]!=null){
				checkBox = new CheckBoxCell(false, checkBoxTimeout, enableKeys[laneIndex].name());
			    checkBox.setName(enableKeys[laneIndex].name());
				componentsMap.put(enableKeys[laneIndex].name(),checkBox);
				parent.add(checkBox, new MTGridLayoutConstraint(2 * ROW_SPAN, laneColumn, ROW_SPAN, COLUMN_SPAN));
			}
		}	
	}
	
	
	private JComponent setButtons() {

		initApplyButtonTimer();
		
		applyButton = new JButton("Apply");
		applyButton.setFont(GuiUtils.FONT_PLAIN);
		applyButton.addActionListener(e -> doApply());
		
		cancelButton = new JButton("Cancel");
		cancelButton.setFont(GuiUtils.FONT_PLAIN);
		cancelButton.addActionListener(e -> doCancel());

		
		enableAllCheckbox = new JCheckBox("Enable All Lanes", false);
		enableAllCheckbox.setFont(GuiUtils.FONT_PLAIN);
		
				
		disableAllCheckbox = new JCheckBox("Disable All Lanes", false);
		disableAllCheckbox.setFont(GuiUtils.FONT_PLAIN);
		
		
		// The two all-lanes checkboxes exclude each other. Unchecking either one does nothing, and
		// neither sends anything until Apply is pressed.
		enableAllCheckbox.addActionListener(e -> { 	
			if (enableAllCheckbox.isSelected()) {
				disableAllCheckbox.setSelected(false);
				doSetAllLanes(Boolean.TRUE);
			}
		});
		
		
		disableAllCheckbox.addActionListener(e -> { 
			if (disableAllCheckbox.isSelected()) {
				enableAllCheckbox.setSelected(false);
				doSetAllLanes(Boolean.FALSE);
			}	
		});
	
		
		JPanel buttonPanel = new JPanel(new MTGridLayout(6, 20));
		buttonPanel.add(enableAllCheckbox, new MTGridLayoutConstraint(1, 5, 2, 5));
		buttonPanel.add(disableAllCheckbox, new MTGridLayoutConstraint(1, 12, 2, 5));
		buttonPanel.add(applyButton, new MTGridLayoutConstraint(3, 7, 2, 4));
		buttonPanel.add(cancelButton, new MTGridLayoutConstraint(3, 12, 2, 4));
		
		return buttonPanel;
		
	}
	
	
	/**
	 * Changes only the pending current value of the available cells whose KeyUtils index number is
	 * at most 48. The reported values stay as they are, so doApply later sees these cells as
	 * differing.
	 */
	private void doSetAllLanes(Boolean setValue) {
		
		
		// Set / reset all the available lanes 
		availableComponentsMap.forEach((key,chkbox)->{
			
			if(KeyUtils.getIndexNumber(key)<=48)
				if(chkbox!=null)
					chkbox.setCurrentValue(setValue);
			
		});
		
	}
	
	
	private List<CheckBoxCell> checkBoxListToSet = new ArrayList<CheckBoxCell>();
	private CheckBoxCell checkBoxToSet = null;

	private void doApply() {
		
		checkBoxListToSet.clear();
		
		// Picks the available cells whose pending value differs from the value last reported for
		// their key. These are the only lanes that will be sent.
		checkBoxListToSet=availableComponentsMap.values().stream()
				.filter(s ->  {
					
					if(s!=null){ 
						if(s.getCurrentValue()!=s.getUpdateValue())
							return true;
					}
					
					return false;
				}).collect(Collectors.toList());
				
		
		// Nothing to send, so the buttons stay enabled and no dialog appears.
		if(checkBoxListToSet.isEmpty())
			return;
		
		
		if(log.isInfoEnabled()) {
			log.info("[doApply] lanes to change="+checkBoxListToSet.size()+" timeout="+applyButtonTimerDelay);
		}
		
		setEnableButtons(false);

		// The first lane must be sent and the timer started before the modal dialog is shown.
		// setVisible(true) on a modal dialog does not return until it is hidden, and timer events
		// keep being dispatched meanwhile.
		setNextLane();
		
		showDialogProgress();

	}
	
	
	private void doCancel() {
		
		// Reset the checkboxes of the available lanes
		availableComponentsMap.forEach((key, chkbox) -> {

			if (chkbox != null)
				chkbox.cancel();
		});
		
		// Reset the "Enable All Lanes" and "Disable All Lanes" checkboxes
		enableAllCheckbox.setSelected(false);
		disableAllCheckbox.setSelected(false);

		
	}
	
	
	private void registerInterests() {

		if (enableKeys!=null && enableKeys.length>0) {

			for (Key key : enableKeys) {

				GenericProxyProcessor processor;
				processor = new GenericProxyProcessor(key.name(), proxyHandler);
				owner.bindItem(processor, key.name(), null, Boolean.FALSE);
				}
			
		}

	}

	/**
	 * Receives proxy callbacks for every bound key. The two mode keys are matched by name first,
	 * and every other path is treated as a lane value.
	 */
	private final class ProxyValueHandler implements ProxyProcessorListener {

		@Override
		public void newInfo(String path, Object value) {
			// nothing to do

		}

		@Override
		public void newVal(String path, Object value) {

			// A non-Boolean or null mode value fails the cast or the unboxing, and the exception
			// is only logged, so the previous mode stays in effect.
			try {

				if (streamBandwidthModeKey!=null && path.equals(streamBandwidthModeKey.name())) {
				
					LaneEnablePanel.this.is6HdBandwidth = (Boolean) value;
					LaneEnablePanel.this.enableCheckboxes();
					
				} 
				
				else if (redundancyModeKey!=null && path.equals(redundancyModeKey.name())) {
					
					LaneEnablePanel.this.isRedundancyActive = (Boolean) value;
					LaneEnablePanel.this.enableCheckboxes();
					
				} else {

					updateValue(path, value);
				
				}

			} catch (Exception e) {
				log.warn("newVal - Failed for parameter " + path, e);
			}

		}
	}
	
	// Enables or disables the lane checkboxes of the given groups; enabled ones become available
	private void enableGroups(boolean enable, int... groupIndexes) {

		CheckBoxCell checkBox;
		
		for (int groupIndex : groupIndexes) {

			int startLane = groupIndex * 12;

			for (int idx = 0; idx < PORTS_PER_ROW * lanesPerPort; idx++) {
				int laneIndex = startLane + idx;
				
				if (enableKeys[laneIndex]!=null){
					checkBox = componentsMap.get(enableKeys[laneIndex].name());
					setCheckboxCellEnabled(checkBox, enable);
					if(enable)
						availableComponentsMap.put(enableKeys[laneIndex].name(),checkBox);
				}
				
				
			}
		}
		
	}

	private void enableCheckboxes() {
		
		// Needs at least 4 groups, for example 12 ports. With fewer, the available map is never
		// filled and the all-lanes and Apply actions find no lanes.
		if(portCount/ PORTS_PER_ROW < 4)
			return;
		
		// The map is replaced, so lanes of groups disabled by the new mode drop out of Apply and
		// the all-lanes actions.
		this.availableComponentsMap= new LinkedHashMap<String,CheckBoxCell>();
		
		enableGroups(true, 0); // the first group is always enabled
		
		// Without 6HD bandwidth groups 1 to 3 are all usable. With 6HD only one of groups 1 and 2
		// is usable: group 2 when redundancy is off, group 1 when it is on. Group 3 is disabled in
		// both cases.
		if (!is6HdBandwidth) {
			
			
			enableGroups(true, 1, 2, 3); 
		} else {
			if (!isRedundancyActive) {
				
				enableGroups(false, 1, 3);
			
				enableGroups(true, 2);
			
			}
			else {
				enableGroups(false, 2, 3);
				enableGroups(true, 1);
			}	
		}
		
	}

	private void updateValue(String key, Object newValue) {

		// Values for unknown keys or of non-Boolean type are ignored. The stored value is what
		// doApply and the timer compare the pending value against.
		if(componentsMap != null && componentsMap.containsKey(key) && newValue instanceof Boolean ){

				CheckBoxCell checkbox = componentsMap.get(key);
				checkbox.setUpdateValue((Boolean) newValue);
		}
	}
	
	private void setEnableButtons(boolean isEnabled) {
		
		applyButton.setEnabled(isEnabled);
		cancelButton.setEnabled(isEnabled);
		enableAllCheckbox.setEnabled(isEnabled);
		disableAllCheckbox.setEnabled(isEnabled);
		
	}
	
	
	private void initApplyButtonTimer() {
		
		applyButtonTimer = new Timer(applyButtonTimerDelay, new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent evt) {
				
				// A lane counts as done once its reported value matches the pending one. Until
				// then, with the defaults, the timer fires 12 times per send, about 6 s, before
				// resending. A send plus its 6 resends gives 84 firings, about 42 s, before the
				// lane is logged as failed and skipped.
				if(checkBoxToSet!=null&& checkBoxToSet.getCurrentValue()!=checkBoxToSet.getUpdateValue() ) {
					
					// The counter starts at 0 and the test is inclusive, so up to
					// maxRetryOnTimeout + 1 further waits happen without resending.
					if (retriesOnTimeout <= maxRetryOnTimeout) {
						
						applyButtonTimer.restart();
						retriesOnTimeout++;
						log.warn("[applyButtonTimer.actionPerformed] timeout, retriesOnTimeout="
								+ retriesOnTimeout + " for lane key=" + checkBoxToSet.getName() 
								+ " setValue=" + checkBoxToSet.getCurrentValue()
								+ " prevValue=" + checkBoxToSet.getUpdateValue());
						return;
						
					}

					if (retrySetLane())
						return;

					retriesOnTimeout = 0;
					retriesOnSet = 0;
					log.error("[applyButtonTimer.actionPerformed] timeout, Failed to set the lane key=" + checkBoxToSet.getName());
				}
				
				// Reached when the lane matched or gave up. Continues with the next queued lane or
				// finishes the run.
				if (!checkBoxListToSet.isEmpty())
					setNextLane();
				else
					endSetLanes();
			}

		});

		applyButtonTimer.setInitialDelay(applyButtonTimerDelay);
		// One shot: each firing decides for itself whether to restart, advance or stop.
		applyButtonTimer.setRepeats(false);
	}

	private boolean retrySetLane() {

		// Inclusive test from 0, so up to maxRetryOnSet + 1 resends happen. Each resend restarts
		// the timeout count, giving every resend a full set of waits.
		if (retriesOnSet <= maxRetryOnSet) {

			log.warn("[applyButtonTimer.actionPerformed] timeout, retriesOnSet=" + retriesOnSet + " for lane key="
					+ checkBoxToSet.getName() + " setValue=" + checkBoxToSet.getCurrentValue() + " prevValue="
					+ checkBoxToSet.getUpdateValue());
			applyButtonTimer.restart();
			checkBoxToSet.applyCurrentValue(owner.getProxy());
			retriesOnTimeout = 0;
			retriesOnSet++;

			return true;
		}

		return false;
	}

	/**
	 * Resets counters and the all-lanes checkboxes and re-enables the buttons. Hiding the dialog
	 * lets the blocked showDialogProgress call in doApply return.
	 */
	private void endSetLanes() {
		if (log.isDebugEnabled()) {
			log.debug("[[applyButtonTimer.actionPerformed] timeout, endSetLanes executing.");
		}
		
		applyButtonTimer.stop();
		retriesOnTimeout = 0;
		retriesOnSet = 0;
		
		enableAllCheckbox.setSelected(false);
		disableAllCheckbox.setSelected(false);

		hideDialogProgress();
		setEnableButtons(true);
	}

	private void setNextLane() {
		
		if (!checkBoxListToSet.isEmpty()) {

			// The lane is taken off the queue before sending, so an empty queue at the next timer
			// decision means this was the last lane.
			checkBoxToSet = checkBoxListToSet.remove(0);
			
			if(!applyButtonTimer.isRunning())
				applyButtonTimer.start();
			else
	            applyButtonTimer.restart();	        
			
			if(log.isDebugEnabled())
				log.debug("[applyButtonTimer.actionPerformed] timeout,setNextLane Key=" + checkBoxToSet.getName() + " with value=" + checkBoxToSet.getCurrentValue());
			retriesOnTimeout = 0;
			retriesOnSet = 0;

			checkBoxToSet.applyCurrentValue(owner.getProxy());
		}

	}
	
	/**
	 * Requires the timer, which initComponents always creates in the constructor. Only the timer's
	 * delay changes; the cells' timeout does not.
	 */
	public void setApplyButtonTimerDelay(int delay) {
		applyButtonTimerDelay = delay;
		applyButtonTimer.setDelay(delay);
		applyButtonTimer.setInitialDelay(delay);
	}
	
	public void setRetryCounterOnNackBusy(int retryCounter) {
		maxRetryOnSet = retryCounter;
	}
	
	public int getRetryCounterOnTimeout() {
		return maxRetryOnTimeout;
	}
	
	public void setRetryCounterOnTimeout(int retryCounterOnTimeout) {
		maxRetryOnTimeout = retryCounterOnTimeout;
	}
	
	private void initDialogProgress(){
		// Modal, and closing it from the window frame is ignored, so only hideDialogProgress
		// removes it while lanes are being applied.
		dialogProgress = new JDialog(new JFrame(), "Operation in progress. Please wait...", true);
		dialogProgress.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
		dialogProgress.setSize(new Dimension(295, 55));
		dialogProgress.setMinimumSize(new Dimension(295, 55));
		
		progressBar = new JProgressBar(PROGRESS_MIN,PROGRESS_MAX);
		dialogProgress.add(BorderLayout.CENTER,progressBar);
		
		progressBar.setIndeterminate(false);
		
		dialogProgress.setVisible(false);
		
	}
	
	private void showDialogProgress() {
		if (dialogProgress != null) {
			
			progressBar.setIndeterminate(true);
			dialogProgress.setLocationRelativeTo(this);
			dialogProgress.setVisible(true);
			
		}
	}
	
	private void hideDialogProgress() {
		
		if (dialogProgress != null) {
			log.info("hideDialogProgress] called");
			progressBar.setIndeterminate(false);
			progressBar.setValue(PROGRESS_MAX);
			dialogProgress.setVisible(false);
			dialogProgress.dispose();
		}
		
	}
	
	/**
	 * Enables or disables each direct child component of the cell, not the cell itself.
	 */
	private void setCheckboxCellEnabled(CheckBoxCell cell, boolean isEnabled) {
		Component[] comps = cell.getComponents();
		for (Component comp : comps) {
			comp.setEnabled(isEnabled);
		}
	}
	
}
