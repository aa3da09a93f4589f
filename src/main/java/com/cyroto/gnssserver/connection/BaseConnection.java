package com.cyroto.gnssserver.connection;

/**
 * Base of the links over a shared transport singleton (serial port, UDP, Wi-Fi): the link sets
 * itself as that transport's listener.
 */
public abstract class BaseConnection extends Connection {
}
