/*
 * Builds lists of dashboard status items, each tying a key to one image per status state taken
 * from the shared ImageStore. buildDashboardItems chooses a list by model name. "IFM" gets three
 * items: remote/local control, reference and health monitoring. "IFM-2T1", "IFM-2T" and any other
 * name get a six-item list, which adds aggregation port, global timing and PTP status. Every call
 * builds a new list, and getDashboardStatusItem leaves out any state whose image name is null or
 * empty.
 */
package com.gv.card.service.densite.IFMXX.internal.ui;

import com.gv.card.service.commons.key.Key;
import com.gv.card.service.densite.IFMXX.common.IFMXXConstants;
import com.gv.card.service.features.manualcontrol.common.ManualControlConstants;
import com.gv.card.service.features.ptpredundance.common.PtpRedundanceConstants;
import com.gv.card.service.features.reference.common.ReferenceConstants;
import com.miranda.densite.ui.widgets.DashboardItem;
import com.miranda.densite.ui.widgets.DashboardStatusItem;
import com.miranda.densite.ui.widgets.services.ImageStore;

import java.util.ArrayList;
import java.util.List;

public class DashboardItemsBuilder {

	/**
	 * With no model given, the six-item list is returned.
	 */
	public static List<DashboardItem> buildDashboardItems() {
		return buildIFMXXDashboardItems();
	}

	/**
	 * This method builds the firmware installation dependant dashboard items.
	 */
	public static List<DashboardItem> buildDashboardItems(String model) {
		// A switch on a String throws NullPointerException when model is null, so callers must
		// pass a name.
		switch (model) {
		case "IFM-2T1":
		case "IFM-2T":
			return buildIFMXXDashboardItems();
		case "IFM":
			return buildGvMatrixDashboardItems();
		// Unlisted models fall back to the six-item list, the same as the explicit IFM-2T cases.
		default:
			return buildIFMXXDashboardItems();
		}
	}

	public static List<DashboardItem> buildIFMXXDashboardItems() {
		ImageStore imgFactory = ImageStore.getInstance();
		List<DashboardItem> items = new ArrayList<DashboardItem>();
		// Warning, error and none share one image here, so only the OK state looks different.
		items.add(getDashboardStatusItem(imgFactory, ManualControlConstants.DASHBOARD, "Remote_LocalStatus_ok-rem",
				"Remote_LocalStatus_warn-loc", "Remote_LocalStatus_warn-loc", "Remote_LocalStatus_warn-loc"));
		// The empty warning name leaves this item with only OK, ERROR and NONE entries; the timing
		// item below does the same.
		items.add(getDashboardStatusItem(imgFactory, IFMXXConstants.AGGREGATION_PORT_STATUS, "aggregation_port_OK", "",
				"aggregation_port_ERROR", "aggregation_port_NONE"));
		items.add(getDashboardStatusItem(imgFactory, IFMXXConstants.GLOBAL_TIMING_STATUS, "TimingStatus_OK", "",
				"TimingStatus_ERROR", "TimingStatus_NONE"));
		items.add(getDashboardStatusItem(imgFactory, PtpRedundanceConstants.DASHBOARD, "PTP-Green", "PTP-Yellow",
				"PTP-Red", "PTP-Gray"));
		items.add(getDashboardStatusItem(imgFactory, ReferenceConstants.DASHBOARD, "ReferenceStatus_OK",
				"ReferenceStatus_WARNING", "ReferenceStatus_ERROR", "ReferenceStatus_NONE"));
		items.add(getDashboardStatusItem(imgFactory, IFMXXConstants.DASHBOARD_HEALTH_MONITORING, "Health_Monitoring_OK",
				"Health_Monitoring_WARNING", "Health_Monitoring_ERROR", "Health_Monitoring_NONE"));
		return items;
	}

	public static List<DashboardItem> buildGvMatrixDashboardItems() {
		ImageStore imgFactory = ImageStore.getInstance();
		List<DashboardItem> items = new ArrayList<DashboardItem>();
		items.add(getDashboardStatusItem(imgFactory, ManualControlConstants.DASHBOARD, "Remote_LocalStatus_ok-rem",
				"Remote_LocalStatus_warn-loc", "Remote_LocalStatus_warn-loc", "Remote_LocalStatus_warn-loc"));
		items.add(getDashboardStatusItem(imgFactory, ReferenceConstants.DASHBOARD, "ReferenceStatus_OK",
				"ReferenceStatus_WARNING", "ReferenceStatus_ERROR", "ReferenceStatus_NONE"));
		items.add(getDashboardStatusItem(imgFactory, IFMXXConstants.DASHBOARD_HEALTH_MONITORING, "Health_Monitoring_OK",
				"Health_Monitoring_WARNING", "Health_Monitoring_ERROR", "Health_Monitoring_NONE"));
		return items;
	}

	/**
	 * Internal helper method to build a dashboard status item.
	 */
	private static DashboardStatusItem getDashboardStatusItem(ImageStore imgFactory, Key key, String imgOk,
			String imgWarning, String imgError, String imgNone) {
		List<DashboardStatusItem.DashboardItemStateMetaData> metaData = new ArrayList<DashboardStatusItem.DashboardItemStateMetaData>();
		// Each non-empty name adds one entry, always in the order OK, WARNING, ERROR, NONE. For
		// example, ("TimingStatus_OK", "", "TimingStatus_ERROR", "TimingStatus_NONE") yields three
		// entries.
		if (imgOk != null && !(imgOk.isEmpty())) {
			metaData.add(
					new DashboardStatusItem.DashboardItemStateMetaData(DashboardStatusItem.DashboardItemState.OK, imgFactory.getImage(imgOk)));
		}
		if (imgWarning != null && !(imgWarning.isEmpty())) {
			metaData.add(new DashboardStatusItem.DashboardItemStateMetaData(DashboardStatusItem.DashboardItemState.WARNING,
					imgFactory.getImage(imgWarning)));
		}
		if (imgError != null && !(imgError.isEmpty())) {
			metaData.add(new DashboardStatusItem.DashboardItemStateMetaData(DashboardStatusItem.DashboardItemState.ERROR,
					imgFactory.getImage(imgError)));
		}
		if (imgNone != null && !(imgNone.isEmpty())) {
			metaData.add(new DashboardStatusItem.DashboardItemStateMetaData(DashboardStatusItem.DashboardItemState.NONE,
					imgFactory.getImage(imgNone)));
		}
		// The item takes the key's name and info along with the collected state metadata.
		return new DashboardStatusItem(key.name(), key.info(), metaData);
	}
}
