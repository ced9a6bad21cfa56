/*
 * Builds the IFM-2T panel the way the client does and checks how it responds to the card's
 * parameters. Each test loads a fresh IfmCard from its properties file, then open() creates the
 * panel in a JFrame, calls init with the card and shows it. Changes are made on the card with
 * set(), and each change is followed by flush() so the panel's updates have run. Every Swing read
 * or click goes through edt(), and the component-tree helpers find buttons, labels, check boxes
 * and tabs by their text or name.
 */
package com.gv.card.service.densite.IFMXX.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.gv.card.service.densite.IFMXX.internal.ui.LaneEnablePanel;
import com.gv.card.service.features.guitools.widgets.CheckBoxCell;
import com.gv.densite.ifm.device.IfmCard;
import com.miranda.icontrol.panel.tools.profile.ProfileTransferPanel;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The IFM-2T panel as the client runs it: created, then init on the card stand-in loaded from its state file.
 */
public class IFM2TTest {
	/**
	 * Option status text that, once set on CARD_OPTION_STATUS_SMPTE_2022_6, enables the stream
	 * entries in smpte20226OptionGatesTheStreamEntries.
	 */
	private static final String ACTIVATED = "SMPTE 2022-6 activated";

	/**
	 * Reloaded before each test, so parameters set by one test do not carry into the next; panel
	 * and frame are only set by open().
	 */
	private IfmCard card;
	private IFM2T panel;
	private JFrame frame;

	@Before
	public void loadCard() throws Exception {
		card = new IfmCard("stubs/ifm-2t.properties");
	}

	@After
	public void closePanel() throws Exception {
		// Runs on the Swing thread: removes the panel's config panel, then disposes every window,
		// including profile windows and dialogs left open by a test.
		edt(() -> {
			panel.removeConfigPanel();
			for (Window window : Window.getWindows()) {
				window.dispose();
			}
			return null;
		});
	}

	@Test
	public void menuEntriesStandInTheirRowsAndTheTitleFollowsTheChoice() throws Exception {
		open();
		String[] titles = {"Global Configuration", "PTP Clock", "Timing", "Bulk Addressing", "Lane Config", "RX Stream Config",
				"TX Stream Config", "Lane Status", "Lane Statistics", "RX Statistics", "TX Statistics", "Options", "Alarm config",
				"Factory / Presets", "Info"};
		// Row of each title in a grid of 22 rows, in the same order as titles.
		int[] rows = {0, 2, 3, 5, 6, 7, 8, 10, 11, 12, 13, 15, 16, 17, 19};
		for (int i = 0; i < titles.length; i++) {
			String title = titles[i];
			AbstractButton entry = edt(() -> find(panel, AbstractButton.class).stream().filter(b -> title.equals(b.getText())).findFirst().get());
			// Scales the entry's y to 22 rows of its parent's height and rounds it: in a 660-pixel
			// parent, y = 150 gives 150 * 22 / 660 = 5, the Bulk Addressing row; the title is the
			// failure message.
			assertEquals(title, rows[i], Math.round(entry.getY() * 22.0 / entry.getParent().getHeight()));
		}
		assertTrue(edt(() -> shows(panel, "Current Preset")));

		edt(() -> {
			// doClick runs the toggle's listeners at once, so the title can be read in the next
			// task.
			panel.buttonFactoryPresets.tglButton.doClick();
			return null;
		});
		assertEquals("Factory / Presets", edt(() -> panel.selectedTabTitle.getText()));
		assertTrue(edt(() -> panel.buttonFactoryPresets.panels[0].isShowing()));
	}

