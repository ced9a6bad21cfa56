// Stand-in for the iControl client (com.miranda.icontrol.beans): not the maker's code.
package com.miranda.icontrol.beans;

/**
 * What the client hands a parameter's value, or its info, to: name is the parameter's or its info's name.
 */
public interface ProxyProcessor {
	void process(String name, Object value);
}
