// Stand-in for the iControl client (com.miranda.icontrol.panel): not the maker's code.
package com.miranda.icontrol.panel;

import com.miranda.icontrol.beans.MTComboBox;
import com.miranda.icontrol.beans.MTGridLayout;
import com.miranda.icontrol.beans.MTGridLayoutConstraint;
import com.miranda.icontrol.beans.MTLabel;
import com.miranda.icontrol.beans.MTLabelStatus;
import com.miranda.icontrol.beans.ProxyProcessor;
import com.miranda.icontrol.service.CardProxy;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * A card panel of the client: it listens to the card and hands each value the card reports, on the Swing thread,
 * to every processor bound to that name.
 */
public class MTGenericPanel extends JPanel implements MTGenericPanelInterface {
	private static final long serialVersionUID = 1L;

	protected CardProxy proxy;
	/** parameter name -> List of ProxyProcessor */
	protected Map<String, Object> multiBeans = new HashMap<String, Object>();
	protected List<Component> components = new ArrayList<Component>();

	private final CardProxy.Listener cardListener = (name, value) -> SwingUtilities.invokeLater(() -> dispatch(name, value));

	public void init(Object card) {
		proxy = (CardProxy) card;
		proxy.addListener(cardListener);
		addInfoTab(createCardInfoPage(), "Info");
	}

	public void removeConfigPanel() {
		if (proxy != null) {
			proxy.removeListener(cardListener);
		}
	}

	public void addInfoTab(JPanel page, String tabName) {
		page.revalidate();
		page.repaint();
	}

	public void notifyAllDataArrived() {
		for (String name : new ArrayList<String>(multiBeans.keySet())) {
			Object value = proxy.getParameter(name);
			if (value != null) {
				dispatch(name, value);
			}
		}
	}

	@Override
	public CardProxy getProxy() {
		return proxy;
	}

	@Override
	public Component insertItem(Container container, String name, String info, int row, int col, int rowSpan, int colSpan, int type) {
		ProxyProcessor bean = type == 7 ? new MTComboBox(this, name) : type == 10 ? new MTLabel(name) : new MTLabelStatus(name);
		container.add((Component) bean, new MTGridLayoutConstraint(row, col, rowSpan, colSpan));
		bindItem(bean, name, info, false);
		return (Component) bean;
	}

	@Override
	@SuppressWarnings("unchecked")
	public void bindItem(ProxyProcessor processor, String name, String info, boolean flag) {
		for (String key : new String[] {name, info}) {
			if (key != null) {
				if (!multiBeans.containsKey(key)) {
					multiBeans.put(key, new ArrayList<ProxyProcessor>());
				}
				((List<ProxyProcessor>) multiBeans.get(key)).add(processor);
			}
		}
	}

	public static JPanel createGroupPane(Container parent, String title, int rows, int cols, int row, int col, int rowSpan, int colSpan, boolean framed) {
		JPanel pane = new JPanel(new MTGridLayout(rows, cols));
		if (title != null) {
			pane.setBorder(BorderFactory.createTitledBorder(title));
		} else if (framed) {
			pane.setBorder(BorderFactory.createEtchedBorder());
		}
		parent.add(pane, new MTGridLayoutConstraint(row, col, rowSpan, colSpan));
		return pane;
	}

	@SuppressWarnings("unchecked")
	private void dispatch(String name, Object value) {
		List<ProxyProcessor> processors = (List<ProxyProcessor>) multiBeans.get(name);
		if (processors != null) {
			for (ProxyProcessor processor : processors) {
				processor.process(name, value);
			}
		}
	}

	/** The client's own card-information page: the card's identity parameters. */
	private JPanel createCardInfoPage() {
		JPanel page = new JPanel(new MTGridLayout(2, 1));
		insertItem(page, "CARD_MODEL", "CARD_MODEL_INFO", 0, 0, 1, 1, 16);
		insertItem(page, "FIRMWARE_VERSION", "FIRMWARE_VERSION_INFO", 1, 0, 1, 1, 16);
		return page;
	}
}