	@Test
	public void smpte20226OptionGatesTheStreamEntries() throws Exception {
		open();
		// Before the option is active, these eight entries are disabled, the statistics and Timing
		// entries are hidden and Options is the selected tab.
		assertEquals(Arrays.asList(false, false, false, false, false, false, false, false), enabled(panel.buttonGlobalConfig,
				panel.buttonLaneConfig, panel.buttonLaneStatus, panel.buttonLaneStatistics, panel.buttonPtpClock,
				panel.buttonRxStreamConfig, panel.buttonTxStreamConfig, panel.buttonBulkAddressing));
		assertEquals(Arrays.asList(false, false, false), visible(panel.buttonRxStatistics, panel.buttonTxStatistics, panel.buttonTiming));
		assertEquals("Options", edt(() -> panel.selectedTabTitle.getText()));

		set("CARD_OPTION_STATUS_SMPTE_2022_6", ACTIVATED);
		// Once the option reads as activated, all eight entries are enabled, the three hidden ones
		// appear and the selection moves to Global Configuration.
		assertEquals(Arrays.asList(true, true, true, true, true, true, true, true), enabled(panel.buttonGlobalConfig,
				panel.buttonLaneConfig, panel.buttonLaneStatus, panel.buttonLaneStatistics, panel.buttonPtpClock,
				panel.buttonRxStreamConfig, panel.buttonTxStreamConfig, panel.buttonBulkAddressing));
		assertEquals(Arrays.asList(true, true, true), visible(panel.buttonRxStatistics, panel.buttonTxStatistics, panel.buttonTiming));
		assertEquals("Global Configuration", edt(() -> panel.selectedTabTitle.getText()));

		set("IP_EDGE_CONTROL_ENABLE", true);
		// With edge control on, stream config and bulk addressing are disabled, Lane Config stays
		// enabled and Timing is hidden while RX Statistics stays visible.
		assertEquals(Arrays.asList(false, false, false, true), enabled(panel.buttonRxStreamConfig, panel.buttonTxStreamConfig,
				panel.buttonBulkAddressing, panel.buttonLaneConfig));
		assertEquals(Arrays.asList(false, true), visible(panel.buttonTiming, panel.buttonRxStatistics));

		assertEquals(Arrays.asList(true), enabled(panel.buttonPtpClock));
		set("CARD_MODE", "SMPTE2022");
		// Card mode SMPTE2022 disables the PTP Clock entry, which edge control alone left enabled.
		assertEquals(Arrays.asList(false), enabled(panel.buttonPtpClock));
	}

	@Test
	public void dashboardShowsSixStatusesFollowingTheCard() throws Exception {
		open();
		// Labels are read in component-tree order; the fourth one follows PTP_DASHBOARD, as the
		// ERROR check below shows.
		assertEquals(Arrays.asList("OK", "OK", "OK", "WARNING", "OK", "OK"), dashboardTexts());
		set("PTP_DASHBOARD", "ERROR");
		assertEquals("ERROR", dashboardTexts().get(3));
	}

	@Test
	public void gvMatrixModelShowsThreeStatusesAndOnlyFactoryInfoAndAlarms() throws Exception {
		// Set before open() and without flush, so init already sees the IFM model.
		card.setParameter("CARD_MODEL", "SET", "IFM");
		open();
		assertEquals(3, dashboardTexts().size());
		assertEquals(Arrays.asList(false, false, false, false, false, false, false, false, false, false, false, false),
				visible(panel.buttonGlobalConfig, panel.buttonPtpClock, panel.buttonTiming, panel.buttonLaneConfig,
						panel.buttonBulkAddressing, panel.buttonTxStreamConfig, panel.buttonRxStreamConfig, panel.buttonLaneStatus,
						panel.buttonLaneStatistics, panel.buttonRxStatistics, panel.buttonTxStatistics, panel.buttonOptions));
		assertEquals(Arrays.asList(true, true), visible(panel.buttonFactoryPresets, panel.buttonInfo));
		// Alarm config is found among plain JButtons by its text, not through an access-button
		// field.
		assertTrue(edt(() -> find(panel, JButton.class).stream().anyMatch(b -> "Alarm config".equals(b.getText()) && b.isVisible())));
		assertEquals("Factory / Presets", edt(() -> panel.selectedTabTitle.getText()));
		assertTrue(edt(() -> panel.buttonFactoryPresets.tglButton.isSelected()));
	}

	@Test
	public void laneGroupsFollowBandwidthAndRedundancyModes() throws Exception {
		open();
		// 6HD without redundancy: the first and third groups
		assertEquals(Arrays.asList(true, false, true, false), laneGroupsEnabled());
		set("ST2022_MODE_6HD", false);
		// With 6HD off, the first lane of each group of 12 (lanes 1, 13, 25, 37) is enabled.
		assertEquals(Arrays.asList(true, true, true, true), laneGroupsEnabled());
		set("ST2022_MODE_REDUNDANCY", true);
		set("ST2022_MODE_6HD", true);
		// Redundancy together with 6HD leaves only the first two groups enabled.
		assertEquals(Arrays.asList(true, true, false, false), laneGroupsEnabled());
	}

