/*
 * Builds a grid of per-lane Ethernet statistics for one range of ports. It has a two-row header of
 * seven column titles, then one row per lane direction: four lanes per port, with an Rx row
 * followed by a Tx row for each lane. The constructor stores the range and key map, then sizes the
 * grid from COLUMN_SPANS and the port count before adding headers and rows. Each statistic cell is
 * bound to the owner through a key, looked up in keyMap by statistic type and by the lane's offset
 * within the range.
 */
package com.gv.card.service.densite.IFMXX.internal.ui;

import com.gv.card.service.commons.key.Key;
import com.gv.card.service.densite.IFMXX.internal.ui.LaneStatisticsTabbedPanel.LaneStatistics;
import com.gv.card.service.features.guitools.widgets.GuiUtils;
import com.miranda.icontrol.beans.MTGridLayout;
import com.miranda.icontrol.beans.MTGridLayoutConstraint;
import com.miranda.icontrol.panel.MTGenericPanelInterface;

import java.awt.BorderLayout;
import java.util.Arrays;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JPanel;

import org.apache.log4j.Logger;

public class LaneStatisticsPanel extends JPanel {

	private static final long serialVersionUID = 1L;
	private static final Logger log = Logger.getLogger(LaneStatisticsPanel.class);
	private final MTGenericPanelInterface owner;
	private final int portFirstIndex;
	private final int portLastIndex;
	/**
	 * Each array starts at the first lane of this range. Every LaneStatistics value must be
	 * present with at least (portLastIndex - portFirstIndex) * 4 entries; otherwise setupRows
	 * fails with a null map lookup or an index out of range.
	 */
	private final Map<LaneStatistics, Key[]> keyMap;
	private final String[] COLUMN_NAMES = new String []  {"<html><center>40GbE Port</center></html>" // 1
														, "<html><center>10GbE Lane</center></html>" // 2
														, "<html><center>Tx/ Rx</center></html>" // 3
														, "<html><center>Bandwidth<br>[B/s]</center></html>" // 4
														, "Bytes" // 5
														, "Packets" // 6
														, "<html><center>Errors<br>[packets]</center></html>" // 7
														};
	private final String[] RX_TX_NAMES = new String [] {"Rx", "Tx"};
	private final String RESET_BUTTON_TEXT = "Reset Port Statistics";

	private int numberOfColumns;
	private int numberOfRows;
	/**
	 * Grid columns taken by each header and cell, in COLUMN_NAMES order. Their sum, 23, is the
	 * grid width, so changing one value shifts every later cell in every row.
	 */
	private static final int[] COLUMN_SPANS = new int[] { 2, 2, 1, 4, 5, 5, 4};
	private static final int HEADER_ROW_SPAN = 2;

	public LaneStatisticsPanel(final MTGenericPanelInterface owner
								, final int portFirstIndex
								, final int portLastIndex
								, final Map<LaneStatistics, Key[]> keyMap) {
		this.owner = owner;
		this.portFirstIndex = portFirstIndex;
		this.portLastIndex = portLastIndex;
		this.keyMap = keyMap;
		this.setLayout(new MTGridLayout(20,20));
		final JPanel gridPanel = this.setupGridPanel();
		this.add(gridPanel, new MTGridLayoutConstraint(0,0,20,20));
	}

	private JPanel setupGridPanel() {
		// For portFirstIndex 0 and portLastIndex 3 this gives 23 columns and (3 - 0) * 8 + 2 = 26
		// rows. The displayed port numbers run from portFirstIndex + 1 to portLastIndex.
		this.numberOfColumns = Arrays.stream(COLUMN_SPANS).sum();
		// 4 lanes per port, each with an Rx and a Tx row
		this.numberOfRows = ((this.portLastIndex - this.portFirstIndex) * 8) + HEADER_ROW_SPAN;
		final JPanel gridPanel = new JPanel(new BorderLayout());
		gridPanel.setLayout(new MTGridLayout(this.numberOfRows, this.numberOfColumns));
		// Headers occupy rows 0 to HEADER_ROW_SPAN - 1, so setupRows starts its data rows at
		// HEADER_ROW_SPAN.
		this.setupColumnHeaders(gridPanel);
		this.setupRows(gridPanel);
		return gridPanel;
	}

