// Stand-in for Grass Valley's card-service feature library (com.gv.card.service.features.loadfactory.util): not the maker's code.
package com.gv.card.service.features.loadfactory.util;

public enum FactoryType { DEFAULT_ALARM, DEFAULT_PARAM, DEFAULT_NETWORK, DEFAULT_PRESET }