	@Test
	public void enableAllLanesThenApplySetsEachAvailableLaneInTurn() throws Exception {
		// Lanes 25 to 33 already read true, so Apply is expected to send only lanes 34 to 36.
		for (int lane = 25; lane <= 33; lane++) {
			card.setParameter("LANE_ENABLE_" + lane, "SET", true);
		}
		open();
		List<String> sets = new ArrayList<String>();
		List<Long> times = new ArrayList<Long>();
		// Added after open(), so only sets made by Apply are recorded, each with its time.
		card.addListener((name, value) -> {
			sets.add(name + "=" + value);
			times.add(System.currentTimeMillis());
		});
		edt(() -> {
			laneEnableControl(JCheckBox.class, "Enable All Lanes").doClick();
			return null;
		});
		// Queued without waiting, because the apply runs for over a second with a dialog; waitFor
		// polls for its end instead of blocking on a future.
		SwingUtilities.invokeLater(() -> laneEnableControl(JButton.class, "Apply").doClick());

		// Done means three sets recorded, no dialog showing and Apply enabled again.
		waitFor(() -> sets.size() == 3 && !progressDialogShowing() && laneEnableControl(JButton.class, "Apply").isEnabled());
		assertEquals(Arrays.asList("LANE_ENABLE_34=true", "LANE_ENABLE_35=true", "LANE_ENABLE_36=true"), sets);
		// Each set must come at least 400 ms after the previous one: sets at 0, 410 and 820 ms
		// pass, and one at 300 ms fails.
		assertTrue(times.get(2) - times.get(1) >= 400 && times.get(1) - times.get(0) >= 400);
		// Enable All Lanes is cleared once the apply has finished.
		assertFalse(edt(() -> laneEnableControl(JCheckBox.class, "Enable All Lanes").isSelected()));
	}

	@Test
	public void applyTimerDelaySetAfterTheBuildPacesTheLanes() throws Exception {
		open();
		List<Long> times = new ArrayList<Long>();
		card.addListener((name, value) -> times.add(System.currentTimeMillis()));
		edt(() -> {
			// The delay is changed after the panel is built; gaps under 400 ms show that Apply
			// uses the new value.
			find(panel, LaneEnablePanel.class).get(0).setApplyButtonTimerDelay(100);
			laneBox("LANE_ENABLE_34").doClick();
			laneBox("LANE_ENABLE_35").doClick();
			return null;
		});
		SwingUtilities.invokeLater(() -> laneEnableControl(JButton.class, "Apply").doClick());

		// Two boxes were toggled, so two sets are expected.
		waitFor(() -> times.size() == 2 && !progressDialogShowing());
		assertTrue(times.get(1) - times.get(0) < 400);
	}

	@Test
	public void cancelPutsBackTheCardsLaneValues() throws Exception {
		open();
		edt(() -> {
			laneBox("LANE_ENABLE_1").doClick();
			laneBox("LANE_ENABLE_25").doClick();
			// Cancel puts each box back to the card's value without writing to the card.
			laneEnableControl(JButton.class, "Cancel").doClick();
			return null;
		});
		// Lane 1 goes back to true; lane 25 has no value on the card, so its box shows false.
		assertEquals(Arrays.asList(true, false), edt(() -> Arrays.asList(laneBox("LANE_ENABLE_1").isSelected(), laneBox("LANE_ENABLE_25").isSelected())));
		assertEquals(true, card.getParameter("LANE_ENABLE_1"));
		// Still null, so nothing was sent for lane 25.
		assertEquals(null, card.getParameter("LANE_ENABLE_25"));
	}

	@Test
	public void edgeControlSendsABooleanAndIgmpModeTheChosenText() throws Exception {
		open();
		// The edge control is the first combo box in Global Configuration's third panel.
		JComboBox<?> edge = edt(() -> find(panel.buttonGlobalConfig.panels[2], JComboBox.class).get(0));
		assertEquals("Off", edt(() -> edge.getSelectedItem()));
		edt(() -> {
			edge.setSelectedItem("On");
			JTabbedPane tabs = find(panel.buttonRxStreamConfig.panels[0], JTabbedPane.class).get(0);
			// The IGMP combo is the first one inside the IGMP Mode tab of RX Stream Config's first
			// panel.
			find(tabs.getComponentAt(tabs.indexOfTab("IGMP Mode")), JComboBox.class).get(0).setSelectedItem("Force IGMP V2");
			return null;
		});
		// The edge combo's On reaches the card as Boolean.TRUE, while the IGMP mode reaches it as
		// the chosen text.
		assertEquals(Boolean.TRUE, card.getParameter("IP_EDGE_CONTROL_ENABLE"));
		assertEquals("Force IGMP V2", card.getParameter("GLOBAL_IGMP_MODE"));
	}

