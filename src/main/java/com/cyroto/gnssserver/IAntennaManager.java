package com.cyroto.gnssserver;

import android.os.IInterface;

/**
 * Binder contract of the antenna manager. It carries no methods in this build; only the type is used.
 */
public interface IAntennaManager extends IInterface {
}
