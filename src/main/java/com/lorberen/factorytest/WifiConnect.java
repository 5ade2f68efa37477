package com.lorberen.factorytest;

/**
 * Wi-Fi connection helper of the test screen; FactoryTest only holds a reference to it.
 */
public class WifiConnect {
}