	@Test
	public void laneStatusAndStatisticsTabsFollowTheModesAndShowTheCard() throws Exception {
		open();
		JTabbedPane status = edt(() -> find(panel.buttonLaneStatus.panels[0], JTabbedPane.class).get(0));
		JTabbedPane statistics = edt(() -> find(panel.buttonLaneStatistics.panels[0], JTabbedPane.class).get(0));
		// Four tabs of three 40GbE ports each; Lane Statistics has the same tabs.
		assertEquals(Arrays.asList("40GbE Port 1-3", "40GbE Port 4-6", "40GbE Port 7-9", "40GbE Port 10-12"), edt(() -> tabTitles(status)));
		assertEquals(edt(() -> tabTitles(status)), edt(() -> tabTitles(statistics)));
		// Tabs follow the same 6HD and redundancy pattern as the lane groups.
		assertEquals(Arrays.asList(true, false, true, false), edt(() -> tabsEnabled(status)));
		assertEquals(Arrays.asList(true, false, true, false), edt(() -> tabsEnabled(statistics)));
		set("ST2022_MODE_6HD", false);
		assertEquals(Arrays.asList(true, true, true, true), edt(() -> tabsEnabled(status)));
		set("ST2022_MODE_REDUNDANCY", true);
		set("ST2022_MODE_6HD", true);
		assertEquals(Arrays.asList(true, true, false, false), edt(() -> tabsEnabled(status)));
		assertEquals(Arrays.asList(true, true, false, false), edt(() -> tabsEnabled(statistics)));

		assertTrue(edt(() -> shows(status.getComponentAt(0), "00:0B:F4:10:20:03")));
		assertTrue(edt(() -> shows(statistics.getComponentAt(0), "56250000000")));
		set("ETH_STATS_TX_ERRORS_12", "7");
		// The updated error count appears as a label in the first statistics tab.
		assertTrue(edt(() -> shows(statistics.getComponentAt(0), "7")));
		assertTrue(edt(() -> shows(panel.buttonLaneStatistics.panels[0], "2017-03-14 09:30:00")));

		edt(() -> {
			find(panel.buttonLaneStatistics.panels[0], JButton.class).stream().filter(b -> "Reset Port Statistics".equals(b.getText())).findFirst().get().doClick();
			return null;
		});
		// The reset button sets the clear parameter to TRUE on the card.
		assertEquals(Boolean.TRUE, card.getParameter("ETH_STATS_CLEAR_ETH_STATUS"));
	}

	@Test
	public void profilesOpensOneWindowUntilItIsClosed() throws Exception {
		open();
		JButton profiles = edt(() -> find(panel.buttonFactoryPresets.panels[0], JButton.class).stream().filter(b -> "Profiles...".equals(b.getText())).findFirst().get());
		edt(() -> {
			// A second click while the window is open must not open a second one.
			profiles.doClick();
			profiles.doClick();
			return null;
		});
		List<ProfileTransferPanel> windows = edt(() -> profileWindows());
		assertEquals(1, windows.size());
		// The window's first list has seven entries.
		assertEquals(7, edt(() -> find(windows.get(0), JList.class).get(0).getModel().getSize()).intValue());

		edt(() -> {
			// Dispatches WINDOW_CLOSING as a user close would; afterwards the window is no longer
			// counted as showing.
			windows.get(0).dispatchEvent(new WindowEvent(windows.get(0), WindowEvent.WINDOW_CLOSING));
			return null;
		});
		assertEquals(0, edt(() -> profileWindows()).size());
		edt(() -> {
			profiles.doClick();
			return null;
		});
		assertEquals(1, edt(() -> profileWindows()).size());

		edt(() -> {
			// Removing the config panel also closes the profile window opened by the click above.
			panel.removeConfigPanel();
			return null;
		});
		assertEquals(0, edt(() -> profileWindows()).size());
	}

	@Test
	public void infoShowsRearTypeCurrentPresetAndTheClientsPage() throws Exception {
		open();
		assertTrue(edt(() -> shows(panel.infoTabPanel, "IFM-2T-4SFP+-R")));
		assertTrue(edt(() -> shows(panel, "User Preset 1")));
		// the client's page, with the card's model, lands in the Info tab
		assertTrue(edt(() -> shows(panel.infoTabPanel, "IFM-2T")));
		edt(() -> {
			panel.showInfoTab();
			return null;
		});
		assertEquals("Info", edt(() -> panel.selectedTabTitle.getText()));
		assertTrue(edt(() -> panel.infoTabPanel.isShowing()));
	}

	// =====================================================================================================================
	//	Helpers
	// =====================================================================================================================
	private void open() throws Exception {
		// Order: the panel is placed in a sized frame, then init is called with the card, and the
		// frame is shown last.
		edt(() -> {
			panel = new IFM2T();
			frame = new JFrame();
			frame.add(panel);
			frame.setSize(700, 720);
			panel.init(card);
			frame.setVisible(true);
			return null;
		});
		// Lets the updates queued by init and by showing the frame run before the test reads
		// anything.
		flush();
	}

