// Stand-in for the IFM card (the device behind the iControl client's proxy): not the maker's code.
package com.gv.densite.ifm.device;

import com.miranda.icontrol.service.CardProxy;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The card's parameters by name (values, and infos under NAME_INFO), loaded from a properties file. A set is stored
 * and acknowledged to every listener. The SMPTE 2022-6 option is a purchased option: the card reports it not activated.
 */
public class IfmCard implements CardProxy {
	private static final String OPTION_SMPTE_2022_6 = "CARD_OPTION_STATUS_SMPTE_2022_6";

	private final Map<String, Object> parameters = new ConcurrentHashMap<String, Object>();
	private final List<Listener> listeners = new CopyOnWriteArrayList<Listener>();

	public IfmCard(String stateFile) throws IOException {
		Properties state = new Properties();
		try (InputStream in = new FileInputStream(stateFile)) {
			state.load(in);
		}
		for (String name : state.stringPropertyNames()) {
			String text = state.getProperty(name);
			parameters.put(name, "true".equals(text) || "false".equals(text) ? (Object) Boolean.valueOf(text) : text);
		}
		parameters.put(OPTION_SMPTE_2022_6, "SMPTE 2022-6 not activated");
	}

	@Override
	public void setParameter(String name, String command, Object value) {
		parameters.put(name, value);
		for (Listener listener : listeners) {
			listener.parameterChanged(name, value);
		}
	}

	@Override
	public Object getParameter(String name) {
		return parameters.get(name);
	}

	@Override
	public void addListener(Listener listener) {
		listeners.add(listener);
	}

	@Override
	public void removeListener(Listener listener) {
		listeners.remove(listener);
	}
}
