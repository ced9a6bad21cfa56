// Stand-in for the iControl client (com.miranda.icontrol.beans): not the maker's code.
package com.miranda.icontrol.beans;

/**
 * Passes its parameter's value to newVal and anything else it is bound to (the info) to newInfo.
 */
public class GenericProxyProcessor implements ProxyProcessor {
	private final String name;
	private final ProxyProcessorListener listener;

	public GenericProxyProcessor(String name, ProxyProcessorListener listener) {
		this.name = name;
		this.listener = listener;
	}

	@Override
	public void process(String key, Object value) {
		if (name.equals(key)) {
			listener.newVal(key, value);
		} else {
			listener.newInfo(key, value);
		}
	}
}