	private void set(String name, Object value) throws Exception {
		// Writes through the card with the SET action, then waits for the panel to catch up.
		card.setParameter(name, "SET", value);
		flush();
	}

	/** The card's reports, then what they queue, have run on the Swing thread. */
	private static void flush() throws Exception {
		edt(() -> null);
		// One empty task would return before the tasks that the first round queued had run.
		edt(() -> null);
	}

	/**
	 * Must not be called from the Swing thread, since get would block the very thread that has to
	 * run the task and would time out after 20 s.
	 */
	private static <T> T edt(Callable<T> task) throws Exception {
		FutureTask<T> future = new FutureTask<T>(task);
		SwingUtilities.invokeLater(future);
		// An exception from the task comes back wrapped in ExecutionException; a task that never
		// runs gives TimeoutException.
		return future.get(20, TimeUnit.SECONDS);
	}

	private static void waitFor(Callable<Boolean> condition) throws Exception {
		long end = System.currentTimeMillis() + 20000;
		// Evaluates the condition on the Swing thread every 50 ms, failing with "timed out" after
		// 20 s; an exception from the condition ends the wait.
		while (!edt(condition)) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			Thread.sleep(50);
		}
	}

	/**
	 * Depth-first with the root first, so get(0) is the first match in tree order.
	 */
	private static <T> List<T> find(Component root, Class<T> type) {
		List<T> found = new ArrayList<T>();
		if (type.isInstance(root)) {
			found.add(type.cast(root));
		}
		if (root instanceof Container) {
			for (Component child : ((Container) root).getComponents()) {
				found.addAll(find(child, type));
			}
		}
		return found;
	}

	private static boolean shows(Component root, String text) {
		// Only exact text matches count.
		return find(root, JLabel.class).stream().anyMatch(label -> text.equals(label.getText()));
	}

	private List<Boolean> enabled(IFMXX.AccessButton... entries) throws Exception {
		return edt(() -> Arrays.stream(entries).map(entry -> entry.tglButton.isEnabled()).collect(Collectors.toList()));
	}

	private List<Boolean> visible(IFMXX.AccessButton... entries) throws Exception {
		return edt(() -> Arrays.stream(entries).map(entry -> entry.tglButton.isVisible()).collect(Collectors.toList()));
	}

	private List<String> dashboardTexts() throws Exception {
		return edt(() -> find(panel.dashboard, JLabel.class).stream().map(JLabel::getText).collect(Collectors.toList()));
	}

	private <T extends AbstractButton> T laneEnableControl(Class<T> type, String text) {
		// Searches only Global Configuration's first panel; get() throws when no control with that
		// text exists, which fails the test.
		return find(panel.buttonGlobalConfig.panels[0], type).stream().filter(b -> text.equals(b.getText())).findFirst().get();
	}

	private JCheckBox laneBox(String name) {
		// Cells are matched by component name, and the check box is the cell's first child.
		CheckBoxCell cell = find(panel.buttonGlobalConfig.panels[0], CheckBoxCell.class).stream().filter(c -> name.equals(c.getName())).findFirst().get();
		return (JCheckBox) cell.getComponent(0);
	}

	/** Whether the first lane box of each group of 12 is enabled. */
	private List<Boolean> laneGroupsEnabled() throws Exception {
		return edt(() -> Arrays.asList(1, 13, 25, 37).stream().map(lane -> laneBox("LANE_ENABLE_" + lane).isEnabled()).collect(Collectors.toList()));
	}

	private static boolean progressDialogShowing() {
		// Any showing dialog counts, not only the apply progress dialog.
		return Arrays.stream(Window.getWindows()).anyMatch(w -> w instanceof Dialog && w.isShowing());
	}

	private static List<ProfileTransferPanel> profileWindows() {
		// Closed or disposed profile windows do not count because they no longer show.
		return Arrays.stream(Window.getWindows()).filter(w -> w instanceof ProfileTransferPanel && w.isShowing()).map(w -> (ProfileTransferPanel) w).collect(Collectors.toList());
	}

	private static List<String> tabTitles(JTabbedPane tabs) {
		List<String> titles = new ArrayList<String>();
		for (int i = 0; i < tabs.getTabCount(); i++) {
			titles.add(tabs.getTitleAt(i));
		}
		return titles;
	}

	private static List<Boolean> tabsEnabled(JTabbedPane tabs) {
		List<Boolean> enabled = new ArrayList<Boolean>();
		for (int i = 0; i < tabs.getTabCount(); i++) {
			enabled.add(tabs.isEnabledAt(i));
		}
		return enabled;
	}
}
