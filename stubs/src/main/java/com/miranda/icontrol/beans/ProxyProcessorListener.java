// Stand-in for the iControl client (com.miranda.icontrol.beans): not the maker's code.
package com.miranda.icontrol.beans;

public interface ProxyProcessorListener {
	void newVal(String name, Object value);

	void newInfo(String name, Object info);
}
