package com.uzmap.pkg.uzcore.uzmodule;

/**
 * Stand-in for the APICloud engine's AppInfo (the engine is a host program that no registry
 * serves): the app's details the engine hands an ApplicationDelegate. The module reads none.
 */
public class AppInfo {
}