	/**
	 * Grid row i and data row rowIndex advance together, with rowIndex = i - HEADER_ROW_SPAN.
	 * Every eight data rows make one port and every two make one lane, with even rows Rx and odd
	 * rows Tx.
	 */
	private void setupRows(final JPanel gridPanel) {
		int rowIndex = 0;
		for (int i = HEADER_ROW_SPAN; i < this.numberOfRows; i++) {
			int columnIndex = 0;
			// For example, rowIndex 9 gives port portFirstIndex + 2, laneCounter 4 (the array
			// position), laneId 1 (the lane shown within its port) and rxtxId 1, which is Tx.
			final int portId = this.portFirstIndex + (rowIndex / 8) + 1;
			final int laneCounter = rowIndex / 2;
			final int laneId = ( rowIndex / 2 ) % 4 + 1;
			final int rxtxId = rowIndex % 2;
			JComponent lblPort = GuiUtils.createLabelField(String.valueOf(portId));
			gridPanel.add(lblPort, new MTGridLayoutConstraint(i, columnIndex, 1, COLUMN_SPANS[0]));
			columnIndex += COLUMN_SPANS[0];
			JComponent lblLane = GuiUtils.createLabelField(String.valueOf(laneId));
			gridPanel.add(lblLane, new MTGridLayoutConstraint(i, columnIndex, 1, COLUMN_SPANS[1]));
			columnIndex += COLUMN_SPANS[1];
			JComponent lblRxTx = GuiUtils.createLabelField(this.RX_TX_NAMES[rxtxId]);
			gridPanel.add(lblRxTx, new MTGridLayoutConstraint(i, columnIndex, 1, COLUMN_SPANS[2]));
			columnIndex += COLUMN_SPANS[2];
			// Rx rows use the RX_ keys and Tx rows the TX_ keys. laneCounter counts lanes across
			// the whole range, not within one port, which matches how the ranged arrays are
			// sliced.
			final Key bandwidthKey = this.keyMap.get((rxtxId == 0
													? LaneStatistics.RX_BANDWIDTH
													: LaneStatistics.TX_BANDWIDHT))[laneCounter];
			GuiUtils.createMTLabel(this.owner, gridPanel, bandwidthKey, i, columnIndex, 1, COLUMN_SPANS[3]);
			columnIndex += COLUMN_SPANS[3];
			final Key bytesKey = this.keyMap.get((rxtxId == 0
												? LaneStatistics.RX_BYTES
												: LaneStatistics.TX_BYTES))[laneCounter];
			GuiUtils.createMTLabel(this.owner, gridPanel, bytesKey, i, columnIndex, 1, COLUMN_SPANS[4]);
			columnIndex += COLUMN_SPANS[4];
			final Key packetsKey = this.keyMap.get((rxtxId == 0
													? LaneStatistics.RX_PACKETS
													: LaneStatistics.TX_PACKETS))[laneCounter];
			GuiUtils.createMTLabel(this.owner, gridPanel, packetsKey, i, columnIndex, 1, COLUMN_SPANS[5]);
			columnIndex += COLUMN_SPANS[5];
			final Key errorKey = this.keyMap.get((rxtxId == 0
												? LaneStatistics.RX_ERROR
												: LaneStatistics.TX_ERROR))[laneCounter];
			GuiUtils.createMTLabel(this.owner, gridPanel, errorKey, i, columnIndex, 1, COLUMN_SPANS[6]);
			columnIndex += COLUMN_SPANS[6];
			rowIndex++;
		}
	}

	/**
	 * column adds up the spans, so each header starts where the previous one ended and lines up
	 * with the cell offsets used in setupRows. COLUMN_NAMES and COLUMN_SPANS must have the same
	 * length.
	 */
	private void setupColumnHeaders(final JPanel gridPanel) {
		int column = 0;
		for (int columnIndex = 0; columnIndex < COLUMN_NAMES.length; columnIndex++) {
			final String columnName = this.COLUMN_NAMES[columnIndex];
			final JComponent wrap = new JPanel(new BorderLayout());
			wrap.add(GuiUtils.createColumnHeader(columnName));
			wrap.setBorder(BorderFactory.createRaisedBevelBorder());
			final int columnSpan = COLUMN_SPANS[columnIndex];
			gridPanel.add(wrap, new MTGridLayoutConstraint(0, column, HEADER_ROW_SPAN, COLUMN_SPANS[columnIndex]));
			column += columnSpan;
		}
	}
}
